/*
 * RecyclerView adapter that shows a quiz's answer choices, each wrapped in a ReponseItem that
 * tracks whether it is unanswered, right or wrong. Binding hides the arrow on the correct choice,
 * shakes a wrong row, and attaches a ReponseClickListener holding the item and its position. That
 * listener updates the item state, the isSolved and hasWrongAnswer flags and the list, then
 * reports to the OnAnswerListener.
 */
package app.quiz;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ONF.clesdeforet.R;

import app.databinding.QuizzQuestionsItemBinding;

import java.util.ArrayList;

import app.nature.QuizAnswer;

public final class QuizzAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty; click listeners remove entries from it once the quiz is solved.
     */
    public ArrayList<ReponseItem> items;
    public QuizzAdapter.OnAnswerListener listener;
    /**
     * isSolved blocks further clicks after the right pick; hasWrongAnswer records any earlier
     * wrong pick for the reported result.
     */
    public boolean isSolved;
    public boolean hasWrongAnswer;

    public QuizzAdapter(OnAnswerListener listener) {
        this.listener = listener;
        items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,
                                  int
                                          position) {
        QuizzViewHolder viewHolder = (QuizzViewHolder) holder;
        ReponseItem item = items.get(position);

        if (item.state == ReponseItem.ReponseState.TRUE_REPONSE) {
            viewHolder.binding.arrowImage.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.binding.arrowImage.setVisibility(View.VISIBLE);
            if (item.state == ReponseItem.ReponseState.FALSE_REPONSE) {
                Context context = viewHolder.binding.container.getContext();
                Animation shake = AnimationUtils.loadAnimation(context, R.anim.shake_animation);
                // The shake replays on every rebind of a wrong row because its state stays
                // FALSE_REPONSE; fillAfter false puts the row back at rest afterwards.
                shake.setDuration(100L);
                shake.setFillAfter(false);
                viewHolder.binding.container.startAnimation(shake);

            }
        }
        viewHolder.binding.setViewModel(item);
        viewHolder.binding.container.requestLayout();
        // A new listener per bind captures the current position, which the click handler uses to
        // work out which rows to remove.
        viewHolder.itemView.setOnClickListener(new ReponseClickListener(this, item, position));
        // Applies the new item to the views immediately instead of waiting for the next binding
        // pass.
        viewHolder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup
                                                                        parent, int viewType) {
        return new QuizzAdapter.QuizzViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.quizz_questions_item, parent, false));
    }

    public static final class ReponseItem {
        public final QuizAnswer reponse;
        public QuizzAdapter.ReponseItem.ReponseState state;

        public ReponseItem(QuizAnswer reponse) {
            this.reponse = reponse;
            this.state = ReponseState.NO_REPONSE;
        }

        /**
         * Each state supplies its own colour resource for the row.
         */
        public enum ReponseState {
            NO_REPONSE {
                @Override
                public int getColorRes() {
                    return R.color.quizz_reponse_no;
                }
            },
            TRUE_REPONSE {
                @Override
                public int getColorRes() {
                    return R.color.quizz_reponse_good;
                }
            },
            FALSE_REPONSE {
                @Override
                public int getColorRes() {
                    return R.color.quizz_reponse_error;
                }
            };

            public abstract int getColorRes();
        }
    }

    public static final class QuizzViewHolder extends RecyclerView.ViewHolder {
        public QuizzQuestionsItemBinding binding;

        public QuizzViewHolder(View itemView) {
            super(itemView);
            this.binding = DataBindingUtil.bind(itemView);
        }
    }

    public interface OnAnswerListener {
        /**
         * noFalseAnswer is true only when the right answer was picked with no wrong pick before
         * it.
         */
        void onResult(boolean noFalseAnswer);
    }
}
