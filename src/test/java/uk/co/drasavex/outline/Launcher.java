/*
 * Runs the app end to end under Robolectric and prints what it finds instead of asserting. The
 * launch intent opens the splash, and the intent that the splash starts opens the main activity.
 * The grid's size and its first five icon names are printed. Then two clock widgets are created
 * and the text of each one's clock is printed. start builds each activity from the class named in
 * its intent.
 */
package uk.co.drasavex.outline;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.widget.GridView;
import android.widget.TextClock;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import uk.co.drasavex.outline.services.ClockWidget;

/**
 * Starts the app as a launcher does, with Robolectric as the host: mvn -q test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = start(launch);
        // Robolectric only records the intent that the splash started, so the next activity has to
        // be built here.
        Activity main = start(shadowOf(splash).getNextStartedActivity());
        GridView grid = main.findViewById(R.id.grid);
        System.out.println(splash.getLocalClassName() + " -> " + main.getLocalClassName());
        System.out.println("icons in the grid: " + grid.getCount());
        // The loop stops at five items or at the end of the grid, whichever comes first.
        for (int i = 0; i < 5 && i < grid.getCount(); i++) {
            // Grid items are resource ids, so the entry name is the drawable's name.
            System.out.println("  " + context.getResources().getResourceEntryName((Integer) grid.getItemAtPosition(i)));
        }

        // Sets the simulated clock to the real time so the widgets show a current time.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        AppWidgetManager widgets = AppWidgetManager.getInstance(context);
        for (int id : shadowOf(widgets).createWidgets(ClockWidget.class, R.layout.clock_widget, 2)) {
            TextClock clock = shadowOf(widgets).getViewFor(id).findViewById(R.id.clock);
            // Forces the clock to compute its text before the text is read.
            clock.refreshTime();
            System.out.println("clock widget " + id + " shows " + clock.getText());
        }
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // asSubclass throws if the named class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs the activity through creation, start and resume.
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
