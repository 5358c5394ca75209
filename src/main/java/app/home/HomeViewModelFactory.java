/*
 * Builds a HomeViewModel for the view-model factory. The SavedStateHandle passed in is ignored, so
 * every instance starts without restored state.
 */
package app.home;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.peldavik.clesdeforet.ui.home.HomeViewModel;

public final class HomeViewModelFactory implements ViewModelAssistedFactory {
    @Override // androidx.hilt.lifecycle.ViewModelAssistedFactory
    public final ViewModel create(SavedStateHandle input) {
        return new HomeViewModel();
    }
}
