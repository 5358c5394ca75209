/*
 * Describes one navigation action from the home screen to the parcours screen, carrying a single
 * required category under the key "HomeParcoursArgs". The constructor refuses null and stores the
 * category in the arguments map. The navigation library then reads getActionId and getArguments to
 * pick the destination and build its Bundle, which HomeParcoursFragmentArgs.fromBundle reads back
 * on the other side under the same key. equals, hashCode and toString depend only on the stored
 * category and the action id.
 */
package app.home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ONF.clesdeforet.R;
import com.peldavik.clesdeforet.model.MasterCategorie;

import java.io.Serializable;
import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class ActionHomeToParcours implements NavDirections {
    /**
     * Keyed by argument name. The constructor fills the single "HomeParcoursArgs" entry, and the
     * Bundle, equality and hash code are all built from that entry.
     */
    public final HashMap arguments = new HashMap();

    // the second parameter is never read; it only tells this constructor apart
    public ActionHomeToParcours(MasterCategorie HomeParcoursArgs, DefaultConstructorMarker accessMarker) {
        // Refusing null here means every instance built through this constructor holds a real
        // category under the key.
        if (HomeParcoursArgs == null) {
            throw new IllegalArgumentException("Argument \"HomeParcoursArgs\" is marked as non-null but was passed a null value.");
        }
        arguments.put("HomeParcoursArgs", HomeParcoursArgs);
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
        return R.id.action_navigation_home_to_navigation_home_parcours;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        if (arguments.containsKey("HomeParcoursArgs")) {
            MasterCategorie HomeParcoursArgs = (MasterCategorie) arguments.get("HomeParcoursArgs");
            // Picks how to write the category by its class: Parcelable first, then Serializable,
            // otherwise an exception. A null value also takes the Parcelable branch, because
            // casting null always succeeds.
            if (Parcelable.class.isAssignableFrom(MasterCategorie.class)
                    || HomeParcoursArgs == null) {
                result.putParcelable("HomeParcoursArgs", (Parcelable) Parcelable.class.cast(HomeParcoursArgs));
            } else if (Serializable.class.isAssignableFrom(MasterCategorie.class)) {
                result.putSerializable("HomeParcoursArgs", (Serializable) Serializable.class.cast(HomeParcoursArgs));
            } else {
                throw new UnsupportedOperationException(MasterCategorie.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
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
        // Requires an exact class match, so a subclass instance never equals this action.
        if (object == null || ActionHomeToParcours.class != object.getClass()) {
            return false;
        }
        ActionHomeToParcours that = (ActionHomeToParcours) object;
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
        // Starting from 1 gives 31 + h, and the next line turns that into 31 * (31 + h) +
        // actionId, where h is the category's hash or 0 when the category is null.
        result = 31 * result + (getHomeParcoursArgs() != null ? getHomeParcoursArgs().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override public String toString() {
        return "ActionNavigationHomeToNavigationHomeParcours(actionId=" + getActionId() + "){"
            + "HomeParcoursArgs=" + getHomeParcoursArgs()
            + "}";
    }
}
