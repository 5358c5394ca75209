/*
 * Runs the quiz queries declared by QuizzDao and exposes each as LiveData backed by Room's
 * invalidation tracker. getAll reads every question in random order inside a transaction and
 * collects the question ids into a map of empty answer lists. It fills those lists through a
 * batched query on quizz_reponse, then pairs each question with its list in a QuizDetails.
 * countQuizzQuestions returns the number of question rows. The fetch helper batches keys by 999
 * and fills the caller's lists in place.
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

import androidx.room.util.StringUtil;
import app.nature.QuizAnswer;
import app.nature.QuizDetails;
import app.nature.QuizQuestion;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuizzDaoImpl implements QuizzDao {
  public final RoomDatabase __db;

  public QuizzDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    new AtomicBoolean(false);
  }

  @Override
  public LiveData<List<QuizDetails>> getAll() {
    // ORDER BY RANDOM() is evaluated on every run, so each re-emission comes in a new order.
    final String _sql = "SELECT * FROM quizz_question ORDER BY RANDOM() ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both tables are observed, so a change to an answer also reruns the query and reshuffles the
    // questions.
    return __db.getInvalidationTracker().createLiveData(new String[] {"quizz_reponse","quizz_question"}, false, new Callable<List<QuizDetails>>() {
      @Override
      public List<QuizDetails> call() throws Exception {
        // Questions and answers are read in one transaction so the answer lists match the
        // questions in this result; endTransaction in finally ends it on every path.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLibelle = CursorUtil.getColumnIndexOrThrow(_cursor, "libelle");
            final int _cursorIndexOfReponse = CursorUtil.getColumnIndexOrThrow(_cursor, "reponse");
            final LongSparseArray<ArrayList<QuizAnswer>> _collectionReponseAsQuizAnswer = new LongSparseArray<ArrayList<QuizAnswer>>(10);
            // First pass: one empty answer list per question id; a repeated id keeps its first
            // list, so each id is queried once.
            while(_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<QuizAnswer> _tmpQuizAnswersCollection = _collectionReponseAsQuizAnswer.get(_tmpKey);
              if (_tmpQuizAnswersCollection == null) {
                _tmpQuizAnswersCollection = new ArrayList<QuizAnswer>();
                _collectionReponseAsQuizAnswer.put(_tmpKey, _tmpQuizAnswersCollection);
              }
            }
            // Rewinds for the second pass; the fetch call after it fills the answer lists before
            // any QuizDetails is built.
            _cursor.moveToPosition(-1);
            __fetchRelationshipQuizzReponseAsQuizAnswer(_collectionReponseAsQuizAnswer);
            // One QuizDetails per cursor row, in the cursor's random order; an empty table yields
            // an empty list.
            final List<QuizDetails> _result = new ArrayList<QuizDetails>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final QuizDetails _item;
              final QuizQuestion _tmpQuestion;
              // The QuizQuestion is null only when id, libelle and reponse are all NULL; otherwise
              // it is built with NULL text kept as null.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfLibelle) && _cursor.isNull(_cursorIndexOfReponse))) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpLibelle;
                if (_cursor.isNull(_cursorIndexOfLibelle)) {
                  _tmpLibelle = null;
                } else {
                  _tmpLibelle = _cursor.getString(_cursorIndexOfLibelle);
                }
                final String _tmpReponse;
                if (_cursor.isNull(_cursorIndexOfReponse)) {
                  _tmpReponse = null;
                } else {
                  _tmpReponse = _cursor.getString(_cursorIndexOfReponse);
                }
                _tmpQuestion = new QuizQuestion(_tmpId,_tmpLibelle,_tmpReponse);
              } else {
                _tmpQuestion = null;
              }
              // Answers are looked up by the row's id; a missing key gives an empty list, so every
              // QuizDetails receives a non-null list.
              ArrayList<QuizAnswer> _tmpReponseCollection = _collectionReponseAsQuizAnswer.get(_cursor.getLong(_cursorIndexOfId));
              if (_tmpReponseCollection == null) {
                _tmpReponseCollection = new ArrayList<QuizAnswer>();
              }
              _item = new QuizDetails(_tmpQuestion,_tmpReponseCollection);
              _result.add(_item);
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
  public LiveData<Integer> countQuizzQuestions() {
    final String _sql = "SELECT COUNT (*) FROM QUIZZ_QUESTION ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table is named in capitals as in the query; SQLite matches table names regardless of
    // case.
    return __db.getInvalidationTracker().createLiveData(new String[] {"QUIZZ_QUESTION"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // An empty cursor or a NULL count gives null; otherwise the count from the first column.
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

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Fills each list in _map with the quizz_reponse rows whose idQuestion is its key; nothing is
  // returned, and an empty map runs no query.
  public final void __fetchRelationshipQuizzReponseAsQuizAnswer(
      final LongSparseArray<ArrayList<QuizAnswer>> _map) {
    if(_map.isEmpty()) {
      return;
    }
    // split into batches of at most 999 bound parameters
    if (_map.size() > 999) {
      // Example with 1000 keys: one recursive call gets the first 999 when _tmpIndex reaches 999,
      // and the last key is sent after the loop; the inner maps hold the caller's lists, so those
      // are filled.
      LongSparseArray<ArrayList<QuizAnswer>> _tmpInnerMap = new LongSparseArray<ArrayList<QuizAnswer>>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          __fetchRelationshipQuizzReponseAsQuizAnswer(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<QuizAnswer>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipQuizzReponseAsQuizAnswer(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = new StringBuilder();
    // appendPlaceholders adds one placeholder per key, and the fixed column positions 0 to 3 below
    // follow this select order.
    _stringBuilder.append("SELECT `id`,`idQuestion`,`libelle`,`valide` FROM `quizz_reponse` WHERE `idQuestion` IN (");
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
      // If idQuestion is missing from the cursor, the method returns and the lists stay empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "idQuestion");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfIdQuestion = 1;
      final int _cursorIndexOfLibelle = 2;
      final int _cursorIndexOfValide = 3;
      while(_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<QuizAnswer> _tmpRelation = _map.get(_tmpKey);
        // Rows whose idQuestion has no list are skipped; with no ORDER BY, answers are added in
        // cursor order.
        if (_tmpRelation != null) {
          final QuizAnswer _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpIdQuestion;
          _tmpIdQuestion = _cursor.getInt(_cursorIndexOfIdQuestion);
          final String _tmpLibelle;
          if (_cursor.isNull(_cursorIndexOfLibelle)) {
            _tmpLibelle = null;
          } else {
            _tmpLibelle = _cursor.getString(_cursorIndexOfLibelle);
          }
          final boolean _tmpValide;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfValide);
          // valide is stored as an integer: 0 gives false and any other value, such as 1, gives
          // true.
          _tmpValide = _tmp != 0;
          _item_1 = new QuizAnswer(_tmpId,_tmpIdQuestion,_tmpLibelle,_tmpValide);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
