/*
 * Runs as a coroutine block. invoke ignores its scope and continuation, records the species id
 * through SharedRepository.addViewedEspece, and returns Unit without suspending.
 */
package repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The background block that ViewedEspeceIdLiveData launches: stores one species as seen.
 */
public final class SaveViewedEspeceTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SharedRepository sharedRepo;
    public final int id;

    public SaveViewedEspeceTask(SharedRepository sharedRepo, int id, Continuation<? super Unit> completion) {
        this.sharedRepo = sharedRepo;
        this.id = id;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // addViewedEspece is synchronized and posts its LiveData values, so this can run on a
        // background thread.
        sharedRepo.addViewedEspece(id);
        return Unit.INSTANCE;
    }
}
