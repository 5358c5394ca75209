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
 * The species details are derived from the species id. Each change to especeIdLiveData is mapped
 * through UiCallbackAdapter with mode 3.
 */
public final class HomeEspeceViewModel extends ViewModel {
    public HomeEspeceViewModel(Repository repo, SharedRepository shared) {
        super();
        Intrinsics.checkNotNullParameter(repo, "repo");
        Intrinsics.checkNotNullParameter(shared, "shared");

        this.repo = repo;
        // An id is persisted only when it is set, and nothing reads the stored value back here.
        // The id therefore starts out null.
        especeIdLiveData = new ViewedEspeceIdLiveData(shared);
        speciesLiveData = Transformations.switchMap(especeIdLiveData, new UiCallbackAdapter(this, 3));
        isLoading = new MutableLiveData<>(true);
    }

    public final Repository repo;
    public MutableLiveData<Integer> especeIdLiveData;
    public LiveData<SpeciesDetails> speciesLiveData;
    public MutableLiveData<Boolean> isLoading;
}
