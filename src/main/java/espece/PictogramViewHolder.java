/*
 * Wraps one pictogram row view for a RecyclerView and binds it once at construction, so an adapter
 * reaches the row's views through the binding field.
 */
package espece;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HomeEspecePictogrammeItemBinding;

/**
 * Holds the data binding of one pictogram.
 */
public final class PictogramViewHolder extends RecyclerView.ViewHolder {
    public HomeEspecePictogrammeItemBinding binding;

    public PictogramViewHolder(View view) {
        super(view);
        this.binding = DataBindingUtil.bind(view);
    }
}
