/*
 * Shows the master categories in a list. Tapping a category navigates to the parcours screen for
 * that category. The HomeViewModel is looked up lazily from this fragment's own store, using the
 * owner, store and factory suppliers, and is then bound to the layout. The categories LiveData
 * fills the adapter through an observer tied to the view lifecycle.
 */
package com.peldavik.clesdeforet.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peldavik.clesdeforet.model.MasterCategorie;

import app.databinding.HomeBinding;

import app.home.ActionHomeToParcours;
import app.home.HomeFragmentBase;
import app.home.MasterCategoryAdapter;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import observers.AdapterObserver;

import kotlin.jvm.internal.Intrinsics;

public final class HomeFragment extends HomeFragmentBase {
    /**
     * Set to 0 in the static initializer.
     */
    public static final int ZERO_INDEX;
    /**
     * Built in the constructor but resolved only on the first getViewModel call.
     */
    public final Lazy viewModelLazy;

    public HomeFragment() {
        FragmentOwnerSupplier ownerProducer = new FragmentOwnerSupplier(this);
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeViewModel.class), new ViewModelStoreSupplier(ownerProducer), new ViewModelFactorySupplier(ownerProducer, this));
    }

    public final HomeViewModel getViewModel() {
        // Fragment.getViewModelStore throws while the fragment is detached, so the first call must
        // come after attachment, as it does in onCreateView.
        return (HomeViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        HomeBinding dataBinding = DataBindingUtil.inflate(inflater, com.ONF.clesdeforet.R.layout.fragment_home, container, false);
        Intrinsics.checkNotNullExpressionValue(dataBinding, "inflate(inflater, R.layo\u2026t_home, container, false)");
        dataBinding.setViewModel(this.getViewModel());
        // Binding to the view lifecycle stops bound LiveData updates once this view is destroyed,
        // even though the fragment may live on.
        dataBinding.setLifecycleOwner(this.getViewLifecycleOwner());
        RecyclerView homeListView = dataBinding.homeListView;
        Intrinsics.checkNotNullExpressionValue(homeListView, "dataBinding.homeListView");
        // The adapter starts with an empty list, which the categories observer registered below
        // fills.
        final MasterCategoryAdapter adapter = new MasterCategoryAdapter(new MasterCategoryAdapter.MasterCategoryClickListener() {
            @Override
            public void onCategoryClick(MasterCategorie indice) {
                Intrinsics.checkNotNullParameter(indice, "indice");
                Fragment fragment = HomeFragment.this;
                NavDestination currentDest = NavHostFragment.findNavController(fragment).getCurrentDestination();
                // only navigate while the home screen is the current destination
                if (Intrinsics.areEqual(currentDest != null ? currentDest.getLabel() : null, fragment.getResources().getString(com.ONF.clesdeforet.R.string.title_home))) {
                    // The action carries the tapped category, which HomeParcoursFragment reads
                    // back from its arguments.
                    NavHostFragment.findNavController(fragment).navigate(new ActionHomeToParcours(indice, null));
                }

            }
        }, new ArrayList<>());
        homeListView.setAdapter(adapter);
        homeListView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so recreating the view does not stack observers.
        this.getViewModel().categories.observe(this.getViewLifecycleOwner(), new AdapterObserver(this, adapter, 3));
        return dataBinding.getRoot();
    }

    static {
        ZERO_INDEX = 0;
    }
}
