/*
 * Bundles three values for navigation setup into public final fields, each assigned once in the
 * constructor; the nested listener interface declares no methods.
 */
package app.nav;

import java.util.Set;

import androidx.customview.widget.Openable;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Holds the top level destination ids, the drawer and the fallback navigate-up listener.
 */
public final class AppBarConfiguration {

    public final Set<Integer> topLevelDestinationIds;
    public final Openable drawerLayout;
    public final OnNavigateUpListener onNavigateUpListener;

    /**
     * The marker parameter is never read, and the other arguments are stored as given, with no
     * null checks.
     */
    public AppBarConfiguration(Set<Integer> topLevelDestinationIds,
            Openable drawerLayout,
            OnNavigateUpListener fallbackOnNavigateUpListener, DefaultConstructorMarker marker) {
        this.topLevelDestinationIds = topLevelDestinationIds;
        this.drawerLayout = drawerLayout;
        this.onNavigateUpListener = fallbackOnNavigateUpListener;
    }

    public interface OnNavigateUpListener {
    }
}
