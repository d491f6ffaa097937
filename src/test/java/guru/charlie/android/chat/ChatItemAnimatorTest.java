/*
 * Drives the chat item animator with a moved row and an added row, recording finish callbacks in
 * order. It checks that the fade-in waits for moves and ends at full opacity. It also checks that
 * ending animations early still finishes each row once with its final values.
 */
package guru.charlie.android.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatItemAnimatorTest {

    /**
     * Holds finish callbacks in the order they fire; both halves of the test use it.
     */
    private final List<String> finished = new ArrayList<>();
    private final ChatItemAnimator animator = new ChatItemAnimator() {
        @Override
        public void onMoveFinished(RecyclerView.ViewHolder item) {
            finished.add("move");
        }

        @Override
        public void onAddFinished(RecyclerView.ViewHolder item) {
            finished.add("add");
        }
    };
    /**
     * A real activity hosts the rows, so their views are attached while they animate.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final FrameLayout screen = new FrameLayout(activity);

    @Test
    public void aNewRowFadesInOnceAfterTheMovesAndEndedAnimationsFinishTheirRows() {
        activity.setContentView(screen);
        RecyclerView.ViewHolder moved = row();
        RecyclerView.ViewHolder added = row();
        // Only y changes, from 0 to 100, so the move is purely vertical.
        animator.animateMove(moved, 0, 0, 0, 100);
        animator.animateAdd(added);
        animator.runPendingAnimations();
        // Idling one second on the main looper lets the move and then the fade run to their ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1f, added.itemView.getAlpha(), 0f);
        // "move" coming before "add" shows the fade started only after the move finished.
        assertEquals(Arrays.asList("move", "add"), finished);

        // A running move and a waiting fade, both ended.
        finished.clear();
        moved = row();
        added = row();
        animator.animateMove(moved, 0, 0, 0, 100);
        animator.animateAdd(added);
        animator.runPendingAnimations();
        // Ending the move mid-run must still report it and leave the row at its target, with
        // translation 0.
        animator.endAnimation(moved);
        // endAnimations also covers the fade that was still waiting, so it reports "add" and
        // leaves alpha at 1.
        animator.endAnimations();
        assertEquals(Arrays.asList("move", "add"), finished);
        assertEquals(0f, moved.itemView.getTranslationY(), 0f);
        assertEquals(1f, added.itemView.getAlpha(), 0f);
    }

    private RecyclerView.ViewHolder row() {
        // Each row is a fresh view added to the screen. The empty subclass exists because
        // ViewHolder is abstract.
        View view = new View(activity);
        screen.addView(view);
        return new RecyclerView.ViewHolder(view) {
        };
    }
}
