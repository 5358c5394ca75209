package com.peldavik.clesdeforet.ui.quizz

import androidx.lifecycle.Observer
import app.databinding.QuizzBinding
import app.nature.QuizDetails
import app.quiz.QuizzAdapter

/**
 * Shows a new question: its answers as fresh rows, nothing tapped yet, and the panel of the
 * motion layout back at its start. With no question left the rows are emptied.
 */
class QuizzObserver(private val binding: QuizzBinding, private val adapter: QuizzAdapter) : Observer<QuizDetails?> {
    override fun onChanged(quizDetails: QuizDetails?) {
        // A fresh list for each question, so rows are never carried over; a null question or null
        // answers give no rows.
        adapter.items = quizDetails?.reponses?.mapTo(ArrayList()) { QuizzAdapter.ReponseItem(it) } ?: ArrayList()
        // Both flags are reset before the notify so rebound rows draw as untapped.
        adapter.isSolved = false
        adapter.hasWrongAnswer = false
        adapter.notifyDataSetChanged()
        binding.motionLayout.progress = 0f
    }
}
