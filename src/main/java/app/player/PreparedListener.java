package app.player;

import android.media.MediaPlayer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import checks.Preconditions;
import coroutines.GlobalTaskScope;
import coroutines.TaskDispatchers;
import crashreports.CrashReporter;
import tasks.TaskLauncher;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {

    public final MediaPlayer player;

    public final Mp3Adapter adapter;

    public PreparedListener(MediaPlayer mediaPlayer, Mp3Adapter mp3Adapter) {
        this.player = mediaPlayer;
        this.adapter = mp3Adapter;
    }

    /**
     * Starts playback, then seeks to the track's saved position, so a track resumes where it was
     * left. The saved position must not be null.
     */
    public final void onPrepared(MediaPlayer mediaPlayer) {
        Integer num;
        MutableLiveData<Boolean> playingData;
        MediaPlayer preparedPlayer = this.player;
        Mp3Adapter mp3Adapter = this.adapter;
        Preconditions.checkParameterNotNull(preparedPlayer, "$this_apply");
        Preconditions.checkParameterNotNull(mp3Adapter, "this$0");
        try {
            preparedPlayer.start();
            Mp3Track mp3Track = mp3Adapter.current;
            if (mp3Track != null) {
                LiveData liveData = mp3Track.position;
                if (liveData != null) {
                    num = (Integer) liveData.d();
                } else {
                    num = null;
                }
                Preconditions.checkNotNull(num);
                preparedPlayer.seekTo(num.intValue());
                MutableLiveData<Integer> durationData = null;
                Mp3Track mp3Track2 = mp3Adapter.current;
                if (mp3Track2 != null) {
                    playingData = mp3Track2.playing;
                } else {
                    playingData = null;
                }
                if (playingData != null) {
                    playingData.l(Boolean.TRUE);
                }
                Mp3Track mp3Track3 = mp3Adapter.current;
                // The track's duration is only known once the player is prepared, so it is set
                // here.
                if (!(mp3Track3 == null || (durationData = mp3Track3.duration) == null)) {
                    durationData.j(mediaPlayer.getDuration());
                }
                // Starts ObserveAvancerCoroutine on the background dispatcher for this adapter.
                TaskLauncher.launch(GlobalTaskScope.INSTANCE, TaskDispatchers.BACKGROUND, 0, new ObserveAvancerCoroutine(mp3Adapter, null), 2, (Object) null);
            }
        } catch (IllegalStateException e) {
            CrashReporter.getInstance().recordException(e);
        }
    }
}
