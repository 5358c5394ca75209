package fiche;

import androidx.lifecycle.ViewModel;

/**
 * Activity-scoped state of the profile screen: the listener that opens or closes the "can't find
 * my species" popup.
 */
public final class FicheViewModel extends ViewModel {
    /**
     * Null until the screen sets it.
     */
    public PageChangeListener pageChangeListener;
    public Object fiche;

    public interface PageChangeListener {
        void onFocusChanged(boolean isFocused);
    }
}
