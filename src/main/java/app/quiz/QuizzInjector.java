/*
 * Injection entry point that supplies the quiz fragment's dependencies.
 */
package app.quiz;

import com.peldavik.clesdeforet.ui.quizz.QuizzFragment;

public interface QuizzInjector {
    void injectQuizzFragment(QuizzFragment fragment);
}
