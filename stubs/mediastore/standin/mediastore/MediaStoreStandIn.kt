// Stand-in for the phone's media store (the "media" content provider of android.provider.MediaStore), which
// Robolectric doesn't hold. Test code, never part of the app: the start command (-Dstart.photos) and the tests
// register it over a folder of images, one album per subfolder, and the app's gallery queries it as the phone's.
package standin.mediastore

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.Robolectric
import java.io.File
import java.net.URLConnection
import javax.imageio.ImageIO

/**
 * The images of the phone, in an in-memory table with the media store's image columns: a query of
 * the images' content URI runs on it as given (projection, selection, arguments, order).
 */
class MediaStoreStandIn : ContentProvider() {

    private lateinit var database: SQLiteDatabase

    override fun onCreate(): Boolean {
        database = SQLiteDatabase.create(null)
        database.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, width INTEGER, height INTEGER, " +
            "orientation INTEGER, mime_type TEXT, date_added INTEGER, bucket_id INTEGER, bucket_display_name TEXT)")
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
        database.query("images", projection, selection, selectionArgs, null, null, sortOrder)

    /**
     * Each subfolder of the folder is an album of its images; within an album the files come in
     * name order, so the last named has the highest id (the newest, as the gallery lists it).
     */
    fun addFolder(folder: File) {
        for (album in folder.listFiles().orEmpty().filter { it.isDirectory }.sortedBy { it.name }) {
            album.listFiles().orEmpty().filter { it.isFile }.sortedBy { it.name }.forEach(::addImage)
        }
    }

    /**
     * The image's album is its folder, its date the file's; its size is read from the file where
     * it is an image the JDK reads.
     */
    fun addImage(image: File): Long {
        val size = runCatching {
            ImageIO.createImageInputStream(image).use { stream ->
                ImageIO.getImageReaders(stream).next().run { input = stream; getWidth(0) to getHeight(0) }
            }
        }.getOrNull()
        return database.insert("images", null, ContentValues().apply {
            put(MediaStore.Images.Media.DATA, image.path)
            put("width", size?.first)
            put("height", size?.second)
            put("orientation", 0)
            put(MediaStore.Images.Media.MIME_TYPE, URLConnection.guessContentTypeFromName(image.name))
            put(MediaStore.Images.Media.DATE_ADDED, image.lastModified() / 1000)
            put(MediaStore.Images.Media.BUCKET_ID, image.parentFile!!.path.lowercase().hashCode())
            put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, image.parentFile!!.name)
        })
    }

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = throw UnsupportedOperationException("The media store stand-in is read only")

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int =
        throw UnsupportedOperationException("The media store stand-in is read only")

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int =
        throw UnsupportedOperationException("The media store stand-in is read only")

    companion object {
        /**
         * Makes a new media store the phone's, over the albums of the folder when one is given.
         */
        fun register(folder: File?): MediaStoreStandIn =
            Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY).apply { folder?.let(::addFolder) }
    }
}
