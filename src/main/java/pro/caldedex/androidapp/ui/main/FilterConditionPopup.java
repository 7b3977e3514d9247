/*
 * Edits four filters of an AisearchConditionBean: star, mark, creation-time interval and unread.
 * Each filter is a group of three views acting like radio buttons whose selected state mirrors a
 * code 0, 1 or 2. initContent finds the views and calls updateSelections to copy the bean's codes
 * into the int fields and highlight the matching options. Taps change only the fields and
 * highlights; the bean is written only when button1 is tapped, which then passes the click on to
 * listener, while button2 closes the sheet without touching the bean.
 */
package pro.caldedex.androidapp.ui.main;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.util.KeyboardUtils;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.constants.Consts;
import pro.caldedex.androidapp.data.AisearchConditionBean;
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard;

import pro.caldedex.androidapp.utils.ResourceUtils;

public class FilterConditionPopup extends CaldedexBaseModalCard implements Consts, View.OnClickListener {

    public TextView titleView;
    public TextView starAll;
    public TextView starred;
    public TextView notStarred;
    public TextView markAll;
    public TextView marked;
    public TextView unmarked;
    public TextView timeAll;
    public TextView timeInterval1;
    public TextView timeInterval2;
    public TextView unreadAll;
    public TextView unread;
    public TextView read;

    /**
     * Working copies of the four codes: 0 means all, 1 and 2 the two narrower options; they stay
     * apart from condition until button1 saves them.
     */
    public int starTarget;
    public int mark;
    public int timeInterval;
    public int unreadFilter;

    public AisearchConditionBean condition;

    public FilterConditionPopup(Context context, AisearchConditionBean condition) {
        super(context);
        showSeparator = false;
        showBody = true;
        this.condition = condition;
    }

    /**
     * Unselects all twelve option views so updateSelections can highlight exactly one per group.
     */
    public final void clearSelections() {
        starAll.setSelected(false);
        starred.setSelected(false);
        notStarred.setSelected(false);

        markAll.setSelected(false);
        marked.setSelected(false);
        unmarked.setSelected(false);

        timeAll.setSelected(false);
        timeInterval1.setSelected(false);
        timeInterval2.setSelected(false);

        unreadAll.setSelected(false);
        unread.setSelected(false);
        read.setSelected(false);
    }

    public final void updateSelections() {
        // Without a bean this returns before touching views or fields, and the fields stay at 0.
        if (condition == null) return;

        // Clearing first matters when this runs on views that already show a selection, since each
        // switch below only sets one view true.
        clearSelections();

        // The bean's codes are read only here; later taps change these fields, not the bean.
        starTarget = condition.getShowStarTarget();
        mark = condition.getShowMark();
        timeInterval = condition.getCreateTimeIntervalType();
        unreadFilter = condition.getShowUnread();

        // Any code other than 1 or 2, such as 0 or an out-of-range 5, falls to default and
        // highlights the all option; the field keeps the raw value, so it is written back
        // unchanged unless the user taps in that group.
        switch (starTarget) {
            case 1:
                starred.setSelected(true);
                break;
            case 2:
                notStarred.setSelected(true);
                break;
            default:
                starAll.setSelected(true);
        }

        switch (mark) {
            case 1:
                marked.setSelected(true);
                break;
            case 2:
                unmarked.setSelected(true);
                break;
            default:
                markAll.setSelected(true);
        }

        // Example: a bean with createTimeIntervalType 2 highlights timeInterval2, while timeAll
        // and timeInterval1 stay cleared by clearSelections.
        switch (timeInterval) {
            case 1:
                timeInterval1.setSelected(true);
                break;
            case 2:
                timeInterval2.setSelected(true);
                break;
            default:
                timeAll.setSelected(true);
        }

        switch (unreadFilter) {
            case 1:
                unread.setSelected(true);
                break;
            case 2:
                read.setSelected(true);
                break;
            default:
                unreadAll.setSelected(true);
        }
    }

    @Override
    public void onClick(View v) {
        // Each option case selects its own view, clears its two siblings and stores its code,
        // keeping one highlight per group in step with the field.
        switch (v.getId()) {
            case R.id.starAll1:
                starAll.setSelected(true);
                starred.setSelected(false);
                notStarred.setSelected(false);
                starTarget = 0;
                break;
            case R.id.starred:
                starAll.setSelected(false);
                starred.setSelected(true);
                notStarred.setSelected(false);
                starTarget = 1;
                break;
            case R.id.notStarred:
                starAll.setSelected(false);
                starred.setSelected(false);
                notStarred.setSelected(true);
                starTarget = 2;
                break;

            case R.id.markAll1:
                markAll.setSelected(true);
                marked.setSelected(false);
                unmarked.setSelected(false);
                mark = 0;
                break;
            case R.id.marked:
                markAll.setSelected(false);
                marked.setSelected(true);
                unmarked.setSelected(false);
                mark = 1;
                break;
            case R.id.unmarked:
                markAll.setSelected(false);
                marked.setSelected(false);
                unmarked.setSelected(true);
                mark = 2;
                break;

            case R.id.timeAll1:
                timeAll.setSelected(true);
                timeInterval1.setSelected(false);
                timeInterval2.setSelected(false);
                timeInterval = 0;
                break;
            case R.id.timeInterval1:
                timeAll.setSelected(false);
                timeInterval1.setSelected(true);
                timeInterval2.setSelected(false);
                timeInterval = 1;
                break;
            case R.id.timeInterval2:
                timeAll.setSelected(false);
                timeInterval1.setSelected(false);
                timeInterval2.setSelected(true);
                timeInterval = 2;
                break;

            case R.id.unreadAll:
                unreadAll.setSelected(true);
                unread.setSelected(false);
                read.setSelected(false);
                unreadFilter = 0;
                break;
            case R.id.unread:
                unreadAll.setSelected(false);
                unread.setSelected(true);
                read.setSelected(false);
                unreadFilter = 1;
                break;
            case R.id.read:
                unreadAll.setSelected(false);
                unread.setSelected(false);
                read.setSelected(true);
                unreadFilter = 2;
                break;

            // button2 discards edits: condition stays as it was, and the fields keep holding the
            // unsaved codes.
            case R.id.button2:
                dismiss();
                break;
            // button1 copies all four codes into condition and does not dismiss the sheet itself;
            // closing, if wanted, is left to listener, which receives the same view.
            case R.id.button1:
                condition.setShowStarTarget(starTarget);
                condition.setShowMark(mark);
                condition.setCreateTimeIntervalType(timeInterval);
                condition.setShowUnread(unreadFilter);
                if (listener != null) listener.onClick(v);
                break;
        }
    }

    @Override
    public void dismiss() {
        // Hides the soft keyboard for panelView before closing; this path is reached from button2
        // and from any outside caller.
        KeyboardUtils.hideSoftInput(panelView);
        super.dismiss();
    }

    @Override
    public void initContent() {
        titleView = findViewById(R.id.title);
        starAll = findViewById(R.id.starAll1);
        starred = findViewById(R.id.starred);
        notStarred = findViewById(R.id.notStarred);
        markAll = findViewById(R.id.markAll1);
        marked = findViewById(R.id.marked);
        unmarked = findViewById(R.id.unmarked);
        timeAll = findViewById(R.id.timeAll1);
        timeInterval1 = findViewById(R.id.timeInterval1);
        timeInterval2 = findViewById(R.id.timeInterval2);
        unreadAll = findViewById(R.id.unreadAll);
        unread = findViewById(R.id.unread);
        read = findViewById(R.id.read);

        // The title text comes from the filter_condition string in code rather than from the
        // layout.
        titleView.setText(ResourceUtils.getString(R.string.filter_condition));

        // Must follow the findViewById calls, since updateSelections dereferences every option
        // view.
        updateSelections();
    }

    @Override
    public int getLayoutId() {
        return R.layout.sheet_filter_condition;
    }

    @Override
    public void bindClickListeners() {
        // onClick tells these two buttons apart only by the ids button1 and button2.
        positiveButton.setOnClickListener(this);
        negativeButton.setOnClickListener(this);
        starAll.setOnClickListener(this);
        starred.setOnClickListener(this);
        notStarred.setOnClickListener(this);
        markAll.setOnClickListener(this);
        marked.setOnClickListener(this);
        unmarked.setOnClickListener(this);
        timeAll.setOnClickListener(this);
        timeInterval1.setOnClickListener(this);
        timeInterval2.setOnClickListener(this);
        unreadAll.setOnClickListener(this);
        unread.setOnClickListener(this);
        read.setOnClickListener(this);
    }
}
