/*
 * Stores and reads Product rows in the SQLite table `product` through Room, mapping each field of
 * a Product, plus the six fields of its optional ImageSource, onto 29 columns. Writes go through
 * four statement holders built once in the constructor: an insert adapter, a delete-by-id adapter,
 * an update adapter, and a shared statement that removes a row together with its direct children.
 * Each write runs inside its own transaction on the shared RoomDatabase. The three queries repeat
 * one cursor-to-object mapping, so a column added to the bind code must also be added to every
 * query. The GalleryPictureSource enum is kept as its constant name in text and converted by the
 * two private helpers at the end.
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
import com.dalsadex.data.model.ImageSource;
import com.dalsadex.data.model.Product;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDao_Impl implements ProductDao {
  // Database that every statement and query here runs against. It supplies the transactions that
  // wrap each write and the suspending-transaction check that each public method calls first.
  private final RoomDatabase __db;

  // Inserts a Product with INSERT OR REPLACE. Bound positions 1 to 29 follow the column list in
  // its SQL, so the bind order and the SQL must change together.
  private final EntityInsertionAdapter<Product> __insertionAdapterOfProduct;

  // Deletes one row matched only by `id`. Every other field of the Product passed in is ignored,
  // and child rows that point at it through `parent_id` are left in place.
  private final EntityDeletionOrUpdateAdapter<Product> __deletionAdapterOfProduct;

  // Rewrites every column of the row whose `id` matches. It uses UPDATE OR ABORT, so a constraint
  // violation fails the statement with an exception instead of replacing other rows.
  private final EntityDeletionOrUpdateAdapter<Product> __updateAdapterOfProduct;

  // Reusable DELETE that removes a row and every row whose `parent_id` holds the same id. It is
  // used only by delete(long), which binds the id twice.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Builds the four statement holders over the given database. They share it, and its
  // transactions, with the queries below.
  public ProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter: createQuery supplies the SQL, and bind is called once for each Product that
    // create passes in.
    this.__insertionAdapterOfProduct = new EntityInsertionAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        // The id sits at position 23, wrapped in nullif(?, 0). An id of 0 is bound as NULL rather
        // than 0, while a nonzero id such as 7 is written as 7. Through OR REPLACE, any row that
        // conflicts with the new one on a unique or primary-key constraint is deleted first, so
        // re-inserting a Product with id 7 overwrites the stored row 7.
        return "INSERT OR REPLACE INTO `product` (`unique_id`,`sku`,`original_sku`,`preview_file_path`,`modified_file_path`,`title`,`message`,`count`,`create_at`,`extra`,`group_order_index`,`parent_id`,`font`,`bg_color_code`,`frame_color_code`,`orientation`,`layout`,`paper_type`,`border_size`,`border_color`,`is_project`,`is_edit`,`id`,`original_type`,`original_album_id`,`original_image_id`,`original_file_path`,`original_create_time`,`original_select_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        if (value.getUniqueId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUniqueId());
        }
        if (value.getSku() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSku());
        }
        if (value.getOriginalSku() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOriginalSku());
        }
        if (value.getPreviewFilePath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPreviewFilePath());
        }
        if (value.getModifiedFilePath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getModifiedFilePath());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMessage());
        }
        // Count, creation time, extra and group order index are primitives, so they are always
        // written as numbers and never as NULL.
        stmt.bindLong(8, value.getCount());
        stmt.bindLong(9, value.getCreateAt());
        stmt.bindLong(10, value.getExtra());
        stmt.bindLong(11, value.getGroupOrderIndex());
        // A NULL parent id marks a root product. loadAllRootProducts selects exactly the rows
        // where this column is NULL, and loadGroupProducts matches on its value.
        if (value.getParentId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getParentId());
        }
        // Font and orientation are boxed integers widened to long here; the queries narrow them
        // back with getInt.
        if (value.getFont() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getFont());
        }
        // Colour, layout, paper type and border colour columns are free text. Whatever string the
        // Product holds is stored without any check.
        if (value.getBgColor() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBgColor());
        }
        if (value.getFrameColor() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFrameColor());
        }
        if (value.getOrientation() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getOrientation());
        }
        if (value.getLayout() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLayout());
        }
        if (value.getPaperType() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPaperType());
        }
        // Border size is the only real-valued column. It is bound with bindDouble and read back
        // with getDouble.
        if (value.getBorderSize() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getBorderSize());
        }
        if (value.getBorderColor() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getBorderColor());
        }
        // Booleans are stored as 1 or 0. The queries turn any nonzero stored value back into true.
        final int _tmp = value.isProject() ? 1 : 0;
        stmt.bindLong(21, _tmp);
        final int _tmp_1 = value.isEdit() ? 1 : 0;
        stmt.bindLong(22, _tmp_1);
        // The id is bound unconditionally here; the nullif in the SQL, not this code, is what
        // turns 0 into NULL.
        stmt.bindLong(23, value.getId());
        // The embedded ImageSource fills positions 24 to 29. When the whole source is null, all
        // six are bound NULL, which is exactly the pattern the queries test for when deciding to
        // rebuild a null source.
        final ImageSource _tmpImageSource = value.getImageSource();
        if (_tmpImageSource != null) {
          // Inside a present source, every field except select time can still be null, and each
          // such field is bound NULL on its own.
          if (_tmpImageSource.getType() == null) {
            stmt.bindNull(24);
          } else {
            // The enum is stored as its constant name through __GalleryPictureSource_enumToString;
            // for example, DROPBOX is stored as the text DROPBOX.
            stmt.bindString(24, __GalleryPictureSource_enumToString(_tmpImageSource.getType()));
          }
          if (_tmpImageSource.getAlbumId() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpImageSource.getAlbumId());
          }
          if (_tmpImageSource.getImageId() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpImageSource.getImageId());
          }
          if (_tmpImageSource.getFilePath() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpImageSource.getFilePath());
          }
          if (_tmpImageSource.getImageCreateTime() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindLong(28, _tmpImageSource.getImageCreateTime());
          }
          // Select time is a primitive, so a present ImageSource always writes a non-NULL value
          // here. That keeps the row from matching the all-NULL pattern even when the other five
          // source fields are null, so the source reads back as a non-null ImageSource.
          stmt.bindLong(29, _tmpImageSource.getSelectTime());
        } else {
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
        }
      }
    };
    // Delete adapter: it binds only the id, so two Products that differ in every other field but
    // share an id delete the same row.
    this.__deletionAdapterOfProduct = new EntityDeletionOrUpdateAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `product` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Update adapter: it binds the same 29 SET values as the insert, plus a 30th placeholder for
    // the WHERE clause.
    this.__updateAdapterOfProduct = new EntityDeletionOrUpdateAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        // `id` appears both in the SET list at position 23 and in the WHERE clause at position 30,
        // and both take value.getId(), so an update never moves a row to another id. Unlike the
        // insert, no nullif is applied, so an id of 0 is matched and set literally.
        return "UPDATE OR ABORT `product` SET `unique_id` = ?,`sku` = ?,`original_sku` = ?,`preview_file_path` = ?,`modified_file_path` = ?,`title` = ?,`message` = ?,`count` = ?,`create_at` = ?,`extra` = ?,`group_order_index` = ?,`parent_id` = ?,`font` = ?,`bg_color_code` = ?,`frame_color_code` = ?,`orientation` = ?,`layout` = ?,`paper_type` = ?,`border_size` = ?,`border_color` = ?,`is_project` = ?,`is_edit` = ?,`id` = ?,`original_type` = ?,`original_album_id` = ?,`original_image_id` = ?,`original_file_path` = ?,`original_create_time` = ?,`original_select_time` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        if (value.getUniqueId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUniqueId());
        }
        if (value.getSku() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSku());
        }
        if (value.getOriginalSku() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOriginalSku());
        }
        if (value.getPreviewFilePath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPreviewFilePath());
        }
        if (value.getModifiedFilePath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getModifiedFilePath());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMessage());
        }
        // Primitive fields are always written here, just as in the insert.
        stmt.bindLong(8, value.getCount());
        stmt.bindLong(9, value.getCreateAt());
        stmt.bindLong(10, value.getExtra());
        stmt.bindLong(11, value.getGroupOrderIndex());
        // Setting the parent id to null through update turns the row into a root product. It then
        // appears in loadAllRootProducts and no longer in loadGroupProducts for its former group.
        if (value.getParentId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getParentId());
        }
        if (value.getFont() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getFont());
        }
        if (value.getBgColor() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBgColor());
        }
        if (value.getFrameColor() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFrameColor());
        }
        if (value.getOrientation() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getOrientation());
        }
        if (value.getLayout() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLayout());
        }
        if (value.getPaperType() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPaperType());
        }
        if (value.getBorderSize() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getBorderSize());
        }
        if (value.getBorderColor() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getBorderColor());
        }
        // Same 1/0 boolean encoding as the insert.
        final int _tmp = value.isProject() ? 1 : 0;
        stmt.bindLong(21, _tmp);
        final int _tmp_1 = value.isEdit() ? 1 : 0;
        stmt.bindLong(22, _tmp_1);
        stmt.bindLong(23, value.getId());
        // A null ImageSource clears all six source columns, so updating a Product whose source was
        // removed erases the stored source as well.
        final ImageSource _tmpImageSource = value.getImageSource();
        if (_tmpImageSource != null) {
          if (_tmpImageSource.getType() == null) {
            stmt.bindNull(24);
          } else {
            // The enum is stored by name through the same helper the insert uses.
            stmt.bindString(24, __GalleryPictureSource_enumToString(_tmpImageSource.getType()));
          }
          if (_tmpImageSource.getAlbumId() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpImageSource.getAlbumId());
          }
          if (_tmpImageSource.getImageId() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpImageSource.getImageId());
          }
          if (_tmpImageSource.getFilePath() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpImageSource.getFilePath());
          }
          if (_tmpImageSource.getImageCreateTime() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindLong(28, _tmpImageSource.getImageCreateTime());
          }
          // Select time is always written for a present source, which preserves the non-null round
          // trip described for the insert.
          stmt.bindLong(29, _tmpImageSource.getSelectTime());
        } else {
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
        }
        // Position 30 feeds the WHERE clause. A Product whose id matches no row updates nothing
        // and raises no error, because update() drops the affected-row count that handle returns.
        stmt.bindLong(30, value.getId());
      }
    };
    // Shared delete statement: acquire hands out the compiled statement, and a matching release
    // must follow so that later callers can reuse it.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes one level only. For id 5, it deletes the row with id 5 and all rows with
        // parent_id 5, but a row whose parent_id is the id of one of those children remains.
        final String _query = "DELETE FROM `product` WHERE `id` = ? OR `parent_id` = ?";
        return _query;
      }
    };
  }

  @Override
  public long create(final Product item) {
    // Room check that throws if this blocking call is made while a coroutine-based Room
    // transaction is active. Every public method here performs it before touching the database.
    __db.assertNotSuspendingTransaction();
    // Begin, mark successful, end. If insertAndReturnId throws, setTransactionSuccessful is
    // skipped and endTransaction in the finally block rolls the insert back.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfProduct.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      // The finally block still runs endTransaction and commits before the value reaches the
      // caller.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Product item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfProduct.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Product item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfProduct.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // Binding happens before the transaction starts. The same id fills both placeholders: the `id`
    // match and the `parent_id` match.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of removed rows, which is discarded, so an unknown
      // id that removes zero rows passes silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release follows endTransaction in the same finally block, so the shared statement is
      // returned for reuse even when the delete throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<Product> loadAllRootProducts() {
    final String _sql = "SELECT * FROM `product` WHERE `parent_id` IS NULL ORDER BY `create_at`";
    // Pooled query object with zero bind arguments; release in the finally block returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query directly on the database without copying the cursor and without a
    // cancellation signal, so the cursor must be closed here.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if the result lacks any of the 29 names, so a table without one of them fails the whole
      // call.
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfOriginalSku = CursorUtil.getColumnIndexOrThrow(_cursor, "original_sku");
      final int _cursorIndexOfPreviewFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_file_path");
      final int _cursorIndexOfModifiedFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_file_path");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfGroupOrderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "group_order_index");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfFont = CursorUtil.getColumnIndexOrThrow(_cursor, "font");
      final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_color_code");
      final int _cursorIndexOfFrameColor = CursorUtil.getColumnIndexOrThrow(_cursor, "frame_color_code");
      final int _cursorIndexOfOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "orientation");
      final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
      final int _cursorIndexOfPaperType = CursorUtil.getColumnIndexOrThrow(_cursor, "paper_type");
      final int _cursorIndexOfBorderSize = CursorUtil.getColumnIndexOrThrow(_cursor, "border_size");
      final int _cursorIndexOfBorderColor = CursorUtil.getColumnIndexOrThrow(_cursor, "border_color");
      final int _cursorIndexOfIsProject = CursorUtil.getColumnIndexOrThrow(_cursor, "is_project");
      final int _cursorIndexOfIsEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "is_edit");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "original_type");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "original_album_id");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "original_image_id");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "original_file_path");
      final int _cursorIndexOfImageCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "original_create_time");
      final int _cursorIndexOfSelectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "original_select_time");
      // getCount sizes the list to the row count up front.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and returns
      // false after the last.
      while(_cursor.moveToNext()) {
        final ImageSource _tmpImageSource;
        // The ImageSource is rebuilt as null only when all six source columns are NULL. If any one
        // of them holds a value, a source object is built and its remaining fields stay null.
        if (_cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfAlbumId) && _cursor.isNull(_cursorIndexOfImageId) && _cursor.isNull(_cursorIndexOfFilePath) && _cursor.isNull(_cursorIndexOfImageCreateTime) && _cursor.isNull(_cursorIndexOfSelectTime)) {
          _tmpImageSource = null;
        } else {
          final GalleryPictureSource _tmpType;
          // Type is converted without its own null test because the helper returns null for NULL
          // text. Text that matches no constant throws IllegalArgumentException and ends the whole
          // load, and the finally block still closes the cursor.
          _tmpType = __GalleryPictureSource_stringToEnum(_cursor.getString(_cursorIndexOfType));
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
          if (_cursor.isNull(_cursorIndexOfImageCreateTime)) {
            _tmpImageCreateTime = null;
          } else {
            _tmpImageCreateTime = _cursor.getLong(_cursorIndexOfImageCreateTime);
          }
          final long _tmpSelectTime;
          // Select time is read without a null test. Rows written through this class never leave
          // it NULL while other source columns are set, since the bind writes the primitive
          // whenever a source exists.
          _tmpSelectTime = _cursor.getLong(_cursorIndexOfSelectTime);
          _tmpImageSource = new ImageSource(_tmpType,_tmpAlbumId,_tmpImageId,_tmpFilePath,_tmpImageCreateTime,_tmpSelectTime);
        }
        // Each Product is created with its no-argument constructor and filled through setters, one
        // column at a time.
        final Product _item;
        _item = new Product();
        final String _tmpUniqueId;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUniqueId = null;
        } else {
          _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _item.setUniqueId(_tmpUniqueId);
        final String _tmpSku;
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _tmpSku = null;
        } else {
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
        }
        _item.setSku(_tmpSku);
        final String _tmpOriginalSku;
        if (_cursor.isNull(_cursorIndexOfOriginalSku)) {
          _tmpOriginalSku = null;
        } else {
          _tmpOriginalSku = _cursor.getString(_cursorIndexOfOriginalSku);
        }
        _item.setOriginalSku(_tmpOriginalSku);
        final String _tmpPreviewFilePath;
        if (_cursor.isNull(_cursorIndexOfPreviewFilePath)) {
          _tmpPreviewFilePath = null;
        } else {
          _tmpPreviewFilePath = _cursor.getString(_cursorIndexOfPreviewFilePath);
        }
        _item.setPreviewFilePath(_tmpPreviewFilePath);
        final String _tmpModifiedFilePath;
        if (_cursor.isNull(_cursorIndexOfModifiedFilePath)) {
          _tmpModifiedFilePath = null;
        } else {
          _tmpModifiedFilePath = _cursor.getString(_cursorIndexOfModifiedFilePath);
        }
        _item.setModifiedFilePath(_tmpModifiedFilePath);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        _item.setMessage(_tmpMessage);
        // Primitive columns are read straight into ints and longs, with no null test.
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item.setCount(_tmpCount);
        final long _tmpCreateAt;
        _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
        _item.setCreateAt(_tmpCreateAt);
        final int _tmpExtra;
        _tmpExtra = _cursor.getInt(_cursorIndexOfExtra);
        _item.setExtra(_tmpExtra);
        final int _tmpGroupOrderIndex;
        _tmpGroupOrderIndex = _cursor.getInt(_cursorIndexOfGroupOrderIndex);
        _item.setGroupOrderIndex(_tmpGroupOrderIndex);
        // Nullable numeric columns are tested with isNull first so that NULL becomes a null
        // wrapper. For example, a root row's parent_id reads back as null rather than as a number.
        final Long _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
        }
        _item.setParentId(_tmpParentId);
        final Integer _tmpFont;
        if (_cursor.isNull(_cursorIndexOfFont)) {
          _tmpFont = null;
        } else {
          _tmpFont = _cursor.getInt(_cursorIndexOfFont);
        }
        _item.setFont(_tmpFont);
        final String _tmpBgColor;
        if (_cursor.isNull(_cursorIndexOfBgColor)) {
          _tmpBgColor = null;
        } else {
          _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
        }
        _item.setBgColor(_tmpBgColor);
        final String _tmpFrameColor;
        if (_cursor.isNull(_cursorIndexOfFrameColor)) {
          _tmpFrameColor = null;
        } else {
          _tmpFrameColor = _cursor.getString(_cursorIndexOfFrameColor);
        }
        _item.setFrameColor(_tmpFrameColor);
        final Integer _tmpOrientation;
        if (_cursor.isNull(_cursorIndexOfOrientation)) {
          _tmpOrientation = null;
        } else {
          _tmpOrientation = _cursor.getInt(_cursorIndexOfOrientation);
        }
        _item.setOrientation(_tmpOrientation);
        final String _tmpLayout;
        if (_cursor.isNull(_cursorIndexOfLayout)) {
          _tmpLayout = null;
        } else {
          _tmpLayout = _cursor.getString(_cursorIndexOfLayout);
        }
        _item.setLayout(_tmpLayout);
        final String _tmpPaperType;
        if (_cursor.isNull(_cursorIndexOfPaperType)) {
          _tmpPaperType = null;
        } else {
          _tmpPaperType = _cursor.getString(_cursorIndexOfPaperType);
        }
        _item.setPaperType(_tmpPaperType);
        final Double _tmpBorderSize;
        if (_cursor.isNull(_cursorIndexOfBorderSize)) {
          _tmpBorderSize = null;
        } else {
          _tmpBorderSize = _cursor.getDouble(_cursorIndexOfBorderSize);
        }
        _item.setBorderSize(_tmpBorderSize);
        final String _tmpBorderColor;
        if (_cursor.isNull(_cursorIndexOfBorderColor)) {
          _tmpBorderColor = null;
        } else {
          _tmpBorderColor = _cursor.getString(_cursorIndexOfBorderColor);
        }
        _item.setBorderColor(_tmpBorderColor);
        final boolean _tmpIsProject;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsProject);
        // Any nonzero integer counts as true, so a stored 2 reads as true just as 1 does.
        _tmpIsProject = _tmp != 0;
        _item.setProject(_tmpIsProject);
        final boolean _tmpIsEdit;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsEdit);
        _tmpIsEdit = _tmp_1 != 0;
        _item.setEdit(_tmpIsEdit);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        // The source built at the top of the loop is attached last.
        _item.setImageSource(_tmpImageSource);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled statement are both released even when mapping throws, for
      // example on an unknown source type.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Product> loadGroupProducts(final long groupId) {
    final String _sql = "SELECT * FROM `product` WHERE `parent_id` = ? ORDER BY `group_order_index`";
    // One bind argument, the group id, at position 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same name-based column lookup as in loadAllRootProducts. A column renamed in the bind code
      // must be renamed in these lookups too.
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfOriginalSku = CursorUtil.getColumnIndexOrThrow(_cursor, "original_sku");
      final int _cursorIndexOfPreviewFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_file_path");
      final int _cursorIndexOfModifiedFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_file_path");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfGroupOrderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "group_order_index");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfFont = CursorUtil.getColumnIndexOrThrow(_cursor, "font");
      final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_color_code");
      final int _cursorIndexOfFrameColor = CursorUtil.getColumnIndexOrThrow(_cursor, "frame_color_code");
      final int _cursorIndexOfOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "orientation");
      final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
      final int _cursorIndexOfPaperType = CursorUtil.getColumnIndexOrThrow(_cursor, "paper_type");
      final int _cursorIndexOfBorderSize = CursorUtil.getColumnIndexOrThrow(_cursor, "border_size");
      final int _cursorIndexOfBorderColor = CursorUtil.getColumnIndexOrThrow(_cursor, "border_color");
      final int _cursorIndexOfIsProject = CursorUtil.getColumnIndexOrThrow(_cursor, "is_project");
      final int _cursorIndexOfIsEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "is_edit");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "original_type");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "original_album_id");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "original_image_id");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "original_file_path");
      final int _cursorIndexOfImageCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "original_create_time");
      final int _cursorIndexOfSelectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "original_select_time");
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      // Each row becomes a new Product, visited once in index order.
      while(_cursor.moveToNext()) {
        final ImageSource _tmpImageSource;
        // The same all-six-NULL test as in the root query decides between a null and a built
        // ImageSource.
        if (_cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfAlbumId) && _cursor.isNull(_cursorIndexOfImageId) && _cursor.isNull(_cursorIndexOfFilePath) && _cursor.isNull(_cursorIndexOfImageCreateTime) && _cursor.isNull(_cursorIndexOfSelectTime)) {
          _tmpImageSource = null;
        } else {
          final GalleryPictureSource _tmpType;
          // Unknown type text throws here as well and aborts the whole list.
          _tmpType = __GalleryPictureSource_stringToEnum(_cursor.getString(_cursorIndexOfType));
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
          if (_cursor.isNull(_cursorIndexOfImageCreateTime)) {
            _tmpImageCreateTime = null;
          } else {
            _tmpImageCreateTime = _cursor.getLong(_cursorIndexOfImageCreateTime);
          }
          final long _tmpSelectTime;
          _tmpSelectTime = _cursor.getLong(_cursorIndexOfSelectTime);
          _tmpImageSource = new ImageSource(_tmpType,_tmpAlbumId,_tmpImageId,_tmpFilePath,_tmpImageCreateTime,_tmpSelectTime);
        }
        final Product _item;
        _item = new Product();
        final String _tmpUniqueId;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUniqueId = null;
        } else {
          _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _item.setUniqueId(_tmpUniqueId);
        final String _tmpSku;
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _tmpSku = null;
        } else {
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
        }
        _item.setSku(_tmpSku);
        final String _tmpOriginalSku;
        if (_cursor.isNull(_cursorIndexOfOriginalSku)) {
          _tmpOriginalSku = null;
        } else {
          _tmpOriginalSku = _cursor.getString(_cursorIndexOfOriginalSku);
        }
        _item.setOriginalSku(_tmpOriginalSku);
        final String _tmpPreviewFilePath;
        if (_cursor.isNull(_cursorIndexOfPreviewFilePath)) {
          _tmpPreviewFilePath = null;
        } else {
          _tmpPreviewFilePath = _cursor.getString(_cursorIndexOfPreviewFilePath);
        }
        _item.setPreviewFilePath(_tmpPreviewFilePath);
        final String _tmpModifiedFilePath;
        if (_cursor.isNull(_cursorIndexOfModifiedFilePath)) {
          _tmpModifiedFilePath = null;
        } else {
          _tmpModifiedFilePath = _cursor.getString(_cursorIndexOfModifiedFilePath);
        }
        _item.setModifiedFilePath(_tmpModifiedFilePath);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        _item.setMessage(_tmpMessage);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item.setCount(_tmpCount);
        final long _tmpCreateAt;
        _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
        _item.setCreateAt(_tmpCreateAt);
        final int _tmpExtra;
        _tmpExtra = _cursor.getInt(_cursorIndexOfExtra);
        _item.setExtra(_tmpExtra);
        final int _tmpGroupOrderIndex;
        _tmpGroupOrderIndex = _cursor.getInt(_cursorIndexOfGroupOrderIndex);
        _item.setGroupOrderIndex(_tmpGroupOrderIndex);
        final Long _tmpParentId;
        // Because the WHERE clause matched parent_id against groupId, this value is never NULL in
        // this query and matches groupId.
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
        }
        _item.setParentId(_tmpParentId);
        final Integer _tmpFont;
        if (_cursor.isNull(_cursorIndexOfFont)) {
          _tmpFont = null;
        } else {
          _tmpFont = _cursor.getInt(_cursorIndexOfFont);
        }
        _item.setFont(_tmpFont);
        final String _tmpBgColor;
        if (_cursor.isNull(_cursorIndexOfBgColor)) {
          _tmpBgColor = null;
        } else {
          _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
        }
        _item.setBgColor(_tmpBgColor);
        final String _tmpFrameColor;
        if (_cursor.isNull(_cursorIndexOfFrameColor)) {
          _tmpFrameColor = null;
        } else {
          _tmpFrameColor = _cursor.getString(_cursorIndexOfFrameColor);
        }
        _item.setFrameColor(_tmpFrameColor);
        final Integer _tmpOrientation;
        if (_cursor.isNull(_cursorIndexOfOrientation)) {
          _tmpOrientation = null;
        } else {
          _tmpOrientation = _cursor.getInt(_cursorIndexOfOrientation);
        }
        _item.setOrientation(_tmpOrientation);
        final String _tmpLayout;
        if (_cursor.isNull(_cursorIndexOfLayout)) {
          _tmpLayout = null;
        } else {
          _tmpLayout = _cursor.getString(_cursorIndexOfLayout);
        }
        _item.setLayout(_tmpLayout);
        final String _tmpPaperType;
        if (_cursor.isNull(_cursorIndexOfPaperType)) {
          _tmpPaperType = null;
        } else {
          _tmpPaperType = _cursor.getString(_cursorIndexOfPaperType);
        }
        _item.setPaperType(_tmpPaperType);
        final Double _tmpBorderSize;
        if (_cursor.isNull(_cursorIndexOfBorderSize)) {
          _tmpBorderSize = null;
        } else {
          _tmpBorderSize = _cursor.getDouble(_cursorIndexOfBorderSize);
        }
        _item.setBorderSize(_tmpBorderSize);
        final String _tmpBorderColor;
        if (_cursor.isNull(_cursorIndexOfBorderColor)) {
          _tmpBorderColor = null;
        } else {
          _tmpBorderColor = _cursor.getString(_cursorIndexOfBorderColor);
        }
        _item.setBorderColor(_tmpBorderColor);
        final boolean _tmpIsProject;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsProject);
        // Nonzero means true, as in the other queries.
        _tmpIsProject = _tmp != 0;
        _item.setProject(_tmpIsProject);
        final boolean _tmpIsEdit;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsEdit);
        _tmpIsEdit = _tmp_1 != 0;
        _item.setEdit(_tmpIsEdit);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _item.setImageSource(_tmpImageSource);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released in the finally block, as in the other
      // loads.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Product> load(final long id) {
    final String _sql = "SELECT * FROM `product` WHERE `id` = ?";
    // Pooled query with one argument, the id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookup and mapping match the two other loads step for step, so all three must
      // change together.
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfOriginalSku = CursorUtil.getColumnIndexOrThrow(_cursor, "original_sku");
      final int _cursorIndexOfPreviewFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_file_path");
      final int _cursorIndexOfModifiedFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_file_path");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfGroupOrderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "group_order_index");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfFont = CursorUtil.getColumnIndexOrThrow(_cursor, "font");
      final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_color_code");
      final int _cursorIndexOfFrameColor = CursorUtil.getColumnIndexOrThrow(_cursor, "frame_color_code");
      final int _cursorIndexOfOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "orientation");
      final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
      final int _cursorIndexOfPaperType = CursorUtil.getColumnIndexOrThrow(_cursor, "paper_type");
      final int _cursorIndexOfBorderSize = CursorUtil.getColumnIndexOrThrow(_cursor, "border_size");
      final int _cursorIndexOfBorderColor = CursorUtil.getColumnIndexOrThrow(_cursor, "border_color");
      final int _cursorIndexOfIsProject = CursorUtil.getColumnIndexOrThrow(_cursor, "is_project");
      final int _cursorIndexOfIsEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "is_edit");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "original_type");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "original_album_id");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "original_image_id");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "original_file_path");
      final int _cursorIndexOfImageCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "original_create_time");
      final int _cursorIndexOfSelectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "original_select_time");
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      // The loop runs zero times when no row has this id.
      while(_cursor.moveToNext()) {
        final ImageSource _tmpImageSource;
        // Null-source test as in the other loads.
        if (_cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfAlbumId) && _cursor.isNull(_cursorIndexOfImageId) && _cursor.isNull(_cursorIndexOfFilePath) && _cursor.isNull(_cursorIndexOfImageCreateTime) && _cursor.isNull(_cursorIndexOfSelectTime)) {
          _tmpImageSource = null;
        } else {
          final GalleryPictureSource _tmpType;
          // Throws on unrecognised type text, as elsewhere.
          _tmpType = __GalleryPictureSource_stringToEnum(_cursor.getString(_cursorIndexOfType));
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
          if (_cursor.isNull(_cursorIndexOfImageCreateTime)) {
            _tmpImageCreateTime = null;
          } else {
            _tmpImageCreateTime = _cursor.getLong(_cursorIndexOfImageCreateTime);
          }
          final long _tmpSelectTime;
          _tmpSelectTime = _cursor.getLong(_cursorIndexOfSelectTime);
          _tmpImageSource = new ImageSource(_tmpType,_tmpAlbumId,_tmpImageId,_tmpFilePath,_tmpImageCreateTime,_tmpSelectTime);
        }
        final Product _item;
        _item = new Product();
        final String _tmpUniqueId;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUniqueId = null;
        } else {
          _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        }
        _item.setUniqueId(_tmpUniqueId);
        final String _tmpSku;
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _tmpSku = null;
        } else {
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
        }
        _item.setSku(_tmpSku);
        final String _tmpOriginalSku;
        if (_cursor.isNull(_cursorIndexOfOriginalSku)) {
          _tmpOriginalSku = null;
        } else {
          _tmpOriginalSku = _cursor.getString(_cursorIndexOfOriginalSku);
        }
        _item.setOriginalSku(_tmpOriginalSku);
        final String _tmpPreviewFilePath;
        if (_cursor.isNull(_cursorIndexOfPreviewFilePath)) {
          _tmpPreviewFilePath = null;
        } else {
          _tmpPreviewFilePath = _cursor.getString(_cursorIndexOfPreviewFilePath);
        }
        _item.setPreviewFilePath(_tmpPreviewFilePath);
        final String _tmpModifiedFilePath;
        if (_cursor.isNull(_cursorIndexOfModifiedFilePath)) {
          _tmpModifiedFilePath = null;
        } else {
          _tmpModifiedFilePath = _cursor.getString(_cursorIndexOfModifiedFilePath);
        }
        _item.setModifiedFilePath(_tmpModifiedFilePath);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        _item.setMessage(_tmpMessage);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item.setCount(_tmpCount);
        final long _tmpCreateAt;
        _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
        _item.setCreateAt(_tmpCreateAt);
        final int _tmpExtra;
        _tmpExtra = _cursor.getInt(_cursorIndexOfExtra);
        _item.setExtra(_tmpExtra);
        final int _tmpGroupOrderIndex;
        _tmpGroupOrderIndex = _cursor.getInt(_cursorIndexOfGroupOrderIndex);
        _item.setGroupOrderIndex(_tmpGroupOrderIndex);
        final Long _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
        }
        _item.setParentId(_tmpParentId);
        final Integer _tmpFont;
        if (_cursor.isNull(_cursorIndexOfFont)) {
          _tmpFont = null;
        } else {
          _tmpFont = _cursor.getInt(_cursorIndexOfFont);
        }
        _item.setFont(_tmpFont);
        final String _tmpBgColor;
        if (_cursor.isNull(_cursorIndexOfBgColor)) {
          _tmpBgColor = null;
        } else {
          _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
        }
        _item.setBgColor(_tmpBgColor);
        final String _tmpFrameColor;
        if (_cursor.isNull(_cursorIndexOfFrameColor)) {
          _tmpFrameColor = null;
        } else {
          _tmpFrameColor = _cursor.getString(_cursorIndexOfFrameColor);
        }
        _item.setFrameColor(_tmpFrameColor);
        final Integer _tmpOrientation;
        if (_cursor.isNull(_cursorIndexOfOrientation)) {
          _tmpOrientation = null;
        } else {
          _tmpOrientation = _cursor.getInt(_cursorIndexOfOrientation);
        }
        _item.setOrientation(_tmpOrientation);
        final String _tmpLayout;
        if (_cursor.isNull(_cursorIndexOfLayout)) {
          _tmpLayout = null;
        } else {
          _tmpLayout = _cursor.getString(_cursorIndexOfLayout);
        }
        _item.setLayout(_tmpLayout);
        final String _tmpPaperType;
        if (_cursor.isNull(_cursorIndexOfPaperType)) {
          _tmpPaperType = null;
        } else {
          _tmpPaperType = _cursor.getString(_cursorIndexOfPaperType);
        }
        _item.setPaperType(_tmpPaperType);
        final Double _tmpBorderSize;
        if (_cursor.isNull(_cursorIndexOfBorderSize)) {
          _tmpBorderSize = null;
        } else {
          _tmpBorderSize = _cursor.getDouble(_cursorIndexOfBorderSize);
        }
        _item.setBorderSize(_tmpBorderSize);
        final String _tmpBorderColor;
        if (_cursor.isNull(_cursorIndexOfBorderColor)) {
          _tmpBorderColor = null;
        } else {
          _tmpBorderColor = _cursor.getString(_cursorIndexOfBorderColor);
        }
        _item.setBorderColor(_tmpBorderColor);
        final boolean _tmpIsProject;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsProject);
        _tmpIsProject = _tmp != 0;
        _item.setProject(_tmpIsProject);
        final boolean _tmpIsEdit;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsEdit);
        _tmpIsEdit = _tmp_1 != 0;
        _item.setEdit(_tmpIsEdit);
        final long _tmpId;
        // The value read here equals the argument, since the WHERE clause selected on it.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _item.setImageSource(_tmpImageSource);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to the pool whether mapping succeeds or
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because no TypeConverter classes are needed. The only non-primitive
  // mapping, GalleryPictureSource, is handled by the two private helpers below.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each listed GalleryPictureSource constant to its exact name for storage, and null stays
  // null so the column is written as NULL. A constant absent from the switch throws
  // IllegalArgumentException, which fails the insert or update that is binding it.
  private String __GalleryPictureSource_enumToString(final GalleryPictureSource _value) {
    if (_value == null) {
      return null;
    }
    // Switching on a null enum would throw NullPointerException, which is why the null check comes
    // first.
    switch (_value) {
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

  // Reverse of __GalleryPictureSource_enumToString: stored text is matched case-sensitively
  // against the six names, and NULL text gives null. Text such as phone, or PHONE with a trailing
  // space, matches no case and throws, aborting whichever load is reading the row.
  private GalleryPictureSource __GalleryPictureSource_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    // A switch on a null String would also throw NullPointerException, hence the guard above.
    switch (_value) {
      case "PHONE":
      return GalleryPictureSource.PHONE;
      case "FACEBOOK":
      return GalleryPictureSource.FACEBOOK;
      case "INSTAGRAM":
      return GalleryPictureSource.INSTAGRAM;
      case "GOOGLE_PHOTOS":
      return GalleryPictureSource.GOOGLE_PHOTOS;
      case "GOOGLE_PHOTOS_SHARED":
      return GalleryPictureSource.GOOGLE_PHOTOS_SHARED;
      case "DROPBOX":
      return GalleryPictureSource.DROPBOX;
      default:
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
