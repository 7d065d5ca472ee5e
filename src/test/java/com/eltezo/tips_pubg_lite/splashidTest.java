/*
 * Tests the launcher splash against the UnityAds stub, in which test mode always has an ad ready
 * and any other mode fails to initialize. The splash is started through the intent the manifest
 * resolves for the home screen, and the main looper's clock is advanced by hand. Each test checks
 * when the splash starts activity_content and finishes: after the ad, at once on an ad error, and
 * only once a paused splash is resumed.
 */
package com.eltezo.tips_pubg_lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.unity3d.ads.UnityAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class splashidTest {
    /** Starts the manifest's launcher activity, as the home screen does. */
    private ActivityController<splashid> launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // resolveActivity finds the manifest's launcher activity, and asSubclass throws if that
        // activity is not a splashid.
        String name = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(main, 0).activityInfo.name;
        return Robolectric.buildActivity(Class.forName(name).asSubclass(splashid.class),
                main.setClassName(main.getPackage(), name));
    }

    private static void elapse(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static Intent assertOpensTips(splashid splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(activity_content.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        return next;
    }

    @Test
    public void launcherShowsTheAdThenOpensTheTips() throws Exception {
        ActivityController<splashid> controller = launch().setup();
        splashid splash = controller.get();
        // The tips must open exactly 7000 ms after setup: nothing has started at 6999 ms, and the
        // tips have opened one millisecond later.
        elapse(6999);
        assertNull(shadowOf(splash).getNextStartedActivity());
        elapse(1);
        Intent next = assertOpensTips(splash);
        controller.close();

        // Building the tips activity from the started intent shows that the intent really opens
        // the nine-row list.
        activity_content tips = Robolectric.buildActivity(activity_content.class, next).setup().get();
        assertEquals(9, ((ListView) tips.findViewById(R.id.listview)).getCount());
    }

    @Test
    public void adErrorOpensTheTipsAtOnceOrOnResume() throws Exception {
        ActivityController<splashid> running = launch();
        Field testMode = splashid.class.getDeclaredField("testMode");
        testMode.setAccessible(true);
        // The private flag is cleared before setup creates the activity, so its initialize call
        // fails in the stub, and the error has already been handled when setup returns.
        testMode.set(running.get(), false);
        assertOpensTips(running.setup().get());
        running.close();

        // The ad service fails while the splash is paused: it leaves once resumed.
        ActivityController<splashid> paused = launch().setup().pause();
        // The stub's ready flag is shared by everything, so this direct call with test mode off
        // posts an error to the paused splash's listener.
        UnityAds.initialize(paused.get(), "game", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(paused.get().isFinishing());
        assertOpensTips(paused.resume().get());
        paused.close();
    }

    @Test
    public void callbacksWhilePausedWaitForResume() throws Exception {
        ActivityController<splashid> splash = launch().setup().pause();
        // Ten seconds is past the 7000 ms timing, so nothing may have started only because the
        // splash is paused.
        elapse(10000);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        assertFalse(splash.get().isFinishing());
        // Resumed, the splash shows the ad it held back; paused again, it holds back leaving.
        splash.resume().pause();
        // The 2000 ms pass while paused again, so the splash must still be waiting and leave only
        // on the next resume.
        elapse(2000);
        assertFalse(splash.get().isFinishing());
        assertOpensTips(splash.resume().get());
        splash.close();
    }
}
