/*
 * Feeds a RecyclerView with a header row at position 0, followed by one row for each MultiInfo
 * entry. The view type picks the row layout: 5 for the header, 3 for a container row that hosts an
 * inflated layout, and an icon-and-label row for any other type. App rows take a fixed background
 * for four known packages. Any other package gets a colour drawn from its icon's palette, which
 * arrives asynchronously. Clicks go to the registered listener, unless HeyyApp flags the package,
 * in which case a toast is shown instead.
 */
package com.fensavan.messenger.launch.lite.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fensavan.messenger.launch.lite.R;
import com.fensavan.messenger.launch.lite.base.HeyyApp;
import com.fensavan.messenger.launch.lite.model.MultiInfo;

import java.util.ArrayList;
import java.util.List;

import app.core.BitmapUtils;
import app.core.ImageLoader;
import app.core.ToastUtils;

public class AppListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter keeps its own list, which setItems refills by copying. The entry at index i is
     * shown at adapter position i + 1.
     */
    public List<MultiInfo> items = new ArrayList<>();
    public Context context;
    public OnItemClickListener itemClickListener;

    public AppListAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null list leaves the adapter with only the header. A list of 3 entries gives 4 rows, and
     * the whole list is redrawn.
     */
    public void setItems(List<MultiInfo> items) {
        this.items.clear();
        if(items != null) {
            this.items.addAll(items);
        }
        this.notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    // One extra row for the header at position 0.
    @Override
    public int getItemCount() {
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if(position == 0) {
            // Item types share this numbering with the header. An entry of type 3 gets a
            // ContainerViewHolder, and any other type except 5 gets an ItemViewHolder.
            return 5;
        }
        // Subtracts one to skip the header, so position 2 reads items.get(1).
        return items.get(position - 1).getType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The header row has no data to bind.
        if(position == 0) return;
        final MultiInfo info = items.get(position - 1);
        int type = info.getType();
        if(type == 3) {
            ContainerViewHolder containerHolder = (ContainerViewHolder) holder;
            View adContainer = LayoutInflater.from(context).inflate(R.layout.sdk_ad_container, null);
            // A recycled holder may still hold the layout from an earlier bind. Clearing it first
            // keeps the row from stacking copies, since a fresh layout is inflated on every bind.
            containerHolder.container.removeAllViews();
            containerHolder.container.addView(adContainer);
            containerHolder.container.setVisibility(View.VISIBLE);
        } else {
            // This cast holds because onCreateViewHolder creates an ItemViewHolder for every type
            // other than 3 and 5.
            final ItemViewHolder itemHolder = (ItemViewHolder) holder;
            ImageLoader.getInstance().display(context, info.getAppIcon(), itemHolder.mAppIcon);
            itemHolder.mAppLabel.setText(info.getAppName());
            // A late palette paints only the row that still shows this info.
            itemHolder.contentView.setTag(info);
            // Switching on a String throws NullPointerException if the package name is null.
            switch (info.getPkgName()) {
                case "com.facebook.katana":
                    itemHolder.contentView.setBackgroundColor(context.getResources().getColor(R.color.color_clone_facebook));
                    break;
                case "com.instagram.android":
                    itemHolder.contentView.setBackgroundColor(context.getResources().getColor(R.color.color_clone_instagram));
                    break;
                case "com.whatsapp":
                    itemHolder.contentView.setBackgroundColor(context.getResources().getColor(R.color.color_clone_whatapp));
                    break;
                case "com.tencent.mm":
                    itemHolder.contentView.setBackgroundColor(context.getResources().getColor(R.color.color_clone_wechat));
                    break;
                default:
                    // Other apps take their background from the icon's colours.
                    // The default colour shows until the palette is ready, and stays with a null
                    // bitmap or palette.
                    itemHolder.contentView.setBackgroundResource(R.color.bg_multi_default);
                    Bitmap bitmap = BitmapUtils.toBitmap(info.getAppIcon());
                    if(bitmap != null) {
                        // The palette is generated asynchronously, so the background changes after
                        // binding returns. With no light vibrant swatch the default colour is
                        // used.
                        Palette.from(bitmap).generate(new Palette.PaletteAsyncListener() {
                            @Override
                            public void onGenerated(@Nullable Palette palette) {
                                // The identity check on the tag skips a recycled row that has
                                // since been bound to another entry. That would otherwise get this
                                // icon's colour.
                                if(palette != null && itemHolder.contentView.getTag() == info) {
                                    Palette.Swatch swatch = palette.getLightVibrantSwatch();
                                    if(swatch != null) {
                                        itemHolder.contentView.setBackgroundColor(swatch.getRgb());
                                    } else {
                                        itemHolder.contentView.setBackgroundResource(R.color.bg_multi_default);
                                    }
                                }
                            }
                        });
                    }
                    break;
            }
            // The listener is replaced on every bind, so each click uses the entry bound most
            // recently.
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(itemClickListener != null) {
                        // A flagged package only shows a toast with the app name, and the listener
                        // is not called. With no listener set, clicking does nothing, not even the
                        // toast.
                        if(HeyyApp.getFlag(info.getPkgName())) {
                            ToastUtils.show(String.format(context.getString(R.string.toast_clone_installed), info.getAppName()));
                        } else {
                            itemClickListener.onItemClick(info);
                        }
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Must agree with getItemViewType and the casts in onBindViewHolder.
        if(viewType == 3) {
            return new ContainerViewHolder(LayoutInflater.from(context).inflate(R.layout.sdk_item_auto, parent, false));
        } else if(viewType == 5) {
            return new EmptyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_empty, parent, false));
        } else {
            return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_multi_app, parent, false));
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_label)
        public TextView mAppLabel;
        @BindView(R.id.item_img)
        public ImageView mAppIcon;
        @BindView(R.id.contentView)
        public ConstraintLayout contentView;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class ContainerViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout container;

        public ContainerViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
        }
    }

    /**
     * Holder for the header row, which has nothing to bind.
     */
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Receives the entry of an app row that was clicked and whose package HeyyApp does not flag.
     */
    public interface OnItemClickListener {

        void onItemClick(MultiInfo info);
    }
}
