/*
 * Binds one quiz answer row. setViewModel stores a QuizzAdapter.ReponseItem and marks it dirty,
 * and the next binding pass shows the answer's libelle in title and fills background with a colour
 * resolved from the item's state. Nothing is observed, so the row changes only when setViewModel
 * or invalidateAll is called again.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.nature.QuizAnswer;
import app.quiz.QuizzAdapter;

import com.ONF.clesdeforet.R;
import com.peldavik.clesdeforet.BR;

public class QuizzQuestionsItemBindingImpl extends QuizzQuestionsItemBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // quizz_arrow is the only view mapped by id, in slot 3. Slots 0 to 2 hold container,
        // background and title, whose tags the constructor clears.
        sViewsWithIds.put(R.id.quizz_arrow, 3);
    }

    public QuizzQuestionsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private QuizzQuestionsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observer slots, because the ReponseItem fields are read directly rather than
        // through LiveData.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
                );
        this.background.setTag(null);
        this.container.setTag(null);
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; together with the viewModel bit 0x1 it forms the
                // mask 0x3 that the pass tests.
                mDirtyFlags = 0x2L;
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
        return false;
    }

    @Override
    public void setViewModel(QuizzAdapter.ReponseItem ViewModel) {
        // Changing fields of the same ReponseItem later does not redraw the row; the item must be
        // set again or the binding invalidated.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((QuizzAdapter.ReponseItem) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuizzAdapter.ReponseItem viewModel = this.viewModel;
        int backgroundColor = 0;
        java.lang.String viewModelReponseLabel = null;
        // Both flag bits lead to the same complete rewrite, so one combined test covers them.
        long bindingFlags = dirtyFlags & 0x3L;
        if (bindingFlags != 0) {
            QuizAnswer reponse;
            QuizzAdapter.ReponseItem.ReponseState viewModelReponseState;
            if (viewModel != null) {
                reponse = viewModel.reponse;
                viewModelReponseState = viewModel.state;
            } else {
                reponse = null;
                viewModelReponseState = null;
            }
            if (reponse != null) {
                viewModelReponseLabel = reponse.libelle;
            }
            // The state's value is used as a colour resource id, and below it is resolved against
            // the root view's context so that the current theme and configuration apply.
            if (viewModelReponseState != null) {
                backgroundColor = viewModelReponseState.getColorRes();
            }
            // resolve the colour resource into a colour value
            Context viewVContext = getRoot().getContext();
            backgroundColor = ContextCompat.getColor(viewVContext, backgroundColor);
        }
        if (bindingFlags != 0) {
            // A new ColorDrawable is created on each pass, and a null label is passed straight to
            // the text adapter.
            this.background.setBackground(new ColorDrawable(backgroundColor));
            TextViewBindingAdapter.setText(this.title, viewModelReponseLabel);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
