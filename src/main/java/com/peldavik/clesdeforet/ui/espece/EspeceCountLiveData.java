package com.peldavik.clesdeforet.ui.espece;

import androidx.lifecycle.MutableLiveData;

import coroutines.AppDispatchers;
import coroutines.AppScope;

import java.util.Objects;

import repository.SaveCountTask;
import repository.SharedRepository;

import tasks.CoroutineLauncher;

/**
 * An Integer LiveData whose setValue also saves the value on a background dispatcher. The
 * in-memory value is updated first, and the save completes later.
 */
public final class EspeceCountLiveData extends MutableLiveData<Integer> {
    public EspeceCountLiveData(SharedRepository sharedRepo) {
        super();
        this.sharedRepo = sharedRepo;
    }

    @Override
    public void setValue(Integer value) {
        // Passing a null value throws here through unboxing, before anything is stored.
        int intValue = value;
        super.setValue(intValue);
        SharedRepository sharedRepo = this.sharedRepo;
        Objects.requireNonNull(sharedRepo);
        // persist the new value in the background
        CoroutineLauncher.launch(AppScope.INSTANCE, AppDispatchers.background, 0, new SaveCountTask(sharedRepo, intValue, null), 2, null);
    }

    public final SharedRepository sharedRepo;
}
