/*
 * Holds the navigation arguments for one required int, "espece". fromBundle copies the value from
 * a Bundle into the arguments map, and the getter, equality, hash and text form all read it back
 * from that map.
 */
package espece;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class HomeEspeceFragmentArgs implements androidx.navigation.NavArgs {

    public final HashMap arguments = new HashMap();

    @NonNull
    public static HomeEspeceFragmentArgs fromBundle(@NonNull Bundle bundle) {
        HomeEspeceFragmentArgs args = new HomeEspeceFragmentArgs();
        // The class loader is set before reading, so the bundle unparcels its contents with this
        // app's classes.
        bundle.setClassLoader(HomeEspeceFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("espece")) {
            int espece = bundle.getInt("espece");
            args.arguments.put("espece", espece);
            return args;
        } else {
            // The argument has no default, so a bundle without it is rejected instead of producing
            // an empty instance.
            throw new IllegalArgumentException("Required argument \"espece\" is missing and does not have an android:defaultValue");
        }
    }

    public int getEspece() {
        // This is valid only after fromBundle has stored the key; otherwise get returns null and
        // unboxing throws NullPointerException.
        return (Integer) this.arguments.get("espece");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && HomeEspeceFragmentArgs.class == other.getClass()) {
            HomeEspeceFragmentArgs that = (HomeEspeceFragmentArgs) other;
            // Two instances differ when only one of them holds the key; otherwise the int values
            // decide.
            if (this.arguments.containsKey("espece") != that.arguments.containsKey("espece")) {
                return false;
            } else {
                return this.getEspece() == that.getEspece();
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // For example, espece 4 hashes to 35.
        return this.getEspece() + 31;
    }

    @NonNull
    @Override
    public String toString() {
        return "HomeEspeceFragmentArgs{espece=" + this.getEspece() + "}";
    }
}
