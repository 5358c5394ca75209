/*
 * Data for one track: a display title, an asset path and LiveData for position, playing state and
 * duration, which its row observes. Two tracks are equal when title and file match, so the adapter
 * treats such copies as the same loaded track.
 */
package app.player;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class Mp3Track {

    public final String title;

    public final String file;

    /**
     * Playback position in milliseconds, because PreparedListener passes it to seekTo. It starts
     * at 0.
     */
    public final MutableLiveData<Integer> position = new MutableLiveData<>(0);

    public final MutableLiveData<Boolean> playing = new MutableLiveData<>(Boolean.FALSE);

    /**
     * Filled from getDuration once the player is prepared. It stays 0 until then.
     */
    public final MutableLiveData<Integer> duration = new MutableLiveData<>(0);

    public Mp3Track(String title, String file) {
        // Only file is checked, because title may be null.
        Intrinsics.checkNotNullParameter(file, "file");
        this.title = title;
        this.file = file;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Mp3Track)) {
            return false;
        }
        Mp3Track mp3Track = (Mp3Track) obj;
        if (Intrinsics.areEqual(this.title, mp3Track.title) && Intrinsics.areEqual(this.file, mp3Track.file)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        String str = this.title;
        int hashCode;
        if (str == null) {
            hashCode = 0;
        } else {
            hashCode = str.hashCode();
        }
        int titlePart = hashCode * 31;
        // A null title counts as 0. For example, a null title gives just file.hashCode(), which
        // matches equals treating two null titles as equal.
        return this.file.hashCode() + titlePart;
    }

    public final String toString() {
        return "MediaMp3(titre=" + this.title + ", file=" + this.file + ")";
    }
}
