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
 * Base for the night screen, keeping the loading bar, scroll view, history list, spinner and
 * empty-state text.
 */
public abstract class NuitBinding extends ViewDataBinding {

    public final ProgressBar loadingBar;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    public final ProgressBar spinner;
    public final TextView emptyText;
    protected NuitViewModel mNuitViewModel;
    protected MainActivityViewModel mMainViewModel;

    /**
     * Only five of the passed views are kept; emptyText holds notificationsText and spinner holds
     * progressBar2.
     */
    public NuitBinding(Object _bindingComponent, View _root, int _localFieldCount,
                       ImageView icon, ProgressBar progressBar, ImageView backgroundImage,
                       NestedScrollView scrollView1, ImageView locationImage, TextView title,
                       RecyclerView historiqueRecycling, ProgressBar progressBar2, TextView text1,
                       TextView historiqueText, TextView notificationsText, TextView historiqueText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingBar = progressBar;
        this.scrollView = scrollView1;
        this.recyclerView = historiqueRecycling;
        this.spinner = progressBar2;
        this.emptyText = notificationsText;
    }

    public NuitViewModel getNuitViewModel() {
        return mNuitViewModel;
    }

    public MainActivityViewModel getMainViewModel() {
        return mMainViewModel;
    }

    public abstract void setNuitViewModel(NuitViewModel vm);

    /**
     * Subclasses store the model and schedule a rebind.
     */
    public abstract void setMainViewModel(MainActivityViewModel vm);

}
