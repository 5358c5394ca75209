/*
 * Holds the id of the species being viewed and saves each new id in the background through
 * SaveViewedEspeceTask. The value is null until the first set.
 */
package com.peldavik.clesdeforet.ui.espece;

import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import java.util.Objects;

import repository.SaveViewedEspeceTask;
import repository.SharedRepository;

public final class ViewedEspeceIdLiveData extends MutableLiveData<Integer> {
    public ViewedEspeceIdLiveData(SharedRepository sharedRepo) {
        super();
        this.sharedRepo = sharedRepo;
    }

    @Override
    public void setValue(Integer value) {
        // Unboxing means setting null throws before anything is stored or saved.
        int intValue = value;
        // Observers get the new id at once. The save runs afterwards on the IO dispatcher in
        // GlobalScope, so it does not depend on any screen's lifecycle.
        super.setValue(intValue);
        SharedRepository sharedRepo = this.sharedRepo;
        Objects.requireNonNull(sharedRepo);
        // persist the new value in the background
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveViewedEspeceTask(sharedRepo, intValue, null));
    }

    public final SharedRepository sharedRepo;
}
