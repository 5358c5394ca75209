/*
 * Context wrapper for a fragment that hands out a LayoutInflater cloned to use this wrapper as its
 * context. Every other system service comes from the base context.
 */
package app.inject;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import java.util.Objects;

public final class FragmentContextWrapper extends ContextWrapper {
    public LayoutInflater cachedInflater;
    public LayoutInflater inflater = null;

    public FragmentContextWrapper(Context context, Fragment fragment) {
        super(Objects.requireNonNull(context));
        Objects.requireNonNull(fragment);
    }

    /**
     * Keeps the given inflater as the source for the clone; the fragment is only checked for null.
     */
    public FragmentContextWrapper(LayoutInflater layoutInflater, Fragment fragment) {
        super(Objects.requireNonNull(Objects.requireNonNull(layoutInflater).getContext()));
        this.inflater = layoutInflater;
        Objects.requireNonNull(fragment);
    }

    @Override
    public Object getSystemService(String name) {
        if (!Context.LAYOUT_INFLATER_SERVICE.equals(name)) {
            return getBaseContext().getSystemService(name);
        }
        // The clone is made once and cached. Without a supplied inflater, the base context's
        // inflater is used as the source.
        if (this.cachedInflater == null) {
            if (this.inflater == null) {
                this.inflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            }
            this.cachedInflater = this.inflater.cloneInContext(this);
        }
        return this.cachedInflater;
    }
}
