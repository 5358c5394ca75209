/*
 * Shows a progress card that can flip between a front and a back face, bound to this fragment's
 * view model and to the hosting activity's main view model. The view is built in a set order:
 * inflate and bind, set up the flip animators, attach click handlers, observe the two loading
 * counts, then choose whether the motion layout animates or jumps to its end. Loading state is
 * shared through the view model's two loading flags and progressState. The animation flags live in
 * the activity's view model. The hosting activity must be a MainActivity, or each cast throws
 * ClassCastException.
 */
package app.progression

import android.animation.AnimatorInflater
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.ONF.clesdeforet.R
import com.peldavik.clesdeforet.ui.MainActivity
import com.peldavik.clesdeforet.ui.profil.progression.ProfilProgressionViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ProfilProgressionBinding

@AndroidEntryPoint
class ProfilProgressionFragment : ProfilProgressionFragmentBase() {
    val viewModel: ProfilProgressionViewModel by viewModels()
    /**
     * Starts true for each new fragment instance and flips on every card click, so it always names
     * the face the next click turns away from.
     */
    var isFrontShown = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: ProfilProgressionBinding = DataBindingUtil.inflate(inflater, R.layout.profil_progression, container, false)
        binding.progressionViewModel = viewModel
        binding.mainViewModel = (activity as MainActivity).mainViewModel
        binding.setLifecycleOwner(viewLifecycleOwner)

        val backAnim = AnimatorInflater.loadAnimator(context, R.animator.back_animator)
        val frontAnim = AnimatorInflater.loadAnimator(context, R.animator.front_animator)
        val scale = this.requireContext().resources.displayMetrics.density
        // Scales with screen density so the flip looks the same on any screen: at density 2.0 the
        // distance is 100000 px. A large distance keeps the rotating face from being distorted by
        // perspective.
        val cameraDistance = 50000 * scale
        binding.layoutCardProgressionFront.cameraDistance = cameraDistance
        binding.layoutCardProgressionBack.cameraDistance = cameraDistance
        binding.layoutCardProgression.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // When isFrontShown, the front animator plays on layoutCardProgressionFront and the
                // back animator on layoutCardProgressionBack. The else branch swaps the targets, so
                // each click reverses the previous flip.
                if (isFrontShown) {
                    frontAnim.setTarget(binding.layoutCardProgressionFront)
                    frontAnim.start()
                    backAnim.setTarget(binding.layoutCardProgressionBack)
                    backAnim.start()
                } else {
                    frontAnim.setTarget(binding.layoutCardProgressionBack)
                    frontAnim.start()
                    backAnim.setTarget(binding.layoutCardProgressionFront)
                    backAnim.start()
                }
                isFrontShown = !isFrontShown
            }
        })
        binding.primaryButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                requireActivity().finish()
            }
        })
        viewModel.especeCount.observe(viewLifecycleOwner) { progress ->
            viewModel.isLoadingEspeceCount = false
            // Once the species count arrives, the state stays true only while the quiz count is
            // still loading. If species arrives first, it is true; when quiz then arrives, it
            // becomes false.
            viewModel.progressState.value = viewModel.isLoadingQuizzCount
            // A count of -1 turns off the entrance animation for later views as well, since the
            // flag sits in the activity's view model.
            if (progress == -1) {
                (activity as MainActivity).mainViewModel.animationEnabled.value = false
            }
        }
        viewModel.quizzCount.observe(viewLifecycleOwner) { progress ->
            viewModel.isLoadingQuizzCount = false
            // Mirrors the species observer, so progressState is false once both counts have
            // arrived, in either order.
            viewModel.progressState.value = viewModel.isLoadingEspeceCount
            if (progress == -1) {
                (activity as MainActivity).mainViewModel.animationPending.value = false
            }
        }
        // Play the transition only when enabled and pending; otherwise jump straight to the end state
        if ((activity as MainActivity).mainViewModel.animationEnabled.value!!) {
            // Both flags must already hold a value, or the !! throws NullPointerException.
            if ((activity as MainActivity).mainViewModel.animationPending.value!!) {
                binding.motionLayout.transitionToState(R.id.end)
            } else {
                binding.motionLayout.progress = 1.0f
            }
        } else {
            binding.motionLayout.progress = 1.0f
        }
        (activity as MainActivity).mainViewModel.animationPending.value = false
        // Binds now, before the pager lays the page out: views changed under the hidden content
        // during that pass lose their layout requests, and the card would keep its faces at 0x0.
        binding.executePendingBindings()
        return binding.root
    }

    companion object {
        const val DEFAULT_TAB = 0
    }
}
