/*
 * Gives every widget instance the host asks to update the clock layout, building a new RemoteViews
 * each time so that each update replaces the whole view.
 */
package common;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.widget.RemoteViews;

/**
 * A home-screen clock: every widget it updates gets the clock layout.
 */
public class BaseClockWidget extends AppWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            // The views are built from this app's package name, which tells the host where to find
            // the layout.
            appWidgetManager.updateAppWidget(appWidgetId, new RemoteViews(context.getPackageName(), R.layout.clock_widget));
        }
    }
}
