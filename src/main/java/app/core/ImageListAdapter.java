/*
 * Shows FeedbackItem entries in a RecyclerView, one image per row. Items of type 1 show their
 * drawable and report a plain click to the listener. All other items load their image from a path
 * through ImageLoader and report a long press with the holder and position. setItems replaces the
 * whole list and redraws every row.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.ImageViewHolder> {
    public Context context;
    /**
     * The adapter keeps its own list; setItems copies into it instead of keeping the caller's
     * list.
     */
    public List<FeedbackItem> items = new ArrayList<>();

    public ItemListener listener;

    public ImageListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        FeedbackItem item = items.get(position);
        // Type 1 rows show a drawable already in memory; any other type is loaded from its path.
        if (item.getType() == 1) {
            holder.image.setImageDrawable(item.getDrawable());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks that come too close together are dropped, so a double tap fires the
                    // listener only once.
                    if (DateUtils.isFastClick())
                        return;

                    if (listener != null)
                        listener.onItemClick();
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning false leaves the long press unconsumed for type 1 rows.
                    return false;
                }
            });
        } else {
            // Holders are recycled, so each branch sets both listeners; this no-op replaces a
            // click listener left over from an earlier type 1 binding.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {}
            });

            ImageLoader.getInstance().load(context, item.getPath(), holder.image);

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (DateUtils.isFastClick())
                        return false;

                    if (listener != null)
                        listener.onItemLongClick(holder, position);
                    return true;
                }
            });
        }
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means the layout's own root layout params are not applied.
        return new ImageViewHolder(LayoutInflater.from(context).inflate(R.layout.ktx_layout_filter_item, null));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<FeedbackItem> items) {
        this.items.clear();
        this.items.addAll(items);
        // notifyDataSetChanged redraws every row, because the list is replaced wholesale rather
        // than diffed.
        this.notifyDataSetChanged();
    }

    public void setListener(ItemListener listener) {
        this.listener = listener;
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public ImageViewHolder(View itemView) {
            super(itemView);

            this.image = itemView.findViewById(R.id.image);
        }
    }

    public interface ItemListener {
        void onItemClick();
        void onItemLongClick(ImageViewHolder holder, int position);
    }
}
