/*
 * Defines the fixed ladder of badge levels, each pairing an id with a minimum threshold and a
 * drawable. A static initializer fills the shared `categories` list once, when the class loads.
 * Callers read that list and the public final fields. Equality and hashing cover all three fields.
 */
package app.nature;

import com.ONF.clesdeforet.R;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BadgeCategory {
    public final int imageID;
    public final float min;
    public final int id;
    /**
     * Shared, mutable static list that is filled only by the static block below. Entries are held
     * in rising `min` order, from 0.0 to 1.0, but not in id order.
     */
    public static final ArrayList<BadgeCategory> categories = new ArrayList<>();

    public static final Companion Companion = new Companion(null);

    static {
        categories.add(new BadgeCategory(0, 0.0f, R.drawable.ic_mon_profil_badge1));
        categories.add(new BadgeCategory(1, 0.05f, R.drawable.ic_mon_profil_badge1));
        categories.add(new BadgeCategory(2, 0.1f, R.drawable.ic_mon_profil_badge1));
        categories.add(new BadgeCategory(3, 0.5f, R.drawable.ic_mon_profil_badge2));
        categories.add(new BadgeCategory(4, 0.75f, R.drawable.ic_mon_profil_badge4));
        // Ids 6 and 5 both have min 1.0 and the same image. Id 6 is added first, so it comes
        // before id 5 in the list.
        categories.add(new BadgeCategory(6, 1.0f, R.drawable.ic_mon_profil_badge6));
        categories.add(new BadgeCategory(5, 1.0f, R.drawable.ic_mon_profil_badge6));
    }

    public BadgeCategory(int id, float min, int imageID) {
        this.id = id;
        this.min = min;
        this.imageID = imageID;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BadgeCategory)) {
            return false;
        }
        BadgeCategory badgeCategory = (BadgeCategory) other;
        // `min` is compared as boxed Floats through equals. This is bit-level equality, so NaN
        // equals NaN while 0.0f and -0.0f differ.
        if (this.id != badgeCategory.id || !Intrinsics.areEqual(Float.valueOf(this.min), Float.valueOf(badgeCategory.min))) {
            return false;
        }
        return this.imageID == badgeCategory.imageID;
    }

    @Override
    public int hashCode() {
        return (Float.floatToIntBits(this.min) + this.id * 31) * 31 + this.imageID;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BadgeCategorie(id=");
        sb.append(this.id);
        sb.append(", min=");
        sb.append(this.min);
        sb.append(", imageID=");
        sb.append(this.imageID);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
