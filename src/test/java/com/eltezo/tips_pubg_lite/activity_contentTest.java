/*
 * Tests the tips screen in Robolectric: it starts with a right-side drawer holding a nine-row
 * list, a picked row shows one tip, the body expands, and the two header icons toggle the drawer
 * or ask before closing. JUnit builds a new test instance for each test, so each test gets its own
 * activity, already created, started and resumed. Drawer animations only advance through settle().
 * Every row click, icon click and key press in a test is followed by settle() before any assertion
 * about the drawer.
 */
package com.eltezo.tips_pubg_lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class activity_contentTest {
    /**
     * Field initializers run in this order, so the activity exists before drawer and list are
     * looked up from its layout.
     */
    private final activity_content activity = Robolectric.buildActivity(activity_content.class).setup().get();
    private final DrawerLayout drawer = activity.findViewById(R.id.drawerwidget);
    private final ListView list = activity.findViewById(R.id.listview);

    /** Robolectric draws no frames, so the drawer's slide is stepped to its end here. */
    private void settle() {
        // Advancing the main looper's clock by a second lets delayed tasks run and the slide's
        // time pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // computeScroll moves the drawer to where it should be at that time, and the second idle
        // runs whatever that move posted.
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void pick(int row) {
        // The view is null and the row is passed as both position and id, so this works only while
        // the activity's item listener ignores the clicked view.
        list.performItemClick(null, row, row);
        settle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int icon(View view) {
        // Reads the resource id that Robolectric recorded when the drawable was loaded, so it only
        // identifies icons set from a resource.
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    private int menu(int row) {
        // Row numbers start at 0 but drawable names at 1, so row 4 looks up menu5; a missing
        // drawable gives 0 and fails the comparison.
        return activity.getResources().getIdentifier("menu" + (row + 1), "drawable", activity.getPackageName());
    }

    @Test
    public void listShowsNineTipsWithTheirIcons() {
        // Titles are listed in adapter order, so index 4 is Map, the row the next test picks.
        String[] titles = {"Gameplay", "Loot", "Inventori", "Item", "Map", "Weapons", "Camping", "Teams", "Grafis"};
        assertTrue(drawer.isDrawerOpen(Gravity.RIGHT));
        assertEquals(9, list.getCount());
        for (int row = 0; row < 9; row++) {
            // A null convertView makes the adapter build a fresh row, independent of what the
            // ListView has laid out.
            View view = list.getAdapter().getView(row, null, list);
            assertEquals(titles[row], ((TextView) view.findViewById(R.id.title)).getText().toString());
            assertEquals(menu(row), icon(view.findViewById(R.id.image)));
        }
    }

    @Test
    public void pickingRowsShowsOnlyTheLastTip() {
        pick(0);
        // Picking row 0 and then row 4 must leave one fragment and no back-stack entry, so a new
        // pick replaces the old tip rather than stacking it.
        pick(4);
        assertFalse(drawer.isDrawerOpen(Gravity.RIGHT));
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals("Map", text(R.id.text1));
        assertTrue(text(R.id.text2).startsWith("Dalam bermain"));
        assertEquals(menu(4), icon(activity.findViewById(R.id.image)));
    }

    @Test
    public void readMoreShowsTheFullBodyForGood() {
        pick(2);
        View text2 = activity.findViewById(R.id.text2);
        View text3 = activity.findViewById(R.id.text3);
        View readmore = activity.findViewById(R.id.readmore);
        // Row 2 starts with only the short body shown.
        assertEquals(View.GONE, text3.getVisibility());
        readmore.performClick();
        assertEquals(View.GONE, text2.getVisibility());
        assertEquals(View.GONE, readmore.getVisibility());
        assertEquals(View.VISIBLE, text3.getVisibility());
        // The read-more button hides itself, so the expanded state cannot be undone from this
        // screen.
        assertEquals(text(R.id.text2), text(R.id.text3));
    }

    @Test
    public void menuIconAndBackToggleTheListAndNeverLeave() {
        // The drawer starts open, so the first click closes it and the second reopens it.
        activity.findViewById(R.id.image4).performClick();
        settle();
        assertFalse(drawer.isDrawerOpen(Gravity.RIGHT));
        activity.findViewById(R.id.image4).performClick();
        settle();
        assertTrue(drawer.isDrawerOpen(Gravity.RIGHT));
        for (int press = 0; press < 2; press++) {
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            settle();
            // Back toggles the drawer as well: press 0 closes the open drawer (false), press 1
            // reopens it (true), and neither press finishes the activity.
            assertEquals(press == 1, drawer.isDrawerOpen(Gravity.RIGHT));
        }
        assertFalse(activity.isFinishing());
    }

    private AlertDialog askToClose() {
        activity.findViewById(R.id.image5).performClick();
        // getLatestDialog returns the most recently shown dialog, so each call to this helper gets
        // the new one.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to close this menu?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        return dialog;
    }

    @Test
    public void closeAsksAndOnlyYesFinishes() {
        AlertDialog dialog = askToClose();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        // The negative button dismissed the first dialog, so a second one is opened for the
        // positive case.
        askToClose().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(activity.isFinishing());
    }
}
