package app.especes.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.y;

import app.analytics.FirebaseManager;
import app.data.Repository;
import app.data.SharedRepository;

import com.peldavik.clesdeforet.ui.liste.ListeViewModel;

/**
 * Builds a ListeViewModel from three providers; each call asks every provider for an instance.
 */
public final class ListeViewModelFactory implements t0.b_2 {
    public final j7.a_2<FirebaseManager> analyticsProvider;
    public final j7.a_2<SharedRepository> categoryRepositoryProvider;
    public final j7.a_2<Repository> speciesRepositoryProvider;

    public ListeViewModelFactory(j7.a_2<Repository> provider, j7.a_2<SharedRepository> provider2, j7.a_2<FirebaseManager> provider3) {
        this.speciesRepositoryProvider = provider;
        this.categoryRepositoryProvider = provider2;
        this.analyticsProvider = provider3;
    }

    @Override
    public ViewModel a(y handle) {
        // The handle passed in is not used by this constructor.
        return new ListeViewModel(this.speciesRepositoryProvider.get(), this.categoryRepositoryProvider.get(), this.analyticsProvider.get());
    }
}
