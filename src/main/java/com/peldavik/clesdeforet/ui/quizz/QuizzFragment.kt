/*
 * Inflates the quiz screen through data binding, links the view model and the view lifecycle to
 * the layout, and fills the answers list through an adapter whose callback runs after each answer.
 * A correct answer adds 25 points through the host activity's view model. Any answer saves
 * progress for the current quiz id, sets the end-state height of the motion layout's target view
 * from the first answer row, and then moves to that end state. Quiz details are observed for the
 * view's lifetime and passed to QuizzObserver along with the binding and the adapter.
 */
package com.peldavik.clesdeforet.ui.quizz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.QuizzBinding
import app.quiz.BaseHiltFragment
import app.quiz.QuizzAdapter
import com.ONF.clesdeforet.R
import com.peldavik.clesdeforet.ui.MainActivity

class QuizzFragment : BaseHiltFragment() {

    private val viewModel: QuizzViewModel by viewModels()
    private val DEFAULT_INDEX = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<QuizzBinding>(inflater, R.layout.fragment_quizz, container, false)
        binding.quizzViewModel = viewModel
        // Using the view lifecycle rather than the fragment's own lifecycle stops layout bindings
        // from updating a view that has been destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        val quizzAdapter = QuizzAdapter(object: QuizzAdapter.OnAnswerListener {
            override fun onResult(result: Boolean) {
                if(result) {
                    // The cast assumes MainActivity hosts this fragment; any other host throws
                    // ClassCastException.
                    val activity = (this@QuizzFragment.activity as MainActivity)
                    activity.mainViewModel.addPoints(25)
                }

                with(viewModel) {
                    // The !! means the quiz details must be loaded before any answer arrives; a
                    // null value throws here.
                    sharedPreferenceRepository.saveQuizProgress(quizDetails.value!!.quizz.id)
                }

                // Row 0 gives the reference height. This lookup returns null when that row is not
                // laid out, and the !! below then throws.
                val viewHolder = binding.answersList.findViewHolderForAdapterPosition(DEFAULT_INDEX)

                val constraintSetEndId = R.id.end
                // Constraint set of the motion layout's end state
                val constraintSet = binding.motionLayout.getConstraintSet(constraintSetEndId)
                
                val targetId = R.id.quizz_linearlout_end


                // Constraint of the target view within that set
                val constraintEnd = constraintSet.getConstraint(targetId)

                val quizzLayoutParams = constraintEnd.layout
                // The height is set in the end constraint set before the transition starts, so the
                // animation ends at the new size; a 120-pixel first row gives 170.
                quizzLayoutParams.mHeight = viewHolder!!.itemView.height + 50
                binding.motionLayout.transitionToState(constraintSetEndId)
            }
        })

        with(binding) {
            answersList.setHasFixedSize(true)
            answersList.adapter = quizzAdapter
            answersList.layoutManager = LinearLayoutManager(activity)
        }

        with(viewModel) {
            quizDetails.observe(viewLifecycleOwner, QuizzObserver(binding, quizzAdapter))
        }


        return binding.root
    }
}
