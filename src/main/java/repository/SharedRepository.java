package repository;

import androidx.lifecycle.MutableLiveData;

import java.util.HashSet;
import java.util.Set;

import model.Progress;
import storage.PreferencesStore;

/**
 * What the app keeps between launches, over the PreferencesStore: the first connection and last
 * open times, the species already seen and the quiz questions already answered.
 */
public final class SharedRepository {
    /** An absence longer than this shows the onboarding again. */
    public static final long LONG_ABSENCE_MS = 180L * 24 * 60 * 60 * 1000;

    public final PreferencesStore preferences;
    public final MutableLiveData<Set<Integer>> viewedIds;
    public final MutableLiveData<Set<Integer>> answeredIds;
    public final MutableLiveData<Progress> viewed;
    public final MutableLiveData<Progress> answered;

    public SharedRepository(PreferencesStore preferences) {
        this.preferences = preferences;
        Set<Integer> viewedSet = readIds(preferences.viewedEspecesKey);
        Set<Integer> answeredSet = readIds(preferences.answeredQuizzKey);
        this.viewedIds = new MutableLiveData<>(viewedSet);
        this.answeredIds = new MutableLiveData<>(answeredSet);
        // Counts start from the stored sets, so at launch they match viewedIds and answeredIds.
        this.viewed = new MutableLiveData<>(new Progress(viewedSet.size()));
        this.answered = new MutableLiveData<>(new Progress(answeredSet.size()));
    }

    /** True on the very first launch, or when the last visit is older than LONG_ABSENCE_MS. */
    public boolean isFirstBoot() {
        long firstConnection = getFirstConnection();
        // A lastOpen of 0, never stored, falls back to the first connection time.
        long lastSeen = Math.max(firstConnection, getLastOpen());
        // A firstConnection of 0 means it was never stored. LONG_ABSENCE_MS is 15,552,000,000 ms,
        // beyond the int range, which is why its first factor is a long.
        return firstConnection == 0L || System.currentTimeMillis() - lastSeen > LONG_ABSENCE_MS;
    }

    public long getFirstConnection() {
        return preferences.sharedPreferences.getLong(preferences.firstConnectionKey, 0L);
    }

    public void setFirstConnection(long time) {
        // commit writes synchronously. The editor is shared, so any other pending puts on it are
        // committed here too.
        preferences.editor.putLong(preferences.firstConnectionKey, time).commit();
    }

    public long getLastOpen() {
        return preferences.sharedPreferences.getLong(preferences.lastOpenKey, 0L);
    }

    public void setLastOpen(long time) {
        preferences.editor.putLong(preferences.lastOpenKey, time).commit();
    }

    /** Marks a species as seen; may be called off the main thread. */
    public synchronized void addViewedEspece(int id) {
        // synchronized keeps two overlapping saves from each reading the old set and losing an id.
        Set<Integer> ids = addId(preferences.viewedEspecesKey, id);
        // postValue because this may run on a background thread; observers get the set later, and
        // quick successive posts may deliver only the last.
        viewedIds.postValue(ids);
        viewed.postValue(new Progress(ids.size()));
    }

    /** Marks a quiz question as answered. */
    public synchronized void saveQuizProgress(int id) {
        Set<Integer> ids = addId(preferences.answeredQuizzKey, id);
        // setValue, so this method must be called on the main thread.
        answeredIds.setValue(ids);
        answered.setValue(new Progress(ids.size()));
    }

    private Set<Integer> readIds(String key) {
        Set<Integer> ids = new HashSet<>();
        // The set getStringSet returns must not be modified, so its values are copied into a new
        // set.
        Set<String> stored = preferences.sharedPreferences.getStringSet(key, null);
        if (stored != null) {
            for (String id : stored) {
                // Throws NumberFormatException for a stored entry that is not a decimal int.
                ids.add(Integer.valueOf(id));
            }
        }
        return ids;
    }

    /** Adds id to the set stored under key, stores it again and returns it. */
    private Set<Integer> addId(String key, int id) {
        // Reads from preferences rather than the LiveData, so the stored set is the source of
        // truth.
        Set<Integer> ids = readIds(key);
        // An id already present changes nothing, but the set is still written again.
        ids.add(id);
        // A new String set is written each time, because writing back a modified set from
        // getStringSet may not be persisted.
        Set<String> stored = new HashSet<>();
        for (Integer each : ids) {
            stored.add(String.valueOf(each));
        }
        preferences.editor.putStringSet(key, stored).commit();
        return ids;
    }
}
