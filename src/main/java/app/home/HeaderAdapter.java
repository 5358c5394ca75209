/*
 * Feeds a RecyclerView with header rows for one category, each inflated from
 * home_parcours_header_item and bound through HeaderViewHolder's data binding. The row count does
 * not come from data here. It starts at 1, and ParcoursObserver overwrites it with the size of the
 * selected-index stack and then calls notifyDataSetChanged. Each row gets its position, the shared
 * click listener and the category, and the last row is flagged.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ONF.clesdeforet.R;
import com.peldavik.clesdeforet.model.MasterCategorie;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderAdapter extends RecyclerView.Adapter {
    public MasterCategorie category;
    /**
     * Public and mutable so the observer can resize the header; getItemCount returns it as is.
     */
    public int count;
    public HeaderClickListener listener;

    public interface HeaderClickListener {
        void onHeaderClick(int position);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.count;
    }

    public HeaderAdapter(HeaderClickListener headerClickListener, MasterCategorie masterCategorie) {
        this.listener = headerClickListener;
        this.category = masterCategorie;
        this.count = 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_parcours_header_item, viewGroup, false);
        return new HeaderViewHolder(inflate);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        HeaderViewHolder headerViewHolder = (HeaderViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(headerViewHolder, "holder");
        headerViewHolder.binding.setPosition(i);
        headerViewHolder.binding.setListener(this.listener);
        headerViewHolder.binding.setCategorie(this.category);
        // With count 3, only position 2 is marked last. With count 0, no row is bound at all.
        headerViewHolder.binding.setLast(i == this.count - 1);
        // Applies the bindings immediately instead of on the next frame, so a recycled row does
        // not briefly show its previous values.
        headerViewHolder.binding.executePendingBindings();
    }
}
