/*
 * Inflates item_guide_title through DataBindingUtil and drives the header with
 * UserGuideTitleViewModel items, checking that the title text follows the model's observable title
 * field and stops following it once another model is set. Rebinds after a field change are posted
 * to the main looper, so the tests idle Robolectric's main looper before reading the view.
 */
package pro.caldedex.androidapp.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.caldedex.data.bean.UserGuideCategoryBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.recycler.viewmodel.UserGuideTitleViewModel;

/** The guide's category header bound through the data-binding runtime. */
@RunWith(RobolectricTestRunner.class)
public class ItemGuideTitleBindingTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Only the catalog is set on the bean; the test expects it to appear as the header title.
     */
    private static UserGuideTitleViewModel category(String catalog) {
        UserGuideCategoryBean bean = new UserGuideCategoryBean();
        bean.setCatalog(catalog);
        return new UserGuideTitleViewModel(bean, 0);
    }

    @Test
    public void inflatedBindingShowsTheItemAndFollowsItsCatalog() {
        // With no parent and no attaching, the inflated root stands alone.
        ItemGuideTitleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_guide_title, null, false);
        // DataBindingUtil hands back the generated Impl subclass for this layout.
        assertTrue(binding instanceof ItemGuideTitleBindingImpl);
        assertSame(binding.container, binding.getRoot());

        UserGuideTitleViewModel item = category("Getting started");
        binding.setViewModel(item);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Getting started", binding.title.getText().toString());

        // a change of the observed field rebinds on the next main-loop turn
        item.title.set("Reading");
        // Setting the field only schedules a rebind, so the old text stays until the looper runs.
        assertEquals("Getting started", binding.title.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Reading", binding.title.getText().toString());

        // a replaced item moves the registration: the old item's changes no longer reach the view
        binding.setViewModel(category("Sharing"));
        // Applying the new model at once moves the change listener off the old item before that
        // item is changed below.
        binding.executePendingBindings();
        item.title.set("Stale");
        shadowOf(Looper.getMainLooper()).idle();
        // The old item's "Stale" value was dropped, so the view still shows the new model's
        // catalog.
        assertEquals("Sharing", binding.title.getText().toString());
    }
}
