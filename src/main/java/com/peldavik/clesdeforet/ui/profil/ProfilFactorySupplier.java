/*
 * Supplies the host activity's default view model factory. requireActivity throws if the fragment
 * is not attached, so this may only run after attach.
 */
package com.peldavik.clesdeforet.ui.profil;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ProfilFactorySupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }

    public ProfilFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
