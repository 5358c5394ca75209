package com.peldavik.clesdeforet.ui.profil.progression;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import repository.Repository;
import repository.SharedRepository;

import model.Progress;

import kotlin.jvm.internal.Intrinsics;

/**
 * Exposes progress counters for the profile screen; the viewed and answered counts are copied once at
 * construction and do not follow later changes.
 */
public final class ProfilProgressionViewModel extends ViewModel
{
    public final MutableLiveData<Boolean> progressState;
    public LiveData<Integer> especeCount;
    public boolean isLoadingEspeceCount;
    public boolean isLoadingQuizzCount;
    public LiveData<Integer> quizzCount;
    public int answeredCount;
    public int viewedCount;

    public ProfilProgressionViewModel(Repository repo, SharedRepository shared)
    {
        super();
        Intrinsics.checkNotNullParameter(repo, "repo");
        Intrinsics.checkNotNullParameter(shared, "shared");
        // Both shared values must already be set, otherwise construction fails on the null check.
        Progress value = shared.viewed.getValue();
        Intrinsics.checkNotNull(value);
        viewedCount = value.count;
        value = shared.answered.getValue();
        Intrinsics.checkNotNull(value);
        answeredCount = value.count;
        // These come straight from the DAO queries and update as the database changes.
        especeCount = repo.database.especeDao().countEspeces();
        quizzCount = repo.database.quizzDao().countQuizzQuestions();
        // Both counts are loading until their first value reaches the fragment's observers.
        isLoadingEspeceCount = true;
        isLoadingQuizzCount = true;
        progressState = new MutableLiveData(Boolean.TRUE);
    }
}
