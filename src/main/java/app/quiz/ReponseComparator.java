/*
 * Orders quiz answers by ascending id; compareValues places a null id before any non-null one.
 */
package app.quiz;

import java.util.Comparator;

import app.nature.QuizAnswer;
import kotlin.comparisons.ComparisonsKt;

public final class ReponseComparator<T>
        implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((QuizAnswer) first).id, ((QuizAnswer) second).id);
    }
}
