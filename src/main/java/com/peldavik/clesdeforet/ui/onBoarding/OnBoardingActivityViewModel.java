/*
 * Keeps only the SharedRepository it is constructed with, exposed as a public field for the
 * onboarding screen.
 */
package com.peldavik.clesdeforet.ui.onBoarding;

import androidx.lifecycle.ViewModel;

import repository.SharedRepository;

public final class OnBoardingActivityViewModel extends ViewModel {
    public SharedRepository sharedRepo;

    public OnBoardingActivityViewModel(SharedRepository sharedRepo) {
        super();
        this.sharedRepo = sharedRepo;
    }
}
