/*
 * Detaches and reattaches the chat fragment so its view is destroyed and built again. It then
 * checks that the new view flipper is a different object and shows the content child.
 */
package guru.charlie.android.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.widget.ViewFlipper;

import guru.charlie.android.AppHost;
import guru.charlie.android.R;
import guru.charlie.android.chat.ChatFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RetainedLceFragmentTest {

    @Test
    public void aRebuiltViewIsPutBackInTheLastState() {
        final AppHost host = AppHost.mainScreen(true);
        ChatFragment chat = host.fragment(ChatFragment.class);
        ViewFlipper before = flipper(chat);

        FragmentManager fragments = ((AppCompatActivity) host.activity()).getSupportFragmentManager();
        // commitNow runs each transaction at once, so the old view is gone before the attach
        // rebuilds it.
        fragments.beginTransaction().detach(chat).commitNow();
        fragments.beginTransaction().attach(chat).commitNow();

        // A different flipper proves the view was rebuilt, so the CONTENT check tests restored
        // state rather than a view that survived.
        assertNotSame(before, flipper(chat));
        assertEquals(BaseRetainedLceFragment.CONTENT, flipper(chat).getDisplayedChild());
    }

    private static ViewFlipper flipper(Fragment fragment) {
        return (ViewFlipper) fragment.getView().findViewById(R.id.viewFlipper);
    }
}
