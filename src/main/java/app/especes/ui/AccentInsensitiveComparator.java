/*
 * Orders Species by name after removing combining marks, so accented and plain spellings sort
 * together.
 */
package app.especes.ui;

import app.nature.Species;

import java.text.Normalizer;
import java.util.Comparator;
import java.util.regex.Pattern;

public final class AccentInsensitiveComparator<T> implements Comparator {
    @Override
    public final int compare(Object t1, Object t2) {
        String decomposed1 = Normalizer.normalize(((Species) t1).nom, Normalizer.Form.NFD);
        // NFD splits a letter such as é into e plus a combining accent, and removing \p{Mn} leaves
        // e; the final comparison stays case-sensitive, and non-Species arguments fail the cast.
        String name1 = Pattern.compile("\\p{Mn}+").matcher(decomposed1).replaceAll("");
        String decomposed2 = Normalizer.normalize(((Species) t2).nom, Normalizer.Form.NFD);
        String name2 = Pattern.compile("\\p{Mn}+").matcher(decomposed2).replaceAll("");
        return kotlin.comparisons.ComparisonsKt.compareValues(name1, name2);
    }
}
