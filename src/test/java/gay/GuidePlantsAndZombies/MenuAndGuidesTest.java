/*
 * Drives the menu (MainActivity2) and the four guide screens under Robolectric, reading each
 * activity's private ad fields by reflection. Connectivity is switched through the shadow
 * ConnectivityManager. The stub ad services fix fill at the time of the load call but answer on
 * the main looper, so a test can be offline for the requests and online again before the answers
 * arrive. runOneTask steps a single posted task where the order of callbacks matters, while idle
 * drains the whole queue.
 */
package gay.GuidePlantsAndZombies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

/** The menu and the four guides, with their ads and the fallbacks from one network to the other. */
@RunWith(RobolectricTestRunner.class)
public class MenuAndGuidesTest {

    /**
     * The menu comes first so that GUIDES can be the sublist from 1 to 5 (end exclusive), the four
     * guides; reordering this list silently changes GUIDES.
     */
    private static final List<Class<? extends AppCompatActivity>> MENU_AND_GUIDES = Arrays.asList(
            MainActivity2.class, gaypzHuongdan1.class, gaypzHuongdan2.class, gaypzHuongdan3.class,
            gaypzHuongdan4.class);
    private static final List<Class<? extends AppCompatActivity>> GUIDES = MENU_AND_GUIDES.subList(1, 5);

    /**
     * JUnit makes a new test instance per test, so each test gets its own handle on the
     * connectivity shadow.
     */
    private final ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
            .getSystemService(Context.CONNECTIVITY_SERVICE);
    private final ShadowConnectivityManager network = shadowOf(connectivity);

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int children(Activity activity, int id) {
        return ((ViewGroup) activity.findViewById(id)).getChildCount();
    }

    /** The Audience Network interstitial that the screen holds now, or null. */
    private static InterstitialAd interstitial(Activity activity) {
        // Reads the field by name, so renaming interstitialAd in the activities breaks these tests
        // at run time, not at compile time; a screen whose field holds null gives null.
        return ReflectionHelpers.getField(activity, "interstitialAd");
    }

    /**
     * Pops the next started intent; if nothing new was started it gives null and getComponent
     * throws.
     */
    private static String nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void menuShowsBothBannersAndTheInterstitialOnceLoaded() {
        MainActivity2 menu = Robolectric.buildActivity(MainActivity2.class).setup().get();

        assertNotNull(menu.getSupportActionBar());
        assertEquals(1, children(menu, R.id.admob_adview));
        assertEquals(1, children(menu, R.id.ad_container));
        // False after an online setup means the stub's load answered filled and the screen then
        // called show, because show clears the stub's loaded flag.
        assertFalse("loaded and shown", interstitial(menu).isAdLoaded());
    }

    @Test
    public void menuButtons1And3OpenGuides1And3OnlyOnceTheirInterstitialIsClosed() {
        MainActivity2 menu = Robolectric.buildActivity(MainActivity2.class).setup().get();

        menu.findViewById(R.id.button1).performClick();
        // The click shows the loaded interstitial, which posts displayed and then dismissed;
        // running a single task must not yet start a guide, so the screen waits for the later
        // callbacks before opening guide 1.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertNull("loaded and shown, not yet closed", shadowOf(menu).getNextStartedActivity());
        idle();
        assertEquals(gaypzHuongdan1.class.getName(), nextStarted(menu));

        // This assertNull holds only if the menu again holds a loaded interstitial by now, since
        // the stub spends an ad on show and a click with nothing loaded would start the guide at
        // once.
        menu.findViewById(R.id.button3).performClick();
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertNull("loaded and shown, not yet closed", shadowOf(menu).getNextStartedActivity());
        idle();
        assertEquals(gaypzHuongdan3.class.getName(), nextStarted(menu));
    }

    @Test
    public void menuButtons2And4OpenGuides2And4() {
        MainActivity2 menu = Robolectric.buildActivity(MainActivity2.class).setup().get();

        // No idling is needed: buttons 2 and 4 start their guides within the click itself.
        menu.findViewById(R.id.button2).performClick();
        assertEquals(gaypzHuongdan2.class.getName(), nextStarted(menu));
        menu.findViewById(R.id.button4).performClick();
        assertEquals(gaypzHuongdan4.class.getName(), nextStarted(menu));
    }

    @Test
    public void offlineMenuButton1StillOpensGuide1() {
        // Offline, the stub answers the interstitial load with onError, and the button must still
        // open guide 1 once the looper is idled; no Audience Network banner joins the container
        // either.
        network.setActiveNetworkInfo(null);
        MainActivity2 menu = Robolectric.buildActivity(MainActivity2.class).setup().get();

        menu.findViewById(R.id.button1).performClick();
        idle();

        assertEquals(gaypzHuongdan1.class.getName(), nextStarted(menu));
        assertEquals(0, children(menu, R.id.ad_container));
    }

    @Test
    public void guides1And3ShowOnlyTheAudienceNetworkBanner() {
        // Each pass builds a fresh activity, and the guide's simple name labels every assertion so
        // a failure names the guide.
        for (Class<? extends AppCompatActivity> guide : Arrays.asList(gaypzHuongdan1.class, gaypzHuongdan3.class)) {
            AppCompatActivity activity = Robolectric.buildActivity(guide).setup().get();

            assertEquals(guide.getSimpleName(), 1, children(activity, R.id.ad_container));
            assertEquals(guide.getSimpleName(), 0, children(activity, R.id.admob_adview));
            // A null field means guides 1 and 3 never create an Audience Network interstitial.
            assertNull(guide.getSimpleName(), interstitial(activity));
        }
    }

    @Test
    public void guides2And4ShowBothBannersAndTheAudienceNetworkInterstitial() {
        for (Class<? extends AppCompatActivity> guide : Arrays.asList(gaypzHuongdan2.class, gaypzHuongdan4.class)) {
            AppCompatActivity activity = Robolectric.buildActivity(guide).setup().get();

            assertEquals(guide.getSimpleName(), 1, children(activity, R.id.ad_container));
            assertEquals(guide.getSimpleName(), 1, children(activity, R.id.admob_adview));
            assertFalse(guide.getSimpleName(), interstitial(activity).isAdLoaded());
            // While the Audience Network interstitial succeeds, the Google one is never created,
            // so Google serves only as a fallback.
            assertNull(guide.getSimpleName(), ReflectionHelpers.getField(activity, "mAdMobInterstitialAd"));
        }
    }

    /** Offline when a guide makes its requests, online again before their answers come. */
    @Test
    public void failedAudienceNetworkAdsFallBackToGoogle() {
        // Keeps the default connected NetworkInfo so the network can be restored after create has
        // issued the guide's loads.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        for (Class<? extends AppCompatActivity> guide : GUIDES) {
            network.setActiveNetworkInfo(null);
            // Loads made during create see no network and will fail, while the fallback Google
            // loads that their failure callbacks make are issued after the network is back and so
            // are filled.
            ActivityController<? extends AppCompatActivity> controller = Robolectric.buildActivity(guide).create();
            network.setActiveNetworkInfo(online);
            AppCompatActivity activity = controller.start().resume().visible().get();

            assertEquals(guide.getSimpleName(), 0, children(activity, R.id.ad_container));
            assertEquals(guide.getSimpleName(), 1, children(activity, R.id.admob_adview));
            com.google.android.gms.ads.InterstitialAd google =
                    ReflectionHelpers.getField(activity, "mAdMobInterstitialAd");
            // Only guides 2 and 4 have an interstitial to fall back from; for guides 1 and 3 the
            // Google field stays null.
            if (guide == gaypzHuongdan2.class || guide == gaypzHuongdan4.class) {
                // False means the fallback Google interstitial loaded and was then shown, which
                // clears the stub's loaded flag.
                assertFalse(guide.getSimpleName() + ": loaded and shown", google.isLoaded());
            } else {
                assertNull(guide.getSimpleName(), google);
            }
        }
    }

    /** Each tap on the screen reaches its onClick: it releases the last interstitial and loads new ads. */
    @Test
    public void aTapOnTheScreenLoadsANewInterstitialAndBanner() {
        for (Class<? extends AppCompatActivity> screen : MENU_AND_GUIDES) {
            AppCompatActivity activity = Robolectric.buildActivity(screen).setup().get();
            InterstitialAd before = interstitial(activity);

            // The first child of android.R.id.content is the root of the screen's own layout,
            // which is where the tap lands.
            View screenRoot = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            // Two taps, each loading one more Audience Network banner, give three children
            // counting the one from setup (1 + 2 = 3).
            screenRoot.performClick();
            screenRoot.performClick();
            idle();

            // Guide 4 is the exception: its taps change neither its interstitial nor its single
            // banner.
            if (screen == gaypzHuongdan4.class) {
                assertSame(before, interstitial(activity));
                assertEquals(1, children(activity, R.id.ad_container));
            } else {
                assertNotSame(screen.getSimpleName(), before, interstitial(activity));
                assertFalse(screen.getSimpleName(), interstitial(activity).isAdLoaded());
                assertEquals(screen.getSimpleName(), 3, children(activity, R.id.ad_container));
            }
        }
    }

    @Test
    public void backClosesOnlyThatScreen() {
        for (Class<? extends AppCompatActivity> screen : MENU_AND_GUIDES) {
            AppCompatActivity activity = Robolectric.buildActivity(screen).setup().get();

            // Besides finishing, back must start nothing, so it does not route to another screen
            // such as the menu.
            activity.onBackPressed();

            assertTrue(screen.getSimpleName(), activity.isFinishing());
            assertNull(screen.getSimpleName(), shadowOf(activity).getNextStartedActivity());
        }
    }

    /** The banner's answer comes after the screen is gone: a released banner never joins ad_container. */
    @Test
    public void onDestroyReleasesTheAudienceNetworkBanner() {
        for (Class<? extends AppCompatActivity> screen : Arrays.asList(MainActivity.class, MainActivity2.class,
                gaypzHuongdan1.class, gaypzHuongdan2.class, gaypzHuongdan3.class, gaypzHuongdan4.class)) {
            // create alone issues the banner load, and destroy comes before idling, so the answer
            // runs after the screen is gone. The stub drops answers for a destroyed ad, so the
            // container stays empty only if onDestroy destroys the banner.
            ActivityController<? extends AppCompatActivity> controller = Robolectric.buildActivity(screen).create();
            ViewGroup container = controller.get().findViewById(R.id.ad_container);

            controller.destroy();
            idle();

            assertEquals(screen.getSimpleName(), 0, container.getChildCount());
        }
    }

    /** Offline, a live Audience Network interstitial would fall back to Google's after the guide is gone. */
    @Test
    public void onDestroyReleasesTheAudienceNetworkInterstitial() {
        network.setActiveNetworkInfo(null);
        for (Class<? extends AppCompatActivity> guide : Arrays.asList(gaypzHuongdan2.class, gaypzHuongdan4.class)) {
            ActivityController<? extends AppCompatActivity> controller = Robolectric.buildActivity(guide).create();

            // The stub's offline error answer runs only while the interstitial is not destroyed,
            // so a null fallback field afterwards shows that onDestroy destroyed it.
            controller.destroy();
            idle();

            assertNull(guide.getSimpleName(), ReflectionHelpers.getField(controller.get(), "mAdMobInterstitialAd"));
        }
    }
}
