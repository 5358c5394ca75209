/*
 * Shows a scrolling list of title and paragraph entries, picking one of two prepared lists from a
 * navigation argument. The arguments are parsed lazily from the fragment's Bundle through
 * argsLazy, and the view model is created lazily through viewModelLazy, scoped to this fragment's
 * own store. onCreateView first reads the flag, then inflates the data-binding layout and gives it
 * the view model. It then writes the flag onto the view model and attaches an adapter over the
 * chosen list to the RecyclerView. Both lazies are first resolved inside onCreateView, once the
 * fragment is attached and holds its arguments.
 */
package com.peldavik.clesdeforet.ui.profil.aide.faq;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.BaseFragment;
import common.FaqFragmentArgs;
import app.databinding.FaqBinding;

import faq.InfoText;

import espece.MultiViewTypeAdapter;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class FaqFragment extends BaseFragment
{
    /**
     * The producer hands the raw Bundle to NavArgsLazy, which turns it into FaqFragmentArgs on
     * first getValue. A fragment opened without any Bundle throws IllegalStateException naming the
     * fragment instead of falling back to defaults.
     */
    public final NavArgsLazy argsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(FaqFragmentArgs.class), new Function0()
    {
        @Override
        public Object invoke()
        {
            Bundle arguments = getArguments();
            if (arguments != null)
            {
                return arguments;
            } else
            {
                StringBuilder message = new StringBuilder("Fragment ");
                message.append(FaqFragment.this);
                message.append(" has null arguments");
                throw new IllegalStateException(message.toString());
            }
        }
    });
    /**
     * Resolved on first getValue; later calls in onCreateView get the same FaqViewModel because
     * the fragment's ViewModelStore keeps it across view recreations.
     */
    public final Lazy viewModelLazy;

    public FaqFragment()
    {
        // The fragment itself owns the view model
        final Function0 ownerProducer = new Function0() {
            @Override
            public Object invoke()
            {
                return FaqFragment.this;
            }
        };
        // The first producer supplies the store that holds the instance, and the second supplies
        // the factory used only when the store has no FaqViewModel yet.
        viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FaqViewModel.class), new Function0() {
            @Override
            public Object invoke()
            {
                ViewModelStore store = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
                return store;
            }
        }, new Function0() {
            @Override
            public Object invoke()
            {
                Object owner = ownerProducer.invoke();
                ViewModelProvider.Factory factory = null;
                HasDefaultViewModelProviderFactory factoryOwner;
                // The owner's own default factory is preferred when it provides one; otherwise the
                // fragment's default factory is used. Here the owner is this fragment, so both
                // paths reach the same method.
                if (owner instanceof HasDefaultViewModelProviderFactory)
                {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else
                {
                    factoryOwner = null;
                }
                if (factoryOwner != null)
                {
                    factory = factoryOwner.getDefaultViewModelProviderFactory();
                }
                if (factory == null)
                {
                    factory = getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(factory, "(ownerProducer() as? Has\u2026tViewModelProviderFactory");
                return factory;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Reading the arguments before inflating means a missing Bundle fails before any view is
        // built.
        boolean legalMention = ((FaqFragmentArgs) argsLazy.getValue()).isLegalMention();
        FaqBinding faqBinding = DataBindingUtil.inflate(inflater, com.ONF.clesdeforet.R.layout.aide_faq, container, false);
        Intrinsics.checkNotNullExpressionValue(faqBinding, "inflate(inflater,R.layou\u2026de_faq, container, false)");
        // Binds LiveData updates in the layout to the view lifecycle, so they stop when the view
        // is destroyed even though the view model lives on.
        faqBinding.setLifecycleOwner(getViewLifecycleOwner());
        faqBinding.setViewModel((FaqViewModel) viewModelLazy.getValue());
        RecyclerView aideList = faqBinding.aideList;
        FaqViewModel faqViewModel = (FaqViewModel) viewModelLazy.getValue();
        // Written on every view creation, so the view model always carries the flag of the current
        // arguments.
        faqViewModel.isLegalMention = legalMention;
        // true selects the legal-notice entries and false the help entries. Both lists already
        // exist from the view model constructor, so no resources are read here.
        ArrayList<InfoText> items = legalMention ? faqViewModel.legalItems : faqViewModel.aideItems;
        aideList.setAdapter(new MultiViewTypeAdapter(items));
        // Uses the hosting activity as context, with LinearLayoutManager's default vertical
        // orientation.
        aideList.setLayoutManager(new LinearLayoutManager(getActivity()));
        View root = faqBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }
}
