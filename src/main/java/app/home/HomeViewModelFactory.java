package app.home;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.y;

import com.peldavik.clesdeforet.ui.home.HomeViewModel;

import viewmodel.ViewModelCreator;

/**
 * Creates HomeViewModel with no dependencies; the input is ignored.
 */
public final class HomeViewModelFactory implements ViewModelCreator {
    @Override // viewmodel.ViewModelCreator
    public final ViewModel create(y input) {
        return new HomeViewModel();
    }
}
