/*
 * Abstract binding for the home screen, keeping the parallax list, progress bar and scroll view
 * along with the HomeViewModel variable. HomeBindingImpl switches the list and the progress bar on
 * the view model's loading state.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.peldavik.clesdeforet.ui.home.HomeViewModel;
import com.peldavik.clesdeforet.ui.widget.ParallalxAnimation;

public abstract class HomeBinding extends ViewDataBinding {
    public HomeViewModel mViewModel;
    public final ParallalxAnimation homeListView;
    public final ProgressBar progressBar;
    public final NestedScrollView scrollView;

    /**
     * The guideline and both home texts are accepted but not stored as fields.
     */
    public HomeBinding(Object bindingComponent, View root, int localFieldCount, Guideline guideline,
                       ParallalxAnimation homeListView, ProgressBar progressBar,
                       NestedScrollView scrollView, TextView homeText1, TextView homeText2) {
        super(bindingComponent, root, localFieldCount);
        this.homeListView = homeListView;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
    }

    public abstract void setViewModel(HomeViewModel viewModel);
}
