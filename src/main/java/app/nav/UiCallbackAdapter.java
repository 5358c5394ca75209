/*
 * Adapts one object to five callback interfaces by casting the stored target to the class each
 * callback needs, so an instance works only for the callback its target fits. Selecting a bottom
 * navigation item navigates with single-top options. In apply and onChanged, the type field picks
 * the branch: apply maps a species id or the category stack to DAO LiveData, and onChanged pushes
 * a zoom direction or a track list into an adapter. The scroll and tab callbacks ignore type.
 */
package app.nav;

import android.view.Menu;
import android.view.MenuItem;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.ONF.clesdeforet.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.peldavik.clesdeforet.ui.espece.HomeEspeceViewModel;
import com.peldavik.clesdeforet.ui.home.HomeParcoursViewModel;
import com.peldavik.clesdeforet.ui.widget.ImageViewZoom;
import com.peldavik.clesdeforet.ui.widget.ParallalxAnimation;

import app.player.Mp3Adapter;
import kotlin.collections.CollectionsKt;
import repository.Repository;
import espece.ImageSlideAdapter;
import androidx.arch.core.util.Function;
import com.google.android.material.navigation.NavigationBarView;
import androidx.navigation.ActivityNavigator;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import pages.ProfilPagerAdapter;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class UiCallbackAdapter implements NavigationBarView.OnItemSelectedListener, Function, Observer,
        TabLayoutMediator.TabConfigurationStrategy, NestedScrollView.OnScrollChangeListener {
    /**
     * Each callback casts this to its own class, so a mismatched target throws ClassCastException.
     */
    public final Object target;
    /**
     * Read only by apply and onChanged: apply treats 3 as species lookup and any other value as
     * stage lookup, while onChanged treats 2 as zoom and anything else as tracks.
     */
    public final int type;

    public UiCallbackAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        NavController navController = (NavController) this.target;
        Intrinsics.checkNotNullParameter(navController, "$navController");
        Intrinsics.checkNotNullParameter(item, "item");
        int enterAnim;
        int exitAnim;
        int popEnterAnim;
        int popExitAnim;
        // Both the current destination and its parent graph must exist, or checkNotNull throws
        // before any navigation happens.
        NavDestination current = navController.getCurrentDestination();
        Intrinsics.checkNotNull(current);
        NavGraph parentGraph = current.getParent();

        Intrinsics.checkNotNull(parentGraph);

        // May be null when the parent graph lacks the id; null then takes the animator branch.
        NavDestination itemDestination = parentGraph.findNode(item.getItemId());

        // activity destinations use view animations, the others use animators
        if (itemDestination instanceof ActivityNavigator.Destination) {
            enterAnim = R.anim.nav_default_enter_anim;
            exitAnim = R.anim.nav_default_exit_anim;
            popEnterAnim = R.anim.nav_default_pop_enter_anim;
            popExitAnim = R.anim.nav_default_pop_exit_anim;

        } else {
            enterAnim = R.animator.nav_default_enter_anim;
            exitAnim = R.animator.nav_default_exit_anim;
            popEnterAnim = R.animator.nav_default_pop_enter_anim;
            popExitAnim = R.animator.nav_default_pop_exit_anim;
        }


        int popUpTo = -1;
        // Items whose order lacks the CATEGORY_SECONDARY bit clear the back stack up to (not
        // including) the graph's start destination. Secondary items keep the back stack, so popUpTo
        // stays -1.
        if ((item.getOrder() & Menu.CATEGORY_SECONDARY) == 0) {
            popUpTo = NavigationHelpers.findStartDestination(navController.getGraph()).getId();
        }


        // Single top stops reselecting an item from stacking a second copy, and inclusive false
        // keeps the start destination itself on the stack.
        NavOptions navOptions = new NavOptions.Builder().setLaunchSingleTop(true)
                .setPopUpTo(popUpTo, false)
                .setEnterAnim(enterAnim).setExitAnim(exitAnim).setPopEnterAnim(popEnterAnim).setPopExitAnim(popExitAnim).build();

        // Returns true only if navigation landed on a destination matching the item; an unknown id
        // makes navigate throw IllegalArgumentException, giving false.
        try {
            navController.navigate(item.getItemId(), null, navOptions);
            NavDestination newDestination = navController.getCurrentDestination();
            return (newDestination != null) && NavigationHelpers.matchesDestination(newDestination, item.getItemId());
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public Object apply(Object value) {
        LiveData liveData = null;
        switch (type) {
            case 3:
                Intrinsics.checkNotNullParameter(((HomeEspeceViewModel) this.target), "this$0");
                Intrinsics.checkNotNullExpressionValue((Integer) value, "it");
                // The emitted value is taken as a species id and replaced by the DAO's LiveData
                // for it.
                liveData = ((HomeEspeceViewModel) this.target).repo.database.especeDao().getWithDetailsById((Integer) value);

                break;
            default:
                ArrayList list;
                list = (ArrayList) value;

                Intrinsics.checkNotNullParameter(((HomeParcoursViewModel) this.target), "this$0");
                // A null or empty category stack leaves liveData null, which ends in the throw
                // below.
                if (((HomeParcoursViewModel) this.target).categoryStack.getValue() == null || ((HomeParcoursViewModel) this.target).categoryStack.getValue().isEmpty())
                    liveData = null;
                else if (((HomeParcoursViewModel) this.target).categoryStack.getValue().size() > 1) {
                    // With two or more entries, children of the newest entry are loaded: a stack
                    // of [4, 9] queries getByParent(9).
                    liveData = ((HomeParcoursViewModel) this.target).repo.database.etapeDao().getByParent(CollectionsKt.last(((HomeParcoursViewModel) this.target).categoryStack.getValue()).intValue());
                } else {
                    // With exactly one entry, root stages are loaded by the selected category's
                    // base id, which must be non-null.
                    Repository repository = ((HomeParcoursViewModel) this.target).repo;

                    Intrinsics.checkNotNull(((HomeParcoursViewModel) this.target).selectedCategory.getValue());

                    String idBase = ((HomeParcoursViewModel) this.target).selectedCategory.getValue().getIdBase();
                    Objects.requireNonNull(repository);
                    Intrinsics.checkNotNullParameter(idBase, "parent");
                    liveData = repository.database.etapeDao().getRootByCategorie(idBase);
                }
                // Guarantees this branch never returns null; every unresolved case throws instead.
                if (liveData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("new");
                    throw null;
                }
                break;
        }
        return liveData;
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        Intrinsics.checkNotNullParameter(((ParallalxAnimation) this.target), "this$0");
        // Scroll offsets are ignored; each scroll change triggers a full layout update.
        ParallalxAnimation.updateLayouts((ParallalxAnimation) this.target);
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        Intrinsics.checkNotNullParameter(((ArrayList) this.target), "$listeFragment");
        // The tab text comes from the page at the same index, so the list needs more than position
        // entries.
        tab.setText(((ProfilPagerAdapter.Page) ((ArrayList) this.target).get(position)).title);
    }

    @Override
    public void onChanged(Object value) {
        switch (type) {
            case 2:
                ImageSlideAdapter adapter;
                adapter = (ImageSlideAdapter) this.target;

                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // The emitted value must be a Direction, which is copied into the adapter's zoom
                // state.
                adapter.zoomState.setValue((ImageViewZoom.Direction) value);
                break;

            default:
                Intrinsics.checkNotNullParameter(((Mp3Adapter) this.target), "$adapter");
                // The list reference is replaced outright and every row redrawn, as no per-item
                // diff is computed.
                Intrinsics.checkNotNullExpressionValue((List) value, "list");
                ((Mp3Adapter) this.target).tracks = (List) value;

                ((Mp3Adapter) this.target).notifyDataSetChanged();
                break;
        }
    }
}
