package espece;

import androidx.lifecycle.t_2;

import com.google.android.material.tabs.TabLayout;
import com.peldavik.clesdeforet.ui.espece.HomeEspeceFragment;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import app.nature.SpeciesDescription;
import app.nature.SpeciesDetails;

/**
 * Names the description tabs and pushes loaded species data to the three adapters of the fragment.
 */
public final class HomeEspeceObserver implements com.google.android.material.tabs.c_2.b_2, t_2 {

    public final HomeEspeceFragment fragment;

    public HomeEspeceObserver(HomeEspeceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void d(TabLayout.g_2 tab, int position) {
        HomeEspeceFragment fragment = this.fragment;
        int defaultTab = HomeEspeceFragment.DEFAULT_TAB;
        v.d.y(fragment, "this$0");
        // Expects the details to be loaded already; a null value fails the check below.
        SpeciesDetails details = (SpeciesDetails) fragment.getEspeceViewModel().speciesDetails.d();
        v.d.w(details);
        String title = details.descriptions.get(position).title;
        tab.a(title);
    }

    @Override
    public void e(Object value) {
        HomeEspeceFragment fragment = this.fragment;
        SpeciesDetails data = (SpeciesDetails) value;
        int defaultTab = HomeEspeceFragment.DEFAULT_TAB;
        v.d.y(fragment, "this$0");
        // A null value is ignored, so the adapters keep what they showed before.
        if (data != null) {
            // Sort the images by their order
            List content = l7.j_2.L(data.images, new HomeItemComparator<>());

            // Image slideshow
            ImageSlideAdapter imageAdapter = fragment.pagerAdapter;
            // The slideshow is only refreshed if its adapter exists; the other two adapters must
            // exist or the calls below fail.
            if (imageAdapter != null) {
                imageAdapter.items = content;
                imageAdapter.d_4.b();
            }

            // Description tabs
            MultiViewTypeAdapter thumbnailAdapter = fragment.thumbnailAdapter;
            List<SpeciesDescription> descriptions = data.descriptions;
            Objects.requireNonNull(thumbnailAdapter);
            v.d.y(descriptions, "list");
            thumbnailAdapter.items = descriptions;
            thumbnailAdapter.d_4.b();

            // Pictogram adapter
            PictogramAdapter pictogrammeAdapter = fragment.pictogrammeAdapter;
            List pictograms = data.pictograms;
            String categoryId = data.species.categoryId;
            Objects.requireNonNull(pictogrammeAdapter);
            v.d.y(pictograms, "list");
            v.d.y(categoryId, "idCat");
            pictogrammeAdapter.items = pictograms;
            // The list held by the adapter is sorted in place, so the data object's own pictogram
            // list is reordered too.
            Collections.sort(pictograms);
            pictogrammeAdapter.categoryId = categoryId;
            pictogrammeAdapter.d_4.b();

            // Reported as loaded only after all three adapters have their data.
            fragment.getEspeceViewModel().dataLoaded.l(Boolean.TRUE);
        }
    }
}
