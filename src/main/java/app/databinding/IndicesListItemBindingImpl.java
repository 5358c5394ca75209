/*
 * Binds a category list item: a tap on the root layout passes the current MasterCategorie to the
 * MasterCategoryClickListener. Once the stubbed content is inflated, its own binding is refreshed
 * together with this one. Setters mark bit 1 for the category and bit 2 for the listener, and
 * invalidateAll marks bit 4. Only bit 4 changes a view, because the category and the listener are
 * read at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.ONF.clesdeforet.R;
import com.peldavik.clesdeforet.BR;
import com.peldavik.clesdeforet.model.MasterCategorie;

import app.home.MasterCategoryAdapter;
import com.peldavik.clesdeforet.generated.callback.ClickDispatcher;

public class IndicesListItemBindingImpl extends IndicesListItemBinding implements ClickDispatcher.ClickCallback {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Replaced by 4 in the constructor before the first rebind.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout root;
    public final View.OnClickListener mCallback1;

    static {
        // Only the stub is found by id, into slot 1; slot 0 is the root layout.
        sViewsWithIds.put(R.id.layout_stub, 1);
    }

    public IndicesListItemBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, sViewsWithIds));
    }

    // Views are mapped once and handed over to this constructor.
    private IndicesListItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The ViewStub is wrapped before the base constructor stores it, so all later stub access
        // goes through the proxy.
        super(component, view, 0, new ViewStubProxy((ViewStub) bindings[1]));

        // Links the proxy to this binding, so a binding created when the stub inflates is tied to
        // this parent.
        this.stub.setContainingBinding(this);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.mCallback1 = new ClickDispatcher(this, 1);
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 4L) != 0L) {
            this.root.setOnClickListener(this.mCallback1);
        }
        // getBinding returns null until the stub inflates. After that, the inner binding's pending
        // work runs on each call of this method, even when no dirty bit was set here.
        ViewDataBinding viewDataBinding = this.stub.getBinding();
        if (viewDataBinding != null) {
            viewDataBinding.executePendingBindings();
        }
    }

    @Override
    public final void onCallbackClick(int sourceId, View view) {
        // A tap before setCategorie passes null; with no listener, the tap is dropped.
        MasterCategorie masterCategorie = this.mCategorie;
        MasterCategoryAdapter.MasterCategoryClickListener masterCategoryClickListener = this.mListener;
        if (masterCategoryClickListener != null) {
            masterCategoryClickListener.onCategoryClick(masterCategorie);
        }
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

    // data binding interface
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCategorie(MasterCategorie masterCategorie) {
        this.mCategorie = masterCategorie;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public void setListener(MasterCategoryAdapter.MasterCategoryClickListener masterCategoryClickListener) {
        this.mListener = masterCategoryClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the categorie and listener ids are accepted; other ids return false.
        if (BR.categorie == variableId) {
            setCategorie((MasterCategorie) variable);
        } else if (BR.listener == variableId) {
            setListener((MasterCategoryAdapter.MasterCategoryClickListener) variable);
        } else {
            return false;
        }
        return true;
    }
}
