package app.player;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import callbacks.ResumeCallback;
import checks.Preconditions;
import coroutines.GlobalTaskScope;
import coroutines.TaskDispatchers;
import coroutines.TaskScope;
import functions.BinaryFunction;
import results.VoidResult;
import suspending.SuspendBlock;
import suspending.SuspendDebugInfo;
import tasks.TaskLauncher;

public final class Mp3Adapter extends RecyclerView.Adapter {

    public MediaPlayer player;

    public List<Mp3Track> tracks;

    public Mp3Track current;

    public Context context;

    /**
     * One MediaPlayer is shared by all rows, and only one track is current at a time.
     */
    public Mp3Adapter(List<Mp3Track> list, Context context) {
        this.tracks = list;
        this.context = context;
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new PreparedListener(mediaPlayer, this));
        mediaPlayer.setOnCompletionListener(new CompletionListener(this));
        mediaPlayer.setOnErrorListener(ErrorListener.INSTANCE);
        this.player = mediaPlayer;
    }

    public final int c() {
        return this.tracks.size();
    }

    /**
     * A new SeekListener is made on each bind, so it always holds the row's current position.
     */
    public final void f(RecyclerView.ViewHolder holder, int position) {
        Mp3ViewHolder mp3ViewHolder = (Mp3ViewHolder) holder;
        Preconditions.checkParameterNotNull(mp3ViewHolder, "holder");
        mp3ViewHolder.binding.setColorModel(this.tracks.get(position));
        mp3ViewHolder.binding.setViewModel(this);
        mp3ViewHolder.binding.q(mp3ViewHolder);
        mp3ViewHolder.binding.seekBar.setOnSeekBarChangeListener(new SeekListener(this, position));
        mp3ViewHolder.binding.d();
    }

    public final RecyclerView.ViewHolder g(ViewGroup viewGroup, int viewType) {
        Preconditions.checkParameterNotNull(viewGroup, "parent");
        return new Mp3ViewHolder(androidx.appcompat.widget.o0_2.a(viewGroup, com.ONF.clesdeforet.R.layout.secret_mp3_item, viewGroup, false, "from(parent.context).inf…_mp3_item, parent, false)"));
    }

    // A row coming back after being detached is resumed; otherwise it is only started.
    public final void j(RecyclerView.ViewHolder holder) {
        Mp3ViewHolder mp3ViewHolder = (Mp3ViewHolder) holder;
        if (mp3ViewHolder.wasDetached) {
            LifecycleRegistry registry = mp3ViewHolder.lifecycleRegistry;
            Lifecycle.State state = Lifecycle.State.RESUMED;
            registry.e("setCurrentState");
            registry.h(state);
            mp3ViewHolder.wasDetached = false;
            return;
        }
        LifecycleRegistry registry = mp3ViewHolder.lifecycleRegistry;
        Lifecycle.State state = Lifecycle.State.STARTED;
        registry.e("setCurrentState");
        registry.h(state);
    }

    /**
     * Detaching moves the row's lifecycle back to CREATED, so its observers stop while it is off
     * screen.
     */
    public final void k(RecyclerView.ViewHolder holder) {
        Mp3ViewHolder mp3ViewHolder = (Mp3ViewHolder) holder;
        mp3ViewHolder.wasDetached = true;
        LifecycleRegistry registry = mp3ViewHolder.lifecycleRegistry;
        Lifecycle.State state = Lifecycle.State.CREATED;
        registry.e("setCurrentState");
        registry.h(state);
    }

    /**
     * Starting the current track again only prepares the player again; the data source is reset
     * only when the track changes.
     */
    public final void start(final Mp3Track mp3Track) {
        // Loads the chosen track's asset in the background, then prepares the player asynchronously.
        @SuspendDebugInfo(className = "com.peldavik.clesdeforet.ui.nuit.Mp3Adapter$start$1", sourceFile = "Mp3Adapter.kt", lineNumbers = {}, methodName = "invokeSuspend")
        final class StartJob extends SuspendBlock implements BinaryFunction {
            public StartJob(ResumeCallback<? super StartJob> completion) {
                super(2, (ResumeCallback) completion);
            }

            @Override
            public Object invoke(Object scope, Object completion) {
                TaskScope taskScope = (TaskScope) scope;
                ResumeCallback callback = (ResumeCallback) completion;
                StartJob job = new StartJob(callback);
                VoidResult unit = VoidResult.INSTANCE;
                job.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                try {
                    Preconditions.throwOnFailure(result);
                    Mp3Adapter adapter = Mp3Adapter.this;
                    MediaPlayer mediaPlayer = adapter.player;
                    if (mediaPlayer != null) {
                        Mp3Track track = mp3Track;
                        Mp3Track currentTrack = adapter.current;
                        // A different track replaces the current one, and the track being replaced
                        // is rewound to 0 first.
                        if (currentTrack == null || !Preconditions.areEqual(currentTrack, track)) {
                            Mp3Track previous = adapter.current;
                            if (previous != null && !Preconditions.areEqual(previous, track)) {
                                Mp3Track previousTrack = adapter.current;
                                Preconditions.checkNotNull(previousTrack);
                                previousTrack.position.j(Integer.valueOf(0));
                            }
                            // The player has to be reset before setDataSource can be called again
                            // on it.
                            mediaPlayer.reset();
                            AssetFileDescriptor descriptor = adapter.context.getAssets().openFd(track.file);
                            Preconditions.checkExpressionNotNull(descriptor, "ctx.assets.openFd(media.file)");
                            mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(),
                                    descriptor.getLength());
                            // Closing the descriptor after setDataSource is fine here, because the
                            // player takes in the data source during that call.
                            descriptor.close();
                            adapter.current = track;
                        }
                        // Playback begins in PreparedListener once preparation finishes, not here.
                        mediaPlayer.prepareAsync();
                    }
                    return VoidResult.INSTANCE;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            @Override
            public final ResumeCallback<VoidResult> create(Object value, ResumeCallback<?> completion) {
                return (ResumeCallback<VoidResult>) (ResumeCallback) new StartJob((ResumeCallback) completion);
            }

            // Rethrows checked exceptions without declaring them.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
        TaskLauncher.launch(GlobalTaskScope.INSTANCE, TaskDispatchers.BACKGROUND, 0, new StartJob(null), 2, (Object) null);
    }

    /**
     * Stopping leaves current and its saved position as they are; start() on the same track
     * prepares it again and seeks to that position.
     */
    public final void stop() {
        MediaPlayer mediaPlayer = this.player;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        Mp3Track mp3Track = this.current;
        if (mp3Track != null) {
            MutableLiveData<Boolean> playingData = null;
            if (mp3Track != null) {
                playingData = mp3Track.playing;
            }
            if (playingData != null) {
                playingData.l(Boolean.FALSE);
            }
        }
    }
}
