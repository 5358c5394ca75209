/*
 * Shows one master category's parcours: a horizontal header and a list of steps, both driven by
 * HomeParcoursViewModel. The category comes from the navigation arguments only when the view model
 * has none yet, so the category stack survives view recreation. Back presses pop the category
 * stack one level at a time, and leave the screen only when just the root category remains.
 */
package com.peldavik.clesdeforet.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peldavik.clesdeforet.model.MasterCategorie;

import app.databinding.HomeParcoursBinding;

import app.nature.Step;

import app.home.HeaderAdapter;
import app.home.HeaderRemoveHandler;
import app.home.HomeParcoursFragmentArgs;
import app.home.HomeParcoursFragmentBase;
import app.home.IndiceClickHandler;
import app.home.ParcoursAdapter;
import app.home.ParcoursObserver;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class HomeParcoursFragment extends HomeParcoursFragmentBase {
    public static final int ZERO_INDEX;
    public final Lazy viewModelLazy;
    /**
     * Set in onCreateView and null before it.
     */
    public HeaderAdapter headerAdapter;
    public ParcoursAdapter listAdapter;

    public HomeParcoursFragment() {
        ParcoursOwnerSupplier ownerProducer = new ParcoursOwnerSupplier(this);
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeParcoursViewModel.class), new ParcoursViewModelStoreSupplier(ownerProducer), new ParcoursViewModelFactorySupplier(ownerProducer, this));
    }

    public final HomeParcoursViewModel getViewModel() {
        return (HomeParcoursViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The category comes from the navigation arguments; a missing bundle leaves it null.
        Bundle arguments = this.getArguments();
        MasterCategorie args;
        if (arguments != null) {
            HomeParcoursFragmentArgs fragmentArgs = HomeParcoursFragmentArgs.fromBundle(arguments);
            if (fragmentArgs != null) {
                args = fragmentArgs.getHomeParcoursArgs();
            } else {
                args = null;
            }
        } else {
            args = null;
        }

        // The view model outlives this view, so a recreated view keeps the current stack. Setting
        // the category resets categoryStack to the category's id alone. A null args at this point
        // throws inside the selectedCategory setter.
        if (this.getViewModel().selectedCategory.getValue() == null) {
           this.getViewModel().selectedCategory.setValue(args);
        }

        HomeParcoursBinding dataBinding = DataBindingUtil.inflate(inflater, com.ONF.clesdeforet.R.layout.fragment_home_parcours, container, false);
        Intrinsics.checkNotNullExpressionValue(dataBinding, "inflate(inflater, R.layo\u2026rcours, container, false)");
        dataBinding.setViewModel(this.getViewModel());
        dataBinding.setLifecycleOwner(this.getViewLifecycleOwner());
        RecyclerView headerList = dataBinding.homeParcoursHeaderListview;
        Intrinsics.checkNotNullExpressionValue(headerList, "dataBinding.homeParcoursHeaderListview");
        HeaderRemoveHandler headerHandler = new HeaderRemoveHandler(this);
        MasterCategorie selected = this.getViewModel().selectedCategory.getValue();
        // Non-null here because the step above either found a category or set one.
        Intrinsics.checkNotNull(selected);
        this.headerAdapter = new HeaderAdapter(headerHandler, selected);
        headerList.setAdapter(this.headerAdapter);
        // horizontal header showing six items per row width
        headerList.setLayoutManager(new LinearLayoutManager(this.getActivity(), RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
                Intrinsics.checkNotNullParameter(lp, "lp");
                // Each header item gets one sixth of the list's width, for example 1080 px gives
                // 180 px. Returning true accepts the rewritten params every time a child is
                // checked.
                lp.width = this.getWidth() / 6;
                return true;
            }
        });
        RecyclerView parcoursList = dataBinding.homePourcoursListView;
        Intrinsics.checkNotNullExpressionValue(parcoursList, "dataBinding.homePourcoursListView");
        // The adapter starts with an empty list, which the stepsLiveData observer fills.
        this.listAdapter = new ParcoursAdapter(new IndiceClickHandler(this, dataBinding), new ArrayList<Step>());
        parcoursList.setAdapter(this.listAdapter);
        parcoursList.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        // Both observers use the view lifecycle owner, so they are removed with the view.
        this.getViewModel().stepsLiveData.observe(this.getViewLifecycleOwner(), new ParcoursObserver(this, 0));
        this.getViewModel().categoryStack.observe(this.getViewLifecycleOwner(), new ParcoursObserver(this, 1));

        // Created enabled, so it takes every back press while this view is alive.
        OnBackPressedCallback backCallback = new OnBackPressedCallback(true){
            @Override
            public void handleOnBackPressed() {
                final HomeParcoursFragment fragmentContext = HomeParcoursFragment.this;
                ArrayList<Integer> stack = fragmentContext.getViewModel().categoryStack.getValue();
                Intrinsics.checkNotNull(stack);
                int listSize = stack.size();
                //clear top category only if more than one
                if (listSize > 1) {
                    ArrayList<Integer> current = fragmentContext.getViewModel().categoryStack.getValue();
                    Intrinsics.checkNotNull(current);
                    // listSize - 1 is an int, so ArrayList.remove(int) removes by index. For
                    // example, [5, 12, 17] becomes [5, 12].
                    current.remove(listSize - 1);
                    // Changing the list in place notifies no one. Setting the same list again
                    // pushes it to observers and to the switchMap, which rebuilds the steps.
                    fragmentContext.getViewModel().categoryStack.setValue(fragmentContext.getViewModel().categoryStack.getValue());
                } else {
                    // Only the root category remains, so back leaves this screen.
                    NavHostFragment.findNavController(fragmentContext).popBackStack();
                }
            }
        };

        // Tied to the view lifecycle, the callback is removed with the view, so a recreated view
        // does not add a second handler.
        requireActivity().getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), backCallback);

        View root = dataBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "dataBinding.root");
        return root;
    }

    static {
        ZERO_INDEX = 0;
    }
}
