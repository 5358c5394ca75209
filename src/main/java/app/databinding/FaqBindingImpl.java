/*
 * Fills the FAQ header from FaqViewModel.isLegalMention: the flag picks the subtitle string and
 * sets the title's visibility. setViewModel marks bit 1 and invalidateAll marks bit 2 in
 * mDirtyFlags; executeBindings acts when either bit is set, then clears both. The view model is
 * read once per pass rather than observed. A later change to isLegalMention therefore shows only
 * after setViewModel or invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ONF.clesdeforet.R;
import com.peldavik.clesdeforet.BR;
import com.peldavik.clesdeforet.ui.profil.aide.faq.FaqViewModel;

import visibility.BindingVisibility;

public class FaqBindingImpl extends FaqBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Only the list is found by id, landing in slot 3; slot 0 is the scroll view, 1 the
        // subtitle and 2 the title.
        sViewsWithIds.put(R.id.aide_list_categorie, 3);
    }

    public FaqBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds));
    }

    // Views are mapped once and handed over to this constructor.
    private FaqBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // localFieldCount is 0 because no observable field is tracked, which is also why
        // onFieldChange always returns false.
        super(component, view, 0,
                (RecyclerView) bindings[3],
                (TextView) bindings[2],
                (NestedScrollView) bindings[0],
                (TextView) bindings[1]);
        this.titleText.setTag(null);
        this.scrollView.setTag(null);
        this.subtitleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String subtitle = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FaqViewModel faqViewModel = this.mViewModel;
        int visibility = 0;
        if ((dirtyFlags & 3L) != 0L) {
            // A null view model counts as false, which selects the help subtitle.
            boolean isLegalMention = faqViewModel != null ? faqViewModel.isLegalMention : false;
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags = isLegalMention ? dirtyFlags | 8L : dirtyFlags | 4L;
            }
            // Example: isLegalMention true yields the legal-mention string and
            // BindingVisibility.toVisibility(true) for the title; false yields the help string and
            // toVisibility(false).
            subtitle = this.subtitleText.getResources().getString(
                    isLegalMention ? R.string.faq_titre_mention_legale : R.string.faq_aide_titre);
            visibility = BindingVisibility.toVisibility(isLegalMention);
        }
        if ((dirtyFlags & 3L) != 0L) {
            this.titleText.setVisibility(visibility);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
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
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(FaqViewModel faqViewModel) {
        this.mViewModel = faqViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted; any other id returns false, and a
        // non-FaqViewModel argument fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((FaqViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
