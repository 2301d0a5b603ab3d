/*
 * Walks every nested class of R by reflection and checks, for each field, that its id maps back to
 * the name built from the class and field name. It then loads the resource in a way suited to its
 * kind.
 */
package com.lanverex.mobil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import android.content.res.TypedArray;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  @Test
  public void everyFieldOfRNamesItsResourceAndLoads() throws Exception {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        int id = field.getInt(null);
        String kind = type.getSimpleName();
        // R turns dots in style names into underscores, so they are turned back: field
        // Theme_App_SplashScreen must name style/Theme.App.SplashScreen.
        String name = kind.equals("style") ? field.getName().replace('_', '.') : field.getName();
        assertEquals(field.toString(), "com.lanverex.mobil:" + kind + "/" + name,
            res.getResourceName(id));
        switch (kind) {
          case "string":
            assertNotNull(res.getString(id));
            break;
          case "integer":
            res.getInteger(id);
            break;
          case "color":
            res.getColor(id, null);
            break;
          // Each style, applied alone to a fresh theme, must resolve colorPrimary to the
          // colorPrimary resource id.
          case "style":
            Resources.Theme theme = res.newTheme();
            theme.applyStyle(id, true);
            TypedArray primary = theme.obtainStyledAttributes(new int[] {android.R.attr.colorPrimary});
            assertEquals(name, R.color.colorPrimary, primary.getResourceId(0, 0));
            primary.recycle();
            break;
          case "raw":
            try (InputStream in = res.openRawResource(id)) {
              // Reading one byte makes the stream open; an empty file still passes, since read
              // returns -1.
              in.read();
            }
            break;
          // Every other kind, such as drawable or mipmap, is loaded as a drawable.
          default:
            assertNotNull(name, res.getDrawable(id, null));
        }
      }
    }
  }
}
