/*
 * Turns photo editor menu events into analytics events tagged with the product being edited. The
 * accessor calls enterToolView, acceptChanges, discardChanges and save with the UiStateMenu state.
 * Each one logs the current tool, maps it to a screen name through getEventName, builds product
 * properties from the stored SKU through getProps, and sends a track call through the Segment
 * Analytics client. The SKU is written to a Parcel and read back from it after the base tracker's
 * own state.
 */
package com.dalsadex.tracking;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalsadex.App;
import com.dalsadex.data.api.local.ProductVariantConfig;
import com.dalsadex.service.ProductConfigService;
import com.dalsadex.util.Logger;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;

import ly.img.android.pesdk.backend.model.state.manager.EventTracker;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;

public class PesdkCustomEventTracker extends EventTracker {
    private final String LOG_TAG = "PesdkCustomEventTracker";

    /**
     * These must stay final and be set from string literals. That makes them constant variables,
     * which getEventName needs in order to use them as switch case labels.
     */
    private final String mainMenuToolPanel = "ly.img.android.pesdk.ui.panels.MenuToolPanel";
    private final String transformToolPanel = "ly.img.android.pesdk.ui.panels.TransformToolPanel";
    private final String filterToolPanel = "ly.img.android.pesdk.ui.panels.FilterToolPanel";
    private final String adjustmentToolPanel = "ly.img.android.pesdk.ui.panels.AdjustmentToolPanel";
    private final String focusToolPanel = "ly.img.android.pesdk.ui.panels.FocusToolPanel";
    private final String stickerToolPanel = "ly.img.android.pesdk.ui.panels.StickerToolPanel";
    private final String textToolPanel = "ly.img.android.pesdk.ui.panels.TextToolPanel";
    private final String overlayToolPanel = "ly.img.android.pesdk.ui.panels.OverlayToolPanel";
    private final String frameToolPanel = "ly.img.android.pesdk.ui.panels.FrameToolPanel";
    private final String brushToolPanel = "ly.img.android.pesdk.ui.panels.BrushToolPanel";

    /**
     * The only state this class adds. Its config is looked up again on each event rather than
     * cached.
     */
    private final String productSku;

    @Override
    public int describeContents() {
        return super.describeContents();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base state goes first and the SKU last, matching the reads in the Parcel
        // constructor; changing the order on either side misreads the parcel.
        super.writeToParcel(dest, flags);
        dest.writeString(productSku);
    }

    public static final Parcelable.Creator<PesdkCustomEventTracker> CREATOR = new Parcelable.Creator<PesdkCustomEventTracker>() {
        public PesdkCustomEventTracker createFromParcel(Parcel in) {
            return new PesdkCustomEventTracker(in);
        }

        public PesdkCustomEventTracker[] newArray(int size) {
            return new PesdkCustomEventTracker[size];
        }
    };

    /* Builds off of a parcel created by writeToParcel*/
    protected PesdkCustomEventTracker(Parcel in) {
        super(in);
        productSku = in.readString();
    }

    public PesdkCustomEventTracker(String productSku){
        this.productSku = productSku;
    }

    protected void enterToolView(UiStateMenu stateModel) {
        Logger.debug(LOG_TAG, "enterToolView: " + stateModel.getCurrentTool());
        // The event name here is the screen name itself, for example "pesdk_screen_filter" when
        // the filter panel opens.
        Analytics.with(App.getInstance()).track(getEventName(stateModel), getProps(productSku));
    }

    protected void acceptChanges(UiStateMenu stateModel){
        Logger.debug(LOG_TAG, "accept changes: " + stateModel.getCurrentTool());
        Properties properties = getProps(productSku);
        // Unlike enterToolView, this puts the screen in as a property under a fixed event name, so
        // accept and discard events from every tool share one name.
        properties.put("screen", getEventName(stateModel));
        Analytics.with(App.getInstance()).track("pesdk_apply_changes", properties);
    }

    protected void discardChanges(UiStateMenu stateModel){
        Logger.debug(LOG_TAG, "discard changes: " + stateModel.getCurrentTool());
        Properties properties = getProps(productSku);
        properties.put("screen", getEventName(stateModel));
        Analytics.with(App.getInstance()).track("pesdk_discard_changes", properties);
    }

    protected void save(UiStateMenu stateModel){
        Logger.debug(LOG_TAG, "save: " + stateModel.getCurrentTool());
        // Save sends no screen property, only the product properties.
        Analytics.with(App.getInstance()).track("pesdk_save", getProps(productSku));
    }

    private String getEventName(UiStateMenu stateModel){
        // Compares the string form of the current tool with the panel class names held in the
        // fields. A null tool throws NullPointerException at toString.
        switch (stateModel.getCurrentTool().toString()) {
            case mainMenuToolPanel:  return "pesdk_screen_editor";
            case transformToolPanel:  return "pesdk_screen_transform";
            case filterToolPanel:  return "pesdk_screen_filter";
            case adjustmentToolPanel: return "pesdk_screen_adjust";
            case focusToolPanel: return "pesdk_screen_focus";
            case stickerToolPanel: return "pesdk_screen_stickeradd";
            case textToolPanel: return "pesdk_screen_textadd";
            case overlayToolPanel: return "pesdk_screen_overlay";
            case frameToolPanel: return "pesdk_screen_frame";
            case brushToolPanel: return "pesdk_screen_brush";
            // Any other tool is tracked under its own string, so a panel not listed here still
            // produces an event, just with an unmapped name.
            default: return stateModel.getCurrentTool().toString();
        }
    }

    private Properties getProps(String productSku){
        ProductVariantConfig productVariantConfig = ProductConfigService.INSTANCE.getVariantConfig(productSku);
        Properties props = new Properties();
        // When the service has no config for the SKU, the properties stay empty and the event is
        // still sent.
        if (productVariantConfig != null){
            props.putValue("Product Category", productVariantConfig.getTrackingCategoryName());
            props.putValue("Product Code", productVariantConfig.getTrackingName());
        }
        return props;
    }

}
