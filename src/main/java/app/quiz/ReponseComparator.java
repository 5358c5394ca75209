package app.quiz;

import java.util.Comparator;

import app.nature.QuizAnswer;
import kotlin.comparisons.ComparisonsKt;

public final class ReponseComparator<T>
        implements Comparator {
    /**
     * Orders answers by id through compareValues.
     */
    @Override
    public final int compare(Object obj, Object obj2) {
        Integer it = ((QuizAnswer) obj).id;
        return ComparisonsKt.compareValues(it, ((QuizAnswer) obj2).id);
    }
}
