/*
 * Observes five LiveData values on a NuitViewModel and a MainActivityViewModel and reflects them
 * in view visibility, a progress bar and a percentage label. A LiveData change reaches
 * onFieldChange under its local field id and sets one dirty bit. setNuitViewModel,
 * setMainViewModel and invalidateAll set bits 0x20, 0x40 and 0x80. executeBindings takes and
 * clears all bits under the object lock and re-reads and re-registers only the LiveData groups
 * whose mask meets those bits. It then writes only the views whose inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ONF.clesdeforet.R;
import com.peldavik.clesdeforet.BR;
import com.peldavik.clesdeforet.ui.MainActivityViewModel;
import com.peldavik.clesdeforet.ui.nuit.NuitViewModel;
import visibility.BindingVisibility;

/**
 * Binds the night detail layout. It shows the loading state, the max-points state, and a
 * points progress bar with a percentage label.
 */
public class NuitBindingImpl extends NuitBinding   {

    /**
     * Views without binding expressions are placed by layout id in bindings slots 7 to 13, so the
     * constructor can pass them to the superclass.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.nuit_text_acces, 7);
        VIEW_IDS.put(R.id.nuit_clef, 8);
        VIEW_IDS.put(R.id.text_nuit, 9);
        VIEW_IDS.put(R.id.nuit_text_music, 10);
        VIEW_IDS.put(R.id.imageView, 11);
        VIEW_IDS.put(R.id.fond, 12);
        VIEW_IDS.put(R.id.nuit_description_music, 13);
    }
    // views
    public final ConstraintLayout mboundView1;

    public NuitBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: 0 is the root, 1 to 6 are the tagged bound views, and 7 to 13 come from
        // VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, VIEW_IDS));
    }

    private NuitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 5 matches the LiveData ids 0 to 4 used by onFieldChange and
        // updateLiveDataRegistration. The view argument order must match the NuitBinding
        // constructor.
        super(bindingComponent, root, 5
            , (ImageView) bindings[12]
            , (ProgressBar) bindings[6]
            , (ImageView) bindings[11]
            , (NestedScrollView) bindings[4]
            , (ImageView) bindings[8]
            , (TextView) bindings[13]
            , (RecyclerView) bindings[5]
            , (ProgressBar) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            );
        this.loadingBar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // bindings[1] is not passed to the superclass, so this class holds it itself; its
        // visibility follows isMaxPoints.
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.scrollView.setTag(null);
        this.recyclerView.setTag(null);
        this.nuitProgression.setTag(null);
        this.nuitPourcentage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starting with only the rebind-all bit makes the first executeBindings read every group
        // and write every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id n sets dirty bit 1 << n; for example, id 3 (maxPoints) sets 0x8. Unknown
        // ids return false and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModelIsMaxPoints((MutableLiveData) object, fieldId);
            case 1 :
                // The same isMaxPoints LiveData is also registered as local field 1. A change
                // therefore sets both 0x1 and 0x2, and each of its two views has its own mask.
                return onChangeMainViewModelIsMaxPoints1((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeMainViewModelPoints((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeMainViewModelMaxPoints((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeNuitViewModelLoaded((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainViewModelIsMaxPoints(MutableLiveData MainViewModelIsMaxPoints, int fieldId) {
        // Only fieldId 0, the whole-value change reported for LiveData, dirties the bit, and
        // returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelIsMaxPoints1(MutableLiveData MainViewModelIsMaxPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelPoints(MutableLiveData MainViewModelPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelMaxPoints(MutableLiveData MainViewModelMaxPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNuitViewModelLoaded(MutableLiveData NuitViewModelLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setNuitViewModel(NuitViewModel NuitViewModel) {
        this.mNuitViewModel = NuitViewModel;
        synchronized(this) {
            // Bit 0x20 is part of the loaded mask 0xb0, so a new NuitViewModel forces its loaded
            // LiveData to be read and re-registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }
    @Override
    public void setMainViewModel(MainActivityViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every mainViewModel mask, so a new model re-reads and
            // re-registers all four of its LiveData observations.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.nuitViewModel == variableId) {
            setNuitViewModel((NuitViewModel) variable);
        } else if (BR.mainViewModel == variableId) {
            setMainViewModel((MainActivityViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NuitViewModel nuitViewModel = mNuitViewModel;
        MainActivityViewModel mainViewModel = mMainViewModel;
        String powerPoints = null;
        int mboundView1Visibility = 0;
        // 0xb0 combines rebind-all (0x80), a new NuitViewModel (0x20) and a loaded change (0x10).
        long loadedDirtyFlags = dirtyFlags & 0xb0L;
        int recyclerViewVisibility;
        int loadingBarVisibility;
        if (loadedDirtyFlags != 0) {
            LiveData nuitViewModelLoaded;
            if (nuitViewModel != null) {
                // read nuitViewModel.loaded
                nuitViewModelLoaded = nuitViewModel.loaded;
            } else {
                nuitViewModelLoaded = null;
            }
            // Registers the current loaded LiveData under field 4, replacing any previous one.
            // With a null model, null is registered and no loaded updates arrive.
            updateLiveDataRegistration(4, nuitViewModelLoaded);
            // safeUnbox maps a missing LiveData or a null value to false. This single value drives
            // both views, one through toVisibility and one through toInverseVisibility.
            boolean loaded = ViewDataBinding.safeUnbox(nuitViewModelLoaded != null ? (Boolean) nuitViewModelLoaded.getValue() : null);
            recyclerViewVisibility = BindingVisibility.toVisibility(loaded);
            loadingBarVisibility = BindingVisibility.toInverseVisibility(loaded);
        } else {
            // These defaults are never applied, because the views are written only under the same
            // mask that set the real values.
            loadingBarVisibility = 0;
            recyclerViewVisibility = 0;
        }
        int scrollViewVisibility;
        int nuitProgressionMax;
        int nuitProgressionValue;
        // 0xcf means rebind-all, a new MainActivityViewModel, or any of the four mainViewModel
        // LiveData bits 0x1 to 0x8.
        if ((dirtyFlags & 0xcfL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData mainViewModelIsMaxPoints;
                if (mainViewModel != null) {
                    // read mainViewModel.isMaxPoints
                    mainViewModelIsMaxPoints = mainViewModel.isMaxPoints;
                } else {
                    mainViewModelIsMaxPoints = null;
                }
                updateLiveDataRegistration(0, mainViewModelIsMaxPoints);
                // mboundView1 takes the inverse mapping of isMaxPoints, while scrollView below
                // takes the direct one, each through its own registration.
                mboundView1Visibility = BindingVisibility.toInverseVisibility(ViewDataBinding.safeUnbox(mainViewModelIsMaxPoints != null ? (Boolean) mainViewModelIsMaxPoints.getValue() : null));
            } else {
                mboundView1Visibility = 0;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData mainViewModelIsMaxPoints;
                if (mainViewModel != null) {
                    // read mainViewModel.isMaxPoints
                    mainViewModelIsMaxPoints = mainViewModel.isMaxPoints;
                } else {
                    mainViewModelIsMaxPoints = null;
                }
                updateLiveDataRegistration(1, mainViewModelIsMaxPoints);
                scrollViewVisibility = BindingVisibility.toVisibility(ViewDataBinding.safeUnbox(mainViewModelIsMaxPoints != null ? (Boolean) mainViewModelIsMaxPoints.getValue() : null));
            } else {
                scrollViewVisibility = 0;
            }
            // A change to points (0x4) or maxPoints (0x8) re-reads both, because the percentage
            // label needs the pair.
            if ((dirtyFlags & 0xccL) != 0) {
                LiveData mainViewModelPoints;
                LiveData mainViewModelMaxPoints;
                if (mainViewModel != null) {
                    // read mainViewModel.points and mainViewModel.maxPoints
                    mainViewModelPoints = mainViewModel.points;
                    mainViewModelMaxPoints = mainViewModel.maxPoints;
                } else {
                    mainViewModelMaxPoints = null;
                    mainViewModelPoints = null;
                }
                updateLiveDataRegistration(2, mainViewModelPoints);
                updateLiveDataRegistration(3, mainViewModelMaxPoints);
                Integer points = mainViewModelPoints != null ? (Integer) mainViewModelPoints.getValue() : null;
                Integer maxPoints = mainViewModelMaxPoints != null ? (Integer) mainViewModelMaxPoints.getValue() : null;
                nuitProgressionValue = ViewDataBinding.safeUnbox(points);
                // Null values unbox to 0. For example, points 7 and maxPoints 20 give 700 / 20 =
                // 35 and the label 35%. Integer division truncates, so 39 of 40 shows 97%, and a
                // max of 0 shows 0% rather than dividing by zero.
                nuitProgressionMax = ViewDataBinding.safeUnbox(maxPoints);
                // percentage of points reached
                powerPoints = Integer.toString(nuitProgressionMax != 0 ? nuitProgressionValue * 100 / nuitProgressionMax : 0) + "%";
            } else {
                nuitProgressionMax = 0;
                nuitProgressionValue = 0;
            }
        } else {
            nuitProgressionMax = 0;
            nuitProgressionValue = 0;
            scrollViewVisibility = 0;
        }
        // Each view is written only when its own mask meets the dirty bits, so unrelated changes
        // leave it untouched.
        if (loadedDirtyFlags != 0) {
            this.loadingBar.setVisibility(loadingBarVisibility);
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.mboundView1.setVisibility(mboundView1Visibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.scrollView.setVisibility(scrollViewVisibility);
        }
        // Mask 0xc8 fires for maxPoints but not for points, and 0xc4 below fires for points but
        // not for maxPoints.
        if ((dirtyFlags & 0xc8L) != 0) {
            // setMax runs before setProgress because ProgressBar clamps progress to the current
            // max; otherwise a raised max would cut the new progress short.
            this.nuitProgression.setMax(nuitProgressionMax);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.nuitProgression.setProgress(nuitProgressionValue);
        }
        if ((dirtyFlags & 0xccL) != 0) {
            // powerPoints is non-null here, because the 0xcc mask is the same one that computed
            // it.
            TextViewBindingAdapter.setText(this.nuitPourcentage, powerPoints);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainViewModel.isMaxPoints (local field 0)
        flag 1 (0x2L): mainViewModel.isMaxPoints (local field 1)
        flag 2 (0x4L): mainViewModel.points
        flag 3 (0x8L): mainViewModel.maxPoints
        flag 4 (0x10L): nuitViewModel.loaded
        flag 5 (0x20L): nuitViewModel
        flag 6 (0x40L): mainViewModel
        flag 7 (0x80L): rebind everything
    flag mapping end*/
}
