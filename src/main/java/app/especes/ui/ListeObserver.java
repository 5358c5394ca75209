/*
 * One LiveData observer class serves two streams of ListeFragment, chosen by kind. Kind 0 receives
 * the species list and reloads the adapter and its filter. Any other kind receives the category
 * items, logs a select_content event and applies the category filter. The fragment's view model
 * supplies the viewed ids, the loading flag and the analytics manager.
 */
package app.especes.ui;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import analytics.FirebaseManager;

import com.peldavik.clesdeforet.ui.liste.ListeFragment;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ListeObserver implements Observer {
    /**
     * 0 for species lists; any other value for category lists.
     */
    public final int kind;
    public final ListeFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    // Species list loaded: sort it and reset the adapter and its filter.
                    ListeFragment listeFragment = this.fragment;
                    List especes = (List) obj;
                    SpeciesAdapter adapter = listeFragment.getEspecesAdapter();
                    // Sorting here makes the adapter, both filter lists and the row positions
                    // follow the accent-insensitive name order.
                    List sorted = CollectionsKt.sortedWith(especes, new AccentInsensitiveComparator<>());
                    Set<Integer> viewed = listeFragment.getViewModel().viewedIds.getValue();
                    // Viewed ids must already be set when species arrive; a null value throws.
                    Intrinsics.checkNotNull(viewed);
                    List viewedList = CollectionsKt.toList(viewed);
                    adapter.species = sorted;
                    // The shown list and both filter lists start as full copies, so any earlier
                    // filtering is dropped and every species shows until a filter runs again.
                    adapter.filteredSpecies = new ArrayList<>(adapter.species);
                    adapter.viewedIds = new ArrayList<>(viewedList);
                    SpeciesAdapter.CategoryFilter categoryFilter = (SpeciesAdapter.CategoryFilter) adapter.filter;
                    categoryFilter.categorySpecies = new ArrayList<>(adapter.species);
                    categoryFilter.resultSpecies = new ArrayList<>(adapter.species);
                    adapter.notifyDataSetChanged();
                    // The loading flag is cleared only after the adapter has been refreshed.
                    listeFragment.getViewModel().loading.setValue(Boolean.FALSE);
                    return;
                }
            default:
                {
                    // Categories changed: log the selection and filter the list by category.
                    ListeFragment listeFragment = this.fragment;
                    List cats = (List) obj;
                    // Does nothing if the adapter's filter is some other Filter type.
                    if (listeFragment.getEspecesAdapter().filter instanceof SpeciesAdapter.CategoryFilter) {
                        FirebaseManager analytics = listeFragment.getViewModel().fireBaseManager;
                        String content = listeFragment.getViewModel().fireBaseManager.currentScreen;
                        Bundle bundle = new Bundle();
                        bundle.putString("content", content);
                        // The event carries only the current screen name, not the chosen category.
                        analytics.analytics.logEvent("select_content", bundle);
                        SpeciesAdapter.CategoryFilter categoryFilter = (SpeciesAdapter.CategoryFilter) listeFragment.getEspecesAdapter().filter;
                        categoryFilter.filterByCategories(cats);
                    }
                    return;
                }
        }
    }

    public ListeObserver(ListeFragment listeFragment, int kind) {
        this.kind = kind;
        this.fragment = listeFragment;
    }
}
