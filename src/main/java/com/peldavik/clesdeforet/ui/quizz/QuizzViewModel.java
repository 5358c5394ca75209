/*
 * Holds the quiz screen's state as three chained switchMap LiveData, each rebuilt when the one
 * before it changes. It also holds flags that start false and the answered ids from the shared
 * repository. quizzes has no initial value.
 */
package com.peldavik.clesdeforet.ui.quizz;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import java.util.List;
import java.util.Set;

import app.nature.QuizDetails;
import app.quiz.QuizzViewModelCallback;
import repository.Repository;
import repository.SharedRepository;

/**
 * Quiz state: all questions from the database, the unanswered ones in random order (quizHistory,
 * which "Next" shortens) and the question on screen (quizDetails).
 */
public final class QuizzViewModel extends ViewModel {
    public final Repository repository;
    public final SharedRepository sharedPreferenceRepository;

    public final MutableLiveData<Boolean> exhausted = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> finished = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    public final LiveData<Set<Integer>> answeredIds;
    public List<QuizDetails> quizzes;

    public final LiveData<List<QuizDetails>> allQuizzes;
    public final LiveData<List<QuizDetails>> quizHistory;
    public final LiveData<QuizDetails> quizDetails;

    public QuizzViewModel(Repository repository, SharedRepository sharedPreferenceRepository) {
        this.repository = repository;
        this.sharedPreferenceRepository = sharedPreferenceRepository;
        // This is the same LiveData instance as the repository's, so answers recorded there show
        // here without copying.
        this.answeredIds = sharedPreferenceRepository.answeredIds;
        // The constant source triggers callback 0 only once this chain gains an observer, since
        // switchMap runs nothing while unobserved.
        this.allQuizzes = Transformations.switchMap(new MutableLiveData<>(true), new QuizzViewModelCallback(this, 0));
        this.quizHistory = Transformations.switchMap(allQuizzes, new QuizzViewModelCallback(this, 1));
        // Each link uses the same callback class, told apart by 0, 1 or 2. A new upstream value
        // replaces the downstream source.
        this.quizDetails = Transformations.switchMap(quizHistory, new QuizzViewModelCallback(this, 2));
    }
}
