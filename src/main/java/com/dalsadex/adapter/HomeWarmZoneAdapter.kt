/*
 * Builds the pages of the home pager: each page shows one WarmZone image loaded with Glide. The
 * item rides on the view's tag, so its touch and click events reach the WarmZoneListener. With
 * more than one item, pages are narrowed so a neighbour shows at the edge.
 */
package com.dalsadex.adapter

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.dalsadex.data.api.local.WarmZone
import com.dalsadex.service.ImageService
import com.dalsadex.ui.databinding.HomeMainWarmzoneItemPicBinding

class HomeWarmZoneAdapter(
    val contentWidth: Int,
    val contentOffset: Int,
    private val inflater: LayoutInflater,
    private val listener: WarmZoneListener,
) : BasePagerItemAdapter<WarmZone>() {
    /**
     * With contentWidth 1000 and contentOffset 50 this is 1 - 50/1100 ≈ 0.955 of the pager width;
     * an offset of 0 gives full width.
     */
    private val multiPageWidth = 1f - contentOffset / (contentWidth + contentOffset * 2f)

    override fun getPageWidth(position: Int): Float {
        return if (items.size > 1) multiPageWidth else 1f
    }

    override fun createItemView(container: ViewGroup, position: Int): View {
        val item = getItem(position)
        val binding = HomeMainWarmzoneItemPicBinding.inflate(inflater, container, false)
        binding.homeWarmzoneItemPicListener.apply {
            // The shared handlers below read the item back from this tag rather than tracking
            // positions.
            tag = item
            setOnClickListener(::onItemClick)
            setOnTouchListener(::onItemTouch)
        }
        ImageService.displayImageWithGlide(item.imageUri, binding.homeWarmzoneItemPic)
        return binding.root
    }

    private fun onItemClick(view: View) {
        listener.onWarmZoneItemClick(view.tag as WarmZone, view)
    }

    /**
     * Only the initial press is reported, and returning false leaves the event unconsumed so the
     * click listener still fires.
     */
    private fun onItemTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val item = view.tag as WarmZone
                listener.onWarmZoneItemTouch(item)
            }
        }
        return false
    }

    interface WarmZoneListener {
        fun onWarmZoneItemTouch(item: WarmZone)
        fun onWarmZoneItemSelected(item: WarmZone)
        fun onWarmZoneItemClick(item: WarmZone, view: View)
    }
}
