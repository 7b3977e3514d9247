/*
 * Shows a popup in which the user picks an existing group or names a new one for one or more
 * search engines, hosting a single CardMoveFragment page in a ViewPager. The constructors collect
 * the engines, the title and an optional preselected group id. initView hands the fragment that
 * id, or the engines as JSON when the id is empty. The fragment reports back through onClick or
 * onCreate(String), which forward to the GroupSelectionListener and then dismiss. The context must
 * be a FragmentActivity, since its fragment manager and window are used.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.caldedex.data.bean.SearchEngineWithExtras;
import com.caldedex.data.entity.GroupBean;
import com.caldedex.data.entity.SearchEngine;
import com.caldedex.framework.recycler.Vistable;
import com.caldedex.framework.utils.JsonTools;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.util.KeyboardUtils;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.callback.CardMoveClickActionListener;
import pro.caldedex.androidapp.ui.home.fragment.move.CardMoveFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Stack;

public final class GroupPickerDialog extends BasePopup implements CardMoveClickActionListener {
    
    /**
     * Pages of the pager; initView pushes one fragment, and onDismiss removes every one of them
     * from the activity's fragment manager.
     */
    public final Stack<Fragment> fragments = new Stack<>();
    
    /**
     * Engines being moved; serialized into the fragment's argument only when no group is
     * preselected.
     */
    public final List<SearchEngine> engines = new ArrayList<>();
    
    public String title = "";
    
    /**
     * Empty means no preselection; the fragment then receives the engines' JSON instead.
     */
    public String groupId = "";
    
    public ViewPager viewPager;
    
    public GroupSelectionListener listener;
    
    /**
     * An archiving engine gets no preselected group, so groupId stays empty.
     */
    public GroupPickerDialog(Context context, String title, SearchEngine searchEngine, GroupSelectionListener groupSelectionListener) {
        super(context);
        this.showOptionalView = true;
        this.showContainer = false;
        this.listener = groupSelectionListener;
        this.engines.add(searchEngine);
        this.title = title;
        if (!searchEngine.isArchiving()) {
            String engineGroupId = searchEngine.getGroupId();
            this.groupId = engineGroupId != null ? engineGroupId : "";
        }
    }
    
    /**
     * Leaves engines empty; if groupId is null or empty, initView serializes an empty list.
     */
    public GroupPickerDialog(Context context, String title, String groupId, GroupSelectionListener groupSelectionListener) {
        super(context);
        this.showOptionalView = true;
        this.showContainer = false;
        this.listener = groupSelectionListener;
        this.title = title;
        this.groupId = groupId;
    }
    
    public GroupPickerDialog(Context context, String title, List<? extends Vistable> list, GroupSelectionListener groupSelectionListener) {
        super(context);
        this.showOptionalView = true;
        this.showContainer = false;
        this.listener = groupSelectionListener;
        // Every SearchEngineItem's engine is collected here, archiving ones included; only the
        // preselection below skips them.
        for (Vistable vistable : list) {
            if (vistable instanceof SearchEngineItem) {
                SearchEngineWithExtras extras = ((SearchEngineItem) vistable).searchEngine;
                this.engines.add(extras.engine);
            }
        }
        this.title = title;
        List<Vistable> items = new ArrayList<>();
        for (Vistable vistable : list) {
            if (vistable instanceof SearchEngineItem) {
                items.add(vistable);
            }
        }
        List<Vistable> activeItems = new ArrayList<>();
        for (Vistable item : items) {
            SearchEngineWithExtras extras = ((SearchEngineItem) item).searchEngine;
            if (extras != null) {
                SearchEngine engine = extras.engine;
                if (engine != null && !engine.isArchiving()) {
                    activeItems.add(item);
                }
            }
        }
        Collection<String> groupIds = new ArrayList<>(activeItems.size());
        for (Vistable item : activeItems) {
            groupIds.add(((SearchEngineItem) item).groupId);
        }
        // Preselect a group only when all non-archived engines share the same one
        List<String> distinctGroupIds = new ArrayList<>(new LinkedHashSet<>(groupIds));
        String sharedGroupId = distinctGroupIds.size() == 1 ? distinctGroupIds.get(0) : "";
        // For example, group ids "g1" and "g1" give "g1", while "g1" and "g2" give empty. No
        // active items also gives empty, and a single shared null id becomes empty too.
        this.groupId = sharedGroupId != null ? sharedGroupId : "";
    }
    
    /**
     * Unlike the first constructor, this one ignores the archiving state and always leaves the
     * title empty.
     */
    public GroupPickerDialog(Context context, SearchEngine searchEngine, GroupSelectionListener groupSelectionListener) {
        super(context);
        this.title = "";
        this.groupId = "";
        this.showOptionalView = true;
        this.showContainer = false;
        this.listener = groupSelectionListener;
        this.engines.add(searchEngine);
        String engineGroupId = searchEngine.getGroupId();
        this.groupId = engineGroupId != null ? engineGroupId : "";
    }
    
    public final String getGroupId() {
        return this.groupId;
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.dialog_group_move;
    }
    
    public final void setGroupId(String groupId) {
        this.groupId = groupId;
    }
    
    // BasePopup.onCreate builds the views through initView.
    @Override
    public void initView() {
        Stack<Fragment> stack = this.fragments;
        CharSequence charSequence = this.groupId;
        // The fragment gets the group id when one is set, otherwise the JSON of engines; null is
        // treated like empty.
        stack.add(CardMoveFragment.newInstance(this.title, charSequence == null || charSequence.length() == 0 ? JsonTools.bean2Json(this.engines) : this.groupId, this));
        ViewPager pager = (ViewPager) findViewById(R.id.view_pager);
        this.viewPager = pager;
        // Throws ClassCastException if the dialog was built with a context that is not a
        // FragmentActivity.
        FragmentManager supportFragmentManager = ((FragmentActivity) this.context).getSupportFragmentManager();
        pager.setAdapter(new FragmentPagerAdapter(supportFragmentManager) {
            @Override
            public Fragment getItem(int position) {
                // Positions map straight onto the stack, so position 0 is the single fragment
                // pushed above.
                return GroupPickerDialog.getFragments(GroupPickerDialog.this).get(position);
            }

            @Override
            public int getCount() {
                return GroupPickerDialog.getFragments(GroupPickerDialog.this).size();
            }

            // Each dialog's pages are its own: the activity's fragment manager still holds the pages of
            // an earlier picker under the same pager id and position.
            @Override
            public long getItemId(int position) {
                return System.identityHashCode(getItem(position));
            }
        });
    }
    
    @Override
    public void bindClickListeners() {
    }
    
    @Override
    public void onCreate() {
        // Turns off drag-to-dismiss when popup info is present.
        PopupInfo visibilityConfig = this.popupInfo;
        if (visibilityConfig != null) {
            visibilityConfig.enableDrag = false;
        }
        // Changes the soft input mode of the host activity's window, not a window owned by the
        // popup, before the base class builds the views.
        Window hostWindow = ((FragmentActivity) this.context).getWindow();
        if (hostWindow != null) {
            hostWindow.setSoftInputMode(18);
        }
        super.onCreate();
        // Must run after super.onCreate, because the views only exist once initView has run there;
        // the root's height is set to the screen width.
        findViewById(R.id.root_view).getLayoutParams().height = getContext().getResources().getDisplayMetrics().widthPixels;
    }
    
    
    public static final Stack<Fragment> getFragments(GroupPickerDialog dialog) {
        return dialog.fragments;
    }
    
    public final <T extends View> T getViewPager() {
        return findViewById(R.id.view_pager);
    }
    
    @Override
    protected void onDismiss() {
        super.onDismiss();
        // The pager's pages live in the activity's fragment manager under the pager's id, so a
        // later picker would be handed this one's page back: they leave with the popup.
        FragmentTransaction transaction = ((FragmentActivity) this.context).getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : this.fragments) {
            transaction.remove(fragment);
        }
        // Runs the removal at once, so a picker shown right after finds no stale page, and it does
        // not throw if the activity's state is already saved.
        transaction.commitNowAllowingStateLoss();
    }

    @Override
    public void onCancel() {
        // Cancelling takes the same path as the other dismissals, so the listener's onDismiss
        // still fires.
        dismissDelayed();
    }
    
    @Override
    public void dismissDelayed() {
        // Hides the keyboard and notifies the listener before the popup itself starts dismissing.
        KeyboardUtils.hideSoftInput(this.popupView);
        this.listener.onDismiss();
        super.dismissDelayed();
    }
    
    @Override
    public void onCreate(String groupName) {
        // The listener gets onGroupNameInput first and then onDismiss through dismissDelayed.
        this.listener.onGroupNameInput(groupName);
        dismissDelayed();
    }
    
    @Override
    public void onClick(GroupBean groupBean) {
        // The selected group is reported before the listener's onDismiss.
        this.listener.onGroupSelected(groupBean);
        dismissDelayed();
    }
}
