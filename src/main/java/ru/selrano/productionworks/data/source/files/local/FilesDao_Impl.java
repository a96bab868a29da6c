/*
 * Runs the Files table's queries for FilesDao on Room. Writes go through CoroutinesRoom.execute
 * with the transaction flag set and wrap their statement in an explicit transaction. One-shot
 * reads run the same way without that flag and release their query in finally. Compiled statements
 * are created once in the constructor, then acquired and released around each use. observeFiles
 * returns LiveData that the database's invalidation tracker runs again whenever Files changes, and
 * insertFiles runs the interface's default body inside withTransaction. Each read maps cursor
 * columns to DocumentFile by column name.
 */
package ru.selrano.productionworks.data.source.files.local;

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

import ru.selrano.productionworks.data.DocumentFile;

@SuppressWarnings("unchecked")
public final class FilesDao_Impl implements FilesDao {
  /**
   * The database that every statement, transaction and query in this class runs on.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the INSERT from createQuery once and reuses it for each row.
   */
  private final EntityInsertionAdapter<DocumentFile> __insertionAdapterOfDocumentFile;

  /**
   * acquire hands out a cached compiled statement, or a new one if the cached one is in use. Each
   * acquire in this class is paired with a release in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFiles;

  /**
   * Bound on each call with the docId whose rows are deleted.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFiles;

  public FilesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDocumentFile = new EntityInsertionAdapter<DocumentFile>(__db) {
      @Override
      public String createQuery() {
        // A plain @Insert aborts on a file id that is already stored; loading is not a column.
        return "INSERT OR ABORT INTO `Files` (`fileId`,`docId`,`parentId`,`docName`,`contentType`,`basePath`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DocumentFile value) {
        // Positions 1 to 6 follow the column list in createQuery, and the DocumentFile id goes
        // into fileId.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDocId());
        stmt.bindLong(3, value.getParentId());
        // A null string is bound as SQL NULL, and positions 5 and 6 below follow the same rule.
        if (value.getDocName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDocName());
        }
        if (value.getContentType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContentType());
        }
        if (value.getBasePath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBasePath());
        }
      }
    };
    this.__preparedStmtOfDeleteAllFiles = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all rows and leaves the table in place.
        final String _query = "DELETE FROM Files";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFiles = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The parameter of deleteFiles is matched against docId, so one call removes every row
        // with that docId.
        final String _query = "DELETE FROM Files WHERE docId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAllFiles(final List<DocumentFile> files,
      Continuation<? super Unit> continuation) {
    // The true flag makes Room run this on its transaction executor. All inserts share one
    // transaction, so a duplicate fileId anywhere in the list rolls back the whole list: if the
    // second of three files repeats a stored fileId, none of the three remain.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDocumentFile.insert(files);
          // Reached only if every row was inserted. An exception skips it, and endTransaction then
          // rolls back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertFiles(final int id, final List<DocumentFile> files,
      Continuation<? super Unit> continuation) {
    // withTransaction opens one transaction around the whole default body of insertFiles, so every
    // DAO call made inside it commits or rolls back together.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return FilesDao.DefaultImpls.insertFiles(FilesDao_Impl.this, id, files, __cont);
      }
    }, continuation);
  }

  @Override
  public Object deleteAllFiles(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released only after endTransaction,
        // on both success and failure.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFiles.acquire();
        __db.beginTransaction();
        try {
          // The count of deleted rows is discarded, and deleting from an empty table is not an
          // error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllFiles.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteFiles(final int id, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFiles.acquire();
        int _argIndex = 1;
        // id is bound to the docId placeholder, the only placeholder in this statement.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteFiles.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * The query is bound once here and run again by the tracker each time Files is invalidated while
   * the LiveData is active.
   */
  @Override
  public LiveData<List<DocumentFile>> observeFiles(final int id) {
    final String _sql = "SELECT * FROM Files WHERE docId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Watches the whole Files table, so a write for any docId runs this query again. The false
    // flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Files"}, false, new Callable<List<DocumentFile>>() {
      @Override
      public List<DocumentFile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so their order in SELECT * does not matter, and a
          // missing column throws IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
          final int _cursorIndexOfDocId = CursorUtil.getColumnIndexOrThrow(_cursor, "docId");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfDocName = CursorUtil.getColumnIndexOrThrow(_cursor, "docName");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfBasePath = CursorUtil.getColumnIndexOrThrow(_cursor, "basePath");
          // Sized to the row count. With no matching rows the result is an empty list, never null.
          final List<DocumentFile> _result = new ArrayList<DocumentFile>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DocumentFile _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpDocId;
            _tmpDocId = _cursor.getInt(_cursorIndexOfDocId);
            final int _tmpParentId;
            _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            final String _tmpDocName;
            // An SQL NULL becomes a null String instead of being read with getString.
            if (_cursor.isNull(_cursorIndexOfDocName)) {
              _tmpDocName = null;
            } else {
              _tmpDocName = _cursor.getString(_cursorIndexOfDocName);
            }
            final String _tmpContentType;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmpContentType = null;
            } else {
              _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            }
            final String _tmpBasePath;
            if (_cursor.isNull(_cursorIndexOfBasePath)) {
              _tmpBasePath = null;
            } else {
              _tmpBasePath = _cursor.getString(_cursorIndexOfBasePath);
            }
            _item = new DocumentFile(_tmpId,_tmpDocId,_tmpParentId,_tmpDocName,_tmpContentType,_tmpBasePath);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement serves every run of this query, so it is released only when this callable is
      // finalized, not after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getFile(final int id, Continuation<? super DocumentFile> continuation) {
    // fileId is the primary key, so at most one row matches.
    final String _sql = "SELECT * FROM Files WHERE fileId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.execute(__db, false, new Callable<DocumentFile>() {
      @Override
      public DocumentFile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
          final int _cursorIndexOfDocId = CursorUtil.getColumnIndexOrThrow(_cursor, "docId");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfDocName = CursorUtil.getColumnIndexOrThrow(_cursor, "docName");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfBasePath = CursorUtil.getColumnIndexOrThrow(_cursor, "basePath");
          final DocumentFile _result;
          // With no row the result is null; otherwise only the first row is read.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpDocId;
            _tmpDocId = _cursor.getInt(_cursorIndexOfDocId);
            final int _tmpParentId;
            _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            final String _tmpDocName;
            if (_cursor.isNull(_cursorIndexOfDocName)) {
              _tmpDocName = null;
            } else {
              _tmpDocName = _cursor.getString(_cursorIndexOfDocName);
            }
            final String _tmpContentType;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmpContentType = null;
            } else {
              _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            }
            final String _tmpBasePath;
            if (_cursor.isNull(_cursorIndexOfBasePath)) {
              _tmpBasePath = null;
            } else {
              _tmpBasePath = _cursor.getString(_cursorIndexOfBasePath);
            }
            _result = new DocumentFile(_tmpId,_tmpDocId,_tmpParentId,_tmpDocName,_tmpContentType,_tmpBasePath);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // This is a one-shot query, so the statement returns to the pool as soon as the cursor
          // is closed.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getFiles(Continuation<? super List<DocumentFile>> continuation) {
    // Returns every stored file regardless of docId or parentId.
    final String _sql = "SELECT * FROM Files";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<DocumentFile>>() {
      @Override
      public List<DocumentFile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
          final int _cursorIndexOfDocId = CursorUtil.getColumnIndexOrThrow(_cursor, "docId");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfDocName = CursorUtil.getColumnIndexOrThrow(_cursor, "docName");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfBasePath = CursorUtil.getColumnIndexOrThrow(_cursor, "basePath");
          final List<DocumentFile> _result = new ArrayList<DocumentFile>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DocumentFile _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpDocId;
            _tmpDocId = _cursor.getInt(_cursorIndexOfDocId);
            final int _tmpParentId;
            _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            final String _tmpDocName;
            if (_cursor.isNull(_cursorIndexOfDocName)) {
              _tmpDocName = null;
            } else {
              _tmpDocName = _cursor.getString(_cursorIndexOfDocName);
            }
            final String _tmpContentType;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmpContentType = null;
            } else {
              _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            }
            final String _tmpBasePath;
            if (_cursor.isNull(_cursorIndexOfBasePath)) {
              _tmpBasePath = null;
            } else {
              _tmpBasePath = _cursor.getString(_cursorIndexOfBasePath);
            }
            _item = new DocumentFile(_tmpId,_tmpDocId,_tmpParentId,_tmpDocName,_tmpContentType,_tmpBasePath);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getParentFiles(final int id,
      Continuation<? super List<DocumentFile>> continuation) {
    // Matches rows with the given parentId whose basePath is set. SQLite reads the postfix NOT
    // NULL as IS NOT NULL, so for parentId 5 a row with a NULL basePath is left out.
    final String _sql = "SELECT * FROM Files WHERE parentId = ? AND basePath NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.execute(__db, false, new Callable<List<DocumentFile>>() {
      @Override
      public List<DocumentFile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
          final int _cursorIndexOfDocId = CursorUtil.getColumnIndexOrThrow(_cursor, "docId");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfDocName = CursorUtil.getColumnIndexOrThrow(_cursor, "docName");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfBasePath = CursorUtil.getColumnIndexOrThrow(_cursor, "basePath");
          final List<DocumentFile> _result = new ArrayList<DocumentFile>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DocumentFile _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpDocId;
            _tmpDocId = _cursor.getInt(_cursorIndexOfDocId);
            final int _tmpParentId;
            _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            final String _tmpDocName;
            if (_cursor.isNull(_cursorIndexOfDocName)) {
              _tmpDocName = null;
            } else {
              _tmpDocName = _cursor.getString(_cursorIndexOfDocName);
            }
            final String _tmpContentType;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmpContentType = null;
            } else {
              _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            }
            final String _tmpBasePath;
            if (_cursor.isNull(_cursorIndexOfBasePath)) {
              _tmpBasePath = null;
            } else {
              _tmpBasePath = _cursor.getString(_cursorIndexOfBasePath);
            }
            _item = new DocumentFile(_tmpId,_tmpDocId,_tmpParentId,_tmpDocName,_tmpContentType,_tmpBasePath);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after the cursor closes, as in getFile.
          _statement.release();
        }
      }
    }, continuation);
  }
}
