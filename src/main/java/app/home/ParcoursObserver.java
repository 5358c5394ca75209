/*
 * A single Observer class serves two LiveData streams of HomeParcoursFragment, chosen by
 * observerType. Type 0 receives the new list of parcours steps, logs a "select_content" analytics
 * event with the view model's content string, and hands the list to the fragment's
 * ParcoursAdapter. Any other type receives the selected-index stack and resizes the fragment's
 * HeaderAdapter to the stack's length. Both cases ignore a null value, and both require the
 * matching adapter to be set on the fragment before a non-null value arrives, or they throw.
 */
package app.home;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.peldavik.clesdeforet.ui.home.HomeParcoursFragment;

import analytics.FirebaseManager;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final /* synthetic */ class ParcoursObserver implements Observer {
    // 0: parcours items list, otherwise: selected indices shown in the header
    public final /* synthetic */ int observerType;
    public final /* synthetic */ HomeParcoursFragment fragment;

    public /* synthetic */ ParcoursObserver(HomeParcoursFragment homeParcoursFragment, int observerType) {
        this.observerType = observerType;
        this.fragment = homeParcoursFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        HomeParcoursFragment homeParcoursFragment = this.fragment;
        switch (this.observerType) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(homeParcoursFragment, "this$0");
                if (list != null) {
                    // The event is logged before the adapter update, once for every non-null list,
                    // including a republished copy of the same list.
                    FirebaseManager firebaseManager = homeParcoursFragment.getViewModel().fireBaseManager;
                    String content = homeParcoursFragment.getViewModel().fireBaseManager.content;
                    Objects.requireNonNull(firebaseManager);
                    Intrinsics.checkNotNullParameter(content, "content");
                    Bundle bundle = new Bundle();
                    bundle.putString("content", content);
                    firebaseManager.analytics.logEvent("select_content", bundle);
                    ParcoursAdapter parcoursAdapter = homeParcoursFragment.listAdapter;
                    if (parcoursAdapter != null) {
                        // Replaces the adapter's list reference instead of copying it, then
                        // rebinds every row, which restarts their entry animations.
                        parcoursAdapter.items = list;
                        parcoursAdapter.notifyDataSetChanged();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("myListAdapter");
                        throw null;
                    }
                }
                return;
            default:
                ArrayList arrayList = (ArrayList) obj;
                Intrinsics.checkNotNullParameter(homeParcoursFragment, "this$0");
                if (arrayList != null) {
                    HeaderAdapter headerAdapter = homeParcoursFragment.headerAdapter;
                    if (headerAdapter != null) {
                        // There is one header row per stack entry: a stack of three indices gives
                        // three header rows, and HeaderAdapter flags the last of them.
                        headerAdapter.count = arrayList.size();
                        headerAdapter.notifyDataSetChanged();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("myListHeaderAdapter");
                        throw null;
                    }
                }
                return;
        }
    }
}
