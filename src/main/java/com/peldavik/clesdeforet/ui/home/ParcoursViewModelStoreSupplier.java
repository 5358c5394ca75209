/*
 * Returns the ViewModelStore of the owner produced by ownerProducer, which HomeParcoursFragment's
 * lazy view model uses.
 */
package com.peldavik.clesdeforet.ui.home;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ParcoursViewModelStoreSupplier extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public ParcoursViewModelStoreSupplier(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStore invoke() {
        // The cast throws if the owner is not a ViewModelStoreOwner; a Fragment is one.
        ViewModelStore store = ((ViewModelStoreOwner)this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
        return store;
    }
}
