package com.peldavik.clesdeforet.db;

import c1.k_2;

import app.dao.EspeceDao;
import dao.EtapeDao;
import app.dao.QuizzDao;

/**
 * Each accessor returns the DAO of its declared type, which differs from the accessor's name, so
 * callers should go by the return type.
 */
public abstract class AppDb  extends k_2 {
    public abstract EspeceDao pictogrammeDao();
    public abstract EtapeDao especeDao();
    public abstract QuizzDao etapeDao();
}
