/*
 * Listens for the end of playback on the shared player. When the adapter has a current track, it
 * stops the player, clears that track's playing flag and moves its position back to 0, so the row
 * shows the track stopped at its start. The current track is kept, so starting it again only
 * prepares the player again.
 */
package app.player;

import android.media.MediaPlayer;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {

    public final Mp3Adapter adapter;

    public CompletionListener(Mp3Adapter mp3Adapter) {
        this.adapter = mp3Adapter;
    }

    public final void onCompletion(MediaPlayer mediaPlayer) {
        Mp3Adapter mp3Adapter = this.adapter;
        Intrinsics.checkNotNullParameter(mp3Adapter, "this$0");
        if (mp3Adapter.current != null) {
            // The player must be stopped here because starting the same track again calls
            // prepareAsync, which needs a stopped player.
            mediaPlayer.stop();
            Mp3Track trackForPlaying = mp3Adapter.current;
            MutableLiveData<Integer> positionData = null;
            MutableLiveData<Boolean> playingData;
            if (trackForPlaying != null) {
                playingData = trackForPlaying.playing;
            } else {
                playingData = null;
            }
            if (playingData != null) {
                playingData.setValue(Boolean.FALSE);
            }
            Mp3Track trackForPosition = mp3Adapter.current;
            if (trackForPosition != null) {
                positionData = trackForPosition.position;
            }
            if (positionData != null) {
                positionData.setValue(0);
            }
        }
    }
}
