/*
 * Holds the animation-pending flag for MainActivityViewModel and copies each value set on it into
 * the repository's preferences. The view model reads the stored flag first and passes it to the
 * constructor, so building the object restores the value without writing it back.
 */
package com.peldavik.clesdeforet.ui;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import storage.PreferencesStore;

import kotlin.jvm.internal.Intrinsics;

/**
 * A Boolean LiveData that writes each new value synchronously under animationPendingKey. Passing a
 * null value throws when it is unboxed.
 */
public final class AnimationPendingLiveData extends MutableLiveData<Boolean> {
    /**
     * Gives access to sharedRepo.preferences on each set; the view model passes itself in while it
     * is still being constructed.
     */
    public final MainActivityViewModel viewModel;

    public AnimationPendingLiveData(MainActivityViewModel viewModel, boolean boolVal) {
        // The LiveData value constructor stores the value directly and does not call the
        // overridden setValue, so construction does not trigger a preferences write.
        super(boolVal);
        this.viewModel = viewModel;
    }

    @Override
    public void setValue(Boolean value) {
        boolean booleanValue = value;
        super.setValue(booleanValue);
        PreferencesStore preferences = viewModel.sharedRepo.preferences;
        SharedPreferences.Editor editor = preferences.editor;
        Intrinsics.checkNotNull(editor);
        editor.putBoolean(preferences.animationPendingKey, booleanValue);

        editor = preferences.editor;
        Intrinsics.checkNotNull(editor);
        // commit writes to disk synchronously on the calling thread, so the stored flag is current
        // once setValue returns.
        editor.commit();
    }
}
