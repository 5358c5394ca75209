/*
 * Runs the two etape queries declared by EtapeDao and exposes each as LiveData that reruns when
 * the etape table changes. Both methods bind one argument once, read every row of the cursor and
 * map it the same way into a Step. They close the cursor after each run and release the statement
 * when the Callable is finalized. getByParent returns the children of one step; getRootByCategorie
 * returns the steps of a category that have no parent.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.nature.Step;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EtapeDaoImpl implements EtapeDao {
  public final RoomDatabase __db;

  public EtapeDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    new AtomicBoolean(false);
    new AtomicBoolean(false);
  }

  @Override
  public LiveData<List<Step>> getByParent(int idParent) {
    final String _sql = "SELECT * FROM etape WHERE idParent = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // idParent is bound once here; "= ?" never matches NULL in SQL, so root steps, whose idParent
    // is NULL, are never returned by this query.
    _statement.bindLong(_argIndex, idParent);
    // Only etape is observed, so the list re-emits on any change to that table, whatever the
    // parent.
    return __db.getInvalidationTracker().createLiveData(new String[] {"etape"}, false, new Callable<List<Step>>() {
      @Override
      public List<Step> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfCategorie = CursorUtil.getColumnIndexOrThrow(_cursor, "categorie");
          final int _cursorIndexOfIdParent = CursorUtil.getColumnIndexOrThrow(_cursor, "idParent");
          final int _cursorIndexOfIdEspece = CursorUtil.getColumnIndexOrThrow(_cursor, "idEspece");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          // Capacity is set to the row count; a parent with no children yields an empty list,
          // never null.
          final List<Step> _result = new ArrayList<Step>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Step _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpCategorie;
            if (_cursor.isNull(_cursorIndexOfCategorie)) {
              _tmpCategorie = null;
            } else {
              _tmpCategorie = _cursor.getString(_cursorIndexOfCategorie);
            }
            // idParent and idEspece are read into Integer so a NULL column stays null instead of
            // becoming 0.
            final Integer _tmpIdParent;
            if (_cursor.isNull(_cursorIndexOfIdParent)) {
              _tmpIdParent = null;
            } else {
              _tmpIdParent = _cursor.getInt(_cursorIndexOfIdParent);
            }
            final Integer _tmpIdEspece;
            if (_cursor.isNull(_cursorIndexOfIdEspece)) {
              _tmpIdEspece = null;
            } else {
              _tmpIdEspece = _cursor.getInt(_cursorIndexOfIdEspece);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item = new Step(_tmpId,_tmpImage,_tmpCategorie,_tmpIdParent,_tmpIdEspece,_tmpDescription);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Step>> getRootByCategorie(String categorie) {
    // The "idParent is null" filter keeps only top-level steps of the category; their children
    // come from getByParent.
    final String _sql = "SELECT * FROM etape WHERE categorie = ? and idParent is null ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // categorie is bound as text to the single placeholder once, and the binding is reused on each
    // rerun.
    _statement.bindString(_argIndex, categorie);
    return __db.getInvalidationTracker().createLiveData(new String[] {"etape"}, false, new Callable<List<Step>>() {
      @Override
      public List<Step> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfCategorie = CursorUtil.getColumnIndexOrThrow(_cursor, "categorie");
          final int _cursorIndexOfIdParent = CursorUtil.getColumnIndexOrThrow(_cursor, "idParent");
          final int _cursorIndexOfIdEspece = CursorUtil.getColumnIndexOrThrow(_cursor, "idEspece");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final List<Step> _result = new ArrayList<Step>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Step _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpCategorie;
            if (_cursor.isNull(_cursorIndexOfCategorie)) {
              _tmpCategorie = null;
            } else {
              _tmpCategorie = _cursor.getString(_cursorIndexOfCategorie);
            }
            final Integer _tmpIdParent;
            if (_cursor.isNull(_cursorIndexOfIdParent)) {
              _tmpIdParent = null;
            } else {
              _tmpIdParent = _cursor.getInt(_cursorIndexOfIdParent);
            }
            final Integer _tmpIdEspece;
            if (_cursor.isNull(_cursorIndexOfIdEspece)) {
              _tmpIdEspece = null;
            } else {
              _tmpIdEspece = _cursor.getInt(_cursorIndexOfIdEspece);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            // Same row mapping as getByParent, so a change to Step's constructor or the etape
            // columns must be made in both methods.
            _item = new Step(_tmpId,_tmpImage,_tmpCategorie,_tmpIdParent,_tmpIdEspece,_tmpDescription);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
