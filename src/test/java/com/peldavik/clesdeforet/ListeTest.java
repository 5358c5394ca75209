/*
 * Exercises the species list screen on a tall screen configuration so that all twelve rows are
 * laid out at once. A returning user who has already seen species 5, the Chevreuil, opens the
 * list. It must show every species in the order of ALL, with a mark on each row except the one
 * already seen. Search, the Rapaces category checkbox, clearing each filter, and a tap that opens
 * the Hêtre commun sheet are then checked in turn. names reads each row's second child as its
 * name, and row climbs from a name to its row view.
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
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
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
import org.robolectric.annotation.Config;

import repository.SharedRepository;
import storage.PreferencesStore;

/** The species list: every species by name, search, category filter, seen marks, and a tap. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class ListeTest {
    /**
     * Expected names in display order. Accented initials sort with their plain letter, so Épervier
     * falls between Chouette and Faucon.
     */
    private static final List<String> ALL = Arrays.asList("Blaireau", "Bouleau verruqueux", "Buse variable",
            "Chêne pédonculé", "Chevreuil", "Chouette hulotte", "Épervier d'Europe", "Épicéa commun",
            "Faucon crécerelle", "Hêtre commun", "Renard roux", "Sanglier");
    private MainActivity main;

    @Test
    public void theListSearchesFiltersMarksAndOpensSpecies() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedRepository shared = new SharedRepository(new PreferencesStore(app));
        shared.setFirstConnection(System.currentTimeMillis());
        // Stored before launch, so the list already sees this id as seen when it first loads.
        shared.addViewedEspece(5); // the roe deer was seen before
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity.class);
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().visible().get();
        NavController nav = Navigation.findNavController(main, R.id.nav_host_fragment);
        main.findViewById(R.id.navigation_liste).performClick();

        assertEquals(ALL, names(ALL));
        for (String name : ALL) {
            // The third child of a row is its mark: GONE for the Chevreuil, which was seen, and
            // VISIBLE for every other species.
            View mark = ((ViewGroup) row(name)).getChildAt(2);
            assertEquals(name, name.equals("Chevreuil") ? View.GONE : View.VISIBLE, mark.getVisibility());
        }

        EditText query = main.findViewById(R.id.search_src_text);
        // The query has no accent, yet it must match Chêne pédonculé; it is submitted as a search
        // action.
        query.setText("chene");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(Arrays.asList("Chêne pédonculé"), names(Arrays.asList("Chêne pédonculé")));
        // Emptying the text restores the full list without any search action.
        query.setText("");
        assertEquals(ALL, names(ALL));

        // Checking Rapaces keeps only the four birds of prey, and unchecking it brings back all
        // species.
        CheckBox rapaces = (CheckBox) find(main.findViewById(R.id.list_listeView_categorie), "Rapaces");
        rapaces.performClick();
        List<String> birds = Arrays.asList("Buse variable", "Chouette hulotte", "Épervier d'Europe", "Faucon crécerelle");
        assertEquals(birds, names(birds));
        rapaces.performClick();
        assertEquals(ALL, names(ALL));

        row("Hêtre commun").performClick();
        // Waits for the sheet's description table before checking the destination, because
        // navigation and layout can lag behind the click.
        settle(() -> main.findViewById(R.id.table_description) != null);
        assertEquals(R.id.navigation_espece, nav.getCurrentDestination().getId());
        // Hêtre commun is species id 2.
        assertEquals(2, nav.getCurrentBackStackEntry().getArguments().getInt("espece"));
        settle(() -> find(main.findViewById(R.id.nav_host_fragment), "Hêtre commun") != null);
        assertEquals(View.VISIBLE, find(main.findViewById(R.id.nav_host_fragment), "Hêtre commun").getVisibility());
    }

    private View row(String name) {
        return (View) find(main.findViewById(R.id.listView), name).getParent();
    }

    /** The species names the list shows, once they are the expected ones or after a while. */
    private List<String> names(List<String> expected) throws InterruptedException {
        List<String> names = new ArrayList<>();
        settle(() -> {
            names.clear();
            RecyclerView list = main.findViewById(R.id.listView);
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                names.add(((TextView) ((ViewGroup) list.getChildAt(i)).getChildAt(1)).getText().toString());
            }
            return names.equals(expected);
        });
        return names;
    }
}
