/*
 * Gets the view model store from whatever owner the producer returns. The cast throws
 * ClassCastException if that owner is not a ViewModelStoreOwner.
 */
package com.peldavik.clesdeforet.ui.liste;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ListeStoreSupplier extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    @Override
    public Object invoke() {
        return ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
    }

    public ListeStoreSupplier(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
