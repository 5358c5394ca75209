package com.peldavik.clesdeforet.ui.profil.progression;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import repository.Repository;
import repository.SharedRepository;

import model.Progress;

import kotlin.jvm.internal.Intrinsics;

/**
 * Exposes progress counters for the profile screen; the viewed and total counts are copied once at
 * construction and do not follow later changes.
 */
public final class ProfilProgressionViewModel extends ViewModel
{
    public final MutableLiveData<Boolean> progressState;
    public LiveData<Integer> aideProgress;
    public boolean isLoadingAide;
    public boolean isLoadingLegal;
    public LiveData<Integer> legalProgress;
    public int totalCount;
    public int viewedCount;

    public ProfilProgressionViewModel(Repository repo, SharedRepository shared)
    {
        super();
        Intrinsics.checkNotNullParameter(repo, "repo");
        Intrinsics.checkNotNullParameter(shared, "shared");
        // Both shared values must already be set, otherwise construction fails on the null check.
        Progress value = (Progress) shared.viewed.getValue();
        Intrinsics.checkNotNull(value);
        viewedCount = value.count;
        value = (Progress) shared.total.getValue();
        Intrinsics.checkNotNull(value);
        totalCount = value.count;
        // These come straight from the DAO queries and update as the database changes.
        aideProgress = repo.database.pictogrammeDao().countEspeces();
        legalProgress = repo.database.etapeDao().countQuizzQuestions();
        // Both counts are loading until their first value reaches the fragment's observers.
        isLoadingAide = true;
        isLoadingLegal = true;
        progressState = new MutableLiveData(Boolean.TRUE);
    }
}
