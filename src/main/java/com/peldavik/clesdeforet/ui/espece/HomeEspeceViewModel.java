package com.peldavik.clesdeforet.ui.espece;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.nature.SpeciesDetails;

import functions.LiveDataFunction;

import repository.Repository;
import repository.SharedRepository;

import util.Preconditions;

/**
 * The species details are derived from the count. Each change to countLiveData is mapped through
 * LiveDataFunction with mode 3.
 */
public final class HomeEspeceViewModel extends ViewModel {
    public HomeEspeceViewModel(Repository repo, SharedRepository shared) {
        super();
        Preconditions.checkNotNullParameter(repo, "repo");
        Preconditions.checkNotNullParameter(shared, "shared");

        this.repo = repo;
        // A count is persisted only when it is set, and nothing reads the stored value back here.
        // The count therefore starts out null.
        countLiveData = new EspeceCountLiveData(shared);
        speciesLiveData = Transformations.a(countLiveData, new LiveDataFunction(this, 3));
        isLoading = new MutableLiveData<>(false);
    }

    public final Repository repo;
    public MutableLiveData<Integer> countLiveData;
    public LiveData<SpeciesDetails> speciesLiveData;
    public MutableLiveData<Boolean> isLoading;
}
