package profile.help

import androidx.lifecycle.ViewModel

/**
 * State of the help tab: what its FAQ / legal-mention buttons and its "replay onboarding" button do.
 */
class FicheDetailViewModel : ViewModel() {
    /**
     * Both listeners are null until the screen sets them.
     */
    @JvmField var openFaqListener: OpenFaqListener? = null
    @JvmField var replayOnBoardingListener: ReplayOnBoardingListener? = null

    interface OpenFaqListener {
        fun onOpenFaq(isMentionLegale: Boolean)
    }

    interface ReplayOnBoardingListener {
        fun onReplayOnBoarding()
    }
}
