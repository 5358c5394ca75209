/*
 * Binds one Mp3Track row: the title text, a play or pause button, and a seek bar that follows the
 * track's duration and position. The track's playing, duration and position LiveData are observed
 * as local fields 0, 1 and 2, and their changes set dirty bits 1, 2 and 4. setColorModel sets bit
 * 8, setViewModel sets bit 16, and bit 32 forces a full rebind. executeBindings reads and clears
 * these bits, then updates only the views whose masks match. Clicks go through a ClickDispatcher
 * to onCallbackClick, which asks the Mp3Adapter to start or stop playback.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.ONF.clesdeforet.R;
import com.peldavik.clesdeforet.BR;
import com.peldavik.clesdeforet.generated.callback.ClickDispatcher;

import app.player.Mp3Adapter;
import app.player.Mp3Track;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public class SecretMp3ItemBinding extends SeekBarBindingBase implements ClickDispatcher.ClickCallback {
    public final View.OnClickListener mCallback29;
    public long mDirtyFlags = -1L;

    public SecretMp3ItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    // Receives the views already mapped from the layout: card, play button, title, seek bar.
    private SecretMp3ItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 3, (TextView) bindings[2], (ImageView) bindings[1], (SeekBar) bindings[3]);
        ((CardView) bindings[0]).setTag(null);
        this.title.setTag(null);
        this.playButton.setTag(null);
        this.seekBar.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The dispatcher calls onCallbackClick with id 1. The listener itself is attached in
        // executeBindings under the full-rebind bit 32.
        this.mCallback29 = new ClickDispatcher(this, 1);
        synchronized (this) {
            // 32 is the full-rebind bit, so the first pass sets the click listener and every view
            // from the current track.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final void onCallbackClick(int i, View view) {
        // Nothing happens without an adapter. A null player gives a null playing value, which
        // checkNotNull rejects with an exception. If nothing is playing, the tapped track starts.
        // Otherwise playback stops, and it restarts only when the tapped track is not the
        // adapter's current one, so tapping the playing track acts as stop.
        Mp3Track mp3Track = this.mColorModel;
        Mp3Adapter mp3Adapter = this.viewModel;
        if (mp3Adapter != null) {
            Objects.requireNonNull(mp3Adapter);
            Intrinsics.checkNotNullParameter(mp3Track, "mp3");
            MediaPlayer mediaPlayer = mp3Adapter.player;
            Boolean playing = mediaPlayer != null ? Boolean.valueOf(mediaPlayer.isPlaying()) : null;
            Intrinsics.checkNotNull(playing);
            if (!playing) {
                mp3Adapter.start(mp3Track);
                return;
            }
            mp3Adapter.stopPlayback();
            if (!Intrinsics.areEqual(mp3Track, mp3Adapter.current)) {
                mp3Adapter.start(mp3Track);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int i;
        Drawable drawable;
        String title;
        int i2;
        int i3;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Mp3Track mp3Track = this.mColorModel;
        // Mask 47 covers every bit except the adapter bit 16, since no view here depends on the
        // adapter.
        if ((dirtyFlags & 47) != 0) {
            if ((dirtyFlags & 41) != 0) {
                LiveData<Boolean> playingData = mp3Track != null ? mp3Track.playing : null;
                // Registers the LiveData as local field 0, so a new value calls onFieldChange and
                // sets bit 1. A new track replaces the old observation.
                updateLiveDataRegistration(0, playingData);
                // safeUnbox turns a missing value into false, so a track without state shows the
                // play icon.
                boolean playing = ViewDataBinding.safeUnbox(playingData != null ? playingData.getValue() : null);
                if ((dirtyFlags & 41) != 0) {
                    dirtyFlags |= playing ? 128 : 64;
                }
                if (playing) {
                    drawable = AppCompatResources.getDrawable(this.playButton.getContext(), R.drawable.nuit_pause);
                } else {
                    drawable = AppCompatResources.getDrawable(this.playButton.getContext(), R.drawable.nuit_play);
                }
            } else {
                drawable = null;
            }
            if ((dirtyFlags & 42) != 0) {
                LiveData<Integer> durationData = mp3Track != null ? mp3Track.duration : null;
                updateLiveDataRegistration(1, durationData);
                // A missing duration unboxes to 0, which gives the seek bar a maximum of 0.
                i3 = ViewDataBinding.safeUnbox(durationData != null ? durationData.getValue() : null);
            } else {
                i3 = 0;
            }
            if ((dirtyFlags & 44) != 0) {
                LiveData<Integer> positionData = mp3Track != null ? mp3Track.position : null;
                updateLiveDataRegistration(2, positionData);
                i2 = ViewDataBinding.safeUnbox(positionData != null ? positionData.getValue() : null);
            } else {
                i2 = 0;
            }
            // The title is read only when the track changed or a full rebind is pending (mask 40).
            // Either way, i ends up as the position and i2 as the duration.
            if ((dirtyFlags & 40) == 0 || mp3Track == null) {
                i = i2;
                i2 = i3;
                title = null;
            } else {
                title = mp3Track.title;
                i = i2;
                i2 = i3;
            }
        } else {
            i = 0;
            i2 = 0;
            drawable = null;
            title = null;
        }
        if ((40 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.title, title);
        }
        if ((41 & dirtyFlags) != 0) {
            this.playButton.setBackground(drawable);
        }
        if ((32 & dirtyFlags) != 0) {
            this.playButton.setOnClickListener(this.mCallback29);
        }
        if ((42 & dirtyFlags) != 0) {
            this.seekBar.setMax(i2);
        }
        // A position update on its own sets only bit 4. That passes masks 47 and 44 but not 40, 41
        // or 42, so only this block runs. Progress is written only when it differs from the bar's
        // current value.
        if ((44 & dirtyFlags) != 0) {
            SeekBar seekBar = this.seekBar;
            if (i != seekBar.getProgress()) {
                seekBar.setProgress(i);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0, 1 and 2 are the playing, duration and position LiveData. A change with
        // fieldId 0 sets the matching bit 1, 2 or 4 and returns true, so a rebind follows.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    return true;
                } else {
                    return false;
                }
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                    return true;
                } else {
                    return false;
                }
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    return true;
                } else {
                    return false;
                }
            default:
                return false;
        }
    }

    @Override
    public void setColorModel(Mp3Track mp3Track) {
        this.mColorModel = mp3Track;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public void setViewModel(Mp3Adapter mp3Adapter) {
        this.viewModel = mp3Adapter;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.colorModel == variableId) {
            setColorModel((Mp3Track) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((Mp3Adapter) variable);
        } else {
            return false;
        }
        return true;
    }
}
