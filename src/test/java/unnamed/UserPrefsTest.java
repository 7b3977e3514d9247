/*
 * Checks that UserPrefs.clear puts every value written in the test back to its default, including
 * the token stored through AppPreferences, and that AppPreferences.set refuses a value type it
 * cannot store. AppContextInitializer runs before anything is read or written, so the preferences
 * have the application context.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class UserPrefsTest {

   @Test
   public void clearRestoresEveryDefaultAndOnlyPreferenceTypesAreStored() {
      Context app = RuntimeEnvironment.getApplication();
      AppContextInitializer.INSTANCE.initialize(app);
      UserPrefs prefs = UserPrefs.INSTANCE;
      // The token is written by the sign-in code under the key clear() removes.
      AppPreferences.INSTANCE.set("PREF_KEY_TOKEN", "token-1");

      // Each value differs from its default (tag expand false against true, tab 2 against 0, 1234
      // against 0), so a field that clear skipped would fail an assert below.
      prefs.setUser("{\"id\":7}");
      prefs.setTagExpand(false);
      prefs.setMainTabIndex(2);
      prefs.setHighlightRoamingTime(1234L);
      prefs.setExtensionNotifyRead(true);
      assertEquals("token-1", prefs.getToken());
      assertEquals("{\"id\":7}", prefs.getUser());
      assertEquals(2, prefs.getMainTabIndex());
      assertEquals(1234L, prefs.getHighlightRoamingTime());

      prefs.clear();

      // The expected defaults are empty strings for token and user, true for tag expand, and zero
      // or false for the rest.
      assertEquals("", prefs.getToken());
      assertEquals("", prefs.getUser());
      assertTrue(prefs.getTagExpand());
      assertEquals(0, prefs.getMainTabIndex());
      assertEquals(0L, prefs.getHighlightRoamingTime());
      assertEquals(false, prefs.getExtensionNotifyRead());

      // A type SharedPreferences cannot hold is refused before anything is written.
      try {
         AppPreferences.INSTANCE.set("PREF_KEY_USER", new Object());
         fail();
      } catch (IllegalArgumentException expected) {
      }
      // The refused write changed nothing, so the user value is still the empty one clear left.
      assertEquals("", prefs.getUser());
   }
}
