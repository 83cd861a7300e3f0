/*
 * Checks that the clock widget's own update gives every placed instance a TextClock showing the
 * current time, formatted with the clock's own pattern.
 */
package uk.co.drasavex.outline.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.os.SystemClock;
import android.text.format.DateFormat;
import android.widget.TextClock;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import uk.co.drasavex.outline.R;

@RunWith(RobolectricTestRunner.class)
public class ClockWidgetTest {
    @Test
    public void everyPlacedWidgetShowsTheCurrentTime() {
        long now = System.currentTimeMillis();
        // Sets the simulated clock to the captured instant, so that the expected text and the
        // widget are based on the same time.
        SystemClock.setCurrentTimeMillis(now);
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        // A blank first layout, so that the clock can only come from the widget's own update.
        int[] ids = widgets.createWidgets(ClockWidget.class, android.R.layout.simple_list_item_1, 2);
        // The test only holds if both requested widgets were created.
        assertEquals(2, ids.length);
        for (int id : ids) {
            TextClock clock = widgets.getViewFor(id).findViewById(R.id.clock);
            clock.refreshTime();
            // The expected text is formatted with the clock's current pattern, so the check works
            // with either a 12-hour or a 24-hour setting.
            assertEquals(DateFormat.format(clock.getFormat(), now).toString(), clock.getText().toString());
        }
    }
}
