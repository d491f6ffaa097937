/*
 * A RecyclerView item animator for the chat list in which removals and changes end at once, while
 * moves slide vertically and additions fade in. animateMove and animateAdd only prepare a
 * ViewPropertyAnimator without a target value, shift or hide the view, and queue it in one of two
 * maps keyed by holder. runPendingAnimations then gives each queued move its target at once, and
 * posts the fades to start one move duration later. A holder is marked non-recyclable from the
 * start of its animation until it ends or is cancelled. endAnimation, endAnimations and
 * cancelCurrentAnimationIfExists drop queued animators and report their holders finished.
 */
package guru.charlie.android.chat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.HashMap;
import java.util.Map;

class ChatItemAnimator extends DefaultItemAnimator {
    /**
     * Prepared but not yet started slide animators, one per holder; filled by animateMove and
     * emptied when runPendingAnimations starts them or when they are cancelled.
     */
    private final Map<RecyclerView.ViewHolder, ViewPropertyAnimator> moveAnimations = new HashMap<>();
    /**
     * Prepared fade-in animators, one per holder; they start one move duration after
     * runPendingAnimations runs.
     */
    private final Map<RecyclerView.ViewHolder, ViewPropertyAnimator> addAnimations = new HashMap<>();

    @Override
    public boolean canReuseUpdatedViewHolder(@NonNull RecyclerView.ViewHolder viewHolder) {
        // Returning false makes RecyclerView bind a separate holder for a changed item's new
        // state, so animateChange always receives two holders.
        return false;
    }

    @Override
    public boolean animateChange(@NonNull RecyclerView.ViewHolder oldHolder,
                                 @NonNull RecyclerView.ViewHolder newHolder,
                                 @NonNull ItemHolderInfo preInfo,
                                 @NonNull ItemHolderInfo postInfo) {
        // Both holders of a change are reported finished at once, the old one flagged with true,
        // so updated content appears with no cross-fade; returning false means nothing is queued
        // for runPendingAnimations.
        dispatchChangeFinished(oldHolder, true);
        dispatchChangeFinished(newHolder, false);

        return false;
    }

    @Override
    public void runPendingAnimations() {
        super.runPendingAnimations();

        // Both flags are read before either map is touched, so the early return below skips all
        // work when nothing was queued.
        boolean movesPending = !moveAnimations.isEmpty();
        boolean additionsPending = !addAnimations.isEmpty();

        if (!movesPending && !additionsPending) {
            return;
        }

        if (movesPending) {
            Runnable moves = new Runnable() {
                @Override
                public void run() {
                    for (RecyclerView.ViewHolder viewHolder : moveAnimations.keySet()) {
                        // Giving the prepared animator its target starts it, sliding the view from
                        // its offset back to its laid-out spot.
                        moveAnimations.get(viewHolder).translationY(0).start();
                    }
                    // Cleared after the loop, because removing entries inside the keySet iteration
                    // would throw ConcurrentModificationException.
                    moveAnimations.clear();
                }
            };
            // Moves start in this frame, unlike the additions below.
            moves.run();

        }

        if (additionsPending) {
            Runnable additions = new Runnable() {
                @Override
                public void run() {
                    for (RecyclerView.ViewHolder viewHolder : addAnimations.keySet()) {
                        addAnimations.get(viewHolder).alpha(1).start();
                    }
                    addAnimations.clear();
                }
            };

            // The map is non-empty here, so next() cannot fail; any queued view can post the
            // runnable.
            View view = addAnimations.keySet().iterator().next().itemView;
            // Fades wait out the moves: with the 400 ms durations from ChatModule, a new item
            // begins fading in at 400 ms and is fully visible at 800 ms.
            view.postOnAnimationDelayed(additions, getMoveDuration());
        }
    }

    @Override
    public boolean animateRemove(final RecyclerView.ViewHolder holder) {
        // Removed items disappear at once; returning false tells RecyclerView nothing is pending
        // for them.
        dispatchRemoveFinished(holder);
        return false;
    }

    @Override
    public boolean animateMove(final RecyclerView.ViewHolder viewHolder, int fromX, int fromY, int toX, int toY) {
        // Dropping any animator already queued for this holder keeps one queued animator per
        // holder.
        cancelCurrentAnimationIfExists(viewHolder);

        // The distance starts from where the view is drawn, not where it was laid out; e.g. fromY
        // 100 with translation -20 and toY 180 gives 180 - 80 = 100. Only Y is used, so horizontal
        // moves are not animated.
        final int deltaY = toY - (int) (fromY + viewHolder.itemView.getTranslationY());

        // With translation -100 the view, now laid out at 180, is still drawn at 80 until the
        // slide starts.
        viewHolder.itemView.setTranslationY(-deltaY);

        // The target translation is set in runPendingAnimations: setting it here would start the
        // animator on the next frame by itself.
        ViewPropertyAnimator moveAnimator = viewHolder.itemView.animate()
                .setDuration(getMoveDuration())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        dispatchMoveStarting(viewHolder);

                        // keep the holder from being recycled while it animates
                        viewHolder.setIsRecyclable(false);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The view is left at its laid-out position before the holder is reported
                        // finished and made recyclable again.
                        viewHolder.itemView.setTranslationY(0);

                        dispatchMoveFinished(viewHolder);

                        viewHolder.setIsRecyclable(true);

                        animation.removeAllListeners();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        // A cancelled slide leaves the same state as a finished one: no offset,
                        // move reported finished, holder recyclable.
                        viewHolder.itemView.setTranslationY(0);

                        dispatchMoveFinished(viewHolder);

                        viewHolder.setIsRecyclable(true);

                        animation.removeAllListeners();
                    }
                });

        // Returning true makes RecyclerView call runPendingAnimations, which starts this queued
        // animator.
        moveAnimations.put(viewHolder, moveAnimator);

        return true;
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder viewHolder) {
        cancelCurrentAnimationIfExists(viewHolder);

        // The new item stays invisible until its delayed fade starts, so it does not show while
        // the other items are still sliding.
        viewHolder.itemView.setAlpha(0);

        // As for moves, the target alpha is set only when runPendingAnimations starts the fade.
        ViewPropertyAnimator viewPropertyAnimator = viewHolder.itemView.animate()
                .setDuration(getAddDuration())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        dispatchAddStarting(viewHolder);

                        viewHolder.setIsRecyclable(false);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Full opacity is set explicitly, so the view is visible even when the
                        // fade did not run to its end.
                        viewHolder.itemView.setAlpha(1);

                        dispatchAddFinished(viewHolder);

                        animation.removeAllListeners();
                        viewHolder.setIsRecyclable(true);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        viewHolder.itemView.setAlpha(1);

                        dispatchAddFinished(viewHolder);

                        animation.removeAllListeners();
                        viewHolder.setIsRecyclable(true);
                    }
                });

        // Queued for runPendingAnimations; returning true asks RecyclerView to call it.
        addAnimations.put(viewHolder, viewPropertyAnimator);

        return true;
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder item) {
        // The superclass settles its own state for the holder first, then any animator still
        // queued here is cancelled and forgotten, a queued move ending at its laid-out spot.
        super.endAnimation(item);

        // Checked before cancelCurrentAnimationIfExists, which removes the map entry this test
        // depends on.
        if (moveAnimations.containsKey(item)) {
            item.itemView.setTranslationY(0);
        }
        cancelCurrentAnimationIfExists(item);
    }

    /**
     * A queued animator has not started, so cancelling it calls no listener: the holder is
     * reported finished here. A queued move keeps its translation, from which a new move goes on.
     */
    private void cancelCurrentAnimationIfExists(RecyclerView.ViewHolder item) {
        if (moveAnimations.containsKey(item)) {
            moveAnimations.get(item).cancel();
            moveAnimations.remove(item);
            dispatchMoveFinished(item);
        }

        if (addAnimations.containsKey(item)) {
            addAnimations.get(item).cancel();
            addAnimations.remove(item);
            // The fade never ran, so the view would otherwise stay at alpha 0.
            item.itemView.setAlpha(1);
            dispatchAddFinished(item);
        }
    }

    @Override
    public void endAnimations() {
        super.endAnimations();

        // Every queued slide is cancelled, snapped to its laid-out spot and reported finished; the
        // map is cleared only after the loop so its iteration is not disturbed.
        for (RecyclerView.ViewHolder viewHolder : moveAnimations.keySet()) {
            moveAnimations.get(viewHolder).cancel();
            viewHolder.itemView.setTranslationY(0);
            dispatchMoveFinished(viewHolder);
        }
        moveAnimations.clear();

        // Queued fades are cancelled and their views made fully visible before each holder is
        // reported finished.
        for (RecyclerView.ViewHolder viewHolder : addAnimations.keySet()) {
            addAnimations.get(viewHolder).cancel();
            viewHolder.itemView.setAlpha(1);
            dispatchAddFinished(viewHolder);
        }
        addAnimations.clear();
    }
}
