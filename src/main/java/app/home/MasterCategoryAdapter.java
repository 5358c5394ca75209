/*
 * Lists master categories in a RecyclerView, each row inflated from indices_list_item and bound
 * through MasterCategoryViewHolder. Every row has a ViewStub whose layout is the category's image
 * layout; the stub is inflated on a holder's first bind and kept after that. Because
 * getItemViewType returns that same layout id, a holder is only rebound to categories with the
 * same image, so the inflated image always matches. The binding receives the shared
 * MasterCategoryClickListener, which handles taps.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.recyclerview.widget.RecyclerView;

import com.ONF.clesdeforet.R;
import com.peldavik.clesdeforet.model.MasterCategorie;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MasterCategoryAdapter extends RecyclerView.Adapter {
    /**
     * Read on every count and bind. If the list is replaced, the RecyclerView only sees the change
     * after a notify call.
     */
    public List<MasterCategorie> categories;
    public MasterCategoryClickListener listener;

    public interface MasterCategoryClickListener {
        void onCategoryClick(MasterCategorie masterCategorie);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.categories.size();
    }

    public MasterCategoryAdapter(MasterCategoryClickListener masterCategoryClickListener, List<MasterCategorie> list) {
        this.listener = masterCategoryClickListener;
        this.categories = list;
    }

    // The view type is the category's image layout, so holders are only recycled within a category.
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int i) {
        return this.categories.get(i).getIdImage();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.indices_list_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf…list_item, parent, false)");
        return new MasterCategoryViewHolder(inflate);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MasterCategoryViewHolder masterCategoryViewHolder = (MasterCategoryViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(masterCategoryViewHolder, "holder");
        // The category and listener are bound on every bind, even for a recycled holder whose
        // image stub is already inflated.
        masterCategoryViewHolder.binding.setCategorie(this.categories.get(i));
        masterCategoryViewHolder.binding.setListener(this.listener);
        // A ViewStub can be inflated only once, after which getViewStub() returns null and the
        // check would fail, so a recycled holder, of the same view type, keeps the image it has.
        if (!masterCategoryViewHolder.binding.stub.isInflated()) {
            ViewStub viewStub = masterCategoryViewHolder.binding.stub.getViewStub();
            Intrinsics.checkNotNull(viewStub);
            // The layout resource must be set before inflate. getViewStub is read again below and
            // still returns the same stub, since it has not been inflated yet.
            viewStub.setLayoutResource(this.categories.get(i).getIdImage());
            ViewStub stubToInflate = masterCategoryViewHolder.binding.stub.getViewStub();
            Intrinsics.checkNotNull(stubToInflate);
            stubToInflate.inflate();
        }
        // Applies the bindings now, so the row is complete, including any freshly inflated image,
        // before it is drawn.
        masterCategoryViewHolder.binding.executePendingBindings();
    }
}
