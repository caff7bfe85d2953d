package com.bigkoo.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.core.PageHolder;
import app.core.PageHolderCreator;

/**
 * Stands in for ConvenientBanner (com.bigkoo.convenientbanner): a FrameLayout hosting a
 * RecyclerView with one page per item. It draws no page indicator, so the indicator settings
 * (setPointViewVisible, setPageIndicatorAlign) are accepted and not kept.
 */
public class ConvenientBanner extends FrameLayout {
    static final long TURN_MS = 5000;

    private final RecyclerView pages;
    private OnItemClickListener listener;
    private boolean canLoop;
    private int current;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            int count = pages.getAdapter() == null ? 0 : pages.getAdapter().getItemCount();
            if (canLoop && count > 1) {
                current = (current + 1) % count;
                pages.smoothScrollToPosition(current);
                postDelayed(this, TURN_MS);
            }
        }
    };

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new RecyclerView(context);
        addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Page indicator shown or not. */
    public void setPointViewVisible(boolean visible) {
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        pages.setLayoutManager(layoutManager);
    }

    /** Shows one page per item, each through a holder made by creator. */
    public void setPages(PageHolderCreator creator, List<?> items) {
        current = 0;
        pages.setAdapter(new Pages(creator, items));
    }

    /** Reports a tapped page's position. */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /** Whether turning goes on from the last page back to the first. */
    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    /** Page indicator alignment. */
    public void setPageIndicatorAlign(PageIndicatorAlign align) {
    }

    /** Starts turning pages every TURN_MS, if the banner may loop. */
    public void startTurning() {
        // Turning here goes on under a finger, while ConvenientBanner pauses on touch down and
        // restarts on touch up.
        removeCallbacks(turn);
        if (canLoop) {
            postDelayed(turn, TURN_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    public enum PageIndicatorAlign {
        CENTER_HORIZONTAL
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    static class Page extends RecyclerView.ViewHolder {
        final PageHolder holder;

        Page(PageHolder holder) {
            super(holder.itemView);
            this.holder = holder;
        }
    }

    class Pages extends RecyclerView.Adapter<Page> {
        private final PageHolderCreator creator;
        private final List<?> items;

        Pages(PageHolderCreator creator, List<?> items) {
            this.creator = creator;
            this.items = items;
        }

        @NonNull
        @Override
        public Page onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(creator.getLayoutId(), parent, false);
            return new Page(creator.createHolder(view));
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull Page page, int position) {
            page.holder.setItem(items.get(position));
            page.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }
    }
}
