/*
 * Returns the fragment given at construction as the view model owner, so the list view model is
 * stored and built against that fragment rather than its activity.
 */
package com.peldavik.clesdeforet.ui.liste;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ListeOwnerSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return fragment;
    }

    public ListeOwnerSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
