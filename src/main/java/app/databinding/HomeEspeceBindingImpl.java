/*
 * Binds the species screen: the header tint, the name and the anecdote come from the view model's
 * species LiveData, and the progress bar and second motion layout are shown or hidden according to
 * its isLoading LiveData. Each LiveData is registered in its own local slot, so a change lands in
 * onFieldChange and sets one dirty bit; setViewModel and invalidateAll set other bits.
 * executeBindings snapshots and clears mDirtyFlags under the lock, computes only the groups of
 * values those bits touch, and then writes them to the views. The header color is found by
 * matching the species category against the shared MasterCategorie list.
 */
package app.databinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ONF.clesdeforet.R;
import com.google.android.material.tabs.TabLayout;
import com.peldavik.clesdeforet.model.MasterCategorie;
import com.peldavik.clesdeforet.ui.espece.HomeEspeceViewModel;

import androidx.core.content.ContextCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.peldavik.clesdeforet.BR;
import app.nature.Species;
import app.nature.SpeciesDetails;
import visibility.BindingVisibility;

import java.util.List;
import java.util.Objects;

public class HomeEspeceBindingImpl extends HomeEspeceBinding {

    /**
     * Slots 6 to 17 of the bindings array are views found by these ids and are not updated by
     * executeBindings; slots 0 to 5 hold the root and the views whose tags the constructor clears.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Bits: 1 is the species LiveData, 2 the loading LiveData, 4 the view model and 8 a full
     * rebind. executeBindings adds 16 or 32 to its local copy to pick the anecdote branch.
     */
    public long mDirtyFlags;

    static {
        VIEWS_WITH_IDS.put(R.id.nested_espece, 6);
        VIEWS_WITH_IDS.put(R.id.espece_image_tab, 7);
        VIEWS_WITH_IDS.put(R.id.linearLayout_espece, 8);
        VIEWS_WITH_IDS.put(R.id.pager_Pictogramme, 9);
        VIEWS_WITH_IDS.put(R.id.table_description, 10);
        VIEWS_WITH_IDS.put(R.id.nested_description, 11);
        VIEWS_WITH_IDS.put(R.id.pager_description, 12);
        VIEWS_WITH_IDS.put(R.id.espece_anectode_motion, 13);
        VIEWS_WITH_IDS.put(R.id.espece_anectode_background, 14);
        VIEWS_WITH_IDS.put(R.id.close_anectode, 15);
        VIEWS_WITH_IDS.put(R.id.icone_anectode, 16);
        VIEWS_WITH_IDS.put(R.id.anectode_titre, 17);
    }

    public HomeEspeceBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, VIEWS_WITH_IDS));
    }

    private HomeEspeceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for the species LiveData and slot 1 for the loading LiveData.
        super(bindingComponent, root, 2,
                (TextView) bindings[17],
                (ConstraintLayout) bindings[15],
                (ConstraintLayout) bindings[4],
                (ConstraintLayout) bindings[14],
                (MotionLayout) bindings[13],
                (TabLayout) bindings[7],
                (TextView) bindings[3],
                (ProgressBar) bindings[1],
                (ImageView) bindings[16],
                (LinearLayout) bindings[8],
                (MotionLayout) bindings[2],
                (NestedScrollView) bindings[11],
                (ViewPager2) bindings[6],
                (ViewPager2) bindings[12],
                (RecyclerView) bindings[9],
                (TabLayout) bindings[10],
                (TextView) bindings[5]);
        this.mDirtyFlags = -1L;
        this.especeHeader.setTag(null);
        this.titleText.setTag(null);
        this.progressBar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.secondMotionLayout.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 8 falls inside both masks 13 and 14, so the first pass refreshes every bound
            // view.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to bit 1 and slot 1 to bit 2; only field id 0 from either slot marks the
        // binding dirty.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            } else {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }

                    return true;
                } else {
                    return false;
                }
            }
        } else {
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }

                return true;
            } else {
                return false;
            }
        }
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
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public void setViewModel(HomeEspeceViewModel vm) {
        this.mViewModel = vm;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String nom;
        String anectode;
        int categorieIdColor;
        boolean viewModelEspeceDetailEspece_anectodeBoolean;
        int visibility;
        int visibilityLoading;
        HomeEspeceViewModel vm = this.mViewModel;
        // Mask 15 means any input bit. For example, a loading-only change (2) skips the species
        // block, because 2 & 13 is 0, and updates only the visibilities.
        if ((dirtyFlags & 15L) != 0L) {
            long dirtyDetail = dirtyFlags & 13L;
            if (dirtyDetail != 0L) {
                LiveData<SpeciesDetails> vmEspeceDetails = vm != null ? vm.speciesLiveData : null;
                // Registering inside this block keeps slot 0 on the current view model's LiveData;
                // a null value clears the registration.
                this.updateLiveDataRegistration(0, vmEspeceDetails);
                SpeciesDetails details = vmEspeceDetails != null ? vmEspeceDetails.getValue() : null;
                // Any missing link from the view model down to the species leaves the name,
                // anecdote and category id all null.
                Species species = details != null ? details.espece : null;
                String idCategorie;
                if (species != null) {

                    nom = species.nom;
                    anectode = species.anecdote;

                    idCategorie = species.categorie;
                } else {
                    idCategorie = null;
                    nom = null;
                    anectode = null;
                }

                viewModelEspeceDetailEspece_anectodeBoolean = anectode == null;
                // bit 32: no anecdote, bit 16: anecdote to render as HTML
                if (dirtyDetail != 0L) {
                    if (viewModelEspeceDetailEspece_anectodeBoolean) {
                        dirtyFlags |= 32L;
                    } else {
                        dirtyFlags |= 16L;
                    }
                }
                Context context = getRoot().getContext();
                List<MasterCategorie> result = MasterCategorie.listMasterCategorie.getValue();
                // The shared category list must already hold a value; otherwise this throws
                // NullPointerException and the pass stops.
                Objects.requireNonNull(result);
                MasterCategorie categorie = null;
                // The first category whose base id equals the species category wins;
                // Objects.equals lets a null id match only a null base id.
                for (MasterCategorie it : result) {
                    if (Objects.equals(it.getIdBase(), idCategorie)) {
                        categorie = it;
                        break;
                    }
                }
                if (categorie != null) {
                    categorieIdColor = ContextCompat.getColor(context, categorie.getIdColor());
                } else {
                    // An unknown or missing category still tints the header, using the error
                    // color.
                    categorieIdColor = ContextCompat.getColor(context, R.color.home_parcours_error);
                }
            } else {
                categorieIdColor = 0;
                nom = null;
                anectode = null;
                viewModelEspeceDetailEspece_anectodeBoolean = false;
            }

            if ((dirtyFlags & 14L) != 0L) {

                LiveData<Boolean> vmLoading = vm != null ? vm.isLoading : null;
                this.updateLiveDataRegistration(1, vmLoading);

                // A null view model, LiveData or value counts as not loading.
                boolean isLoading = safeUnbox(vmLoading != null ? vmLoading.getValue() : null);

                // Both visibilities come from the one loading flag, so the motion layout and
                // progress bar always switch in the same pass.
                visibility = BindingVisibility.toInverseVisibility(isLoading);
                visibilityLoading = BindingVisibility.toVisibility(isLoading);
            } else {
                visibilityLoading = 0;
                visibility = 0;
            }
        } else {
            visibilityLoading = 0;
            categorieIdColor = 0;
            nom = null;
            visibility = 0;
            anectode = null;
            viewModelEspeceDetailEspece_anectodeBoolean = false;
        }

        // Html.fromHtml runs only when bit 16 was set, which happens when an anecdote exists in a
        // pass that refreshed the species data.
        CharSequence anectodeHtml = (dirtyFlags & 16L) != 0L ? Html.fromHtml(anectode) : null;
        long dirtyEspece = dirtyFlags & 13L;
        // A missing anecdote becomes an empty string, so the subtitle is cleared. When the species
        // bits are clean the value is never used.
        CharSequence anecdoteText = dirtyEspece != 0L
                ? (viewModelEspeceDetailEspece_anectodeBoolean ? "" : anectodeHtml)
                : null;
        if (dirtyEspece != 0L) {
            // setBackgroundTintList is available only from API 21, so older devices keep the
            // untinted header.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                this.especeHeader.setBackgroundTintList(ColorStateList.valueOf(categorieIdColor));
            }
            TextViewBindingAdapter.setText(this.titleText, nom);
            TextViewBindingAdapter.setText(this.subtitleText, anecdoteText);
        }

        if ((dirtyFlags & 14L) != 0L) {
            this.progressBar.setVisibility(visibilityLoading);
            this.secondMotionLayout.setVisibility(visibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((HomeEspeceViewModel) variable);
        return true;
    }
}
