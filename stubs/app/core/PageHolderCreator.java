/*
 * createHolder receives the page view.
 */
package app.core;

import android.view.View;

/**
 * Stands in for ConvenientBanner's holder creator type: the page layout and its holder.
 */
public interface PageHolderCreator {
    PageHolder createHolder(View itemView);

    int getLayoutId();
}
