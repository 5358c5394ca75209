/*
 * One adapter class serves three lists, chosen permanently by the constructor: species description
 * rows (mode 0), category rows backed by a LiveData list (mode 1) and FAQ category rows (mode 2).
 * The untyped items field holds a different type in each mode, and every callback switches on mode
 * to cast it, inflate the matching layout and build the matching holder. Only mode 1 holders get a
 * lifecycle, driven by attach and detach, because their rows observe each item's checked LiveData.
 */
package espece;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.especes.ui.LifecycleViewHolder;
import app.nature.CategorieItemViewModel;
import app.nature.SpeciesDescription;

import com.ONF.clesdeforet.R;

import faq.FaqCategoryViewHolder;
import faq.InfoText;

import java.util.ArrayList;
import java.util.List;

public final class MultiViewTypeAdapter extends RecyclerView.Adapter {

    /**
     * Any value other than 0 or 1 falls through to the FAQ branch in getItemCount,
     * onBindViewHolder and onCreateViewHolder.
     */
    public final int mode;
    /**
     * Holds a List of SpeciesDescription in mode 0, a MutableLiveData of category items in mode 1
     * and an ArrayList of InfoText in mode 2. Storing any other type causes a ClassCastException
     * on the next callback. HomeEspeceObserver replaces it in mode 0.
     */
    public Object items;

    /**
     * 0: description adapter
     */
    public MultiViewTypeAdapter() {
        this.mode = 0;
        items = new ArrayList<SpeciesDescription>();
    }

    /**
     * 1: used when displaying the categorie list
     * @param listeCategorieItem the list of categories
     */
    public MultiViewTypeAdapter(MutableLiveData<List<CategorieItemViewModel>> listeCategorieItem) {
        this.mode = 1;
        Intrinsics.checkNotNullParameter(listeCategorieItem, "listeCategorieItem");
        // The LiveData itself is kept, not its current list, so counting and binding read whatever
        // value was posted last.
        this.items = listeCategorieItem;
    }

    /**
     * 2: used when displaying the FAQ categories
     * @param listeCategorieItem the list of FAQ categories
     */
    public MultiViewTypeAdapter(ArrayList<InfoText> listeCategorieItem) {
        this.mode = 2;
        Intrinsics.checkNotNullParameter(listeCategorieItem, "listeCategorieItem");
        this.items = listeCategorieItem;
    }

    @Override
    public int getItemCount() {
        switch (mode) {
            case 0:
                return ((List<SpeciesDescription>)items).size();
            case 1:
                List<CategorieItemViewModel> list = ((MutableLiveData<List<CategorieItemViewModel>>)items).getValue();
                // Throws if the LiveData has no value yet, so one must be set before the
                // RecyclerView asks for a count.
                Intrinsics.checkNotNull(list);
                return list.size();
            default:
                return ((ArrayList<InfoText>)items).size();
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        switch (mode) {
            case 0:
                DescriptionViewHolder descriptionHolder = (DescriptionViewHolder) holder;

                Intrinsics.checkNotNullParameter(descriptionHolder, "holder");
                descriptionHolder.binding.setItem(((List<SpeciesDescription>)items).get(position));
                descriptionHolder.binding.executePendingBindings();
                break;
            case 1:
                final LifecycleViewHolder categoryHolder = (LifecycleViewHolder) holder;

                Intrinsics.checkNotNullParameter(categoryHolder, "holder");

                List<CategorieItemViewModel> list = ((MutableLiveData<List<CategorieItemViewModel>>)items).getValue();
                Intrinsics.checkNotNull(list);
                final CategorieItemViewModel item = list.get(position);

                categoryHolder.binding.setViewModel(item);

                // The holder owns this observer, so it is active only while the holder is
                // attached, following onViewAttachedToWindow and onViewDetachedFromWindow.
                item.checked.observe(categoryHolder, new CategorieCheckedObserver(this, item));
                // Binding expressions on the row's LiveData follow the holder's lifecycle as well.
                categoryHolder.binding.setLifecycleOwner(categoryHolder);
                categoryHolder.binding.executePendingBindings();
                break;
            default:
                FaqCategoryViewHolder faqHolder = (FaqCategoryViewHolder) holder;

                Intrinsics.checkNotNullParameter(faqHolder, "holder");

                InfoText faqItem = ((ArrayList<InfoText>)items).get(position);
                faqHolder.binding.setItem(faqItem);
                faqHolder.binding.executePendingBindings();
                break;
        }

    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        switch (mode) {
            case 0:
                break;
            case 1:
                final LifecycleViewHolder categoryHolder = (LifecycleViewHolder) holder;
                // A returning holder goes to RESUMED and a first attach to STARTED; LiveData
                // delivers in both states.
                if (categoryHolder.wasDetached) {
                    categoryHolder.lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
                    categoryHolder.wasDetached = false;
                } else {
                    categoryHolder.lifecycleRegistry.setCurrentState(Lifecycle.State.STARTED);
                }
                break;
            case 2:
                break;
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        switch (mode) {
            case 0:
                break;
            case 1:
                final LifecycleViewHolder categoryHolder = (LifecycleViewHolder) holder;
                categoryHolder.wasDetached = true;
                // Dropping to CREATED pauses delivery to this row's observers while it is off
                // screen.
                categoryHolder.lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
                break;
            case 2:
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is not used, so the layout follows the mode alone and each instance shows one
        // row type.
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                // The view is inflated without attaching it, because RecyclerView adds it itself.
                View viewDescription = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_espece_description_item, parent, false);
                Intrinsics.checkNotNullExpressionValue(viewDescription, "from(parent.context)\n   \u2026tion_item, parent, false)");
                return new DescriptionViewHolder(viewDescription);
            case 1:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View categoryView = LayoutInflater.from(parent.getContext()).inflate(R.layout.liste_categorie_list_item, parent, false);
                Intrinsics.checkNotNullExpressionValue(categoryView, "from(parent.context)\n   \u2026list_item, parent, false)");
                return new LifecycleViewHolder(categoryView);
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View faqView = LayoutInflater.from(parent.getContext()).inflate(R.layout.profil_aide_faq_categorie, parent, false);
                Intrinsics.checkNotNullExpressionValue(faqView, "from(parent.context).inf\u2026categorie, parent, false)");
                return new FaqCategoryViewHolder(faqView);
        }
    }
}
