/*
 * Launches MainActivity through the package's launcher intent under Robolectric, then checks its
 * two banner slots, the start button that opens the menu, and the offline case. The stubbed ad
 * services decide whether a load is filled from connectivity at the moment of the call. They
 * answer later on the main looper, so a test idles the looper before it checks the results of a
 * click.
 */
package gay.GuidePlantsAndZombies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The entry screen, started from the launcher as Android would; run alone, it starts the app. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Asserts that the launcher intent names MainActivity before building with it, so a manifest
     * that points the launcher elsewhere fails here instead of testing the wrong screen. If no
     * launcher is declared, getLaunchIntentForPackage gives null and the next line throws.
     */
    private MainActivity launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    /**
     * A missing id gives a NullPointerException and a view that is not a ViewGroup gives a
     * ClassCastException, so either makes a test fail loudly.
     */
    private static int children(MainActivity activity, int id) {
        return ((ViewGroup) activity.findViewById(id)).getChildCount();
    }

    @Test
    public void launchShowsBothBanners() {
        MainActivity activity = launch();

        assertNotNull(activity.getSupportActionBar());
        // One child in each slot means both stubbed loads were answered as filled during setup:
        // the Google slot gains a green placeholder and ad_container holds the Audience Network
        // banner.
        assertEquals(1, children(activity, R.id.admob_adview));
        assertEquals(1, children(activity, R.id.ad_container));
    }

    @Test
    public void startButtonRequestsABannerAndOpensTheMenu() {
        MainActivity activity = launch();
        ViewGroup container = activity.findViewById(R.id.ad_container);
        View first = container.getChildAt(0);

        activity.findViewById(R.id.button1).performClick();
        // Drains the posted ad answers for the request the click made before the container is
        // inspected.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(MainActivity2.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The count stays at one while the child changes, so the old banner must be removed before
        // the new one is added.
        assertEquals("the fresh banner in place of the first", 1, container.getChildCount());
        assertNotSame(first, container.getChildAt(0));
    }

    @Test
    public void offlineNoBannerJoins() {
        // With no active network, every stub load is answered unfilled, so neither slot gains a
        // child.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        MainActivity activity = launch();

        assertEquals(0, children(activity, R.id.admob_adview));
        assertEquals(0, children(activity, R.id.ad_container));
    }
}
