/*
 * Robolectric tests check that the built app reports the manifest's package, label, icon and
 * theme, that each generated resource id maps back to its own name and value, and that the
 * splash-screen theme resolves three platform attributes to app resources.
 */
package com.ralvitro;

import static org.junit.Assert.*;

import android.R.attr;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  android.app.Application app = RuntimeEnvironment.getApplication();

  @Test
  public void startsAsBuilt() {
    var i = app.getApplicationInfo();
    assertEquals(BuildConfig.APPLICATION_ID, app.getPackageName());
    assertEquals(R.string.app_name, i.labelRes);
    assertEquals(R.mipmap.ic_launcher, i.icon);
    assertEquals(R.style.AppTheme, i.theme);
  }

  @Test
  public void idsNameResources() throws Exception {
    var r = app.getResources();
    for (var c : R.class.getClasses())
      for (var f : c.getFields()) {
        // Resource ids are static fields, so no instance is needed.
        int id = f.getInt(null);
        assertEquals("com.ralvitro:" + c.getSimpleName() + "/" + f.getName(), r.getResourceName(id));
        // Style ids are skipped for the value lookup; other ids must resolve or the test fails.
        if (c != R.style.class) r.getValue(id, new android.util.TypedValue(), true);
      }
  }

  @Test
  public void themes() {
    // Indexes 0 to 2 below follow this array's order.
    var a = app.getTheme().obtainStyledAttributes(R.style.Theme_App_SplashScreen, new int[] {attr.colorPrimary, attr.editTextBackground, attr.windowBackground});
    assertEquals(R.color.colorPrimary, a.getResourceId(0, 0));
    assertEquals(R.drawable.rn_edit_text_material, a.getResourceId(1, 0));
    assertEquals(R.color.splashscreen_background, a.getResourceId(2, 0));
  }
}
