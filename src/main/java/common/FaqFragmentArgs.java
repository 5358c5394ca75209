/*
 * Reads the FAQ screen's navigation argument isMentionLegale from a Bundle into a map, and rejects
 * a Bundle without it.
 */
package common;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FaqFragmentArgs implements NavArgs {

    public final HashMap arguments = new HashMap();

    @NonNull
    public static FaqFragmentArgs fromBundle(@NonNull Bundle bundle) {
        FaqFragmentArgs args = new FaqFragmentArgs();
        bundle.setClassLoader(FaqFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("isMentionLegale")) {
            args.arguments.put("isMentionLegale", bundle.getBoolean("isMentionLegale"));
            return args;
        } else {
            throw new IllegalArgumentException("Required argument \"isMentionLegale\" is missing and does not have an android:defaultValue");
        }
    }

    public boolean isLegalMention() {
        // Unboxes the stored value. On an instance not made by fromBundle, the map is empty and
        // this throws NullPointerException.
        return (Boolean) this.arguments.get("isMentionLegale");
    }
}
