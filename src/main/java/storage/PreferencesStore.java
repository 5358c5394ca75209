/*
 * Opens the app's private preferences file once and keeps a single editor for it. Repositories
 * read through sharedPreferences and write through this editor, using the key strings declared
 * here.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's SharedPreferences file with one shared editor, and the keys the app stores under.
 */
public final class PreferencesStore {
    public static final String FILE_NAME = "cles_de_foret";

    public final SharedPreferences sharedPreferences;
    /**
     * Every writer shares this one editor, so puts from different callers land in the same pending
     * edit until one of them commits.
     */
    public final SharedPreferences.Editor editor;

    public final String pointsKey = "points";
    public final String animationEnabledKey = "animation_enabled";
    public final String animationPendingKey = "animation_pending";
    public final String firstConnectionKey = "first_connection";
    public final String lastOpenKey = "last_open";
    public final String viewedEspecesKey = "viewed_especes";
    public final String answeredQuizzKey = "answered_quizz";

    public PreferencesStore(Context context) {
        this.sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        this.editor = this.sharedPreferences.edit();
    }
}
