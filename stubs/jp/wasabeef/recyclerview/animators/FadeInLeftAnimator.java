// Stand-in for recyclerview-animators 2.x FadeInLeftAnimator (jp.wasabeef.recyclerview.animators.FadeInLeftAnimator).
package jp.wasabeef.recyclerview.animators;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Added items fade in sliding from the left by a quarter of the list width; removed items fade out
 * sliding to the left. Moves and changes run as in DefaultItemAnimator.
 */
public class FadeInLeftAnimator extends DefaultItemAnimator {
    private final List<RecyclerView.ViewHolder> pendingAdds = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> pendingRemoves = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> running = new ArrayList<>();

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        endAnimation(holder);
        pendingRemoves.add(holder);
        return true;
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        endAnimation(holder);
        holder.itemView.setAlpha(0f);
        holder.itemView.setTranslationX(-offset(holder.itemView));
        pendingAdds.add(holder);
        return true;
    }

    @Override
    public void runPendingAnimations() {
        super.runPendingAnimations();
        long addDelay = pendingRemoves.isEmpty() ? 0 : getRemoveDuration();
        for (RecyclerView.ViewHolder holder : new ArrayList<>(pendingRemoves)) {
            pendingRemoves.remove(holder);
            run(holder, false, -offset(holder.itemView), 0f, 0);
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(pendingAdds)) {
            pendingAdds.remove(holder);
            run(holder, true, 0f, 1f, addDelay);
        }
    }

    private void run(final RecyclerView.ViewHolder holder, final boolean add, float translationX, float alpha, long delay) {
        final View view = holder.itemView;
        running.add(holder);
        if (add) {
            dispatchAddStarting(holder);
        } else {
            dispatchRemoveStarting(holder);
        }
        view.animate().translationX(translationX).alpha(alpha).setStartDelay(delay)
                .setDuration(add ? getAddDuration() : getRemoveDuration())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.animate().setListener(null);
                        reset(view);
                        if (running.remove(holder)) {
                            if (add) {
                                dispatchAddFinished(holder);
                            } else {
                                dispatchRemoveFinished(holder);
                            }
                            if (!isRunning()) {
                                dispatchAnimationsFinished();
                            }
                        }
                    }
                }).start();
    }

    /**
     * A quarter of the parent's width sets the slide distance, or of the item's own width when it
     * has no parent. The library measures the item's root view instead.
     */
    private static float offset(View view) {
        View parent = (View) view.getParent();
        return (parent != null ? parent.getWidth() : view.getWidth()) * 0.25f;
    }

    private static void reset(View view) {
        view.setAlpha(1f);
        view.setTranslationX(0f);
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder holder) {
        holder.itemView.animate().cancel();
        if (pendingRemoves.remove(holder)) {
            reset(holder.itemView);
            dispatchRemoveFinished(holder);
        }
        if (pendingAdds.remove(holder)) {
            reset(holder.itemView);
            dispatchAddFinished(holder);
        }
        super.endAnimation(holder);
    }

    @Override
    public void endAnimations() {
        for (RecyclerView.ViewHolder holder : new ArrayList<>(pendingRemoves)) {
            endAnimation(holder);
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(pendingAdds)) {
            endAnimation(holder);
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(running)) {
            holder.itemView.animate().cancel();
        }
        super.endAnimations();
    }

    @Override
    public boolean isRunning() {
        return !pendingAdds.isEmpty() || !pendingRemoves.isEmpty() || !running.isEmpty() || super.isRunning();
    }
}
