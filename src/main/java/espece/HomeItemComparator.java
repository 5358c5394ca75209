/*
 * Orders ImageItem objects by their ordre field, ascending, so a species' images are shown in that
 * order in the slideshow.
 */
package espece;

import java.util.Comparator;

import app.nature.ImageItem;

public final class HomeItemComparator<T> implements Comparator {

    @Override
    public final int compare(Object a_raw, Object b_raw) {
        ImageItem a = (ImageItem) a_raw;
        ImageItem b = (ImageItem) b_raw;
        // compareValues places a null ordre before any non-null value.
        return kotlin.comparisons.ComparisonsKt.compareValues(a.ordre, b.ordre);
    }
}
