/*
 * Room query declarations for quiz questions: every question with its answers in random order, and
 * the number of questions.
 */
package app.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import app.nature.QuizDetails;

@Dao
public interface QuizzDao {
    @Query("SELECT * FROM quizz_question ORDER BY RANDOM() ")
    LiveData<List<QuizDetails>> getAll();

    @Query("SELECT COUNT (*) FROM QUIZZ_QUESTION ")
    LiveData<Integer> countQuizzQuestions();


}
