/*
 * RecyclerView adapter for the species list with a combined text and category filter. species
 * holds the full sorted list. The filter keeps resultSpecies from the text query and
 * categorySpecies from the checked category, and both publish paths set filteredSpecies to their
 * intersection. Text filtering goes through the standard Filter flow, while filterByCategories is
 * called directly and publishes at once. Each bound row gets a SpeciesItem marked by viewedIds,
 * and clicks go to the listener.
 */
package app.especes.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListeEspeceListItemBinding;
import app.nature.CategorieItemViewModel;
import app.nature.Species;

import com.ONF.clesdeforet.R;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SpeciesAdapter extends RecyclerView.Adapter implements Filterable {
    public Filter filter;
    /**
     * The list on screen; getItemCount and onBindViewHolder index into it, and publishResults
     * changes it in place.
     */
    public ArrayList<Species> filteredSpecies;
    public SpeciesItemListener listener;
    public ArrayList<Integer> viewedIds;
    public List<Species> species;

    public interface SpeciesItemListener {
        void onItemClick(SpeciesItem itemClicked);
    }

    public static final class SpeciesItem {
        public boolean selected;
        public Species species;

        public SpeciesItem(Species species, ArrayList<Integer> listeVue) {
            this.species = species;
            // selected is true when the species id appears in the viewed ids.
            this.selected = listeVue.contains(species.id);
        }
    }

    // Combines the text filter result with the selected category; the shown list is their intersection.
    public static abstract class CategoryFilter extends Filter {
        public ArrayList<Species> categorySpecies = new ArrayList<>();
        public ArrayList<Species> resultSpecies = new ArrayList<>();

        public abstract void filterByCategories(List<CategorieItemViewModel> categories);
    }

    public SpeciesAdapter(SpeciesItemListener listener) {
        this.listener = listener;
        this.species = new ArrayList<>();
        this.filteredSpecies = new ArrayList<>();
        this.viewedIds = new ArrayList<>();
        this.filter = new CategoryFilter() {
            @Override
            public void filterByCategories(List<CategorieItemViewModel> catsViewModel) {
                ArrayList list;
                CategorieItemViewModel selectedCategory;
                // Takes the first category whose checked flag is true, so only one category
                // applies even when several are checked; a null flag throws.
                Iterator<CategorieItemViewModel> iterator = catsViewModel.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        selectedCategory = null;
                        break;
                    }
                    selectedCategory = iterator.next();
                    Boolean value = selectedCategory.checked.getValue();
                    Intrinsics.checkNotNull(value);
                    if (value.booleanValue()) {
                        break;
                    }
                }
                // With no checked category every species passes.
                if (selectedCategory == null) {
                    list = new ArrayList<>(species);
                } else {
                    list = new ArrayList();
                    for (Species candidate : species) {
                        // Null-safe equality between the species category and the category's base
                        // id.
                        if (Intrinsics.areEqual(candidate.categorie, selectedCategory.categorie.getIdBase())) {
                            list.add(candidate);
                        }
                    }
                }
                categorySpecies = list;
                List<Species> tmp = new ArrayList<>(CollectionsKt.intersect(resultSpecies, categorySpecies));
                FilterResults results = new FilterResults();
                results.values = tmp;
                results.count = tmp.size();
                // Called directly, so it runs on the caller's thread and passes a null constraint.
                publishResults(null, results);
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                return ((Species) resultValue).nom;
            }

            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                ArrayList arrayList;
                FilterResults results = new FilterResults();
                String constraintString = String.valueOf(constraint);
                // Example: "Érable" becomes "erable" by lowercasing, splitting é and dropping the
                // accent. A null constraint becomes the text "null" through String.valueOf.
                String normalizedQuery = Normalizer.normalize(constraintString.toLowerCase(Locale.getDefault()), Normalizer.Form.NFD).replaceAll("\\p{Mn}+", "");
                // An empty constraint shows every species; otherwise names are matched
                // case- and accent-insensitively in the default locale.
                if (normalizedQuery.length() > 0) {
                    arrayList = new ArrayList();
                    for (Species speciesTemp : species) {
                        String name = speciesTemp.nom;
                        String normalizedName = Normalizer.normalize(name.toLowerCase(Locale.getDefault()), Normalizer.Form.NFD).replaceAll("\\p{Mn}+", "");
                        if (normalizedName.contains(normalizedQuery)) {
                            arrayList.add(speciesTemp);
                        }
                    }
                } else {
                    arrayList = new ArrayList<>(species);
                }
                // Kept so that a later category change intersects with the latest text result.
                resultSpecies = arrayList;
                results.values = arrayList;
                results.count = arrayList.size();
                return results;
            }

            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                // The two stored lists are used instead of results, so the text and category
                // filters combine whatever each last computed.
                filteredSpecies.clear();
                // Example: a text result of [A, B, C] and a category list of [B, C, D] give [B, C]
                // in text-result order; duplicates collapse because intersect builds a set.
                List<Species> tmp = new ArrayList<>(CollectionsKt.intersect(resultSpecies, categorySpecies));
                filteredSpecies.addAll(tmp);
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public Filter getFilter() {
        return this.filter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.liste_espece_list_item, parent, false);
        return new SpeciesViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SpeciesViewHolder holder = (SpeciesViewHolder) viewHolder;
        ListeEspeceListItemBinding binding = holder.binding;
        // Viewed state is read at bind time, so changes to viewedIds show only after rows are
        // bound again.
        binding.setItem(new SpeciesItem(filteredSpecies.get(position), viewedIds));
        binding.setHandler(listener);
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return this.filteredSpecies.size();
    }
}
