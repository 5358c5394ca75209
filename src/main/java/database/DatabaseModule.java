package database;

import android.content.Context;

import androidx.room.Room;

import com.peldavik.clesdeforet.db.AppDb;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

/**
 * Provides the application context and the app's database. The database is read-only: on first
 * open Room copies it from the seed packaged in the assets (made from src/main/sql/seed.sql).
 */
public final class DatabaseModule {
    private DatabaseModule() {
    }

    public static Context provideContext(ApplicationContextModule module) {
        // Delegates so that every caller gets the same application context.
        return ApplicationContextModule_ProvideContextFactory.provideContext(module);
    }

    public static AppDb provideAppDb(Context context) {
        // Room copies the asset only when no database file of this name exists yet, so a changed
        // asset does not replace an installed copy.
        return Room.databaseBuilder(context, AppDb.class, "clesdeforet.db")
                .createFromAsset("database/clesdeforet.db")
                .build();
    }
}
