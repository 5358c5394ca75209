/*
 * Binds the route header: the title text and header image follow the view model's selectedCategory
 * LiveData. That LiveData is watched in local slot 0, so its changes reach onFieldChange and set
 * bit 1; setViewModel sets bit 2 and invalidateAll sets bit 4. executeBindings snapshots and
 * clears the bits under the lock. When any bit is set, it reads the category and writes its
 * description header and header image id to the two views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ONF.clesdeforet.R;
import com.peldavik.clesdeforet.BR;
import com.peldavik.clesdeforet.model.MasterCategorie;
import com.peldavik.clesdeforet.ui.home.HomeParcoursViewModel;

import image.ImageBindingAdapter;

public class HomeParcoursBindingImpl extends HomeParcoursBinding {

    /**
     * Slots 3 to 7 are views looked up by these ids. Slots 0 to 2 are the motion root, header
     * image and title, whose tags the constructor clears.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.nested_etapes, 3);
        VIEWS_WITH_IDS.put(R.id.home_pourcours_listView, 4);
        VIEWS_WITH_IDS.put(R.id.header_parcours, 5);
        VIEWS_WITH_IDS.put(R.id.home_text2, 6);
        VIEWS_WITH_IDS.put(R.id.home_parcours_header_listview, 7);
    }

    /**
     * Bits: 1 is the category LiveData, 2 the view model and 4 a full rebind.
     */
    public long mDirtyFlags;

    public HomeParcoursBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEWS_WITH_IDS));
    }

    private HomeParcoursBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (LinearLayout) bindings[5],
                (RecyclerView) bindings[7],
                (RecyclerView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[6],
                (ImageView) bindings[1],
                (MotionLayout) bindings[0],
                (NestedScrollView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.headerTitle.setTag(null);
        this.headerImage.setTag(null);
        this.motionRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 4 makes the first pass register the LiveData and fill the header.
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
    public void setViewModel(HomeParcoursViewModel vm) {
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

        String vmCategorieDescriptionHeader = null;
        int categorieHeaderBackground = 0;
        HomeParcoursViewModel vm = this.viewModel;

        // Every input bit leads to the same work here, since both views depend on the one category
        // value.
        long header = dirtyFlags & 7L;
        if (header != 0L) {
            LiveData<MasterCategorie> vmCategorie = vm != null ? vm.selectedCategory : null;
            // A null view model or LiveData clears slot 0, so a category from an old view model
            // stops triggering rebinds.
            this.updateLiveDataRegistration(0, vmCategorie);

            MasterCategorie categorie = vmCategorie != null ? vmCategorie.getValue() : null;
            // With no category, the title is set to null and resource id 0 goes to the image
            // adapter.
            if (categorie != null) {
                vmCategorieDescriptionHeader = categorie.getDescriptionHeader();
                categorieHeaderBackground = categorie.getIdImageHeader();
            }
        }

        if (header != 0L) {
            TextViewBindingAdapter.setText(this.headerTitle, vmCategorieDescriptionHeader);
            ImageBindingAdapter.setImageResource(this.headerImage, categorieHeaderBackground);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller that this binding does not hold that
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((HomeParcoursViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
