/*
 * Abstract base for the species list screen binding. It keeps the category list, the main list,
 * the loading bar and the search view, and holds the ListeViewModel in a public field that
 * subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldavik.clesdeforet.ui.liste.ListeViewModel;

public abstract class ListeBinding extends ViewDataBinding {

    public final RecyclerView categoryList;
    public final RecyclerView listView;
    public final ProgressBar loadingBar;
    public final SearchView searchView;

    /**
     * Assign it through setViewModel so that a rebind is also requested.
     */
    public ListeViewModel viewModel;

    public ListeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                        RecyclerView categoryList, RecyclerView list, ProgressBar loadingBar, SearchView searchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryList = categoryList;
        this.listView = list;
        this.loadingBar = loadingBar;
        this.searchView = searchView;
    }

    public abstract void setViewModel(ListeViewModel vm);

}
