/*
 * Generic tap callback that hands over an item of type T and its ImageView.
 */
package com.apps.VITTASHREE.ui.listeners;

import android.widget.ImageView;

public interface ItemClickListener<T> {
    void onItemClick(T item, ImageView imageView);
}
