package com.dalsadex.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.common.eventbus.Subscribe
import com.dalsadex.Constant
import com.dalsadex.adapter.PrintActionListener
import com.dalsadex.adapter.PrintAdapter
import com.dalsadex.data.domain.ProductEditItem
import com.dalsadex.event.DialogRetryEvent
import com.dalsadex.event.EventBus
import com.dalsadex.fragment.ConfirmDialogFragment
import com.dalsadex.fragment.EditProductDrawerInterface
import com.dalsadex.fragment.SelectProductBorderFragment
import com.dalsadex.fragment.SelectProductColorFragment
import com.dalsadex.fragment.SelectProductFontFragment
import com.dalsadex.fragment.SelectProductPaperTypeFragment
import com.dalsadex.lifecycle.viewmodel.EditProductViewModel
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.EditPrintBinding
import com.dalsadex.util.ProductEditHelper
import com.dalsadex.util.ProductHelper

/**
 * The prints editor: one row per photo with its count, and drawers for the border, the paper and,
 * on the SKUs that print a message, its font and background. A drawer's choice goes to the row in
 * focus (the first one shown), or to every row once "apply to all" is confirmed.
 */
open class EditPrintActivity : BaseEditProductActivity(), PrintActionListener,
    SelectProductBorderFragment.ProductBorderListener, SelectProductPaperTypeFragment.ProductPaperTypeListener,
    SelectProductFontFragment.ProductFontListener, SelectProductColorFragment.ProductColorListener {

    companion object {
        private const val ADD_MORE_COUNT = 10

        private const val ARGUMENT_EDIT_ID = "EditId"
        private const val ARGUMENT_BORDER_COLOR = "BorderColor"
        private const val ARGUMENT_BORDER_SIZE = "BorderSize"
        private const val ARGUMENT_FONT = "Font"
        private const val ARGUMENT_BACKGROUND = "Background"

        private const val FRAGMENT_TAG_DRAWER = "Drawer"
        private const val FRAGMENT_TAG_CONFIRM = "Confirm"
    }

    override val viewModel: EditProductViewModel by viewModels()

    protected lateinit var viewBinding: EditPrintBinding

    private var adapter: PrintAdapter? = null

    override val saveProductView: View
        get() = viewBinding.editPrintSave

    override val errorViewId: Int
        get() = R.id.edit_print_root

    /**
     * The SKUs that print a message also take its font and background.
     */
    private val isMessageProduct: Boolean
        get() = ProductHelper.getProductMessageMaxLength(productSku) > 0

    /**
     * Whether the border and paper drawers are offered.
     */
    protected open val isBorderAndPaperAvailable: Boolean
        get() = true

    private val currentDrawer: Fragment?
        get() = supportFragmentManager.findFragmentById(R.id.edit_print_actions_content)?.takeIf { it is EditProductDrawerInterface }

    private val eventListener = object {
        @Subscribe
        fun onDialogRetry(event: DialogRetryEvent) {
            if (!event.match(this@EditPrintActivity)) return
            val arguments = event.arguments ?: Bundle()
            when (event.id) {
                Constant.DIALOG_ID_EDIT_PRINT_REMOVE -> viewModel.deleteItemById(arguments.getLong(ARGUMENT_EDIT_ID))
                Constant.DIALOG_ID_EDIT_PRINT_APPLY_BORDERS -> applyToAllItems {
                    it.borderColor = arguments.getString(ARGUMENT_BORDER_COLOR)
                    it.borderSize = if (arguments.containsKey(ARGUMENT_BORDER_SIZE)) arguments.getDouble(ARGUMENT_BORDER_SIZE) else null
                }
                Constant.DIALOG_ID_EDIT_PRINT_APPLY_FONTS -> applyToAllItems { it.font = arguments.getInt(ARGUMENT_FONT) }
                Constant.DIALOG_ID_EDIT_PRINT_APPLY_BACKGROUNDS -> applyToAllItems { it.bgColor = arguments.getString(ARGUMENT_BACKGROUND) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = EditPrintBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        EventBus.register(eventListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.unregister(eventListener)
        adapter?.onDestroy()
    }

    override fun onInitProductEditInfo() {
        super.onInitProductEditInfo()
        val adapter = PrintAdapter(layoutInflater, this, productSku, isMessageProduct, viewModel.productPreviewConfig)
        adapter.dividerSize = resources.getDimensionPixelSize(R.dimen.product_preview_offset)
        adapter.notifyItemsChanged(productEditInfo)
        this.adapter = adapter
        viewBinding.editPrintItems.adapter = adapter
        viewBinding.editPrintItems.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                updateFocusedItem()
            }
        })
        viewModel.updateEditInfoLiveData.observe(this) { result ->
            val updatedItem = result?.data?.updatedItem
            if (updatedItem != null) {
                adapter.notifyItemChanged(updatedItem)
            } else if (result != null) {
                adapter.notifyItemsChanged(productEditInfo)
            }
        }
        viewBinding.editPrintAdd.setOnClickListener { addPhotos() }

        viewBinding.editPrintActions.inflateMenu(R.menu.edit_print_actions)
        val menu = viewBinding.editPrintActions.menu
        menu.findItem(R.id.menu_edit_action_border).isVisible = isBorderAndPaperAvailable
        menu.findItem(R.id.menu_edit_action_paper).isVisible = isBorderAndPaperAvailable
        menu.findItem(R.id.menu_edit_action_font).isVisible = isMessageProduct
        menu.findItem(R.id.menu_edit_action_background).isVisible = isMessageProduct
        viewBinding.editPrintActionsContent.visibility = if (menu.hasVisibleItems()) View.VISIBLE else View.GONE
        viewBinding.editPrintActions.setOnItemSelectedListener { onActionItemSelected(it) }
        viewBinding.editPrintActions.setOnItemReselectedListener { onActionItemSelected(it) }
        supportFragmentManager.addOnBackStackChangedListener { onDrawerChanged() }
        onDrawerChanged()
    }

    /*
     * PrintActionListener methods
     */
    override fun onItemAddClick(item: ProductEditItem) {
        if (viewModel.isMaxItemsCount()) return
        item.count++
        viewModel.onProductChanged()
    }

    override fun onItemAddMoreClick(item: ProductEditItem) {
        repeat(ADD_MORE_COUNT) {
            if (!viewModel.isMaxItemsCount()) item.count++
        }
        viewModel.onProductChanged()
    }

    override fun onItemRemoveClick(item: ProductEditItem) {
        if (item.count > 1) {
            item.count--
            viewModel.onProductChanged()
            return
        }
        // The last print of a photo removes the photo, once confirmed.
        ConfirmDialogFragment.Builder()
            .setEventId(Constant.DIALOG_ID_EDIT_PRINT_REMOVE)
            .setEventArguments(Bundle().apply { putLong(ARGUMENT_EDIT_ID, item.editId) })
            .setMessage(getString(R.string.edit_print_remove_message))
            .setAcceptButton(getString(R.string.label_delete))
            .setDeclineButton(getString(R.string.dialog_button_cancel))
            .build()
            .show(supportFragmentManager, FRAGMENT_TAG_CONFIRM)
    }

    override fun onItemEditClick(item: ProductEditItem) {
        openPhotoCrop(item)
    }

    override fun onItemMessageChange(item: ProductEditItem, message: String) {
        item.message = message
        viewModel.onProductChanged(isRepetitive = true)
    }

    /*
     * Drawer listeners
     */
    override fun onSelectBorder(borderColor: String?, borderSize: Double?, toAll: Boolean) {
        if (toAll) {
            confirmApplyToAll(Constant.DIALOG_ID_EDIT_PRINT_APPLY_BORDERS, R.string.edit_print_apply_borders_message, Bundle().apply {
                putString(ARGUMENT_BORDER_COLOR, borderColor)
                borderSize?.let { putDouble(ARGUMENT_BORDER_SIZE, it) }
            })
            return
        }
        val item = adapter?.focusedItem ?: return
        item.borderColor = borderColor
        item.borderSize = borderSize
        viewModel.onProductEditItemChanged(item)
    }

    override fun onSelectPaperType(paperType: String) {
        productEditInfo.extraInfo.paperType = paperType
        viewModel.onProductChanged()
    }

    override fun onSelectFont(font: Int, toAll: Boolean) {
        if (toAll) {
            confirmApplyToAll(Constant.DIALOG_ID_EDIT_PRINT_APPLY_FONTS, R.string.edit_print_apply_fonts_message,
                Bundle().apply { putInt(ARGUMENT_FONT, font) })
            return
        }
        val item = adapter?.focusedItem ?: return
        item.font = font
        viewModel.onProductEditItemChanged(item)
    }

    override fun onSelectColor(type: SelectProductColorFragment.ProductColorType, code: String, toAll: Boolean) {
        if (type != SelectProductColorFragment.ProductColorType.BACKGROUND) return
        if (toAll) {
            confirmApplyToAll(Constant.DIALOG_ID_EDIT_PRINT_APPLY_BACKGROUNDS, R.string.edit_print_apply_backgrounds_message,
                Bundle().apply { putString(ARGUMENT_BACKGROUND, code) })
            return
        }
        val item = adapter?.focusedItem ?: return
        item.bgColor = code
        viewModel.onProductEditItemChanged(item)
    }

    /*
     * Other members
     */
    private fun onActionItemSelected(menuItem: MenuItem): Boolean {
        val item = getFirstShownItem()
        val drawer = when (menuItem.itemId) {
            R.id.menu_edit_action_border -> SelectProductBorderFragment.createInstance(productSku, item?.borderColor, item?.borderSize)
                .also { it.listener = this }
            R.id.menu_edit_action_paper -> SelectProductPaperTypeFragment.createInstance(productSku, productEditInfo.extraInfo.paperType)
                .also { it.listener = this }
            R.id.menu_edit_action_font -> SelectProductFontFragment.createInstance(productSku, true, item?.font)
                .also { it.listener = this }
            R.id.menu_edit_action_background -> SelectProductColorFragment.Builder(productSku)
                .setPrintText(true)
                .setShowBackground(item?.bgColor ?: "#ffffff")
                .build(this)
            else -> return false
        }
        if (isActivityValid) {
            supportFragmentManager.beginTransaction()
                .add(R.id.edit_print_actions_content, drawer, FRAGMENT_TAG_DRAWER)
                .addToBackStack(FRAGMENT_TAG_DRAWER)
                .commit()
        }
        return true
    }

    /**
     * The actions give way to an open drawer, whose choices go to the row in focus.
     */
    private fun onDrawerChanged() {
        val drawer = currentDrawer
        // A drawer restored after recreation reports to this activity again.
        when (drawer) {
            is SelectProductBorderFragment -> drawer.listener = this
            is SelectProductPaperTypeFragment -> drawer.listener = this
            is SelectProductFontFragment -> drawer.listener = this
            is SelectProductColorFragment -> drawer.setListener(this)
        }
        viewBinding.editPrintActions.visibility = if (drawer != null) View.GONE else View.VISIBLE
        viewBinding.editPrintAdd.isEnabled = drawer == null
        updateFocusedItem()
    }

    private fun updateFocusedItem() {
        val adapter = adapter ?: return
        val drawer = currentDrawer
        val item = if (drawer != null && drawer !is SelectProductPaperTypeFragment) getFirstShownItem() else null
        if (adapter.focusedItem == item) return
        adapter.focusedItem = item
        when (drawer) {
            is SelectProductBorderFragment -> drawer.setSelectedBorder(false, item?.borderColor, item?.borderSize)
            is SelectProductFontFragment -> drawer.setSelectedFont(item?.font)
        }
    }

    private fun getFirstShownItem(): ProductEditItem? {
        val adapter = adapter ?: return null
        val layoutManager = viewBinding.editPrintItems.layoutManager as LinearLayoutManager
        val position = layoutManager.findFirstCompletelyVisibleItemPosition()
        // The first position is the header divider.
        return adapter.getItem(position) ?: adapter.getItem(position + 1) ?: adapter.getItem(1)
    }

    private fun confirmApplyToAll(dialogId: Int, messageId: Int, arguments: Bundle) {
        ConfirmDialogFragment.Builder()
            .setEventId(dialogId)
            .setEventArguments(arguments)
            .setMessage(getString(messageId))
            .setAcceptButton(getString(R.string.dialog_button_yes))
            .setDeclineButton(getString(R.string.dialog_button_cancel))
            .build()
            .show(supportFragmentManager, FRAGMENT_TAG_CONFIRM)
    }

    private fun applyToAllItems(applier: (ProductEditItem) -> Unit) {
        ProductEditHelper.applyToAllItems(productEditInfo, applier)
        viewModel.onProductEditItemsChanged()
    }
}
