/*
 * Assisted factory that builds a ListeViewModel from three injected providers. Each create call
 * asks the providers again, so whether the repositories and the analytics manager are shared is
 * decided by their bindings. The SavedStateHandle is not used.
 */
package app.especes.ui;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import analytics.FirebaseManager;
import repository.Repository;
import repository.SharedRepository;

import com.peldavik.clesdeforet.ui.liste.ListeViewModel;

import javax.inject.Provider;

public final class ListeViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<FirebaseManager> analyticsProvider;
    public final Provider<SharedRepository> sharedRepositoryProvider;
    public final Provider<Repository> speciesRepositoryProvider;

    /**
     * The parameter order differs from the field order: the species repository provider comes
     * first.
     */
    public ListeViewModelFactory(Provider<Repository> repositoryProvider, Provider<SharedRepository> sharedRepositoryProvider, Provider<FirebaseManager> analyticsProvider) {
        this.speciesRepositoryProvider = repositoryProvider;
        this.sharedRepositoryProvider = sharedRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        return new ListeViewModel(this.speciesRepositoryProvider.get(), this.sharedRepositoryProvider.get(), this.analyticsProvider.get());
    }
}
