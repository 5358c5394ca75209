/*
 * Immutable quiz question made of an id, its text `libelle` and a `reponse` string, with equality
 * and hashing over all three.
 */
package app.nature;

import kotlin.jvm.internal.Intrinsics;

public final class QuizQuestion {

    public final int id;

    public final String libelle;

    public final String reponse;

    public QuizQuestion(int id, String libelle, String reponse) {
        // Both strings are rejected when null, which hashCode relies on.
        Intrinsics.checkNotNullParameter(libelle, "libelle");
        Intrinsics.checkNotNullParameter(reponse, "reponse");
        this.id = id;
        this.libelle = libelle;
        this.reponse = reponse;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuizQuestion)) {
            return false;
        }
        QuizQuestion quizQuestion = (QuizQuestion) other;
        if (this.id != quizQuestion.id || !Intrinsics.areEqual(this.libelle, quizQuestion.libelle) || !Intrinsics.areEqual(this.reponse, quizQuestion.reponse)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: id=1 gives (libelle.hashCode() + 31) * 31 + reponse.hashCode(). Swapping the
        // two strings therefore usually changes the hash.
        return this.reponse.hashCode() + (this.libelle.hashCode() + this.id * 31) * 31;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("QuizzQuestion(id=").append(this.id).append(", libelle=").append(this.libelle)
                .append(", reponse=").append(this.reponse).append(")").toString();
    }
}
