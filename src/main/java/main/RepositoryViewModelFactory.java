/*
 * Creates one view model per call from two injected providers, picking the class by the variant
 * number fixed at construction. Both providers are resolved with get() only when create runs, not
 * when the factory is built. Each result is cast to the type that branch's constructor expects.
 */
package main;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import analytics.FirebaseManager;

import com.peldavik.clesdeforet.ui.MainActivityViewModel;
import com.peldavik.clesdeforet.ui.espece.HomeEspeceViewModel;
import com.peldavik.clesdeforet.ui.home.HomeParcoursViewModel;
import com.peldavik.clesdeforet.ui.profil.progression.ProfilProgressionViewModel;
import com.peldavik.clesdeforet.ui.quizz.QuizzViewModel;

import javax.inject.Provider;

import repository.Repository;
import repository.SharedRepository;

/**
 * Builds the view models that take two providers: 0 MainActivityViewModel, 1 HomeEspeceViewModel,
 * 2 HomeParcoursViewModel, 3 ProfilProgressionViewModel, 4 QuizzViewModel.
 */
public final class RepositoryViewModelFactory implements ViewModelAssistedFactory {
    public final Provider first;

    public final Provider second;

    /**
     * Chooses the branch in create. Any value other than 0 to 3 falls to the default branch and
     * builds a QuizzViewModel.
     */
    public final int variant;

    public RepositoryViewModelFactory(Provider first, Provider second, int variant) {
        this.first = first;
        this.second = second;
        this.variant = variant;
    }

    @Override
    public final ViewModel create(SavedStateHandle handle) {
        switch (variant) {
            case 0:
                // The two providers must match this branch's constructor in order and type, or the
                // casts throw ClassCastException when create runs.
                return new MainActivityViewModel((SharedRepository) first.get(), (FirebaseManager) second.get());
            case 1:
                return new HomeEspeceViewModel((Repository) first.get(), (SharedRepository) second.get());
            case 2:
                return new HomeParcoursViewModel((Repository) first.get(), (FirebaseManager) second.get());
            case 3:
                return new ProfilProgressionViewModel((Repository) first.get(), (SharedRepository) second.get());
            default:
                return new QuizzViewModel((Repository) first.get(), (SharedRepository) second.get());
        }
    }
}
