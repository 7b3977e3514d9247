/*
 * Runs a filter-options popup that lets the user pick a sort field and direction, a match type, a
 * mark type and an article-search switch, and writes each choice straight into the FilterTimeBean
 * given to the constructor. initViews binds the views, hides or shows option groups by mode (9, 16
 * and 12–15 are handled), draws the current bean state and then registers the listeners. A tap on
 * a sort, match or mark option changes the bean in onClick or toggleSortByUpdateTime, redraws
 * through onOptionClicked and forwards the tapped view to the base clickListener. The search
 * switch takes its own path through onSearchArticleChanged, which may refuse the change and closes
 * the popup after notifying.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import pro.caldedex.androidapp.utils.ResourceUtils;
import kotlin.Unit;

import kotlin.LazyKt;
import kotlin.Lazy;
import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.lxj.xpopup.util.KeyboardUtils;

import pro.caldedex.androidapp.data.FilterTimeBean;
import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.utils.UserProUtils;
import com.quaravex.ktx.ViewExtensionKt;

public final class FilterOptionsPanel extends BasePopup implements View.OnClickListener {
    /**
     * The bean is held by reference, so every setter call here changes the same object the caller
     * passed in, and the caller sees the new choices without any copy being returned.
     */
    public FilterTimeBean bean;

    public TextView tvSortValue1;

    public TextView tvSortValue2;

    public TextView tvSortValue3;

    public TextView tvMatchAny;

    public TextView tvMatchTitleDesc;

    public TextView tvMatchSite;

    public TextView tvMarkMatchAny;

    public TextView tvMarkMatchText;

    public TextView tvMarkMatchNote;

    /**
     * Like the TextView fields above, this stays null until initViews assigns it, and its getter
     * throws before then.
     */
    public Switch switchButton;
    /**
     * Chooses which option groups initViews shows and whether onOptionClicked redraws the match
     * row; it cannot change after construction.
     */
    public final int mode;
    public final Lazy sortByUpdateTimeGroupLazy;
    public final Lazy sortByUpdateTimeValueLazy;

    public FilterOptionsPanel(Context context, int mode, FilterTimeBean bean) {
        super(context);
        // Deferred because findViewById cannot find the view before the popup content exists; the
        // first access does the lookup and later accesses reuse the cached result.
        this.sortByUpdateTimeGroupLazy = LazyKt.lazy(() -> findSortByUpdateTimeGroup(this));
        this.sortByUpdateTimeValueLazy = LazyKt.lazy(() -> findSortByUpdateTimeValue(this));
        this.showOptionalView = true;
        this.showContainer = false;
        this.mode = mode;
        this.bean = bean;
    }

    public final TextView getTvSortValue1() {
        TextView textView = this.tvSortValue1;
        if (textView != null) {
            return textView;
        }
        // Intrinsics throws an UninitializedPropertyAccessException here, so the return below is
        // never reached; the same holds for every getter of this shape, which all fail if called
        // before initViews.
        Intrinsics.throwUninitializedPropertyAccessException("tvSortValue1");
        return null;
    }

    public final void setTvSortValue1(TextView textView) {
        this.tvSortValue1 = textView;
    }

    public final TextView getTvSortValue2() {
        TextView textView = this.tvSortValue2;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvSortValue2");
        return null;
    }

    public final void setTvSortValue2(TextView textView) {
        this.tvSortValue2 = textView;
    }

    public final TextView getTvSortValue3() {
        TextView textView = this.tvSortValue3;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvSortValue3");
        return null;
    }

    public final void setTvSortValue3(TextView textView) {
        this.tvSortValue3 = textView;
    }

    public final FilterTimeBean getBean() {
        return this.bean;
    }

    public final void setBean(FilterTimeBean filterTimeBean) {
        this.bean = filterTimeBean;
    }

    public final View getSortByUpdateTimeGroup() {
        return (View) sortByUpdateTimeGroupLazy.getValue();
    }

    public final TextView getSortByUpdateTimeValue() {
        return (TextView) sortByUpdateTimeValueLazy.getValue();
    }

    public final TextView getTvMatchAny() {
        TextView textView = this.tvMatchAny;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvMatchAny");
        return null;
    }

    public final void setTvMatchAny(TextView textView) {
        this.tvMatchAny = textView;
    }

    public final TextView getTvMatchTitleDesc() {
        TextView textView = this.tvMatchTitleDesc;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvMatchTitleDesc");
        return null;
    }

    public final void setTvMatchTitleDesc(TextView textView) {
        this.tvMatchTitleDesc = textView;
    }

    public final TextView getTvMatchSite() {
        TextView textView = this.tvMatchSite;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvMatchSite");
        return null;
    }

    public final void setTvMatchSite(TextView textView) {
        this.tvMatchSite = textView;
    }

    public final TextView getTvMarkMatchAny() {
        TextView textView = this.tvMarkMatchAny;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvMarkMatchAny");
        return null;
    }

    public final void setTvMarkMatchAny(TextView textView) {
        this.tvMarkMatchAny = textView;
    }

    public final TextView getTvMarkMatchText() {
        TextView textView = this.tvMarkMatchText;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvMarkMatchText");
        return null;
    }

    public final void setTvMarkMatchText(TextView textView) {
        this.tvMarkMatchText = textView;
    }

    public final TextView getTvMarkMatchNote() {
        TextView textView = this.tvMarkMatchNote;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvMarkMatchNote");
        return null;
    }

    public final void setTvMarkMatchNote(TextView textView) {
        this.tvMarkMatchNote = textView;
    }

    public final Switch getSwitchButton() {
        Switch switchView = this.switchButton;
        if (switchView != null) {
            return switchView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("switchButton");
        return null;
    }

    public final void setSwitchButton(Switch switchView) {
        this.switchButton = switchView;
    }

    public static final View findSortByUpdateTimeGroup(FilterOptionsPanel panel) {
        return panel.findViewById(R.id.sortByUpdateTimeGroup);
    }

    public static final TextView findSortByUpdateTimeValue(FilterOptionsPanel panel) {
        return (TextView) panel.findViewById(R.id.sortByUpdateTimeValue);
    }

    /**
     * Clears the selected state and hides the value label on all four sort rows, then marks only
     * the row matching timeType: 1 create, 2 modify, 3 due, 4 update. Any other timeType leaves
     * every row cleared. For example, timeType 2 with isAesSort true selects both modify-time
     * views and shows tvSortValue2 with the sort_order_asc string.
     */
    private final void refreshSortViews() {
        findViewById(R.id.sortByCreateTimeDesc).setSelected(false);
        findViewById(R.id.sortByCreateTime).setSelected(false);
        getTvSortValue1().setVisibility(View.GONE);
        findViewById(R.id.sortByUpdateTimeDesc).setSelected(false);
        findViewById(R.id.sortByUpdateTime).setSelected(false);
        getSortByUpdateTimeValue().setVisibility(View.GONE);
        findViewById(R.id.sortByModifyTimeDesc).setSelected(false);
        findViewById(R.id.sortByModifyTime).setSelected(false);
        getTvSortValue2().setVisibility(View.GONE);
        findViewById(R.id.sortByDueTimeDesc).setSelected(false);
        findViewById(R.id.sortByDueTime).setSelected(false);
        getTvSortValue3().setVisibility(View.GONE);
        switch (this.bean.getTimeType()) {
            case 1:
                findViewById(R.id.sortByCreateTimeDesc).setSelected(true);
                findViewById(R.id.sortByCreateTime).setSelected(true);
                getTvSortValue1().setVisibility(View.VISIBLE);
                // Rows 1 and 4 label their direction with backwards_order or counter_sequence,
                // whereas rows 2 and 3 below use sort_order_asc or sort_order_desc.
                if (this.bean.isAesSort()) {
                    getTvSortValue1().setText(ResourceUtils.getString(R.string.backwards_order));
                    return;
                } else {
                    getTvSortValue1().setText(ResourceUtils.getString(R.string.counter_sequence));
                    return;
                }
            case 2:
                findViewById(R.id.sortByModifyTimeDesc).setSelected(true);
                findViewById(R.id.sortByModifyTime).setSelected(true);
                getTvSortValue2().setVisibility(View.VISIBLE);
                if (this.bean.isAesSort()) {
                    getTvSortValue2().setText(ResourceUtils.getString(R.string.sort_order_asc));
                    return;
                } else {
                    getTvSortValue2().setText(ResourceUtils.getString(R.string.sort_order_desc));
                    return;
                }
            case 3:
                findViewById(R.id.sortByDueTimeDesc).setSelected(true);
                findViewById(R.id.sortByDueTime).setSelected(true);
                getTvSortValue3().setVisibility(View.VISIBLE);
                if (this.bean.isAesSort()) {
                    getTvSortValue3().setText(ResourceUtils.getString(R.string.sort_order_asc));
                    return;
                } else {
                    getTvSortValue3().setText(ResourceUtils.getString(R.string.sort_order_desc));
                    return;
                }
            case 4:
                findViewById(R.id.sortByUpdateTimeDesc).setSelected(true);
                findViewById(R.id.sortByUpdateTime).setSelected(true);
                getSortByUpdateTimeValue().setVisibility(View.VISIBLE);
                if (this.bean.isAesSort()) {
                    getSortByUpdateTimeValue().setText(ResourceUtils.getString(R.string.backwards_order));
                    return;
                } else {
                    getSortByUpdateTimeValue().setText(ResourceUtils.getString(R.string.counter_sequence));
                    return;
                }
            default:
                return;
        }
    }

    public final void refreshMatchViews() {
        // Android calls a CompoundButton's change listener only when the state really changes, so
        // this sync does not re-enter onSearchArticleChanged when the bean already matches the
        // switch. initViews also calls this before it registers that listener.
        getSwitchButton().setChecked(this.bean.isSearchArticle());
        // With article search on, the second tag group and its separator are hidden; turning it
        // off shows them again.
        if (this.bean.isSearchArticle()) {
            findViewById(R.id.matchTagsGroup2).setVisibility(View.GONE);
            findViewById(R.id.matchTagsSeparator2).setVisibility(View.GONE);
        } else {
            findViewById(R.id.matchTagsGroup2).setVisibility(View.VISIBLE);
            findViewById(R.id.matchTagsSeparator2).setVisibility(View.VISIBLE);
        }
        getTvMatchAny().setSelected(false);
        getTvMatchTitleDesc().setSelected(false);
        getTvMatchSite().setSelected(false);
        // matchType 0, 1 and 2 select the any, title/description and site options. Other values
        // leave all three unselected.
        switch (this.bean.getMatchType()) {
            case 0:
                getTvMatchAny().setSelected(true);
                return;
            case 1:
                getTvMatchTitleDesc().setSelected(true);
                return;
            case 2:
                getTvMatchSite().setSelected(true);
                return;
            default:
                return;
        }
    }

    public final void refreshMarkViews() {
        getTvMarkMatchAny().setSelected(false);
        getTvMarkMatchText().setSelected(false);
        getTvMarkMatchNote().setSelected(false);
        // markType 0 selects any, 1 selects text and 2 selects note; other values leave all three
        // unselected.
        switch (this.bean.getMarkType()) {
            case 0:
                getTvMarkMatchAny().setSelected(true);
                return;
            case 1:
                getTvMarkMatchText().setSelected(true);
                return;
            case 2:
                getTvMarkMatchNote().setSelected(true);
                return;
            default:
                return;
        }
    }

    /**
     * Redraws the sort and mark rows, and the match row in the modes that show it, before telling
     * clickListener.
     */
    public final void onOptionClicked(View v) {
        refreshSortViews();
        refreshMarkViews();
        // In other modes the match views are never refreshed, either here or in initViews.
        if (this.mode == 12 || this.mode == 13 || this.mode == 14 || this.mode == 15) {
            refreshMatchViews();
        }
        View.OnClickListener onClickListener = this.clickListener;
        if (onClickListener != null) {
            onClickListener.onClick(v);
        }
    }

    /**
     * Runs the same select-or-flip rule as onClick, but for update time (timeType 4), because this
     * group is wired through ViewExtensionKt.click rather than to onClick. It passes the group
     * view on, so clickListener receives that view. The Unit return satisfies the Kotlin lambda
     * that calls it.
     */
    public static final Unit toggleSortByUpdateTime(FilterOptionsPanel panel) {
        if (panel.bean.getTimeType() == 4) {
            panel.bean.setAesSort(!panel.bean.isAesSort());
        } else {
            panel.bean.updateTimeBean(4);
        }
        panel.onOptionClicked(panel.getSortByUpdateTimeGroup());
        return Unit.INSTANCE;
    }

    public static final void onSearchArticleChanged(FilterOptionsPanel panel, CompoundButton compoundButton, boolean isChecked) {
        // The pro check guards only switching on; switching off always goes through.
        if (isChecked) {
            // When exceedPro returns true the change is dropped: the bean is not updated and
            // nothing is notified. The callback it is given unchecks the switch, which fires this
            // listener again with false, and that call stores false, notifies and dismisses.
            if (UserProUtils.INSTANCE.exceedPro(panel.getContext(), panel.getContext().getString(R.string.article_search_content_hint), () -> resetSearchSwitch(panel))) {
                return;
            }
        }
        panel.bean.setSearchArticle(isChecked);
        // Unlike the other options, this path does not call onOptionClicked, so the match groups
        // are not redrawn here, and the popup closes only when a clickListener is set.
        View.OnClickListener onClickListener = panel.clickListener;
        if (onClickListener != null) {
            onClickListener.onClick(compoundButton);
            panel.dismissDelayed();
        }
    }

    public static final void resetSearchSwitch(FilterOptionsPanel panel) {
        panel.getSwitchButton().setChecked(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.popup_options_filter;
    }

    @Override
    public void initViews() {
        setTvSortValue1((TextView) findViewById(R.id.tvSortValue1));
        setTvSortValue2((TextView) findViewById(R.id.tvSortValue2));
        setTvSortValue3((TextView) findViewById(R.id.tvSortValue3));
        setTvMatchAny((TextView) findViewById(R.id.tvMatchAny));
        setTvMatchTitleDesc((TextView) findViewById(R.id.tvMatchTitleDesc));
        setTvMatchSite((TextView) findViewById(R.id.tvMatchSite));
        setTvMarkMatchAny((TextView) findViewById(R.id.tvMarkMatchAny));
        setTvMarkMatchText((TextView) findViewById(R.id.tvMarkMatchText));
        setTvMarkMatchNote((TextView) findViewById(R.id.tvMarkMatchNote));
        setSwitchButton((Switch) findViewById(R.id.switchButton));
        // Mode 9 hides the modify-time sort row, both match groups and the mark group.
        if (this.mode == 9) {
            findViewById(R.id.sortByModifyTimeGroup).setVisibility(View.GONE);
            findViewById(R.id.matchTagsGroup).setVisibility(View.GONE);
            findViewById(R.id.matchTagsArticleGroup).setVisibility(View.GONE);
            findViewById(R.id.markTypeGroup).setVisibility(View.GONE);
        }
        // Mode 16 hides the same groups as mode 9 but shows the mark group and draws its current
        // selection.
        if (this.mode == 16) {
            findViewById(R.id.sortByModifyTimeGroup).setVisibility(View.GONE);
            findViewById(R.id.matchTagsGroup).setVisibility(View.GONE);
            findViewById(R.id.matchTagsArticleGroup).setVisibility(View.GONE);
            findViewById(R.id.markTypeGroup).setVisibility(View.VISIBLE);
            refreshMarkViews();
        }
        // Modes 12 to 15 show both match groups and draw the switch and match selection. Other
        // modes keep the layout's own visibility for these groups.
        if (this.mode == 12 || this.mode == 13 || this.mode == 14 || this.mode == 15) {
            findViewById(R.id.matchTagsGroup).setVisibility(View.VISIBLE);
            findViewById(R.id.matchTagsGroup2).setVisibility(View.VISIBLE);
            refreshMatchViews();
        }
        // The views are drawn before any listener is attached, so the initial switch sync cannot
        // trigger onSearchArticleChanged.
        refreshSortViews();
        findViewById(R.id.sortByCreateTimeGroup).setOnClickListener(this);
        findViewById(R.id.sortByModifyTimeGroup).setOnClickListener(this);
        findViewById(R.id.sortByDueTimeGroup).setOnClickListener(this);
        getTvMatchAny().setOnClickListener(this);
        getTvMatchTitleDesc().setOnClickListener(this);
        getTvMatchSite().setOnClickListener(this);
        getTvMarkMatchAny().setOnClickListener(this);
        getTvMarkMatchText().setOnClickListener(this);
        getTvMarkMatchNote().setOnClickListener(this);
        final FilterOptionsPanel filterOptionsPanel = this;
        getSwitchButton().setOnCheckedChangeListener((compoundButton, z) -> onSearchArticleChanged(filterOptionsPanel, compoundButton, z));
        // The update-time group is the only sort row not sent to onClick, so its tap logic lives
        // entirely in toggleSortByUpdateTime.
        ViewExtensionKt.click(getSortByUpdateTimeGroup(), v -> {
            toggleSortByUpdateTime(filterOptionsPanel);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void dismissDelayed() {
        // The soft keyboard is hidden from the popup view before the base class runs its delayed
        // dismiss.
        KeyboardUtils.hideSoftInput(this.popupView);
        super.dismissDelayed();
    }

    @Override
    public void onClick(View v) {
        // Picking the already selected sort type again flips its direction
        switch (v.getId()) {
            // Choosing a different sort group hands the new type to updateTimeBean. For example,
            // with timeType 1, tapping the create group flips isAesSort, while tapping the modify
            // group calls updateTimeBean(2).
            case R.id.sortByDueTimeGroup:
                if (this.bean.getTimeType() == 3) {
                    this.bean.setAesSort(!this.bean.isAesSort());
                    break;
                } else {
                    this.bean.updateTimeBean(3);
                    break;
                }
            case R.id.sortByCreateTimeGroup:
                if (this.bean.getTimeType() == 1) {
                    this.bean.setAesSort(!this.bean.isAesSort());
                    break;
                } else {
                    this.bean.updateTimeBean(1);
                    break;
                }
            case R.id.sortByModifyTimeGroup:
                if (this.bean.getTimeType() == 2) {
                    this.bean.setAesSort(!this.bean.isAesSort());
                    break;
                } else {
                    this.bean.updateTimeBean(2);
                    break;
                }
            // The nested switches try mark ids first and then match ids. Any other id changes
            // nothing in the bean but still redraws and notifies below.
            default:
                switch (v.getId()) {
                    // Mark values are any 0, text 1, note 2, matching the cases in
                    // refreshMarkViews even though the cases here are listed in a different order.
                    case R.id.tvMarkMatchAny:
                        this.bean.setMarkType(0);
                        break;
                    case R.id.tvMarkMatchNote:
                        this.bean.setMarkType(2);
                        break;
                    case R.id.tvMarkMatchText:
                        this.bean.setMarkType(1);
                        break;
                    default:
                        switch (v.getId()) {
                            case R.id.tvMatchAny:
                                this.bean.setMatchType(0);
                                break;
                            case R.id.tvMatchSite:
                                this.bean.setMatchType(2);
                                break;
                            case R.id.tvMatchTitleDesc:
                                this.bean.setMatchType(1);
                                break;
                            default:
                                break;
                        }
                        break;
                }
                break;
        }
        // Every tap routed here is redrawn from the bean and forwarded to clickListener, including
        // taps that changed nothing.
        onOptionClicked(v);
    }
}
