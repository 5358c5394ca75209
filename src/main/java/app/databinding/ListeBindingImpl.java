/*
 * Shows either the content layout or the loading bar, depending on the view model's loading
 * LiveData. The LiveData is observed in local slot 0 and sets bit 1 when it changes; setViewModel
 * sets bit 2 and invalidateAll sets bit 4. executeBindings snapshots and clears those bits under
 * the lock. If any is set, it reads the flag and writes both visibilities in the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ONF.clesdeforet.R;
import com.peldavik.clesdeforet.ui.liste.ListeViewModel;

import visibility.BindingVisibility;
import com.peldavik.clesdeforet.BR;

public class ListeBindingImpl extends ListeBinding {

    /**
     * The search view, category list and main list sit in slots 3 to 5, found by id. Slots 0 to 2
     * are the root, the content layout and the loading bar.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.search_espece, 3);
        VIEWS_WITH_IDS.put(R.id.list_listeView_categorie, 4);
        VIEWS_WITH_IDS.put(R.id.listView, 5);
    }

    /**
     * Looked up from slot 1 and updated on every dirty pass as the counterpart of the loading bar.
     */
    public final LinearLayout contentLayout;
    public long mDirtyFlags;

    public ListeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEWS_WITH_IDS));
    }

    private ListeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (RecyclerView) bindings[4],
                (RecyclerView) bindings[5],
                (ProgressBar) bindings[2],
                (SearchView) bindings[3]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.loadingBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 4 makes the first pass register the LiveData and set both visibilities.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0 from slot 0 marks a change; anything else returns false and triggers no
        // rebind.
        if (localFieldId != 0) {
            return false;
        } else {
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }

                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public void setViewModel(ListeViewModel vm) {
        this.viewModel = vm;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        int contentVisibility = 0;
        ListeViewModel vm = this.viewModel;
        int visibilityLoadingDisplay = 0;
        long dirtyLoading = dirtyFlags & 7L;
        if (dirtyLoading != 0L) {
            LiveData<Boolean> vmLoading = vm != null ? vm.loading : null;
            // The registration follows the current view model; a null LiveData clears slot 0.
            this.updateLiveDataRegistration(0, vmLoading);

            // A null view model, LiveData or value reads as not loading and yields the non-loading
            // visibilities.
            boolean isLoading = safeUnbox(vmLoading != null ? vmLoading.getValue() : null);

            visibilityLoadingDisplay = BindingVisibility.toVisibility(isLoading);
            contentVisibility = BindingVisibility.toInverseVisibility(isLoading);
        }

        if (dirtyLoading != 0L) {
            // Both views are written together from the same flag, so they always reflect the same
            // loading state.
            this.contentLayout.setVisibility(contentVisibility);
            this.loadingBar.setVisibility(visibilityLoadingDisplay);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((ListeViewModel) variable);
        return true;
    }
}
