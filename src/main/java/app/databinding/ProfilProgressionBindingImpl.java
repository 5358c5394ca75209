/*
 * Binds a profile progression card to two view models. ProfilProgressionViewModel supplies plain
 * viewedCount and answeredCount fields plus LiveData for progressState, especeCount and
 * quizzCount; MainActivityViewModel supplies LiveData for points, maxPoints, isMaxPoints and
 * currentLevel. The two setters and the seven LiveData observer slots only OR bits into
 * mDirtyFlags and request a rebind. executeBindings then snapshots and clears those bits, rereads
 * only the sources whose bits are set, and writes only the views that depend on them. Bit 0x200,
 * set by invalidateAll, forces every view to be written, including the fixed
 * profil_progression_bravo text.
 */
package app.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.nature.BadgeCategory;

import com.ONF.clesdeforet.R;
import com.peldavik.clesdeforet.ui.MainActivityViewModel;
import com.peldavik.clesdeforet.BR;
import com.peldavik.clesdeforet.ui.profil.progression.ProfilProgressionViewModel;

import image.ImageBindingAdapter;
import visibility.BindingVisibility;

public class ProfilProgressionBindingImpl extends ProfilProgressionBinding {

    /**
     * Maps ids of views that this class never writes to slots 16 to 33; slots 1 to 15, and the
     * root at 0, are the views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_card_progression, 16);
        sViewsWithIds.put(R.id.layout_card_progression_back, 17);
        sViewsWithIds.put(R.id.guideline, 18);
        sViewsWithIds.put(R.id.ligne_espece_recap, 19);
        sViewsWithIds.put(R.id.text_espece_consulte, 20);
        sViewsWithIds.put(R.id.ligne, 21);
        sViewsWithIds.put(R.id.ligne_quizz_recap, 22);
        sViewsWithIds.put(R.id.text_quizz_consulte, 23);
        sViewsWithIds.put(R.id.layout_card_progression_front, 24);
        sViewsWithIds.put(R.id.color_type, 25);
        sViewsWithIds.put(R.id.bottom_front, 26);
        sViewsWithIds.put(R.id.back_key_no_debloquer, 27);
        sViewsWithIds.put(R.id.profil_key_no_debloquer, 28);
        sViewsWithIds.put(R.id.back_key, 29);
        sViewsWithIds.put(R.id.button_yaller, 30);
        sViewsWithIds.put(R.id.profil_key, 31);
        sViewsWithIds.put(R.id.layout_nb_espece, 32);
        sViewsWithIds.put(R.id.layout_nb_quizz_valide, 33);
    }
    /**
     * These two bound views are not held by the base class, so this class keeps them itself; both
     * take their visibility from executeBindings.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout lockedKeyLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    public ProfilProgressionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 34 is the array size: one more than the highest slot, 33, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
    }
    private ProfilProgressionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData observer slots, 0 to 6, which onFieldChange and
        // updateLiveDataRegistration use. The casts that follow go in the order of the base class
        // constructor, not in slot order.
        super(bindingComponent, root, 7
                , (androidx.appcompat.widget.AppCompatButton) bindings[29]
                , (androidx.appcompat.widget.AppCompatButton) bindings[27]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (androidx.appcompat.widget.AppCompatButton) bindings[30]
                , (android.view.View) bindings[25]
                , (androidx.constraintlayout.widget.Guideline) bindings[18]
                , (android.widget.ProgressBar) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.LinearLayout) bindings[33]
                , (android.view.View) bindings[21]
                , (android.view.View) bindings[19]
                , (android.view.View) bindings[22]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ProgressBar) bindings[12]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[13]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[23]
                );
        // Clears the tag on the root and on each mapped view that executeBindings later writes to.
        this.progressBar.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.lockedKeyLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.lockedKeyLayout.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.layoutRoot.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.progressText.setTag(null);
        this.profilCircularProgress.setTag(null);
        this.iconImage.setTag(null);
        this.countText.setTag(null);
        this.totalText.setTag(null);
        this.profilKeyTexte.setTag(null);
        this.profilKeyname.setTag(null);
        this.motionLayout.setTag(null);
        this.profilTitleBackName.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view before
        // the first pass is requested.
        root.setTag(R.id.dataBinding, this);
        // The field initializer has already set mDirtyFlags to all ones before this body runs;
        // invalidateAll replaces that with the single full-rebind bit 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 alone refreshes every view, because every mask tested in executeBindings
                // includes it.
                mDirtyFlags = 0x200L;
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
        // localFieldId is the observer slot given to updateLiveDataRegistration, and slot n sets
        // bit 1 << n; for example slot 3 (especeCount) sets 0x8. Returning true lets
        // ViewDataBinding schedule a rebind, while an unknown slot returns false and changes
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModelIsMaxPoints((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMainViewModelPoints((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelProgressState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelEspeceCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelQuizzCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeMainViewModelMaxPoints((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeMainViewModelCurrentLevel((androidx.lifecycle.MutableLiveData<app.nature.BadgeCategory>) object, fieldId);
        }
        return false;
    }
    // field id 0 means that every property of the observed value changed
    private boolean onChangeMainViewModelIsMaxPoints(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MainViewModelIsMaxPoints, int fieldId) {
        // LiveData listeners report changes with field id 0, so any other id leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelPoints(androidx.lifecycle.MutableLiveData<java.lang.Integer> MainViewModelPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelProgressState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEspeceCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelEspeceCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuizzCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelQuizzCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelMaxPoints(androidx.lifecycle.MutableLiveData<java.lang.Integer> MainViewModelMaxPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelCurrentLevel(androidx.lifecycle.MutableLiveData<app.nature.BadgeCategory> MainViewModelCurrentLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setProgressionViewModel(ProfilProgressionViewModel ViewModel) {
        // The new model is read only during the next pass. Bit 0x80 makes that pass reread the
        // counts and move slots 2, 3 and 4 onto the new model's LiveData.
        this.mViewModel = ViewModel;
        // This is the same monitor that executeBindings uses for its snapshot, so the OR cannot be
        // lost between its read and its reset.
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // requestRebind defers the work, so several setter calls made before the pass runs are
        // covered by one pass.
        notifyPropertyChanged(8);
        requestRebind();
    }
    @Override
    public void setMainViewModel(MainActivityViewModel MainViewModel) {
        // Bit 0x100 makes the next pass reread points, maxPoints, isMaxPoints and currentLevel
        // from the new model and move slots 0, 1, 5 and 6 onto its LiveData.
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are snapshotted and cleared under the lock, so a change that arrives while
        // views are being written sets a new bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is copied to a local once, so the whole pass works on the same objects
        // even if a setter runs meanwhile.
        ProfilProgressionViewModel viewModel = mViewModel;
        MainActivityViewModel mainViewModel = mMainViewModel;
        String viewedCountLabel;
        String viewedCountString;
        String answeredCountString;
        int layoutRootVisibility;
        int progressBarVisibility;
        String especeCountText;
        String quizzCountText;
        // 0x29c gathers every bit that depends on viewModel: its LiveData bits 0x4, 0x8 and 0x10,
        // the variable bit 0x80 and the full-rebind bit 0x200.
        if ((dirtyFlags & 0x29cL) != 0) {
            // viewedCount and answeredCount are plain fields with no observer, so they are reread
            // only when the model is replaced or the binding is invalidated; changing them alone
            // does not update the text. A null model shows 0 for both.
            if ((dirtyFlags & 0x280L) != 0) {
                int viewedCount;
                int answeredCount;
                if (viewModel != null) {
                    viewedCount = viewModel.viewedCount;
                    answeredCount = viewModel.answeredCount;
                } else {
                    viewedCount = 0;
                    answeredCount = 0;
                }
                // The label is the count appended to an empty string, so 5 gives "5".
                viewedCountLabel = "" + viewedCount;
                viewedCountString = Integer.toString(viewedCount);
                answeredCountString = Integer.toString(answeredCount);
            } else {
                // These are placeholder values. The views they feed are written under the same
                // masks, so a placeholder is never applied.
                viewedCountString = null;
                answeredCountString = null;
                viewedCountLabel = null;
            }
            if ((dirtyFlags & 0x284L) != 0) {
                LiveData<java.lang.Boolean> viewModelProgressState;
                if (viewModel != null) {
                    viewModelProgressState = viewModel.progressState;
                } else {
                    viewModelProgressState = null;
                }
                // Points slot 2 at the current model's progressState, so a later change there
                // reaches onFieldChange as slot 2 and sets 0x4.
                updateLiveDataRegistration(2, viewModelProgressState);
                // A null model, a null LiveData and a null value all unbox to false.
                boolean viewModelProgressStateGetValue = ViewDataBinding.safeUnbox(viewModelProgressState != null ? viewModelProgressState.getValue() : null);
                // Both visibilities come from the same value under one mask, so the progress bar
                // and layoutRoot are always updated together.
                layoutRootVisibility = BindingVisibility.toInverseVisibility(viewModelProgressStateGetValue);
                progressBarVisibility = BindingVisibility.toVisibility(viewModelProgressStateGetValue);
            } else {
                progressBarVisibility = 0;
                layoutRootVisibility = 0;
            }
            if ((dirtyFlags & 0x288L) != 0) {
                LiveData<java.lang.Integer> viewModelEspeceCount;
                if (viewModel != null) {
                    viewModelEspeceCount = viewModel.especeCount;
                } else {
                    viewModelEspeceCount = null;
                }
                updateLiveDataRegistration(3, viewModelEspeceCount);
                // A null count unboxes to 0 and gives "/0"; a count of 42 gives "/42".
                especeCountText = "/" + Integer.toString(ViewDataBinding.safeUnbox(viewModelEspeceCount != null ? viewModelEspeceCount.getValue() : null));
            } else {
                especeCountText = null;
            }
            if ((dirtyFlags & 0x290L) != 0) {
                LiveData<java.lang.Integer> viewModelQuizzCount;
                if (viewModel != null) {
                    viewModelQuizzCount = viewModel.quizzCount;
                } else {
                    viewModelQuizzCount = null;
                }
                // Slot 4 follows quizzCount, and a null value also shows "/0".
                updateLiveDataRegistration(4, viewModelQuizzCount);
                quizzCountText = "/" + Integer.toString(ViewDataBinding.safeUnbox(viewModelQuizzCount != null ? viewModelQuizzCount.getValue() : null));
            } else {
                quizzCountText = null;
            }
        } else {
            quizzCountText = null;
            viewedCountString = null;
            answeredCountString = null;
            viewedCountLabel = null;
            progressBarVisibility = 0;
            layoutRootVisibility = 0;
            especeCountText = null;
        }
        int maxPointsVisibility;
        int notMaxPointsVisibility;
        int mainViewModelPointsGetValueInt;
        int mainViewModelMaxPointsGetValueInt;
        int mainViewModelLevelImageId;
        String percentText;
        // 0x363 gathers every bit that depends on mainViewModel: 0x1, 0x2, 0x20 and 0x40, the
        // variable bit 0x100 and 0x200.
        if ((dirtyFlags & 0x363L) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                LiveData<java.lang.Boolean> mainViewModelIsMaxPoints;
                if (mainViewModel != null) {
                    mainViewModelIsMaxPoints = mainViewModel.isMaxPoints;
                } else {
                    mainViewModelIsMaxPoints = null;
                }
                updateLiveDataRegistration(0, mainViewModelIsMaxPoints);
                boolean mainViewModelIsMaxPointsGetValue = ViewDataBinding.safeUnbox(mainViewModelIsMaxPoints != null ? mainViewModelIsMaxPoints.getValue() : null);
                maxPointsVisibility = BindingVisibility.toVisibility(mainViewModelIsMaxPointsGetValue);
                notMaxPointsVisibility = BindingVisibility.toInverseVisibility(mainViewModelIsMaxPointsGetValue);
            } else {
                notMaxPointsVisibility = 0;
                maxPointsVisibility = 0;
            }
            // points and maxPoints share mask 0x322 because the percentage needs both. A change to
            // either one recomputes the text and re-registers both slot 1 and slot 5.
            if ((dirtyFlags & 0x322L) != 0) {
                LiveData<java.lang.Integer> mainViewModelPoints;
                LiveData<java.lang.Integer> mainViewModelMaxPoints;
                if (mainViewModel != null) {
                    mainViewModelPoints = mainViewModel.points;
                    mainViewModelMaxPoints = mainViewModel.maxPoints;
                } else {
                    mainViewModelMaxPoints = null;
                    mainViewModelPoints = null;
                }
                updateLiveDataRegistration(1, mainViewModelPoints);
                updateLiveDataRegistration(5, mainViewModelMaxPoints);
                // getValue returns null until a value has been set on the LiveData, and safeUnbox
                // below turns that null into 0.
                java.lang.Integer mainViewModelPointsGetValue = mainViewModelPoints != null ? mainViewModelPoints.getValue() : null;
                java.lang.Integer mainViewModelMaxPointsGetValue = mainViewModelMaxPoints != null ? mainViewModelMaxPoints.getValue() : null;
                mainViewModelPointsGetValueInt = ViewDataBinding.safeUnbox(mainViewModelPointsGetValue);
                mainViewModelMaxPointsGetValueInt = ViewDataBinding.safeUnbox(mainViewModelMaxPointsGetValue);
                // Integer division truncates: 7 points of 30 gives 700 / 30 = 23, shown as "23%".
                // A maxPoints of 0 or null unboxes to 0 and shows "0%". The
                // product overflows int once points pass about 21 million.
                percentText = Integer.toString(mainViewModelMaxPointsGetValueInt != 0 ? mainViewModelPointsGetValueInt * 100 / mainViewModelMaxPointsGetValueInt : 0) + "%";
            } else {
                mainViewModelMaxPointsGetValueInt = 0;
                percentText = null;
                mainViewModelPointsGetValueInt = 0;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                LiveData<BadgeCategory> mainViewModelCurrentLevel;
                if (mainViewModel != null) {
                    mainViewModelCurrentLevel = mainViewModel.currentLevel;
                } else {
                    mainViewModelCurrentLevel = null;
                }
                // Slot 6 follows currentLevel, so a level change sets 0x40, which touches only the
                // icon write.
                updateLiveDataRegistration(6, mainViewModelCurrentLevel);
                BadgeCategory mainViewModelCurrentLevelGetValue;
                if (mainViewModelCurrentLevel != null) {
                    mainViewModelCurrentLevelGetValue = mainViewModelCurrentLevel.getValue();
                } else {
                    mainViewModelCurrentLevelGetValue = null;
                }
                // A null LiveData or a null level leaves the image id at 0.
                if (mainViewModelCurrentLevelGetValue != null) {
                    mainViewModelLevelImageId = mainViewModelCurrentLevelGetValue.imageID;
                } else {
                    mainViewModelLevelImageId = 0;
                }
            } else {
                mainViewModelLevelImageId = 0;
            }
        } else {
            mainViewModelPointsGetValueInt = 0;
            notMaxPointsVisibility = 0;
            maxPointsVisibility = 0;
            percentText = null;
            mainViewModelLevelImageId = 0;
            mainViewModelMaxPointsGetValueInt = 0;
        }
        // From here on, each view is written only when one of its source bits is set, so an
        // unrelated LiveData change leaves it alone.
        if ((dirtyFlags & 0x284L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
            this.layoutRoot.setVisibility(layoutRootVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // At max points the locked key, percentage text and back title are hidden and the
            // congratulation name and motion layout shown; otherwise the reverse.
            this.lockedKeyLayout.setVisibility(notMaxPointsVisibility);
            this.profilKeyTexte.setVisibility(notMaxPointsVisibility);
            this.profilKeyname.setVisibility(maxPointsVisibility);
            this.motionLayout.setVisibility(maxPointsVisibility);
            this.profilTitleBackName.setVisibility(notMaxPointsVisibility);
        }
        // With a null view model, all four of these texts read "0".
        if ((dirtyFlags & 0x280L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, answeredCountString);
            TextViewBindingAdapter.setText(this.subtitleText, answeredCountString);
            TextViewBindingAdapter.setText(this.valueText, viewedCountLabel);
            TextViewBindingAdapter.setText(this.progressText, viewedCountString);
        }
        // Max is set before progress because ProgressBar clamps progress to its current max. If
        // max rose from 30 to 200 with 150 points, setting progress first would leave the bar at
        // 30.
        if ((dirtyFlags & 0x320L) != 0) {
            this.profilCircularProgress.setMax(mainViewModelMaxPointsGetValueInt);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.profilCircularProgress.setProgress(mainViewModelPointsGetValueInt);
        }
        // The current level's imageID, or 0 when there is no level, is passed to
        // ImageBindingAdapter.
        if ((dirtyFlags & 0x340L) != 0) {
            ImageBindingAdapter.setImageResource(this.iconImage, mainViewModelLevelImageId);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            TextViewBindingAdapter.setText(this.countText, quizzCountText);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            TextViewBindingAdapter.setText(this.totalText, especeCountText);
        }
        // profilKeyTexte gets its text here and its visibility above, under different masks, so
        // the two can change independently.
        if ((dirtyFlags & 0x322L) != 0) {
            TextViewBindingAdapter.setText(this.profilKeyTexte, percentText);
        }
        // The text comes from a fixed string resource, so it is written only on a full rebind
        // (0x200), and its HTML markup is parsed into styled text each time.
        if ((dirtyFlags & 0x200L) != 0) {
            TextView bravoView = this.profilKeyname;
            TextViewBindingAdapter.setText(bravoView, Html.fromHtml(bravoView.getResources().getString(R.string.profil_progression_bravo)));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.progressionViewModel == variableId) {
            setProgressionViewModel((ProfilProgressionViewModel) variable);
        } else if (BR.mainViewModel == variableId) {
            setMainViewModel((MainActivityViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainViewModel.isMaxPoints
        flag 1 (0x2L): mainViewModel.points
        flag 2 (0x4L): viewModel.progressState
        flag 3 (0x8L): viewModel.especeCount
        flag 4 (0x10L): viewModel.quizzCount
        flag 5 (0x20L): mainViewModel.maxPoints
        flag 6 (0x40L): mainViewModel.currentLevel
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): mainViewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
