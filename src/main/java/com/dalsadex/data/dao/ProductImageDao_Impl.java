/*
 * Stores, changes, removes and reads ProductImage rows of the product_image SQLite table through
 * Room. The constructor builds one adapter or shared statement per write kind, each pairing an SQL
 * string with a bind routine that maps ProductImage fields, including its ImageSource flattened
 * into the six original_* columns, onto positional parameters. Each public write runs its
 * statement inside a transaction that is marked successful only after the statement returns, so a
 * thrown exception rolls it back. loadByProduct walks a cursor and rebuilds ProductImage objects,
 * reading a row whose six source columns are all NULL as a null source. GalleryPictureSource
 * values are kept as their constant names and mapped by two private switch helpers.
 */
package com.dalsadex.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalsadex.data.domain.GalleryPictureSource;
import com.dalsadex.data.model.ProductImage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductImageDao_Impl implements ProductImageDao {
  // Shared by every adapter and method here; each public method checks it before touching it, then
  // opens and closes its own transaction or cursor on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ProductImage> __insertionAdapterOfProductImage;

  private final EntityDeletionOrUpdateAdapter<ProductImage> __deletionAdapterOfProductImage;

  private final EntityDeletionOrUpdateAdapter<ProductImage> __updateAdapterOfProductImage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByProduct;

  public ProductImageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductImage = new EntityInsertionAdapter<ProductImage>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds an id of 0 as NULL, so the table assigns the key instead of storing
        // 0; any other id is written as given, and OR REPLACE swaps out a conflicting existing row
        // instead of failing.
        return "INSERT OR REPLACE INTO `product_image` (`product_id`,`id`,`original_type`,`original_album_id`,`original_image_id`,`original_file_path`,`original_create_time`,`original_select_time`) VALUES (?,nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductImage value) {
        // Parameter positions follow the column list above: 1 product_id, 2 id, 3 to 8 the source
        // fields in the same order.
        stmt.bindLong(1, value.getProductId());
        stmt.bindLong(2, value.getId());
        // A null source writes NULL into all six original_* columns. A non-null source always
        // binds selectTime as a primitive long, so it never yields six NULLs, which is what lets
        // loadByProduct treat all-NULL as no source.
        final com.dalsadex.data.model.ImageSource _tmpSource = value.getSource();
        if (_tmpSource != null) {
          if (_tmpSource.getType() == null) {
            stmt.bindNull(3);
          } else {
            // The enum is stored as its constant name, e.g. PHONE becomes the text "PHONE".
            String _tmp = __GalleryPictureSource_enumToString(_tmpSource.getType());
            stmt.bindString(3, _tmp);
          }
          if (_tmpSource.getAlbumId() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpSource.getAlbumId());
          }
          if (_tmpSource.getImageId() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpSource.getImageId());
          }
          if (_tmpSource.getFilePath() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpSource.getFilePath());
          }
          if (_tmpSource.getImageCreateTime() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindLong(7, _tmpSource.getImageCreateTime());
          }
          stmt.bindLong(8, _tmpSource.getSelectTime());
        } else {
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
        }
      }
    };
    this.__deletionAdapterOfProductImage = new EntityDeletionOrUpdateAdapter<ProductImage>(__db) {
      @Override
      public String createQuery() {
        // Only the id identifies the row; the other fields of the passed item are ignored.
        return "DELETE FROM `product_image` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductImage value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfProductImage = new EntityDeletionOrUpdateAdapter<ProductImage>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, so update leaves its transaction unmarked
        // and the change is rolled back.
        return "UPDATE OR ABORT `product_image` SET `product_id` = ?,`id` = ?,`original_type` = ?,`original_album_id` = ?,`original_image_id` = ?,`original_file_path` = ?,`original_create_time` = ?,`original_select_time` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductImage value) {
        stmt.bindLong(1, value.getProductId());
        stmt.bindLong(2, value.getId());
        final com.dalsadex.data.model.ImageSource _tmpSource = value.getSource();
        if (_tmpSource != null) {
          if (_tmpSource.getType() == null) {
            stmt.bindNull(3);
          } else {
            String _tmp = __GalleryPictureSource_enumToString(_tmpSource.getType());
            stmt.bindString(3, _tmp);
          }
          if (_tmpSource.getAlbumId() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpSource.getAlbumId());
          }
          if (_tmpSource.getImageId() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpSource.getImageId());
          }
          if (_tmpSource.getFilePath() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpSource.getFilePath());
          }
          if (_tmpSource.getImageCreateTime() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindLong(7, _tmpSource.getImageCreateTime());
          }
          stmt.bindLong(8, _tmpSource.getSelectTime());
        } else {
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
        }
        // The WHERE id is the same value bound as the new id in parameter 2, so this statement
        // cannot change a row's key; if no row has that id nothing is changed and no error is
        // raised.
        stmt.bindLong(9, value.getId());
      }
    };
    // One compiled statement reused across deleteByProduct calls; each call acquires it and must
    // release it afterwards.
    this.__preparedStmtOfDeleteByProduct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `product_image` WHERE `product_id` = ?";
      }
    };
  }

  @Override
  public long create(final ProductImage item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted or replacing row as reported by SQLite, which is -1
      // when the insert fails without throwing.
      long _result = __insertionAdapterOfProductImage.insertAndReturnId(item);
      // Reached only if the insert returned normally; otherwise endTransaction in finally rolls
      // the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ProductImage item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so deleting an item with no stored row is a silent
      // no-op.
      __deletionAdapterOfProductImage.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ProductImage item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfProductImage.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByProduct(final long productId) {
    __db.assertNotSuspendingTransaction();
    // The argument is bound before the transaction starts; release happens in finally after
    // endTransaction so the statement is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByProduct.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, productId);
    __db.beginTransaction();
    try {
      // Removes every image of the product in one statement; a product with no images deletes zero
      // rows without error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByProduct.release(_stmt);
    }
  }

  @Override
  public List<ProductImage> loadByProduct(final long productId) {
    final String _sql = "SELECT * FROM `product_image` WHERE `product_id` = ?";
    // Takes a pooled query object sized for one argument; it is released in finally together with
    // the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are resolved by name because SELECT * does not fix their order; a missing column
      // throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "original_type");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "original_album_id");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "original_image_id");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "original_file_path");
      final int _cursorIndexOfImageCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "original_create_time");
      final int _cursorIndexOfSelectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "original_select_time");
      // Pre-sized to the row count, so an empty result returns an empty list, never null.
      final List<ProductImage> _result = new ArrayList<ProductImage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductImage _item;
        final com.dalsadex.data.model.ImageSource _tmpSource;
        // The all-NULL test mirrors the write path: a row stored from a null source comes back
        // with a null source, while a row with any non-NULL source column gets a full ImageSource.
        if (!(_cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfAlbumId) && _cursor.isNull(_cursorIndexOfImageId) && _cursor.isNull(_cursorIndexOfFilePath) && _cursor.isNull(_cursorIndexOfImageCreateTime) && _cursor.isNull(_cursorIndexOfSelectTime))) {
          final GalleryPictureSource _tmpType;
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfType);
          // Text that is not a known constant name throws here, and the finally block still closes
          // the cursor.
          _tmpType = __GalleryPictureSource_stringToEnum(_tmp);
          final String _tmpAlbumId;
          if (_cursor.isNull(_cursorIndexOfAlbumId)) {
            _tmpAlbumId = null;
          } else {
            _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
          }
          final String _tmpImageId;
          if (_cursor.isNull(_cursorIndexOfImageId)) {
            _tmpImageId = null;
          } else {
            _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
          }
          final String _tmpFilePath;
          if (_cursor.isNull(_cursorIndexOfFilePath)) {
            _tmpFilePath = null;
          } else {
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
          }
          final Long _tmpImageCreateTime;
          // Create time is nullable, so NULL stays null rather than becoming 0.
          if (_cursor.isNull(_cursorIndexOfImageCreateTime)) {
            _tmpImageCreateTime = null;
          } else {
            _tmpImageCreateTime = _cursor.getLong(_cursorIndexOfImageCreateTime);
          }
          final long _tmpSelectTime;
          _tmpSelectTime = _cursor.getLong(_cursorIndexOfSelectTime);
          _tmpSource = new com.dalsadex.data.model.ImageSource(_tmpType,_tmpAlbumId,_tmpImageId,_tmpFilePath,_tmpImageCreateTime,_tmpSelectTime);
        }  else  {
          _tmpSource = null;
        }
        // The item is built from its source first, and the product id and id are then set through
        // setters, not through the constructor.
        _item = new ProductImage(_tmpSource);
        final long _tmpProductId;
        _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
        _item.setProductId(_tmpProductId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No external type converters are needed, since the only custom mapping, the enum, is done by
  // the two private helpers below.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Null maps to null so the column is bound as NULL; a constant not listed in the switch throws
  // IllegalArgumentException, which aborts the surrounding write.
  private String __GalleryPictureSource_enumToString(final GalleryPictureSource _value) {
    if (_value == null) {
      return null;
    } else switch (_value) {
      case PHONE:
      return "PHONE";
      case FACEBOOK:
      return "FACEBOOK";
      case INSTAGRAM:
      return "INSTAGRAM";
      case GOOGLE_PHOTOS:
      return "GOOGLE_PHOTOS";
      case GOOGLE_PHOTOS_SHARED:
      return "GOOGLE_PHOTOS_SHARED";
      case DROPBOX:
      return "DROPBOX";
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Matching is exact and case-sensitive: "PHONE" maps to PHONE, while "phone" or any other text
  // throws IllegalArgumentException and fails the whole read.
  private GalleryPictureSource __GalleryPictureSource_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } else switch (_value) {
      case "DROPBOX":
      return GalleryPictureSource.DROPBOX;
      case "INSTAGRAM":
      return GalleryPictureSource.INSTAGRAM;
      case "PHONE":
      return GalleryPictureSource.PHONE;
      case "GOOGLE_PHOTOS_SHARED":
      return GalleryPictureSource.GOOGLE_PHOTOS_SHARED;
      case "FACEBOOK":
      return GalleryPictureSource.FACEBOOK;
      case "GOOGLE_PHOTOS":
      return GalleryPictureSource.GOOGLE_PHOTOS;
      default:
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
