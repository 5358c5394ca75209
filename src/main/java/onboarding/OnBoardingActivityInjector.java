package onboarding;

import com.peldavik.clesdeforet.ui.onBoarding.OnBoardingActivity;

/**
 * Injection entry point the activity component exposes for OnBoardingActivity.
 */
public interface OnBoardingActivityInjector {
    /**
     * The activity component calls this to fill the activity's injected fields.
     */
    void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity);
}
