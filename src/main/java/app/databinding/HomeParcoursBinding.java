/*
 * Abstract base for the route home screen binding. It keeps the two recycler views, the header
 * title, the header image and the motion layout root, and exposes the HomeParcoursViewModel as a
 * public field. Subclasses implement setViewModel; the implementation in this package stores the
 * model in that field and schedules a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldavik.clesdeforet.ui.home.HomeParcoursViewModel;

public abstract class HomeParcoursBinding extends ViewDataBinding {

    public final RecyclerView homeParcoursHeaderListview;

    public final RecyclerView homePourcoursListView;

    public final TextView headerTitle;

    public final ImageView headerImage;

    public final MotionLayout motionRoot;

    /**
     * Read by executeBindings in the implementation. Assign it through setViewModel so that the
     * change is also flagged for rebinding; writing the field directly does not do this.
     */
    public HomeParcoursViewModel viewModel;

    /**
     * Only some of the passed views are kept.
     */
    public HomeParcoursBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               LinearLayout headerParcours, RecyclerView parcoursHeaderList,
                               RecyclerView parcoursList, TextView title, TextView subtitle,
                               ImageView headerImage, MotionLayout root, NestedScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeParcoursHeaderListview = parcoursHeaderList;
        this.homePourcoursListView = parcoursList;
        this.headerTitle = title;
        this.headerImage = headerImage;
        this.motionRoot = root;
    }

    public abstract void setViewModel(HomeParcoursViewModel vm);

}
