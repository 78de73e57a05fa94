/*
 * Dialog event carrying a product edit item, always with no arguments.
 */
package com.dalsadex.event

import androidx.fragment.app.FragmentActivity
import com.dalsadex.data.domain.ProductEditItem

class ProductEditItemNavigateEvent(activity: FragmentActivity, id: Int, val item: ProductEditItem) : DialogEvent(activity, id, null)
