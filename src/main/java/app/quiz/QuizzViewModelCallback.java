/*
 * Mapping function for the quiz view model, where kind selects one of three stages. One stage
 * queries the database for quizzes. Another shuffles a quiz list and keeps the unanswered ones.
 * The third takes a quiz from a list and sorts its answers. The last two also write back to the
 * view model's quizzes, exhausted and finished state.
 */
package app.quiz;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MutableLiveData;

import com.peldavik.clesdeforet.ui.quizz.QuizzViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.nature.QuizDetails;
import kotlin.collections.CollectionsKt;

public final class QuizzViewModelCallback
        implements Function {

    public final int type;
    public final QuizzViewModel viewModel;

    public QuizzViewModelCallback(QuizzViewModel viewModel, int kind) {
        type = kind;
        this.viewModel = viewModel;
    }

    /**
     * Kind 0 loads all quizzes, kind 1 filters out the answered ones, and any other kind picks the
     * next quiz: the last one of the history, which "Next" drops.
     */
    @Override
    public final Object apply(Object obj) {
        switch (type) {
            case 0: {
                QuizzViewModel model = this.viewModel;
                return model.repository.database.quizzDao().getAll();
            }

            case 1: {
                QuizzViewModel model = this.viewModel;
                List it = (List) obj;
                // Posting false first clears any earlier exhausted signal each time a fresh list
                // arrives.
                model.exhausted.postValue(false);
                Iterable candidates = CollectionsKt.shuffled(it);
                // skip the quizzes whose id is already in the answered set
                List<QuizDetails> unanswered = new ArrayList<>();
                Iterator iterator = candidates.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    QuizDetails details = (QuizDetails) next;
                    // The answered set is read once per candidate and must already hold a set,
                    // since contains is called on it directly.
                    Set<Integer> answeredIds = model.answeredIds.getValue();
                    if (!answeredIds.contains(details.quizz.id)) {
                        unanswered.add(details);
                    }
                }
                model.quizzes = unanswered;
                // When every quiz is answered, fall back to the full list so the quiz restarts;
                // for example, 5 quizzes with all 5 ids answered yields all 5 again.
                if (unanswered.isEmpty()) {
                    model.quizzes = model.allQuizzes.getValue();
                }
                return new MutableLiveData(model.quizzes);
            }

            default: {
                QuizzViewModel model = this.viewModel;
                List it = (List) obj;
                QuizDetails quizDetails = (QuizDetails) CollectionsKt.lastOrNull(it);
                // An empty list means no quiz remains, so both exhausted and finished are posted
                // and a LiveData holding null is returned.
                if (quizDetails == null) {
                    model.exhausted.postValue(true);
                    model.finished.postValue(true);
                } else {
                    // Sorting by id gives the choices a stable order, whatever order they arrived
                    // in.
                    quizDetails.reponses = CollectionsKt.sortedWith(quizDetails.reponses, new ReponseComparator());
                }
                return new MutableLiveData(quizDetails);
            }
        }
    }
}
