/*
 * Shows saved projects as cards with title, size, options, date and preview, plus edit and remove
 * buttons that call the constructor callback with ACTION_EDIT or ACTION_REMOVE. Assigning a new
 * list to projectItems redraws every row. Each bind checks whether the project's product files are
 * accessible, to dim the preview and show an error marker, and asks ProductService whether the
 * product is updating, to show a preloader that has a touch listener set on it.
 */
package com.dalsadex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.formatToUserReadableDateAndTimeForProjects
import com.dalsadex.data.domain.ProjectItem
import com.dalsadex.service.ProductService
import com.dalsadex.ui.databinding.ProjectItemBinding
import com.dalsadex.util.ProductEditHelper
import com.dalsadex.util.ProductPreviewHelper
import com.dalsadex.util.ProductViewHelper
import com.dalsadex.util.getUpsellFramePreviewDrawable
import com.dalsadex.view.BlockEventsTouchListener
import java.util.Date

class ProjectsRecyclerViewAdapter(
    private val itemClickListener: (ProjectItem, String) -> Unit,
) :
    RecyclerView.Adapter<ProjectsRecyclerViewAdapter.ProjectViewHolder>() {

    /**
     * Every assignment refreshes the whole list, with no diffing, so even one changed item redraws
     * all rows.
     */
    var projectItems = listOf<ProjectItem>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class ProjectViewHolder(val binding: ProjectItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Set once per holder when it is created, so the preloader keeps the same touch
            // listener for every item later bound to it.
            binding.projectItemPreloader.preloader.setOnTouchListener(BlockEventsTouchListener())
        }
    }

    fun getItem(position: Int) = projectItems[position]

    override fun onBindViewHolder(
        holder: ProjectViewHolder,
        position: Int,
    ) {
        val item = projectItems[position]
        // first() throws if a project has no products; that first product alone supplies the
        // title, date, overlay, preview and updating check.
        val product = item.products.first()

        holder.binding.projectItemTitle.text =
            ProductViewHelper.getDisplayProductName(product)

        // The size line uses the total count over all products, for example counts 2 and 3 give 5.
        val quantity = item.products.sumOf { it.count }
        holder.binding.projectItemSize.text =
            ProductViewHelper.getDisplaySizeInfo(item.bunchId, product, quantity)

        holder.binding.projectItemOptions.text =
            ProductViewHelper.getDisplayOptionsInfo(
                holder.binding.projectItemOptions.context,
                item.bunch)

        holder.binding.projectItemDate.text = Date(product.createAt).formatToUserReadableDateAndTimeForProjects()

        val overlay = getUpsellFramePreviewDrawable(holder.binding.root.context, product)
        holder.binding.projectItemPreviewForeground.setImageDrawable(overlay)
        // The frame overlay is hidden while either the project or its preview is updating.
        holder.binding.projectItemPreviewForeground.visibility = if (item.isUpdating || item.isPreviewUpdating) View.GONE else View.VISIBLE
        val areFilesAccessible = ProductEditHelper.checkProductsFiles(true, item.bunch.products)
        holder.binding.projectItemError.visibility = if (!areFilesAccessible) View.VISIBLE else View.GONE
        // When the files are not accessible the preview is drawn at 30% opacity beside the error
        // marker.
        holder.binding.projectItemPreview.alpha = if (areFilesAccessible) 1.0f else 0.3f
        ProductPreviewHelper.displayPreview(product, holder.binding.projectItemPreview)

        // Listeners are replaced on each bind and capture this position's item, so a recycled
        // holder reports the item it now shows.
        holder.binding.projectItemEdit.setOnClickListener {
            itemClickListener(item, ACTION_EDIT)
        }
        holder.binding.projectItemTrash.setOnClickListener {
            itemClickListener(item, ACTION_REMOVE)
        }

        // Comes from ProductService's state for the first product's id, not from the item's own
        // updating flags.
        holder.binding.projectItemPreloader.preloader.visibility =
            if (!ProductService.isProductUpdating(product.id)) View.GONE else View.VISIBLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProjectViewHolder {
        val binding = ProjectItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProjectViewHolder(binding)
    }

    override fun getItemCount(): Int = projectItems.size

    companion object {
        /**
         * Action strings the click callback receives.
         */
        const val ACTION_EDIT = "edit"
        const val ACTION_REMOVE = "remove"
    }
}
