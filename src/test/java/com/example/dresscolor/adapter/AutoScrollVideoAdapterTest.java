/*
 * Checks that AutoScrollVideoAdapter scrolls its list from a timer on the main thread and stops
 * when the list loses the adapter or its screen is destroyed. shown() builds a horizontal
 * RecordingList with three items and an adapter that holds both the list and its layout manager,
 * then puts the list on an activity. RecordingList records, for every smoothScrollToPosition,
 * whether it ran on the main looper. The test runs one tick on two lists, stops one list by
 * removing its adapter and the other by destroying its activity, runs another tick, and then
 * compares scroll counts and the number of "Timer-" threads.
 */
package com.example.dresscolor.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The self-scrolling video list: its timer moves the list on the main thread and stops with the list. */
@RunWith(RobolectricTestRunner.class)
public class AutoScrollVideoAdapterTest {

    /** A list that records on which thread each scroll came. */
    static class RecordingList extends RecyclerView {
        /**
         * One entry per scroll request: true when it ran on the main looper.
         */
        final List<Boolean> onMainThread = new ArrayList<>();

        RecordingList(Context context) {
            super(context);
        }

        @Override
        public void smoothScrollToPosition(int position) {
            // Does not call super, so the list never really scrolls; the override only records the
            // thread.
            onMainThread.add(Looper.myLooper() == Looper.getMainLooper());
        }
    }

    private static RecordingList shown(Activity activity) {
        RecordingList list = new RecordingList(activity);
        LinearLayoutManager layout = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        list.setLayoutManager(layout);
        // The adapter gets the list and the layout manager so that it can scroll the list itself.
        // The items are copied into an ArrayList so that the list can be changed.
        list.setAdapter(new AutoScrollVideoAdapter(activity, new ArrayList<>(Arrays.asList("a", "b", "c")), list, layout));
        activity.setContentView(list);
        return list;
    }

    private static void waitATick() throws InterruptedException {
        // A real 3.3 s sleep, because the timer thread runs on wall-clock time. The main looper is
        // then idled so that any scroll the timer posted actually runs.
        Thread.sleep(3300);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static long timers() {
        // java.util.Timer names its threads "Timer-N" by default. Counting them before and after
        // shows whether the adapters' timers were cancelled.
        return Thread.getAllStackTraces().keySet().stream().filter(thread -> thread.getName().startsWith("Timer-")).count();
    }

    @Test
    public void scrollsOnTheMainThreadUntilTheListIsReplacedOrTheScreenCloses() throws Exception {
        long timersBefore = timers();
        RecordingList replaced = shown(Robolectric.buildActivity(Activity.class).setup().get());
        ActivityController<Activity> closing = Robolectric.buildActivity(Activity.class).setup();
        RecordingList closed = shown(closing.get());
        waitATick();
        // Within the first 3.3 s, each list got exactly one scroll, and it came on the main
        // thread.
        assertEquals(Arrays.asList(true), replaced.onMainThread);
        assertEquals(Arrays.asList(true), closed.onMainThread);

        // The two ways a list stops scrolling: its adapter is replaced with null, or its activity
        // is destroyed.
        replaced.setAdapter(null);
        closing.pause().stop().destroy();
        waitATick();
        // No scroll arrived after the adapter was removed.
        assertEquals(1, replaced.onMainThread.size());
        // All timer threads started by the two adapters have ended.
        assertEquals(timersBefore, timers());
    }
}
