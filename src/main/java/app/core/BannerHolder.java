/*
 * Binds a BannerItem to the page's single text view, choosing both the background drawable and the
 * string from the item's type.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import com.fensavan.messenger.launch.lite.R;

/**
 * Banner page (view_banner_item): the locked banner for type 1, the VIP banner for type 2.
 */
public class BannerHolder extends PageHolder<BannerItem> {
    private final TextView text;

    public BannerHolder(View itemView) {
        super(itemView);
        text = itemView.findViewById(R.id.banner_text);
    }

    @Override
    public void setItem(BannerItem item) {
        // Any type other than 2 falls through to the locked banner, not only type 1.
        boolean vip = item.getType() == 2;
        text.setBackgroundResource(vip ? R.drawable.ic_banner_vip : R.drawable.ic_banner_no_vip);
        text.setText(vip ? R.string.banner_vip : R.string.banner_locked);
    }
}
