/*
 * Builds the project items shown in a projects tab from the shared cart and keeps them in step
 * with cart and preview updates. init registers observers forever on ProductService.cartLiveData
 * and ProductPreviewService.updatingProductsLiveData, and onCleared removes them. A cart change
 * rebuilds the whole list, while a preview change only toggles the preview flag on the items
 * already built.
 */
package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.dalsadex.data.domain.Cart
import com.dalsadex.data.domain.ProjectItem
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.service.ProductPreviewService
import com.dalsadex.service.ProductService
import com.dalsadex.util.getProductBunches

class HomeProjectsTabViewModel : ViewModel() {
    val projectItemsLiveData = InstantLiveData<List<ProjectItem>>()

    /**
     * Kept in fields so the same instances can be removed in onCleared.
     */
    private val cartChangeObserver = Observer { cart: Cart? -> onCartChanged(cart) }
    private val previewChangeObserver = Observer<List<Long>> { onProductPreviewChanged(it) }

    init {
        ProductService.cartLiveData.observeForever(cartChangeObserver)
        ProductPreviewService.updatingProductsLiveData.observeForever(previewChangeObserver)
    }

    override fun onCleared() {
        super.onCleared()
        ProductService.cartLiveData.removeObserver(cartChangeObserver)
        ProductPreviewService.updatingProductsLiveData.removeObserver(previewChangeObserver)
    }

    fun onCartChanged(cart: Cart?) {
        if (cart == null) return

        // Each bunch's main product id is the key for both update flags.
        val bunches = getProductBunches(cart.listProjects())
        val projectItems = mutableListOf<ProjectItem>()

        for (bunch in bunches) {
            val productId = bunch.mainProduct.id

            val isProductUpdating = ProductService.isProductUpdating(productId)
            val isPreviewUpdating = ProductPreviewService.isPreviewUpdating(productId)

            projectItems.add(ProjectItem(bunch, isProductUpdating, isPreviewUpdating))
        }

        // Items appear in reverse bunch order, so bunches A, B, C become C, B, A.
        val result = projectItems.reversed()

        projectItemsLiveData.postValue(result)
    }

    fun removeProject(productsIds: LongArray) {
        ProductService.deleteProducts(productsIds)
        // Rebuilds from the cart's current value right after the delete; a null cart leaves the
        // list as it is.
        onCartChanged(ProductService.cartLiveData.value)
    }

    private fun onProductPreviewChanged(products: List<Long>) {
        // Until the first cart emission has set a list, preview changes are ignored.
        val projectItems = projectItemsLiveData.value ?: return

        for (item in projectItems) {
            item.isPreviewUpdating = products.contains(item.bunch.mainProduct.id)
        }

        // Reassigns the same list, mutated in place, so observers are notified; this setter must
        // run on the main thread.
        projectItemsLiveData.value = projectItems
    }
}
