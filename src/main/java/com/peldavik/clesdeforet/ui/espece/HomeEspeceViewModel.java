package com.peldavik.clesdeforet.ui.espece;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.nature.SpeciesDetails;

import app.nav.UiCallbackAdapter;

import repository.Repository;
import repository.SharedRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * The species details are derived from the count. Each change to countLiveData is mapped through
 * LiveDataFunction with mode 3.
 */
public final class HomeEspeceViewModel extends ViewModel {
    public HomeEspeceViewModel(Repository repo, SharedRepository shared) {
        super();
        Intrinsics.checkNotNullParameter(repo, "repo");
        Intrinsics.checkNotNullParameter(shared, "shared");

        this.repo = repo;
        // A count is persisted only when it is set, and nothing reads the stored value back here.
        // The count therefore starts out null.
        countLiveData = new EspeceCountLiveData(shared);
        speciesLiveData = Transformations.switchMap(countLiveData, new UiCallbackAdapter(this, 3));
        isLoading = new MutableLiveData<>(true);
    }

    public final Repository repo;
    public MutableLiveData<Integer> countLiveData;
    public LiveData<SpeciesDetails> speciesLiveData;
    public MutableLiveData<Boolean> isLoading;
}
