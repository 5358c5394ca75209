package app.nav;

import android.view.Menu;
import android.view.MenuItem;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.ONF.clesdeforet.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.peldavik.clesdeforet.model.MasterCategorie;
import com.peldavik.clesdeforet.ui.espece.HomeEspeceViewModel;
import com.peldavik.clesdeforet.ui.home.HomeParcoursViewModel;
import com.peldavik.clesdeforet.ui.widget.ImageViewZoom;
import com.peldavik.clesdeforet.ui.widget.ParallalxAnimation;

import app.player.Mp3Adapter;
import collections.Lists;
import data.Repository;
import espece.ImageSlideAdapter;
import mapping.Mapper;
import navbar.NavigationBar;
import navigation.ActivityNavigation;
import navigation.Destination;
import navigation.DestinationGraph;
import navigation.NavigationController;
import navigation.NavigationOptions;
import profil.ProfilPages;
import util.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * One adapter serves several callback interfaces. target is cast to whatever each callback
 * expects, and type picks the branch in apply and onChanged.
 */
public final class UiCallbackAdapter implements NavigationBar.OnNavigationItemSelectedListener, Mapper, Observer,
        TabLayoutMediator.TabConfigurationStrategy, NestedScrollView.OnScrollChangeListener {
    public final Object target;
    public final int type;

    public UiCallbackAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        NavigationController navController = (NavigationController) this.target;
        Preconditions.checkParameterNotNull(navController, "$navController");
        Preconditions.checkParameterNotNull(item, "item");
        int enterAnim;
        int exitAnim;
        int popEnterAnim;
        int popExitAnim;
        Destination current = navController.getCurrentDestination();
        Preconditions.checkNotNull(current);
        DestinationGraph curr_g = current.parent;

        Preconditions.checkNotNull(curr_g);

        // This is null when the item id is not a node of the current destination's parent graph. A
        // null lookup falls through to the animator set below.
        Destination s = curr_g.findNode(item.getItemId());

        // activity destinations use view animations, the others use animators
        if (s instanceof ActivityNavigation.ActivityDestination) {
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
        boolean popUpToInclusive = false;
        // Items whose order lacks the CATEGORY_SECONDARY bit clear the back stack up to and
        // including the graph's start destination. Secondary items keep the back stack, so popUpTo
        // stays -1.
        if ((item.getOrder() & Menu.CATEGORY_SECONDARY) == 0) {
            popUpTo = DestinationGraph.findStartDestination(navController.getGraph()).id;
            popUpToInclusive = true;
        }


        NavigationOptions navOp = new NavigationOptions(true, true,
                popUpTo, false, popUpToInclusive,
                enterAnim, exitAnim, popEnterAnim, popExitAnim);

        // An IllegalArgumentException from navigate is reported as unhandled. On success, the item
        // is handled only if the new current destination matches its id.
        try {
            navController.navigate(item.getItemId(), null, navOp);
            Destination newDestination = navController.getCurrentDestination();
            boolean handled = (newDestination != null) && ImageBindingAdapter.matchesDestination(newDestination, item.getItemId());
            return handled;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public Object apply(Object value) {
        LiveData liveData = null;
        // Type 3 loads especes by the Integer value. Any other type treats target as a
        // HomeParcoursViewModel.
        switch (type) {
            case 3:
                Preconditions.checkParameterNotNull(((HomeEspeceViewModel) this.target), "this$0");
                Preconditions.checkExpressionNotNull((Integer) value, "it");
                liveData = ((HomeEspeceViewModel) this.target).repo.database.especeDao().getByEspece((Integer) value);

                break;
            default:
                ArrayList list;
                list = (ArrayList) value;

                Preconditions.checkParameterNotNull(((HomeParcoursViewModel) this.target), "this$0");
                // A null or empty stack leaves liveData null, which throws below. A stack of more
                // than one entry loads the children of its last id. A single entry loads by the
                // selected category's idBase, which must be set.
                if (((ArrayList<Integer>) ((HomeParcoursViewModel) this.target).categoryStack.getValue()) == null || ((ArrayList<Integer>) ((HomeParcoursViewModel) this.target).categoryStack.getValue()).isEmpty())
                    liveData = null;
                else if (((ArrayList<Integer>) ((HomeParcoursViewModel) this.target).categoryStack.getValue()).size() > 1) {
                    liveData = ((HomeParcoursViewModel) this.target).repo.database.categorieDao().getByParentId(((Number) Lists.last(((ArrayList<Integer>) ((HomeParcoursViewModel) this.target).categoryStack.getValue()))).intValue());
                } else {
                    Repository repository = ((HomeParcoursViewModel) this.target).repo;

                    Preconditions.checkNotNull(((MasterCategorie) ((HomeParcoursViewModel) this.target).selectedCategory.getValue()));

                    String idBase = ((MasterCategorie) ((HomeParcoursViewModel) this.target).selectedCategory.getValue()).getIdBase();
                    Objects.requireNonNull(repository);
                    Preconditions.checkParameterNotNull(idBase, "parent");
                    liveData = repository.database.categorieDao().getByParent(idBase);
                }
                // This branch never returns null. The throw null still ends it if
                // throwUninitialized returns.
                if (liveData == null) {
                    Preconditions.throwUninitialized("new");
                    throw null;
                }
                break;
        }
        return liveData;
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        Preconditions.checkParameterNotNull(((ParallalxAnimation) this.target), "this$0");
        // The scroll offsets are not passed on. Any scroll change makes the layouts update.
        ParallalxAnimation.updateLayouts((ParallalxAnimation) this.target);
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        Preconditions.checkParameterNotNull(((ArrayList) this.target), "$listeFragment");
        // position indexes the target list directly, so the tab count must not exceed the list
        // size.
        tab.a(((ProfilPages.Page) ((ArrayList) this.target).get(position)).title);
    }

    @Override
    public void onChanged(Object value) {
        switch (type) {
            case 2:
                ImageSlideAdapter adapter;
                adapter = (ImageSlideAdapter) this.target;

                Preconditions.checkParameterNotNull(adapter, "this$0");
                adapter.zoomState.setValue((ImageViewZoom.ZoomState) value);
                break;

            // The new list replaces tracks before the notifier fires, so listeners see the updated
            // list.
            default:
                Preconditions.checkParameterNotNull(((Mp3Adapter) this.target), "$adapter");
                Preconditions.checkExpressionNotNull((List) value, "list");
                ((Mp3Adapter) this.target).tracks = (List) value;

                ((Mp3Adapter) this.target).notifier.notifyChanged();
                break;
        }
    }
}
