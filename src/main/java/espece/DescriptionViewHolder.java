package espece;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HomeEspeceDescriptionItemBinding;

public final class DescriptionViewHolder extends RecyclerView.b0_2 {
    public HomeEspeceDescriptionItemBinding binding;

    public DescriptionViewHolder(View view) {
        super(view);
        // The view must have a data binding already; a null result fails the check.
        ViewDataBinding viewDataBinding = androidx.databinding.f_2.a(view);
        v.d.w(viewDataBinding);
        this.binding = (HomeEspeceDescriptionItemBinding) viewDataBinding;
    }
}
