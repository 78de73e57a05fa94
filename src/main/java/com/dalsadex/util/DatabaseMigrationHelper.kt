/*
 * Copies data from a legacy SQLite database into the app's current storage, then deletes the
 * legacy file however the copy went. startDatabaseMigration opens the file read-only. Only when
 * its schema version is at least DATABASE_VERSION does migrateDatabase copy top-level products,
 * each with its child rows attached, and then shipping addresses, through
 * DatabaseContext.saveOrUpdate. readProduct and readShippingAddress turn rows into model objects
 * by looking up columns by name. The handle is closed on both paths before the file is deleted,
 * and errors while opening or migrating are logged or swallowed rather than thrown to the caller.
 */
package com.dalsadex.util

import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import com.dalsadex.data.domain.GalleryPictureSource
import com.dalsadex.data.model.ImageSource
import com.dalsadex.data.model.Product
import com.dalsadex.data.model.ShippingAddress
import com.dalsadex.service.StorageService.DatabaseContext
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

private const val LOG_TAG = "DatabaseMigration"

// Currently supported database version. If new database will has the lower version - this will be ignored.
private const val DATABASE_VERSION = 23

/**
 * The file is looked up through Context.getDatabasePath, so it sits in the app's default databases
 * folder.
 */
private const val DATABASE_NAME = "dalsadex.db"

/**
 * Pattern for the text stored in create_date; Locale.ENGLISH keeps parsing independent of the
 * device locale.
 */
private const val DATABASE_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss.SSSSSS"

/**
 * Returns without touching anything when the legacy file is missing or cannot be opened. Otherwise
 * the file is deleted after either branch, so a later call finds no file and returns early.
 */
fun startDatabaseMigration(context: Context, databaseContext: DatabaseContext) {
    val database = openDatabase(context) ?: return
    // A version below the supported one, e.g. 22 against 23, takes the else branch and its data is
    // lost, since the file is still deleted below.
    if (database.version >= DATABASE_VERSION) {
        migrateDatabase(databaseContext, database)
    } else {
        Logger.warn(LOG_TAG, "Skip migration for the outdated database v${database.version}")
        // Close before deleting; a failure to close is ignored so that deletion still happens.
        try {
            database.close()
        } catch (ignored: Throwable) {
        }
    }
    // Reached on both paths; on the migrate path, migrateDatabase has already closed the handle in
    // its finally block.
    context.deleteDatabase(database.path)
}

@Suppress("DEPRECATION")
private fun openDatabase(context: Context): SQLiteDatabase? {
    // Any exception while opening, including a missing or corrupt file, yields null, and the
    // migration is skipped.
    try {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            val databaseFile = context.getDatabasePath(DATABASE_NAME)
            // Existence is checked only on this branch. The older branch relies on the read-only
            // open throwing for a missing file, and the catch turns that into null.
            if (!databaseFile.exists()) {
                return null
            }
            // Opened read-only, so the migration never writes to or upgrades the legacy file.
            val params = SQLiteDatabase.OpenParams.Builder()
                .setOpenFlags(SQLiteDatabase.OPEN_READONLY)
                .build()
            SQLiteDatabase.openDatabase(databaseFile, params)
        } else {
            SQLiteDatabase.openDatabase(
                context.getDatabasePath(DATABASE_NAME).path,
                null,
                SQLiteDatabase.OPEN_READONLY
            )
        }
    } catch (e: Exception) {
        return null
    }
}

@SuppressLint("Range")
private fun readProduct(cursor: Cursor): Product {
    val product = Product()
    product.uniqueId = cursor.getString(cursor.getColumnIndex("unique_id"))
    product.sku = cursor.getString(cursor.getColumnIndex("sku"))
    val dir = cursor.getString(cursor.getColumnIndex("preview_file_folder"))
    val name = cursor.getString(cursor.getColumnIndex("preview_file_name"))
    // The preview path joins folder and file name, e.g. folder /p and name a.jpg give /p/a.jpg.
    product.previewFilePath = File(dir, name).path
    // A non-zero modifiers value points modifiedFilePath at an m_ prefixed file in the same
    // folder, e.g. /p/m_a.jpg; with zero it is left unset.
    if (cursor.getInt(cursor.getColumnIndex("modifiers")) != 0) {
        product.modifiedFilePath = File(dir, "m_$name").path
    }
    val originalFilePathIndex = cursor.getColumnIndex("original_file_path")
    val originalFilePath = if (cursor.isNull(originalFilePathIndex)) null else cursor.getString(originalFilePathIndex)
    // Null and empty original paths both leave imageSource unset. Otherwise the source is recorded
    // as a phone picture whose identifier is UNKNOWN followed by the current time in milliseconds.
    if (!originalFilePath.isNullOrEmpty()) {
        product.imageSource = ImageSource(
            GalleryPictureSource.PHONE, null, "UNKNOWN${System.currentTimeMillis()}", originalFilePath, null
        )
    }
    val titleIndex = cursor.getColumnIndex("title")
    product.title = if (cursor.isNull(titleIndex)) null else cursor.getString(titleIndex)
    val messageIndex = cursor.getColumnIndex("message")
    product.message = if (cursor.isNull(messageIndex)) null else cursor.getString(messageIndex)
    product.count = cursor.getInt(cursor.getColumnIndex("count"))
    // A missing, null or unparsable date falls back to the current time instead of failing the
    // row.
    product.createAt = try {
        val dateString  = cursor.getString(cursor.getColumnIndex("create_date"))
        SimpleDateFormat(DATABASE_DATE_FORMAT, Locale.ENGLISH).parse(dateString)?.time ?: System.currentTimeMillis()
    } catch (e: Exception) {
        System.currentTimeMillis()
    }
    product.extra = cursor.getInt(cursor.getColumnIndex("extra"))
    product.groupOrderIndex = cursor.getInt(cursor.getColumnIndex("group_order_index"))
    val fontIndex = cursor.getColumnIndex("font")
    product.font = if (cursor.isNull(fontIndex)) null else cursor.getInt(fontIndex)
    val bgColorIndex = cursor.getColumnIndex("bg_color_code")
    product.bgColor = if (cursor.isNull(bgColorIndex)) null else cursor.getString(bgColorIndex)
    val frameColorIndex = cursor.getColumnIndex("frame_color_code")
    product.frameColor = if (cursor.isNull(frameColorIndex)) null else cursor.getString(frameColorIndex)
    val orientationIndex = cursor.getColumnIndex("orientation")
    product.orientation = if (cursor.isNull(orientationIndex)) null else cursor.getInt(orientationIndex)
    val layoutIndex = cursor.getColumnIndex("layout")
    product.layout = if (cursor.isNull(layoutIndex)) null else cursor.getString(layoutIndex)
    val paperTypeIndex = cursor.getColumnIndex("paper_type")
    product.paperType = if (cursor.isNull(paperTypeIndex)) null else cursor.getString(paperTypeIndex)
    val borderSizeIndex = cursor.getColumnIndex("border_size")
    product.borderSize = if (cursor.isNull(borderSizeIndex)) null else cursor.getDouble(borderSizeIndex)
    val borderColorIndex = cursor.getColumnIndex("border_color")
    product.borderColor = if (cursor.isNull(borderColorIndex)) null else cursor.getString(borderColorIndex)
    // Boolean flags are stored as integers; any non-zero value counts as true.
    product.isProject = cursor.getInt(cursor.getColumnIndex("is_project")) != 0
    product.isEdit = cursor.getInt(cursor.getColumnIndex("is_edit")) != 0
    return product
}

/**
 * Products are migrated before addresses. An exception in either step is logged and ends the flow,
 * so an error among products means no addresses are copied.
 */
private fun migrateDatabase(context: DatabaseContext, db: SQLiteDatabase) {
    Logger.info(LOG_TAG, "Start database migration flow")
    try {
        migrateProducts(context, db)
        migrateShippingAddresses(context, db)
        Logger.info(LOG_TAG, "Finished database migration flow")
    } catch (e: Exception) {
        Logger.error(LOG_TAG, "Failed to finish database migration", e);
    } finally {
        try {
            db.close()
        } catch (ignored: Throwable) {
        }
    }
}

@SuppressLint("Range")
private fun migrateProducts(context: DatabaseContext, db: SQLiteDatabase) {
    Logger.info(LOG_TAG, "Migrate products...")
    // Only top-level rows are selected here; rows with a parent are picked up through
    // readSubProducts under their parent.
    db.rawQuery("SELECT * FROM `product` WHERE `parent_id` IS NULL;", emptyArray()).use { cursor ->
        while (cursor.moveToNext()) {
            val product = readProduct(cursor)
            // This nested query runs on the same connection while the outer cursor is still open.
            val subProducts = readSubProducts(db, cursor.getLong(cursor.getColumnIndex("id")))
            // subProducts is assigned only when at least one child exists.
            if (subProducts.isNotEmpty()) {
                product.subProducts = subProducts
            }
            Logger.debug(LOG_TAG, "\tMigrate product: $product")
            // Each product is saved as soon as it is read, so a failure midway leaves the earlier
            // products already saved.
            context.saveOrUpdate(product)
        }
    }
}

/**
 * Reads one level of children for the given parent id; children of those children are not
 * collected. Returns an empty list when the parent has none.
 */
private fun readSubProducts(db: SQLiteDatabase, parentId: Long): List<Product> {
    val products = mutableListOf<Product>()
    db.rawQuery("SELECT * FROM `product` WHERE `parent_id` = $parentId;", emptyArray()).use { cursor ->
        while (cursor.moveToNext()) {
            products += readProduct(cursor)
        }
    }
    return products
}

/**
 * Maps the current cursor row to a ShippingAddress. Text columns keep NULL as null, while
 * selected_at, latitude and longitude are read as numbers without a null check.
 */
@SuppressLint("Range")
private fun readShippingAddress(cursor: Cursor): ShippingAddress {
    val address = ShippingAddress()
    val firstNameIndex = cursor.getColumnIndex("first_name")
    address.firstName = if (cursor.isNull(firstNameIndex)) null else cursor.getString(firstNameIndex)
    val lastNameIndex = cursor.getColumnIndex("last_name")
    address.lastName = if (cursor.isNull(lastNameIndex)) null else cursor.getString(lastNameIndex)
    val address1Index = cursor.getColumnIndex("address1")
    address.address1 = if (cursor.isNull(address1Index)) null else cursor.getString(address1Index)
    val address2Index = cursor.getColumnIndex("address2")
    address.address2 = if (cursor.isNull(address2Index)) null else cursor.getString(address2Index)
    val zipIndex = cursor.getColumnIndex("postal_code")
    address.postalCode = if (cursor.isNull(zipIndex)) null else cursor.getString(zipIndex)
    val cityIndex = cursor.getColumnIndex("city")
    address.city = if (cursor.isNull(cityIndex)) null else cursor.getString(cityIndex)
    val countryIndex = cursor.getColumnIndex("country")
    address.country = if (cursor.isNull(countryIndex)) null else cursor.getString(countryIndex)
    val stateIndex = cursor.getColumnIndex("state")
    address.state = if (cursor.isNull(stateIndex)) null else cursor.getString(stateIndex)
    val phoneIndex = cursor.getColumnIndex("phone")
    address.phone = if (cursor.isNull(phoneIndex)) null else cursor.getString(phoneIndex)
    address.selectedAt = cursor.getLong(cursor.getColumnIndex("selected_at"))
    address.latitude = cursor.getDouble(cursor.getColumnIndex("latitude"))
    address.longitude = cursor.getDouble(cursor.getColumnIndex("longitude"))
    return address
}

/**
 * Copies every row of shipping_address in cursor order, saving each one as soon as it is read.
 */
private fun migrateShippingAddresses(context: DatabaseContext, db: SQLiteDatabase) {
    Logger.info(LOG_TAG, "Migrate shipping addresses...")
    db.rawQuery("SELECT * FROM `shipping_address`;", emptyArray()).use { cursor ->
        while (cursor.moveToNext()) {
            val address = readShippingAddress(cursor)
            Logger.debug(LOG_TAG, "\tMigrate shipping address: $address")
            context.saveOrUpdate(address)
        }
    }
}
