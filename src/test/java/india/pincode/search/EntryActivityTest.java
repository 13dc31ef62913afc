/*
 * Drives the app through Robolectric the way a user would: each test clicks a button on
 * EntryActivity or taps a list row, then builds whichever activity the resulting intent names and
 * checks its rows, filter results or detail fields. AsyncTask work is routed to a paused executor,
 * so started() runs that queued work and idles the main looper before returning, which lets lists
 * fill. launch() clears SiteCache's static fields before each test so that no adapter or copied
 * flag carries over from an earlier test.
 */
package india.pincode.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Every job of the app, each started from EntryActivity as a user starts it. */
@RunWith(RobolectricTestRunner.class)
public class EntryActivityTest {
    /**
     * Holds queued AsyncTask work until started() calls runAll, so each list loads at a known
     * point in the test.
     */
    private final PausedExecutorService background = new PausedExecutorService();
    private EntryActivity entry;

    @Before
    public void launch() {
        // SiteCache outlives a test, while each test gets a new data folder.
        SiteCache.copied = false;
        SiteCache.mainAdapter = null;
        SiteCache.addressAdapter = null;
        SiteCache.villageAdapter = null;
        // Set before buildActivity so that any AsyncTask started from here on lands in background.
        ShadowPausedAsyncTask.overrideExecutor(background);
        entry = Robolectric.buildActivity(EntryActivity.class).setup().get();
    }

    @Test
    public void buttonsOpenTheirScreens() {
        // Reading the next started intent also removes it from the queue, so each of the three
        // checks sees only its own button's intent.
        entry.findViewById(R.id.search_btn).performClick();
        assertEquals(MainActivity.class.getName(), nextScreen(entry).getComponent().getClassName());
        entry.findViewById(R.id.search_village).performClick();
        assertEquals(SearchVillage.class.getName(), nextScreen(entry).getComponent().getClassName());
        entry.findViewById(R.id.search_address).performClick();
        assertEquals(SearchAddress.class.getName(), nextScreen(entry).getComponent().getClassName());
    }

    @Test
    public void nameListFiltersAndCloses() {
        MainActivity names = open(entry, R.id.search_btn, MainActivity.class);
        assertEquals(Arrays.asList("Asha Patel", "Ravi Kumar", "Meena Shah", "Suresh Rao", "Kiran Desai"),
                rows(names));
        assertEquals(Arrays.asList("Ravi Kumar"), type(names, "Ravi"));
        assertCloses(names, R.id.back_btn);
    }

    @Test
    public void personDetailShowsTappedNameAndCloses() {
        MainActivity names = open(entry, R.id.search_btn, MainActivity.class);
        // Position 2 is the third row, Meena Shah, and the intent must carry person_id 3 for it.
        SinglePersonInfoActivity person = tap(names, 2, SinglePersonInfoActivity.class);
        assertEquals(3, person.getIntent().getIntExtra("person_id", 0));
        assertEquals(Arrays.asList("Meena Shah", "1990-07-21", "A-", "9876500001", "Anand"), details(person));
        assertCloses(person, R.id.b_btn);
    }

    @Test
    public void addressListLeadsToThePersonBeforeTheComma() {
        SearchAddress addresses = open(entry, R.id.search_address, SearchAddress.class);
        assertEquals("Asha Patel, Anand", rows(addresses).get(0));
        assertEquals(Arrays.asList("Suresh Rao, Vadodara"), type(addresses, "Vado"));
        // After filtering by "Vado", position 0 is the only visible row, Suresh Rao, Vadodara; the
        // detail screen shows the name that comes before the comma.
        SinglePersonAddressActivity person = tap(addresses, 0, SinglePersonAddressActivity.class);
        assertEquals(Arrays.asList("Suresh Rao", "1968-01-30", "AB+", "9876500003", "Vadodara"), details(person));
        assertCloses(person, R.id.b_btn);
        assertCloses(addresses, R.id.back_btn);
    }

    @Test
    public void villageListGroupsPeopleByTheirValue() {
        SearchVillage values = open(entry, R.id.search_village, SearchVillage.class);
        assertEquals(Arrays.asList("9876500001", "9876500002", "9876500003", "9876500004"), rows(values));
        assertEquals(Arrays.asList("9876500001"), type(values, "9876500001"));
        // Row 0 is 9876500001, and the next screen lists the two people who share that value.
        SearchPersonVillage people = tap(values, 0, SearchPersonVillage.class);
        assertEquals(Arrays.asList("Asha Patel", "Meena Shah"), rows(people));
        assertEquals(Arrays.asList("Meena Shah"), type(people, "Me"));
        // After filtering by "Me", position 0 is Meena Shah, so her name must be the first detail
        // field.
        SinglePersonInfoActivity person = tap(people, 0, SinglePersonInfoActivity.class);
        assertEquals("Meena Shah", details(person).get(0));
        assertCloses(people, R.id.back_btn);
        assertCloses(values, R.id.back_btn);
    }

    @Test
    public void secondVisitReusesTheLoadedList() {
        MainActivity first = open(entry, R.id.search_btn, MainActivity.class);
        MainActivity second = open(entry, R.id.search_btn, MainActivity.class);
        // Compares identity, not content: the second screen must reuse the adapter object the
        // first screen loaded.
        assertTrue(first.getListAdapter() == second.getListAdapter());
        assertEquals(5, rows(second).size());
    }

    private static void assertCloses(Activity screen, int control) {
        screen.findViewById(control).performClick();
        // Only checks that finish() was requested.
        assertTrue(screen.isFinishing());
    }

    private static Intent nextScreen(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    private <T extends Activity> T started(Activity from, Class<T> screen) {
        Intent intent = nextScreen(from);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Robolectric does not launch the recorded intent itself, so the activity is built from it
        // here and taken through setup to the resumed state.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Background work runs first, and idling the main looper then delivers what it posted
        // back, so the list is filled when the caller reads it.
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private <T extends Activity> T open(Activity from, int button, Class<T> screen) {
        from.findViewById(button).performClick();
        return started(from, screen);
    }

    private <T extends Activity> T tap(ListActivity list, int position, Class<T> screen) {
        // Passes a null view and uses the position as the row id as well.
        list.getListView().performItemClick(null, position, position);
        return started(list, screen);
    }

    private static List<String> rows(ListActivity list) {
        ListAdapter adapter = list.getListAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Rows are compared as their toString text.
            rows.add(adapter.getItem(i).toString());
        }
        return rows;
    }

    /** Types into inputSearch and waits for the adapter's filter thread to publish. */
    private static List<String> type(ListActivity list, String text) {
        // The wait loop below ends as soon as the count differs from this value.
        int before = list.getListAdapter().getCount();
        ((EditText) list.findViewById(R.id.inputSearch)).setText(text);
        // Filtering runs on its own thread, so this polls up to 200 times at 10 ms, about 2
        // seconds. Typing "Ravi" drops 5 rows to 1 and ends the loop early; a filter that leaves
        // the count unchanged returns only after the full wait.
        for (int i = 0; i < 200 && list.getListAdapter().getCount() == before; i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            // Lets the filter's published results reach the adapter on the main thread.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return rows(list);
    }

    private static List<String> details(Activity person) {
        List<String> shown = new ArrayList<>();
        // The order matches the expected lists: name, date of birth, blood group, phone, village.
        for (int id : new int[] {R.id.name, R.id.dob, R.id.bg, R.id.phone, R.id.village}) {
            shown.add(((TextView) person.findViewById(id)).getText().toString());
        }
        return shown;
    }
}
