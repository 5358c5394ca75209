package app.nav;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import java.lang.ref.WeakReference;
import java.util.Objects;

import navbar.NavigationBar;
import navigation.Destination;
import navigation.NavigationController;
import util.Preconditions;

/**
 * Checks the menu items matching the new destination. Holds the view weakly and
 * removes itself from the controller's listeners once the view is gone.
 */
public final class WeakDestinationListener implements NavigationController.OnDestinationChangedListener {

    public final WeakReference<NavigationBar> menuRef;
    public final NavigationController navController;

    public WeakDestinationListener(WeakReference<NavigationBar> navigationViewRef,
            NavigationController navController) {
        this.menuRef = navigationViewRef;
        this.navController = navController;
    }

    @Override
    public void onDestinationChanged(NavigationController controller,
            Destination destination, Bundle arguments) {
        NavigationBar view = menuRef.get();
        Preconditions.checkParameterNotNull(destination, "destination");
        // Once the bar has been collected, the listener removes itself from the controller and
        // does nothing more.
        if (view == null) {
            Objects.requireNonNull(navController);
            navController.destinationListeners.remove(this);
            return;
        }
        Menu menu = view.getMenu();
        Preconditions.checkExpressionNotNull(menu, "view.menu");
        // Every item that matches the destination is checked. Items that do not match are not
        // touched here.
        for (int h = 0, size = menu.size(); h < size; h++) {
            MenuItem item = menu.getItem(h);
            Preconditions.checkCallResultNotNull(item, "getItem(index)");
            if (ImageBindingAdapter.matchesDestination(destination, item.getItemId())) {
                item.setChecked(true);
            }
        }
    }
}
