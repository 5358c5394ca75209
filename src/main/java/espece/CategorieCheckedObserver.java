package espece;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.nature.CategorieItemViewModel;

import java.util.List;

/**
 * Watches one category check box: checking it unchecks the others (one category at a time), and
 * every change re-publishes the adapter's category list so the species list is filtered again.
 */
public final class CategorieCheckedObserver implements Observer<Boolean> {
    public final MultiViewTypeAdapter adapter;
    public final CategorieItemViewModel item;

    public CategorieCheckedObserver(MultiViewTypeAdapter adapter, CategorieItemViewModel item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onChanged(Boolean checked) {
        MutableLiveData<List<CategorieItemViewModel>> items = (MutableLiveData<List<CategorieItemViewModel>>) adapter.items;
        // Unchecking also lands here but skips the loop, so clearing a box leaves the others as
        // they are.
        if (Boolean.TRUE.equals(checked)) {
            for (CategorieItemViewModel other : items.getValue()) {
                // Setting another box to false re-enters this observer for that box, which then
                // only re-publishes.
                if (other != item && Boolean.TRUE.equals(other.checked.getValue())) {
                    other.checked.setValue(false);
                }
            }
        }
        // Setting the same list again is what notifies observers; LiveData does not compare
        // values.
        items.setValue(items.getValue());
    }
}
