package com.peldavik.clesdeforet.db;

import androidx.room.RoomDatabase;

import app.dao.EspeceDao;
import app.dao.EtapeDao;
import app.dao.QuizzDao;

/**
 * Each accessor returns the DAO of its declared type, which differs from the accessor's name, so
 * callers should go by the return type.
 */
public abstract class AppDb  extends RoomDatabase {
    public abstract EspeceDao pictogrammeDao();
    public abstract EtapeDao especeDao();
    public abstract QuizzDao etapeDao();
}
