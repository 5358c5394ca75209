package com.peldavik.clesdeforet.ui.home;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies this fragment as the owner whose ViewModelStore and factory are used.
 */
public final class ParcoursOwnerSupplier extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public ParcoursOwnerSupplier(Fragment $receiver) {
        super(0);
        this.$this_viewModels = $receiver;
    }

    @Override
    public final Fragment invoke() {
        return this.$this_viewModels;
    }
}
