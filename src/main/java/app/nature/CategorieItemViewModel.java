package app.nature;

import androidx.lifecycle.MutableLiveData;

import com.peldavik.clesdeforet.model.MasterCategorie;

/**
 * One category check box of the species list: its category and whether it is checked (unchecked
 * at first).
 */
public final class CategorieItemViewModel {
    public final MasterCategorie categorie;
    /**
     * Starts at false, so getValue is non-null until someone sets null.
     */
    public final MutableLiveData<Boolean> checked = new MutableLiveData<>(false);

    public CategorieItemViewModel(MasterCategorie categorie) {
        this.categorie = categorie;
    }
}
