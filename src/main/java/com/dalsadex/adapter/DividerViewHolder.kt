/*
 * View holder for divider rows; it has no binding logic.
 */
package com.dalsadex.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DividerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
