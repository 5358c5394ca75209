package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldavik.clesdeforet.ui.liste.ListeViewModel;

/**
 * Base for the species list screen: category list, species list, loading bar and search field.
 */
public abstract class ListeBinding extends ViewDataBinding {

    public final RecyclerView categoryList;
    public final RecyclerView listView;
    public final ProgressBar loadingBar;
    public final SearchView searchView;

    public ListeViewModel viewModel;

    public ListeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                        RecyclerView list1, RecyclerView list, ProgressBar progressBar1, SearchView searchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryList = list1;
        this.listView = list;
        this.loadingBar = progressBar1;
        this.searchView = searchView;
    }

    /**
     * Subclasses store the model and schedule a rebind.
     */
    public abstract void setViewModel(ListeViewModel vm);

}
