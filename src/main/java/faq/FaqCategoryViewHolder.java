package faq;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.InfoTextBinding;

/**
 * Holds the data binding of one FAQ entry (question and answer), as DescriptionViewHolder does
 * for a species description.
 */
public final class FaqCategoryViewHolder extends RecyclerView.ViewHolder {
    public InfoTextBinding binding;

    public FaqCategoryViewHolder(View view) {
        super(view);
        // The binding is made once here and reused each time the holder is rebound.
        this.binding = DataBindingUtil.bind(view);
    }
}
