package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ONF.clesdeforet.R;
import com.peldavik.clesdeforet.model.MasterCategorie;

import app.home.MasterCategoryAdapter;
import listener.ClickDispatcher;

public class StubBindingImpl extends StubBinding implements ClickDispatcher.Listener {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout root;
    public final View.OnClickListener mCallback1;

    static {
        sViewsWithIds.put(R.id.layout_stub, 1);
    }

    public StubBindingImpl(androidx.databinding.e_2 component, View view) {
        this(component, view, ViewDataBinding.j(component, view, 2, sViewsWithIds));
    }

    // Views are mapped once and handed over to this constructor.
    private StubBindingImpl(androidx.databinding.e_2 component, View view, Object[] bindings) {
        super(component, view, 0, new androidx.databinding.j_2((ViewStub) bindings[1]));

        // The wrapper is pointed at this binding as its parent so an inflated stub binding can be
        // linked to it.
        this.viewStub.d = this;
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.mCallback1 = new ClickDispatcher(this, 1); // here is click listener
        synchronized (this) {
            // Bit 4 is the full first bind; bits 1 and 2 are category and listener.
            this.mDirtyFlags = 4L;
        }
        n();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void c() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The root gets its click listener only on the full bind; the category is read when
        // clicked.
        if ((dirtyFlags & 4L) != 0L) {
            this.root.setOnClickListener(this.mCallback1);
        }
        // Once the stub is inflated, its own binding is run with this one so both stay current.
        ViewDataBinding viewDataBinding = this.viewStub.b;
        if (viewDataBinding != null) {
            viewDataBinding.d();
        }
    }

    @Override
    public final void onCallbackClick(int sourceId, View view) {
        // A null category is still passed to the listener; only a null listener skips the call.
        MasterCategorie masterCategorie = this.mCategorie;
        MasterCategoryAdapter.MasterCategoryClickListener masterCategoryClickListener = this.mListener;
        if ((masterCategoryClickListener != null ? 1 : 0) != 0) {
            masterCategoryClickListener.onCategoryClick(masterCategorie);
        }
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void g() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        n();
    }

    // data binding interface
    @Override
    public boolean k(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCategorie(MasterCategorie masterCategorie) {
        this.mCategorie = masterCategorie;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        b(6);
        n();
    }

    @Override
    public void setListener(MasterCategoryAdapter.MasterCategoryClickListener masterCategoryClickListener) {
        this.mListener = masterCategoryClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        b(10);
        n();
    }
}
