/*
 * Implements AppDb as a concrete Room database over seven SQLite tables linked by foreign keys.
 * createOpenHelper builds a RoomOpenHelper callback. For a new file, that callback creates the
 * tables and the room_master_table identity row. Whenever a database is opened, it turns on
 * foreign key enforcement and checks each existing table against the expected columns, keys and
 * indexes. The same seven table names are registered with the InvalidationTracker, emptied
 * together by clearAllTables and dropped by dropAllTables. Each DAO accessor lazily builds one
 * implementation bound to this database and caches it in a volatile field.
 */
package com.peldavik.clesdeforet.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.dao.EspeceDao;
import app.dao.EspeceDaoImpl;
import app.dao.EtapeDao;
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

/**
 * Concrete AppDb whose three DAO fields start null and are filled on first request by the matching
 * accessor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDb_Impl extends AppDb {
  // Cached DAO instances, volatile so that the unlocked read at the top of each accessor sees an
  // instance another thread has fully assigned.
  public volatile EtapeDao etapeDao;

  public volatile QuizzDao quizzDao;

  public volatile EspeceDao especeDao;

  // Wraps the schema callbacks below in a RoomOpenHelper and passes them to
  // configuration.sqliteOpenHelperFactory, which returns the helper RoomDatabase opens the file
  // through.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // 11 is the schema version RoomOpenHelper compares with the version stored in an existing
    // file; the delegate's methods decide how tables are created, dropped, opened and validated.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(11) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        // ON DELETE CASCADE: deleting espece row 5 also deletes every description row whose
        // idEspece is 5, provided foreign keys are on (see onOpen).
        _db.execSQL("CREATE TABLE IF NOT EXISTS `description` (`id` INTEGER NOT NULL, `idEspece` INTEGER NOT NULL, `titre` TEXT NOT NULL, `texte` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`idEspece`) REFERENCES `espece`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // espece has no foreign key of its own, but description, espece_pictogramme, image and
        // etape all point at its id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `espece` (`id` INTEGER NOT NULL, `categorie` TEXT NOT NULL, `nom` TEXT NOT NULL, `anecdote` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Composite key: one row per (idEspece, pictogramme) pair, so the same pictogramme twice
        // for one espece is rejected; ON DELETE NO ACTION means an espece that still has rows here
        // cannot be deleted, whereas its description and image rows cascade.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `espece_pictogramme` (`idEspece` INTEGER NOT NULL, `pictogramme` TEXT NOT NULL, `ordre` INTEGER NOT NULL, PRIMARY KEY(`idEspece`, `pictogramme`), FOREIGN KEY(`idEspece`) REFERENCES `espece`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `image` (`id` INTEGER NOT NULL, `ordre` INTEGER NOT NULL, `idEspece` INTEGER NOT NULL, `nom` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`idEspece`) REFERENCES `espece`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `quizz_question` (`id` INTEGER NOT NULL, `libelle` TEXT NOT NULL, `reponse` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Deleting a quizz_question row cascades to every quizz_reponse row whose idQuestion
        // matches it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `quizz_reponse` (`id` INTEGER NOT NULL, `idQuestion` INTEGER NOT NULL, `libelle` TEXT NOT NULL, `valide` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`idQuestion`) REFERENCES `quizz_question`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // idParent points back into etape itself and, like idEspece, has no NOT NULL, so a null
        // value passes the foreign key check; an etape still named as another row's idParent
        // cannot be deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `etape` (`id` INTEGER NOT NULL, `image` TEXT NOT NULL, `categorie` TEXT NOT NULL, `idParent` INTEGER, `idEspece` INTEGER, `description` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`idParent`) REFERENCES `etape`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`idEspece`) REFERENCES `espece`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // The identity hash stored in row 42 must equal the first hash string passed to the RoomOpenHelper
        // constructor below; changing only one of them makes the two copies disagree.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row with id 42 even if this statement runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '53540eac977ba7f1e668d121624936fd')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `description`");
        _db.execSQL("DROP TABLE IF EXISTS `espece`");
        _db.execSQL("DROP TABLE IF EXISTS `espece_pictogramme`");
        _db.execSQL("DROP TABLE IF EXISTS `image`");
        _db.execSQL("DROP TABLE IF EXISTS `quizz_question`");
        _db.execSQL("DROP TABLE IF EXISTS `quizz_reponse`");
        _db.execSQL("DROP TABLE IF EXISTS `etape`");
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        // mDatabase is assigned before the tracker is initialised so that both work on this same
        // connection.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(_db);
      }

      // Compares each table of the opened database with the expected schema.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        // Each block builds the expected shape of one table and compares it with what TableInfo.read reads
        // from the opened database. The first mismatch returns false with both shapes in the
        // message, and later tables are not checked.
        final HashMap<String, TableInfo.Column> _columnsDescription = new HashMap<String, TableInfo.Column>(4);
        // Column arguments are name, declared type, NOT NULL flag, position in the primary key (0
        // when not part of it), default value and origin; id is position 1 as the sole key column.
        _columnsDescription.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDescription.put("idEspece", new TableInfo.Column("idEspece", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDescription.put("titre", new TableInfo.Column("titre", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDescription.put("texte", new TableInfo.Column("texte", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDescription = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are referenced table, ON DELETE action, ON UPDATE action, child
        // columns and parent columns, matching the description DDL in createAllTables.
        _foreignKeysDescription.add(new TableInfo.ForeignKey("espece", "CASCADE", "NO ACTION",Arrays.asList("idEspece"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesDescription = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDescription = new TableInfo("description", _columnsDescription, _foreignKeysDescription, _indicesDescription);
        // Reads the columns, foreign keys and indexes the opened file really has for this table,
        // for comparison with the expected TableInfo.
        final TableInfo _existingDescription = TableInfo.read(_db, "description");
        if (!_infoDescription.equals(_existingDescription)) {
          // The message names the table and its model class, followed by both shapes, so a
          // mismatch shows exactly which column or key differs.
          return new RoomOpenHelper.ValidationResult(false, "description(com.peldavik.clesdeforet.model.DescriptionEspece).\n"
                  + " Expected:\n" + _infoDescription + "\n"
                  + " Found:\n" + _existingDescription);
        }
        final HashMap<String, TableInfo.Column> _columnsEspece = new HashMap<String, TableInfo.Column>(4);
        _columnsEspece.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEspece.put("categorie", new TableInfo.Column("categorie", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEspece.put("nom", new TableInfo.Column("nom", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEspece.put("anecdote", new TableInfo.Column("anecdote", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEspece = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEspece = new HashSet<TableInfo.Index>(0);
        // espece expects no foreign keys and no indexes, so any extra key or index in the file
        // makes the comparison fail.
        final TableInfo _infoEspece = new TableInfo("espece", _columnsEspece, _foreignKeysEspece, _indicesEspece);
        final TableInfo _existingEspece = TableInfo.read(_db, "espece");
        if (!_infoEspece.equals(_existingEspece)) {
          return new RoomOpenHelper.ValidationResult(false, "espece(com.peldavik.clesdeforet.model.Espece).\n"
                  + " Expected:\n" + _infoEspece + "\n"
                  + " Found:\n" + _existingEspece);
        }
        final HashMap<String, TableInfo.Column> _columnsEspecePictogramme = new HashMap<String, TableInfo.Column>(3);
        _columnsEspecePictogramme.put("idEspece", new TableInfo.Column("idEspece", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Positions 1 and 2 mirror the order in PRIMARY KEY(idEspece, pictogramme); swapping them
        // would no longer match the table read back.
        _columnsEspecePictogramme.put("pictogramme", new TableInfo.Column("pictogramme", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEspecePictogramme.put("ordre", new TableInfo.Column("ordre", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEspecePictogramme = new HashSet<TableInfo.ForeignKey>(1);
        // NO ACTION on delete here, unlike the CASCADE expected for description and image.
        _foreignKeysEspecePictogramme.add(new TableInfo.ForeignKey("espece", "NO ACTION", "NO ACTION",Arrays.asList("idEspece"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesEspecePictogramme = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEspecePictogramme = new TableInfo("espece_pictogramme", _columnsEspecePictogramme, _foreignKeysEspecePictogramme, _indicesEspecePictogramme);
        final TableInfo _existingEspecePictogramme = TableInfo.read(_db, "espece_pictogramme");
        if (!_infoEspecePictogramme.equals(_existingEspecePictogramme)) {
          return new RoomOpenHelper.ValidationResult(false, "espece_pictogramme(com.peldavik.clesdeforet.model.EspecePictogramme).\n"
                  + " Expected:\n" + _infoEspecePictogramme + "\n"
                  + " Found:\n" + _existingEspecePictogramme);
        }
        final HashMap<String, TableInfo.Column> _columnsImage = new HashMap<String, TableInfo.Column>(4);
        _columnsImage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImage.put("ordre", new TableInfo.Column("ordre", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImage.put("idEspece", new TableInfo.Column("idEspece", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImage.put("nom", new TableInfo.Column("nom", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImage = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysImage.add(new TableInfo.ForeignKey("espece", "CASCADE", "NO ACTION",Arrays.asList("idEspece"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesImage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImage = new TableInfo("image", _columnsImage, _foreignKeysImage, _indicesImage);
        final TableInfo _existingImage = TableInfo.read(_db, "image");
        if (!_infoImage.equals(_existingImage)) {
          return new RoomOpenHelper.ValidationResult(false, "image(com.peldavik.clesdeforet.model.Image).\n"
                  + " Expected:\n" + _infoImage + "\n"
                  + " Found:\n" + _existingImage);
        }
        final HashMap<String, TableInfo.Column> _columnsQuizzQuestion = new HashMap<String, TableInfo.Column>(3);
        _columnsQuizzQuestion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizzQuestion.put("libelle", new TableInfo.Column("libelle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizzQuestion.put("reponse", new TableInfo.Column("reponse", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuizzQuestion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuizzQuestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuizzQuestion = new TableInfo("quizz_question", _columnsQuizzQuestion, _foreignKeysQuizzQuestion, _indicesQuizzQuestion);
        final TableInfo _existingQuizzQuestion = TableInfo.read(_db, "quizz_question");
        if (!_infoQuizzQuestion.equals(_existingQuizzQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, "quizz_question(com.peldavik.clesdeforet.model.QuizzQuestion).\n"
                  + " Expected:\n" + _infoQuizzQuestion + "\n"
                  + " Found:\n" + _existingQuizzQuestion);
        }
        final HashMap<String, TableInfo.Column> _columnsQuizzReponse = new HashMap<String, TableInfo.Column>(4);
        _columnsQuizzReponse.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizzReponse.put("idQuestion", new TableInfo.Column("idQuestion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizzReponse.put("libelle", new TableInfo.Column("libelle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizzReponse.put("valide", new TableInfo.Column("valide", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuizzReponse = new HashSet<TableInfo.ForeignKey>(1);
        // Expects the cascade from quizz_question deletes declared in the quizz_reponse DDL.
        _foreignKeysQuizzReponse.add(new TableInfo.ForeignKey("quizz_question", "CASCADE", "NO ACTION",Arrays.asList("idQuestion"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesQuizzReponse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuizzReponse = new TableInfo("quizz_reponse", _columnsQuizzReponse, _foreignKeysQuizzReponse, _indicesQuizzReponse);
        final TableInfo _existingQuizzReponse = TableInfo.read(_db, "quizz_reponse");
        if (!_infoQuizzReponse.equals(_existingQuizzReponse)) {
          return new RoomOpenHelper.ValidationResult(false, "quizz_reponse(com.peldavik.clesdeforet.model.QuizzReponse).\n"
                  + " Expected:\n" + _infoQuizzReponse + "\n"
                  + " Found:\n" + _existingQuizzReponse);
        }
        final HashMap<String, TableInfo.Column> _columnsEtape = new HashMap<String, TableInfo.Column>(6);
        _columnsEtape.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEtape.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEtape.put("categorie", new TableInfo.Column("categorie", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // idParent and idEspece are the only columns in the schema with the NOT NULL flag false,
        // matching their DDL.
        _columnsEtape.put("idParent", new TableInfo.Column("idParent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEtape.put("idEspece", new TableInfo.Column("idEspece", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEtape.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEtape = new HashSet<TableInfo.ForeignKey>(2);
        // Self-referencing key: idParent refers to id in the same etape table.
        _foreignKeysEtape.add(new TableInfo.ForeignKey("etape", "NO ACTION", "NO ACTION",Arrays.asList("idParent"), Arrays.asList("id")));
        _foreignKeysEtape.add(new TableInfo.ForeignKey("espece", "NO ACTION", "NO ACTION",Arrays.asList("idEspece"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesEtape = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEtape = new TableInfo("etape", _columnsEtape, _foreignKeysEtape, _indicesEtape);
        final TableInfo _existingEtape = TableInfo.read(_db, "etape");
        if (!_infoEtape.equals(_existingEtape)) {
          return new RoomOpenHelper.ValidationResult(false, "etape(com.peldavik.clesdeforet.model.Etape).\n"
                  + " Expected:\n" + _infoEtape + "\n"
                  + " Found:\n" + _existingEtape);
        }
        // Reached only when all seven tables matched; RoomOpenHelper then lets the open proceed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "53540eac977ba7f1e668d121624936fd", "3e359a5b79e348a3f1f079f258441e34");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // The context is checked only after the callback exists; a null context throws before any
    // SQLite helper is created.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // Attaches the callback built above, so the helper the factory returns runs createAllTables,
    // onOpen and schema validation through it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no table is treated as a shadow table and no view depends on the
    // tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The table names must cover every table created in the callback above, or the tables left out
    // are not passed to the InvalidationTracker.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "description","espece","espece_pictogramme","image","quizz_question","quizz_reponse","etape");
  }

  @Override
  public void clearAllTables() {
    // assertNotMainThread throws when called on the main thread, so clearing must run on a
    // background thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All seven deletes run in one transaction; if any statement throws,
      // setTransactionSuccessful is skipped and endTransaction in finally rolls them all back.
      super.beginTransaction();
      // Defers foreign key checks until commit, so deleting espece while espece_pictogramme or
      // etape rows still point at it does not fail; by commit every table is empty and no
      // reference is left.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `description`");
      _db.execSQL("DELETE FROM `espece`");
      _db.execSQL("DELETE FROM `espece_pictogramme`");
      _db.execSQL("DELETE FROM `image`");
      _db.execSQL("DELETE FROM `quizz_question`");
      _db.execSQL("DELETE FROM `quizz_reponse`");
      _db.execSQL("DELETE FROM `etape`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converter classes it requires; all three lists are
    // empty, so no converter is required for any DAO.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(EtapeDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(EspeceDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(QuizzDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: no auto-migration specs are declared for this database.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Returns no auto-migrations, so none is available when the stored schema version differs from
    // 11.
    return Arrays.asList();
  }

  @Override
  public EtapeDao etapeDao() {
    // Double-checked creation: the unlocked read returns the cached instance cheaply; on a miss,
    // the check repeats under the lock on this database, so threads racing on the first call still
    // share one EtapeDaoImpl.
    if (etapeDao != null) {
      return etapeDao;
    } else {
      synchronized(this) {
        if(etapeDao == null) {
          etapeDao = new EtapeDaoImpl(this);
        }
        return etapeDao;
      }
    }
  }

  @Override
  public QuizzDao quizzDao() {
    // Same double-checked creation as etapeDao, caching one QuizzDaoImpl bound to this database.
    if (quizzDao != null) {
      return quizzDao;
    } else {
      synchronized(this) {
        if(quizzDao == null) {
          quizzDao = new QuizzDaoImpl(this);
        }
        return quizzDao;
      }
    }
  }

  @Override
  public EspeceDao especeDao() {
    // Same double-checked creation as etapeDao, caching one EspeceDaoImpl bound to this database.
    if (especeDao != null) {
      return especeDao;
    } else {
      synchronized(this) {
        if(especeDao == null) {
          especeDao = new EspeceDaoImpl(this);
        }
        return especeDao;
      }
    }
  }
}
