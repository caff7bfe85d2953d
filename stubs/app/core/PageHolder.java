/*
 * setItem shows an item in itemView.
 */
package app.core;

import android.view.View;

/**
 * Stands in for ConvenientBanner's page holder type: one page view, showing one item.
 */
public abstract class PageHolder<T> {
    public View itemView;

    public PageHolder(View itemView) {
        this.itemView = itemView;
    }

    public abstract void setItem(T item);
}
