package app.player;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.y;

import com.peldavik.clesdeforet.ui.nuit.NuitViewModel;
import com.peldavik.clesdeforet.ui.onBoarding.OnBoardingActivityViewModel;
import com.peldavik.clesdeforet.ui.profil.aide.faq.FaqViewModel;

import data.SharedRepository;
import factories.ViewModelCreator;
import providers.InstanceProvider;

public final class ViewModelFactory implements ViewModelCreator {

    public final int viewModelId;

    public final InstanceProvider provider;

    public ViewModelFactory(InstanceProvider instanceProvider, int viewModelId) {
        this.viewModelId = viewModelId;
        this.provider = instanceProvider;
    }

    /**
     * Maps viewModelId to a view model: 0 gives NuitViewModel, 1 gives
     * OnBoardingActivityViewModel, and any other id gives FaqViewModel.
     */
    @Override
    public final ViewModel create(y state) {
        int id = this.viewModelId;
        // The provider's instance is cast to the type that view model expects, so each id needs a
        // provider of the matching type.
        InstanceProvider instanceProvider = this.provider;
        switch (id) {
            case 0:
                return new NuitViewModel((Context) instanceProvider.get());
            case 1:
                return new OnBoardingActivityViewModel((SharedRepository) instanceProvider.get());
            default:
                return new FaqViewModel((Context) instanceProvider.get());
        }
    }
}
