/*
 * Robolectric test that resolves the package's launch intent, starts the activity it names, and
 * checks that it is MainActivity with the manifest theme, label and icon, while its running theme
 * is AppTheme.
 */
package com.lanverex.mobil;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherStartsMainActivityInAppTheme() throws Exception {
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage("com.lanverex.mobil");
    // The class comes from the launch intent's component, so the test fails if the launcher entry
    // points anywhere else.
    Class<? extends Activity> type =
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(type, launch).setup().get();

    assertEquals(MainActivity.class, activity.getClass());
    ActivityInfo info = activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0);
    // The manifest still records the splash theme, while getThemeResId below reflects the setTheme
    // call in onCreate.
    assertEquals(R.style.Theme_App_SplashScreen, info.theme);
    assertEquals(R.string.app_name, info.applicationInfo.labelRes);
    assertEquals(R.mipmap.ic_launcher, info.applicationInfo.icon);
    assertEquals(R.style.AppTheme, activity.getThemeResId());
    TypedValue background = new TypedValue();
    // Passing false leaves references unresolved, so data holds the color resource id rather than
    // the color value.
    activity.getTheme().resolveAttribute(android.R.attr.windowBackground, background, false);
    assertEquals(R.color.activityBackground, background.data);
  }
}
