/*
 * Abstract binding for the species screen. It stores the header, the anecdote panels, two motion
 * layouts, two tab layouts, two pagers, the list, the progress bar, the scroll view and the title
 * texts, plus the HomeEspeceViewModel variable. It holds no binding logic of its own;
 * implementations must provide setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.peldavik.clesdeforet.ui.espece.HomeEspeceViewModel;

public abstract class HomeEspeceBinding extends ViewDataBinding {
    /**
     * Stays null in this class, which never assigns it.
     */
    public HomeEspeceViewModel mViewModel;
    public final ConstraintLayout closeAnectode;
    public final ConstraintLayout especeHeader;
    public final ConstraintLayout especeAnectodeBackground;
    public final MotionLayout motionLayout;
    public final TabLayout tabLayout;
    public final TextView titleText;
    public final ProgressBar progressBar;
    /**
     * The second motion layout, second pager and second tab layout sit alongside the first set,
     * and each is stored as its own field.
     */
    public final MotionLayout secondMotionLayout;
    public final NestedScrollView scrollView;
    public final ViewPager2 pager;
    public final ViewPager2 secondPager;
    public final RecyclerView recyclerView;
    public final TabLayout secondTabLayout;
    public final TextView subtitleText;

    /**
     * The anecdote title, anecdote icon and linearLayout_espece are accepted but not kept as fields.
     */
    public HomeEspeceBinding(Object bindingComponent, View root, int localFieldCount,
                             TextView anectodeTitre, ConstraintLayout closeAnectode, ConstraintLayout especeHeader,
                             ConstraintLayout especeAnectodeBackground, MotionLayout motionLayout, TabLayout tabLayout,
                             TextView titleText, ProgressBar progressbar, ImageView iconeAnectode,
                             LinearLayout linearLayoutEspece, MotionLayout secondMotionLayout,
                             NestedScrollView scrollView, ViewPager2 pager, ViewPager2 secondPager,
                             RecyclerView recyclerView, TabLayout secondTabLayout, TextView subtitleText) {
        // The base constructor must run first, as Java requires. The lower-case progressbar
        // parameter is stored in progressBar.
        super(bindingComponent, root, localFieldCount);
        this.closeAnectode = closeAnectode;
        this.especeHeader = especeHeader;
        this.especeAnectodeBackground = especeAnectodeBackground;
        this.motionLayout = motionLayout;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.progressBar = progressbar;
        this.secondMotionLayout = secondMotionLayout;
        this.scrollView = scrollView;
        this.pager = pager;
        this.secondPager = secondPager;
        this.recyclerView = recyclerView;
        this.secondTabLayout = secondTabLayout;
        this.subtitleText = subtitleText;
    }

    /**
     * The only abstract member; this base declares no setter for any other variable.
     */
    public abstract void setViewModel(HomeEspeceViewModel viewModel);
}
