/*
 * Opens species sheets for a returning user with 100 points and checks what they show and award.
 * start plays the splash and waits for the three home entries. The first test walks the
 * identification key in three steps to the oak sheet and checks tabs, images, pictograms, +10
 * points and the stored viewed id "1". The second opens Chevreuil from the list, checks +5 points
 * and that back restores the bottom bar. The class also holds the static settle and find helpers
 * that the other tests use.
 */
package com.peldavik.clesdeforet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ONF.clesdeforet.R;
import com.google.android.material.tabs.TabLayout;
import com.peldavik.clesdeforet.ui.MainActivity;
import com.peldavik.clesdeforet.ui.SplashActivity;

import java.time.Duration;
import java.util.Arrays;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import repository.SharedRepository;
import storage.PreferencesStore;

/** The species sheet, opened from the identification key or from the list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class SpeciesSheetTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shared by start and the assertions that read points and viewed species.
     */
    private final PreferencesStore store = new PreferencesStore(app);
    private MainActivity main;

    /** A returning user with 100 points, from the launcher to home. */
    private NavController start() throws InterruptedException {
        new SharedRepository(store).setFirstConnection(System.currentTimeMillis());
        // 100 points as a base, so the gains read as 110 and 105.
        store.editor.putInt(store.pointsKey, 100).commit();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity.class);
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().visible().get();
        // Home entries arrive asynchronously; three shown means home is ready.
        settle(() -> ((RecyclerView) main.findViewById(R.id.home_listView)).getChildCount() == 3);
        return Navigation.findNavController(main, R.id.nav_host_fragment);
    }

    @Test
    public void fromTheKeyTheSheetShowsTheSpeciesAndGivesTenPoints() throws Exception {
        NavController nav = start();
        ((RecyclerView) main.findViewById(R.id.home_listView)).getChildAt(0).performClick();
        for (String step : Arrays.asList("Mon arbre a des feuilles", "Les feuilles sont lobées", "Il porte des glands sur un long pédoncule")) {
            // Each step's row appears only after the previous click; the click goes to the text's
            // parent row.
            settle(() -> find(main.findViewById(R.id.home_pourcours_listView), step) != null);
            ((View) find(main.findViewById(R.id.home_pourcours_listView), step).getParent()).performClick();
        }
        settle(() -> find(main.findViewById(R.id.nav_host_fragment), "Chêne pédonculé") != null);
        assertEquals(R.id.navigation_espece, nav.getCurrentDestination().getId());
        TabLayout descriptionTabs = main.findViewById(R.id.table_description);
        // The image loads later, so this waits for its drawable before checking it.
        settle(() -> ((ImageView) main.findViewById(R.id.image_zoom)).getDrawable() != null);

        // The bottom bar is hidden while a sheet is shown.
        assertEquals(View.GONE, main.findViewById(R.id.nav_view).getVisibility());
        assertTrue(find(main.findViewById(R.id.nav_host_fragment), "Chêne pédonculé").isShown());
        assertEquals("Description", descriptionTabs.getTabAt(0).getText().toString());
        assertEquals("Habitat", descriptionTabs.getTabAt(1).getText().toString());
        assertTrue(find(main.findViewById(R.id.pager_description),
                "Grand arbre aux feuilles lobées et aux glands portés par un long pédoncule.").isShown());
        ViewPager2 images = main.findViewById(R.id.nested_espece);
        // The oak sheet has two images, the first being the one zoomed.
        assertEquals(2, images.getAdapter().getItemCount());
        ImageView firstImage = main.findViewById(R.id.image_zoom);
        assertEquals(R.drawable.chene_1, shadowOf(firstImage.getDrawable()).getCreatedFromResId());
        RecyclerView pictograms = main.findViewById(R.id.pager_Pictogramme);
        // Three pictograms in order: leaf, fruit, bark.
        assertEquals(3, pictograms.getChildCount());
        int[] expected = {R.drawable.picto_arbres_feuille, R.drawable.picto_arbres_fruit, R.drawable.picto_arbres_ecorce};
        for (int i = 0; i < 3; i++) {
            // Each pictogram row's icon is its first child.
            ImageView picto = (ImageView) ((ViewGroup) pictograms.getChildAt(i)).getChildAt(0);
            assertEquals(expected[i], shadowOf(picto.getDrawable()).getCreatedFromResId());
        }

        // 100 + 10 points for a sheet reached through the key.
        assertEquals(110, store.sharedPreferences.getInt(store.pointsKey, 0));
        // The viewed id is saved later, so this waits for it before comparing the whole set.
        settle(() -> viewed().contains("1"));
        assertEquals(Set.of("1"), viewed());
    }

    @Test
    public void fromTheListTheSheetGivesFivePointsAndBackShowsTheBar() throws Exception {
        NavController nav = start();
        main.findViewById(R.id.navigation_liste).performClick();
        settle(() -> find(main.findViewById(R.id.listView), "Chevreuil") != null);
        ((View) find(main.findViewById(R.id.listView), "Chevreuil").getParent()).performClick();
        settle(() -> main.findViewById(R.id.table_description) != null);

        assertEquals(R.id.navigation_espece, nav.getCurrentDestination().getId());
        assertEquals(View.GONE, main.findViewById(R.id.nav_view).getVisibility());
        // 100 + 5 points for a sheet opened from the list.
        assertEquals(105, store.sharedPreferences.getInt(store.pointsKey, 0));

        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Back returns to the list and shows the bottom bar again.
        assertEquals(R.id.navigation_liste, nav.getCurrentDestination().getId());
        assertEquals(View.VISIBLE, main.findViewById(R.id.nav_view).getVisibility());
    }

    private Set<String> viewed() {
        // An empty set when nothing is stored yet.
        return store.sharedPreferences.getStringSet(store.viewedEspecesKey, Set.of());
    }

    /**
     * A check that settle calls again before each round, written as a lambda by callers.
     */
    interface Condition {
        boolean holds();
    }

    /** Lets Room and the background save finish, and the main looper deliver and lay out. */
    static void settle(Condition condition) throws InterruptedException {
        // At most 300 rounds, 3 s of real sleep and 6 s of looper time; the condition is checked
        // before each round, so a true condition returns at once, and a false one returns without
        // failing.
        for (int i = 0; i < 300 && !condition.holds(); i++) {
            // The real sleep lets background threads run, which advancing the looper alone does
            // not.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** The same in steps of 100 ms, at most rounds of them, for animations, the quiz and the player. */
    static void settle(Condition condition, int rounds) throws InterruptedException {
        // For example 5 rounds give 500 ms of looper time, and 300 rounds give 30 s.
        for (int i = 0; i < rounds && !condition.holds(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The shown text view with this text under view. */
    static TextView find(View view, String text) {
        // An exact text match on a shown view; inside a hidden parent isShown is false, so nothing
        // is found there.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            // Depth first in child order; the first match wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
