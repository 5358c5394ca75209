/*
 * Groups one `Species` with three lists: its descriptions, images and pictograms. Only the species
 * is null-checked. Equality runs the lists' own equals, which is element-wise and order-sensitive,
 * so the same items in another order make two details unequal.
 */
package app.nature;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SpeciesDetails {

    public final Species espece;

    public final List<SpeciesDescription> descriptions;

    public final List<ImageItem> images;

    public final List<SpeciesPictogram> pictogrammes;

    /**
     * Only `espece` is checked. The lists are stored as given, so a caller that later mutates a
     * list also changes this object's equality and hash.
     */
    public SpeciesDetails(Species espece, List<SpeciesDescription> descriptions, List<ImageItem> images, List<SpeciesPictogram> pictogrammes) {
        Intrinsics.checkNotNullParameter(espece, "espece");
        this.espece = espece;
        this.descriptions = descriptions;
        this.images = images;
        this.pictogrammes = pictogrammes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpeciesDetails)) {
            return false;
        }
        SpeciesDetails speciesDetails = (SpeciesDetails) other;
        // `areEqual` handles null lists, so two instances with the same species and matching null
        // lists compare equal.
        if (!Intrinsics.areEqual(this.espece, speciesDetails.espece) || !Intrinsics.areEqual(this.descriptions, speciesDetails.descriptions) || !Intrinsics.areEqual(this.images, speciesDetails.images) || !Intrinsics.areEqual(this.pictogrammes, speciesDetails.pictogrammes)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each list's hashCode is called directly, so this throws NullPointerException if any of
        // the three lists is null.
        return this.pictogrammes.hashCode() + ((this.images.hashCode() + ((this.descriptions.hashCode() + (this.espece.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EspeceDetails(espece=");
        sb.append(this.espece);
        sb.append(", descriptions=");
        sb.append(this.descriptions);
        sb.append(", images=");
        sb.append(this.images);
        sb.append(", pictogrammes=");
        sb.append(this.pictogrammes);
        sb.append(")");
        return sb.toString();
    }
}
