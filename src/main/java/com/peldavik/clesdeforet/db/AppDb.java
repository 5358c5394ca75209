/*
 * Declares an abstract Room database whose three abstract accessors hand out the EspeceDao,
 * EtapeDao and QuizzDao instances.
 */
package com.peldavik.clesdeforet.db;

import androidx.room.RoomDatabase;

import app.dao.EspeceDao;
import app.dao.EtapeDao;
import app.dao.QuizzDao;

public abstract class AppDb  extends RoomDatabase {
    public abstract EspeceDao especeDao();
    public abstract EtapeDao etapeDao();
    public abstract QuizzDao quizzDao();
}
