/*
 * Shows the steps of a parcours in a RecyclerView. Each row is inflated from home_parcours_item
 * and bound through ParcoursViewHolder with its step and the shared click listener. When the view
 * model publishes a new list, ParcoursObserver swaps in the new items and calls
 * notifyDataSetChanged. Every bind also starts a slide animation on the row's container.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.ONF.clesdeforet.R;

import kotlin.jvm.internal.Intrinsics;
import app.nature.Step;

import java.util.List;

public final class ParcoursAdapter extends RecyclerView.Adapter {
    public List<Step> items;
    public ParcoursClickListener listener;

    public interface ParcoursClickListener {
        void onItemClick(Step step);
    }

    public ParcoursAdapter(ParcoursClickListener parcoursClickListener, List<Step> list) {
        this.listener = parcoursClickListener;
        this.items = list;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_parcours_item, viewGroup, false);
        return new ParcoursViewHolder(inflate);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ParcoursViewHolder parcoursViewHolder = (ParcoursViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(parcoursViewHolder, "holder");
        parcoursViewHolder.binding.setItem(this.items.get(i));
        parcoursViewHolder.binding.setListener(this.listener);
        parcoursViewHolder.binding.executePendingBindings();
        // A new Animation is loaded on every bind because each row sets its own duration.
        Animation loadAnimation = AnimationUtils.loadAnimation(parcoursViewHolder.binding.getRoot().getContext(), R.anim.to_right_animation);
        // Staggers rows by position: the base duration grows by 50 ms per index, so row 0 plays at
        // the base length and row 4 runs 200 ms longer. Because this happens on every bind, rows
        // scrolled into view later also animate, and higher positions get longer durations.
        loadAnimation.setDuration((i * 50) + loadAnimation.getDuration());
        parcoursViewHolder.binding.container.startAnimation(loadAnimation);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }
}
