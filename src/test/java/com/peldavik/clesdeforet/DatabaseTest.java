/*
 * Checks the packaged database content: species with their descriptions, images and pictograms,
 * the step tree of each home category, and quiz questions with their answers. Setup takes the
 * database from the app's own repository provider, so the test reads the same AppDb instance the
 * app would. Every query returns LiveData, and valueOf waits for the first value by pumping the
 * main looper while the queries run off the main thread.
 */
package com.peldavik.clesdeforet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.di.AppComponent;
import app.format.PictogramNames;
import app.nature.ImageItem;
import app.nature.QuizAnswer;
import app.nature.QuizDetails;
import app.nature.Species;
import app.nature.SpeciesDetails;
import app.nature.SpeciesPictogram;
import app.nature.Step;

import com.peldavik.clesdeforet.db.AppDb;
import com.peldavik.clesdeforet.model.MasterCategorie;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The packaged seed database, read through the app's own component and repository. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    private Context app;
    private AppDb db;

    @Before
    public void openThroughTheComponent() {
        app = RuntimeEnvironment.getApplication();
        // The application must be CleForetApp for this cast to work; its generated component is
        // the app's dependency graph.
        AppComponent component = (AppComponent) ((CleForetApp) app).generatedComponent();
        db = AppComponent.repositoryProvider(component).get().database;
    }

    /** Observes like a screen does: Room computes on its executor and posts to the main looper. */
    private static <T> T valueOf(LiveData<T> liveData) throws InterruptedException {
        final List<T> values = new ArrayList<>();
        Observer<T> observer = values::add;
        liveData.observeForever(observer);
        // Polls up to 500 times with 10 ms sleeps, about five seconds in all. Each round idles the
        // main looper so a posted value reaches the observer, and the loop stops at the first
        // value.
        for (int i = 0; i < 500 && values.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The observer is detached before the assertion, so a timeout does not leave it registered
        // on the LiveData.
        liveData.removeObserver(observer);
        assertFalse("no value from the database", values.isEmpty());
        return values.get(0);
    }

    @Test
    public void speciesAreListedAndDetailed() throws Exception {
        List<Species> species = valueOf(db.especeDao().getAll());
        // The species come back in a fixed order: indexes 0, 5 and 11 pin the first, a middle and
        // the last name.
        assertEquals(12, species.size());
        assertEquals("Blaireau", species.get(0).nom);
        assertEquals("Chêne pédonculé", species.get(5).nom);
        assertEquals("Épicéa commun", species.get(11).nom);
        assertEquals(Integer.valueOf(12), valueOf(db.especeDao().countEspeces()));

        SpeciesDetails chene = valueOf(db.especeDao().getWithDetailsById(1));
        assertEquals("arbres", chene.espece.categorie);
        assertEquals(Arrays.asList("Description", "Habitat"),
                Arrays.asList(chene.descriptions.get(0).titre, chene.descriptions.get(1).titre));
        List<String> images = new ArrayList<>();
        for (ImageItem image : chene.images) {
            images.add(image.ordre + ":" + image.nom);
            // Image names carry a file extension. With it dropped, the name must match a drawable
            // resource, so a nonzero identifier shows the image is packaged.
            String drawable = image.nom.substring(0, image.nom.lastIndexOf('.'));
            assertNotEquals(0, app.getResources().getIdentifier(drawable, "drawable", app.getPackageName()));
        }
        // The expected order is ordre 2, then ordre 1, so the images are not sorted by ordre.
        assertEquals(Arrays.asList("2:chene_2.png", "1:chene_1.png"), images);
        List<SpeciesPictogram> pictograms = new ArrayList<>(chene.pictogrammes);
        // The pictograms are sorted by their natural ordering before formatting, because the order
        // the relation returns is not asserted.
        Collections.sort(pictograms);
        List<String> names = new ArrayList<>();
        for (SpeciesPictogram pictogram : pictograms) {
            names.add(PictogramNames.format(pictogram.pictogramme));
        }
        assertEquals(Arrays.asList("feuille", "fruit", "ecorce"), names);
        // An unknown id yields a null value rather than no value at all, so valueOf still returns.
        assertNull(valueOf(db.especeDao().getWithDetailsById(99)));
    }

    @Test
    public void everyCategoryHasAStepTreeLeadingToSpecies() throws Exception {
        // For every home category, the roots must exist, have no parent and belong to that
        // category.
        for (MasterCategorie categorie : MasterCategorie.listMasterCategorie.getValue()) {
            List<Step> roots = valueOf(db.etapeDao().getRootByCategorie(categorie.getIdBase()));
            assertFalse(categorie.getIdBase(), roots.isEmpty());
            for (Step root : roots) {
                assertNull(root.idParent);
                assertEquals(categorie.getIdBase(), root.categorie);
            }
        }
        // Step 4 has two children, each pointing at a species: id 2 first, then id 4.
        List<Step> children = valueOf(db.etapeDao().getByParent(4));
        assertEquals(2, children.size());
        assertEquals(Integer.valueOf(2), children.get(0).idEspece);
        assertEquals("L'écorce est lisse et grise", children.get(0).description);
        assertEquals(Integer.valueOf(4), children.get(1).idEspece);
    }

    @Test
    public void quizQuestionsComeWithTheirAnswers() throws Exception {
        List<QuizDetails> questions = valueOf(db.quizzDao().getAll());
        assertEquals(6, questions.size());
        for (QuizDetails question : questions) {
            // Each question has two to four answers, all linked back to it, with exactly one
            // valid. The failure message names the question.
            assertTrue(question.reponses.size() >= 2 && question.reponses.size() <= 4);
            int valid = 0;
            for (QuizAnswer answer : question.reponses) {
                assertEquals(question.quizz.id, answer.idQuestion);
                valid += answer.valide ? 1 : 0;
            }
            assertEquals(question.quizz.libelle, 1, valid);
        }
        assertEquals(Integer.valueOf(6), valueOf(db.quizzDao().countQuizzQuestions()));
    }
}
