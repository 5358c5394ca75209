/*
 * Holds the list screen's state across view recreation: species from the repository's DAO,
 * category items built by the fragment, the last submitted search and a loading flag starting at
 * true. It also keeps the analytics manager that the fragment logs searches with. The viewed-id
 * set is the shared repository's own LiveData instance, not a copy.
 */
package com.peldavik.clesdeforet.ui.liste;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.collections.CollectionsKt;

import analytics.FirebaseManager;

import java.util.List;
import java.util.Set;

import app.nature.CategorieItemViewModel;
import app.nature.Species;

import repository.Repository;
import repository.SharedRepository;

public final class ListeViewModel extends ViewModel {
    public FirebaseManager fireBaseManager;
    public MutableLiveData<Boolean> loading;
    /**
     * Shared with other screens through SharedRepository, so species seen elsewhere are marked on
     * this screen.
     */
    public final MutableLiveData<Set<Integer>> viewedIds;
    public LiveData<List<Species>> especes;
    public MutableLiveData<List<CategorieItemViewModel>> especeItems;
    /**
     * Never null: it starts empty, and the fragment stores an empty string for a null query.
     */
    public String searchQuery;

    public ListeViewModel(Repository repo, SharedRepository shared, FirebaseManager fireBaseManager) {
        super();
        this.fireBaseManager = fireBaseManager;
        loading = new MutableLiveData<>(true);
        viewedIds = shared.viewedIds;
        especes = repo.database.especeDao().getAll();
        // Starting as an empty list is what tells ListeFragment to build the category items.
        especeItems = new MutableLiveData<>(CollectionsKt.emptyList());
        searchQuery = "";
    }
}
