/*
 * Binds a quiz screen to a QuizzViewModel. LiveData isLoading sets the visibility of the progress
 * bar and of the content, LiveData quizDetails supplies the question text and the explanation, and
 * submitButton gets a click dispatcher. Setter and observer callbacks set bits in mDirtyFlags and
 * request a rebind; executeBindings snapshots and clears those bits and rewrites only the views
 * whose sources changed. A click on submitButton reaches onCallbackClick, which writes the view
 * model's quizHistory back without its last entry.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.nature.QuizDetails;
import app.nature.QuizQuestion;

import kotlin.collections.CollectionsKt;

import com.ONF.clesdeforet.R;
import com.peldavik.clesdeforet.BR;
import com.peldavik.clesdeforet.ui.quizz.QuizzViewModel;

import java.util.List;

import visibility.BindingVisibility;

public class QuizzBindingImpl extends QuizzBinding implements com.peldavik.clesdeforet.generated.callback.ClickDispatcher.ClickCallback {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps views that this class never writes to slots 6 to 9; slots 1 to 5 are the views that
        // executeBindings writes.
        sViewsWithIds.put(R.id.quizz_header, 6);
        sViewsWithIds.put(R.id.quizz_titre, 7);
        sViewsWithIds.put(R.id.quizz_linearlout, 8);
        sViewsWithIds.put(R.id.quizz_linearlout_end, 9);
    }
    /**
     * Built once in the constructor and attached to submitButton only on a full rebind (bit 0x8).
     */
    public final android.view.View.OnClickListener mCallback9;

    public QuizzBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private QuizzBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observer slots, 0 for isLoading and 1 for quizDetails, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatButton) bindings[4]
                , (android.widget.ProgressBar) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.ImageView) bindings[6]
                , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[8]
                , (android.widget.ScrollView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                );
        this.submitButton.setTag(null);
        this.progressBar.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.answersList.setTag(null);
        this.questionText.setTag(null);
        this.quizzExplication.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The dispatcher routes clicks to onCallbackClick with source id 1.
        mCallback9 = new com.peldavik.clesdeforet.generated.callback.ClickDispatcher(this, 1);
        // Runs after mCallback9 exists. The field initializer has already set mDirtyFlags to all
        // ones, and this replaces that value with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, and every mask in executeBindings includes it.
                mDirtyFlags = 0x8L;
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
        // Slot 0 sets 0x1 and slot 1 sets 0x2. Returning true lets ViewDataBinding schedule a
        // rebind; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelQuizDetails((androidx.lifecycle.LiveData<app.nature.QuizDetails>) object, fieldId);
        }
        return false;
    }
    // field id 0 means that every property of the observed value changed
    private boolean onChangeViewModelIsLoading(MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuizDetails(androidx.lifecycle.LiveData<app.nature.QuizDetails> ViewModelQuizDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setQuizzViewModel(QuizzViewModel QuizzViewModel) {
        // Bit 0x4 makes the next pass reread both isLoading and quizDetails from the new model and
        // re-register both of them.
        this.mQuizzViewModel = QuizzViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.quizzViewModel == variableId) {
            setQuizzViewModel((QuizzViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a change made during the pass sets
            // a new bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuizzViewModel viewModel = mQuizzViewModel;
        java.lang.String viewModelQuizDetailsGetValueViewModelQuiz1 = null;
        // Starts at 0 and is assigned only when 0xd matches, which is the same mask under which it
        // is written.
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        int contentVisibility;
        java.lang.String explanation;
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is the loading bit 0x1, the variable bit 0x4 and the full-rebind bit 0x8.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<java.lang.Boolean> viewModelIsLoading;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading;
                } else {
                    viewModelIsLoading = null;
                }
                updateLiveDataRegistration(0, viewModelIsLoading);
                // A null model, a null LiveData and a null value all unbox to false.
                boolean viewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                // answersList and quizzExplication share contentVisibility, while the progress bar
                // gets toVisibility of the same value.
                contentVisibility = BindingVisibility.toInverseVisibility(viewModelIsLoadingGetValue);
                viewModelIsLoadingViewVISIBLEViewGONE = BindingVisibility.toVisibility(viewModelIsLoadingGetValue);
            } else {
                contentVisibility = 0;
            }
            // 0xe is the quizDetails bit 0x2 together with 0x4 and 0x8.
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<QuizDetails> viewModelQuizDetails;
                if (viewModel != null) {
                    viewModelQuizDetails = viewModel.quizDetails;
                } else {
                    viewModelQuizDetails = null;
                }
                updateLiveDataRegistration(1, viewModelQuizDetails);
                QuizDetails viewModelQuizDetailsGetValue;
                if (viewModelQuizDetails != null) {
                    viewModelQuizDetailsGetValue = viewModelQuizDetails.getValue();
                } else {
                    viewModelQuizDetailsGetValue = null;
                }
                QuizQuestion viewModelQuizDetailsGetValueViewModelQuiz;
                // If quizDetails, its value or its quizz is null, both the question text and the
                // explanation are passed on as null.
                if (viewModelQuizDetailsGetValue != null) {
                    viewModelQuizDetailsGetValueViewModelQuiz = viewModelQuizDetailsGetValue.quizz;
                } else {
                    viewModelQuizDetailsGetValueViewModelQuiz = null;
                }
                if (viewModelQuizDetailsGetValueViewModelQuiz != null) {
                    // reponse feeds quizzExplication and libelle feeds questionText.
                    explanation = viewModelQuizDetailsGetValueViewModelQuiz.reponse;
                    viewModelQuizDetailsGetValueViewModelQuiz1 = viewModelQuizDetailsGetValueViewModelQuiz.libelle;
                } else {
                    explanation = null;
                }
            } else {
                explanation = null;
            }
        } else {
            explanation = null;
            contentVisibility = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener object never changes, so it is attached only on a full rebind.
            this.submitButton.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.progressBar.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
            this.answersList.setVisibility(contentVisibility);
            // quizzExplication gets its visibility here from isLoading and its text below from
            // quizDetails; the two masks are independent.
            this.quizzExplication.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.questionText, viewModelQuizDetailsGetValueViewModelQuiz1);
            TextViewBindingAdapter.setText(this.quizzExplication, explanation);
        }
    }
    /**
     * sourceId is not read because mCallback9 is the only dispatcher. The view model field is
     * copied to a local, so a setter running meanwhile cannot make it null between the check and
     * its use.
     */
    @Override
    public final void onCallbackClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        QuizzViewModel viewModel = mQuizzViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if(viewModelJavaLangObjectNull) {
            LiveData<List<QuizDetails>> viewModelQuizHistory = viewModel.quizHistory;
            // quizHistory is declared as LiveData; if the object is not a MutableLiveData at
            // runtime, this cast throws ClassCastException.
            MutableLiveData<List<QuizDetails>> mutableQuizHistory = (MutableLiveData<List<QuizDetails>>) viewModelQuizHistory;
            List<QuizDetails> history = viewModelQuizHistory.getValue();
            List<QuizDetails> previousHistory;
            // A null history is written back as null.
            if (history != null) {
                // drop the last entry of the history
                int lastIndex = history.size() - 1;
                // take rejects negative counts, so for an empty list lastIndex -1 is clamped to 0
                // and the list stays empty. Three entries become the first two, and one entry
                // becomes an empty list.
                previousHistory = CollectionsKt.take(history, lastIndex >= 0 ? lastIndex : 0);
            } else {
                previousHistory = null;
            }
            // LiveData.setValue must run on the main thread, which is where click callbacks
            // arrive; it then notifies the observers of quizHistory.
            mutableQuizHistory.setValue(previousHistory);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel.quizDetails
        flag 2 (0x4L): quizzViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
