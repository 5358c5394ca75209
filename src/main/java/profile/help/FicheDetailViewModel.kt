package profile.help

import androidx.lifecycle.ViewModel

/**
 * State of the help tab: what its FAQ / legal-mention buttons and its "replay onboarding" button do.
 */
class FicheDetailViewModel : ViewModel() {
    @JvmField var dismissListener: PopupDismissListener? = null
    @JvmField var actionListener: PopupActionListener? = null

    interface PopupDismissListener {
        fun onDismiss(isMentionLegale: Boolean)
    }

    interface PopupActionListener {
        fun onAction()
    }
}
