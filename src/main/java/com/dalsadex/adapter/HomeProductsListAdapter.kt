/*
 * Binds the tiles of one home category row with the shared home item layout, adding each
 * sub-item's subtitle on top of what the base binder draws.
 */
package com.dalsadex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isGone
import com.dalsadex.data.api.local.CategoryConfig
import com.photoweb.appmobile.R

class HomeProductsListAdapter(
    itemHeight: Int,
    itemWidth: Int,
    config: CategoryConfig,
    listener: (item: CategoryConfig) -> Unit,
) : BaseHomeSubProductsAdapter(itemWidth, itemHeight, config, listener) {

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // When the category has no items list, the subtitle view is left as it was.
        config.items?.get(position)?.let {
            holder.itemView.findViewById<TextView>(R.id.home_item_subtitle).apply {
                isGone = it.subTitle.isNullOrEmpty()
                text = it.subTitle
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): View {
        // Inflating with the parent but attachToRoot false gives the view layout params generated
        // by the parent, so its width can be changed here.
        return inflater.inflate(R.layout.home_main_item, parent, false).also {
            // overwrite width set in default layout
            it.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }
}
