package app.nav;

import java.util.Set;

import drawer.Drawer;
import util.Preconditions;

/**
 * Holds the top level destination ids, the drawer and the fallback navigate-up listener.
 */
public final class AppBarConfiguration {

    public final Set<Integer> topLevelDestinationIds;
    public final Drawer drawerLayout;
    public final OnNavigateUpListener onNavigateUpListener;

    /**
     * The marker argument is never read. The set and listener are stored as passed, with no copy
     * and no null check.
     */
    public AppBarConfiguration(Set<Integer> topLevelDestinationIds,
            Drawer drawerLayout,
            OnNavigateUpListener fallbackOnNavigateUpListener, Preconditions marker) {
        this.topLevelDestinationIds = topLevelDestinationIds;
        this.drawerLayout = drawerLayout;
        this.onNavigateUpListener = fallbackOnNavigateUpListener;
    }

    public interface OnNavigateUpListener {
    }
}
