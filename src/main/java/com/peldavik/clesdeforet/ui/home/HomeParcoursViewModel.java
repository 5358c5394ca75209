/*
 * Holds the selected master category and a stack of category ids whose last element is the current
 * level. The steps list is derived from that stack. Selecting a category resets the stack to that
 * category's id, and each new stack value is switch-mapped to a new steps source.
 */
package com.peldavik.clesdeforet.ui.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import analytics.FirebaseManager;
import app.nav.UiCallbackAdapter;

import com.peldavik.clesdeforet.model.MasterCategorie;

import app.nature.Step;

import java.util.ArrayList;
import java.util.List;

import repository.Repository;

import kotlin.jvm.internal.Intrinsics;

public final class HomeParcoursViewModel extends ViewModel {
    public final Repository repo;
    public final FirebaseManager fireBaseManager;
    public MutableLiveData<MasterCategorie> selectedCategory;
    /**
     * Ids from the root category down to the current level. The fragment pops from the end on back
     * presses.
     */
    public final MutableLiveData<ArrayList<Integer>> categoryStack;
    public LiveData<List<Step>> stepsLiveData;

    public HomeParcoursViewModel(Repository repo, FirebaseManager fireBaseManager) {
        super();
        Intrinsics.checkNotNullParameter(repo, "repo");
        Intrinsics.checkNotNullParameter(fireBaseManager, "fireBaseManager");
        this.repo = repo;
        this.fireBaseManager = fireBaseManager;
        // Setting the category also replaces the whole stack.
        this.selectedCategory = new MutableLiveData<MasterCategorie>() {
            @Override
            public void setValue(MasterCategorie value) {
                // Null is rejected, so a missing navigation argument throws here.
                Intrinsics.checkNotNullParameter(value, "value");
                super.setValue(value);

                //just pick category id as root element in our dynamic category stack.
                ArrayList<Integer> intList = new ArrayList<Integer>();
                intList.add(value.getId());
                // Selecting category 5 gives the stack [5], discarding any deeper levels from
                // before.
                HomeParcoursViewModel.this.categoryStack.setValue(intList);
            }
        };
        // Must be assigned before any selectedCategory set; the constructor itself sets no
        // category.
        this.categoryStack = new MutableLiveData<>();
        // Each new stack value is mapped through UiCallbackAdapter with mode 4 to produce the list
        // of steps.
        this.stepsLiveData = Transformations.switchMap(categoryStack, new UiCallbackAdapter(this, 4));
    }
}
