/*
 * Immutable value holding an image's id, its `ordre`, the `idEspece` it belongs to, and its `nom`,
 * with equality and hashing over all four fields.
 */
package app.nature;

import kotlin.jvm.internal.Intrinsics;

public final class ImageItem {

    public final int id;
    public final int ordre;
    public final int idEspece;

    public final String nom;

    public ImageItem(int id, int ordre, int idEspece, String nom) {
        // A null `nom` is rejected here with an exception. This is what lets hashCode call
        // `nom.hashCode()` without a check.
        Intrinsics.checkNotNullParameter(nom, "nom");
        this.id = id;
        this.ordre = ordre;
        this.idEspece = idEspece;
        this.nom = nom;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageItem)) {
            return false;
        }
        ImageItem imageItem = (ImageItem) other;
        if (this.id != imageItem.id || this.ordre != imageItem.ordre || this.idEspece != imageItem.idEspece || !Intrinsics.areEqual(this.nom, imageItem.nom)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: id=1, ordre=2, idEspece=3 gives ((1*31+2)*31+3)*31 = 1026*31 = 31806, and
        // `nom.hashCode()` is added to that.
        return this.nom.hashCode() + (((((this.id * 31) + this.ordre) * 31) + this.idEspece) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Image(id=");
        sb.append(this.id);
        sb.append(", ordre=");
        sb.append(this.ordre);
        sb.append(", idEspece=");
        sb.append(this.idEspece);
        sb.append(", nom=");
        sb.append(this.nom);
        sb.append(")");
        return sb.toString();
    }
}
