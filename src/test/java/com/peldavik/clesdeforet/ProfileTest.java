/*
 * Checks the profile screen of a returning user: the progression card at 250 and at 500 points,
 * and the help tab with its FAQ, legal notes, popup and onboarding replay. openProfile seeds the
 * preferences, plays the splash, opens the profile tab and keeps the activity in main for the
 * helpers. Room data and tabs load asynchronously, so each step waits with SpeciesSheetTest's
 * settle and locates shown text with its find. The tall screen qualifier lets the card, the lists
 * and the popup be laid out with a real size.
 */
package com.peldavik.clesdeforet;

import static com.peldavik.clesdeforet.SpeciesSheetTest.find;
import static com.peldavik.clesdeforet.SpeciesSheetTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ONF.clesdeforet.R;
import com.google.android.material.tabs.TabLayout;
import com.peldavik.clesdeforet.ui.MainActivity;
import com.peldavik.clesdeforet.ui.SplashActivity;
import com.peldavik.clesdeforet.ui.onBoarding.OnBoardingActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import repository.SharedRepository;
import storage.PreferencesStore;

/** The profile: progression tab, help tab with its FAQ, legal notes, popup and onboarding replay. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class ProfileTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by openProfile, which every test calls first.
     */
    private MainActivity main;

    /** A returning user with these points, two species seen and one quiz answered, from the launcher to the profile. */
    private NavController openProfile(int points) throws InterruptedException {
        PreferencesStore store = new PreferencesStore(app);
        SharedRepository shared = new SharedRepository(store);
        // With a stored first connection, MainActivity stays on home rather than handing over to
        // onboarding.
        shared.setFirstConnection(System.currentTimeMillis());
        // Two species ids and one quiz id, which the counters later show as 2/12 and 1/6.
        shared.addViewedEspece(1);
        shared.addViewedEspece(5);
        shared.saveQuizProgress(3);
        // 250 is half of the 500 maximum; 500 reaches it.
        store.editor.putInt(store.pointsKey, points).commit();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity.class);
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Builds MainActivity from the intent the splash queued.
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().visible().get();
        main.findViewById(R.id.navigation_Profil).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returned so the tests can check which destination is current.
        return Navigation.findNavController(main, R.id.nav_host_fragment);
    }

    private View pager() {
        // Looked up on each call, so after a back navigation it returns the pager now in the
        // hierarchy.
        return main.findViewById(R.id.profil_pager);
    }

    @Test
    public void theProgressionTabShowsThePointsTheBadgeAndTheCounters() throws Exception {
        openProfile(250);
        // The counters fill in later, so this waits until both denominators are shown.
        settle(() -> find(pager(), "/12") != null && find(pager(), "/6") != null);

        TabLayout tabs = main.findViewById(R.id.profil_tab);
        assertEquals("PROGRESSION", tabs.getTabAt(0).getText().toString());
        assertEquals("AIDE", tabs.getTabAt(1).getText().toString());
        // The front of the card: the points circle, the badge of the level and the share of the maximum.
        ViewGroup front = main.findViewById(R.id.layout_card_progression_front);
        assertTrue(laidOut(front));
        // 250 of 500 points is shown as 50%.
        assertTrue(find(front, "50%") != null);
        ProgressBar circle = null;
        ImageView badge = null;
        // Scans only direct children; a missing ProgressBar or ImageView leaves null and fails on
        // first use.
        for (int i = 0; i < front.getChildCount(); i++) {
            View child = front.getChildAt(i);
            if (child instanceof ProgressBar) {
                circle = (ProgressBar) child;
            } else if (child instanceof ImageView) {
                badge = (ImageView) child;
            }
        }
        assertEquals(250, circle.getProgress());
        assertEquals(500, circle.getMax());
        // At 250 points the card shows the second badge drawable.
        assertEquals(R.drawable.ic_mon_profil_badge2, shadowOf(badge.getDrawable()).getCreatedFromResId());
        // Two species consulted out of twelve, one quiz validated out of six.
        View species = main.findViewById(R.id.layout_nb_espece);
        assertTrue(find(species, "2") != null && find(species, "/12") != null);
        View quiz = main.findViewById(R.id.layout_nb_quizz_valide);
        assertTrue(find(quiz, "1") != null && find(quiz, "/6") != null);

        // A tap on the card flips it to the key, still locked below the maximum.
        main.findViewById(R.id.layout_card_progression).performClick();
        // One second of looper time for the flip animation to end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Exact alphas: the front fully hidden and the back fully shown.
        assertEquals(0f, front.getAlpha(), 0f);
        View back = main.findViewById(R.id.layout_card_progression_back);
        assertEquals(1f, back.getAlpha(), 0f);
        assertTrue(laidOut(back));
        // Below the maximum the back shows the locked message.
        assertTrue(find(pager(), "Atteignez 100 % des points pour débloquer la clé de la nuit.") != null);
    }

    @Test
    public void atTheMaximumTheBackOfTheCardShowsTheUnlockedKey() throws Exception {
        openProfile(500);
        settle(() -> find(pager(), "/12") != null && find(pager(), "/6") != null);

        assertTrue(laidOut(main.findViewById(R.id.layout_card_progression_front)));
        main.findViewById(R.id.layout_card_progression).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(laidOut(main.findViewById(R.id.layout_card_progression_back)));
        // At the maximum the key image and its button are laid out with a real size.
        assertTrue(laidOut(main.findViewById(R.id.profil_key)));
        assertTrue(laidOut(find(pager(), "Y aller")));
        assertTrue(find(pager(), "Bravo ! Vous avez débloqué la clé de la nuit.") != null);
        // The locked message is gone once the key is unlocked.
        assertNull(find(pager(), "Atteignez 100 % des points pour débloquer la clé de la nuit."));
    }

    /** Shown on screen with a real size, not laid out 0×0. */
    private static boolean laidOut(View view) {
        // isShown also needs every ancestor visible and attached; the size check rules out views
        // never measured.
        return view != null && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0;
    }

    @Test
    public void theHelpTabOpensTheFaqTheLegalNotesThePopupAndTheOnboarding() throws Exception {
        NavController nav = openProfile(250);
        ((ViewPager2) pager()).setCurrentItem(1, false);
        settle(() -> find(pager(), "Foire aux questions") != null);

        // The popup opens from the help tab and a tap on it closes it.
        MotionLayout popup = main.findViewById(R.id.popup_motion);
        View popupContent = main.findViewById(R.id.popup_container);
        // The popup content is hidden until an entry opens it.
        assertFalse(popupContent.isShown());
        find(pager(), "Je ne trouve pas mon espèce").performClick();
        // drawn always returns true, but each check draws a frame, which moves the transition on
        // until progress reaches 1.
        settle(() -> drawn(popup) && popupContent.isShown() && popup.getProgress() == 1f);
        assertEquals(1f, popup.getProgress(), 0f);
        assertTrue(find(popupContent, "Je ne trouve pas mon espèce").isShown());
        // A tap on the content plays the transition back to 0 and hides it.
        popupContent.performClick();
        settle(() -> drawn(popup) && popup.getProgress() == 0f);
        assertEquals(0f, popup.getProgress(), 0f);
        assertFalse(popupContent.isShown());

        find(pager(), "Foire aux questions").performClick();
        RecyclerView list = settleList();
        assertEquals(R.id.navigation_faq, nav.getCurrentDestination().getId());
        // The FAQ has four entries.
        assertEquals(4, list.getAdapter().getItemCount());
        assertTrue(find(list, "Comment gagner des points ?") != null);
        assertTrue(find(list, "Chaque nouvelle fiche consultée et chaque quiz réussi du premier coup vous rapportent des points.") != null);
        // The FAQ screen has no legal title; this tells it apart from the legal screen, which uses
        // the same list id.
        assertNull(find(main.findViewById(R.id.nav_host_fragment), "Mentions légales"));

        // Back returns to the profile, after which the help tab is selected again before its
        // entries are read.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.navigation_Profil, nav.getCurrentDestination().getId());
        ((ViewPager2) pager()).setCurrentItem(1, false);
        settle(() -> find(pager(), "Mentions légales") != null);
        find(pager(), "Mentions légales").performClick();
        list = settleList();
        // The legal screen reuses the list id, here with three entries.
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(find(main.findViewById(R.id.nav_host_fragment), "Mentions légales") != null);
        assertTrue(find(list, "Données personnelles") != null);

        // Replaying the onboarding from help and finishing it comes back to the profile.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewPager2) pager()).setCurrentItem(1, false);
        settle(() -> find(pager(), "Revoir le tutoriel") != null);
        find(pager(), "Revoir le tutoriel").performClick();
        Intent replay = shadowOf(app).getNextStartedActivity();
        assertEquals(OnBoardingActivity.class.getName(), replay.getComponent().getClassName());
        // The extra marks onboarding as replayed from help.
        assertTrue(replay.getBooleanExtra("origine_aide", false));
        OnBoardingActivity onBoarding = Robolectric.buildActivity(OnBoardingActivity.class, replay).setup().visible().get();
        onBoarding.findViewById(R.id.intro_btn_skip).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(onBoarding.isFinishing());
        // Nothing new is started: finishing the replay returns to the existing MainActivity, which
        // is still on the profile.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(main.isFinishing());
        assertEquals(R.id.navigation_Profil, nav.getCurrentDestination().getId());
    }

    /** Draws a frame of the view, as the screen would: MotionLayout moves its transitions on when drawn. */
    private static boolean drawn(View view) {
        // A 1×1 bitmap is enough; only the draw pass matters.
        view.draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        return true;
    }

    private RecyclerView settleList() throws InterruptedException {
        // The list can be absent until navigation ends, so null is checked before the cast.
        settle(() -> main.findViewById(R.id.aide_list_categorie) != null
                && ((RecyclerView) main.findViewById(R.id.aide_list_categorie)).getChildCount() > 0);
        return main.findViewById(R.id.aide_list_categorie);
    }
}
