package app.quiz;

import java.util.Comparator;

import app.comparison.Comparisons;
import app.nature.QuizAnswer;

public final class ReponseComparator<T>
        implements Comparator {
    /**
     * Orders answers by id through compareValues.
     */
    @Override
    public final int compare(Object obj, Object obj2) {
        String it = ((QuizAnswer) obj).id;
        return Comparisons.compareValues(it, ((QuizAnswer) obj2).id);
    }
}
