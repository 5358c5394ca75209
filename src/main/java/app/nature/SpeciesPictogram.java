/*
 * Immutable link between a species id, a pictogram code and a display `ordre`. Sorting uses only
 * `ordre`, while equality and hashing use all three ints. The pictogram code is printed through
 * `PictogramNames.format`.
 */
package app.nature;

import app.format.PictogramNames;

import kotlin.jvm.internal.Intrinsics;

/**
 * Raw `Comparable`, so compareTo receives Object and casts it itself.
 */
public final class SpeciesPictogram implements Comparable {

    public final int idEspece;
    public final int pictogramme;
    public final int ordre;

    public SpeciesPictogram(int idEspece, int pictogramme, int ordre) {
        Intrinsics.checkNotNullParameter(pictogramme, "pictogramme");
        this.idEspece = idEspece;
        this.pictogramme = pictogramme;
        this.ordre = ordre;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpeciesPictogram)) {
            return false;
        }
        SpeciesPictogram speciesPictogram = (SpeciesPictogram) other;
        if (this.idEspece != speciesPictogram.idEspece || this.pictogramme != speciesPictogram.pictogramme || this.ordre != speciesPictogram.ordre) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: idEspece=2, pictogramme=7, ordre=1 gives (7 + 62) * 31 + 1 = 2140.
        return ((Integer.hashCode(this.pictogramme) + (this.idEspece * 31)) * 31) + this.ordre;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EspecePictogramme(idEspece=");
        sb.append(this.idEspece);
        sb.append(", pictogramme=");
        sb.append(PictogramNames.format(this.pictogramme));
        sb.append(", ordre=");
        sb.append(this.ordre);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Orders by `ordre` alone and returns -1, 0 or 1. Two pictograms with equal `ordre` compare as
     * 0 even when they are not equal, so a sorted set keeps only one of them. A
     * non-SpeciesPictogram argument throws ClassCastException at the cast.
     */
    @Override
    public int compareTo(Object o) {
        SpeciesPictogram other = (SpeciesPictogram) o;
        Intrinsics.checkNotNullParameter(other, "other");
        return Intrinsics.compare(this.ordre, other.ordre);
    }
}
