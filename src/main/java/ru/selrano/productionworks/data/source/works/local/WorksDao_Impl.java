/*
 * Stores and reads Work rows in the SQLite table works through Room. Two reusable adapters turn a
 * Work into bound parameters for insert and update, a shared DELETE statement clears the table,
 * and each read query maps cursor rows back into Work objects field by field. Each write method
 * suspends through CoroutinesRoom and wraps its statement in an explicit transaction that commits
 * only if the statement completes without throwing. Reads come in two shapes: suspend calls that
 * run once and release their query at the end, and LiveData observers that rerun the same query
 * whenever Room's invalidation tracker reports a change to works. The column order used for
 * binding and the Work constructor argument order must stay in step with the table schema in every
 * method.
 */
package ru.selrano.productionworks.data.source.works.local;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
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

import ru.selrano.productionworks.data.Work;

/**
 * Implements WorksDao over one RoomDatabase. Every method works only on the works table, and the
 * three statement holders built in the constructor are shared by all calls on this instance, so
 * concurrent calls draw on the same adapters.
 */
@SuppressWarnings("unchecked")
public final class WorksDao_Impl implements WorksDao {
  /**
   * The database that every query and transaction runs against; it also supplies the invalidation
   * tracker behind the LiveData methods, and the statement holders are tied to it at construction.
   */
  private final RoomDatabase __db;

  /**
   * Created once and reused by insertWork and insertAllWorks; it writes all 24 columns of a Work
   * through the INSERT OR REPLACE statement below.
   */
  private final EntityInsertionAdapter<Work> __insertionAdapterOfWork;

  /**
   * Used only by updateWork; it binds the 24 SET values and then the id again for the WHERE
   * clause, which makes 25 parameters.
   */
  private final EntityDeletionOrUpdateAdapter<Work> __updateAdapterOfWork;

  /**
   * Holds the parameterless DELETE so deleteAllWorks can acquire and release a compiled statement
   * across calls instead of preparing the SQL each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllWorks;

  /**
   * Builds the three statement holders up front. Each supplies its SQL text through createQuery,
   * and the holders keep the compiled statement for reuse across calls on this DAO.
   */
  public WorksDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter prepares this INSERT once and rebinds it for each entity, so inserting a list
    // does not prepare the SQL again for every Work.
    this.__insertionAdapterOfWork = new EntityInsertionAdapter<Work>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that when the new row collides with an existing row on a unique or
        // primary key, SQLite deletes the old row and writes the new one. Inserting a Work whose
        // key already exists therefore overwrites that row instead of failing. The 24 placeholders
        // match the 24 column names one to one, in the order that bind fills them.
        return "INSERT OR REPLACE INTO `works` (`id`,`order`,`apply_product_id`,`production_fact_id`,`product_process_id`,`order_num`,`deadline`,`production`,`product_class`,`process_name`,`rc_name`,`employee_fio`,`employee_id`,`total_count`,`count_done`,`date_start`,`date_finish`,`duration`,`prod_operation_name`,`descr`,`production_ver_change`,`status`,`status_descr`,`selected`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Work value) {
        // Placeholder positions start at 1 and follow the column list above: position 4 is
        // production_fact_id and position 24 is selected. Adding a column needs a new placeholder,
        // a new bind call here, the same change in the update adapter, and a matching read in
        // every query method.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getOrder());
        stmt.bindLong(3, value.getApplyId());
        // productionFactId is a boxed Integer, so a null must be written as SQL NULL; passing it
        // straight to bindLong would unbox it and throw a NullPointerException.
        if (value.getProductionFactId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getProductionFactId());
        }
        stmt.bindLong(5, value.getProductProcessId());
        // Each nullable String column uses the same pattern: null becomes SQL NULL, and any other
        // value, including an empty string, is stored as text.
        if (value.getOrderNum() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOrderNum());
        }
        if (value.getDeadline() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDeadline());
        }
        if (value.getProduction() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProduction());
        }
        if (value.getProductClass() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProductClass());
        }
        if (value.getProcessName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getProcessName());
        }
        if (value.getRcName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRcName());
        }
        if (value.getEmployeeFio() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEmployeeFio());
        }
        // employeeId, the two counts and duration are primitive ints, so they are bound as
        // integers and are never NULL in the written row.
        stmt.bindLong(13, value.getEmployeeId());
        stmt.bindLong(14, value.getCountTotal());
        stmt.bindLong(15, value.getCountDone());
        if (value.getDateStart() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDateStart());
        }
        if (value.getDateFinish() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDateFinish());
        }
        // duration is bound as a plain integer; any unit it carries is not known to this adapter
        // and is stored as given.
        stmt.bindLong(18, value.getDuration());
        if (value.getProdOperationName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getProdOperationName());
        }
        if (value.getDescr() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDescr());
        }
        if (value.getProductionVerChange() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getProductionVerChange());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getStatus());
        }
        if (value.getStatusDescr() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getStatusDescr());
        }
        final int _tmp;
        // SQLite has no boolean type, so selected is stored as 1 for true and 0 for false; the
        // read side turns any nonzero value back into true.
        _tmp = value.getSelected() ? 1 : 0;
        stmt.bindLong(24, _tmp);
      }
    };
    // Built once for updateWork; it shares the column order of the insert adapter but adds the key
    // parameter at the end.
    this.__updateAdapterOfWork = new EntityDeletionOrUpdateAdapter<Work>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement and undoes its changes if a constraint is violated,
        // for example when a unique column would take a value another row already holds. The row
        // is located by id, and id is also set to that same value, so this statement never changes
        // a row's id.
        return "UPDATE OR ABORT `works` SET `id` = ?,`order` = ?,`apply_product_id` = ?,`production_fact_id` = ?,`product_process_id` = ?,`order_num` = ?,`deadline` = ?,`production` = ?,`product_class` = ?,`process_name` = ?,`rc_name` = ?,`employee_fio` = ?,`employee_id` = ?,`total_count` = ?,`count_done` = ?,`date_start` = ?,`date_finish` = ?,`duration` = ?,`prod_operation_name` = ?,`descr` = ?,`production_ver_change` = ?,`status` = ?,`status_descr` = ?,`selected` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Work value) {
        // Positions 1 to 24 mirror the insert binding exactly; when the entity changes, both bind
        // methods must change together or columns will receive the wrong values.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getOrder());
        stmt.bindLong(3, value.getApplyId());
        // As in the insert, a null production fact id is written as SQL NULL instead of being
        // unboxed.
        if (value.getProductionFactId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getProductionFactId());
        }
        stmt.bindLong(5, value.getProductProcessId());
        if (value.getOrderNum() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOrderNum());
        }
        if (value.getDeadline() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDeadline());
        }
        if (value.getProduction() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProduction());
        }
        if (value.getProductClass() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProductClass());
        }
        if (value.getProcessName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getProcessName());
        }
        if (value.getRcName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRcName());
        }
        if (value.getEmployeeFio() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEmployeeFio());
        }
        // The primitive fields are bound directly here too, so the update never writes NULL into
        // these four columns.
        stmt.bindLong(13, value.getEmployeeId());
        stmt.bindLong(14, value.getCountTotal());
        stmt.bindLong(15, value.getCountDone());
        if (value.getDateStart() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDateStart());
        }
        if (value.getDateFinish() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDateFinish());
        }
        stmt.bindLong(18, value.getDuration());
        if (value.getProdOperationName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getProdOperationName());
        }
        if (value.getDescr() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDescr());
        }
        if (value.getProductionVerChange() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getProductionVerChange());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getStatus());
        }
        if (value.getStatusDescr() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getStatusDescr());
        }
        final int _tmp;
        // Same 1 or 0 encoding of selected as the insert uses.
        _tmp = value.getSelected() ? 1 : 0;
        stmt.bindLong(24, _tmp);
        // Position 25 fills the WHERE id = ? parameter with the same id as position 1; a Work
        // whose id matches no row updates nothing, and the count returned is 0.
        stmt.bindLong(25, value.getId());
      }
    };
    // Subclassed only to supply the SQL text; the holder caches the compiled statement between
    // uses.
    this.__preparedStmtOfDeleteAllWorks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of works is removed.
        final String _query = "DELETE FROM works";
        return _query;
      }
    };
  }

  @Override
  public Object insertWork(final Work work, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // beginTransaction must be paired with endTransaction in the finally block; the changes
        // commit only if setTransactionSuccessful ran first, so an exception from the insert
        // leaves the table unchanged.
        __db.beginTransaction();
        try {
          __insertionAdapterOfWork.insert(work);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the value a Kotlin suspend function returning Unit resumes with.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAllWorks(final List<Work> works,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter iterates the list and rebinds the one prepared statement for each element.
          __insertionAdapterOfWork.insert(works);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateWork(final Work work, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle binds the Work into the UPDATE and returns how many rows it affected; the
          // running total exists only to be returned.
          _total +=__updateAdapterOfWork.handle(work);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertWorks(final List<Work> works, Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        // DefaultImpls holds the Kotlin interface's default method body; passing
        // WorksDao_Impl.this lets that body call the other methods of this DAO while the
        // transaction is open.
        return WorksDao.DefaultImpls.insertWorks(WorksDao_Impl.this, works, __cont);
      }
    }, continuation);
  }

  @Override
  public Object deleteAllWorks(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the shared compiled DELETE, or a fresh one if another call is already
        // using it; it is taken before the transaction opens.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllWorks.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete runs the DELETE and returns the number of removed rows, which this
          // method discards.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // release returns the statement for reuse; it sits in the finally block after
          // endTransaction, so it runs even when the delete throws.
          __preparedStmtOfDeleteAllWorks.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<Work>> observeWorks() {
    final String _sql = "SELECT * FROM works";
    // The query has no arguments, so it is acquired with 0 bind slots. It must live as long as the
    // callable, because every rerun reuses the same query object.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array names what to watch; false means the callable does not run inside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"works"}, false, new Callable<List<Work>>() {
      @Override
      public List<Work> call() throws Exception {
        // false asks for no in-memory copy of the cursor, and null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run rather than per row;
          // getColumnIndexOrThrow throws if the table lacks a column, so a schema mismatch
          // surfaces on the first read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfApplyId = CursorUtil.getColumnIndexOrThrow(_cursor, "apply_product_id");
          final int _cursorIndexOfProductionFactId = CursorUtil.getColumnIndexOrThrow(_cursor, "production_fact_id");
          final int _cursorIndexOfProductProcessId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_process_id");
          final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "order_num");
          final int _cursorIndexOfDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "deadline");
          final int _cursorIndexOfProduction = CursorUtil.getColumnIndexOrThrow(_cursor, "production");
          final int _cursorIndexOfProductClass = CursorUtil.getColumnIndexOrThrow(_cursor, "product_class");
          final int _cursorIndexOfProcessName = CursorUtil.getColumnIndexOrThrow(_cursor, "process_name");
          final int _cursorIndexOfRcName = CursorUtil.getColumnIndexOrThrow(_cursor, "rc_name");
          final int _cursorIndexOfEmployeeFio = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_fio");
          final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_id");
          final int _cursorIndexOfCountTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total_count");
          final int _cursorIndexOfCountDone = CursorUtil.getColumnIndexOrThrow(_cursor, "count_done");
          final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "date_start");
          final int _cursorIndexOfDateFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "date_finish");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfProdOperationName = CursorUtil.getColumnIndexOrThrow(_cursor, "prod_operation_name");
          final int _cursorIndexOfDescr = CursorUtil.getColumnIndexOrThrow(_cursor, "descr");
          final int _cursorIndexOfProductionVerChange = CursorUtil.getColumnIndexOrThrow(_cursor, "production_ver_change");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStatusDescr = CursorUtil.getColumnIndexOrThrow(_cursor, "status_descr");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          // getCount presizes the list; an empty table produces an empty list, never null.
          final List<Work> _result = new ArrayList<Work>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Work _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final int _tmpApplyId;
            _tmpApplyId = _cursor.getInt(_cursorIndexOfApplyId);
            final Integer _tmpProductionFactId;
            // A NULL production_fact_id becomes a null Integer, which keeps it distinct from a
            // stored 0.
            if (_cursor.isNull(_cursorIndexOfProductionFactId)) {
              _tmpProductionFactId = null;
            } else {
              _tmpProductionFactId = _cursor.getInt(_cursorIndexOfProductionFactId);
            }
            final int _tmpProductProcessId;
            _tmpProductProcessId = _cursor.getInt(_cursorIndexOfProductProcessId);
            final String _tmpOrderNum;
            // Nullable text columns are checked the same way, so SQL NULL comes back as null and
            // an empty string comes back as an empty string.
            if (_cursor.isNull(_cursorIndexOfOrderNum)) {
              _tmpOrderNum = null;
            } else {
              _tmpOrderNum = _cursor.getString(_cursorIndexOfOrderNum);
            }
            final String _tmpDeadline;
            if (_cursor.isNull(_cursorIndexOfDeadline)) {
              _tmpDeadline = null;
            } else {
              _tmpDeadline = _cursor.getString(_cursorIndexOfDeadline);
            }
            final String _tmpProduction;
            if (_cursor.isNull(_cursorIndexOfProduction)) {
              _tmpProduction = null;
            } else {
              _tmpProduction = _cursor.getString(_cursorIndexOfProduction);
            }
            final String _tmpProductClass;
            if (_cursor.isNull(_cursorIndexOfProductClass)) {
              _tmpProductClass = null;
            } else {
              _tmpProductClass = _cursor.getString(_cursorIndexOfProductClass);
            }
            final String _tmpProcessName;
            if (_cursor.isNull(_cursorIndexOfProcessName)) {
              _tmpProcessName = null;
            } else {
              _tmpProcessName = _cursor.getString(_cursorIndexOfProcessName);
            }
            final String _tmpRcName;
            if (_cursor.isNull(_cursorIndexOfRcName)) {
              _tmpRcName = null;
            } else {
              _tmpRcName = _cursor.getString(_cursorIndexOfRcName);
            }
            final String _tmpEmployeeFio;
            if (_cursor.isNull(_cursorIndexOfEmployeeFio)) {
              _tmpEmployeeFio = null;
            } else {
              _tmpEmployeeFio = _cursor.getString(_cursorIndexOfEmployeeFio);
            }
            final int _tmpEmployeeId;
            _tmpEmployeeId = _cursor.getInt(_cursorIndexOfEmployeeId);
            final int _tmpCountTotal;
            _tmpCountTotal = _cursor.getInt(_cursorIndexOfCountTotal);
            final int _tmpCountDone;
            _tmpCountDone = _cursor.getInt(_cursorIndexOfCountDone);
            final String _tmpDateStart;
            if (_cursor.isNull(_cursorIndexOfDateStart)) {
              _tmpDateStart = null;
            } else {
              _tmpDateStart = _cursor.getString(_cursorIndexOfDateStart);
            }
            final String _tmpDateFinish;
            if (_cursor.isNull(_cursorIndexOfDateFinish)) {
              _tmpDateFinish = null;
            } else {
              _tmpDateFinish = _cursor.getString(_cursorIndexOfDateFinish);
            }
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final String _tmpProdOperationName;
            if (_cursor.isNull(_cursorIndexOfProdOperationName)) {
              _tmpProdOperationName = null;
            } else {
              _tmpProdOperationName = _cursor.getString(_cursorIndexOfProdOperationName);
            }
            final String _tmpDescr;
            if (_cursor.isNull(_cursorIndexOfDescr)) {
              _tmpDescr = null;
            } else {
              _tmpDescr = _cursor.getString(_cursorIndexOfDescr);
            }
            final String _tmpProductionVerChange;
            if (_cursor.isNull(_cursorIndexOfProductionVerChange)) {
              _tmpProductionVerChange = null;
            } else {
              _tmpProductionVerChange = _cursor.getString(_cursorIndexOfProductionVerChange);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpStatusDescr;
            if (_cursor.isNull(_cursorIndexOfStatusDescr)) {
              _tmpStatusDescr = null;
            } else {
              _tmpStatusDescr = _cursor.getString(_cursorIndexOfStatusDescr);
            }
            final boolean _tmpSelected;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
            // Any nonzero stored value counts as true: 1 or 2 give true, and 0 gives false.
            _tmpSelected = _tmp_1 != 0;
            // Arguments are passed in the Work constructor's parameter order, which here follows
            // the same column order used when binding.
            _item = new Work(_tmpId,_tmpOrder,_tmpApplyId,_tmpProductionFactId,_tmpProductProcessId,_tmpOrderNum,_tmpDeadline,_tmpProduction,_tmpProductClass,_tmpProcessName,_tmpRcName,_tmpEmployeeFio,_tmpEmployeeId,_tmpCountTotal,_tmpCountDone,_tmpDateStart,_tmpDateFinish,_tmpDuration,_tmpProdOperationName,_tmpDescr,_tmpProductionVerChange,_tmpStatus,_tmpStatusDescr,_tmpSelected);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, but the query is not released here, since later
          // reruns still need it.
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
  public Object getWorks(Continuation<? super List<Work>> continuation) {
    final String _sql = "SELECT * FROM works";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false keeps the read outside an explicit transaction and sends it to Room's query executor.
    return CoroutinesRoom.execute(__db, false, new Callable<List<Work>>() {
      @Override
      public List<Work> call() throws Exception {
        // Same cursor options as the observed query: no in-memory copy and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfApplyId = CursorUtil.getColumnIndexOrThrow(_cursor, "apply_product_id");
          final int _cursorIndexOfProductionFactId = CursorUtil.getColumnIndexOrThrow(_cursor, "production_fact_id");
          final int _cursorIndexOfProductProcessId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_process_id");
          final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "order_num");
          final int _cursorIndexOfDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "deadline");
          final int _cursorIndexOfProduction = CursorUtil.getColumnIndexOrThrow(_cursor, "production");
          final int _cursorIndexOfProductClass = CursorUtil.getColumnIndexOrThrow(_cursor, "product_class");
          final int _cursorIndexOfProcessName = CursorUtil.getColumnIndexOrThrow(_cursor, "process_name");
          final int _cursorIndexOfRcName = CursorUtil.getColumnIndexOrThrow(_cursor, "rc_name");
          final int _cursorIndexOfEmployeeFio = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_fio");
          final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_id");
          final int _cursorIndexOfCountTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total_count");
          final int _cursorIndexOfCountDone = CursorUtil.getColumnIndexOrThrow(_cursor, "count_done");
          final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "date_start");
          final int _cursorIndexOfDateFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "date_finish");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfProdOperationName = CursorUtil.getColumnIndexOrThrow(_cursor, "prod_operation_name");
          final int _cursorIndexOfDescr = CursorUtil.getColumnIndexOrThrow(_cursor, "descr");
          final int _cursorIndexOfProductionVerChange = CursorUtil.getColumnIndexOrThrow(_cursor, "production_ver_change");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStatusDescr = CursorUtil.getColumnIndexOrThrow(_cursor, "status_descr");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          // Presized from the row count; an empty table resumes the caller with an empty list.
          final List<Work> _result = new ArrayList<Work>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Work _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final int _tmpApplyId;
            _tmpApplyId = _cursor.getInt(_cursorIndexOfApplyId);
            final Integer _tmpProductionFactId;
            // A NULL production_fact_id is kept as null instead of being read as a number.
            if (_cursor.isNull(_cursorIndexOfProductionFactId)) {
              _tmpProductionFactId = null;
            } else {
              _tmpProductionFactId = _cursor.getInt(_cursorIndexOfProductionFactId);
            }
            final int _tmpProductProcessId;
            _tmpProductProcessId = _cursor.getInt(_cursorIndexOfProductProcessId);
            final String _tmpOrderNum;
            if (_cursor.isNull(_cursorIndexOfOrderNum)) {
              _tmpOrderNum = null;
            } else {
              _tmpOrderNum = _cursor.getString(_cursorIndexOfOrderNum);
            }
            final String _tmpDeadline;
            if (_cursor.isNull(_cursorIndexOfDeadline)) {
              _tmpDeadline = null;
            } else {
              _tmpDeadline = _cursor.getString(_cursorIndexOfDeadline);
            }
            final String _tmpProduction;
            if (_cursor.isNull(_cursorIndexOfProduction)) {
              _tmpProduction = null;
            } else {
              _tmpProduction = _cursor.getString(_cursorIndexOfProduction);
            }
            final String _tmpProductClass;
            if (_cursor.isNull(_cursorIndexOfProductClass)) {
              _tmpProductClass = null;
            } else {
              _tmpProductClass = _cursor.getString(_cursorIndexOfProductClass);
            }
            final String _tmpProcessName;
            if (_cursor.isNull(_cursorIndexOfProcessName)) {
              _tmpProcessName = null;
            } else {
              _tmpProcessName = _cursor.getString(_cursorIndexOfProcessName);
            }
            final String _tmpRcName;
            if (_cursor.isNull(_cursorIndexOfRcName)) {
              _tmpRcName = null;
            } else {
              _tmpRcName = _cursor.getString(_cursorIndexOfRcName);
            }
            final String _tmpEmployeeFio;
            if (_cursor.isNull(_cursorIndexOfEmployeeFio)) {
              _tmpEmployeeFio = null;
            } else {
              _tmpEmployeeFio = _cursor.getString(_cursorIndexOfEmployeeFio);
            }
            final int _tmpEmployeeId;
            _tmpEmployeeId = _cursor.getInt(_cursorIndexOfEmployeeId);
            final int _tmpCountTotal;
            _tmpCountTotal = _cursor.getInt(_cursorIndexOfCountTotal);
            final int _tmpCountDone;
            _tmpCountDone = _cursor.getInt(_cursorIndexOfCountDone);
            final String _tmpDateStart;
            if (_cursor.isNull(_cursorIndexOfDateStart)) {
              _tmpDateStart = null;
            } else {
              _tmpDateStart = _cursor.getString(_cursorIndexOfDateStart);
            }
            final String _tmpDateFinish;
            if (_cursor.isNull(_cursorIndexOfDateFinish)) {
              _tmpDateFinish = null;
            } else {
              _tmpDateFinish = _cursor.getString(_cursorIndexOfDateFinish);
            }
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final String _tmpProdOperationName;
            if (_cursor.isNull(_cursorIndexOfProdOperationName)) {
              _tmpProdOperationName = null;
            } else {
              _tmpProdOperationName = _cursor.getString(_cursorIndexOfProdOperationName);
            }
            final String _tmpDescr;
            if (_cursor.isNull(_cursorIndexOfDescr)) {
              _tmpDescr = null;
            } else {
              _tmpDescr = _cursor.getString(_cursorIndexOfDescr);
            }
            final String _tmpProductionVerChange;
            if (_cursor.isNull(_cursorIndexOfProductionVerChange)) {
              _tmpProductionVerChange = null;
            } else {
              _tmpProductionVerChange = _cursor.getString(_cursorIndexOfProductionVerChange);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpStatusDescr;
            if (_cursor.isNull(_cursorIndexOfStatusDescr)) {
              _tmpStatusDescr = null;
            } else {
              _tmpStatusDescr = _cursor.getString(_cursorIndexOfStatusDescr);
            }
            final boolean _tmpSelected;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
            // Same decoding of selected: 0 is false and any other value is true.
            _tmpSelected = _tmp_1 != 0;
            // Built with the same argument order as the observed list query, so both reads return
            // identical Work objects for the same row.
            _item = new Work(_tmpId,_tmpOrder,_tmpApplyId,_tmpProductionFactId,_tmpProductProcessId,_tmpOrderNum,_tmpDeadline,_tmpProduction,_tmpProductClass,_tmpProcessName,_tmpRcName,_tmpEmployeeFio,_tmpEmployeeId,_tmpCountTotal,_tmpCountDone,_tmpDateStart,_tmpDateFinish,_tmpDuration,_tmpProdOperationName,_tmpDescr,_tmpProductionVerChange,_tmpStatus,_tmpStatusDescr,_tmpSelected);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // A one-shot query can release its statement once the cursor is closed, because nothing
          // reruns it; release hands it back to Room's query pool.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getWorkProcesses(Continuation<? super List<Integer>> continuation) {
    final String _sql = "SELECT DISTINCT product_process_id FROM works";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The result list holds boxed Integers so that a NULL can be kept as a null entry.
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _tmp;
            // The single result column is read by position 0, since the query selects only one
            // column; a NULL value is kept as a null entry in the list.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result.add(_tmp);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released in the finally block together with the cursor, so the query goes back to the
          // pool even when reading throws.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<Work> observeWorkById(final int id) {
    final String _sql = "SELECT * FROM works WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, when the LiveData is built; every rerun reuses that binding, so a
    // different id needs a new LiveData.
    _statement.bindLong(_argIndex, id);
    // The watched table is works alone, so any insert, update or delete there reruns this lookup.
    return __db.getInvalidationTracker().createLiveData(new String[]{"works"}, false, new Callable<Work>() {
      @Override
      public Work call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfApplyId = CursorUtil.getColumnIndexOrThrow(_cursor, "apply_product_id");
          final int _cursorIndexOfProductionFactId = CursorUtil.getColumnIndexOrThrow(_cursor, "production_fact_id");
          final int _cursorIndexOfProductProcessId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_process_id");
          final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "order_num");
          final int _cursorIndexOfDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "deadline");
          final int _cursorIndexOfProduction = CursorUtil.getColumnIndexOrThrow(_cursor, "production");
          final int _cursorIndexOfProductClass = CursorUtil.getColumnIndexOrThrow(_cursor, "product_class");
          final int _cursorIndexOfProcessName = CursorUtil.getColumnIndexOrThrow(_cursor, "process_name");
          final int _cursorIndexOfRcName = CursorUtil.getColumnIndexOrThrow(_cursor, "rc_name");
          final int _cursorIndexOfEmployeeFio = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_fio");
          final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_id");
          final int _cursorIndexOfCountTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total_count");
          final int _cursorIndexOfCountDone = CursorUtil.getColumnIndexOrThrow(_cursor, "count_done");
          final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "date_start");
          final int _cursorIndexOfDateFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "date_finish");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfProdOperationName = CursorUtil.getColumnIndexOrThrow(_cursor, "prod_operation_name");
          final int _cursorIndexOfDescr = CursorUtil.getColumnIndexOrThrow(_cursor, "descr");
          final int _cursorIndexOfProductionVerChange = CursorUtil.getColumnIndexOrThrow(_cursor, "production_ver_change");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStatusDescr = CursorUtil.getColumnIndexOrThrow(_cursor, "status_descr");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final Work _result;
          // Only the first row is read; if the id matched several rows the others are ignored, and
          // an empty result gives null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final int _tmpApplyId;
            _tmpApplyId = _cursor.getInt(_cursorIndexOfApplyId);
            final Integer _tmpProductionFactId;
            if (_cursor.isNull(_cursorIndexOfProductionFactId)) {
              _tmpProductionFactId = null;
            } else {
              _tmpProductionFactId = _cursor.getInt(_cursorIndexOfProductionFactId);
            }
            final int _tmpProductProcessId;
            _tmpProductProcessId = _cursor.getInt(_cursorIndexOfProductProcessId);
            final String _tmpOrderNum;
            if (_cursor.isNull(_cursorIndexOfOrderNum)) {
              _tmpOrderNum = null;
            } else {
              _tmpOrderNum = _cursor.getString(_cursorIndexOfOrderNum);
            }
            final String _tmpDeadline;
            if (_cursor.isNull(_cursorIndexOfDeadline)) {
              _tmpDeadline = null;
            } else {
              _tmpDeadline = _cursor.getString(_cursorIndexOfDeadline);
            }
            final String _tmpProduction;
            if (_cursor.isNull(_cursorIndexOfProduction)) {
              _tmpProduction = null;
            } else {
              _tmpProduction = _cursor.getString(_cursorIndexOfProduction);
            }
            final String _tmpProductClass;
            if (_cursor.isNull(_cursorIndexOfProductClass)) {
              _tmpProductClass = null;
            } else {
              _tmpProductClass = _cursor.getString(_cursorIndexOfProductClass);
            }
            final String _tmpProcessName;
            if (_cursor.isNull(_cursorIndexOfProcessName)) {
              _tmpProcessName = null;
            } else {
              _tmpProcessName = _cursor.getString(_cursorIndexOfProcessName);
            }
            final String _tmpRcName;
            if (_cursor.isNull(_cursorIndexOfRcName)) {
              _tmpRcName = null;
            } else {
              _tmpRcName = _cursor.getString(_cursorIndexOfRcName);
            }
            final String _tmpEmployeeFio;
            if (_cursor.isNull(_cursorIndexOfEmployeeFio)) {
              _tmpEmployeeFio = null;
            } else {
              _tmpEmployeeFio = _cursor.getString(_cursorIndexOfEmployeeFio);
            }
            final int _tmpEmployeeId;
            _tmpEmployeeId = _cursor.getInt(_cursorIndexOfEmployeeId);
            final int _tmpCountTotal;
            _tmpCountTotal = _cursor.getInt(_cursorIndexOfCountTotal);
            final int _tmpCountDone;
            _tmpCountDone = _cursor.getInt(_cursorIndexOfCountDone);
            final String _tmpDateStart;
            if (_cursor.isNull(_cursorIndexOfDateStart)) {
              _tmpDateStart = null;
            } else {
              _tmpDateStart = _cursor.getString(_cursorIndexOfDateStart);
            }
            final String _tmpDateFinish;
            if (_cursor.isNull(_cursorIndexOfDateFinish)) {
              _tmpDateFinish = null;
            } else {
              _tmpDateFinish = _cursor.getString(_cursorIndexOfDateFinish);
            }
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final String _tmpProdOperationName;
            if (_cursor.isNull(_cursorIndexOfProdOperationName)) {
              _tmpProdOperationName = null;
            } else {
              _tmpProdOperationName = _cursor.getString(_cursorIndexOfProdOperationName);
            }
            final String _tmpDescr;
            if (_cursor.isNull(_cursorIndexOfDescr)) {
              _tmpDescr = null;
            } else {
              _tmpDescr = _cursor.getString(_cursorIndexOfDescr);
            }
            final String _tmpProductionVerChange;
            if (_cursor.isNull(_cursorIndexOfProductionVerChange)) {
              _tmpProductionVerChange = null;
            } else {
              _tmpProductionVerChange = _cursor.getString(_cursorIndexOfProductionVerChange);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpStatusDescr;
            if (_cursor.isNull(_cursorIndexOfStatusDescr)) {
              _tmpStatusDescr = null;
            } else {
              _tmpStatusDescr = _cursor.getString(_cursorIndexOfStatusDescr);
            }
            final boolean _tmpSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSelected);
            // Same 0 or nonzero decoding of selected as the list reads.
            _tmpSelected = _tmp != 0;
            _result = new Work(_tmpId,_tmpOrder,_tmpApplyId,_tmpProductionFactId,_tmpProductProcessId,_tmpOrderNum,_tmpDeadline,_tmpProduction,_tmpProductClass,_tmpProcessName,_tmpRcName,_tmpEmployeeFio,_tmpEmployeeId,_tmpCountTotal,_tmpCountDone,_tmpDateStart,_tmpDateFinish,_tmpDuration,_tmpProdOperationName,_tmpDescr,_tmpProductionVerChange,_tmpStatus,_tmpStatusDescr,_tmpSelected);
          } else {
            // Null is what observers receive before a row with this id exists or after it is
            // deleted.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the query stays bound for the next rerun.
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
  public Object getWorkById(final int id, Continuation<? super Work> continuation) {
    final String _sql = "SELECT * FROM works WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Position 1 is the only placeholder, the id in the WHERE clause.
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.execute(__db, false, new Callable<Work>() {
      @Override
      public Work call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfApplyId = CursorUtil.getColumnIndexOrThrow(_cursor, "apply_product_id");
          final int _cursorIndexOfProductionFactId = CursorUtil.getColumnIndexOrThrow(_cursor, "production_fact_id");
          final int _cursorIndexOfProductProcessId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_process_id");
          final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "order_num");
          final int _cursorIndexOfDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "deadline");
          final int _cursorIndexOfProduction = CursorUtil.getColumnIndexOrThrow(_cursor, "production");
          final int _cursorIndexOfProductClass = CursorUtil.getColumnIndexOrThrow(_cursor, "product_class");
          final int _cursorIndexOfProcessName = CursorUtil.getColumnIndexOrThrow(_cursor, "process_name");
          final int _cursorIndexOfRcName = CursorUtil.getColumnIndexOrThrow(_cursor, "rc_name");
          final int _cursorIndexOfEmployeeFio = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_fio");
          final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_id");
          final int _cursorIndexOfCountTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total_count");
          final int _cursorIndexOfCountDone = CursorUtil.getColumnIndexOrThrow(_cursor, "count_done");
          final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "date_start");
          final int _cursorIndexOfDateFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "date_finish");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfProdOperationName = CursorUtil.getColumnIndexOrThrow(_cursor, "prod_operation_name");
          final int _cursorIndexOfDescr = CursorUtil.getColumnIndexOrThrow(_cursor, "descr");
          final int _cursorIndexOfProductionVerChange = CursorUtil.getColumnIndexOrThrow(_cursor, "production_ver_change");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStatusDescr = CursorUtil.getColumnIndexOrThrow(_cursor, "status_descr");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final Work _result;
          // Reads at most one row; an id that matches nothing resumes the caller with null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final int _tmpApplyId;
            _tmpApplyId = _cursor.getInt(_cursorIndexOfApplyId);
            final Integer _tmpProductionFactId;
            if (_cursor.isNull(_cursorIndexOfProductionFactId)) {
              _tmpProductionFactId = null;
            } else {
              _tmpProductionFactId = _cursor.getInt(_cursorIndexOfProductionFactId);
            }
            final int _tmpProductProcessId;
            _tmpProductProcessId = _cursor.getInt(_cursorIndexOfProductProcessId);
            final String _tmpOrderNum;
            if (_cursor.isNull(_cursorIndexOfOrderNum)) {
              _tmpOrderNum = null;
            } else {
              _tmpOrderNum = _cursor.getString(_cursorIndexOfOrderNum);
            }
            final String _tmpDeadline;
            if (_cursor.isNull(_cursorIndexOfDeadline)) {
              _tmpDeadline = null;
            } else {
              _tmpDeadline = _cursor.getString(_cursorIndexOfDeadline);
            }
            final String _tmpProduction;
            if (_cursor.isNull(_cursorIndexOfProduction)) {
              _tmpProduction = null;
            } else {
              _tmpProduction = _cursor.getString(_cursorIndexOfProduction);
            }
            final String _tmpProductClass;
            if (_cursor.isNull(_cursorIndexOfProductClass)) {
              _tmpProductClass = null;
            } else {
              _tmpProductClass = _cursor.getString(_cursorIndexOfProductClass);
            }
            final String _tmpProcessName;
            if (_cursor.isNull(_cursorIndexOfProcessName)) {
              _tmpProcessName = null;
            } else {
              _tmpProcessName = _cursor.getString(_cursorIndexOfProcessName);
            }
            final String _tmpRcName;
            if (_cursor.isNull(_cursorIndexOfRcName)) {
              _tmpRcName = null;
            } else {
              _tmpRcName = _cursor.getString(_cursorIndexOfRcName);
            }
            final String _tmpEmployeeFio;
            if (_cursor.isNull(_cursorIndexOfEmployeeFio)) {
              _tmpEmployeeFio = null;
            } else {
              _tmpEmployeeFio = _cursor.getString(_cursorIndexOfEmployeeFio);
            }
            final int _tmpEmployeeId;
            _tmpEmployeeId = _cursor.getInt(_cursorIndexOfEmployeeId);
            final int _tmpCountTotal;
            _tmpCountTotal = _cursor.getInt(_cursorIndexOfCountTotal);
            final int _tmpCountDone;
            _tmpCountDone = _cursor.getInt(_cursorIndexOfCountDone);
            final String _tmpDateStart;
            if (_cursor.isNull(_cursorIndexOfDateStart)) {
              _tmpDateStart = null;
            } else {
              _tmpDateStart = _cursor.getString(_cursorIndexOfDateStart);
            }
            final String _tmpDateFinish;
            if (_cursor.isNull(_cursorIndexOfDateFinish)) {
              _tmpDateFinish = null;
            } else {
              _tmpDateFinish = _cursor.getString(_cursorIndexOfDateFinish);
            }
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final String _tmpProdOperationName;
            if (_cursor.isNull(_cursorIndexOfProdOperationName)) {
              _tmpProdOperationName = null;
            } else {
              _tmpProdOperationName = _cursor.getString(_cursorIndexOfProdOperationName);
            }
            final String _tmpDescr;
            if (_cursor.isNull(_cursorIndexOfDescr)) {
              _tmpDescr = null;
            } else {
              _tmpDescr = _cursor.getString(_cursorIndexOfDescr);
            }
            final String _tmpProductionVerChange;
            if (_cursor.isNull(_cursorIndexOfProductionVerChange)) {
              _tmpProductionVerChange = null;
            } else {
              _tmpProductionVerChange = _cursor.getString(_cursorIndexOfProductionVerChange);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpStatusDescr;
            if (_cursor.isNull(_cursorIndexOfStatusDescr)) {
              _tmpStatusDescr = null;
            } else {
              _tmpStatusDescr = _cursor.getString(_cursorIndexOfStatusDescr);
            }
            final boolean _tmpSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSelected);
            // Any nonzero stored value becomes true, for example 1 gives true and 0 gives false.
            _tmpSelected = _tmp != 0;
            // Built with the same argument order as the other reads, so this lookup and getWorks
            // agree on every field.
            _result = new Work(_tmpId,_tmpOrder,_tmpApplyId,_tmpProductionFactId,_tmpProductProcessId,_tmpOrderNum,_tmpDeadline,_tmpProduction,_tmpProductClass,_tmpProcessName,_tmpRcName,_tmpEmployeeFio,_tmpEmployeeId,_tmpCountTotal,_tmpCountDone,_tmpDateStart,_tmpDateFinish,_tmpDuration,_tmpProdOperationName,_tmpDescr,_tmpProductionVerChange,_tmpStatus,_tmpStatusDescr,_tmpSelected);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // This one-shot query is released as soon as the cursor is closed, returning it to
          // Room's pool.
          _statement.release();
        }
      }
    }, continuation);
  }
}
