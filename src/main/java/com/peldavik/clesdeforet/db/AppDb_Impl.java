package com.peldavik.clesdeforet.db;

import android.content.Context;

import c1.i_2;
import c1.l_2;

import e1.d;

import app.dao.EspeceDao;
import app.dao.EspeceDaoImpl;
import dao.EtapeDao;
import app.dao.EtapeDaoImpl;
import app.dao.QuizzDao;
import app.dao.QuizzDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDb_Impl extends AppDb {
  // Volatile so that the unlocked first read in the accessors below sees a fully constructed DAO
  // published by another thread.
  public volatile EtapeDao especeDao;

  public volatile QuizzDao etapeDao;

  public volatile EspeceDao pictogrammeDao;

  @Override
  public f1.b_2 b(final c1.e_2 configuration) {
    final l_2 _openCallback = new l_2(configuration, new l_2.a_2(11) {
      @Override
      public void a(final f1.a_2 _db) {
        // Runs only when the database file is first created. Tables pointing at `espece` are
        // created before it; SQLite checks foreign key targets when rows are written, not at
        // CREATE time, so this order works.
        _db.o("CREATE TABLE IF NOT EXISTS `description` (`id` INTEGER NOT NULL, `idEspece` INTEGER NOT NULL, `titre` TEXT NOT NULL, `texte` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`idEspece`) REFERENCES `espece`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.o("CREATE TABLE IF NOT EXISTS `espece` (`id` INTEGER NOT NULL, `categorie` TEXT NOT NULL, `nom` TEXT NOT NULL, `anecdote` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The composite primary key allows one row per (species, pictogram) pair, so inserting the
        // same pair twice violates the key.
        _db.o("CREATE TABLE IF NOT EXISTS `espece_pictogramme` (`idEspece` INTEGER NOT NULL, `pictogramme` TEXT NOT NULL, `ordre` INTEGER NOT NULL, PRIMARY KEY(`idEspece`, `pictogramme`), FOREIGN KEY(`idEspece`) REFERENCES `espece`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.o("CREATE TABLE IF NOT EXISTS `image` (`id` INTEGER NOT NULL, `ordre` INTEGER NOT NULL, `idEspece` INTEGER NOT NULL, `nom` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`idEspece`) REFERENCES `espece`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.o("CREATE TABLE IF NOT EXISTS `quizz_question` (`id` INTEGER NOT NULL, `libelle` TEXT NOT NULL, `reponse` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.o("CREATE TABLE IF NOT EXISTS `quizz_reponse` (`id` INTEGER NOT NULL, `idQuestion` INTEGER NOT NULL, `libelle` TEXT NOT NULL, `valide` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`idQuestion`) REFERENCES `quizz_question`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // `idParent` points back into `etape` itself and, with `idEspece`, is the only nullable
        // column. A step can therefore have no parent or no species.
        _db.o("CREATE TABLE IF NOT EXISTS `etape` (`id` INTEGER NOT NULL, `image` TEXT NOT NULL, `categorie` TEXT NOT NULL, `idParent` INTEGER, `idEspece` INTEGER, `description` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`idParent`) REFERENCES `etape`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`idEspece`) REFERENCES `espece`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // The identity hash stored in row 42 must equal the first hash string passed to the `l_2`
        // constructor below; changing only one of them makes the two copies disagree.
        _db.o("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.o("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '53540eac977ba7f1e668d121624936fd')");
      }

      // Compares each table of the opened database with the expected schema.
      @Override
      public l_2.b_2 b(final f1.a_2 _db) {
        // Each block builds the expected shape of one table and compares it with what `d.a` reads
        // from the opened database. The first mismatch returns false with both shapes in the
        // message, and later tables are not checked.
        final HashMap<String, d.a_2> _columnsDescription = new HashMap<String, d.a_2>(4);
        // The fourth argument is the column's position in the primary key, with 0 meaning not part
        // of it. For `espece_pictogramme`, `idEspece` is 1 and `pictogramme` is 2, matching
        // PRIMARY KEY(`idEspece`, `pictogramme`).
        _columnsDescription.put("id", new d.a_2("id", "INTEGER", true, 1, null, android.database.sqlite.SQLiteCursor.FIELD_TYPE_INTEGER));
        _columnsDescription.put("idEspece", new d.a_2("idEspece", "INTEGER", true, 0, null, android.database.sqlite.SQLiteCursor.FIELD_TYPE_INTEGER));
        _columnsDescription.put("titre", new d.a_2("titre", "TEXT", true, 0, null, android.database.sqlite.SQLiteCursor.FIELD_TYPE_INTEGER));
        _columnsDescription.put("texte", new d.a_2("texte", "TEXT", true, 0, null, android.database.sqlite.SQLiteCursor.FIELD_TYPE_INTEGER));
        final HashSet<d.b_2> _foreignKeysDescription = new HashSet<d.b_2>(1);
        // The first action, CASCADE, mirrors ON DELETE CASCADE in the CREATE statement, so
        // deleting a species also deletes its descriptions. If the two disagree, this check fails.
        _foreignKeysDescription.add(new d.b_2("espece", "CASCADE", "NO ACTION",Arrays.asList("idEspece"), Arrays.asList("id")));
        final HashSet<d.d_2> _indicesDescription = new HashSet<d.d_2>(0);
        final d _infoDescription = new d("description", _columnsDescription, _foreignKeysDescription, _indicesDescription);
        final d _existingDescription = d.a(_db, "description");
        if (!_infoDescription.equals(_existingDescription)) {
          return new l_2.b_2(false, "description(com.peldavik.clesdeforet.model.DescriptionEspece).\n"
                  + " Expected:\n" + _infoDescription + "\n"
                  + " Found:\n" + _existingDescription);
        }
        final HashMap<String, d.a_2> _columnsEspece = new HashMap<String, d.a_2>(4);
        _columnsEspece.put("id", new d.a_2("id", "INTEGER", true, 1, null, android.database.sqlite.SQLiteCursor.FIELD_TYPE_INTEGER));
        _columnsEspece.put("categorie", new d.a_2("categorie", "TEXT", true, 0, null, android.database.sqlite.SQLiteCursor.FIELD_TYPE_INTEGER));
        _columnsEspece.put("nom", new d.a_2("nom", "TEXT", true, 0, null, android.database.sqlite.SQLiteCursor.FIELD_TYPE_INTEGER));
        _columnsEspece.put("anecdote", new d.a_2("anecdote", "TEXT", true, 0, null, android.database.sqlite.SQLiteCursor.FIELD_TYPE_INTEGER));
        final HashSet<d.b_2> _foreignKeysEspece = new HashSet<d.b_2>(0);
        final HashSet<d.d_2> _indicesEspece = new HashSet<d.d_2>(0);
        final d _infoEspece = new d("espece", _columnsEspece, _foreignKeysEspece, _indicesEspece);
        final d _existingEspece = d.a(_db, "espece");
        if (!_infoEspece.equals(_existingEspece)) {
          return new l_2.b_2(false, "espece(com.peldavik.clesdeforet.model.Espece).\n"
                  + " Expected:\n" + _infoEspece + "\n"
                  + " Found:\n" + _existingEspece);
        }
        final HashMap<String, d.a_2> _columnsEspecePictogramme = new HashMap<String, d.a_2>(3);
        _columnsEspecePictogramme.put("idEspece", new d.a_2("idEspece", "INTEGER", true, 1, null, android.database.sqlite.SQLiteCursor.FIELD_TYPE_INTEGER));
        _columnsEspecePictogramme.put("pictogramme", new d.a_2("pictogramme", "TEXT", true, 2, null, android.database.sqlite.SQLiteCursor.FIELD_TYPE_INTEGER));
        _columnsEspecePictogramme.put("ordre", new d.a_2("ordre", "INTEGER", true, 0, null, android.database.sqlite.SQLiteCursor.FIELD_TYPE_INTEGER));
        final HashSet<d.b_2> _foreignKeysEspecePictogramme = new HashSet<d.b_2>(1);
        // Unlike `description` and `image`, pictogram rows use NO ACTION on delete, so deleting a
        // species does not remove them.
        _foreignKeysEspecePictogramme.add(new d.b_2("espece", "NO ACTION", "NO ACTION",Arrays.asList("idEspece"), Arrays.asList("id")));
        final HashSet<d.d_2> _indicesEspecePictogramme = new HashSet<d.d_2>(0);
        final d _infoEspecePictogramme = new d("espece_pictogramme", _columnsEspecePictogramme, _foreignKeysEspecePictogramme, _indicesEspecePictogramme);
        final d _existingEspecePictogramme = d.a(_db, "espece_pictogramme");
        if (!_infoEspecePictogramme.equals(_existingEspecePictogramme)) {
          return new l_2.b_2(false, "espece_pictogramme(com.peldavik.clesdeforet.model.EspecePictogramme).\n"
                  + " Expected:\n" + _infoEspecePictogramme + "\n"
                  + " Found:\n" + _existingEspecePictogramme);
        }
        final HashMap<String, d.a_2> _columnsImage = new HashMap<String, d.a_2>(4);
        _columnsImage.put("id", new d.a_2("id", "INTEGER", true, 1, null, android.database.sqlite.SQLiteCursor.FIELD_TYPE_INTEGER));
        _columnsImage.put("ordre", new d.a_2("ordre", "INTEGER", true, 0, null, android.database.sqlite.SQLiteCursor.FIELD_TYPE_INTEGER));
        _columnsImage.put("idEspece", new d.a_2("idEspece", "INTEGER", true, 0, null, android.database.sqlite.SQLiteCursor.FIELD_TYPE_INTEGER));
        _columnsImage.put("nom", new d.a_2("nom", "TEXT", true, 0, null, android.database.sqlite.SQLiteCursor.FIELD_TYPE_INTEGER));
        final HashSet<d.b_2> _foreignKeysImage = new HashSet<d.b_2>(1);
        _foreignKeysImage.add(new d.b_2("espece", "CASCADE", "NO ACTION",Arrays.asList("idEspece"), Arrays.asList("id")));
        final HashSet<d.d_2> _indicesImage = new HashSet<d.d_2>(0);
        final d _infoImage = new d("image", _columnsImage, _foreignKeysImage, _indicesImage);
        final d _existingImage = d.a(_db, "image");
        if (!_infoImage.equals(_existingImage)) {
          return new l_2.b_2(false, "image(com.peldavik.clesdeforet.model.Image).\n"
                  + " Expected:\n" + _infoImage + "\n"
                  + " Found:\n" + _existingImage);
        }
        final HashMap<String, d.a_2> _columnsQuizzQuestion = new HashMap<String, d.a_2>(3);
        _columnsQuizzQuestion.put("id", new d.a_2("id", "INTEGER", true, 1, null, android.database.sqlite.SQLiteCursor.FIELD_TYPE_INTEGER));
        _columnsQuizzQuestion.put("libelle", new d.a_2("libelle", "TEXT", true, 0, null, android.database.sqlite.SQLiteCursor.FIELD_TYPE_INTEGER));
        _columnsQuizzQuestion.put("reponse", new d.a_2("reponse", "TEXT", true, 0, null, android.database.sqlite.SQLiteCursor.FIELD_TYPE_INTEGER));
        final HashSet<d.b_2> _foreignKeysQuizzQuestion = new HashSet<d.b_2>(0);
        final HashSet<d.d_2> _indicesQuizzQuestion = new HashSet<d.d_2>(0);
        final d _infoQuizzQuestion = new d("quizz_question", _columnsQuizzQuestion, _foreignKeysQuizzQuestion, _indicesQuizzQuestion);
        final d _existingQuizzQuestion = d.a(_db, "quizz_question");
        if (!_infoQuizzQuestion.equals(_existingQuizzQuestion)) {
          return new l_2.b_2(false, "quizz_question(com.peldavik.clesdeforet.model.QuizzQuestion).\n"
                  + " Expected:\n" + _infoQuizzQuestion + "\n"
                  + " Found:\n" + _existingQuizzQuestion);
        }
        final HashMap<String, d.a_2> _columnsQuizzReponse = new HashMap<String, d.a_2>(4);
        _columnsQuizzReponse.put("id", new d.a_2("id", "INTEGER", true, 1, null, android.database.sqlite.SQLiteCursor.FIELD_TYPE_INTEGER));
        _columnsQuizzReponse.put("idQuestion", new d.a_2("idQuestion", "INTEGER", true, 0, null, android.database.sqlite.SQLiteCursor.FIELD_TYPE_INTEGER));
        _columnsQuizzReponse.put("libelle", new d.a_2("libelle", "TEXT", true, 0, null, android.database.sqlite.SQLiteCursor.FIELD_TYPE_INTEGER));
        _columnsQuizzReponse.put("valide", new d.a_2("valide", "INTEGER", true, 0, null, android.database.sqlite.SQLiteCursor.FIELD_TYPE_INTEGER));
        final HashSet<d.b_2> _foreignKeysQuizzReponse = new HashSet<d.b_2>(1);
        // Deleting a quiz question cascades to its answers, matching the CREATE statement for
        // `quizz_reponse`.
        _foreignKeysQuizzReponse.add(new d.b_2("quizz_question", "CASCADE", "NO ACTION",Arrays.asList("idQuestion"), Arrays.asList("id")));
        final HashSet<d.d_2> _indicesQuizzReponse = new HashSet<d.d_2>(0);
        final d _infoQuizzReponse = new d("quizz_reponse", _columnsQuizzReponse, _foreignKeysQuizzReponse, _indicesQuizzReponse);
        final d _existingQuizzReponse = d.a(_db, "quizz_reponse");
        if (!_infoQuizzReponse.equals(_existingQuizzReponse)) {
          return new l_2.b_2(false, "quizz_reponse(com.peldavik.clesdeforet.model.QuizzReponse).\n"
                  + " Expected:\n" + _infoQuizzReponse + "\n"
                  + " Found:\n" + _existingQuizzReponse);
        }
        final HashMap<String, d.a_2> _columnsEtape = new HashMap<String, d.a_2>(6);
        _columnsEtape.put("id", new d.a_2("id", "INTEGER", true, 1, null, android.database.sqlite.SQLiteCursor.FIELD_TYPE_INTEGER));
        _columnsEtape.put("image", new d.a_2("image", "TEXT", true, 0, null, android.database.sqlite.SQLiteCursor.FIELD_TYPE_INTEGER));
        _columnsEtape.put("categorie", new d.a_2("categorie", "TEXT", true, 0, null, android.database.sqlite.SQLiteCursor.FIELD_TYPE_INTEGER));
        // False here matches the missing NOT NULL on `idParent` in the CREATE statement; marking
        // it true would make the comparison fail on an existing database.
        _columnsEtape.put("idParent", new d.a_2("idParent", "INTEGER", false, 0, null, android.database.sqlite.SQLiteCursor.FIELD_TYPE_INTEGER));
        _columnsEtape.put("idEspece", new d.a_2("idEspece", "INTEGER", false, 0, null, android.database.sqlite.SQLiteCursor.FIELD_TYPE_INTEGER));
        _columnsEtape.put("description", new d.a_2("description", "TEXT", true, 0, null, android.database.sqlite.SQLiteCursor.FIELD_TYPE_INTEGER));
        final HashSet<d.b_2> _foreignKeysEtape = new HashSet<d.b_2>(2);
        // Both `etape` keys use NO ACTION in both directions, so neither parent steps nor species
        // cascade into steps.
        _foreignKeysEtape.add(new d.b_2("etape", "NO ACTION", "NO ACTION",Arrays.asList("idParent"), Arrays.asList("id")));
        _foreignKeysEtape.add(new d.b_2("espece", "NO ACTION", "NO ACTION",Arrays.asList("idEspece"), Arrays.asList("id")));
        final HashSet<d.d_2> _indicesEtape = new HashSet<d.d_2>(0);
        final d _infoEtape = new d("etape", _columnsEtape, _foreignKeysEtape, _indicesEtape);
        final d _existingEtape = d.a(_db, "etape");
        if (!_infoEtape.equals(_existingEtape)) {
          return new l_2.b_2(false, "etape(com.peldavik.clesdeforet.model.Etape).\n"
                  + " Expected:\n" + _infoEtape + "\n"
                  + " Found:\n" + _existingEtape);
        }
        // Success is reported only after all seven tables have matched.
        return new l_2.b_2(true, null);
      }
    }, "53540eac977ba7f1e668d121624936fd", "3e359a5b79e348a3f1f079f258441e34");
    // Context and name come from the configuration. The context is checked before the helper
    // configuration is built, so a missing context fails here with a clear message.
    final Context _context = configuration.b;
    final String _name = configuration.c;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final f1.b_2.b_3 _sqliteConfig = new f1.b_2.b_3(_context, _name, _openCallback, false);
    // The helper itself is built by the factory held in the configuration; this method only
    // supplies the open callback and the file details.
    final f1.b_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public i_2 a() {
    // Both maps are empty because no virtual tables or views are declared in this schema.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The table names must cover every table created in the callback above, or the tables left out
    // are not passed to `i_2`.
    return new i_2(this, _shadowTablesMap, _viewTables, "description","espece","espece_pictogramme","image","quizz_question","quizz_reponse","etape");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> e() {
    // Every DAO type is registered, each with an empty list, because none of them uses type
    // converters.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(EtapeDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(EspeceDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(QuizzDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends d1.a_2>> d() {
    // No auto-migration specs exist, so this set stays empty.
    final HashSet<Class<? extends d1.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends d1.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<d1.b_2> c(
      final Map<Class<? extends d1.a_2>, d1.a_2> autoMigrationSpecsMap) {
    // No auto-migrations are returned, whatever the given map holds.
    return Arrays.asList();
  }

  // Double-checked lazy creation. The unlocked read returns fast once the DAO is set, and the
  // second null check inside the lock stops two threads from each creating their own instance. All
  // three accessors lock on `this`, so they also wait on each other.
  @Override
  public EtapeDao especeDao() {
    if (especeDao != null) {
      return especeDao;
    } else {
      synchronized(this) {
        if(especeDao == null) {
          especeDao = new EtapeDaoImpl(this);
        }
        return especeDao;
      }
    }
  }

  @Override
  public QuizzDao etapeDao() {
    if (etapeDao != null) {
      return etapeDao;
    } else {
      synchronized(this) {
        if(etapeDao == null) {
          etapeDao = new QuizzDaoImpl(this);
        }
        return etapeDao;
      }
    }
  }

  @Override
  public EspeceDao pictogrammeDao() {
    if (pictogrammeDao != null) {
      return pictogrammeDao;
    } else {
      synchronized(this) {
        if(pictogrammeDao == null) {
          pictogrammeDao = new EspeceDaoImpl(this);
        }
        return pictogrammeDao;
      }
    }
  }
}
