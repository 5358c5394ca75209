/*
 * Moves the profile popup's motion layout to its start state when the page gains focus and to its
 * end state when it loses focus, reacting to FicheViewModel page changes.
 */
package com.peldavik.clesdeforet.ui.profil;

import com.ONF.clesdeforet.R;

import app.databinding.ProfileTabsBinding;

import fiche.FicheViewModel;

public final class MotionToggleListener implements FicheViewModel.PageChangeListener {
    public final ProfileTabsBinding profileBinding;

    public MotionToggleListener(ProfileTabsBinding profileBinding) {
        this.profileBinding = profileBinding;
    }

    @Override
    public void onFocusChanged(boolean isFocused) {
        profileBinding.popupMotion.transitionToState(isFocused ? R.id.start : R.id.end);
    }
}
