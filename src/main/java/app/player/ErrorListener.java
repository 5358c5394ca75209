package app.player;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorListener implements MediaPlayer.OnErrorListener {

    /**
     * Stateless, so one shared instance serves every player.
     */
    public static final ErrorListener INSTANCE = new ErrorListener();

    // Swallows every player error.
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        Intrinsics.checkNotNullParameter(mediaPlayer, "<anonymous parameter 0>");
        return true;
    }
}
