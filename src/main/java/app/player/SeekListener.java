/*
 * Links a row's seek bar to its track. A user drag always stores the new position in the track.
 * The player seeks only when that track is flagged as playing and the player is actually playing.
 * A stopped track keeps the dragged position, and PreparedListener seeks to it on the next start.
 */
package app.player;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class SeekListener implements SeekBar.OnSeekBarChangeListener {

    public final Mp3Adapter adapter;

    /**
     * Row index into the adapter's track list, fixed at bind time.
     */
    public final int position;

    public SeekListener(Mp3Adapter mp3Adapter, int position) {
        this.adapter = mp3Adapter;
        this.position = position;
    }

    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress changes made by the binding are ignored. Without this check, each position
        // update pushed to the bar would write itself back and seek again.
        if (fromUser) {
            Mp3Adapter mp3Adapter = this.adapter;
            Mp3Track mp3Track = mp3Adapter.tracks.get(this.position);
            Objects.requireNonNull(mp3Adapter);
            Intrinsics.checkNotNullParameter(mp3Track, "media");
            // Example: with the track stopped, dragging to 30000 stores 30000 but skips the seek,
            // so the next start resumes there.
            mp3Track.position.setValue(Integer.valueOf(progress));
            Boolean isPlaying = mp3Track.playing.getValue();
            Intrinsics.checkNotNull(isPlaying);
            if (isPlaying.booleanValue()) {
                MediaPlayer mediaPlayer = mp3Adapter.player;
                Boolean playerIsPlaying = mediaPlayer != null ? Boolean.valueOf(mediaPlayer.isPlaying()) : null;
                // If the track is flagged as playing but the adapter has no player, this check
                // throws.
                Intrinsics.checkNotNull(playerIsPlaying);
                if (playerIsPlaying.booleanValue()) {
                    MediaPlayer seekPlayer = mp3Adapter.player;
                    if (seekPlayer != null) {
                        seekPlayer.seekTo(progress);
                    }
                }
            }
        }
    }

    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
