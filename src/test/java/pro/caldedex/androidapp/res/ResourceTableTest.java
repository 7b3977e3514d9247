package pro.caldedex.androidapp.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The packaged resource table keeps the ids the first commit's code writes as numbers
 * (res/values/public.xml).
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceTableTest {

    @Test
    public void numbersWrittenInTheCodeFindTheirResources() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // ActivityAboutBinding inflates 2131558446; ThemeHelper returns 2132017910 for "latte";
        // HomeContainerFragment inflates menu 2131689472; the R$mipmap table holds 0x7f100002.
        assertEquals("pro.caldedex.androidapp:layout/activity_about", res.getResourceName(2131558446));
        assertEquals("pro.caldedex.androidapp:style/ThemeOverlay.Caldedex.Latte", res.getResourceName(2132017910));
        assertEquals("pro.caldedex.androidapp:menu/menu_home_container", res.getResourceName(2131689472));
        assertEquals("pro.caldedex.androidapp:mipmap/allbookmarks", res.getResourceName(0x7f100002));
        // A colour the code reads by number resolves to a colour value, a string to text.
        res.getColor(2131099837, null);
        assertNotNull(res.getString(2131952442));
    }
}
