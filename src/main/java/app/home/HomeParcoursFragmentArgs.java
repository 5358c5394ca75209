/*
 * Reads the parcours screen's argument back from a navigation Bundle: the required category that
 * ActionHomeToParcours stores under "HomeParcoursArgs". fromBundle fills the map and throws in
 * three cases: the key is missing, the stored value is null, or MasterCategorie is neither
 * Parcelable nor Serializable. The resulting object compares and hashes by the category alone.
 */
package app.home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.peldavik.clesdeforet.model.MasterCategorie;

import java.io.Serializable;
import java.util.HashMap;

public class HomeParcoursFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static HomeParcoursFragmentArgs fromBundle(Bundle bundle) {
        HomeParcoursFragmentArgs result = new HomeParcoursFragmentArgs();
        // Setting the class loader before reading lets the Bundle rebuild MasterCategorie objects
        // from its parcel using the app's classes.
        bundle.setClassLoader(HomeParcoursFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("HomeParcoursArgs")) {
            MasterCategorie HomeParcoursArgs;
            // Parcelable and Serializable values both come out through the same untyped get, so
            // this branch only checks that the type can be stored at all.
            if (Parcelable.class.isAssignableFrom(MasterCategorie.class)
                    || Serializable.class.isAssignableFrom(MasterCategorie.class)) {
                HomeParcoursArgs = (MasterCategorie) bundle.get("HomeParcoursArgs");
            } else {
                throw new UnsupportedOperationException(MasterCategorie.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key that is present but holds null is rejected separately from a missing key, each
            // with its own message.
            if (HomeParcoursArgs == null) {
                throw new IllegalArgumentException("Argument \"HomeParcoursArgs\" is marked as non-null but was passed a null value.");
            }
            result.arguments.put("HomeParcoursArgs", HomeParcoursArgs);
        } else {
            throw new IllegalArgumentException("Required argument \"HomeParcoursArgs\" is missing and does not have an android:defaultValue");
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public MasterCategorie getHomeParcoursArgs() {
        return (MasterCategorie) arguments.get("HomeParcoursArgs");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || HomeParcoursFragmentArgs.class != object.getClass()) {
            return false;
        }
        HomeParcoursFragmentArgs that = (HomeParcoursFragmentArgs) object;
        if (arguments.containsKey("HomeParcoursArgs") != that.arguments.containsKey("HomeParcoursArgs")) {
            return false;
        }
        if (getHomeParcoursArgs() != null ? !getHomeParcoursArgs().equals(that.getHomeParcoursArgs()) : that.getHomeParcoursArgs() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Unlike the action's hash, no action id is mixed in. The result is 31 + the category's
        // hash, or 31 when the category is null.
        result = 31 * result + (getHomeParcoursArgs() != null ? getHomeParcoursArgs().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "HomeParcoursFragmentArgs{"
                + "HomeParcoursArgs=" + getHomeParcoursArgs()
                + "}";
    }
}
