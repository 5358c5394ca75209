/*
 * Runs when the shared player finishes prepareAsync. If the adapter has a current track, it starts
 * playback, seeks to the track's saved position, marks it playing and publishes its duration. It
 * then launches the position polling coroutine on the main thread. If start or seekTo throws an
 * IllegalStateException, the error is logged and the track's state is not changed.
 */
package app.player;

import android.media.MediaPlayer;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {

    /**
     * The same player that Mp3Adapter owns. It is captured at construction and used here in place
     * of the callback argument for start and seekTo.
     */
    public final MediaPlayer player;

    public final Mp3Adapter adapter;

    public PreparedListener(MediaPlayer mediaPlayer, Mp3Adapter mp3Adapter) {
        this.player = mediaPlayer;
        this.adapter = mp3Adapter;
    }

    public final void onPrepared(MediaPlayer mediaPlayer) {
        Integer savedPosition;
        MutableLiveData<Boolean> playingData;
        MediaPlayer preparedPlayer = this.player;
        Mp3Adapter mp3Adapter = this.adapter;
        Intrinsics.checkNotNullParameter(preparedPlayer, "$this_apply");
        Intrinsics.checkNotNullParameter(mp3Adapter, "this$0");
        try {
            // Playback starts before the seek. For example, a track stopped at 30000 resumes near
            // 30 seconds, while a track just switched to resumes at 0.
            preparedPlayer.start();
            Mp3Track mp3Track = mp3Adapter.current;
            if (mp3Track != null) {
                LiveData<Integer> liveData = mp3Track.position;
                if (liveData != null) {
                    savedPosition = liveData.getValue();
                } else {
                    savedPosition = null;
                }
                // Position starts at 0 in Mp3Track, so this only fails if null was stored into it.
                Intrinsics.checkNotNull(savedPosition);
                preparedPlayer.seekTo(savedPosition.intValue());
                MutableLiveData<Integer> durationData = null;
                Mp3Track trackForPlaying = mp3Adapter.current;
                if (trackForPlaying != null) {
                    playingData = trackForPlaying.playing;
                } else {
                    playingData = null;
                }
                if (playingData != null) {
                    playingData.setValue(Boolean.TRUE);
                }
                Mp3Track trackForDuration = mp3Adapter.current;
                if (!(trackForDuration == null || (durationData = trackForDuration.duration) == null)) {
                    // getDuration gives milliseconds, the same unit that position uses.
                    durationData.postValue(mediaPlayer.getDuration());
                }
                // Starts the position polling (ObserveAvancerCoroutine.kt) on the main thread, where
                // it may set the position LiveData.
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, completion) -> ObserveAvancerCoroutineKt.observeAvancer(mp3Adapter, completion));
            }
        } catch (IllegalStateException e) {
            Log.e("PreparedListener", "onPrepared", e);
        }
    }
}
