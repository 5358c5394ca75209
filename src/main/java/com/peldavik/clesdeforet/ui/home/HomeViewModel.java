/*
 * Holds the home screen's loading flag, which starts as false. It exposes MasterCategorie's shared
 * static LiveData of categories, so every instance sees the same list.
 */
package com.peldavik.clesdeforet.ui.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.peldavik.clesdeforet.model.MasterCategorie;

import java.util.List;

public final class HomeViewModel extends ViewModel {
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public final LiveData<List<MasterCategorie>> categories;

    public HomeViewModel() {

        super();
        this.isLoading.setValue(false);
        categories = MasterCategorie.listMasterCategorie;
    }
}
