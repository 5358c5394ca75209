/*
 * Shows a species' pictograms. Each row binds the name that PictogramNames.format builds from its
 * pictogram, together with the category id, which is the same for every row. HomeEspeceObserver
 * replaces items and categoryId together before calling notifyDataSetChanged.
 */
package espece;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.nature.SpeciesPictogram;

import com.ONF.clesdeforet.R;

import java.util.ArrayList;
import java.util.List;

import app.format.PictogramNames;

public final class PictogramAdapter extends RecyclerView.Adapter {

    public List<SpeciesPictogram> items = new ArrayList<SpeciesPictogram>();

    /**
     * The same value is bound into every row and is updated only together with items.
     */
    public String categoryId = "";

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PictogramViewHolder vh = (PictogramViewHolder) holder;

        Intrinsics.checkNotNullParameter(vh, "holder");
        // The display name is formatted again on every bind rather than being stored.
        vh.binding.setName(PictogramNames.format(items.get(position).pictogramme));
        vh.binding.setCategory(this.categoryId);
        vh.binding.executePendingBindings();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_espece_pictogramme_item, parent, false);
        return new PictogramViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
