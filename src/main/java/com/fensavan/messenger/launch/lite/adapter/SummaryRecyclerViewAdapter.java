/*
 * Shows one row per entry with the app's label, icon and its open count. setItems copies the given
 * list into the adapter's own list and redraws all rows; each bind reads the entry at that
 * position.
 */
package com.fensavan.messenger.launch.lite.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fensavan.messenger.launch.lite.R;
import com.fensavan.messenger.launch.lite.model.OpenCountInfo;

import java.util.ArrayList;
import java.util.List;

import app.core.ImageLoader;

public class SummaryRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<OpenCountInfo> items = new ArrayList<>();

    /**
     * A null list empties the adapter rather than failing.
     */
    public void setItems(List<OpenCountInfo> items) {
        this.items.clear();
        if(items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever creates ItemHolder rows.
        ItemHolder holder = (ItemHolder) viewHolder;
        holder.mAppName.setText(items.get(i).getMultiInfo().getLabelName());
        // The count is turned into a string first, since TextView.setText with a bare int would
        // treat it as a string resource id.
        holder.mNotifyCount.setText("" + items.get(i).getOpenCount());
        ImageLoader.getInstance().display(holder.mIcon.getContext(), items.get(i).getMultiInfo().getAppIcon(), holder.mIcon);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_summary, parent, false));
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon)
        public ImageView mIcon;
        @BindView(R.id.app_name)
        public TextView mAppName;
        @BindView(R.id.text_notification)
        public TextView mNotifyCount;

        /**
         * ButterKnife fills the three annotated fields from the row's views.
         */
        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
