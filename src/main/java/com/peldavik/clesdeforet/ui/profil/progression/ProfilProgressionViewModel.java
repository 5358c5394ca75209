package com.peldavik.clesdeforet.ui.profil.progression;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import data.Repository;
import data.SharedRepository;

import model.Progress;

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
        v.d.y(repo, "repo");
        v.d.y(shared, "shared");
        // Both shared values must already be set, otherwise construction fails on the null check.
        Progress value = (Progress) shared.viewed.d();
        v.d.w(value);
        viewedCount = value.count;
        value = (Progress) shared.total.d();
        v.d.w(value);
        totalCount = value.count;
        // These come straight from the DAO queries and update as the database changes.
        aideProgress = repo.database.aideDao().getAideProgress();
        legalProgress = repo.database.legalDao().getLegalProgress();
        progressState = new MutableLiveData(Boolean.TRUE);
    }
}
