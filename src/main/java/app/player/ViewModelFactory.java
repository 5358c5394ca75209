/*
 * Assisted view model factory that builds one of three view models chosen by an integer id. The
 * provider supplies the constructor argument.
 */
package app.player;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.peldavik.clesdeforet.ui.nuit.NuitViewModel;
import com.peldavik.clesdeforet.ui.onBoarding.OnBoardingActivityViewModel;
import com.peldavik.clesdeforet.ui.profil.aide.faq.FaqViewModel;

import javax.inject.Provider;

import repository.SharedRepository;

public final class ViewModelFactory implements ViewModelAssistedFactory {

    public final int viewModelId;

    public final Provider provider;

    public ViewModelFactory(Provider instanceProvider, int viewModelId) {
        this.viewModelId = viewModelId;
        this.provider = instanceProvider;
    }

    @Override
    public final ViewModel create(SavedStateHandle state) {
        // The provider's value must match the type that the chosen case casts to, or a
        // ClassCastException follows. For example, id 1 needs a SharedRepository. Any id other
        // than 0 or 1 builds a FaqViewModel.
        switch (this.viewModelId) {
            case 0:
                return new NuitViewModel((Context) this.provider.get());
            case 1:
                return new OnBoardingActivityViewModel((SharedRepository) this.provider.get());
            default:
                return new FaqViewModel((Context) this.provider.get());
        }
    }
}
