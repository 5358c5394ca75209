/*
 * Builds the profile screen as two tabs, progression and help, in a pager linked to a tab layout.
 * The FicheViewModel comes from the activity's store and factory, so it outlives this fragment and
 * is shared with other activity-scoped users. The fragment binds it as the page state and installs
 * a listener that animates the popup whenever page focus changes.
 */
package com.peldavik.clesdeforet.ui.profil;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayoutMediator;

import app.databinding.ProfileTabsBinding;

import profile.help.AideFragment;

import app.nav.UiCallbackAdapter;

import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;

import kotlin.Lazy;

import fiche.FicheViewModel;
import pages.ProfilPagerAdapter;

import app.progression.ProfilProgressionFragment;

import androidx.fragment.app.FragmentViewModelLazyKt;

public final class ProfilFragment extends Fragment {
    public static final int INITIAL_TAB;
    /**
     * The view model is activity scoped through the two suppliers and resolved lazily on its first
     * getValue in onCreateView.
     */
    public final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FicheViewModel.class), new ProfilStoreSupplier(this), new ProfilFactorySupplier(this));

    static {
        INITIAL_TAB = 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        ProfileTabsBinding profileBinding = DataBindingUtil.inflate(inflater, com.ONF.clesdeforet.R.layout.fragment_profil, group, false);
        // Uses the view lifecycle as lifecycle owner, so the binding stops with the view.
        profileBinding.setLifecycleOwner(getViewLifecycleOwner());
        profileBinding.setPageState((FicheViewModel) viewModelLazy.getValue());

        // Initialize tablayout
        ArrayList<ProfilPagerAdapter.Page> list = new ArrayList<>();
        list.add(new ProfilPagerAdapter.Page("PROGRESSION", new ProfilProgressionFragment()));
        ((FicheViewModel) viewModelLazy.getValue()).pageChangeListener = new MotionToggleListener(profileBinding);
        list.add(new ProfilPagerAdapter.Page("AIDE", new AideFragment()));
        profileBinding.profilPager.setAdapter(new ProfilPagerAdapter(this, list));
        // Tab titles come from the same page list through the callback adapter. attach must follow
        // setAdapter, because the mediator requires the pager to have an adapter.
        new TabLayoutMediator(profileBinding.profilTab, profileBinding.profilPager, new UiCallbackAdapter(list, 6)).attach();
        return profileBinding.getRoot();
    }
}
