/*
 * Builds a preview image for each item of a product on a background thread and writes it to that
 * product's preview file. process() walks the item indexes given by info and finds a local or
 * downloaded image for each. It decodes the image downsampled to the icon size, rotates it by
 * getImageRotation's angle and center-crops it to the photo size's aspect ratio. The result then
 * goes through overridable hooks before it is saved. It returns the products whose preview was
 * saved, plus those passed over. Whether the task finishes or is cancelled, the preview service is
 * told that updating ended for the main product.
 */
package com.dalsadex.task;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.AsyncTask;

import com.dalsadex.App;
import com.dalsadex.data.domain.ProductPhotoSize;
import com.dalsadex.data.model.ImageSource;
import com.dalsadex.data.model.Product;
import com.dalsadex.service.ImageDownloader;
import com.dalsadex.service.ProductPreviewService;
import com.dalsadex.ui.R;
import com.dalsadex.util.IOUtils;
import com.dalsadex.util.ImageUtil;
import com.dalsadex.util.Logger;
import com.dalsadex.util.ProductHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public abstract class ProductProcessTask extends AsyncTask<Object, Integer, List<Product>> {
    protected static String LOG_TAG = "PreviewTask";

    /**
     * Supplies the Product for each item index and the main product reported on completion;
     * process() asks for products in item order.
     */
    protected final ProductStateListener processListener;

    /**
     * Per-item data read by index: image count, image source, modified image path, SKU and project
     * flag.
     */
    protected final ProductProcessInfo info;

    protected ProductProcessTask(ProductProcessInfo info, ProductStateListener processListener) {
        this.info = info;
        this.processListener = processListener;
    }


    /**
     * AsyncTask runs this only when the task was not cancelled and onCancelled otherwise, so the
     * service is notified once either way; the returned list is not used here.
     */
    @Override
    protected final void onPostExecute(List<Product> products) {
        Product product = processListener.getMainProduct();
        ProductPreviewService.INSTANCE.onFinishUpdatePreview(product);
    }

    @Override
    protected void onCancelled() {
        Product product = processListener.getMainProduct();
        ProductPreviewService.INSTANCE.onFinishUpdatePreview(product);
    }

    /**
     * Resources and context come from the application singleton, so the task holds no reference to
     * a UI component.
     */
    protected Resources getResources() {
        return App.getInstance().getResources();
    }

    protected Context getContext() {
        return App.getInstance();
    }

    /**
     * Background process method.
     */
    protected List<Product> process() {
        // Items whose decode or drawing failed are counted and reported once through onDecodeFail
        // after the loop, even when a cancellation check broke out of it.
        int totalImagesCount = info.getItemsImagesCount();
        ArrayList<Product> processedProducts = new ArrayList<>(totalImagesCount);
        int failedItems = 0;
        // Target edge in pixels, used both for the downsampled decode and as the side of the icon
        // that subclasses draw.
        int previewIconSize = getResources().getDimensionPixelSize(R.dimen.product_item_icon_size);

        for (int i = 0; i < totalImagesCount; i++) {
            ImageSource imageSource = info.getItemImageSource(i);
            String imagePath = imageSource != null ? imageSource.getFilePath() : null;
            String modifiedImagePath = info.getItemModifiedImage(i);
            // An item is processed when the hook allows it and it has a source or modified path;
            // outside projects it is processed even with neither. Otherwise its product is
            // returned unchanged and still reported as progress.
            if (shouldProcessImagePreview(i) && (!StringUtils.isAllEmpty(imagePath, modifiedImagePath) || !info.isProject())) {
                // A modified image wins over the source; without one, the source path is resolved
                // to a local file, and if that gives nothing the source is downloaded.
                if (StringUtils.isEmpty(modifiedImagePath)) {
                    File imageFile = ImageUtil.getFileFromSource(imagePath);
                    if (imageFile == null && imageSource != null) {
                        imageFile = downloadImageFile(imageSource);
                    }
                    if (imageFile != null) {
                        modifiedImagePath = imageFile.getPath();
                    }
                }

                // With no existing file here, the item is neither added to the result nor counted
                // as failed.
                if (StringUtils.isNotEmpty(modifiedImagePath) && new File(modifiedImagePath).exists()) {
                    BitmapFactory.Options o = new BitmapFactory.Options();
                    // A bounds-only decode fills outWidth and outHeight without allocating pixels,
                    // so the sample size can be chosen before the real decode.
                    o.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(modifiedImagePath, o);

                    int scale = ImageUtil.calculateInSampleSize(o.outWidth, o.outHeight, previewIconSize, previewIconSize, false);

                    Bitmap srcBitmap = ImageUtil.decodeScaledBitmapFromFile(modifiedImagePath, scale);

                    // Each cancellation check recycles the bitmap it currently owns before leaving
                    // the loop, so decoded pixels do not outlive the task.
                    if (isCancelled()) {
                        if (srcBitmap != null) {
                            srcBitmap.recycle();
                        }
                        break;
                    }

                    if (srcBitmap != null) {
                        Matrix matrix = new Matrix();
                        int rotation = getImageRotation(i, o.outWidth, o.outHeight, modifiedImagePath);

                        // Quarter turns swap the output's width and height, so the crop below
                        // works in rotated dimensions.
                        boolean swapSides = rotation == 90 || rotation == 270;
                        int rotatedImageWidth = swapSides ? srcBitmap.getHeight() : srcBitmap.getWidth();
                        int rotatedImageHeight = swapSides ? srcBitmap.getWidth() : srcBitmap.getHeight();

                        int pivotX = 0;
                        int pivotY = 0;
                        //rotate the bitmap
                        matrix.setRotate(rotation);

                        // setRotate turns around the origin, which moves the image into negative
                        // coordinates. These offsets shift it back: at 90 degrees a w×h bitmap
                        // spans x from -h to 0, so it moves right by h.
                        if (rotation == 90) {
                            //move by image width after rotation cw
                            pivotX = srcBitmap.getHeight();
                        } else if (rotation == 180) {
                            pivotX = srcBitmap.getWidth();
                            pivotY = srcBitmap.getHeight();
                        } else if (rotation == 270) {
                            pivotY = srcBitmap.getWidth();
                        }

                        // The rate is the wanted height-to-width ratio. Example: photo size 10×15
                        // cm and rotated image 600×450 give rate 10/15. smallSide is then 400,
                        // which fits in 450, so pivotY trims 25 px top and bottom and the output
                        // is 600×400.
                        float keepAspectRateThreshold = getProductPhotoRate(getProductPhotoSize(i), rotatedImageWidth, rotatedImageHeight);
                        int smallSide = (int) (rotatedImageWidth * keepAspectRateThreshold);
                        if (smallSide <= rotatedImageHeight) {
                            pivotY -= (rotatedImageHeight - smallSide) * 0.5f;
                            rotatedImageHeight = smallSide;
                        } else {
                            smallSide = (int) (rotatedImageHeight / keepAspectRateThreshold);
                            pivotX -= (rotatedImageWidth - smallSide) * 0.5f;
                            rotatedImageWidth = smallSide;
                        }
                        //move image pivot point
                        matrix.postTranslate(pivotX, pivotY);

                        // getConfig can return null for some bitmaps, so the cropped copy falls
                        // back to ARGB_8888.
                        Bitmap.Config config = srcBitmap.getConfig() != null ? srcBitmap.getConfig() : Bitmap.Config.ARGB_8888;
                        Bitmap dstBitmap = Bitmap.createBitmap(rotatedImageWidth, rotatedImageHeight, config);
                        if (dstBitmap != null) {
                            Canvas canvas = new Canvas(dstBitmap);
                            // Drawing through the matrix applies rotation and crop in one pass;
                            // pixels outside the destination are dropped.
                            canvas.drawBitmap(srcBitmap, matrix, null);
                            srcBitmap.recycle();

                            if (isCancelled()) {
                                dstBitmap.recycle();
                                break;
                            }

                            // The default hook returns dstBitmap itself, which is why dstBitmap is
                            // recycled only when a different bitmap comes back.
                            Bitmap resultBitmap = processImagePreview(i, canvas, dstBitmap, previewIconSize);
                            if (resultBitmap != null) {
                                if (dstBitmap != resultBitmap) {
                                    dstBitmap.recycle();
                                }
                                // createFilePreview recycles the preview right after this call, so
                                // onImagePreviewCreated cannot keep it for later use.
                                onImagePreviewCreated(i, resultBitmap);
                                Product product = processListener.getProduct(i);
                                createFilePreview(processedProducts, resultBitmap, product);
                                if (isCancelled()) {
                                    break;
                                }

                                publishProgress(i, 5);
                            } else {
                                dstBitmap.recycle();
                                failedItems++;
                            }
                        } else {
                            failedItems++;
                        }
                    } else {
                        failedItems++;
                    }
                }
            } else {
                // A product passed over by the condition above goes into the result as it is, and
                // its preview file is left untouched.
                Product product = processListener.getProduct(i);
                processedProducts.add(product);
                publishProgress(i, 5);
            }

        }
        if (failedItems > 0) {
            onDecodeFail(failedItems);
        }
        return processedProducts;
    }

    /**
     * Logs and returns null when the source type is not downloadable or the download throws; the
     * caller then treats the item as having no image.
     */
    private File downloadImageFile(ImageSource imageSource) {
        if (!imageSource.getType().isDownloadable()) {
            Logger.warn(LOG_TAG, "Product image source may not be downloaded " + imageSource);
            return null;
        }
        try {
            return ImageDownloader.Companion.createImageDownloadTask(imageSource, imageSource.getFilePath()).start();
        } catch (Exception e) {
            Logger.error(LOG_TAG, "Download failed for product source " + imageSource, e);
            return null;
        }
    }

    /**
     * Called once at the end of process() with the number of items whose bitmap could not be
     * decoded, created or turned into a preview.
     */
    protected abstract void onDecodeFail(int failedItems);

    /**
     * Returning false passes the product through without building a preview.
     */
    protected boolean shouldProcessImagePreview(final int index) {
        return true;
    }

    /**
     * Turns the rotated, cropped bitmap into the final preview. It may draw on the given canvas
     * and return dstBitmap, return a new bitmap, or return null so the item counts as failed.
     */
    protected Bitmap processImagePreview(int i, Canvas canvas, Bitmap dstBitmap, int previewIconSize) {
        return dstBitmap;
    }

    protected abstract void onImagePreviewCreated(int i, Bitmap preview);

    /**
     * The product is added only when it has a preview path and the compressed image was written;
     * an unopenable file leaves it out without error. The stream is closed and the bitmap recycled
     * in every case.
     */
    private void createFilePreview(ArrayList<Product> processedProducts, Bitmap resultBitmap, Product product) {
        FileOutputStream out = null;
        try {
            if (product.getPreviewFilePath() != null) {
                out = new FileOutputStream(product.getPreviewFilePath(), false);
                if (saveImagePreview(resultBitmap, out)) {
                    processedProducts.add(product);
                }
            }
        } catch (FileNotFoundException e) {
            // do nothing
        } finally {
            IOUtils.closeQuietly(out);
            resultBitmap.recycle();
            System.gc();
        }
    }

    protected boolean saveImagePreview(Bitmap resultBitmap, OutputStream out) {
        return resultBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
    }

    /**
     * index, width and height are unused here but let subclasses choose the angle per item. Only
     * 90, 180 and 270 get a translation and a side swap; any other angle is drawn around the
     * origin as it is.
     */
    protected int getImageRotation(final int index, int width, int height, String imagePath) {
        return ImageUtil.getImageRotation(imagePath);
    }

    protected ProductPhotoSize getProductPhotoSize(final int index) {
        return ProductHelper.getProductPhotoSize(info.getItemSku(index));
    }

    /**
     * Example: a 15×10 cm size with a 600×400 image takes the else branch and gives 10/15. A
     * 400×600 image with the same size also gives 10/15, which is a wide crop.
     */
    protected float getProductPhotoRate(ProductPhotoSize size, int width, int height) {
        float ratioWidth;
        float ratioHeight;
        if (width > height && !(size.getCmWidth() > size.getCmHeight())) {
            ratioWidth = size.getCmWidth();
            ratioHeight = size.getCmHeight();
        } else {
            ratioWidth = size.getCmHeight();
            ratioHeight = size.getCmWidth();
        }
        return ratioWidth / ratioHeight;
    }

}
