/*
 * Shows either the progress bar or the parallax list, depending on the HomeViewModel.isLoading
 * LiveData. The binding observes that LiveData in local field slot 0, so once a lifecycle owner is
 * set, a new value reaches onFieldChange, which marks bit 1. setViewModel marks bit 2 and
 * invalidateAll marks bit 4. executeBindings runs when any of these bits is set, re-registers the
 * current LiveData and sets both visibilities from one boolean.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ONF.clesdeforet.R;
import com.peldavik.clesdeforet.BR;
import com.peldavik.clesdeforet.ui.home.HomeViewModel;
import com.peldavik.clesdeforet.ui.widget.ParallalxAnimation;

import visibility.BindingVisibility;

public class HomeBindingImpl extends HomeBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // These three views are found by id into slots 3 to 5; slot 0 is the scroll view, 1 the
        // list and 2 the progress bar.
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.home_text1, 4);
        sViewsWithIds.put(R.id.home_text2, 5);
    }

    public HomeBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds));
    }

    // Views are mapped once and handed over to this constructor.
    private HomeBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // localFieldCount 1 reserves the single slot that the isLoading LiveData registration
        // uses.
        super(component, view, 1,
                (Guideline) bindings[3],
                (ParallalxAnimation) bindings[1],
                (ProgressBar) bindings[2],
                (NestedScrollView) bindings[0],
                (TextView) bindings[4],
                (TextView) bindings[5]);
        this.homeListView.setTag(null);
        this.progressBar.setTag(null);
        this.scrollView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        LiveData<Boolean> liveData;
        long dirtyFlags;
        int progressVisibility;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HomeViewModel homeViewModel = this.mViewModel;
        int animationVisibility = 0;
        // Mask 7 covers all three bits, so a LiveData change, a new view model and a full refresh
        // each recompute both visibilities.
        if ((dirtyFlags & 7L) != 0L) {
            if (homeViewModel != null) {
                liveData = homeViewModel.isLoading;
            } else {
                liveData = null;
            }
            // Registering on every pass follows a swapped view model; passing null drops the
            // earlier observation.
            updateLiveDataRegistration(0, liveData);
            // safeUnbox turns a null value, or a missing LiveData, into false. Example: isLoading
            // true gives the progress bar toVisibility(true) and the list
            // toInverseVisibility(true), both derived from the same boolean.
            boolean isLoading = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            animationVisibility = BindingVisibility.toInverseVisibility(isLoading);
            progressVisibility = BindingVisibility.toVisibility(isLoading);
        } else {
            progressVisibility = 0;
        }
        if ((dirtyFlags & 7L) != 0L) {
            this.homeListView.setVisibility(animationVisibility);
            this.progressBar.setVisibility(progressVisibility);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0 exists. fieldId 0 is the whole-object change that a LiveData update reports;
        // it marks bit 1, and returning true lets the library schedule a rebind.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(HomeViewModel homeViewModel) {
        this.mViewModel = homeViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
