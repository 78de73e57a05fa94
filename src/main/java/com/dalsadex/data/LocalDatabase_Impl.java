/*
 * Builds the Room open helper for the local database and connects the rest of RoomDatabase to it.
 * createOpenHelper passes a RoomOpenHelper delegate to the configured SQLite helper factory.
 * Through that delegate, the helper creates tables on a fresh file, checks the stored identity
 * hash and table layout on an existing one, and reports create, open and destructive-migration
 * events to the registered callbacks. onOpen keeps the database in mDatabase and starts the
 * invalidation tracker, which watches the three tables named in createInvalidationTracker. Each
 * DAO getter passes this database to its DAO's constructor and caches one DAO per field.
 */
package com.dalsadex.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dalsadex.data.dao.ProductDao;
import com.dalsadex.data.dao.ProductDao_Impl;
import com.dalsadex.data.dao.ProductImageDao;
import com.dalsadex.data.dao.ProductImageDao_Impl;
import com.dalsadex.data.dao.ShippingAddressDao;
import com.dalsadex.data.dao.ShippingAddressDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This implements LocalDatabase over three tables: `product`, `product_image` and
 * `shipping_address`. It creates them on first open, checks on every open that the stored schema
 * still matches the entities, and hands out one DAO of each kind, created on first use.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalDatabase_Impl extends LocalDatabase {
  // Holds the product DAO once built. It is volatile so that a thread taking the unlocked path in
  // getProductDao sees a fully constructed instance.
  private volatile ProductDao _productDao;

  // Same role as _productDao, for getProductImageDao.
  private volatile ProductImageDao _productImageDao;

  // Same role as _productDao, for getShippingAddressDao.
  private volatile ShippingAddressDao _shippingAddressDao;

  // RoomDatabase calls this with the builder's configuration. The file name and context come from
  // config, and the SQLite helper comes from config's factory, so the backing store is chosen
  // outside this class.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Version 1 is the first schema of this database. The data of the legacy database is copied
    // in by the migration helper, not by a Room migration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      // The SQLite helper reaches this only for a file without tables. IF NOT EXISTS keeps a
      // second run from failing on tables already present.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Each id is an AUTOINCREMENT key, so a deleted row's id is never handed out again.
        db.execSQL("CREATE TABLE IF NOT EXISTS `product` (`unique_id` TEXT, `sku` TEXT, `original_sku` TEXT, `preview_file_path` TEXT, `modified_file_path` TEXT, `title` TEXT, `message` TEXT, `count` INTEGER NOT NULL, `create_at` INTEGER NOT NULL, `extra` INTEGER NOT NULL, `group_order_index` INTEGER NOT NULL, `parent_id` INTEGER, `font` INTEGER, `bg_color_code` TEXT, `frame_color_code` TEXT, `orientation` INTEGER, `layout` TEXT, `paper_type` TEXT, `border_size` REAL, `border_color` TEXT, `is_project` INTEGER NOT NULL, `is_edit` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `original_type` TEXT, `original_album_id` TEXT, `original_image_id` TEXT, `original_file_path` TEXT, `original_create_time` INTEGER, `original_select_time` INTEGER)");
        // No foreign key ties product_id to product, so SQLite neither checks that the product
        // exists nor removes image rows when a product row is deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `product_image` (`product_id` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `original_type` TEXT, `original_album_id` TEXT, `original_image_id` TEXT, `original_file_path` TEXT, `original_create_time` INTEGER, `original_select_time` INTEGER)");
        // selected_at, latitude and longitude are NOT NULL, while every text column accepts NULL.
        // The DAO sorts on selected_at.
        db.execSQL("CREATE TABLE IF NOT EXISTS `shipping_address` (`first_name` TEXT, `last_name` TEXT, `address1` TEXT, `address2` TEXT, `postal_code` TEXT, `city` TEXT, `country` TEXT, `state` TEXT, `phone` TEXT, `selected_at` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // room_master_table keeps the identity hash in a single row. The INSERT OR REPLACE below
        // overwrites that row rather than adding another.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash stamps the schema, so a later open can tell whether the file was made by this
        // schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '65ef8b49b57452fd56023ffcfb14a0ea')");
      }

      // The three tables have no foreign keys between them, so the drops may run in any order.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only a destructive migration drops the tables, and the callbacks are told so.
        db.execSQL("DROP TABLE IF EXISTS `product`");
        db.execSQL("DROP TABLE IF EXISTS `product_image`");
        db.execSQL("DROP TABLE IF EXISTS `shipping_address`");
        // mCallbacks is null when no callback was registered, hence the check before iterating.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Reached after createAllTables on a new file. It only forwards to the callbacks, which
      // therefore find the tables already in place.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The open database is kept before the invalidation tracker is set up on it.
        mDatabase = db;
        // The tracker is set up on this same database, so writes made by the callbacks below are
        // already observed.
        internalInitInvalidationTracker(db);
        // Callbacks run last, after mDatabase is set, so they can use the database through this
        // RoomDatabase.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Drops FTS content sync triggers before migration steps run. createInvalidationTracker
      // lists no FTS shadow tables for this schema.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Left empty: with no FTS tables there are no sync triggers to put back after a migration.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // A false result makes the open fail with the message built here. Each table's expected
      // layout is written out in full so that any drift in a column is caught.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Each table is read back and compared column by column: name, type, NOT NULL and primary
        // key position. The first mismatch ends the check with both schemas in the message.
        final HashMap<String, TableInfo.Column> _columnsProduct = new HashMap<String, TableInfo.Column>(29);
        // TableInfo.Column arguments are, in order: column name, type affinity, NOT NULL, position
        // in the primary key (0 for none), default value (null for none) and origin.
        _columnsProduct.put("unique_id", new TableInfo.Column("unique_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("sku", new TableInfo.Column("sku", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("original_sku", new TableInfo.Column("original_sku", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("preview_file_path", new TableInfo.Column("preview_file_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("modified_file_path", new TableInfo.Column("modified_file_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // count, create_at, extra, group_order_index, is_project and is_edit are the NOT NULL
        // columns of product. If the stored file allows NULL in any of them, the comparison fails.
        _columnsProduct.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("create_at", new TableInfo.Column("create_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("extra", new TableInfo.Column("extra", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("group_order_index", new TableInfo.Column("group_order_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("font", new TableInfo.Column("font", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("bg_color_code", new TableInfo.Column("bg_color_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("frame_color_code", new TableInfo.Column("frame_color_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("orientation", new TableInfo.Column("orientation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("layout", new TableInfo.Column("layout", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("paper_type", new TableInfo.Column("paper_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("border_size", new TableInfo.Column("border_size", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("border_color", new TableInfo.Column("border_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("is_project", new TableInfo.Column("is_project", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("is_edit", new TableInfo.Column("is_edit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is the only key column, so its primary key position is 1. Every other column has 0.
        _columnsProduct.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("original_type", new TableInfo.Column("original_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("original_album_id", new TableInfo.Column("original_album_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("original_image_id", new TableInfo.Column("original_image_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("original_file_path", new TableInfo.Column("original_file_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("original_create_time", new TableInfo.Column("original_create_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("original_select_time", new TableInfo.Column("original_select_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty, so the stored table must have no foreign keys and no indices for
        // the comparison to pass.
        final HashSet<TableInfo.ForeignKey> _foreignKeysProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProduct = new HashSet<TableInfo.Index>(0);
        // Product's 29 columns are gathered into the expected TableInfo under the table name.
        final TableInfo _infoProduct = new TableInfo("product", _columnsProduct, _foreignKeysProduct, _indicesProduct);
        // TableInfo.read describes the table as SQLite reports it. A missing table reads back with
        // no columns and so fails the comparison.
        final TableInfo _existingProduct = TableInfo.read(db, "product");
        if (!_infoProduct.equals(_existingProduct)) {
          // The message gives the table, its entity class, then the expected and found layouts, so
          // the log shows which column differs.
          return new RoomOpenHelper.ValidationResult(false, "product(com.dalsadex.data.model.Product).\n"
                  + " Expected:\n" + _infoProduct + "\n"
                  + " Found:\n" + _existingProduct);
        }
        // product_image is checked only after product matched. A file with two mismatched tables
        // therefore reports only product.
        final HashMap<String, TableInfo.Column> _columnsProductImage = new HashMap<String, TableInfo.Column>(8);
        // product_id is NOT NULL, so every image row must carry a product id.
        _columnsProductImage.put("product_id", new TableInfo.Column("product_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductImage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductImage.put("original_type", new TableInfo.Column("original_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductImage.put("original_album_id", new TableInfo.Column("original_album_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductImage.put("original_image_id", new TableInfo.Column("original_image_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductImage.put("original_file_path", new TableInfo.Column("original_file_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductImage.put("original_create_time", new TableInfo.Column("original_create_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductImage.put("original_select_time", new TableInfo.Column("original_select_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductImage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductImage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductImage = new TableInfo("product_image", _columnsProductImage, _foreignKeysProductImage, _indicesProductImage);
        final TableInfo _existingProductImage = TableInfo.read(db, "product_image");
        if (!_infoProductImage.equals(_existingProductImage)) {
          return new RoomOpenHelper.ValidationResult(false, "product_image(com.dalsadex.data.model.ProductImage).\n"
                  + " Expected:\n" + _infoProductImage + "\n"
                  + " Found:\n" + _existingProductImage);
        }
        // shipping_address has 13 columns: nine nullable text fields, selected_at, latitude,
        // longitude and the key id.
        final HashMap<String, TableInfo.Column> _columnsShippingAddress = new HashMap<String, TableInfo.Column>(13);
        _columnsShippingAddress.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingAddress.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingAddress.put("address1", new TableInfo.Column("address1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingAddress.put("address2", new TableInfo.Column("address2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingAddress.put("postal_code", new TableInfo.Column("postal_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingAddress.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingAddress.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingAddress.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingAddress.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingAddress.put("selected_at", new TableInfo.Column("selected_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingAddress.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingAddress.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShippingAddress.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShippingAddress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShippingAddress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShippingAddress = new TableInfo("shipping_address", _columnsShippingAddress, _foreignKeysShippingAddress, _indicesShippingAddress);
        final TableInfo _existingShippingAddress = TableInfo.read(db, "shipping_address");
        if (!_infoShippingAddress.equals(_existingShippingAddress)) {
          return new RoomOpenHelper.ValidationResult(false, "shipping_address(com.dalsadex.data.model.ShippingAddress).\n"
                  + " Expected:\n" + _infoShippingAddress + "\n"
                  + " Found:\n" + _existingShippingAddress);
        }
        // All three tables matched, so no message is needed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "65ef8b49b57452fd56023ffcfb14a0ea", "65ef8b49b57452fd56023ffcfb14a0ea");
    // The SQLite helper opens the file under config.name and passes its create, upgrade and open
    // events to the RoomOpenHelper built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the builder, so the SQLite implementation behind the helper is chosen
    // by the caller.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No views and no FTS tables, so both maps stay empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these three table names are tracked. Observers registered for any of them are notified
    // after a write to that table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "product","product_image","shipping_address");
  }

  // Empties all three tables in one transaction, then checkpoints and vacuums the file to reclaim
  // the space.
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed, since the deletes,
    // checkpoint and VACUUM all block on disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is begun through the RoomDatabase rather than on _db directly, so the
      // invalidation tracker is involved and learns of the deletes.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `product`");
      _db.execSQL("DELETE FROM `product_image`");
      _db.execSQL("DELETE FROM `shipping_address`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete throws. Without setTransactionSuccessful, all three deletes are
      // rolled back together.
      super.endTransaction();
      // The full checkpoint moves the write-ahead log into the main file before VACUUM rebuilds
      // it. The cursor is closed at once because its rows are not used.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller still holds
      // an outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Lists, for each DAO interface, the converter classes its implementation needs. Room matches
  // these against the converters given to the builder.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ProductDao.class, ProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductImageDao.class, ProductImageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ShippingAddressDao.class, ShippingAddressDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are declared, so an empty set is returned.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No auto-migrations exist for version 1, so the list is empty whatever specs are passed in.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // The first call builds a ProductDao_Impl bound to this database, and every later call returns
  // that same instance.
  @Override
  public ProductDao getProductDao() {
    // Double-checked: the volatile field is read without the lock once the DAO exists.
    if (_productDao != null) {
      return _productDao;
    } else {
      // Locks on the database instance, the same monitor the other two getters use. Two threads
      // racing here therefore build a single DAO.
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }

  @Override
  public ProductImageDao getProductImageDao() {
    // Double-checked: the volatile field is read without the lock once the DAO exists.
    if (_productImageDao != null) {
      return _productImageDao;
    } else {
      // Same locking as getProductDao, on the same monitor.
      synchronized(this) {
        if(_productImageDao == null) {
          _productImageDao = new ProductImageDao_Impl(this);
        }
        return _productImageDao;
      }
    }
  }

  @Override
  public ShippingAddressDao getShippingAddressDao() {
    // Double-checked: the volatile field is read without the lock once the DAO exists.
    if (_shippingAddressDao != null) {
      return _shippingAddressDao;
    } else {
      // Same locking as getProductDao, on the same monitor.
      synchronized(this) {
        if(_shippingAddressDao == null) {
          _shippingAddressDao = new ShippingAddressDao_Impl(this);
        }
        return _shippingAddressDao;
      }
    }
  }
}
