package profile.help

import androidx.lifecycle.ViewModel

/**
 * State of the help tab: what its FAQ / legal-mention buttons and its "replay onboarding" button do.
 */
class FicheDetailViewModel : ViewModel() {
    @JvmField var dismissListener: DismissListener? = null
    @JvmField var allPointsListener: AllPointsListener? = null

    interface DismissListener {
        fun onDismissChange(isMentionLegale: Boolean)
    }

    interface AllPointsListener {
        fun onAllPoints()
    }
}
