/*
 * Acts as a pass-through launch screen: onCreate starts whichever activity class the subclass
 * returns, then finishes itself.
 */
package common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Shown when the app opens: starts the main activity that the subclass supplies, then finishes.
 */
public abstract class BaseSplashActivity extends Activity {
    public abstract Class<?> getMainActivityClass();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, getMainActivityClass()));
        // Finishing removes the splash, so going back does not return to it.
        finish();
    }
}
