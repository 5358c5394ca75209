package app.nav;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

/**
 * The two destination helpers of navigation-ui that UiCallbackAdapter and WeakDestinationListener
 * use; navigation-ui 2.3.5 keeps them package-private in NavigationUI, so they are written here.
 */
public final class NavigationHelpers {
    private NavigationHelpers() {
    }

    /** True when the destination, or one of the graphs that hold it, has this id. */
    public static boolean matchesDestination(NavDestination destination, int destId) {
        NavDestination current = destination;
        // Walks up the parents until it finds a match or reaches the root graph, which is then
        // compared once more below.
        while (current.getId() != destId && current.getParent() != null) {
            current = current.getParent();
        }
        return current.getId() == destId;
    }

    /** The graph's start destination, followed down through nested graphs. */
    public static NavDestination findStartDestination(NavGraph graph) {
        NavDestination start = graph;
        while (start instanceof NavGraph) {
            // findNode returns null for an unknown start id; null fails instanceof, so the method
            // then returns null.
            start = ((NavGraph) start).findNode(((NavGraph) start).getStartDestination());
        }
        return start;
    }
}
