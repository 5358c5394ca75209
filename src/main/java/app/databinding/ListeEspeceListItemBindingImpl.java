/*
 * Binds one species row: the background color comes from the species category, the icon visibility
 * from the selected flag, and the title from the species name. No LiveData is observed, so
 * onFieldChange always returns false, and only setItem, setHandler and invalidateAll mark the
 * binding dirty. Clicks on the root layout go through the ClickDispatcher held in callback.
 * onCallbackClick forwards the current row model to the current handler, so a new handler takes
 * effect without a rebind.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ONF.clesdeforet.R;
import com.peldavik.clesdeforet.model.MasterCategorie;

import java.util.List;
import java.util.Objects;

import androidx.core.content.ContextCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.peldavik.clesdeforet.BR;
import com.peldavik.clesdeforet.generated.callback.ClickDispatcher;
import app.especes.ui.SpeciesAdapter;
import app.nature.Species;
import visibility.BindingVisibility;

public class ListeEspeceListItemBindingImpl extends ListeEspeceListItemBinding implements ClickDispatcher.ClickCallback {

    /**
     * Built once in the constructor and attached to the root layout only on passes that carry bit
     * 4.
     */
    public final View.OnClickListener callback;
    public final ConstraintLayout rootLayout;
    /**
     * Bits: 1 is the row model, 2 the handler and 4 a full rebind.
     */
    public long mDirtyFlags;

    public ListeEspeceListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ListeEspeceListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because this row watches no LiveData.
        super(bindingComponent, root, 0,
                (View) bindings[1],
                (ImageView) bindings[3],
                (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        this.itemImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // The dispatcher receives this binding and source id 1; onCallbackClick does not use the
        // id.
        this.callback = new ClickDispatcher(this, 1);
        synchronized (this) {
            // Bit 4 is the only bit that attaches the click listener, so the first pass must carry
            // it.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public void setItem(SpeciesAdapter.SpeciesItem item) {
        this.itemViewModel = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setHandler(SpeciesAdapter.SpeciesItemListener handler) {
        this.handler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String especeName;
        SpeciesAdapter.SpeciesItem viewModel = this.itemViewModel;
        int categorieIdLong = 0;
        int vmVisibilityMark;
        // Mask 5 means the row model changed or a full rebind was asked for. A handler-only change
        // (2) gives 2 & 5 = 0 and updates no view.
        long dirtyItem = dirtyFlags & 5L;
        if (dirtyItem != 0L) {
            boolean viewModelSelected = false;

            Species espece;

            // A null row model reads as not selected, with no species.
            if (viewModel != null) {
                espece = viewModel.species;
                viewModelSelected = viewModel.selected;
            } else {
                espece = null;
            }
            String idCategorie;
            if (espece != null) {
                idCategorie = espece.categorie;
                especeName = espece.nom;
            } else {
                idCategorie = null;
                especeName = null;
            }

            vmVisibilityMark = BindingVisibility.toInverseVisibility(viewModelSelected);
            Context context = getRoot().getContext();
            List<MasterCategorie> result = MasterCategorie.listMasterCategorie.getValue();
            // Requires the shared category list to hold a value; a null list throws
            // NullPointerException.
            Objects.requireNonNull(result);
            MasterCategorie categorie = null;
            // The first category with an equal base id wins. If none matches, including for a
            // species with no category, the error color is used.
            for (MasterCategorie it : result) {
                if (Objects.equals(it.getIdBase(), idCategorie)) {
                    categorie = it;
                    break;
                }
            }
            if (categorie != null) {
                // Uses getIdColorListe, which is distinct from the getIdColor used for the species
                // header.
                categorieIdLong = ContextCompat.getColor(context, categorie.getIdColorListe());
            } else {
                categorieIdLong = ContextCompat.getColor(context, R.color.home_parcours_error);
            }
        } else {
            especeName = null;
            vmVisibilityMark = 0;
        }

        if (dirtyItem != 0L) {
            this.container.setBackground(new ColorDrawable(categorieIdLong));
            this.itemImage.setVisibility(vmVisibilityMark);

            TextViewBindingAdapter.setText(this.itemTitle, especeName);

        }

        if ((dirtyFlags & 4L) != 0L) {

            this.rootLayout.setOnClickListener(this.callback);
        }
    }

    @Override
    public final void onCallbackClick(int sourceId, View viewModelCallback) {
        // Both fields are read at click time, so the latest model and handler are used even if no
        // rebind has run since they were set.
        SpeciesAdapter.SpeciesItem viewModel = this.itemViewModel;
        SpeciesAdapter.SpeciesItemListener handler = this.handler;
        // Without a handler the click is dropped; a null row model is still passed through.
        if (handler != null) {
            handler.onItemClick(viewModel);

        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for ids other than the item and handler variables.
        if (BR.item == variableId) {
            setItem((SpeciesAdapter.SpeciesItem) variable);
        } else if (BR.handler == variableId) {
            setHandler((SpeciesAdapter.SpeciesItemListener) variable);
        } else {
            return false;
        }
        return true;
    }
}
