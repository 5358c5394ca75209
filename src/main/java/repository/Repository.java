package repository;

import com.peldavik.clesdeforet.db.AppDb;

/**
 * Gives the view models the app's database; they reach the DAOs through it.
 */
public final class Repository {
    /**
     * One database instance, shared by every view model given this repository.
     */
    public final AppDb database;

    public Repository(AppDb database) {
        this.database = database;
    }
}
