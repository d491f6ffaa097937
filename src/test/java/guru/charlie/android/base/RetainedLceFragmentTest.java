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

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RetainedLceFragmentTest {

    @Test
    public void aRebuiltViewIsPutBackInTheLastState() {
        final AppHost host = AppHost.start();
        host.until("the chat", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return chat(host) != null && chat(host).getView() != null
                        && flipper(chat(host)).getDisplayedChild() == BaseRetainedLceFragment.CONTENT;
            }
        });
        ChatFragment chat = chat(host);
        ViewFlipper before = flipper(chat);

        FragmentManager fragments = ((AppCompatActivity) host.activity()).getSupportFragmentManager();
        fragments.beginTransaction().detach(chat).commitNow();
        fragments.beginTransaction().attach(chat).commitNow();

        assertNotSame(before, flipper(chat));
        assertEquals(BaseRetainedLceFragment.CONTENT, flipper(chat).getDisplayedChild());
    }

    private static ChatFragment chat(AppHost host) {
        if (!(host.activity() instanceof AppCompatActivity)) {
            return null;
        }
        for (Fragment fragment : ((AppCompatActivity) host.activity()).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ChatFragment) {
                return (ChatFragment) fragment;
            }
        }
        return null;
    }

    private static ViewFlipper flipper(Fragment fragment) {
        return (ViewFlipper) fragment.getView().findViewById(R.id.viewFlipper);
    }
}
