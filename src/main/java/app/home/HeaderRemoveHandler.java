package app.home;

import com.peldavik.clesdeforet.ui.home.HomeParcoursFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Tapping a header entry drops every selected index after its position.
 */
public final class HeaderRemoveHandler implements HeaderAdapter.HeaderClickListener {
    public final HomeParcoursFragment fragment;

    public HeaderRemoveHandler(HomeParcoursFragment homeParcoursFragment) {
        this.fragment = homeParcoursFragment;
    }

    @Override // app.home.HeaderAdapter.HeaderClickListener
    public final void onHeaderClick(int position) {
        ArrayList<Integer> stack = this.fragment.getViewModel().categoryStack.getValue();
        Intrinsics.checkNotNull(stack);
        // Removes from the end toward position, so earlier positions stay valid. Example: size 5 and
        // position=1 removes positions 4, 3 and 2. This assumes position lies within the list.
        for (int index = stack.size() - 1; index != position; index--) {
            ArrayList<Integer> currentStack = this.fragment.getViewModel().categoryStack.getValue();
            Intrinsics.checkNotNull(currentStack);
            currentStack.remove(index);
        }
        // Setting the same list again makes observers see the in-place removals.
        this.fragment.getViewModel().categoryStack.setValue(this.fragment.getViewModel().categoryStack.getValue());
    }
}
