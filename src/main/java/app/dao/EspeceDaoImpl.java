/*
 * Runs the espece queries by hand with Room's helpers. Each public method acquires and binds a
 * RoomSQLiteQuery once, then returns LiveData from the invalidation tracker whose Callable reruns
 * the query when an observed table changes. The Callable maps cursor rows into entities and closes
 * the cursor, and finalize releases the statement. getWithDetailsById reads the species row inside
 * a transaction and collects its id into three maps of empty lists. It then calls the three fetch
 * helpers, which fill those lists in place with batched IN queries, and builds a SpeciesDetails
 * from the first row.
 */
package app.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.converter.Converters;
import app.format.PictogramNames;
import androidx.room.util.StringUtil;
import app.nature.ImageItem;
import app.nature.Species;
import app.nature.SpeciesDescription;
import app.nature.SpeciesDetails;
import app.nature.SpeciesPictogram;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EspeceDaoImpl implements EspeceDao {
  // Database every query runs against; it also supplies the invalidation tracker that reruns
  // queries when their tables change.
  public final RoomDatabase __db;

  public final Converters converter = new Converters();

  public EspeceDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    new AtomicBoolean(false);
  }

  @Override
  public LiveData<Integer> countEspeces() {
    final String _sql = "SELECT COUNT (*) FROM espece";
    // The statement is acquired outside call(), so the same pooled statement is reused by every
    // rerun until finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData reruns call() whenever espece changes; false means the Callable is not wrapped
    // in a transaction by the tracker.
    return __db.getInvalidationTracker().createLiveData(new String[] {"espece"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // A count query yields one row; null is returned only if the cursor has no row or the
          // value is SQL NULL, otherwise the count as an Integer.
          if(_cursor.moveToFirst()) {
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

      // Called when the Callable is garbage collected, which returns the statement to Room's pool
      // after the LiveData is no longer used.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<SpeciesDetails> getWithDetailsById(int id) {
    final String _sql = "SELECT * FROM espece WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds id to the only placeholder (indexes start at 1); the binding is made once and reused
    // on every rerun of call().
    _statement.bindLong(_argIndex, id);
    // All four tables are observed, so a change to descriptions, images or pictograms re-emits the
    // details, not only a change to the species row.
    return __db.getInvalidationTracker().createLiveData(new String[] {"description","image","espece_pictogramme","espece"}, false, new Callable<SpeciesDetails>() {
      @Override
      public SpeciesDetails call() throws Exception {
        // The main query and the three relation queries run in one transaction so they read the
        // same state; setTransactionSuccessful is reached only on the normal path, and
        // endTransaction in finally ends the transaction on every path.
        __db.beginTransaction();
        try {
          // The cursor is read in two passes, first to collect ids and then to build the result.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCategorie = CursorUtil.getColumnIndexOrThrow(_cursor, "categorie");
            final int _cursorIndexOfNom = CursorUtil.getColumnIndexOrThrow(_cursor, "nom");
            final int _cursorIndexOfAnecdote = CursorUtil.getColumnIndexOrThrow(_cursor, "anecdote");
            // One map per relation, keyed by species id; each value is the list the fetch helpers
            // fill in place, so the same list object ends up in the result.
            final LongSparseArray<ArrayList<SpeciesDescription>> _collectionDescriptions = new LongSparseArray<ArrayList<SpeciesDescription>>(10);
            final LongSparseArray<ArrayList<ImageItem>> _collectionImages = new LongSparseArray<ArrayList<ImageItem>>(10);
            final LongSparseArray<ArrayList<SpeciesPictogram>> _collectionPictogrammes = new LongSparseArray<ArrayList<SpeciesPictogram>>(10);
            // First pass: registers an empty list under each row's id in all three maps; a
            // repeated id reuses its existing list, so each id appears once in the IN queries.
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<SpeciesDescription> _tmpDescriptionsCollection = _collectionDescriptions.get(_tmpKey);
              if (_tmpDescriptionsCollection == null) {
                _tmpDescriptionsCollection = new ArrayList<SpeciesDescription>();
                _collectionDescriptions.put(_tmpKey, _tmpDescriptionsCollection);
              }
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<ImageItem> _tmpImagesCollection = _collectionImages.get(_tmpKey_1);
              if (_tmpImagesCollection == null) {
                _tmpImagesCollection = new ArrayList<ImageItem>();
                _collectionImages.put(_tmpKey_1, _tmpImagesCollection);
              }
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<SpeciesPictogram> _tmpPictogrammesCollection = _collectionPictogrammes.get(_tmpKey_2);
              if (_tmpPictogrammesCollection == null) {
                _tmpPictogrammesCollection = new ArrayList<SpeciesPictogram>();
                _collectionPictogrammes.put(_tmpKey_2, _tmpPictogrammesCollection);
              }
            }
            // Rewinds before the second pass; the relation lists must be filled before any
            // SpeciesDetails is built from them, which is why the three fetch calls come first.
            _cursor.moveToPosition(-1);
            __fetchRelationshipDescriptionAsSpeciesDescription(_collectionDescriptions);
            __fetchRelationshipImageAsImageItem(_collectionImages);
            __fetchRelationshipEspecePictogrammeAsSpeciesPictogram(_collectionPictogrammes);
            final SpeciesDetails _result;
            // Only the first row becomes the result, and an empty cursor gives null, so an id with
            // no species row emits null.
            if(_cursor.moveToFirst()) {
              final Species _tmpSpecies;
              // The Species is null only when id, categorie, nom and anecdote are all NULL; if any
              // is set it is built, with NULL text columns kept as null.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCategorie) && _cursor.isNull(_cursorIndexOfNom) && _cursor.isNull(_cursorIndexOfAnecdote))) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpCategorie;
                if (_cursor.isNull(_cursorIndexOfCategorie)) {
                  _tmpCategorie = null;
                } else {
                  _tmpCategorie = _cursor.getString(_cursorIndexOfCategorie);
                }
                final String _tmpNom;
                if (_cursor.isNull(_cursorIndexOfNom)) {
                  _tmpNom = null;
                } else {
                  _tmpNom = _cursor.getString(_cursorIndexOfNom);
                }
                final String _tmpAnecdote;
                if (_cursor.isNull(_cursorIndexOfAnecdote)) {
                  _tmpAnecdote = null;
                } else {
                  _tmpAnecdote = _cursor.getString(_cursorIndexOfAnecdote);
                }
                _tmpSpecies = new Species(_tmpId,_tmpCategorie,_tmpNom,_tmpAnecdote);
              } else {
                _tmpSpecies = null;
              }
              // Lists are looked up by the row's id; the empty-list fallback means SpeciesDetails
              // always receives three non-null lists, even with no related rows.
              ArrayList<SpeciesDescription> _tmpDescriptionsCollection_1 = _collectionDescriptions.get(_cursor.getLong(_cursorIndexOfId));
              if (_tmpDescriptionsCollection_1 == null) {
                _tmpDescriptionsCollection_1 = new ArrayList<SpeciesDescription>();
              }
              ArrayList<ImageItem> _tmpImagesCollection_1 = _collectionImages.get(_cursor.getLong(_cursorIndexOfId));
              if (_tmpImagesCollection_1 == null) {
                _tmpImagesCollection_1 = new ArrayList<ImageItem>();
              }
              ArrayList<SpeciesPictogram> _tmpPictogrammesCollection_1 = _collectionPictogrammes.get(_cursor.getLong(_cursorIndexOfId));
              if (_tmpPictogrammesCollection_1 == null) {
                _tmpPictogrammesCollection_1 = new ArrayList<SpeciesPictogram>();
              }
              _result = new SpeciesDetails(_tmpSpecies,_tmpDescriptionsCollection_1,_tmpImagesCollection_1,_tmpPictogrammesCollection_1);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Species>> getAll() {
    // Only espece is observed, so the list re-emits on any change to that table, sorted by nom on
    // each run.
    final String _sql = "SELECT * FROM espece ORDER BY nom";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"espece"}, false, new Callable<List<Species>>() {
      @Override
      public List<Species> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategorie = CursorUtil.getColumnIndexOrThrow(_cursor, "categorie");
          final int _cursorIndexOfNom = CursorUtil.getColumnIndexOrThrow(_cursor, "nom");
          final int _cursorIndexOfAnecdote = CursorUtil.getColumnIndexOrThrow(_cursor, "anecdote");
          // Capacity is set to the row count; an empty table yields an empty list, never null.
          final List<Species> _result = new ArrayList<Species>(_cursor.getCount());
          // Each row maps to one Species: id is read as an int, and the three text columns stay
          // null when NULL.
          while(_cursor.moveToNext()) {
            final Species _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCategorie;
            if (_cursor.isNull(_cursorIndexOfCategorie)) {
              _tmpCategorie = null;
            } else {
              _tmpCategorie = _cursor.getString(_cursorIndexOfCategorie);
            }
            final String _tmpNom;
            if (_cursor.isNull(_cursorIndexOfNom)) {
              _tmpNom = null;
            } else {
              _tmpNom = _cursor.getString(_cursorIndexOfNom);
            }
            final String _tmpAnecdote;
            if (_cursor.isNull(_cursorIndexOfAnecdote)) {
              _tmpAnecdote = null;
            } else {
              _tmpAnecdote = _cursor.getString(_cursorIndexOfAnecdote);
            }
            _item = new Species(_tmpId,_tmpCategorie,_tmpNom,_tmpAnecdote);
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

  // Fills each list in _map with the description rows whose idEspece equals its key; nothing is
  // returned, and an empty map runs no query.
  public final void __fetchRelationshipDescriptionAsSpeciesDescription(
      final LongSparseArray<ArrayList<SpeciesDescription>> _map) {
    if(_map.isEmpty()) {
      return;
    }
    // split into batches of at most 999 bound parameters
    if (_map.size() > 999) {
      // Example with 2500 keys: the loop recurses on keys 0 to 998 and 999 to 1997 each time
      // _tmpIndex reaches 999, and the last 502 are sent after the loop; the inner maps hold the
      // caller's list objects, so those lists are the ones filled.
      LongSparseArray<ArrayList<SpeciesDescription>> _tmpInnerMap = new LongSparseArray<ArrayList<SpeciesDescription>>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          __fetchRelationshipDescriptionAsSpeciesDescription(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<SpeciesDescription>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipDescriptionAsSpeciesDescription(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = new StringBuilder();
    // With 3 keys, appendPlaceholders makes the tail "IN (?,?,?)"; the select order here fixes the
    // column positions 0 to 3 read below.
    _stringBuilder.append("SELECT `id`,`idEspece`,`titre`,`texte` FROM `description` WHERE `idEspece` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in map order to parameters 1 to n, one per placeholder, so _argCount must
    // equal the key count.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the cursor has no idEspece column, the method returns with the lists left as they were.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "idEspece");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfIdEspece = 1;
      final int _cursorIndexOfTitre = 2;
      final int _cursorIndexOfTexte = 3;
      // Each result row is appended to its species' list; a row whose key is not in the map is
      // skipped, and with no ORDER BY the list order follows the cursor.
      while(_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<SpeciesDescription> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final SpeciesDescription _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpIdEspece;
          _tmpIdEspece = _cursor.getInt(_cursorIndexOfIdEspece);
          final String _tmpTitre;
          if (_cursor.isNull(_cursorIndexOfTitre)) {
            _tmpTitre = null;
          } else {
            _tmpTitre = _cursor.getString(_cursorIndexOfTitre);
          }
          final String _tmpTexte;
          if (_cursor.isNull(_cursorIndexOfTexte)) {
            _tmpTexte = null;
          } else {
            _tmpTexte = _cursor.getString(_cursorIndexOfTexte);
          }
          _item_1 = new SpeciesDescription(_tmpId,_tmpIdEspece,_tmpTitre,_tmpTexte);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same batching and in-place filling as the description helper, for espece_pictogramme rows
  // matched on idEspece.
  public final void __fetchRelationshipEspecePictogrammeAsSpeciesPictogram(
      final LongSparseArray<ArrayList<SpeciesPictogram>> _map) {
    if(_map.isEmpty()) {
      return;
    }
    // split into batches of at most 999 bound parameters
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<SpeciesPictogram>> _tmpInnerMap = new LongSparseArray<ArrayList<SpeciesPictogram>>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          __fetchRelationshipEspecePictogrammeAsSpeciesPictogram(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<SpeciesPictogram>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipEspecePictogrammeAsSpeciesPictogram(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = new StringBuilder();
    // This select has three columns, so the fixed positions below are 0 for idEspece, 1 for
    // pictogramme and 2 for ordre.
    _stringBuilder.append("SELECT `idEspece`,`pictogramme`,`ordre` FROM `espece_pictogramme` WHERE `idEspece` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "idEspece");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfIdEspece = 0;
      final int _cursorIndexOfPictogramme = 1;
      final int _cursorIndexOfOrdre = 2;
      while(_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<SpeciesPictogram> _tmpRelation = _map.get(_tmpKey);
        if(_tmpRelation != null) {
          final SpeciesPictogram _item_1;
          final int _tmpIdEspece;
          _tmpIdEspece = _cursor.getInt(_cursorIndexOfIdEspece);
          final String _tmpPictogrammeText;
          if (_cursor.isNull(_cursorIndexOfPictogramme)) {
            _tmpPictogrammeText = null;
          } else {
            _tmpPictogrammeText = _cursor.getString(_cursorIndexOfPictogramme);
          }
          // the pictogram is stored as text and mapped to its code
          final int _tmpPictogramme;
          // The text column is passed through PictogramNames.parse to get the int stored in
          // SpeciesPictogram, including when the text is null.
          _tmpPictogramme = PictogramNames.parse(_tmpPictogrammeText);
          final int _tmpOrdre;
          // ordre is stored on each item as read; the list itself is in cursor order, not sorted
          // by it.
          _tmpOrdre = _cursor.getInt(_cursorIndexOfOrdre);
          _item_1 = new SpeciesPictogram(_tmpIdEspece,_tmpPictogramme,_tmpOrdre);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same batching and in-place filling for image rows matched on idEspece.
  public final void __fetchRelationshipImageAsImageItem(
      final LongSparseArray<ArrayList<ImageItem>> _map) {
    if(_map.isEmpty()) {
      return;
    }
    // split into batches of at most 999 bound parameters
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<ImageItem>> _tmpInnerMap = new LongSparseArray<ArrayList<ImageItem>>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          __fetchRelationshipImageAsImageItem(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ImageItem>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipImageAsImageItem(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = new StringBuilder();
    // The select order here is id, ordre, idEspece, nom, so the fixed positions read below differ
    // from those of the description helper.
    _stringBuilder.append("SELECT `id`,`ordre`,`idEspece`,`nom` FROM `image` WHERE `idEspece` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "idEspece");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfOrdre = 1;
      final int _cursorIndexOfIdEspece = 2;
      final int _cursorIndexOfNom = 3;
      while(_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<ImageItem> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ImageItem _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpOrdre;
          _tmpOrdre = _cursor.getInt(_cursorIndexOfOrdre);
          final int _tmpIdEspece;
          _tmpIdEspece = _cursor.getInt(_cursorIndexOfIdEspece);
          final String _tmpNom;
          if (_cursor.isNull(_cursorIndexOfNom)) {
            _tmpNom = null;
          } else {
            _tmpNom = _cursor.getString(_cursorIndexOfNom);
          }
          _item_1 = new ImageItem(_tmpId,_tmpOrdre,_tmpIdEspece,_tmpNom);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
