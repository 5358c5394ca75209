package espece;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.o0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.nature.SpeciesPictogram;

import com.ONF.clesdeforet.R;

import java.util.ArrayList;
import java.util.List;

import util.StringFormats;

/**
 * Adapter for the pictogram row; every item is drawn with the same category id.
 */
public final class PictogramAdapter extends RecyclerView.e_2 {

    public List<SpeciesPictogram> items = new ArrayList<SpeciesPictogram>();

    /**
     * Empty until the observer sets it from the species data.
     */
    public String categoryId = "";

    @Override
    public void f(RecyclerView.b0_2 holder, int position) {
        PictogramViewHolder vh = (PictogramViewHolder) holder;

        v.d.y(vh, "holder");
        // The raw pictogram value is formatted before binding; the layout gets the formatted
        // string.
        vh.binding.setPictogram(StringFormats.format(items.get(position).pictogram));
        vh.binding.setCategoryId(this.categoryId);
        vh.binding.d();
    }

    @NonNull
    @Override
    public RecyclerView.b0_2 g(@NonNull ViewGroup parent, int viewType) {
        v.d.y(parent, "parent");
        View view = o0_2.a(parent, R.layout.home_espece_pictogramme_item, parent, false, "from(parent.context)\n   \u2026amme_item, parent, false)");
        return new PictogramViewHolder(view);
    }

    @Override
    public int c() {
        return this.items.size();
    }
}
