/*
 * Implements CgdIndicatorDao with Room over the cgd_indicator table. Writes (bulk insert, delete
 * all, mark or unmark a favorite) run as suspend calls through CoroutinesRoom.execute, each inside
 * its own transaction. Reads come back as Flows that run their query again whenever Room reports
 * that cgd_indicator changed, so a write made through this class also refreshes every open read.
 * The favoritePosition column holds the favorite state: -1 means not a favorite, and any other
 * value is the row's place in the favorites order. setFavorite, setNoFavorite,
 * getFavoriteIndicators and getNumberOfFavorite all rely on that rule.
 */
package com.zenrarel.gti.indicators.data.local;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenrarel.gti.indicators.data.entities.CgdIndicator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CgdIndicatorDao_Impl implements CgdIndicatorDao {
  // Database shared by every method. Each statement, transaction and Flow below is tied to it.
  private final RoomDatabase __db;

  // Turns each CgdIndicator into one execution of the INSERT OR REPLACE statement. A row that
  // breaks a unique or primary key constraint replaces the existing row instead of failing the
  // insert.
  private final EntityInsertionAdapter<CgdIndicator> __insertionAdapterOfCgdIndicator;

  // Reusable DELETE statement. Each use must acquire it and later release it, so callers on
  // different threads do not share one bound statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteIndicators;

  // Reusable statement that appends a row to the end of the favorites order. It follows the same
  // acquire and release pairing as the other shared statements.
  private final SharedSQLiteStatement __preparedStmtOfSetFavorite;

  // Reusable statement that takes a row out of the favorites by storing -1.
  private final SharedSQLiteStatement __preparedStmtOfSetNoFavorite;

  // Only wires the insertion adapter and the three shared statements to db. No query runs here.
  public CgdIndicatorDao_Impl(RoomDatabase db) {
    this.__db = db;
    this.__insertionAdapterOfCgdIndicator = new EntityInsertionAdapter<CgdIndicator>(db) {
      @Override
      public String createQuery() {
        // The column order fixes the bind indexes in bind(): internalNumber is 1, and so on up to
        // favoritePosition at 7. Adding or reordering a column means changing both places
        // together.
        return "INSERT OR REPLACE INTO `cgd_indicator` (`internalNumber`,`description`,`applicationId`,`applicationLabel`,`uniqueGraphicalRepresentation`,`multipleGraphicalRepresentation`,`favoritePosition`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CgdIndicator value) {
        // Each string column is bound as SQL NULL when its getter returns null, and as text
        // otherwise. The same pattern repeats for indexes 2 to 6.
        if (value.getInternalNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getInternalNumber());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        if (value.getApplicationId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getApplicationId());
        }
        if (value.getApplicationLabel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getApplicationLabel());
        }
        if (value.getUniqueGraphicalRepresentation() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUniqueGraphicalRepresentation());
        }
        if (value.getMultipleGraphicalRepresentation() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMultipleGraphicalRepresentation());
        }
        // favoritePosition is a primitive, so it needs no null branch. The value stored here is
        // what the favorite queries later compare against -1.
        stmt.bindLong(7, value.getFavoritePosition());
      }
    };
    this.__preparedStmtOfDeleteIndicators = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed, favorites included.
        final String _query = "DELETE FROM cgd_indicator";
        return _query;
      }
    };
    this.__preparedStmtOfSetFavorite = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // Appends the row after the last favorite: with favorites at 2 and 3, the row gets 4; with
        // none, 1. A row that is already a favorite moves last, so with favorites at 1, 2 and 3,
        // setting the second again gives it 4. A null or unknown id updates nothing.
        final String _query = "UPDATE cgd_indicator SET favoritePosition = (COALESCE((SELECT MAX(favoritePosition) FROM cgd_indicator WHERE favoritePosition != -1), 0) + 1) WHERE internalNumber = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetNoFavorite = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // Other favorites keep their positions, so gaps can appear. With favorites at 1, 2 and 3,
        // unsetting the second leaves 1 and 3, and the next setFavorite gives 4.
        final String _query = "UPDATE cgd_indicator SET favoritePosition = -1 WHERE internalNumber = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<CgdIndicator> indicators,
      final Continuation<? super Unit> continuation) {
    // The true flag runs the callable in Room's transaction context. The explicit transaction
    // inside covers the whole list: if any insert throws, setTransactionSuccessful is skipped and
    // endTransaction rolls back every row of this call. An empty list inserts nothing and commits.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCgdIndicator.insert(indicators);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteIndicators(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in finally after
        // endTransaction. That order returns it to the shared slot even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIndicators.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteIndicators.release(_stmt);
        }
      }
    }, continuation);
  }

  // Binds the id into the shared statement, then runs the single UPDATE inside a transaction. The
  // MAX subquery and the update therefore see the same table state.
  @Override
  public Object setFavorite(final String indicatorId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The parameter must be bound after acquire and before executeUpdateDelete, because the
        // shared statement keeps whatever was bound last.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetFavorite.acquire();
        int _argIndex = 1;
        if (indicatorId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, indicatorId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSetFavorite.release(_stmt);
        }
      }
    }, continuation);
  }

  // Mirror of setFavorite with the -1 statement. A null or unknown id matches no row, so nothing
  // changes.
  @Override
  public Object setNoFavorite(final String indicatorId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetNoFavorite.acquire();
        int _argIndex = 1;
        if (indicatorId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, indicatorId);
        }
        // Each update is wrapped in its own transaction, committed only when executeUpdateDelete
        // returns normally.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSetNoFavorite.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<CgdIndicator>> getAllIndicators() {
    // Sorts by applicationLabel from high to low. SQLite orders NULL below any text, so rows
    // without a label come last.
    final String _sql = "SELECT * FROM cgd_indicator ORDER BY applicationLabel DESC";
    // The query object is acquired once when the Flow is built and reused for every emission. It
    // is given back only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means no transaction around the read. The table list makes any change to cgd_indicator
    // trigger a new run of call() and a new list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"cgd_indicator"}, new Callable<List<CgdIndicator>>() {
      @Override
      public List<CgdIndicator> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run, so SELECT * can return columns in
          // any order. A missing column throws instead of reading the wrong field.
          final int _cursorIndexOfInternalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "internalNumber");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationId");
          final int _cursorIndexOfApplicationLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationLabel");
          final int _cursorIndexOfUniqueGraphicalRepresentation = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueGraphicalRepresentation");
          final int _cursorIndexOfMultipleGraphicalRepresentation = CursorUtil.getColumnIndexOrThrow(_cursor, "multipleGraphicalRepresentation");
          final int _cursorIndexOfFavoritePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "favoritePosition");
          // Sized to the row count, so the list needs no growth while the loop fills it.
          final List<CgdIndicator> _result = new ArrayList<CgdIndicator>(_cursor.getCount());
          // One CgdIndicator per row, built in cursor order, so the list keeps the ORDER BY
          // sequence.
          while(_cursor.moveToNext()) {
            final CgdIndicator _item;
            final String _tmpInternalNumber;
            if (_cursor.isNull(_cursorIndexOfInternalNumber)) {
              _tmpInternalNumber = null;
            } else {
              _tmpInternalNumber = _cursor.getString(_cursorIndexOfInternalNumber);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpApplicationId;
            if (_cursor.isNull(_cursorIndexOfApplicationId)) {
              _tmpApplicationId = null;
            } else {
              _tmpApplicationId = _cursor.getString(_cursorIndexOfApplicationId);
            }
            final String _tmpApplicationLabel;
            if (_cursor.isNull(_cursorIndexOfApplicationLabel)) {
              _tmpApplicationLabel = null;
            } else {
              _tmpApplicationLabel = _cursor.getString(_cursorIndexOfApplicationLabel);
            }
            final String _tmpUniqueGraphicalRepresentation;
            if (_cursor.isNull(_cursorIndexOfUniqueGraphicalRepresentation)) {
              _tmpUniqueGraphicalRepresentation = null;
            } else {
              _tmpUniqueGraphicalRepresentation = _cursor.getString(_cursorIndexOfUniqueGraphicalRepresentation);
            }
            final String _tmpMultipleGraphicalRepresentation;
            if (_cursor.isNull(_cursorIndexOfMultipleGraphicalRepresentation)) {
              _tmpMultipleGraphicalRepresentation = null;
            } else {
              _tmpMultipleGraphicalRepresentation = _cursor.getString(_cursorIndexOfMultipleGraphicalRepresentation);
            }
            final int _tmpFavoritePosition;
            _tmpFavoritePosition = _cursor.getInt(_cursorIndexOfFavoritePosition);
            _item = new CgdIndicator(_tmpInternalNumber,_tmpDescription,_tmpApplicationId,_tmpApplicationLabel,_tmpUniqueGraphicalRepresentation,_tmpMultipleGraphicalRepresentation,_tmpFavoritePosition);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when mapping a row throws.
          _cursor.close();
        }
      }

      // Gives the pooled query back only once the callable is garbage collected, since the Flow
      // may re-run it at any time before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<CgdIndicator>> getFavoriteIndicators() {
    // Only rows with a position other than -1, in ascending position. Gaps left by setNoFavorite
    // stay as they are, e.g. positions 1 and 3 come out in that order.
    final String _sql = "SELECT * FROM cgd_indicator WHERE favoritePosition != -1 ORDER BY favoritePosition";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"cgd_indicator"}, new Callable<List<CgdIndicator>>() {
      @Override
      public List<CgdIndicator> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfInternalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "internalNumber");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationId");
          final int _cursorIndexOfApplicationLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationLabel");
          final int _cursorIndexOfUniqueGraphicalRepresentation = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueGraphicalRepresentation");
          final int _cursorIndexOfMultipleGraphicalRepresentation = CursorUtil.getColumnIndexOrThrow(_cursor, "multipleGraphicalRepresentation");
          final int _cursorIndexOfFavoritePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "favoritePosition");
          // Same row mapping as getAllIndicators, applied to the filtered and ordered result.
          final List<CgdIndicator> _result = new ArrayList<CgdIndicator>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CgdIndicator _item;
            final String _tmpInternalNumber;
            if (_cursor.isNull(_cursorIndexOfInternalNumber)) {
              _tmpInternalNumber = null;
            } else {
              _tmpInternalNumber = _cursor.getString(_cursorIndexOfInternalNumber);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpApplicationId;
            if (_cursor.isNull(_cursorIndexOfApplicationId)) {
              _tmpApplicationId = null;
            } else {
              _tmpApplicationId = _cursor.getString(_cursorIndexOfApplicationId);
            }
            final String _tmpApplicationLabel;
            if (_cursor.isNull(_cursorIndexOfApplicationLabel)) {
              _tmpApplicationLabel = null;
            } else {
              _tmpApplicationLabel = _cursor.getString(_cursorIndexOfApplicationLabel);
            }
            final String _tmpUniqueGraphicalRepresentation;
            if (_cursor.isNull(_cursorIndexOfUniqueGraphicalRepresentation)) {
              _tmpUniqueGraphicalRepresentation = null;
            } else {
              _tmpUniqueGraphicalRepresentation = _cursor.getString(_cursorIndexOfUniqueGraphicalRepresentation);
            }
            final String _tmpMultipleGraphicalRepresentation;
            if (_cursor.isNull(_cursorIndexOfMultipleGraphicalRepresentation)) {
              _tmpMultipleGraphicalRepresentation = null;
            } else {
              _tmpMultipleGraphicalRepresentation = _cursor.getString(_cursorIndexOfMultipleGraphicalRepresentation);
            }
            final int _tmpFavoritePosition;
            _tmpFavoritePosition = _cursor.getInt(_cursorIndexOfFavoritePosition);
            _item = new CgdIndicator(_tmpInternalNumber,_tmpDescription,_tmpApplicationId,_tmpApplicationLabel,_tmpUniqueGraphicalRepresentation,_tmpMultipleGraphicalRepresentation,_tmpFavoritePosition);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Integer> getNumberOfFavorite() {
    // Counts rows with a position other than -1. With no favorites the single result row holds 0.
    final String _sql = "SELECT COUNT(*) FROM cgd_indicator WHERE favoritePosition != -1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"cgd_indicator"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // An emission is null only when the cursor has no first row or its value is NULL.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<CgdIndicator> getIndicator(final String internalNumber) {
    // An unknown internalNumber, or a null one (since = NULL is never true in SQL), gives no row,
    // and the Flow then emits null.
    final String _sql = "SELECT * FROM cgd_indicator WHERE internalNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The id is bound once when the Flow is built, so every later emission looks up that same id.
    int _argIndex = 1;
    if (internalNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, internalNumber);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"cgd_indicator"}, new Callable<CgdIndicator>() {
      @Override
      public CgdIndicator call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfInternalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "internalNumber");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationId");
          final int _cursorIndexOfApplicationLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationLabel");
          final int _cursorIndexOfUniqueGraphicalRepresentation = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueGraphicalRepresentation");
          final int _cursorIndexOfMultipleGraphicalRepresentation = CursorUtil.getColumnIndexOrThrow(_cursor, "multipleGraphicalRepresentation");
          final int _cursorIndexOfFavoritePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "favoritePosition");
          final CgdIndicator _result;
          // Only the first matching row is mapped, so if several rows share the id, the rest are
          // ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpInternalNumber;
            if (_cursor.isNull(_cursorIndexOfInternalNumber)) {
              _tmpInternalNumber = null;
            } else {
              _tmpInternalNumber = _cursor.getString(_cursorIndexOfInternalNumber);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpApplicationId;
            if (_cursor.isNull(_cursorIndexOfApplicationId)) {
              _tmpApplicationId = null;
            } else {
              _tmpApplicationId = _cursor.getString(_cursorIndexOfApplicationId);
            }
            final String _tmpApplicationLabel;
            if (_cursor.isNull(_cursorIndexOfApplicationLabel)) {
              _tmpApplicationLabel = null;
            } else {
              _tmpApplicationLabel = _cursor.getString(_cursorIndexOfApplicationLabel);
            }
            final String _tmpUniqueGraphicalRepresentation;
            if (_cursor.isNull(_cursorIndexOfUniqueGraphicalRepresentation)) {
              _tmpUniqueGraphicalRepresentation = null;
            } else {
              _tmpUniqueGraphicalRepresentation = _cursor.getString(_cursorIndexOfUniqueGraphicalRepresentation);
            }
            final String _tmpMultipleGraphicalRepresentation;
            if (_cursor.isNull(_cursorIndexOfMultipleGraphicalRepresentation)) {
              _tmpMultipleGraphicalRepresentation = null;
            } else {
              _tmpMultipleGraphicalRepresentation = _cursor.getString(_cursorIndexOfMultipleGraphicalRepresentation);
            }
            final int _tmpFavoritePosition;
            _tmpFavoritePosition = _cursor.getInt(_cursorIndexOfFavoritePosition);
            _result = new CgdIndicator(_tmpInternalNumber,_tmpDescription,_tmpApplicationId,_tmpApplicationLabel,_tmpUniqueGraphicalRepresentation,_tmpMultipleGraphicalRepresentation,_tmpFavoritePosition);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same release rule as in the other Flows: the bound query stays alive for as long as the
        // callable can still run.
        _statement.release();
      }
    });
  }

  // Empty, because every column maps straight to a String or an int without a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
