/*
 * Pairs one `QuizQuestion` with its list of `QuizAnswer` objects. Only the question is
 * null-checked. The answer list stays a reassignable field, and equality, hashing and toString all
 * delegate to the two parts.
 */
package app.nature;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class QuizDetails {

    public final QuizQuestion quizz;

    /**
     * Not final and not null-checked, so it may be replaced or left null after construction.
     */
    public List<QuizAnswer> reponses;

    public QuizDetails(QuizQuestion quizz, List<QuizAnswer> reponses) {
        Intrinsics.checkNotNullParameter(quizz, "quizz");
        this.quizz = quizz;
        this.reponses = reponses;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuizDetails)) {
            return false;
        }
        QuizDetails quizDetails = (QuizDetails) other;
        // `areEqual` accepts nulls on both sides, so two details with null `reponses` still
        // compare equal when their questions match.
        if (!Intrinsics.areEqual(this.quizz, quizDetails.quizz) || !Intrinsics.areEqual(this.reponses, quizDetails.reponses)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Unlike equals, this calls `reponses.hashCode()` directly and throws NullPointerException
        // when the list is null. A List hash depends on element order.
        return this.reponses.hashCode() + (this.quizz.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("QuizzDetails(quizz=");
        sb.append(this.quizz);
        sb.append(", reponses=");
        sb.append(this.reponses);
        sb.append(")");
        return sb.toString();
    }
}
