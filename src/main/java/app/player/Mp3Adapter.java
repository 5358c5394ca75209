/*
 * Lists tracks in a RecyclerView and plays them through one MediaPlayer shared by every row. Each
 * row is bound to its track and to this adapter, and gets a SeekListener that knows its row index.
 * start loads a track's asset on an IO coroutine and calls prepareAsync. PreparedListener then
 * starts playback, while CompletionListener and ErrorListener stop it. All of these read and write
 * the adapter's `current` track, which is the one whose asset is loaded in the player. The track
 * LiveData fields carry playing, position and duration state to the rows.
 */
package app.player;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class Mp3Adapter extends RecyclerView.Adapter {

    /**
     * Single player for all rows. Its prepared, completion and error listeners are installed once,
     * in the constructor.
     */
    public MediaPlayer player;

    public List<Mp3Track> tracks;

    /**
     * Set by start after a new asset is loaded and cleared by ErrorListener. It is null until the
     * first start.
     */
    public Mp3Track current;

    public Context context;

    /**
     * The listeners are registered before any data source is set, so the first prepareAsync
     * already reaches PreparedListener.
     */
    public Mp3Adapter(List<Mp3Track> list, Context context) {
        this.tracks = list;
        this.context = context;
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new PreparedListener(mediaPlayer, this));
        mediaPlayer.setOnCompletionListener(new CompletionListener(this));
        mediaPlayer.setOnErrorListener(new ErrorListener(this));
        this.player = mediaPlayer;
    }

    public final Mp3Track getCurrentTrack() {
        return this.current;
    }

    /**
     * Every row is rebound because each SeekListener holds a fixed row index into the list.
     */
    public final void setTracks(List<Mp3Track> list) {
        this.tracks = list;
        notifyDataSetChanged();
    }

    public final int getItemCount() {
        return this.tracks.size();
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Mp3ViewHolder mp3ViewHolder = (Mp3ViewHolder) holder;
        Intrinsics.checkNotNullParameter(mp3ViewHolder, "holder");
        // The track is bound as the row's model and this adapter as its view model, which the row
        // layout can use to call start and stopPlayback.
        mp3ViewHolder.binding.setColorModel(this.tracks.get(position));
        mp3ViewHolder.binding.setViewModel(this);
        // With the holder as lifecycle owner, the row observes track LiveData only while its own
        // lifecycle is STARTED or higher.
        mp3ViewHolder.binding.setLifecycleOwner(mp3ViewHolder);
        // A new listener is made on every bind, so a recycled holder never keeps the row index
        // from its previous position.
        mp3ViewHolder.binding.seekBar.setOnSeekBarChangeListener(new SeekListener(this, position));
        mp3ViewHolder.binding.executePendingBindings();
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new Mp3ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(com.ONF.clesdeforet.R.layout.secret_mp3_item, viewGroup, false));
    }

    // A row coming back after being detached is resumed; otherwise it is only started.
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        Mp3ViewHolder mp3ViewHolder = (Mp3ViewHolder) holder;
        if (mp3ViewHolder.wasDetached) {
            mp3ViewHolder.lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
            mp3ViewHolder.wasDetached = false;
            return;
        }
        // A fresh row only reaches STARTED here. RESUMED is set only when a row comes back after
        // being detached.
        mp3ViewHolder.lifecycleRegistry.setCurrentState(Lifecycle.State.STARTED);
    }

    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        Mp3ViewHolder mp3ViewHolder = (Mp3ViewHolder) holder;
        mp3ViewHolder.wasDetached = true;
        // Falling to CREATED makes the row's LiveData observers inactive while it is off screen.
        mp3ViewHolder.lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    }

    public final void start(final Mp3Track mp3Track) {
        // Loads the chosen track's asset in the background, then prepares the player asynchronously.
        final class StartJob extends SuspendLambda implements Function2<Object, Object, Object> {
            public StartJob(Continuation<? super StartJob> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public Object invoke(Object scope, Object completion) {
                Continuation callback = (Continuation) completion;
                StartJob job = new StartJob(callback);
                Unit unit = Unit.INSTANCE;
                job.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                try {
                    ResultKt.throwOnFailure(result);
                    Mp3Adapter adapter = Mp3Adapter.this;
                    MediaPlayer mediaPlayer = adapter.player;
                    if (mediaPlayer != null) {
                        Mp3Track currentTrack = adapter.current;
                        // Example: with A loaded, start(B) resets A's position to 0, resets the
                        // player, loads B, sets current to B and prepares. With A loaded, start(A)
                        // skips the reload and only prepares, and PreparedListener then seeks to
                        // A's saved position.
                        if (currentTrack == null || !Intrinsics.areEqual(currentTrack, mp3Track)) {
                            Mp3Track previous = adapter.current;
                            if (previous != null && !Intrinsics.areEqual(previous, mp3Track)) {
                                Mp3Track previousTrack = adapter.current;
                                Intrinsics.checkNotNull(previousTrack);
                                // postValue is used because this runs on an IO thread, and
                                // setValue throws off the main thread.
                                previousTrack.position.postValue(Integer.valueOf(0));
                            }
                            // The player must be reset before setDataSource can be called again.
                            mediaPlayer.reset();
                            AssetFileDescriptor descriptor = adapter.context.getAssets().openFd(mp3Track.file);
                            Intrinsics.checkNotNullExpressionValue(descriptor, "ctx.assets.openFd(media.file)");
                            // An asset descriptor points into a larger package file, so the start
                            // offset and length mark out just this track.
                            mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(),
                                    descriptor.getLength());
                            // Closing right after setDataSource is allowed, because the player
                            // does not depend on the caller's descriptor once the call returns.
                            descriptor.close();
                            adapter.current = mp3Track;
                        }
                        mediaPlayer.prepareAsync();
                    }
                    return Unit.INSTANCE;
                } catch (Throwable thrown) {
                    // Lets a checked exception such as an IOException from openFd leave
                    // invokeSuspend without being declared.
                    throw rethrow(thrown);
                }
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new StartJob((Continuation) completion);
            }

            // Rethrows checked exceptions without declaring them.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
        // Runs in GlobalScope, so the job is not cancelled when the fragment or row goes away.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new StartJob(null));
    }

    public final void stopPlayback() {
        MediaPlayer mediaPlayer = this.player;
        if (mediaPlayer != null) {
            // Stopping keeps both current and the track's position. A later start of the same
            // track therefore prepares again and resumes from that position.
            mediaPlayer.stop();
        }
        Mp3Track mp3Track = this.current;
        if (mp3Track != null) {
            MutableLiveData<Boolean> playingData = null;
            if (mp3Track != null) {
                playingData = mp3Track.playing;
            }
            if (playingData != null) {
                playingData.setValue(Boolean.FALSE);
            }
        }
    }
}
