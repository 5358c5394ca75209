package app.player;

import android.media.MediaPlayer;

import checks.Preconditions;

public final class ErrorListener implements MediaPlayer.OnErrorListener {

    /**
     * Stateless, so one shared instance serves every player.
     */
    public static final ErrorListener INSTANCE = new ErrorListener();

    // Swallows every player error.
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        Preconditions.checkParameterNotNull(mediaPlayer, "<anonymous parameter 0>");
        return true;
    }
}
