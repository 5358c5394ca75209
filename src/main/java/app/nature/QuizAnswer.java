/*
 * Immutable value holding one answer choice: its id, the `idQuestion` it belongs to, its text
 * `libelle`, and whether it is `valide`. Equality and hashing cover every field.
 */
package app.nature;

import kotlin.jvm.internal.Intrinsics;

public final class QuizAnswer {

    public final int id;
    public final int idQuestion;

    public final String libelle;
    public final boolean valide;

    public QuizAnswer(int id, int idQuestion, String libelle, boolean valide) {
        // A null `libelle` throws here, so hashCode can dereference it freely.
        Intrinsics.checkNotNullParameter(libelle, "libelle");
        this.id = id;
        this.idQuestion = idQuestion;
        this.libelle = libelle;
        this.valide = valide;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuizAnswer)) {
            return false;
        }
        QuizAnswer quizAnswer = (QuizAnswer) other;
        if (this.id != quizAnswer.id || this.idQuestion != quizAnswer.idQuestion || !Intrinsics.areEqual(this.libelle, quizAnswer.libelle) || this.valide != quizAnswer.valide) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds id, idQuestion and libelle in the order 31-polynomial. Example: id=2, idQuestion=5
        // gives (2*31+5)*31 = 2077, then libelle's hash is added and the sum is multiplied by 31.
        int hash = (this.libelle.hashCode() + ((this.id * 31) + this.idQuestion) * 31) * 31;
        int valideHash = this.valide ? 1 : 0;
        // The boolean adds exactly 1 when true and 0 when false, so two answers differing only in
        // `valide` get hashes that differ by one.
        if (valideHash != 0) {
            valideHash = 1;
        }
        return hash + valideHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("QuizzReponse(id=");
        sb.append(this.id);
        sb.append(", idQuestion=");
        sb.append(this.idQuestion);
        sb.append(", libelle=");
        sb.append(this.libelle);
        sb.append(", valide=");
        sb.append(this.valide);
        sb.append(")");
        return sb.toString();
    }
}
