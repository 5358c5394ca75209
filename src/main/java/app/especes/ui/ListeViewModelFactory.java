package app.especes.ui;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import analytics.FirebaseManager;
import repository.Repository;
import repository.SharedRepository;

import com.peldavik.clesdeforet.ui.liste.ListeViewModel;

import javax.inject.Provider;

/**
 * Builds a ListeViewModel from three providers; each call asks every provider for an instance.
 */
public final class ListeViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<FirebaseManager> analyticsProvider;
    public final Provider<SharedRepository> categoryRepositoryProvider;
    public final Provider<Repository> speciesRepositoryProvider;

    public ListeViewModelFactory(Provider<Repository> provider, Provider<SharedRepository> provider2, Provider<FirebaseManager> provider3) {
        this.speciesRepositoryProvider = provider;
        this.categoryRepositoryProvider = provider2;
        this.analyticsProvider = provider3;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // The handle passed in is not used by this constructor.
        return new ListeViewModel(this.speciesRepositoryProvider.get(), this.categoryRepositoryProvider.get(), this.analyticsProvider.get());
    }
}
