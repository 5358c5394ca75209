/*
 * Abstract binding for a row that holds a title, a play button image and a seek bar, plus the
 * Mp3Track and Mp3Adapter variables that subclasses set through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.player.Mp3Adapter;
import app.player.Mp3Track;

public abstract class SeekBarBindingBase extends ViewDataBinding {

    public final TextView title;
    public final ImageView playButton;
    public final SeekBar seekBar;
    public Mp3Track mColorModel;
    public Mp3Adapter viewModel;

    public SeekBarBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView title, ImageView image, SeekBar seekBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        // The constructor's image argument is stored as playButton.
        this.playButton = image;
        this.seekBar = seekBar;
    }

    public abstract void setColorModel(Mp3Track ColorModel);

    public abstract void setViewModel(Mp3Adapter ViewModel);
}
