/*
 * Callback that reports the clicked item as a plain int position.
 */
package com.dalsadex.adapter;

public interface PositionClickListener {
    void onItemClick(int position);
}
