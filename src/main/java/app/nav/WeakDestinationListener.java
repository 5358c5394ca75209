/*
 * Marks the bar items whose id matches each new destination as checked, reaching the bar only
 * through a weak reference so the listener does not keep the view alive.
 */
package app.nav;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import java.lang.ref.WeakReference;
import java.util.Objects;

import com.google.android.material.navigation.NavigationBarView;
import androidx.navigation.NavDestination;
import androidx.navigation.NavController;
import kotlin.jvm.internal.Intrinsics;

/**
 * Checks the menu items matching the new destination. Holds the view weakly and
 * removes itself from the controller's listeners once the view is gone.
 */
public final class WeakDestinationListener implements NavController.OnDestinationChangedListener {

    public final WeakReference<NavigationBarView> menuRef;
    public final NavController navController;

    public WeakDestinationListener(WeakReference<NavigationBarView> navigationViewRef,
            NavController navController) {
        this.menuRef = navigationViewRef;
        this.navController = navController;
    }

    @Override
    public void onDestinationChanged(NavController controller,
            NavDestination destination, Bundle arguments) {
        // The reference is read before anything else, because a collected view means there is
        // nothing left to update.
        NavigationBarView view = menuRef.get();
        Intrinsics.checkNotNullParameter(destination, "destination");
        if (view == null) {
            // The stored controller, not the controller argument, is the one this listener
            // unregisters from, so later changes no longer call it.
            Objects.requireNonNull(navController);
            navController.removeOnDestinationChangedListener(this);
            return;
        }
        Menu menu = view.getMenu();
        Intrinsics.checkNotNullExpressionValue(menu, "view.menu");
        // Every item is tested, and each match is checked; items that do not match are left as
        // they are here.
        for (int h = 0, size = menu.size(); h < size; h++) {
            MenuItem item = menu.getItem(h);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(index)");
            if (NavigationHelpers.matchesDestination(destination, item.getItemId())) {
                item.setChecked(true);
            }
        }
    }
}
