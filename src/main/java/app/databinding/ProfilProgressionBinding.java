/*
 * Abstract base for the profile progression layout binding. It keeps 17 of the views a subclass
 * passes in and holds the ProfilProgressionViewModel and MainActivityViewModel that the subclass
 * binds. A subclass hands over views positionally and stores the view models through the two
 * abstract setters into the protected fields. The getters return whatever was last stored there.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.peldavik.clesdeforet.ui.MainActivityViewModel;
import com.peldavik.clesdeforet.ui.profil.progression.ProfilProgressionViewModel;

abstract public class ProfilProgressionBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setProgressionViewModel and returned by getProgressionViewModel;
     * null until set.
     */
    protected ProfilProgressionViewModel mViewModel;
    /**
     * Written by setMainViewModel in the subclass and returned by getMainViewModel; null until
     * set.
     */
    protected MainActivityViewModel mMainViewModel;

    /**
     * Of the 31 views accepted, only 17 are stored. Arguments such as backKey, guideline and the
     * status containers are taken only to keep the positional signature, so the order must match
     * the subclass constructor call.
     */
    public ProfilProgressionBinding( Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatButton backKey
        , androidx.appcompat.widget.AppCompatButton bodyButton
        , androidx.constraintlayout.widget.ConstraintLayout body
        , androidx.appcompat.widget.AppCompatButton primaryButton
        , android.view.View colorPrimaryDark
        , androidx.constraintlayout.widget.Guideline guideline
        , android.widget.ProgressBar progressBar
        , androidx.constraintlayout.widget.ConstraintLayout layoutCardProgression
        , androidx.constraintlayout.widget.ConstraintLayout layoutCardProgressionBack
        , androidx.constraintlayout.widget.ConstraintLayout layoutCardProgressionFront
        , android.widget.LinearLayout loadingStatusContainer
        , android.widget.LinearLayout succesStatusContainer
        , android.view.View variableView
        , android.view.View view
        , android.view.View view4
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView valueText
        , android.widget.TextView percentText
        , android.widget.ImageView progressBackground
        , android.widget.ImageView progressIndicator
        , android.widget.ProgressBar circularProgress
        , android.widget.ImageView iconImage
        , android.widget.TextView countText
        , android.widget.TextView totalText
        , android.widget.TextView remainingText
        , android.widget.TextView statusText
        , androidx.constraintlayout.motion.widget.MotionLayout motionLayout
        , android.widget.TextView hintText
        , android.widget.TextView loadingText
        , android.widget.TextView successText
    ) {
        // localFieldCount is passed on to ViewDataBinding, which sizes its table of observed
        // fields from it; the subclass chooses the value.
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.progressBar = progressBar;
        this.layoutCardProgression = layoutCardProgression;
        this.layoutCardProgressionBack = layoutCardProgressionBack;
        this.layoutCardProgressionFront = layoutCardProgressionFront;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        // percentText is stored as progressText and circularProgress as profilCircularProgress, so
        // field names do not always match parameter names.
        this.progressText = percentText;
        this.profilCircularProgress = circularProgress;
        this.iconImage = iconImage;
        this.countText = countText;
        this.totalText = totalText;
        // remainingText becomes profilKeyTexte and statusText becomes profilKeyname.
        this.profilKeyTexte = remainingText;
        this.profilKeyname = statusText;
        this.motionLayout = motionLayout;
        // hintText becomes profilTitleBackName. loadingText and successText, the last two
        // parameters, are not kept.
        this.profilTitleBackName = hintText;
    }
    /**
     * Each view field is final and set once in the constructor, so the same view instances stay
     * for the binding's lifetime.
     */
    public final androidx.appcompat.widget.AppCompatButton primaryButton;
    public final android.widget.ProgressBar progressBar;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutCardProgression;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutCardProgressionBack;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutCardProgressionFront;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView valueText;
    public final android.widget.TextView progressText;
    public final android.widget.ProgressBar profilCircularProgress;
    public final android.widget.ImageView iconImage;
    public final android.widget.TextView countText;
    public final android.widget.TextView totalText;
    public final android.widget.TextView profilKeyTexte;
    public final android.widget.TextView profilKeyname;
    public final androidx.constraintlayout.motion.widget.MotionLayout motionLayout;
    public final android.widget.TextView profilTitleBackName;

    /**
     * Returns mViewModel, the progression model, which stays null until the subclass setter runs.
     */
    public ProfilProgressionViewModel getProgressionViewModel() {
        return mViewModel;
    }

    public MainActivityViewModel getMainViewModel() {
        return mMainViewModel;
    }

    /**
     * The subclass must store the value into mViewModel here for getProgressionViewModel to see
     * it.
     */
    public abstract void setProgressionViewModel(ProfilProgressionViewModel progressionViewModel);
    /**
     * The same contract applies to mMainViewModel and getMainViewModel.
     */
    public abstract void setMainViewModel(MainActivityViewModel mainViewModel);

}
