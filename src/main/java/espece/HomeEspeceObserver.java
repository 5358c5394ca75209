/*
 * Connects a HomeEspeceFragment to its species data. As a LiveData observer, it pushes each new
 * SpeciesDetails into the fragment's image, description and pictogram adapters, then clears the
 * loading flag. As a TabLayoutMediator strategy, it titles each tab from the description at the
 * same position. Both roles read the fragment's view model, so tab titles and description rows
 * come from the same details object.
 */
package espece;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

import com.google.android.material.tabs.TabLayout;
import com.peldavik.clesdeforet.ui.espece.HomeEspeceFragment;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import app.nature.SpeciesDescription;
import app.nature.SpeciesDetails;

public final class HomeEspeceObserver implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy, Observer {

    public final HomeEspeceFragment fragment;

    public HomeEspeceObserver(HomeEspeceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        HomeEspeceFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // position indexes descriptions directly, so the tab count must not exceed that list's
        // size; checkNotNull throws if no details have been posted yet.
        SpeciesDetails details = fragment.getEspeceViewModel().speciesLiveData.getValue();
        Intrinsics.checkNotNull(details);
        String title = details.descriptions.get(position).titre;
        tab.setText(title);
    }

    @Override
    public void onChanged(Object value) {
        HomeEspeceFragment fragment = this.fragment;
        SpeciesDetails data = (SpeciesDetails) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Null values are ignored, and the loading flag then keeps its current value.
        if (data != null) {
            // Sort the images by their order
            List content = kotlin.collections.CollectionsKt.sortedWith(data.images, new HomeItemComparator<>());

            // Image slideshow
            ImageSlideAdapter imageAdapter = fragment.pagerAdapter;
            // The image adapter is optional and skipped when null, whereas the description and
            // pictogram adapters are required and requireNonNull throws if they are missing.
            if (imageAdapter != null) {
                // sortedWith returns a new list, so data.images keeps its original order.
                imageAdapter.items = content;
                imageAdapter.notifyDataSetChanged();
            }

            // Description tabs
            MultiViewTypeAdapter descriptionAdapter = fragment.descriptionAdapter;
            List<SpeciesDescription> descriptions = data.descriptions;
            Objects.requireNonNull(descriptionAdapter);
            Intrinsics.checkNotNullParameter(descriptions, "list");
            descriptionAdapter.items = descriptions;
            descriptionAdapter.notifyDataSetChanged();

            // Pictogram adapter
            PictogramAdapter pictogrammeAdapter = fragment.pictogrammeAdapter;
            List pictograms = data.pictogrammes;
            String categoryId = data.espece.categorie;
            Objects.requireNonNull(pictogrammeAdapter);
            Intrinsics.checkNotNullParameter(pictograms, "list");
            Intrinsics.checkNotNullParameter(categoryId, "idCat");
            pictogrammeAdapter.items = pictograms;
            // The adapter holds this same list, so sorting after assignment still takes effect; it
            // sorts data.pictogrammes in place by SpeciesPictogram's natural order.
            Collections.sort(pictograms);
            pictogrammeAdapter.categoryId = categoryId;
            pictogrammeAdapter.notifyDataSetChanged();

            // The loading flag is cleared only after all the adapters have received their data.
            fragment.getEspeceViewModel().isLoading.setValue(Boolean.FALSE);
        }
    }
}
