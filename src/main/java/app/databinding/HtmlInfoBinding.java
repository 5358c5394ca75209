/*
 * Binds an InfoText item to a title view and a body view, with the title rendered through
 * Html.fromHtml and the body set as plain text. setItem stores the item and sets dirty bit 0x1,
 * and invalidateAll sets bit 0x2; both request a rebind. executeBindings then takes and clears the
 * bits under the object lock and writes both views when either bit is set. No fields of the item
 * are observed, so later edits to them show only after another setItem or invalidateAll.
 */
package app.databinding;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ONF.clesdeforet.R;
import com.peldavik.clesdeforet.BR;
import faq.InfoText;

public class HtmlInfoBinding extends InfoTextBinding  {

    public HtmlInfoBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills three slots with no view-id map: slot 0 is the root layout, slot 1 the
        // body view and slot 2 the title view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private HtmlInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // The tags were needed only by mapBindings to find these views, so they are cleared once
        // the views are held.
        this.titleView.setTag(null);
        this.bodyView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Setting the rebind-all bit makes the first pass write both views even if setItem is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(InfoText Info) {
        this.info = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoBody = null;
        java.lang.CharSequence infoTitle = null;
        InfoText info = this.info;
        java.lang.String infoTitleInfoTitle = null;

        // Mask 0x3 covers a new item or a full rebind. A null item or a null title leaves the text
        // values null, and Html.fromHtml is then skipped.
        if ((dirtyFlags & 0x3L) != 0) {


                if (info != null) {
                    // read info.body
                    infoBody = info.body;
                    // read info.title
                    infoTitleInfoTitle = info.title;
                }
                // read Html.fromHtml(info.title)
                infoTitle = infoTitleInfoTitle != null ? Html.fromHtml(infoTitleInfoTitle) : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, infoTitle);
            TextViewBindingAdapter.setText(this.bodyView, infoBody);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.item == variableId) {
            setItem((InfoText) variable);
        } else {
            return false;
        }
        return true;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): rebind everything
    flag mapping end*/
}
