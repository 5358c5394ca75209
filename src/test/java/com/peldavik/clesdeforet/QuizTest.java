/*
 * Plays the quiz of a returning user from the launcher and checks answers, points and rounds. Each
 * shown question is looked up in RIGHT, and answer rows are told apart by their bound title text.
 * A wrong tap then a right tap earns nothing, while each later question answered right at the
 * first try adds 25 and stores its id. Once all six are answered, next leaves no answers, and
 * leaving and reopening the quiz starts a new round.
 */
package com.peldavik.clesdeforet;

import static com.peldavik.clesdeforet.SpeciesSheetTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.QuizzQuestionsItemBinding;
import com.ONF.clesdeforet.R;
import com.peldavik.clesdeforet.ui.MainActivity;
import com.peldavik.clesdeforet.ui.SplashActivity;

import java.time.Duration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import repository.SharedRepository;
import storage.PreferencesStore;

/** The quiz: a question and its answers, wrong and right taps, points, next, and a new round. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    /** The right answer of each question of the seed database. */
    private static final Map<String, String> RIGHT = new HashMap<>();

    static {
        RIGHT.put("Quel arbre porte des glands ?", "Le chêne");
        RIGHT.put("Combien de doigts marque l'empreinte du chevreuil ?", "Deux");
        RIGHT.put("Quel rapace chante « hou-hou » la nuit ?", "La chouette hulotte");
        RIGHT.put("L'épicéa est-il un conifère ?", "Oui");
        RIGHT.put("Quel rapace fait du vol sur place ?", "Le faucon crécerelle");
        RIGHT.put("Quel animal laisse une empreinte à cinq doigts ?", "Le blaireau");
    }

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Built on the same application, so it reads what the app stored.
     */
    private final PreferencesStore store = new PreferencesStore(app);
    private MainActivity main;

    @Test
    public void answersGivePointsAndNextGoesThroughTheQuestionsThenStartsAgain() throws Exception {
        new SharedRepository(store).setFirstConnection(System.currentTimeMillis());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity.class);
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().visible().get();
        // 25 points before any answer, the base the later sums add to.
        assertEquals(25, points());

        main.findViewById(R.id.navigation_quizz).performClick();
        String first = question();
        RecyclerView answers = answers();
        // At least one right and one wrong row to tap.
        assertTrue(answers.getChildCount() >= 2);

        // A wrong tap marks the row and gives nothing; the right one afterwards still gives nothing.
        View wrong = row(first, false);
        wrong.performClick();
        // The condition is never true, so this always plays five rounds, 500 ms of looper time,
        // for the tap's feedback.
        settle(() -> false, 5);
        // The wrong row is found again after the tap and shows the error color.
        assertEquals(color(R.color.quizz_reponse_error), background(row(first, false)));
        assertEquals(25, points());
        row(first, true).performClick();
        settle(() -> false, 5);
        // A right answer after a wrong one earns no points.
        assertEquals(25, points());
        // Only the right answer's row remains, shown in the good color.
        assertEquals(1, answers.getChildCount());
        assertEquals(color(R.color.quizz_reponse_good), background(answers.getChildAt(0)));
        Set<String> stored = store.sharedPreferences.getStringSet(store.answeredQuizzKey, new HashSet<>());
        // The question is stored as answered even though no points were given.
        assertEquals(1, stored.size());

        // Next shows another question; right at the first try gives 25 and stores its id.
        Set<String> seen = new HashSet<>();
        seen.add(first);
        // Questions 2 to 6, each answered right first: after question n the points are 25 + 25 ×
        // (n − 1), for example 150 after the sixth.
        for (int n = 2; n <= RIGHT.size(); n++) {
            next();
            String shown = question();
            // add returns false on a repeat, so a question shown twice fails with its text.
            assertTrue(shown, seen.add(shown));
            row(shown, true).performClick();
            settle(() -> false, 5);
            assertEquals(25 + 25 * (n - 1), points());
            assertEquals(n, store.sharedPreferences.getStringSet(store.answeredQuizzKey, null).size());
        }
        next();
        // After the sixth question, next shows no answers.
        assertEquals(0, answers().getChildCount());

        // Everything is answered: coming back to the quiz starts a new round.
        main.findViewById(R.id.navigation_home).performClick();
        main.findViewById(R.id.navigation_quizz).performClick();
        assertTrue(RIGHT.containsKey(question()));
        assertFalse(answers().getChildCount() == 0);
    }

    private int points() {
        return main.getMainViewModel().points.getValue();
    }

    private RecyclerView answers() {
        return main.findViewById(R.id.quizz_reponses);
    }

    private void next() throws InterruptedException {
        String before = ((TextView) main.findViewById(R.id.quizz_question)).getText().toString();
        main.findViewById(R.id.quizz_suivant).performClick();
        // Waits up to 300 rounds of 100 ms until the question text changes; settle returns without
        // failing, so later asserts catch a stuck screen.
        settle(() -> !before.equals(((TextView) main.findViewById(R.id.quizz_question)).getText().toString()), 300);
    }

    /** The question on screen, once it and its answers are shown. */
    private String question() throws InterruptedException {
        settle(() -> {
            TextView text = main.findViewById(R.id.quizz_question);
            RecyclerView list = main.findViewById(R.id.quizz_reponses);
            // Ready once the question has text and at least one answer row is shown.
            return text != null && text.length() > 0 && list.getChildCount() > 0;
        }, 300);
        String text = ((TextView) main.findViewById(R.id.quizz_question)).getText().toString();
        assertTrue(text, RIGHT.containsKey(text));
        return text;
    }

    /** The row of the right answer of the question, or of a wrong one. */
    private View row(String question, boolean right) {
        RecyclerView list = answers();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            String label = ((QuizzQuestionsItemBinding) DataBindingUtil.getBinding(row)).title.getText().toString();
            // Comparing the match with the flag picks the right answer's row when right is true,
            // otherwise the first row with another label.
            if (label.equals(RIGHT.get(question)) == right) {
                return row;
            }
        }
        throw new AssertionError("no " + (right ? "right" : "wrong") + " answer shown for " + question);
    }

    private int background(View row) {
        // The bound background view must carry a ColorDrawable, or the cast fails.
        return ((ColorDrawable) ((QuizzQuestionsItemBinding) DataBindingUtil.getBinding(row)).background.getBackground()).getColor();
    }

    private int color(int id) {
        // Resolves the resource to the ARGB value that ColorDrawable.getColor returns.
        return ContextCompat.getColor(app, id);
    }
}
