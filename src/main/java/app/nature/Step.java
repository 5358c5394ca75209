/*
 * Immutable node with an id, an image, a category and a description. It optionally points to a
 * parent node and to a species through nullable Integer ids. Equality and hashing cover every
 * field, and a null id is treated as a hash of 0.
 */
package app.nature;

import kotlin.jvm.internal.Intrinsics;

public final class Step {

    public final int id;

    public final String image;

    public final String categorie;

    /**
     * Nullable, unlike the other fields. Null here and in `idEspece` takes part in equality and
     * hashing as a plain value.
     */
    public final Integer idParent;

    public final Integer idEspece;

    public final String description;

    public Step(int id, String image, String categorie, Integer idParent, Integer idEspece, String description) {
        // The three strings must be non-null, but the two Integer ids may be null.
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(categorie, "categorie");
        Intrinsics.checkNotNullParameter(description, "description");
        this.id = id;
        this.image = image;
        this.categorie = categorie;
        this.idParent = idParent;
        this.idEspece = idEspece;
        this.description = description;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Step)) {
            return false;
        }
        Step step = (Step) other;
        // `areEqual` makes null equal to null for the two optional ids, and makes null unequal to
        // any number.
        if (this.id != step.id || !Intrinsics.areEqual(this.image, step.image) || !Intrinsics.areEqual(this.categorie, step.categorie) || !Intrinsics.areEqual(this.idParent, step.idParent) || !Intrinsics.areEqual(this.idEspece, step.idEspece) || !Intrinsics.areEqual(this.description, step.description)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds id, image and categorie first. The two optional ids then add 0 when null. Example:
        // idParent=null adds 0, while idParent=3 adds `Integer.hashCode(3)` = 3 before the next
        // *31.
        int hash = (this.categorie.hashCode() + (this.image.hashCode() + this.id * 31) * 31) * 31;
        Integer parent = this.idParent;
        int withParent = (hash + (parent == null ? 0 : parent.hashCode())) * 31;
        Integer espece = this.idEspece;
        return this.description.hashCode() + ((withParent + (espece != null ? espece.hashCode() : 0)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Etape(id=");
        sb.append(this.id);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", categorie=");
        sb.append(this.categorie);
        sb.append(", idParent=");
        sb.append(this.idParent);
        sb.append(", idEspece=");
        sb.append(this.idEspece);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(")");
        return sb.toString();
    }
}
