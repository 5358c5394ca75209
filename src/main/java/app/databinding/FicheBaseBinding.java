/*
 * Abstract base for a detail sheet binding that keeps the title, subtitle and body text views and
 * holds two view models, a FicheViewModel and a FicheDetailViewModel, each with a getter. The
 * header text view and content layout passed to the constructor are not stored. Subclasses must
 * implement both setters, and the getters return whatever the protected fields hold.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import profile.help.FicheDetailViewModel;
import fiche.FicheViewModel;

public abstract class FicheBaseBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView bodyText;
    protected FicheViewModel mFicheViewModel;
    protected FicheDetailViewModel mDetailViewModel;

    public FicheBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            TextView headerText, TextView title, TextView subtitle, LinearLayout content,
                            TextView body) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = title;
        this.subtitleText = subtitle;
        this.bodyText = body;
    }

    public FicheViewModel getFicheViewModel() {
        return mFicheViewModel;
    }

    public FicheDetailViewModel getDetailViewModel() {
        return mDetailViewModel;
    }

    public abstract void setFicheViewModel(FicheViewModel vm);

    public abstract void setDetailViewModel(FicheDetailViewModel vm);

}
