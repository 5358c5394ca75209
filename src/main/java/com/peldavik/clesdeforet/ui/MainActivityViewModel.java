/*
 * Tracks the user's points, badge level and animation flags, and keeps each of them in the shared
 * preferences. The constructor restores both flags and then the points from preferences. Every
 * change to the points, whether from that restore or from addPoints, goes through one overridden
 * setter. That setter caps the points, picks the badge category, raises the animation flags, logs
 * analytics events and persists the result.
 */
package com.peldavik.clesdeforet.ui;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import analytics.FirebaseManager;

import app.nature.BadgeCategory;

import java.util.ArrayList;
import java.util.ListIterator;
import java.util.NoSuchElementException;

import repository.SharedRepository;

import storage.PreferencesStore;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivityViewModel extends ViewModel {
    /**
     * Source of the preferences used to restore and persist the points and both flags.
     */
    public SharedRepository sharedRepo;
    public FirebaseManager fireBaseManager;

    /**
     * Upper bound for points, 500 by default. Points above it are clamped, and progress is
     * measured as a fraction of it.
     */
    public MutableLiveData<Integer> maxPoints = new MutableLiveData<>(500);
    /**
     * Badge category chosen by the points setter on each set; it is null until the first set in
     * the constructor.
     */
    public final MutableLiveData<BadgeCategory> currentLevel;

    public MainActivityViewModel(SharedRepository sharedRepo, FirebaseManager fireBaseManager) {
        super();
        Intrinsics.checkNotNullParameter(sharedRepo, "sharedRepo");
        Intrinsics.checkNotNullParameter(fireBaseManager, "fireBaseManager");

        this.sharedRepo = sharedRepo;
        this.fireBaseManager = fireBaseManager;
        this.currentLevel = new MutableLiveData<>();

        // Each set clamps the value to maxPoints, computes progress in the range 0 to 1, and scans
        // the categories from the end. At the first category whose min is reached, it fires side
        // effects, stores the value and level, and persists the points.
        points = new MutableLiveData<Integer>() {
            @Override
            public void setValue(Integer value) {
                int newPoints = value;
                // Unboxing means a null maxPoints or a null value throws here.
                int maxPointsVal = maxPoints.getValue();

                // For example, 620 with a maximum of 500 becomes 500, which gives a progress of
                // 1.0.
                if (newPoints > maxPointsVal) {
                    newPoints = maxPointsVal;
                }

                // The float division keeps the fraction, for example 250 / 500.0 = 0.5; integer
                // division would give 0.
                float progress = newPoints / (float)maxPoints.getValue();

                // the last category whose threshold is reached wins
                ArrayList<BadgeCategory> categories = BadgeCategory.categories;
                // Starting the iterator at size makes the first previous() call return the last
                // category, so the scan runs from the highest index down.
                ListIterator<BadgeCategory> iterator = categories.listIterator(categories.size());
                while (iterator.hasPrevious()) {
                    BadgeCategory category = iterator.previous();
                    if (progress >= category.min) {
                        // Skipped on the first set, when the value is still null during the
                        // constructor's restore, and when the points do not change, such as a
                        // repeated add at the cap. Restoring state or setting the same value
                        // therefore animates and logs nothing.
                        if (getValue() != null && newPoints != getValue()){
                            MainActivityViewModel.this.animationEnabled.setValue(true);

                            // Runs only when the clamped points land exactly on the maximum. It
                            // marks the animation as pending and logs an unlock_achievement event.
                            if (newPoints == maxPoints.getValue()) {
                                MainActivityViewModel.this.animationPending.setValue(true);
                                Bundle bundle = new Bundle();
                                bundle.putString("achievement_id", "0");
                                MainActivityViewModel.this.fireBaseManager.analytics.logEvent("unlock_achievement", bundle);
                            }

                            // currentLevel still holds the previous category at this point,
                            // because it is updated only afterwards. level_up is therefore logged
                            // only when a previous level exists and differs from the new one.
                            if (currentLevel.getValue() != null && !Intrinsics.areEqual(currentLevel.getValue(), category)){
                                Bundle bundle = new Bundle();
                                bundle.putString("level", String.valueOf(category.id));
                                MainActivityViewModel.this.fireBaseManager.analytics.logEvent("level_up", bundle);
                            }
                        }

                        // super.setValue stores the clamped value without re-entering this
                        // override.
                        super.setValue(newPoints);

                        currentLevel.setValue(category); //update current level

                        //update persisted points
                        PreferencesStore preferences = MainActivityViewModel.this.sharedRepo.preferences;
                        SharedPreferences.Editor editor = preferences.editor;
                        Intrinsics.checkNotNull(editor);
                        // The clamped value is persisted, so a later restore never sees more than
                        // maxPoints.
                        editor.putInt(preferences.pointsKey, newPoints);
                        editor = preferences.editor;
                        Intrinsics.checkNotNull(editor);
                        editor.commit();

                        return;
                    }
                }
                // Reached when the category list is empty or progress is below every category's
                // min, for example negative points when all mins are zero or more.
                throw new NoSuchElementException("List contains no element matching the predicate.");
            }
        };

        // The value is computed on each getValue call by comparing maxPoints and points. Nothing
        // calls setValue on it, so it holds no stored value of its own.
        isMaxPoints = new MutableLiveData<Boolean>() {
            @Override
            public Boolean getValue() {
                // areEqual compares the Integer values, so 500 and 500 give true even as separate
                // boxed objects.
                return Intrinsics.areEqual(maxPoints.getValue(), MainActivityViewModel.this.points.getValue());
            }
        };

        //set VM state from persisted saved flags
        PreferencesStore preferences = sharedRepo.preferences;
        SharedPreferences sp = preferences.sharedPreferences;
        Intrinsics.checkNotNull(sp);
        // Defaults to false when the key has never been written.
        boolean animationEnabledStored = sp.getBoolean(preferences.animationEnabledKey, false);

        animationEnabled = new AnimationEnabledLiveData(this, animationEnabledStored);

        preferences = sharedRepo.preferences;
        sp = preferences.sharedPreferences;
        Intrinsics.checkNotNull(sp);
        boolean animationPendingStored = sp.getBoolean(preferences.animationPendingKey, false);

        animationPending = new AnimationPendingLiveData(this, animationPendingStored);

        //finally set VM state with persisted points
        preferences = sharedRepo.preferences;
        sp = preferences.sharedPreferences;
        Intrinsics.checkNotNull(sp);
        // This runs last because the points setter reads animationEnabled, animationPending and
        // currentLevel. With no stored value, the points start at 0.
        points.setValue(sp.getInt(preferences.pointsKey, 0));
    }


    /**
     * Goes through the clamping setter, so with a maximum of 500, adding 50 to 480 stores 500. The
     * current value is non-null after construction because the constructor always sets it.
     */
    public final void addPoints(int pts) {
        Integer current = points.getValue();
        Intrinsics.checkNotNull(current);
        points.setValue(current + pts);
    }

    /**
     * Assigned in the constructor through the overridden setter.
     */
    public final MutableLiveData<Integer> points;
    public final MutableLiveData<Boolean> isMaxPoints;
    /**
     * An AnimationEnabledLiveData, so the points setter setting it to true also persists true.
     */
    public final MutableLiveData<Boolean> animationEnabled;
    /**
     * An AnimationPendingLiveData, set to true and persisted when the points reach the maximum.
     */
    public final MutableLiveData<Boolean> animationPending;
    /** Whether the bottom bar is shown; a screen that needs the whole height sets it to false. */
    public final MutableLiveData<Boolean> toolbarVisible = new MutableLiveData<>(true);
}
