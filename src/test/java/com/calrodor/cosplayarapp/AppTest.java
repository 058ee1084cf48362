/*
 * Robolectric tests that check the generated R class against the running application. They check
 * that the manifest label, theme and icon are the R constants, and that every R constant resolves
 * back to a resource of matching type and name.
 */
package com.calrodor.cosplayarapp;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  @Test
  public void startsWithLabelIconAndThemeOfR() {
    Application app = RuntimeEnvironment.getApplication();
    ApplicationInfo info = app.getApplicationInfo();

    assertEquals(app.getString(R.string.app_name), info.loadLabel(app.getPackageManager()).toString());
    assertEquals(R.style.AppTheme, info.theme);
    assertEquals(R.mipmap.ic_launcher, info.icon);
  }

  @Test
  public void everyIdOfRNamesResourceOfItsTypeAndName() throws IllegalAccessException {
    Resources resources = RuntimeEnvironment.getApplication().getResources();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        // The nested class's simple name, such as string, must equal the resource type, and the
        // field description in the message names the failing constant.
        assertEquals(field.toString(), type.getSimpleName(), resources.getResourceTypeName(id));
        // Entry names can contain dots where field names have underscores, so entry a.b is
        // compared as a_b.
        assertEquals(field.toString(), field.getName(), resources.getResourceEntryName(id).replace('.', '_'));
      }
    }
  }
}
