/*
 * Popup that edits the tags of one search engine, or of a list of engine rows, and hands the
 * chosen tags back through a callback. onCreate gathers the current tags with collectTags and
 * serialises them to JSON. It then builds a TagAddFragment, pushes it onto the fragments stack and
 * shows that stack in the view pager through a FragmentPagerAdapter. The fragment's tag lambda
 * goes through onTagsChanged to applyTags, which gives the tags to the callback and then closes
 * through closeWithCancel, running onCancel if it is set. A back press closes the dialog when only
 * one page is on the stack, and otherwise moves the pager back to its first page.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.caldedex.data.bean.SearchEngineWithExtras;
import com.caldedex.data.entity.SearchEngine;
import com.caldedex.data.entity.Tag;
import com.caldedex.framework.recycler.Vistable;
import com.caldedex.framework.utils.JsonTools;
import com.lxj.xpopup.util.KeyboardUtils;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

import com.caldedex.framework.utils.ScreenUtils;
import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.callback.CardEditTagCallBack;
import pro.caldedex.androidapp.recycler.viewmodel.EngineViewModel;
import pro.caldedex.androidapp.ui.home.fragment.add.TagAddFragment;

public final class SearchEngineTagsDialog extends BasePopup {
    public String engineId;
    public SearchEngine engine;
    /**
     * Engine rows for bulk editing; when non-empty, collectTags takes tags from these rows and
     * ignores engine.
     */
    public List items;

    public CardEditTagCallBack callback;
    /**
     * Pages read by the pager adapter in order; onBackPressed treats a size of one as being on the
     * root page.
     */
    public final Stack fragments = new Stack();
    public ViewPager pager;

    public String query;
    /**
     * Run by closeWithCancel on every close through that method, including after applyTags has
     * delivered tags, not only on an explicit cancel.
     */
    public kotlin.jvm.functions.Function0<kotlin.Unit> onCancel;

    /**
     * Delegates with a null query and no onCancel.
     */
    public SearchEngineTagsDialog(Context context, SearchEngine engine, CardEditTagCallBack callback) {
        this(context, engine, null, callback);
    }


    public SearchEngineTagsDialog(Context context, SearchEngine engine, String query, CardEditTagCallBack callback) {
        super(context);
        this.callback = callback;
        this.engine = engine;
        this.engineId = engine.getUserSearchEngineID();
        this.query = query;
    }


    public SearchEngineTagsDialog(Context context, SearchEngine engine, String query, kotlin.jvm.functions.Function0<kotlin.Unit> onCancel, CardEditTagCallBack callback) {
        super(context);
        this.callback = callback;
        this.engine = engine;
        this.engineId = engine.getUserSearchEngineID();
        this.query = query;
        this.onCancel = onCancel;
    }

    /**
     * Only a list holding exactly one EngineViewModel sets engine and engineId; with several rows,
     * or a row of another type, both stay null and tags come from items alone.
     */
    public SearchEngineTagsDialog(Context context, List items, CardEditTagCallBack callback) {
        super(context);
        this.callback = callback;
        this.items = items;

        if (items.size() == 1 && items.get(0) instanceof EngineViewModel) {
            SearchEngineWithExtras extras = ((EngineViewModel) items.get(0)).getBean();
            // getBean may return null, which leaves engine null while engineId is still read from
            // the model.
            this.engine = extras != null ? extras.engine : null;
            this.engineId = ((EngineViewModel) items.get(0)).getUserSearchEngineID();
        }
    }

    // Sizes the tag pages to the screen below the status bar, once the views exist.
    public void adjustContentHeight() {
        int statusbar = ScreenUtils2.getStatusBarHeight();
        int availableHeight = 0;
        if (statusbar == 0) {
            // no bar height known: use a fixed height
            availableHeight = DensityUtils.dpToPx(getContext(), 420);
        } else {
            int status = ScreenUtils.getScreenHeight(this.getContext());
            availableHeight = status - statusbar;
            // Screen height minus status bar, plus the popup's default offset; e.g. a 2400 px
            // screen with an 80 px bar gives 2320 px plus the offset.
            availableHeight = availableHeight + BasePopup.defaultOffset;
        }
        View container = this.findViewById(R.id.frameLayout);

        // Changes the existing layout params in place, so frameLayout must already be inflated, as
        // it is when onCreate calls this.
        container.getLayoutParams().height = availableHeight;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_search_engine_tags;
    }

    public final <T extends View> T getViewPager() {
        return this.findViewById(R.id.view_pager);
    }

    /** Hides the keyboard, reports the cancel and closes the popup. */
    public void closeWithCancel() {
        KeyboardUtils.hideSoftInput(popupView);
        // Copied into a local so the null check and the call see the same value.
        kotlin.jvm.functions.Function0<kotlin.Unit> cancelAction = this.onCancel;
        if (cancelAction != null) {
            cancelAction.invoke();
        }

        dismiss();
    }

    public void onBackPressed() {
        // With only the root page open, back closes the dialog and fires onCancel; on a deeper
        // page it returns the pager to page 0 and does not pop the stack.
        if (this.fragments.size() == 1) {
            this.closeWithCancel();
        } else {
            ViewPager currentPager = this.pager;

            // pager is assigned in onCreate, so a back press before then throws
            // NullPointerException here.
            java.util.Objects.requireNonNull(currentPager);

            currentPager.setCurrentItem(0);
        }

    }

    public void onQueryChanged(String query) {

    }

    public void onPopupShown() {

    }

    /**
     * The callback gets the tags before closeWithCancel fires onCancel.
     */
    public void applyTags(List tags, List styleTags) {
        this.callback.updateTag(tags, styleTags);
        this.closeWithCancel();
    }

    /**
     * Static accessor through which the anonymous pager adapter reads the stack.
     */
    public static final Stack getFragments(SearchEngineTagsDialog dialog) {
        return dialog.fragments;
    }

    /**
     * Bridges the fragment's lambda; the Unit return satisfies its function type.
     */
    public static final kotlin.Unit onTagsChanged(SearchEngineTagsDialog dialog, List tags, List styleTags) {
        dialog.applyTags(tags, styleTags);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Closes through dismissDelayed rather than closeWithCancel and passes nothing to the
     * callback.
     */
    public static final kotlin.Unit onSaveClicked(SearchEngineTagsDialog dialog) {
        dialog.dismissDelayed();
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Builds a list of distinct tags, keeping the order in which they are first seen and judging
     * duplicates with List.contains, that is Tag.equals. If items is non-empty, it returns the
     * union of the tags of every EngineViewModel row; e.g. rows tagged [A, B] and [B, C] give [A,
     * B, C]. Otherwise it returns the tags of engine, or an empty list when there is no engine or
     * it has no tags.
     */
    public final List collectTags() {
        List tags = new ArrayList();


        List itemsCopy = this.items;
        if (itemsCopy != null) {
            java.util.Objects.requireNonNull(itemsCopy);
            if (itemsCopy.size() > 0) {
                itemsCopy = this.items;

                java.util.Objects.requireNonNull(itemsCopy);
                Iterator itemIterator = itemsCopy.iterator();

                Vistable item;
                while(itemIterator.hasNext()) {
                    item = (Vistable)itemIterator.next();
                    // Rows that are not EngineViewModel are skipped, as are rows whose tag list is
                    // null or empty.
                    if (item instanceof EngineViewModel) {
                        List styleTags = ((EngineViewModel) item).getTags();
                        if (styleTags != null && styleTags.size() > 0) {
                            Iterator tagIterator = styleTags.iterator();

                            while(tagIterator.hasNext()) {
                                Tag tag = (Tag)tagIterator.next();
                                if (!tags.contains(tag)) {
                                    tags.add(tag);
                                }
                            }
                        }
                    }
                }

                // Returns even when no row contributed a tag, so a non-empty item list never falls
                // back to engine.
                return tags;
            }
        }

        SearchEngine engineCopy = this.engine;
        if (engineCopy != null) {
            java.util.Objects.requireNonNull(this.engine);
            List tt = engineCopy.getTags();
            if (tt != null && tt.size() > 0) {
                Iterator tagIterator = tt.iterator();

                while(tagIterator.hasNext()) {
                    Tag tag = (Tag)tagIterator.next();
                    if (!tags.contains(tag)) {
                        java.util.Objects.requireNonNull(tag);
                        tags.add(tag);
                    }
                }
            }
        }

        return tags;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Outside taps close the popup, while closing on back is switched off so that back does
        // not close it directly.
        if (popupInfo != null) {
            popupInfo.isDismissOnTouchOutside = true;
            popupInfo.isDismissOnBackPressed = false;
        }
        adjustContentHeight();
        List tags = this.collectTags();
        AbstractCollection fragmentStack = this.fragments;
        TagAddFragment.Companion companion = TagAddFragment.Companion;
        // Tags reach the fragment as JSON; the title is the engine's target URL, or null when
        // engine is null, as it is for a multi-row list.
        String tagsJson = JsonTools.bean2Json(tags);

        String currentEngineId = this.engineId;
        SearchEngine currentEngine = this.engine;
        String title = null;
        if (currentEngine != null) {
            title = currentEngine.getTargetURL();
        }

        String currentQuery = this.query;
        SearchEngineTagsDialog dialog = this;

        // The tag lambda leads to applyTags and the save lambda to onSaveClicked; this push is the
        // only one, so after onCreate the stack holds a single page.
        fragmentStack.add(companion.newInstance(tagsJson, currentEngineId, title, currentQuery,
                (selectedTags, selected) -> SearchEngineTagsDialog.onTagsChanged(dialog, (List) selectedTags, (List) selected),
                () -> SearchEngineTagsDialog.onSaveClicked(dialog)));
        this.pager = (ViewPager)this.findViewById(R.id.view_pager);

        ViewPager viewPager = this.pager;
        // If the layout has no view_pager, no adapter is set and no tag page is shown.
        if (viewPager != null) {
            // The popup's context must be a FragmentActivity, or this cast throws
            // ClassCastException.
            FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();

            viewPager.setAdapter(

                    new FragmentPagerAdapter(fragmentManager) {
                        @Override
                        public Fragment getItem(int position) {
                            // Pages are taken from the stack by position, so the stack order is
                            // the page order.
                            return (Fragment) SearchEngineTagsDialog.getFragments(SearchEngineTagsDialog.this).get(position);
                        }

                        @Override
                        public int getCount() {
                            return SearchEngineTagsDialog.getFragments(SearchEngineTagsDialog.this).size();
                        }

                        // Each dialog's pages are its own: the activity's fragment manager still holds the pages of
                        // an earlier picker under the same pager id and position.
                        @Override
                        public long getItemId(int position) {
                            return System.identityHashCode(getItem(position));
                        }
                    });


        }

    }
}
