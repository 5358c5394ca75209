/*
 * Immutable titled text block tagged with its own id and an `idEspece`. Equality and hashing cover
 * all four fields, and nothing here checks `idEspece` against any Species.
 */
package app.nature;

import kotlin.jvm.internal.Intrinsics;

public final class SpeciesDescription {

    public final int id;
    public final int idEspece;

    public final String titre;

    public final String texte;

    public SpeciesDescription(int id, int idEspece, String titre, String texte) {
        // Title and text must be non-null, and hashCode depends on that.
        Intrinsics.checkNotNullParameter(titre, "titre");
        Intrinsics.checkNotNullParameter(texte, "texte");
        this.id = id;
        this.idEspece = idEspece;
        this.titre = titre;
        this.texte = texte;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpeciesDescription)) {
            return false;
        }
        SpeciesDescription speciesDescription = (SpeciesDescription) other;
        if (this.id != speciesDescription.id || this.idEspece != speciesDescription.idEspece || !Intrinsics.areEqual(this.titre, speciesDescription.titre) || !Intrinsics.areEqual(this.texte, speciesDescription.texte)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: id=1, idEspece=4 gives (31+4)*31 = 1085. The title hash is added and the result
        // multiplied by 31, then the text hash is added.
        return this.texte.hashCode() + (this.titre.hashCode() + ((this.id * 31) + this.idEspece) * 31) * 31;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DescriptionEspece(id=");
        sb.append(this.id);
        sb.append(", idEspece=");
        sb.append(this.idEspece);
        sb.append(", titre=");
        sb.append(this.titre);
        sb.append(", texte=");
        sb.append(this.texte);
        sb.append(")");
        return sb.toString();
    }
}
