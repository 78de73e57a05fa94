/*
 * Shows product preview images in an ImageView and starts background tasks that regenerate them.
 * displayPreview chooses where the image comes from. Static-preview SKUs use a configured image,
 * pattern books use a pattern thumbnail, and other products use the product's own preview file.
 * updateImagePreview maps a SKU to an AsyncTask subclass and passes it two wrappers: a
 * ProductProcessSource that reads product fields, and a ProductProcessController that returns
 * products by index. Both wrappers flatten a product into a list, which is a group product's
 * sub-products or a one-element list holding the product itself, and indexes from the tasks
 * address that list.
 */
package com.dalsadex.util;

import android.os.AsyncTask;
import android.widget.ImageView;

import com.dalsadex.data.api.local.PatternColorsConfig;
import com.dalsadex.data.api.local.ProductVariantConfig;
import com.dalsadex.data.domain.CheckoutLocalProductBunch;
import com.dalsadex.data.domain.CheckoutProduct;
import com.dalsadex.data.model.ImageSource;
import com.dalsadex.data.model.Product;
import com.dalsadex.service.ImageService;
import com.dalsadex.service.ProductConfigService;
import com.dalsadex.service.RemoteConfigService;
import com.dalsadex.task.AluminiumProductProcessTask;
import com.dalsadex.task.CalendarCreatePreviewTask;
import com.dalsadex.task.CanvasClassicProductProcessTask;
import com.dalsadex.task.CanvasMosaicProductProcessTask;
import com.dalsadex.task.CanvasTriptychProductProcessTask;
import com.dalsadex.task.CollageFrameProductProcessTask;
import com.dalsadex.task.GreetingCardProductProcessTask;
import com.dalsadex.task.PhotobookCreatePreviewTask;
import com.dalsadex.task.PostcardProductProcessTask;
import com.dalsadex.task.PosterCreatePreviewTask;
import com.dalsadex.task.PrintProductProcessTask;
import com.dalsadex.task.ProductProcessInfo;
import com.dalsadex.task.ProductStateListener;
import com.dalsadex.task.VintagePrintProductProcessTask;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ProductPreviewHelper {

    private static final String LOG_TAG = "PreviewHelper";

    /**
     * A SKU is static when it is a pattern book, box creator or magnet product, or exactly
     * "giftcard" or "print_photostrips". Its preview then comes from configuration rather than
     * from a generated file.
     */
    public static boolean isStaticPreview(String sku){
        return ProductHelper.isPatternBookProduct(sku) || ProductHelper.isBoxCreatorProduct(sku)
                || ProductHelper.isMagnetProduct(sku) || StringUtils.equalsAny(sku, "giftcard", "print_photostrips");
    }

    /**
     * A bunch is shown through its main product in non-history mode. Any other checkout product
     * shows its stored preview URI.
     */
    public static void displayPreview(CheckoutProduct product, ImageView view){
        if(product instanceof CheckoutLocalProductBunch){
            displayPreview(((CheckoutLocalProductBunch) product).getBunch().getMainProduct(), view, false);
        } else {
            ImageService.INSTANCE.displayImageWithGlide( product.getPreviewUri(), view, false, false);
        }
    }

    public static void displayPreview(Product p, ImageView view) {
        displayPreview(p, view, false);
    }

    public static void displayPreview(Product p, ImageView view, Boolean orderHistoryView) {
        String sku;
        Product product = p;

        if (p != null) {
            try {
                // In order history, a recorded original SKU takes precedence over the current SKU
                // when choosing the kind of preview.
                if( orderHistoryView && !p.getOriginalSku().isEmpty()){
                    sku = p.getOriginalSku();
                } else {
                    sku = p.getSku();
                }

                if(isStaticPreview(sku)){

                    // Pattern books get a background thumbnail. The other static SKUs get the cart
                    // preview image from their variant config.
                    if(ProductHelper.isPatternBookProduct(sku)){
                        displayBookPatternPreview(p, view);
                    } else {
                        displayPreview(view, sku);
                    }

                } else {
                    // When the original SKU is set, differs from the current SKU and is not a
                    // grouped SKU, the preview comes from the first sub-product that is not a
                    // cover. If every sub-product is a cover, the product itself stays in use.
                    if(orderHistoryView && !StringUtils.equalsAny(p.getOriginalSku(), "", p.getSku()) &&
                            !ProductHelper.isGroupedProduct(p.getOriginalSku())){
                        for (Product subProduct : p.getSubProducts()) {
                            if(!ProductHelper.isProductCover(subProduct.getSku())){
                                product = subProduct;
                                break;
                            }
                        }
                    }

                    // Without a preview file nothing is displayed, and the view keeps whatever it
                    // showed before.
                    if (product.getPreviewFilePath() != null) {
                        String imagePath = FileUtils.wrapToUri(product.getPreviewFilePath());
                        ImageService.INSTANCE.displayImageWithGlide(imagePath, view, true, true);
                    }
                }
            } catch (Exception e){}
        } else {
            // A null product passes a null source to the image service for this view.
            ImageService.INSTANCE.displayImage(null,view);
        }

    }

    private static void displayBookPatternPreview(Product product, ImageView view){
        // Without a product config the view is left unchanged.
        if(ProductConfigService.INSTANCE.getConfig(product.getSku()) == null) {
            return;
        }

        // The first choice is the pattern background chosen on a cover sub-product, if its config
        // has a thumbnail URL.
        for (Product subProduct : product.getSubProducts()) {
            if(ProductHelper.isProductCover(subProduct.getSku()) &&
                    ProductEditHelper.isPatternBackground(subProduct.getBgColor())){

                PatternColorsConfig colorConfig = ProductEditHelper.getProductBackgroundConfigByCode(product.getSku(), subProduct.getBgColor());
                if(colorConfig != null && StringUtils.isNotEmpty(colorConfig.getThumbUrl())){
                    ImageService.INSTANCE.displayImageWithGlide( colorConfig.getThumbUrl(), view, true, true);
                    return;
                }
            }
        }

        // The fallback is the first "pattern"-type background of the SKU that has a thumbnail. If
        // none has one, nothing is displayed.
        List<PatternColorsConfig> backgrounds = ProductEditHelper.getProductBackgroundConfigsByType(product.getSku(), "pattern");
        for (PatternColorsConfig background : backgrounds) {
            if(!StringUtils.isEmpty(background.getThumbUrl())){
                ImageService.INSTANCE.displayImageWithGlide( background.getThumbUrl(), view, true, true);
                return;
            }
        }
    }

    public static void displayPreview(ImageView view, String sku){
        // A SKU without a variant config shows nothing.
        ProductVariantConfig variantConfig = ProductConfigService.INSTANCE.getVariantConfig(sku);
        if(variantConfig == null) return;
        ImageService.INSTANCE.displayImageWithGlide( variantConfig.getCartPreviewUrl(), view, true, true);
    }

    public static boolean updateImagePreview(Product product){
        // With cart upsells active, a group product whose displayed SKU differs from its own SKU
        // and is not grouped is rendered as the displayed SKU. Its data comes from the first
        // sub-product, read through original SKUs. In every other case the product's own SKU and
        // data are used.
        if(RemoteConfigService.INSTANCE.isUpsellsInCartActive()){
            String extraSku = ProductHelper.getDisplayedProductSku(product);
            if(StringUtils.isNotEmpty(extraSku) && !StringUtils.equals(extraSku, product.getSku())
                    && product.isGroupProduct() && !ProductHelper.isGroupedProduct(extraSku)){
                // Assumes the group has at least one sub-product, because get(0) throws on an
                // empty list. The listener still wraps the whole group product, not the
                // sub-product.
                Product originalProduct = product.getSubProducts().get(0);
                return updateImagePreview(extraSku, new OriginalProductProcessSource(originalProduct), new ProductProcessController(product));
            }
        }

        return updateImagePreview(product.getSku(), new ProductProcessSource(product), new ProductProcessController(product));
    }

    /**
     * Returns true when a task was started. It returns false only for unlisted static SKUs. The
     * task starts at once through AsyncTask.execute, which Android requires to be called on the UI
     * thread.
     */
    public static boolean updateImagePreview(String sku, ProductProcessInfo productProcessInfo, ProductStateListener productStateListener) {

        AsyncTask imageProcessor;

        // A null SKU makes this switch throw NullPointerException. For example,
        // "canvas_50x50_layout9" selects the mosaic task, while "giftcard" reaches the default
        // branch, counts as static and returns false.
        switch (sku) {
            case "poster_30x40_layout1":
            case "poster_50x70_layout_text":
            case "poster_50x70_layout1":
            case "poster_50x70_layout35":
            case "poster_50x70_layout24":
            case "poster_50x70_layout12":

            case "framed_poster_50x70_layout_text":
            case "framed_poster_50x70_layout1":
            case "framed_poster_30x40_layout1":
            case "framed_poster_50x70_layout35":
            case "framed_poster_50x70_layout24":
            case "framed_poster_50x70_layout12":

                imageProcessor = new PosterCreatePreviewTask(productProcessInfo, productStateListener);
                break;

            case "book_14x14_soft":
            case "book_15x10_soft":

            case "book_21x21_soft":
            case "book_21x21_hard":

            case "book_28x21_hard":
            case "book_21x28_soft":
            case "book_21x28_hard":
            case "book_21x28_fineart":

                imageProcessor = new PhotobookCreatePreviewTask(productProcessInfo, productStateListener);
                break;

            case "calendar_square_xl":
            case "calendar_landscape":
            case "calendar_square":
            case "calendar_desk":

                imageProcessor = new CalendarCreatePreviewTask(productProcessInfo, productStateListener);
                break;

            case "greeting_card_10x15":
                imageProcessor = new GreetingCardProductProcessTask(productProcessInfo, productStateListener);
                break;
            case "alu_30x30":
            case "alu_30x40":
                imageProcessor = new AluminiumProductProcessTask(productProcessInfo, productStateListener);
                break;

            case "print_vintage":
            case "print_minivintage":
            case "box_print_vintage_classic":
            case "box_print_vintage_biggie":
            case "box_print_minivintage": {
                // Vintage prints get their task from a factory method rather than a constructor.
                imageProcessor = VintagePrintProductProcessTask.createInstance(productProcessInfo, productStateListener);
                break;
            }

            case "print_10x10":
            case "print_10x13":
            case "print_10x15":
            case "print_20x20":
            case "print_20x27":

            case "box_print_classic":
            case "box_print_classic_10x15":
            case "box_print_classic_10x13":

            case "print_10x7": {
                imageProcessor = new PrintProductProcessTask(productProcessInfo, productStateListener);
                break;
            }

            case "canvas_30x30":
            case "canvas_30x30_layout1":
                imageProcessor = new CanvasClassicProductProcessTask(productProcessInfo, productStateListener);
                break;

            case "canvas_30x30_layout3":
                imageProcessor = new CanvasTriptychProductProcessTask(productProcessInfo, productStateListener);
                break;

            case "canvas_50x50":
            case "canvas_50x50_layout1":
            case "canvas_50x50_layout4":
            case "canvas_50x50_layout25":
            case "canvas_50x50_layout16":
            case "canvas_50x50_layout9":
                imageProcessor = new CanvasMosaicProductProcessTask(productProcessInfo, productStateListener);
                break;

            case "framed_print_30x30_layout1":
            case "framed_print_30x30_layout4":
                imageProcessor = new CollageFrameProductProcessTask(productProcessInfo, productStateListener);
                break;

            case "postcard_10x15":
                imageProcessor = new PostcardProductProcessTask(productProcessInfo, productStateListener);
                break;

            default:
                // An unlisted SKU that is not static falls back to the plain print task.
                if (isStaticPreview(sku)) {
                    return false; //no processing needed
                }
                imageProcessor = new PrintProductProcessTask(productProcessInfo, productStateListener);
        }

        imageProcessor.execute();

        return true;
    }

    /**
     * Listener handed to each task. getMainProduct returns the wrapped product, and getProduct(n)
     * indexes the flattened list: the sub-product list for a group, otherwise the product alone.
     */
    private static class ProductProcessController implements ProductStateListener {

        private final Product product;
        private final List<Product> products;

        public ProductProcessController(Product product) {
            this.product = product;

            if (product.isGroupProduct())
                products = product.getSubProducts();
            else {
                products = new ArrayList<>(1);
                products.add(product);
            }
        }

        @Override
        public Product getMainProduct() {
            return product;
        }

        @Override
        public Product getProduct(int number) {
            // An index outside the list throws IndexOutOfBoundsException.
            Product p = products.get(number);

            return p;
        }
    }

    /**
     * Product-level getters read the wrapped product, and getItem*(n) getters read entry n of the
     * flattened list. getItemsImagesCount gives the valid range: a non-group product yields a
     * count of 1, so only n = 0 is valid.
     */
    private static class ProductProcessSource implements ProductProcessInfo {

        protected final Product product;
        protected final List<Product> products;

        public ProductProcessSource(Product product) {
            this.product = product;

            if (product.isGroupProduct()) {
                products = product.getSubProducts();
            } else {
                products = new ArrayList<>(1);
                products.add(product);
            }
        }

        @Override
        public String getSku() {
            return product.getSku();
        }

        @Override
        public String getOriginalSku(){ return product.getOriginalSku(); }

        @Override
        public int getItemsImagesCount() {
            return products.size();
        }

        @Override
        public String getItemSku(int number) {
            return products.get(number).getSku();
        }

        public ImageSource getItemImageSource(int number) {
            return products.get(number).getImageSource();
        }

        public String getItemModifiedImage(int number) {
            return products.get(number).getModifiedFilePath();
        }

        public int getItemExtra(int number) {
            return products.get(number).getExtra();
        }

        public String getItemBgColor(int number) {
            return products.get(number).getBgColor();
        }

        public Integer getItemFont(int number) {
            return products.get(number).getFont();
        }

        @Override
        public String getTitle() {
            return product.getTitle();
        }

        @Override
        public String getMessage() {
            return product.getMessage();
        }

        @Override
        public String getBgColor() {
            return product.getBgColor();
        }

        @Override
        public String getItemTitle(int number) {
            return products.get(number).getTitle();
        }

        @Override
        public String getItemMessage(int number) {
            return products.get(number).getMessage();
        }

        public String getItemLayout(int number) {
            return products.get(number).getLayout();
        }

        public String getItemPaperType(int number) {
            return products.get(number).getPaperType();
        }

        public String getItemBorderColor(int number) {
            return products.get(number).getBorderColor();
        }

        public Double getItemBorderSize(int number) {
            return products.get(number).getBorderSize();
        }

        @Override
        public int getItemCount(int number) {
            return products.get(number).getCount();
        }

        @Override
        public String getFrameColor() { return product.getFrameColor(); }

        @Override
        public Integer getOrientation() {
            return product.getOrientation();
        }

        @Override
        public boolean isProject() {
            return product.isProject();
        }

        @Override
        public int getExtra() {
            return product.getExtra();
        }
    }

    /**
     * Reads the same data as its parent, but getSku and getItemSku return original SKUs instead of
     * current ones. The upsell path uses it so the task reads the first sub-product through its
     * original SKUs.
     */
    private static class OriginalProductProcessSource extends ProductProcessSource {

        public OriginalProductProcessSource(Product product) {
            super(product);
        }

        @Override
        public String getSku() {
            return product.getOriginalSku();
        }

        @Override
        public String getItemSku(int number) {
            return products.get(number).getOriginalSku();
        }

    }
}
