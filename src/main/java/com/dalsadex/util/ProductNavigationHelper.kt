/*
 * Picks the screen that edits a product, builds the intent that opens the photo crop screen for
 * one edit item, and sets up the PhotoEditor SDK for the add-effects editor. The three functions
 * share no state. Each reads only its arguments and helpers such as ProductHelper, ImageUtil,
 * ProductEditHelper and RemoteConfigService. The effects setup loads the image from a URI and
 * writes under a given output folder. Its main menu always offers some tools, while others depend
 * on remote config flags read at the moment the settings are built.
 */
package com.dalsadex.util

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.dalsadex.activity.BaseActivity
import com.dalsadex.activity.EditAluminiumPrintActivity
import com.dalsadex.activity.EditCalendarActivity
import com.dalsadex.activity.EditCanvasActivity
import com.dalsadex.activity.EditFramedPrintActivity
import com.dalsadex.activity.EditGiftCardActivity
import com.dalsadex.activity.EditGreetingCardActivity
import com.dalsadex.activity.EditLalaBoxActivity
import com.dalsadex.activity.EditMagnetActivity
import com.dalsadex.activity.EditPhotobookActivity
import com.dalsadex.activity.EditPhotostripsActivity
import com.dalsadex.activity.EditPostcardActivity
import com.dalsadex.activity.EditPosterActivity
import com.dalsadex.activity.EditPrintActivity
import com.dalsadex.activity.PhotoCropActivity
import com.dalsadex.data.domain.ProductEditItem
import com.dalsadex.data.domain.ProductPhotoSize
import com.dalsadex.service.RemoteConfigService
import com.dalsadex.ui.R

import ly.img.android.pesdk.PhotoEditorSettingsList
import ly.img.android.pesdk.assets.filter.basic.FilterPackBasic
import ly.img.android.pesdk.assets.font.basic.FontPackBasic
import ly.img.android.pesdk.assets.frame.basic.FramePackBasic
import ly.img.android.pesdk.assets.overlay.basic.OverlayPackBasic
import ly.img.android.pesdk.assets.sticker.emoticons.StickerPackEmoticons
import ly.img.android.pesdk.assets.sticker.shapes.StickerPackShapes
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.constant.OutputMode
import ly.img.android.pesdk.backend.model.state.LoadSettings
import ly.img.android.pesdk.backend.model.state.PhotoEditorSaveSettings
import ly.img.android.pesdk.ui.model.state.UiConfigFilter
import ly.img.android.pesdk.ui.model.state.UiConfigFrame
import ly.img.android.pesdk.ui.model.state.UiConfigMainMenu
import ly.img.android.pesdk.ui.model.state.UiConfigOverlay
import ly.img.android.pesdk.ui.model.state.UiConfigSticker
import ly.img.android.pesdk.ui.model.state.UiConfigText
import ly.img.android.pesdk.ui.panels.item.ToolItem

private const val LOG_TAG = "ProductNavigation"

/**
 * Checks the SKU against the ProductHelper category tests in the order written, so the first match
 * wins when a SKU fits more than one category. For example, a SKU that is both a print and a
 * poster product opens EditPrintActivity. Only four SKUs are matched by exact string, and only
 * after every category test fails. Any other SKU throws UnsupportedOperationException, so callers
 * must catch it for products this build does not handle.
 */
@Throws(UnsupportedOperationException::class)
fun getProductEditActivityClass(sku: String): Class<out BaseActivity> {
    return when {
        ProductHelper.isPrintProduct(sku) -> EditPrintActivity::class.java
        ProductHelper.isPosterProduct(sku) -> EditPosterActivity::class.java
        ProductHelper.isBookCreatorProduct(sku) -> EditPhotobookActivity::class.java
        ProductHelper.isBoxCreatorProduct(sku) -> EditLalaBoxActivity::class.java
        ProductHelper.isCalendarProduct(sku) -> EditCalendarActivity::class.java
        ProductHelper.isCanvasProduct(sku) -> EditCanvasActivity::class.java
        ProductHelper.isMagnetProduct(sku) -> EditMagnetActivity::class.java
        ProductHelper.isAluDibondProduct(sku) -> EditAluminiumPrintActivity::class.java
        ProductHelper.isFramedPrintProduct(sku) -> EditFramedPrintActivity::class.java
        sku == "giftcard" -> EditGiftCardActivity::class.java
        sku == "postcard_10x15" -> EditPostcardActivity::class.java
        sku == "greeting_card_10x15" -> EditGreetingCardActivity::class.java
        sku == "print_photostrips" -> EditPhotostripsActivity::class.java
        else -> throw UnsupportedOperationException("No edit view for product, please update the app")
    }
}

/**
 * Builds an explicit intent for PhotoCropActivity. Each extra is looked up by its string key on
 * the receiving side, so a key renamed here must be renamed there too.
 */
fun createPhotoCropIntent(
    context: Context,
    sku: String,
    item: ProductEditItem,
    photoSize: ProductPhotoSize?,
    orientation: Int?
): Intent {
    // The SKU plus an underscore is the file name prefix, so sku "print_10x15" gives the prefix
    // "print_10x15_".
    val outFile = ImageUtil.getNewImageFile(sku + "_")
    // The image to crop comes from ProductEditHelper and is sent together with item.originalPath,
    // so the receiver gets both paths.
    val fileToEdit = ProductEditHelper.getExistingImagePathForEdit(item)
    val intent = Intent(context, PhotoCropActivity::class.java)
    intent.putExtra("EditId", item.editId)
    intent.putExtra("ImagePath", fileToEdit)
    intent.putExtra("OriginalImagePath", item.originalPath)
    intent.putExtra("OutputImagePath", outFile.path)
    intent.putExtra("Sku", sku)
    intent.putExtra("ImageSku", item.productSku)
    // When orientation is null the extra is left out entirely, so the receiver sees it as absent
    // rather than as some stored default.
    if (orientation != null) {
        intent.putExtra("Orientation", orientation)
    }
    // Unlike orientation, photoSize is put even when it is null.
    intent.putExtra("PreviewSize", photoSize)

    return intent
}

/**
 * Configures one settings list in place and returns it for the caller to launch the editor with.
 * Every asset pack is registered even when its tool is hidden from the menu, so turning a remote
 * flag on needs no other change here.
 */
fun createAddEffectsSettingsList(
    imageUri: Uri,
    outFilePath: String
): PhotoEditorSettingsList {
    val settingsList = PhotoEditorSettingsList(true)
    settingsList
        .getSettingsModel(UiConfigFilter::class.java).setFilterList(FilterPackBasic.getFilterPack())
    settingsList
        .getSettingsModel(UiConfigText::class.java).setFontList(FontPackBasic.getFontPack())
    settingsList
        .getSettingsModel(UiConfigFrame::class.java).setFrameList(FramePackBasic.getFramePack())
    settingsList.getSettingsModel(UiConfigOverlay::class.java)
        .setOverlayList(OverlayPackBasic.getOverlayPack())
    settingsList.getSettingsModel(UiConfigSticker::class.java).setStickerLists(
        StickerPackEmoticons.getStickerCategory(),
        StickerPackShapes.getStickerCategory()
    )

    settingsList.getSettingsModel(LoadSettings::class.java).source = imageUri

    val photoEditorSaveSettings = settingsList.getSettingsModel(
        PhotoEditorSaveSettings::class.java
    )
    // The parameter named outFilePath is assigned as the output folder, not as a file name.
    photoEditorSaveSettings.outputFolder = outFilePath
    // EXPORT_IF_NECESSARY lets the SDK skip the export when nothing needs to be written, so the
    // caller may get no new file.
    photoEditorSaveSettings.outputMode = OutputMode.EXPORT_IF_NECESSARY

    // Main menu tools; the optional ones depend on remote config flags
    val menuItems = ArrayList<ToolItem>()
    // The order of the adds is the menu order: filter, adjustment, transform, focus, sticker,
    // text, overlay, frame, brush.
    menuItems.add(
        ToolItem(
            "imgly_tool_filter",
            R.string.pesdk_filter_title_name,
            ImageSource.create(R.drawable.imgly_icon_tool_filters)
        )
    )
    menuItems.add(
        ToolItem(
            "imgly_tool_adjustment",
            R.string.pesdk_adjustments_title_name,
            ImageSource.create(R.drawable.imgly_icon_tool_adjust)
        )
    )
    // Each flag is read once while the list is built, so a changed remote value affects only
    // editors opened afterwards.
    if (RemoteConfigService.isPESDKTransformOptionActive) {
        menuItems.add(
            ToolItem(
                "imgly_tool_transform",
                R.string.pesdk_transform_title_name,
                ImageSource.create(R.drawable.imgly_icon_tool_transform)
            )
        )
    }
    menuItems.add(
        ToolItem(
            "imgly_tool_focus",
            R.string.pesdk_focus_title_name,
            ImageSource.create(R.drawable.imgly_icon_tool_focus)
        )
    )
    if (RemoteConfigService.isPESDKStickerOptionActive) {
        menuItems.add(
            ToolItem(
                "imgly_tool_sticker_selection",
                R.string.pesdk_sticker_title_name,
                ImageSource.create(R.drawable.imgly_icon_tool_sticker)
            )
        )
    }
    if (RemoteConfigService.isPESDKTextOptionActive) {
        menuItems.add(
            ToolItem(
                "imgly_tool_text",
                R.string.pesdk_text_title_name,
                ImageSource.create(R.drawable.imgly_icon_tool_text)
            )
        )
    }
    if (RemoteConfigService.isPESDKOverlayOptionActive) {
        menuItems.add(
            ToolItem(
                "imgly_tool_overlay",
                R.string.pesdk_overlay_title_name,
                ImageSource.create(R.drawable.imgly_icon_tool_overlay)
            )
        )
    }
    if (RemoteConfigService.isPESDKFrameOptionActive) {
        menuItems.add(
            ToolItem(
                "imgly_tool_frame",
                R.string.pesdk_frame_title_name,
                ImageSource.create(R.drawable.imgly_icon_tool_frame)
            )
        )
    }
    if (RemoteConfigService.isPESDKBrushOptionActive) {
        menuItems.add(
            ToolItem(
                "imgly_tool_brush",
                R.string.pesdk_brush_title_name,
                ImageSource.create(R.drawable.imgly_icon_tool_brush)
            )
        )
    }
    // With every flag off the menu holds only filter, adjustment and focus. With all flags on it
    // holds nine tools.
    settingsList
        .getSettingsModel(UiConfigMainMenu::class.java)
        .setToolList(menuItems)

    return settingsList
}
