package app.home;

import com.peldavik.clesdeforet.ui.home.HomeParcoursFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Tapping header entry i drops every selected index after position i.
 */
public final class HeaderRemoveHandler implements HeaderAdapter.HeaderClickListener {
    public final HomeParcoursFragment fragment;

    public HeaderRemoveHandler(HomeParcoursFragment homeParcoursFragment) {
        this.fragment = homeParcoursFragment;
    }

    @Override // app.home.HeaderAdapter.HeaderClickListener
    public final void onHeaderClick(int i) {
        HomeParcoursFragment homeParcoursFragment = this.fragment;
        ArrayList<Integer> value = homeParcoursFragment.getViewModel().categoryStack.getValue();
        Intrinsics.checkNotNull(value);
        // Removes from the end toward i, so earlier positions stay valid. Example: size 5 and i=1
        // removes positions 4, 3 and 2. This assumes i lies within the list.
        for (int size = value.size() - 1; size != i; size--) {
            ArrayList<Integer> value2 = this.fragment.getViewModel().categoryStack.getValue();
            Intrinsics.checkNotNull(value2);
            value2.remove(size);
        }
        // Setting the same list again makes observers see the in-place removals.
        this.fragment.getViewModel().categoryStack.setValue(this.fragment.getViewModel().categoryStack.getValue());
    }
}
