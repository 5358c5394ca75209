package app.especes.ui;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.analytics.FirebaseManager;

import com.peldavik.clesdeforet.ui.liste.ListeFragment;

import l7.j_2;

import java.util.ArrayList;
import java.util.List;

/**
 * One observer class serves two sources; kind 0 handles the species list and any other value
 * handles the category list.
 */
public final class ListeObserver implements Observer {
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
                    SpeciesAdapter adapter = listeFragment.getAdapter();
                    // Sorts by name ignoring accents, so accented names sit with their unaccented
                    // letters.
                    List sorted = j_2.L(especes, new AccentInsensitiveComparator<>());
                    Object viewed = listeFragment.getViewModel().viewedIds.d();
                    // The viewed ids must already be set before the species arrive.
                    v.d.w(viewed);
                    List viewedList = j_2.P((Iterable) viewed);
                    adapter.species = sorted;
                    // Every list starts as a full copy, so the first rendering shows all species
                    // with no text or category restriction.
                    adapter.filteredSpecies = new ArrayList<>(adapter.species);
                    adapter.selectedIds = new ArrayList<>(viewedList);
                    SpeciesAdapter.CategoryFilter categoryFilter = (SpeciesAdapter.CategoryFilter) adapter.filter;
                    categoryFilter.categorySpecies = new ArrayList<>(adapter.species);
                    SpeciesAdapter.CategoryFilter resultFilter = (SpeciesAdapter.CategoryFilter) adapter.filter;
                    // Both filter halves are reset, so any earlier search or category choice is
                    // dropped when a new list arrives.
                    resultFilter.resultSpecies = new ArrayList<>(adapter.species);
                    adapter.d_4.b();
                    // Signals that loading is finished only after the adapter holds the new list.
                    listeFragment.getViewModel().loaded.l(Boolean.TRUE);
                    return;
                }
            default:
                {
                    // Categories changed: log the selection and filter the list by category.
                    ListeFragment listeFragment = this.fragment;
                    List cats = (List) obj;
                    // Filtering by category only runs when the adapter's filter is the
                    // category-aware kind; the analytics event is sent only in that case too.
                    if (listeFragment.getAdapter().filter instanceof SpeciesAdapter.CategoryFilter) {
                        FirebaseManager analytics = listeFragment.getViewModel().analytics;
                        String content = listeFragment.getViewModel().analytics.currentContent;
                        Bundle bundle = new Bundle();
                        bundle.putString("content", content);
                        analytics.firebaseAnalytics.a("select_content", bundle);
                        SpeciesAdapter.CategoryFilter categoryFilter = (SpeciesAdapter.CategoryFilter) listeFragment.getAdapter().filter;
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
