/*
 * Helpers for sizing, decoding and locating image files on Android. Uri inputs are resolved to
 * local files by trying, in order, document-provider ids, a copy of Google Photos content, the
 * media _data column and plain file paths, with most lookup failures turned into null. New image
 * files get unique timestamped names inside folders from AppService.getFolder, and each folder
 * gets a .nomedia marker when it is missing. Bounds-only decoding supplies the size and MIME type
 * behind the validity check and the extension fallback.
 */
package com.dalsadex.util

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import androidx.exifinterface.media.ExifInterface
import com.dalsadex.service.AppService
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

object ImageUtil {
    fun getGalleryImagePreviewSize(context: Context): Int {
        val metrics = context.resources.displayMetrics
        // The cap grows with density but never drops below 360; at density 3.0 it is round(1.5 *
        // 360) = 540, and at density 2.0 or less it stays 360.
        val max = (metrics.density / 2 * 360).roundToInt().coerceAtLeast(360)
        // Roughly a third of the screen width, rounded to a multiple of 10 and then capped: a 1080
        // px wide screen gives round(36.0) * 10 = 360, then min(360, cap).
        return ((metrics.widthPixels / 30f).roundToInt() * 10).coerceAtMost(max)
    }

    fun checkImageFile(file: File): Boolean {
        // A file counts as an image only when a bounds-only decode yields a positive width and
        // height, so no pixels are ever loaded for the check.
        val options = getImageBounds(file.path)
        return options.outHeight > 0 && options.outWidth > 0
    }

    fun getImageBounds(imageFile: String?): BitmapFactory.Options {
        val options = BitmapFactory.Options()
        // With inJustDecodeBounds set, decodeFile allocates no bitmap and returns null; the result
        // is read from the filled-in outWidth, outHeight and outMimeType.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(imageFile, options)
        return options
    }

    @JvmStatic
    fun calculateInSampleSize(imageWidth: Int, imageHeight: Int, maxWidth: Int, maxHeight: Int, toLowerSample: Boolean): Int {
        // When both limits are positive, the rounded per-axis ratios are compared, and
        // toLowerSample picks the smaller one (less downsampling) instead of the larger; with one
        // positive limit only that axis counts, and with none, or an image already inside the
        // limits, the sample is 1.
        val inSampleSize = if (maxHeight > 0 && maxWidth > 0) {
            if (imageHeight > maxHeight || imageWidth > maxWidth) {
                val heightRatio = Math.round(imageHeight.toFloat() / maxHeight)
                val widthRatio = Math.round(imageWidth.toFloat() / maxWidth)
                if (toLowerSample) min(heightRatio, widthRatio) else max(heightRatio, widthRatio)
            } else {
                1
            }
        } else if (maxHeight > 0 && imageHeight > maxHeight) {
            Math.round(imageHeight.toFloat() / maxHeight)
        } else if (maxWidth > 0 && imageWidth > maxWidth) {
            Math.round(imageWidth.toFloat() / maxWidth)
        } else {
            1
        }

        // The ratio is snapped to a power of two: 4000x3000 into 1000x1000 gives ratios 4 and 3,
        // so without toLowerSample it stays 4, while with toLowerSample 3 drops to 2; a ratio of 3
        // without toLowerSample rounds up to 4, and anything below 2 becomes 1.
        val lowerPow2 = java.lang.Integer.highestOneBit(inSampleSize)
        return when {
            lowerPow2 <= 1 -> 1
            lowerPow2 != inSampleSize && !toLowerSample -> lowerPow2 * 2
            else -> lowerPow2
        }
    }

    fun calculateScaleSize(imageWidth: Int, imageHeight: Int, optimalSize: Int): Double {
        // Shorter side divided by optimalSize, rounded to two decimals and never below 1.0; for
        // 3000x4000 and 1200 this is 2.5, while an 800 px shorter side gives 1.0.
        return max(1.0, Math.round(min(imageWidth, imageHeight).toDouble() / optimalSize * 100) / 100.0)
    }

    @JvmStatic
    fun decodeScaledBitmapFromFile(imageFile: String?, inScale: Int): Bitmap? {
        val options = BitmapFactory.Options()
        // inScale is passed straight to BitmapFactory as the sample size, such as a value from
        // calculateInSampleSize.
        options.inSampleSize = inScale

        var bitmap: Bitmap? = null
        try {
            // use closes the stream; a missing file leaves the result null, and so does content
            // that BitmapFactory cannot decode.
            bitmap = FileInputStream(imageFile).use { BitmapFactory.decodeStream(it, null, options) }
        } catch (e: FileNotFoundException) {
        }

        return bitmap
    }

    @JvmStatic
    fun getFileFromSource(source: String?): File? {
        val uri: Uri = Uri.parse(source ?: "")
        return getFileFromSource(uri)
    }

    fun getFileFromSource(uri: Uri): File? {
        // Document Uris are resolved by their document id before any scheme checks.
        if (DocumentsContract.isDocumentUri(AppService.context, uri)) {
            return getFileFromDocument(uri)
        }

        // A Uri with no scheme is treated as a plain file path.
        val scheme = uri.scheme?.lowercase(Locale.ENGLISH) ?: ContentResolver.SCHEME_FILE
        // Google Photos is tested before the content scheme, so its Uris are copied instead of
        // being queried for a _data column.
        if (isGooglePhotosDocument(uri)) {
            // Google Photos content has no local path, so it is copied into a new image file
            try {
                val inputStream = AppService.contentResolver.openInputStream(uri)
                // If openInputStream gives null, nothing is copied and control reaches the final
                // return null; any exception during the copy also ends in null.
                inputStream.use { input ->
                    val outputFile = getNewImageFile("gp_", null)
                    FileOutputStream(outputFile).use { output -> input?.copyTo(output) }
                    if (input != null) {
                        return outputFile
                    }
                }
            } catch (e: Exception) {
            }
        } else if (scheme == ContentResolver.SCHEME_CONTENT) {
            // Other content Uris resolve only when their provider exposes a _data path.
            val filePath = getDataColumn(uri, null, null)
            if (filePath != null) {
                return File(filePath)
            }
        } else if (scheme == ContentResolver.SCHEME_FILE) {
            return File(uri.path)
        }
        return null
    }

    private fun getFileFromDocument(uri: Uri): File? {
        val docId = DocumentsContract.getDocumentId(uri)
        // A document id such as primary:DCIM/a.jpg splits into the volume or type before the colon
        // and the path or id after it.
        val ids = docId.split(":")
        if (isExternalStorageDocument(uri)) {
            // Only the primary volume maps to a path under the external storage directory; other
            // volumes fall through to the media store fallback below.
            if ("primary".equals(ids[0], ignoreCase = true)) {
                return File(Environment.getExternalStorageDirectory(), ids[1])
            }
        } else if (isDownloadsDocument(uri) && ids[0].toLongOrNull() != null) {
            val contentUri = ContentUris.withAppendedId(
                Uri.parse("content://downloads/public_downloads"), ids[0].toLong()
            )
            val filePath = getDataColumn(contentUri, null, null)
            if (filePath != null) {
                return File(filePath)
            }
        } else if (isMediaDocument(uri) && "image" == ids[0]) {
            val contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val filePath = getDataColumn(contentUri, "_id=?", arrayOf(ids[1]))
            if (filePath != null) {
                return File(filePath)
            }
        }

        // Fall back to a media store lookup by the id part of the document
        if (ids.size > 1) {
            val contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val filePath = getDataColumn(contentUri, "_id=?", arrayOf(ids[1]))
            if (filePath != null) {
                return File(filePath)
            }
        }
        return null
    }

    private fun getDataColumn(uri: Uri, selection: String?, selectionArgs: Array<String>?): String? {
        var cursor: Cursor? = null
        val column = "_data"
        val projection = arrayOf(column)
        try {
            // Only the _data column is requested, and any failure, such as a provider without that
            // column or a refused query, is caught and yields null.
            cursor = AppService.contentResolver.query(uri, projection, selection, selectionArgs, null)
            // Only the first row is read, and an empty result gives null.
            if (cursor != null && cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(columnIndex)
            }
        } catch (e: Exception) {
        } finally {
            // The cursor is closed on every path, including the early return of the path string.
            cursor?.close()
        }
        return null
    }


    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is ExternalStorageProvider.
     */
    private fun isExternalStorageDocument(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is DownloadsProvider.
     */
    private fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is MediaProvider.
     */
    private fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is Google Photos.
     */
    private fun isGooglePhotosDocument(uri: Uri): Boolean {
        return "com.google.android.apps.photos.content" == uri.authority
    }

    @JvmStatic
    fun getImageRotation(imagePath: String): Int {
        var rotation = 0
        try {
            // A missing orientation tag reads as 0, and flip or transpose values also leave the
            // rotation at 0; only the three pure rotations map to degrees.
            when (ExifInterface(imagePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> rotation = 90
                ExifInterface.ORIENTATION_ROTATE_180 -> rotation = 180
                ExifInterface.ORIENTATION_ROTATE_270 -> rotation = 270
            }
        } catch (exception: Exception) {
            // The error is logged and swallowed, so unreadable files give 0.
            Logger.error("ProductHelper", "Failed to get orientation for image: $imagePath")
        }

        return rotation
    }

    fun getNewCachedImageFile(prefix: String?, extension: String?): File {
        // Cached images go to the cimages folder and other new images to the images folder, and
        // both go through the same naming loop.
        return getNewImageFile("cimages", prefix, extension)
    }

    fun getNewImageFile(prefix: String?): File {
        // Without an explicit extension, new image files get jpg.
        return getNewImageFile(prefix, "jpg")
    }

    private fun getNewImageFile(prefix: String?, extension: String?): File {
        return getNewImageFile("images", prefix, extension)
    }

    private fun getNewImageFile(folder: String, prefix: String?, extension: String?): File {
        val folderFile = AppService.getFolder(folder)

        // The .nomedia marker hides the folder's images from media scanning; a failed create is
        // ignored and a name is still returned.
        val nomedia = File(folderFile, ".nomedia")
        if (!nomedia.exists()) {
            try {
                nomedia.createNewFile()
            } catch (exception: IOException) {
            }
        }

        // A name is prefix + current millis + counter + extension, so prefix gp_, time 123 and
        // index 0 give gp_1230.jpg; on a clash the loop retries with a fresh time and the next
        // index until the name is free, and the file itself is not created here.
        var index = 0
        do {
            val stringBuilder = StringBuilder(128)
            if (prefix != null) {
                stringBuilder.append(prefix)
            }

            stringBuilder.append(System.currentTimeMillis())
            stringBuilder.append(index++)

            if (extension != null) {
                stringBuilder.append('.')
                stringBuilder.append(extension)
            }

            val file = File(folderFile, stringBuilder.toString())
            if (!file.exists()) {
                return file
            }
        } while (true)
    }

    fun getImageFile(fileName: String?): File {
        val folderFile = AppService.getFolder("images")

        // This is the same .nomedia setup as for new files, but the given name is used without
        // checking whether it already exists.
        val nomedia = File(folderFile, ".nomedia")
        if (!nomedia.exists()) {
            try {
                nomedia.createNewFile()
            } catch (exception: IOException) {
            }
        }

        return File(folderFile, fileName)
    }

    fun getImageFileExtension(imageFile: File): String {
        val imageFileName = imageFile.name
        // The name's own extension wins when FileUtils finds one; otherwise the decoded MIME type
        // decides, with jpg as the last resort, so a PNG saved without an extension gives
        // image/png and then png.
        val ext = FileUtils.getFileExtension(imageFileName)
        if (ext != null) {
            return ext
        }

        return getImageFileMimeType(imageFile)
            ?.let(ImageUtil::getMimeTypeExtension)
            ?: "jpg" // Default extension
    }


    fun getImageFileMimeType(imageFile: File): String? {
        return try {
            // outMimeType stays null when the file cannot be decoded.
            getImageBounds(imageFile.path).outMimeType
        } catch (exception: Exception) {
            null
        }
    }

    fun getMimeTypeExtension(mimeType: String?): String? {
        if (mimeType == null) {
            return null
        }

        val slash = mimeType.indexOf('/')
        if (slash == -1) {
            return null
        }

        // Only the subtype after the first slash is used, lowercased: image/JPEG becomes jpg,
        // image/heif becomes heic and image/webp stays webp, while a string without a slash gives
        // null.
        val extension = mimeType.substring(slash + 1).lowercase(Locale.ROOT)
        return when (extension) {
            "jpeg", "pjpg", "pjpeg" -> "jpg"
            "heif" -> "heic"
            else -> extension
        }
    }
}
