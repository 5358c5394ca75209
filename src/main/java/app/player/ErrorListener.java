package app.player;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorListener implements MediaPlayer.OnErrorListener {

    public final Mp3Adapter adapter;

    public ErrorListener(Mp3Adapter mp3Adapter) {
        this.adapter = mp3Adapter;
    }

    // Handles every player error: the player is reset and the current track shows as stopped at
    // position 0, so the next start loads it again.
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        Intrinsics.checkNotNullParameter(mediaPlayer, "<anonymous parameter 0>");
        mediaPlayer.reset();
        Mp3Track mp3Track = this.adapter.current;
        if (mp3Track != null) {
            mp3Track.playing.setValue(Boolean.FALSE);
            mp3Track.position.setValue(0);
            this.adapter.current = null;
        }
        return true;
    }
}
