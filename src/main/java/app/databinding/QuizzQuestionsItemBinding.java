/*
 * Abstract binding for one quiz answer row. It holds the row's four views and the
 * QuizzAdapter.ReponseItem it shows, and QuizzQuestionsItemBindingImpl supplies setViewModel and
 * the binding pass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.quiz.QuizzAdapter;

public abstract class QuizzQuestionsItemBinding extends ViewDataBinding {

    public final View background;
    public final ConstraintLayout container;
    public final ImageView arrowImage;
    public final TextView title;
    /**
     * Set through setViewModel; the binding pass reads it to choose the row's text and its
     * background colour.
     */
    public QuizzAdapter.ReponseItem viewModel;

    public QuizzQuestionsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View background, ConstraintLayout container, ImageView arrowImage
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.container = container;
        this.arrowImage = arrowImage;
        this.title = title;
    }

    public abstract void setViewModel(QuizzAdapter.ReponseItem ViewModel);
}
