/*
 * Shows the species list screen: a horizontal row of category items above a vertical species list,
 * both bound through a data-binding layout to a lazily created ListeViewModel. onCreateView builds
 * the binding, onViewCreated fills the categories and creates the adapters, then onStart wires the
 * search box. Submitted searches filter the species adapter and are kept in the view model so
 * onStart can restore them. Tapping a species navigates to its detail with its id, hides the
 * bottom navigation and records the screen when the host is a MainActivity.
 */
package com.peldavik.clesdeforet.ui.liste;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import espece.MultiViewTypeAdapter;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;

import com.peldavik.clesdeforet.model.MasterCategorie;
import com.peldavik.clesdeforet.ui.MainActivity;

import app.databinding.ListeBinding;

import app.especes.ui.HiltListeFragment;
import app.especes.ui.ListeObserver;
import app.especes.ui.SpeciesAdapter;

import analytics.FirebaseManager;
import helpers.Screens;

import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;

import app.nature.CategorieItemViewModel;
import app.nature.Species;

import androidx.navigation.fragment.NavHostFragment;

import androidx.navigation.NavController;

import androidx.fragment.app.FragmentViewModelLazyKt;

public final class ListeFragment extends HiltListeFragment {
    public static final int INITIAL_POSITION;
    /**
     * Created in onViewCreated, so it is null until then. The search listener and the restore in
     * onStart depend on onViewCreated having run first, which the fragment lifecycle order
     * ensures.
     */
    public SpeciesAdapter especesAdapter;
    /**
     * Set in onCreateView. getDataBinding returns it without a check, so every later step relies
     * on that assignment.
     */
    public ListeBinding dataBinding;
    /**
     * Resolved on the first getViewModel call. It is scoped to this fragment's own view model
     * store, because the owner producer returns the fragment itself.
     */
    public final Lazy viewModelLazy;

    static {
        INITIAL_POSITION = 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        dataBinding = DataBindingUtil.inflate(inflater, com.ONF.clesdeforet.R.layout.fragment_liste, group, false);
        getDataBinding().setViewModel(getViewModel());
        // Binding to the view lifecycle stops LiveData-driven views from updating once the view is
        // destroyed, even while the fragment lives on.
        getDataBinding().setLifecycleOwner(getViewLifecycleOwner());
        View root = getDataBinding().getRoot();
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the screen, and each call replaces the previous
        // listener.
        getDataBinding().searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                ListeFragment fragment = ListeFragment.this;
                int position = ListeFragment.INITIAL_POSITION;
                FirebaseManager firebaseManager = fragment.getViewModel().fireBaseManager;
                Bundle bundle = new Bundle();
                bundle.putString("search_term", "0");
                firebaseManager.analytics.logEvent("search", bundle);
                ListeViewModel model = ListeFragment.this.getViewModel();
                // A null query is stored as an empty string, so searchQuery stays non-null for the
                // length check in onStart.
                String searchQuery = query == null ? "" : query;
                model.searchQuery = searchQuery;
                ListeFragment.this.getEspecesAdapter().filter.filter(query);
                // Returning false lets the SearchView also run its default submit handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing does not filter; the list only changes on submit.
                // Clearing the text shows every species again.
                if (newText.length() == 0) {
                    ListeFragment.this.getViewModel().searchQuery = "";
                    ListeFragment.this.getEspecesAdapter().filter.filter(newText);
                }
                return false;
            }
        });
        // Restore the last search
        if (getViewModel().searchQuery.length() > 0) {
            // Passing false sets the text without firing onQueryTextSubmit, so no search event is
            // logged. That is why the filter is applied directly on the next line.
            getDataBinding().searchView.setQuery(getViewModel().searchQuery, false);
            getEspecesAdapter().filter.filter(getViewModel().searchQuery);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        //initialize categories item
        List<CategorieItemViewModel> list = getViewModel().especeItems.getValue();
        // Categories are built only when the list is present and empty, as it is in a fresh view
        // model. A null value or an already filled list, for example after coming back with the
        // same view model, is left as it is.
        if (list != null && list.isEmpty()) {
            MutableLiveData especeItems = getViewModel().especeItems;
            Iterable categories = (List) MasterCategorie.listMasterCategorie.getValue();
            ArrayList categorieItems;
            if (categories != null) {
                // Presizes the list to the collection's size, or to 10 when the iterable is not a
                // Collection.
                int size = CollectionsKt.collectionSizeOrDefault(categories, 10);
                categorieItems = new ArrayList<>(size);
                for (MasterCategorie categorie : (Iterable<MasterCategorie>) categories) {
                    categorieItems.add(new CategorieItemViewModel(categorie));
                }
            } else {
                // If the master category list holds no value yet, especeItems becomes null and the
                // category row has nothing to show.
                categorieItems = null;
            }
            especeItems.setValue(categorieItems);
        }

        // Create adapters
        MutableLiveData<List<CategorieItemViewModel>> especeItems = getViewModel().especeItems;
        // The adapter gets the LiveData itself, and the end of this method observes that same
        // LiveData through the adapter's items.
        MultiViewTypeAdapter categoryAdapter = new MultiViewTypeAdapter(especeItems);
        getDataBinding().categoryList.setAdapter(categoryAdapter);
        RecyclerView categoryList = getDataBinding().categoryList;
        categoryList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));

        // Open the species detail and hide the bottom navigation
        SpeciesAdapter.SpeciesItemListener especeClickListener = new SpeciesAdapter.SpeciesItemListener() {
            @Override
            public void onItemClick(SpeciesAdapter.SpeciesItem item) {
                Fragment fragment = ListeFragment.this;
                Species species = item.species;
                int especeId = species.id;
                HashMap map = new HashMap<>();
                // The species id travels through this map into the navigation bundle under the key
                // espece.
                map.put("espece", especeId);
                NavController navController = NavHostFragment.findNavController(fragment);
                Bundle bundle = new Bundle();
                if (map.containsKey("espece")) {
                    bundle.putInt("espece", (Integer) map.get("espece"));
                }
                MainActivity activity = null;
                navController.navigate(com.ONF.clesdeforet.R.id.action_navigation_liste_to_navigation_espece, bundle, null);
                Activity hostActivity = fragment.getActivity();
                FrameLayout layout;
                if (hostActivity != null) {
                    // findViewById returns null when the activity has no such view, and either
                    // null skips the hiding step.
                    layout = hostActivity.findViewById(com.ONF.clesdeforet.R.id.nav_view);
                } else {
                    layout = null;
                }
                if (layout != null) {
                    // The bar takes no layout space while the detail is shown.
                    layout.setVisibility(View.GONE);
                }
                FragmentActivity fragmentActivity = fragment.getActivity();
                // trackScreen is reached only when the host activity is a MainActivity.
                if (fragmentActivity instanceof MainActivity) {
                    activity = (MainActivity) fragmentActivity;
                }
                if (activity != null) {
                    activity.trackScreen(Screens.SCREEN_ESPECE);
                }
            }
        };

        //bind species items to recyclerView
        especesAdapter = new SpeciesAdapter(especeClickListener);
        // Two ListeObserver instances, told apart by 0 and 1, watch the species list and the
        // category items on the view lifecycle, so both stop with the view.
        getViewModel().especes.observe(getViewLifecycleOwner(), new ListeObserver(this, 0));
        getDataBinding().listView.setAdapter(getEspecesAdapter());
        RecyclerView listView = getDataBinding().listView;
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((MutableLiveData) categoryAdapter.items).observe(getViewLifecycleOwner(), new ListeObserver(this, 1));
    }

    public ListeFragment() {
        // A single owner producer feeds both the store and factory suppliers, so both resolve
        // against this fragment.
        ListeOwnerSupplier ownerProducer = new ListeOwnerSupplier(this);
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ListeViewModel.class), new ListeStoreSupplier(ownerProducer), new ListeFactorySupplier(ownerProducer, this));
    }

    public final ListeBinding getDataBinding() {
        return dataBinding;
    }

    public final SpeciesAdapter getEspecesAdapter() {
        return especesAdapter;
    }

    public final ListeViewModel getViewModel() {
        // The first call creates or fetches the view model from the fragment's store, which is
        // only available while the fragment is attached.
        return (ListeViewModel) viewModelLazy.getValue();
    }
}
