/*
 * Configures the canvas variant of the grid creator editor: it supplies canvas layout previews for
 * the product SKU, inflates its own content layout into the base layout container and chooses the
 * actions menu. Whether auto-composition is active is read once from RemoteConfigService per
 * activity instance and decides both the delete view and the menu. Once product edit info is
 * ready, a help tip is posted whose message depends on the item count.
 */
package com.dalsadex.activity

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import com.dalsadex.data.domain.LayoutPreview
import com.dalsadex.data.domain.LayoutPreviewPage
import com.dalsadex.lifecycle.viewmodel.EditCanvasViewModel
import com.dalsadex.service.RemoteConfigService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.EditCanvasBinding
import com.dalsadex.util.getCanvasLayoutPreviewPage
import com.dalsadex.util.getCanvasLayoutPreviews
import com.dalsadex.util.ProductHelper

class EditCanvasActivity : BaseEditGridCreatorProductActivity() {

    companion object {
        //--- Tool tip
        private const val HELP_OVERLAY_VERSION = 2
    }

    override val viewModel: EditCanvasViewModel by viewModels()

    private lateinit var contentViewBinding: EditCanvasBinding

    /**
     * Read once when the activity object is built, so a remote config change only affects later
     * instances.
     */
    private val autoCompoActive: Boolean = RemoteConfigService.isLargeCanvasAutoCompoActive()

    //--- Base members overriden

    override val layoutPreview: LayoutPreviewPage
        get() = getCanvasLayoutPreviewPage(productSku)
    override val layoutPreviews: List<LayoutPreview>
        get() = getCanvasLayoutPreviews(productSku)
    override val isAutoCompoActive: Boolean
        get() = autoCompoActive
    override val itemsContentView: FrameLayout
        get() = contentViewBinding.editCanvasItemsContent
    /**
     * The delete view is exposed only while auto-composition is active; otherwise the base
     * receives null.
     */
    override val itemsContentDeleteView: View?
        get() =  if (isAutoCompoActive) contentViewBinding.editCanvasLayoutDelete else null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated and attached to the base grid layout container; itemsContentView reads this
        // binding, so it must not be used before this line.
        contentViewBinding = EditCanvasBinding.inflate(layoutInflater, viewBinding.editGridLayoutContent, true)
    }

    override fun onInitProductEditInfo() {
        super.onInitProductEditInfo()

        //--- Help tip overlay

        handler.post { showHelpTipOverlay(
                if (productEditInfo.count > 1) R.string.edition_canvas_poster_pop_up else R.string.edition_pop_up,
                null,
                HELP_OVERLAY_VERSION)
        }
    }

    override fun onInitActionsToolbar(): Boolean {
        // A product that is not a large canvas and has a single item gets no actions toolbar;
        // false is returned without calling the base.
        val largeCanvasProduct = ProductHelper.isLargeCanvasProduct(productSku)

        //--- Check if Extra layout toolbar is required

        if (!largeCanvasProduct && productEditInfo.count == 1) return false

        //--- Inflate Extra layout toolbar

        val menuResId = if (largeCanvasProduct && isAutoCompoActive) R.menu.edit_large_canvas_actions else R.menu.edit_canvas_actions
        // Only a large canvas with auto-composition gets the large-canvas menu; a large canvas
        // without it, or a multi-item canvas, gets edit_canvas_actions.
        viewBinding.editGridLayoutActions.inflateMenu(menuResId)
        return super.onInitActionsToolbar()
    }
}
