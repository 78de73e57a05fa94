/*
 * Maps ShippingAddress objects to and from shipping_address rows. The constructor builds one
 * statement adapter each for insert, delete and update. create, delete and update each run their
 * adapter inside a transaction on the shared RoomDatabase. The insert and update binders fill the
 * same 13 positions in the same column order, and both reads look the row up by column name, so a
 * new column must be added to all four. The reads run without a transaction and close their cursor
 * and release their pooled query in finally blocks.
 */
package com.dalsadex.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalsadex.data.model.ShippingAddress;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This implements ShippingAddressDao over the `shipping_address` table. Each write runs in its own
 * transaction; reads map every column of the row back onto a ShippingAddress.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ShippingAddressDao_Impl implements ShippingAddressDao {
  // The database that every adapter and query runs against; LocalDatabase_Impl passes itself in.
  private final RoomDatabase __db;

  // Compiles its INSERT once and reuses the statement for each create call.
  private final EntityInsertionAdapter<ShippingAddress> __insertionAdapterOfShippingAddress;

  // Deletes by id; used by delete.
  private final EntityDeletionOrUpdateAdapter<ShippingAddress> __deletionAdapterOfShippingAddress;

  // Rewrites every column of the row with a matching id; used by update.
  private final EntityDeletionOrUpdateAdapter<ShippingAddress> __updateAdapterOfShippingAddress;

  public ShippingAddressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means an address whose id already exists replaces that row instead of
    // failing. For example, an item with id 7 overwrites row 7, while an item with id 0 becomes a
    // new row.
    this.__insertionAdapterOfShippingAddress = new EntityInsertionAdapter<ShippingAddress>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is bound as NULL, so an unsaved address gets the next id of the table.
        return "INSERT OR REPLACE INTO `shipping_address` (`first_name`,`last_name`,`address1`,`address2`,`postal_code`,`city`,`country`,`state`,`phone`,`selected_at`,`latitude`,`longitude`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShippingAddress value) {
        // Columns 1 to 9 are the text fields, which may be NULL; 10 to 12 are primitives and 13 is
        // the id.
        if (value.getFirstName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLastName());
        }
        if (value.getAddress1() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddress1());
        }
        if (value.getAddress2() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress2());
        }
        if (value.getPostalCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPostalCode());
        }
        if (value.getCity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCity());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCountry());
        }
        if (value.getState() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getState());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhone());
        }
        // selected_at is bound as a plain long, so an address never selected is stored as 0 rather
        // than NULL.
        stmt.bindLong(10, value.getSelectedAt());
        stmt.bindDouble(11, value.getLatitude());
        stmt.bindDouble(12, value.getLongitude());
        // For a new address with id 0, the SQL sees nullif(0, 0), which is NULL, and AUTOINCREMENT
        // picks the id. For id 7, it sees 7.
        stmt.bindLong(13, value.getId());
      }
    };
    this.__deletionAdapterOfShippingAddress = new EntityDeletionOrUpdateAdapter<ShippingAddress>(__db) {
      @Override
      public String createQuery() {
        // An id that matches no row deletes nothing and raises no error.
        return "DELETE FROM `shipping_address` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShippingAddress value) {
        // Only the id is read from the address.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfShippingAddress = new EntityDeletionOrUpdateAdapter<ShippingAddress>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT: a constraint failure throws, so update never reaches
        // setTransactionSuccessful and its transaction rolls back. An id that matches no row
        // changes nothing.
        return "UPDATE OR ABORT `shipping_address` SET `first_name` = ?,`last_name` = ?,`address1` = ?,`address2` = ?,`postal_code` = ?,`city` = ?,`country` = ?,`state` = ?,`phone` = ?,`selected_at` = ?,`latitude` = ?,`longitude` = ?,`id` = ? WHERE `id` = ?";
      }

      // Positions 1 to 13 follow the insert binder exactly, so the SET list must keep the same
      // column order as the INSERT column list.
      @Override
      public void bind(SupportSQLiteStatement stmt, ShippingAddress value) {
        if (value.getFirstName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLastName());
        }
        if (value.getAddress1() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddress1());
        }
        if (value.getAddress2() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress2());
        }
        if (value.getPostalCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPostalCode());
        }
        if (value.getCity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCity());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCountry());
        }
        if (value.getState() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getState());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhone());
        }
        stmt.bindLong(10, value.getSelectedAt());
        stmt.bindDouble(11, value.getLatitude());
        stmt.bindDouble(12, value.getLongitude());
        stmt.bindLong(13, value.getId());
        // Position 14 is the WHERE key, the same id as position 13.
        stmt.bindLong(14, value.getId());
      }
    };
  }

  // Returns the rowid SQLite reports for the inserted row. With id 0 on a table whose highest id
  // ever used is 4, the result is 5. With a nonzero id, the result is that id.
  @Override
  public long create(final ShippingAddress item) {
    // Fails fast when called inside a suspending transaction on this database, since this call
    // blocks its thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfShippingAddress.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // The transaction commits only if setTransactionSuccessful ran. If the insert throws, it
      // rolls back and the exception reaches the caller.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ShippingAddress item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, 0 or 1 here, and delete discards it.
      __deletionAdapterOfShippingAddress.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes every field of item over the row with the same id. An item with no stored row leaves
  // the table unchanged and reports nothing.
  @Override
  public void update(final ShippingAddress item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As in delete, the count of changed rows is discarded.
      __updateAdapterOfShippingAddress.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the address with that id, or null. The query runs without a transaction.
  @Override
  public ShippingAddress loadById(final long id) {
    final String _sql = "SELECT * FROM `shipping_address` WHERE `id` = ?";
    // Takes a pooled query with one argument slot. The release in the finally block returns it to
    // the pool, even when mapping throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used as returned rather than copied into memory first. null means
    // no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name, so the mapping does not depend on the column
      // order of SELECT *. A missing column throws.
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
      final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
      final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postal_code");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfSelectedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_at");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final ShippingAddress _result;
      // No row gives null; the id is the primary key, so there is at most one.
      if(_cursor.moveToFirst()) {
        final ShippingAddress _item;
        _item = new ShippingAddress();
        final String _tmpFirstName;
        // Nullable text columns: a SQL NULL becomes a null field, not an empty string. The same
        // pattern repeats for the other eight text fields.
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        _item.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        _item.setLastName(_tmpLastName);
        final String _tmpAddress1;
        if (_cursor.isNull(_cursorIndexOfAddress1)) {
          _tmpAddress1 = null;
        } else {
          _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
        }
        _item.setAddress1(_tmpAddress1);
        final String _tmpAddress2;
        if (_cursor.isNull(_cursorIndexOfAddress2)) {
          _tmpAddress2 = null;
        } else {
          _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        }
        _item.setAddress2(_tmpAddress2);
        final String _tmpPostalCode;
        if (_cursor.isNull(_cursorIndexOfPostalCode)) {
          _tmpPostalCode = null;
        } else {
          _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
        }
        _item.setPostalCode(_tmpPostalCode);
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        _item.setCity(_tmpCity);
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        _item.setCountry(_tmpCountry);
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        _item.setState(_tmpState);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final long _tmpSelectedAt;
        // selected_at, latitude and longitude are NOT NULL columns, so they are read directly as
        // primitives with no null check.
        _tmpSelectedAt = _cursor.getLong(_cursorIndexOfSelectedAt);
        _item.setSelectedAt(_tmpSelectedAt);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // The id read back is the stored key, so a later update or delete of this object targets
        // this row.
        _item.setId(_tmpId);
        _result = _item;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ShippingAddress> loadAllOrdered() {
    // The most recently selected address comes first; never selected ones (0) come last.
    final String _sql = "SELECT * FROM `shipping_address` ORDER BY `selected_at` DESC";
    // No argument slots are needed, since the query has no parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
      final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
      final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postal_code");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfSelectedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_at");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is sized to the row count up front. An empty table gives an empty list, never
      // null.
      final List<ShippingAddress> _result = new ArrayList<ShippingAddress>(_cursor.getCount());
      // Rows arrive in ORDER BY order. Addresses with equal selected_at, such as several with 0,
      // come in no fixed order.
      while(_cursor.moveToNext()) {
        final ShippingAddress _item;
        _item = new ShippingAddress();
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        _item.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        _item.setLastName(_tmpLastName);
        final String _tmpAddress1;
        if (_cursor.isNull(_cursorIndexOfAddress1)) {
          _tmpAddress1 = null;
        } else {
          _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
        }
        _item.setAddress1(_tmpAddress1);
        final String _tmpAddress2;
        if (_cursor.isNull(_cursorIndexOfAddress2)) {
          _tmpAddress2 = null;
        } else {
          _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        }
        _item.setAddress2(_tmpAddress2);
        final String _tmpPostalCode;
        if (_cursor.isNull(_cursorIndexOfPostalCode)) {
          _tmpPostalCode = null;
        } else {
          _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
        }
        _item.setPostalCode(_tmpPostalCode);
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        _item.setCity(_tmpCity);
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        _item.setCountry(_tmpCountry);
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        _item.setState(_tmpState);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final long _tmpSelectedAt;
        _tmpSelectedAt = _cursor.getLong(_cursorIndexOfSelectedAt);
        _item.setSelectedAt(_tmpSelectedAt);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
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

  // Every column maps directly to a String, long or double, so no type converter is needed.
  // LocalDatabase_Impl registers this empty list for ShippingAddressDao.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
