/*
 * Abstract binding for the FAQ screen, holding its list, title text, subtitle text and scroll view
 * along with the FaqViewModel variable. FaqBindingImpl supplies setViewModel and the logic that
 * fills the texts.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldavik.clesdeforet.ui.profil.aide.faq.FaqViewModel;

public abstract class FaqBinding extends ViewDataBinding {
    public FaqViewModel mViewModel;
    public final RecyclerView aideList;
    public final TextView titleText;
    public final NestedScrollView scrollView;
    public final TextView subtitleText;

    /**
     * All four views are stored; mViewModel stays null until a subclass sets it.
     */
    public FaqBinding(Object bindingComponent, View root, int localFieldCount,
                      RecyclerView aideList, TextView titleText, NestedScrollView scrollView,
                      TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.aideList = aideList;
        this.titleText = titleText;
        this.scrollView = scrollView;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(FaqViewModel viewModel);
}
