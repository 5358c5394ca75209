/*
 * Abstract base for the quiz layout binding. It keeps six of the nine views it receives and the
 * QuizzViewModel that a subclass binds through setQuizzViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.peldavik.clesdeforet.ui.quizz.QuizzViewModel;

abstract public class QuizzBinding extends ViewDataBinding {

    /**
     * Written by the subclass setter and returned by getQuizzViewModel; null until set.
     */
    protected QuizzViewModel mQuizzViewModel;

    public QuizzBinding( Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatButton quizzSuivant
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView answersList
        , android.widget.ImageView faqIcon
        , androidx.constraintlayout.motion.widget.MotionLayout motionLayout
        , android.widget.ScrollView questionContainer
        , android.widget.TextView heroText
        , android.widget.TextView questionText
        , android.widget.TextView quizzExplication
    ) {
        // quizzSuivant is stored as submitButton. faqIcon, questionContainer and heroText are
        // accepted but not stored.
        super(bindingComponent, root, localFieldCount);
        this.submitButton = quizzSuivant;
        this.progressBar = progressBar;
        this.answersList = answersList;
        this.motionLayout = motionLayout;
        this.questionText = questionText;
        this.quizzExplication = quizzExplication;
    }
    /**
     * All view fields are final and fixed at construction.
     */
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    public final android.widget.ProgressBar progressBar;
    public final androidx.recyclerview.widget.RecyclerView answersList;
    public final androidx.constraintlayout.motion.widget.MotionLayout motionLayout;
    public final android.widget.TextView questionText;
    public final android.widget.TextView quizzExplication;

    public QuizzViewModel getQuizzViewModel() {
        return mQuizzViewModel;
    }

    /**
     * The subclass must store the value into mQuizzViewModel for getQuizzViewModel to return it.
     */
    public abstract void setQuizzViewModel(QuizzViewModel quizzViewModel);

}
