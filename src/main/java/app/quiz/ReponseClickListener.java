/*
 * Click handler for one answer row, bound to its adapter, item and position at bind time. Once the
 * adapter is solved, clicks do nothing. A wrong pick marks the row and sets hasWrongAnswer, while
 * the right pick solves the quiz and reports the result.
 */
package app.quiz;

import android.view.View;

import java.util.Objects;

import app.quiz.QuizzAdapter.ReponseItem;
import app.quiz.QuizzAdapter.ReponseItem.ReponseState;

public final class ReponseClickListener
        implements View.OnClickListener {
    public final QuizzAdapter adapter;
    public final ReponseItem item;
    public final int position;

    @Override
    public final void onClick(View view) {
        if (!adapter.isSolved) {
            Objects.requireNonNull(item.reponse);
            boolean isTrue = item.reponse.valide;

            item.state = isTrue ? ReponseState.TRUE_REPONSE : ReponseState.FALSE_REPONSE;
            if (isTrue) {
                adapter.isSolved = true;
                adapter.listener.onResult(!adapter.hasWrongAnswer);
                item.state = ReponseState.TRUE_REPONSE;
                // keep only the correct answer in the list
                for (int removeIndex = 0; removeIndex < position; removeIndex++) {
                    adapter.items.remove(0);
                    adapter.notifyItemRangeRemoved(0, 1);
                }

                while (adapter.items.size() > 1) {
                    adapter.items.remove(1);
                    adapter.notifyItemRangeRemoved(1, 1);
                }

                adapter.notifyItemRangeChanged(0, 1);

            } else {
                item.state = ReponseState.FALSE_REPONSE;
                adapter.hasWrongAnswer = true;
                // Only the clicked row is rebound, which makes its shake animation play.
                adapter.notifyItemRangeChanged(position, 1);
            }
        }
    }

    public ReponseClickListener(QuizzAdapter adapter, ReponseItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }
}
