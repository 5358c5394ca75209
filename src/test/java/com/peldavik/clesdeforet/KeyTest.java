/*
 * Drives the identification key through the real UI. A returning user launches from the splash
 * screen, picks the trees category on the home screen, and walks the step list down to a species
 * sheet. After each tap the test checks the step texts shown and the length of the header list,
 * which gains one entry per level. The header and the Back button are then used to go back up.
 * steps, tapStep and tapHeader work on the views of main, so main must be set first.
 */
package com.peldavik.clesdeforet;

import static com.peldavik.clesdeforet.SpeciesSheetTest.find;
import static com.peldavik.clesdeforet.SpeciesSheetTest.settle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.ONF.clesdeforet.R;
import com.peldavik.clesdeforet.ui.MainActivity;
import com.peldavik.clesdeforet.ui.SplashActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import repository.SharedRepository;
import storage.PreferencesStore;

/** The identification key: from a home category, step by step, to a species. */
@RunWith(RobolectricTestRunner.class)
public class KeyTest {
    private MainActivity main;

    @Test
    public void aCategoryLeadsStepByStepToItsSpecies() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A returning user: the first connection is already stored.
        new SharedRepository(new PreferencesStore(app)).setFirstConnection(System.currentTimeMillis());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity.class);
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        // Runs three seconds of main looper time so whatever the splash posts has run; the next
        // started intent must then name MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The recorded intent is replayed into a MainActivity built by Robolectric, because the
        // splash only records the start.
        main = Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
        NavController nav = Navigation.findNavController(main, R.id.nav_host_fragment);

        RecyclerView categories = main.findViewById(R.id.home_listView);
        // Waits until the home list shows three category rows; the first row is the trees.
        settle(() -> categories.getChildCount() == 3);
        categories.getChildAt(0).performClick(); // the trees
        assertEquals(R.id.navigation_home_parcours, nav.getCurrentDestination().getId());
        List<String> roots = Arrays.asList("Mon arbre a des feuilles", "Mon arbre a des aiguilles");
        assertEquals(roots, steps(roots));
        // A single header entry means the root level.
        assertEquals(1, header().getChildCount());

        tapStep("Mon arbre a des feuilles");
        List<String> leaves = Arrays.asList("Les feuilles sont lobées", "Les feuilles ne sont pas lobées");
        assertEquals(leaves, steps(leaves));
        assertEquals(2, header().getChildCount());

        // Tapping the first header entry returns to the root: the root steps come back and the
        // header drops to one entry.
        tapHeader(0);
        assertEquals(roots, steps(roots));
        assertEquals(1, header().getChildCount());

        tapStep("Mon arbre a des feuilles");
        // The leaves are awaited again before the next tap, so the list has rebound after the jump
        // back to the root.
        steps(leaves);
        tapStep("Les feuilles sont lobées");
        List<String> acorns = Arrays.asList("Il porte des glands sur un long pédoncule");
        assertEquals(acorns, steps(acorns));
        assertEquals(3, header().getChildCount());
        // A step that ends at a species opens its sheet, here species id 1, passed as the espece
        // argument.
        tapStep("Il porte des glands sur un long pédoncule");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.navigation_espece, nav.getCurrentDestination().getId());
        assertEquals(1, nav.getCurrentBackStackEntry().getArguments().getInt("espece"));

        // Back from the sheet shows the same level; Back again goes up one level.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.navigation_home_parcours, nav.getCurrentDestination().getId());
        assertEquals(acorns, steps(acorns));
        main.onBackPressed();
        // The second Back press stays on this screen and goes up one level of the key, leaving two
        // header entries.
        assertEquals(leaves, steps(leaves));
        assertEquals(2, header().getChildCount());
    }

    private RecyclerView header() {
        return main.findViewById(R.id.home_parcours_header_listview);
    }

    private void tapStep(String text) {
        RecyclerView list = main.findViewById(R.id.home_pourcours_listView);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView description = find(list.getChildAt(i), text);
            if (description != null) {
                ((View) description.getParent()).performClick();
                return;
            }
        }
        // No row holds the text, so the test fails with the text named.
        throw new AssertionError("no step " + text);
    }

    private void tapHeader(int position) {
        View entry = header().getChildAt(position);
        // A header entry is selected through its radio button, which is the entry itself or one of
        // its direct children.
        findRadio(entry).performClick();
    }

    /** The step texts the list shows, once they are the expected ones or after a while. */
    private List<String> steps(List<String> expected) throws InterruptedException {
        List<String> texts = new ArrayList<>();
        // The list is rebuilt from scratch on each try, so a failed attempt leaves no stale texts.
        settle(() -> {
            texts.clear();
            RecyclerView list = main.findViewById(R.id.home_pourcours_listView);
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                collectTexts(list.getChildAt(i), texts);
            }
            return texts.equals(expected);
        });
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        // Only shown text views are counted, so hidden labels in a row stay out of the comparison.
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static RadioButton findRadio(View view) {
        if (view instanceof RadioButton) {
            return (RadioButton) view;
        }
        // Searches only one level down. A radio button nested deeper is not found, and null is
        // returned.
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View child = ((ViewGroup) view).getChildAt(i);
            if (child instanceof RadioButton) {
                return (RadioButton) child;
            }
        }
        return null;
    }
}
