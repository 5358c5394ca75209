/*
 * Abstract ViewDataBinding base for HomeArbresBindingImpl and HomeEmpBindingImpl. Its three
 * constructors take one, two or three Guideline views along with two ImageViews and a title
 * TextView, and each passes the binding component, root and observed-field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GuidelineBindingBase extends ViewDataBinding {

    /**
     * HomeArbresBindingImpl calls this form, passing its single vertical guideline from slot 3.
     */
    public GuidelineBindingBase(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.Guideline guidelineVertical, android.widget.ImageView imageView3, android.widget.ImageView imageView4, android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public GuidelineBindingBase(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.Guideline guideline, androidx.constraintlayout.widget.Guideline guidelineVertical, android.widget.ImageView imageView3, android.widget.ImageView imageView4, android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * HomeEmpBindingImpl calls this form, passing its three guidelines from slots 2, 3 and 4.
     */
    public GuidelineBindingBase(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.Guideline guideline, androidx.constraintlayout.widget.Guideline guidelineEnd, androidx.constraintlayout.widget.Guideline guidelineVertical, android.widget.ImageView imageView3, android.widget.ImageView imageView4, android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
