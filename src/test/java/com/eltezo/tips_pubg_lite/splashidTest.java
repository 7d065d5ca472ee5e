package com.eltezo.tips_pubg_lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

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
        splashid splash = launch().setup().get();
        elapse(6999);
        assertNull(shadowOf(splash).getNextStartedActivity());
        elapse(1);
        Intent next = assertOpensTips(splash);

        activity_content tips = Robolectric.buildActivity(activity_content.class, next).setup().get();
        assertEquals(9, ((ListView) tips.findViewById(R.id.listview)).getCount());
    }

    @Test
    public void adErrorOpensTheTipsAtOnce() throws Exception {
        ActivityController<splashid> splash = launch();
        Field testMode = splashid.class.getDeclaredField("testMode");
        testMode.setAccessible(true);
        testMode.set(splash.get(), false);
        splash.setup();
        elapse(0);
        assertOpensTips(splash.get());
    }

    @Test
    public void callbacksWhilePausedStartNothing() throws Exception {
        splashid splash = launch().setup().pause().get();
        elapse(10000);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }
}
