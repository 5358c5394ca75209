/*
 * Receives each new list of master categories from LiveData, stores it in the home adapter and has
 * the adapter redraw all of its rows.
 */
package observers;

import androidx.lifecycle.Observer;

import com.peldavik.clesdeforet.model.MasterCategorie;
import com.peldavik.clesdeforet.ui.home.HomeFragment;

import app.home.MasterCategoryAdapter;

import java.util.List;

/**
 * Puts each new list of master categories into the home adapter.
 */
public final class AdapterObserver implements Observer<List<MasterCategorie>> {
    public final HomeFragment fragment;
    public final MasterCategoryAdapter adapter;
    public final int type;

    public AdapterObserver(HomeFragment fragment, MasterCategoryAdapter adapter, int type) {
        this.fragment = fragment;
        this.adapter = adapter;
        this.type = type;
    }

    @Override
    public void onChanged(List<MasterCategorie> categories) {
        // The list is set as a plain field, so nothing is notified by the assignment;
        // notifyDataSetChanged must follow for the rows to redraw.
        adapter.categories = categories;
        adapter.notifyDataSetChanged();
    }
}
