/*
 * Builds the help screen by inflating a layout with data binding and attaching two view models:
 * one shared across the host activity and one scoped to this fragment. Two listeners are then set
 * on the fragment-scoped model. One navigates to the FAQ destination with the isMentionLegale
 * flag, makes the bottom navigation bar visible and records the FAQ screen. The other starts the
 * onboarding activity, marking it as opened from help.
 */
package profile.help

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.FicheBaseBinding
import fiche.FicheViewModel
import helpers.Screens
import com.ONF.clesdeforet.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.peldavik.clesdeforet.ui.MainActivity
import com.peldavik.clesdeforet.ui.onBoarding.OnBoardingActivity

class AideFragment : Fragment() {
    /**
     * Scoped to the activity, so other fragments of the same activity get this same instance.
     */
    private val profileModel: FicheViewModel by activityViewModels()
    private val helpModel: FicheDetailViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FicheBaseBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.profil_aide,
            container,
            false
        )
        binding.ficheViewModel = profileModel
        binding.detailViewModel = helpModel
        // Lets LiveData used in the layout refresh the bound views.
        binding.lifecycleOwner = this


        helpModel.openFaqListener = object: FicheDetailViewModel.OpenFaqListener {
            override fun onOpenFaq(isMentionLegale: Boolean) {
                val args = hashMapOf<String, Any>("isMentionLegale" to isMentionLegale)
                val bundle = Bundle()
                // The map was just built with this key, so the flag is always copied into the
                // bundle.
                if (args.containsKey("isMentionLegale")) {
                    bundle.putBoolean("isMentionLegale", args["isMentionLegale"] as Boolean)
                }
                findNavController().navigate(R.id.action_navigation_Profil_to_navigation_faq, bundle)
                var navbar = activity?.findViewById<BottomNavigationView>(R.id.nav_view)
                navbar?.visibility = View.VISIBLE
                (activity as? MainActivity)?.trackScreen(Screens.SCREEN_FAQ)
            }
        }

        helpModel.replayOnBoardingListener = object: FicheDetailViewModel.ReplayOnBoardingListener {
            override fun onReplayOnBoarding() {
                // Throws if the host activity is not a MainActivity.
                val activity = this@AideFragment.activity as MainActivity
                Intent(activity, OnBoardingActivity::class.java)
                    .apply { putExtra("origine_aide", true) }
                    .also { activity.startActivity(it) }
            }
        }

        profileModel.fiche = profileModel.fiche

        return binding.root
    }
}
