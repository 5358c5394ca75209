/*
 * Binds a SpeciesDescription to a text view and renders its texte field as HTML. setItem stores
 * the item, sets a dirty bit and schedules a rebind. executeBindings later takes and clears the
 * dirty bits under the lock, then pushes the rendered text. Bit 1 marks the item and bit 2 forces
 * a full rebind.
 */
package app.databinding;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ONF.clesdeforet.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.peldavik.clesdeforet.BR;
import app.nature.SpeciesDescription;

public class HomeEspeceDescriptionItemBinding extends AbstractTitleBinding {
    /**
     * Starts with every bit set; the constructor replaces this with the full-rebind bit 2.
     */
    public long mDirtyFlags = -1L;

    public HomeEspeceDescriptionItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    // Receives the views already mapped from the layout: root layout and text view.
    private HomeEspeceDescriptionItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[1]);
        this.titleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Bit 2 makes the first executeBindings render whatever item is set by that time.
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        CharSequence text;
        // The flags are copied and cleared together under the lock, so a setItem that arrives
        // during binding sets a fresh bit and gets another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SpeciesDescription speciesDescription = this.mItem;
        // Mask 3 covers both the item bit and the full-rebind bit. A null item or a null texte
        // gives null text, which clears the view.
        if ((dirtyFlags & 3) != 0) {
            String texte = speciesDescription != null ? speciesDescription.texte : null;
            text = texte != null ? Html.fromHtml(texte) : null;
        } else {
            text = null;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleView, text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(SpeciesDescription speciesDescription) {
        this.mItem = speciesDescription;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.item != variableId) {
            return false;
        }
        setItem((SpeciesDescription) variable);
        return true;
    }
}
