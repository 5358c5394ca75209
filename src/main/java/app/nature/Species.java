/*
 * Immutable species record with an id, a `categorie`, a name `nom` and an `anecdote` text. All
 * three strings are required non-null. Equality compares every field, and hashing folds them in
 * declaration order.
 */
package app.nature;

import kotlin.jvm.internal.Intrinsics;

public final class Species {

    public final int id;

    public final String categorie;

    public final String nom;

    public final String anecdote;

    public Species(int id, String categorie, String nom, String anecdote) {
        // Each of the three strings throws when null, so no field of a built instance is null.
        Intrinsics.checkNotNullParameter(categorie, "categorie");
        Intrinsics.checkNotNullParameter(nom, "nom");
        Intrinsics.checkNotNullParameter(anecdote, "anecdote");
        this.id = id;
        this.categorie = categorie;
        this.nom = nom;
        this.anecdote = anecdote;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Species)) {
            return false;
        }
        Species species = (Species) other;
        if (this.id != species.id || !Intrinsics.areEqual(this.categorie, species.categorie) || !Intrinsics.areEqual(this.nom, species.nom) || !Intrinsics.areEqual(this.anecdote, species.anecdote)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Builds ((id*31 + categorie) * 31 + nom) * 31 + anecdote, using each string's hashCode.
        // For id=0 the first term is just `categorie.hashCode()`.
        return this.anecdote.hashCode() + (this.nom.hashCode() + (this.categorie.hashCode() + this.id * 31) * 31) * 31;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Espece(id=");
        sb.append(this.id);
        sb.append(", categorie=");
        sb.append(this.categorie);
        sb.append(", nom=");
        sb.append(this.nom);
        sb.append(", anecdote=");
        sb.append(this.anecdote);
        sb.append(")");
        return sb.toString();
    }
}
