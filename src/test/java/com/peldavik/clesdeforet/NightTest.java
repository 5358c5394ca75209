/*
 * Tests the night sounds screen end to end with Robolectric's media shadows. Each of three audio
 * assets is registered with a title and a 60 s duration, and the third is set to fail after one
 * second. A returning user at 25 points sees the locked panel. After 475 more points the list
 * shows the three titles, and the test plays, seeks, stops and resumes a track after a background
 * round trip, then replays the failing one. row reads each list child's binding to reach its
 * title, play button and seek bar.
 */
package com.peldavik.clesdeforet;

import static com.peldavik.clesdeforet.SpeciesSheetTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SeekBarBindingBase;
import app.player.Mp3Adapter;
import app.player.Mp3Track;
import com.ONF.clesdeforet.R;
import com.peldavik.clesdeforet.ui.MainActivity;
import com.peldavik.clesdeforet.ui.SplashActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import repository.SharedRepository;
import storage.PreferencesStore;

/** The night sounds: locked below the maximum of points, then listed by title, played, sought, stopped and played again. */
@RunWith(RobolectricTestRunner.class)
public class NightTest {
    private static final String[] FILES = {"01_chouette_hulotte.mp3", "02_hibou_moyen_duc.mp3", "03_engoulevent.mp3"};
    private static final List<String> TITLES = Arrays.asList("Chouette hulotte", "Hibou moyen-duc", "Engoulevent d'Europe");

    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity main;

    @Test
    public void lockedUntilTheMaximumThenTracksPlaySeekAndStop() throws Exception {
        // The shadows know an asset by its offset in the package; the titles are those of the ID3 tags.
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
        for (int i = 0; i < FILES.length; i++) {
            AssetFileDescriptor afd = app.getAssets().openFd("audio/" + FILES[i]);
            // Metadata and media info are keyed by this DataSource, which the transform above
            // reduces to the asset's offset.
            DataSource source = DataSource.toDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_TITLE, TITLES.get(i));
            // A duration of 60000 ms and no preparation delay; this duration is the seek bar
            // maximum checked later.
            ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(60000, 0);
            if (i == 2) {
                // The third track fails one second in.
                info.scheduleErrorAtOffset(1000, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
            }
            ShadowMediaPlayer.addMediaInfo(source, info);
            // The descriptor is only needed to build the key, so it is closed once both entries
            // are registered.
            afd.close();
        }
        new SharedRepository(new PreferencesStore(app)).setFirstConnection(System.currentTimeMillis());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity.class);
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity());
        main = controller.setup().visible().get();

        // 25 of 500 points: the locked panel shows 5 %.
        main.findViewById(R.id.navigation_Nuit).performClick();
        // The condition is always false, so settle just waits out its limit of 5 while the screen
        // loads.
        settle(() -> false, 5);
        assertEquals(View.VISIBLE, main.findViewById(R.id.nuit_verrou).getVisibility());
        assertEquals("5%", ((TextView) main.findViewById(R.id.nuit_pourcentage)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.nuit_scroll).getVisibility());

        // At the maximum the tracks are listed by title.
        main.getMainViewModel().addPoints(475);
        // Leaving for home and coming back shows the night screen afresh with the new total.
        main.findViewById(R.id.navigation_home).performClick();
        settle(() -> false, 5);
        main.findViewById(R.id.navigation_Nuit).performClick();
        // Waits until the list exists and holds one row per file, with a longer limit because the
        // titles come from metadata.
        settle(() -> main.findViewById(R.id.nuit_liste) != null
                && ((RecyclerView) main.findViewById(R.id.nuit_liste)).getChildCount() == FILES.length, 300);
        RecyclerView list = main.findViewById(R.id.nuit_liste);
        assertEquals(View.GONE, main.findViewById(R.id.nuit_verrou).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.nuit_scroll).getVisibility());
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(row(list, i).title.getText().toString());
        }
        assertEquals(TITLES, titles);

        // A tap plays the track.
        Mp3Adapter adapter = (Mp3Adapter) list.getAdapter();
        SeekBarBindingBase second = row(list, 1);
        second.playButton.performClick();
        // Playback starts asynchronously, so the test waits for isPlaying before it checks the
        // current track and the seek bar maximum.
        settle(() -> adapter.player.isPlaying(), 300);
        assertTrue(adapter.player.isPlaying());
        assertEquals(TITLES.get(1), adapter.current.title);
        assertEquals(60000, second.seekBar.getMax());

        // Dragging the seek bar moves the position.
        SeekBar seekBar = second.seekBar;
        // Calls the listener directly with fromUser set to true, as a drag would, to reach 30000
        // ms, the middle of the track.
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 30000, true);
        settle(() -> false, 3);
        // Uses at least rather than equals because playback may have moved past 30000 ms during
        // the wait.
        assertTrue(adapter.player.getCurrentPosition() >= 30000);
        assertTrue(second.seekBar.getProgress() >= 30000);

        // A second tap stops it.
        second.playButton.performClick();
        settle(() -> false, 3);
        assertFalse(adapter.player.isPlaying());
        // The track's own playing LiveData must be false too, not only the player.
        assertFalse(adapter.current.playing.getValue());

        // After the app went to the background and came back, a tap plays again.
        controller.pause().stop();
        controller.restart().resume();
        second.playButton.performClick();
        settle(() -> adapter.player.isPlaying(), 300);
        assertTrue(adapter.player.isPlaying());

        // A track whose playback fails shows as stopped, and a tap plays it again.
        SeekBarBindingBase third = row(list, 2);
        third.playButton.performClick();
        settle(() -> adapter.player.isPlaying(), 300);
        Mp3Track failing = adapter.current;
        // The error scheduled one second in stops the player, and the test waits for that.
        settle(() -> !adapter.player.isPlaying(), 30);
        assertFalse(failing.playing.getValue());
        // After the error the track shows as stopped, with its position reset to 0.
        assertEquals(0, (int) failing.position.getValue());
        third.playButton.performClick();
        settle(() -> adapter.player.isPlaying(), 300);
        assertTrue(adapter.player.isPlaying());
        // The replay keeps the same track object as current.
        assertEquals(failing, adapter.current);
    }

    private static SeekBarBindingBase row(RecyclerView list, int position) {
        // Each row's binding is recovered from its child view, so no adapter position lookup is
        // needed.
        return (SeekBarBindingBase) DataBindingUtil.getBinding(list.getChildAt(position));
    }
}
