/*
 * Abstract base holding the night screen's views and two view models, a NuitViewModel and a
 * MainActivityViewModel, read back through getters. Of the twelve views passed in, the images and
 * the remaining text views are not kept. Subclasses must implement both setters. The getters
 * return the protected fields as they stand, which are null until something assigns them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldavik.clesdeforet.ui.MainActivityViewModel;
import com.peldavik.clesdeforet.ui.nuit.NuitViewModel;

/**
 * Base for the night screen, keeping the loading bar, scroll view, history list, progress bar and
 * percentage text.
 */
public abstract class NuitBinding extends ViewDataBinding {

    /**
     * Taken from the nuitChargement argument; nuitProgression is a separate progress bar with its
     * own field.
     */
    public final ProgressBar loadingBar;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    public final ProgressBar nuitProgression;
    public final TextView nuitPourcentage;
    /**
     * Protected so that a subclass can assign it from setNuitViewModel; getNuitViewModel returns
     * it unchanged.
     */
    protected NuitViewModel mNuitViewModel;
    /**
     * Filled the same way through setMainViewModel and returned by getMainViewModel.
     */
    protected MainActivityViewModel mMainViewModel;

    /**
     * Only five of the passed views are kept.
     */
    public NuitBinding(Object _bindingComponent, View _root, int _localFieldCount,
                       ImageView fond, ProgressBar nuitChargement, ImageView imageView,
                       NestedScrollView nuitScroll, ImageView nuitClef, TextView nuitDescriptionMusic,
                       RecyclerView nuitListe, ProgressBar nuitProgression, TextView nuitTextAcces,
                       TextView nuitTextMusic, TextView nuitPourcentage, TextView textNuit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingBar = nuitChargement;
        this.scrollView = nuitScroll;
        this.recyclerView = nuitListe;
        this.nuitProgression = nuitProgression;
        this.nuitPourcentage = nuitPourcentage;
    }

    public NuitViewModel getNuitViewModel() {
        return mNuitViewModel;
    }

    public MainActivityViewModel getMainViewModel() {
        return mMainViewModel;
    }

    public abstract void setNuitViewModel(NuitViewModel vm);

    public abstract void setMainViewModel(MainActivityViewModel vm);

}
