/*
 * Handles a tap on a parcours step in one of two ways. A step that names a species opens the
 * species screen with that id as the "espece" argument, hides the bottom navigation bar, and
 * records the screen view when the host is MainActivity. Any other step is pushed by its id onto
 * the view model's category stack. The motion layout is then reset to its start, and the stack is
 * set again on its LiveData so observers such as ParcoursObserver redraw the header and the list.
 */
package app.home;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ONF.clesdeforet.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.peldavik.clesdeforet.ui.MainActivity;
import com.peldavik.clesdeforet.ui.home.HomeParcoursFragment;

import kotlin.jvm.internal.Intrinsics;
import app.databinding.HomeParcoursBinding;
import app.nature.Step;
import helpers.Screens;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class IndiceClickHandler implements ParcoursAdapter.ParcoursClickListener {
    public final HomeParcoursBinding binding;
    public final HomeParcoursFragment fragment;

    public IndiceClickHandler(HomeParcoursFragment homeParcoursFragment, HomeParcoursBinding homeParcoursBinding) {
        this.fragment = homeParcoursFragment;
        this.binding = homeParcoursBinding;
    }

    @Override // app.home.ParcoursAdapter.ParcoursClickListener
    public final void onItemClick(Step step) {
        Intrinsics.checkNotNullParameter(step, "indice");
        Integer especeId = step.idEspece;
        // A non-null species id takes the navigation branch, which returns without touching the
        // category stack.
        if (especeId != null) {
            HomeParcoursFragment homeParcoursFragment = this.fragment;
            int intValue = especeId.intValue();
            Objects.requireNonNull(homeParcoursFragment);
            HashMap hashMap = new HashMap();
            hashMap.put("espece", Integer.valueOf(intValue));
            NavController findNavController = NavHostFragment.findNavController(homeParcoursFragment);
            Bundle arguments = new Bundle();
            // The map always holds "espece" at this point, so the Bundle always carries the
            // species id.
            if (hashMap.containsKey("espece")) {
                arguments.putInt("espece", ((Integer) hashMap.get("espece")).intValue());
            }
            findNavController.navigate(R.id.action_navigation_home_parcours_to_navigation_espece, arguments, null);
            BottomNavigationView bottomNavigationView = null;
            Activity activity = homeParcoursFragment.getActivity();
            if (activity != null) {
                // The bar is looked up by id on every tap. If there is no activity or no such
                // view, hiding is skipped and navigation still stands.
                bottomNavigationView = activity.findViewById(R.id.nav_view);
            }
            if (bottomNavigationView != null) {
                // The bottom bar stays hidden on the species screen.
                bottomNavigationView.setVisibility(View.GONE);
            }
            FragmentActivity hostActivity = homeParcoursFragment.getActivity();
            // Screen tracking happens only when the host is MainActivity; under any other host,
            // navigation still takes place without tracking.
            MainActivity mainActivity = hostActivity instanceof MainActivity ? (MainActivity) hostActivity : null;
            if (mainActivity != null) {
                mainActivity.trackScreen(Screens.SCREEN_ESPECE);
                return;
            }
            return;
        }
        ArrayList<Integer> value = this.fragment.getViewModel().categoryStack.getValue();
        if (value != null) {
            // Adds to the list in place. If the LiveData holds no list yet, the id is dropped, but
            // setValue below still fires.
            value.add(Integer.valueOf(step.id));
        }
        // Returns the motion layout to its starting state before the next level is shown.
        this.binding.motionRoot.setProgress(0.0f);
        // Setting the same list instance back is what notifies the observers, because the in-place
        // add alone does not.
        this.fragment.getViewModel().categoryStack.setValue(this.fragment.getViewModel().categoryStack.getValue());
    }
}
