/*
 * Subclasses BaseSplashActivity, handing it MainActivity's class through the overridden getter.
 */
package uk.co.drasavex.outline.activities;

import common.BaseSplashActivity;

public class SplashActivity extends BaseSplashActivity {
    @Override
    public Class<?> getMainActivityClass() {
        return MainActivity.class;
    }
}
