/*
 * Follows the launch path from the manifest. The launch intent must target SplashActivity, which
 * finishes at once and starts MainActivity. MainActivity's grid must hold one item per R.drawable
 * field, and the view at position 3 must show the drawable of that item's id.
 */
package uk.co.drasavex.outline.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import uk.co.drasavex.outline.R;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void splashOpensTheGridOfEveryIcon() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // setup has already run onCreate, where the splash calls finish.
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // The main activity is built from the intent the splash started, as a launcher would do.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        GridView grid = main.findViewById(R.id.grid);
        assertEquals(R.drawable.class.getFields().length, grid.getCount());
        // Position 3 assumes at least four drawables exist.
        int id = (Integer) grid.getItemAtPosition(3);
        // A null convertView makes the adapter build a fresh ImageView.
        ImageView item = (ImageView) grid.getAdapter().getView(3, null, grid);
        // The shadow records the resource id that the drawable was loaded from.
        assertEquals(id, shadowOf(item.getDrawable()).getCreatedFromResId());
    }
}
