/*
 * Returns the host activity's view model store, so the FicheViewModel built from it is shared with
 * the activity and any other fragments that scope to it.
 */
package com.peldavik.clesdeforet.ui.profil;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ProfilStoreSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return fragment.requireActivity().getViewModelStore();
    }

    public ProfilStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
