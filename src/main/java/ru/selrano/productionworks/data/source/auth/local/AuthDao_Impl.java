/*
 * Implements AuthDao over one RoomDatabase. The constructor builds insertion adapters and shared
 * delete statements once, and later calls reuse them. Insert and delete run through
 * CoroutinesRoom.execute, each inside its own transaction. replaceProfile and insertCardReaders
 * run the interface's own delete-then-insert bodies inside withTransaction, so both steps commit
 * or roll back together. The observe methods return LiveData from the invalidation tracker, which
 * reruns the query whenever its named table changes.
 */
package ru.selrano.productionworks.data.source.auth.local;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import ru.selrano.productionworks.data.CardReader;
import ru.selrano.productionworks.data.Profile;

@SuppressWarnings("unchecked")
public final class AuthDao_Impl implements AuthDao {
  /**
   * The single database that every adapter, statement and query in this class is bound to.
   */
  private final RoomDatabase __db;

  /**
   * Its INSERT OR REPLACE follows the REPLACE strategy on insertProfile. A profile with an fio
   * already stored overwrites that row instead of failing.
   */
  private final EntityInsertionAdapter<Profile> __insertionAdapterOfProfile;

  private final EntityInsertionAdapter<CardReader> __insertionAdapterOfCardReader;

  private final SharedSQLiteStatement __preparedStmtOfDeleteProfile;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCardReaders;

  public AuthDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfile = new EntityInsertionAdapter<Profile>(__db) {
      @Override
      public String createQuery() {
        // The placeholders take fio and single_employee in that order, and bind below fills them
        // by index 1 and 2.
        return "INSERT OR REPLACE INTO `profile` (`fio`,`single_employee`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Profile value) {
        // A null FIO is stored as SQL NULL instead of being passed to bindString.
        if (value.getFIO() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFIO());
        }
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0. observeProfile reads
        // any nonzero value back as true.
        _tmp = value.getSingleEmployee() ? 1 : 0;
        stmt.bindLong(2, _tmp);
      }
    };
    this.__insertionAdapterOfCardReader = new EntityInsertionAdapter<CardReader>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `card_readers` (`id`,`card_reader_num`,`expression_text`,`selected`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CardReader value) {
        // id is the primary key, so a reader whose id is already stored replaces that row.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCardReaderNum());
        if (value.getExpressionText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getExpressionText());
        }
        final int _tmp;
        _tmp = value.getSelected() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    // The DELETE is compiled once and is acquired and released around each deleteProfile call.
    this.__preparedStmtOfDeleteProfile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM profile";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCardReaders = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM card_readers";
        return _query;
      }
    };
  }

  @Override
  public Object insertProfile(final Profile profile, Continuation<? super Unit> continuation) {
    // The true argument runs the callable on the database's transaction dispatcher, which lets it
    // join a transaction opened by withTransaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfProfile.insert(profile);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAllCardReaders(final List<CardReader> cardReaders,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Every reader in the list is inserted within one transaction. If any row throws,
          // setTransactionSuccessful is never reached and endTransaction rolls back the whole
          // list.
          __insertionAdapterOfCardReader.insert(cardReaders);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object replaceProfile(final Profile profile, Continuation<? super Unit> continuation) {
    // deleteProfile and insertProfile, called from inside, join this transaction. Observers
    // therefore never see the table empty between the two steps, and a failed insert also undoes
    // the delete.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        // Calls the interface's own replaceProfile body with this instance, so its two steps go
        // through the methods of this class.
        return AuthDao.DefaultImpls.replaceProfile(AuthDao_Impl.this, profile, __cont);
      }
    }, continuation);
  }

  @Override
  public Object insertCardReaders(final List<CardReader> cardReaders,
      Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        // Same pattern as replaceProfile: deleteAllCardReaders then insertAllCardReaders run
        // inside one enclosing transaction.
        return AuthDao.DefaultImpls.insertCardReaders(AuthDao_Impl.this, cardReaders, __cont);
      }
    }, continuation);
  }

  @Override
  public Object deleteProfile(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProfile.acquire();
        __db.beginTransaction();
        try {
          // The DELETE has no WHERE clause, so every row goes; the returned row count is not used.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteProfile.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllCardReaders(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCardReaders.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllCardReaders.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<Profile> observeProfile() {
    final String _sql = "SELECT * FROM profile LIMIT 1";
    // No arguments are bound. The statement is kept for the life of the LiveData because the query
    // reruns on every change to the profile table.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // An empty table gives null, which the bindings read as no profile.
    return __db.getInvalidationTracker().createLiveData(new String[]{"profile"}, false, new Callable<Profile>() {
      @Override
      public Profile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow fails at once if the table lacks an expected column, instead of
          // reading a wrong index.
          final int _cursorIndexOfFIO = CursorUtil.getColumnIndexOrThrow(_cursor, "fio");
          final int _cursorIndexOfSingleEmployee = CursorUtil.getColumnIndexOrThrow(_cursor, "single_employee");
          final Profile _result;
          // moveToFirst is false on an empty table, which gives the null result. With LIMIT 1,
          // only one row is ever read.
          if(_cursor.moveToFirst()) {
            final String _tmpFIO;
            if (_cursor.isNull(_cursorIndexOfFIO)) {
              _tmpFIO = null;
            } else {
              _tmpFIO = _cursor.getString(_cursorIndexOfFIO);
            }
            final boolean _tmpSingleEmployee;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSingleEmployee);
            _tmpSingleEmployee = _tmp != 0;
            _result = new Profile(_tmpFIO,_tmpSingleEmployee);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared query statement is released only when this callable is finalized, because every
      // rerun of the LiveData reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<CardReader>> observeCardReaders() {
    final String _sql = "SELECT * FROM card_readers ORDER BY card_reader_num";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Unlike the profile query, an empty table here gives an empty list, not null.
    return __db.getInvalidationTracker().createLiveData(new String[]{"card_readers"}, false, new Callable<List<CardReader>>() {
      @Override
      public List<CardReader> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCardReaderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "card_reader_num");
          final int _cursorIndexOfExpressionText = CursorUtil.getColumnIndexOrThrow(_cursor, "expression_text");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          // The list is presized to the cursor's row count, and rows arrive in ascending
          // card_reader_num from the ORDER BY.
          final List<CardReader> _result = new ArrayList<CardReader>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CardReader _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpCardReaderNum;
            _tmpCardReaderNum = _cursor.getInt(_cursorIndexOfCardReaderNum);
            final String _tmpExpressionText;
            if (_cursor.isNull(_cursorIndexOfExpressionText)) {
              _tmpExpressionText = null;
            } else {
              _tmpExpressionText = _cursor.getString(_cursorIndexOfExpressionText);
            }
            final boolean _tmpSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSelected);
            _tmpSelected = _tmp != 0;
            // Arguments follow the constructor order: id, number, expression text, selected.
            _item = new CardReader(_tmpId,_tmpCardReaderNum,_tmpExpressionText,_tmpSelected);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the statement that every rerun of the query shared.
        _statement.release();
      }
    });
  }
}
