/*
 * Binds one category row: a single check box whose label is the category name and whose checked
 * state follows the view model's checked LiveData. Setting a view model, a change in that
 * LiveData, or invalidateAll each sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the lock and updates only the parts they cover. Clicks
 * flow the other way through CategorieClickListener, which writes the box's new state into the
 * same LiveData, so the next pass finds the box already matching.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ONF.clesdeforet.R;
import com.peldavik.clesdeforet.model.MasterCategorie;

import app.nature.CategorieItemViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.peldavik.clesdeforet.BR;

public class CategorieItemBindingImpl extends CategorieItemBinding {

    /**
     * Created on the first pass that has a view model and reused after that; each such pass points
     * its value at the current view model.
     */
    public CategorieClickListener clickListener;

    public final CheckBox categorieCheckBox;

    /**
     * Bit 1 means the checked LiveData changed, bit 2 that the view model was replaced, and bit 4
     * that everything must be rebound; it is read and written only while holding the lock on this
     * binding.
     */
    public long mDirtyFlags;

    public CategorieItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private CategorieItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved: slot 0, for the checked LiveData that executeBindings
        // registers.
        super(bindingComponent, root, 1,
                (ConstraintLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        this.categorieCheckBox = (CheckBox) bindings[1];
        this.categorieCheckBox.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starting at bit 4 makes the first pass refresh the check state, the label and the
            // listener together.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    public void setViewModel(CategorieItemViewModel vm) {
        this.viewModel = vm;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String category;
        boolean vmChecked = false;
        CategorieClickListener vmClickListenerAndroidViewViewOnClickListener = null;
        CategorieItemViewModel vm = this.viewModel;

        // Mask 7 covers every input bit. For example, a LiveData-only change (1) refreshes the
        // check state but leaves the label and listener alone, since 1 & 6 is 0.
        long dirtyChecked = dirtyFlags & 7L;
        if (dirtyChecked != 0L) {
            if ((dirtyFlags & 6L) != 0L) {
                MasterCategorie categorieCategorie;

                // With a null view model the label becomes null and the listener stays null, so
                // the check box is left with no click listener.
                if (vm != null) {
                    categorieCategorie = vm.categorie;
                    vmClickListenerAndroidViewViewOnClickListener = this.clickListener;
                    if (vmClickListenerAndroidViewViewOnClickListener == null) {
                        vmClickListenerAndroidViewViewOnClickListener = new CategorieClickListener();
                        this.clickListener = vmClickListenerAndroidViewViewOnClickListener;
                    }
                    vmClickListenerAndroidViewViewOnClickListener.value = vm;
                } else {
                    categorieCategorie = null;
                }

                category = categorieCategorie != null ? categorieCategorie.getName() : null;
            } else {
                category = null;
            }

            LiveData<Boolean> vmCheckedLiveData = vm != null ? vm.checked : null;
            // Registering again on each pass keeps slot 0 on the current view model's LiveData; a
            // null value drops the old registration.
            this.updateLiveDataRegistration(0, vmCheckedLiveData);

            // A missing view model, LiveData or value all read as false.
            vmChecked = safeUnbox(vmCheckedLiveData != null ? vmCheckedLiveData.getValue() : null);
        } else {
            category = null;
        }

        if (dirtyChecked != 0L) {
            CompoundButton checkBox = this.categorieCheckBox;
            // After a click the LiveData already equals the box state, so this comparison skips
            // the redundant set.
            if (checkBox.isChecked() != vmChecked) {
                checkBox.setChecked(vmChecked);
            }
        }

        if ((dirtyFlags & 6L) != 0L) {
            TextViewBindingAdapter.setText(this.categorieCheckBox, category);
            this.categorieCheckBox.setOnClickListener(vmClickListenerAndroidViewViewOnClickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.item != variableId) {
            return false;
        }
        setViewModel((CategorieItemViewModel) variable);
        return true;
    }

    public static class CategorieClickListener implements View.OnClickListener {

        public CategorieItemViewModel value;

        // Copies the clicked check box state into the view model.
        @Override
        public void onClick(View v) {
            // Only compound buttons carry a checked state to copy; clicks from any other view are
            // ignored.
            if (v instanceof CompoundButton) {
                value.checked.setValue(((CompoundButton) v).isChecked());
            }
        }
    }
}
