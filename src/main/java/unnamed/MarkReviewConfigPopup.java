/*
 * Lets the user edit the mark-review reminder settings held in one lazily loaded MarkReviewRemind
 * object. refreshViews copies that object into the inflated layout, and each control opens a wheel
 * picker or flips a switch whose callback writes into the same object and then calls refreshViews
 * again. Edits stay in that object until the cancelButton handler passes it to
 * MarkReviewRemind.Companion.save and re-arms MarkReviewScheduler. The confirmButton handler
 * closes the popup without calling save.
 */
package unnamed;

import kotlin.Unit;

import kotlin.LazyKt;
import kotlin.Lazy;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import com.lxj.xpopup.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.data.MarkReviewRemind;
import pro.caldedex.androidapp.databinding.PopupMarkReviewConfigBinding;

public final class MarkReviewConfigPopup extends BasePopup {
    /**
     * Inflated on the first getBinding call, so the layout is built only when the popup first
     * needs it.
     */
    public final Lazy binding;
    /**
     * Fetched once on the first getData call, so every handler below reads and edits the same
     * instance.
     */
    public final Lazy data;

    public MarkReviewConfigPopup(Context context) {
        super(context);
        this.binding = LazyKt.lazy(() -> MarkReviewConfigPopup.inflateBinding(context));
        this.data = LazyKt.lazy(() -> MarkReviewConfigPopup.loadData());
        this.showOptionalView = true;
        this.showContainer = false;
    }

    public static final PopupMarkReviewConfigBinding inflateBinding(Context context) {
        return PopupMarkReviewConfigBinding.inflate(LayoutInflater.from(context));
    }

    public static final MarkReviewRemind loadData() {
        return MarkReviewRemind.Companion.get();
    }

    public final PopupMarkReviewConfigBinding getBinding() {
        return (PopupMarkReviewConfigBinding) this.binding.getValue();
    }

    public final MarkReviewRemind getData() {
        return (MarkReviewRemind) this.data.getValue();
    }

    private final void refreshViews() {
        PopupMarkReviewConfigBinding binding = getBinding();
        binding.reviewSwitch.setChecked(getData().isEnable());
        binding.confirmText.setText(String.valueOf(getData().getTimes()));
        // Minutes are zero-padded but hours are not: hour 9 and minute 5 give "9:05", and hour 14
        // and minute 30 give "14:30". The start time goes into reviewDescription and the end time
        // into reviewTitle, which are also their click targets in initView.
        binding.reviewDescription.setText(getData().getStartHour() + ":" + String.valueOf(getData().getStartMinute() < 10 ? "0" + getData().getStartMinute() : Integer.valueOf(getData().getStartMinute())));
        binding.reviewTitle.setText(getData().getEndHour() + ":" + String.valueOf(getData().getEndMinute() < 10 ? "0" + getData().getEndMinute() : Integer.valueOf(getData().getEndMinute())));
        // Every row after the first one is only shown while the reminder is enabled
        int index = 0;
        for (Iterator iterator = androidx.core.view.ViewGroupKt.getChildren(binding.configPanel).iterator(); iterator.hasNext(); ) {
            Object child = iterator.next();
            int nextIndex = index + 1;
            // The counter turns negative only after passing Integer.MAX_VALUE children.
            if (index < 0) {
                throw new ArithmeticException("Index overflow has happened.");
            }
            View view = (View) child;
            if (index > 0) {
                view.setVisibility(AppUtils.booleanToGoneVisibility(getData().isEnable()));
            }
            index = nextIndex;
        }
    }

    /**
     * Bound to confirmButton: closes without calling save.
     */
    public static final void dismissWithoutSaving(MarkReviewConfigPopup markReviewConfigPopup, View view) {
        markReviewConfigPopup.dismissDelayed();
    }

    /**
     * Bound to cancelButton: persists the edited object before rescheduling, so the scheduler sees
     * the new values.
     */
    public static final void saveAndDismiss(MarkReviewConfigPopup markReviewConfigPopup, View view) {
        MarkReviewRemind.Companion.save(markReviewConfigPopup.getData());
        // Cancelling first removes the reminder built from the old settings before a new one is
        // scheduled.
        MarkReviewScheduler.INSTANCE.cancelRemind();
        MarkReviewScheduler.INSTANCE.scheduleRemind();
        // The dismissal runs about 200 ms later, posted through the cancelButton view's message
        // queue.
        markReviewConfigPopup.cancelButton.postDelayed(() -> MarkReviewConfigPopup.dismissAfterSave(markReviewConfigPopup), 200L);
    }

    public static final void dismissAfterSave(MarkReviewConfigPopup markReviewConfigPopup) {
        markReviewConfigPopup.dismissDelayed();
    }

    public static final void onEndTimeClick(MarkReviewConfigPopup markReviewConfigPopup, View view) {
        // The hours 0 to 23 as labels.
        ArrayList hourLabels = new ArrayList(24);
        for (int hour = 0; hour < 24; hour++) {
            hourLabels.add(String.valueOf(hour));
        }
        // Only whole and half hours can be picked.
        List minuteLabels = java.util.Arrays.asList("00", "30");
        // Hour labels sit at the index equal to their value, so the stored hour is the start
        // position. A minute of 0 selects "00" and any other minute selects "30", so a stored 15
        // would open on "30".
        new WheelConfigPopup(markReviewConfigPopup.getContext(), java.util.Arrays.asList(hourLabels, minuteLabels), java.util.Arrays.asList(markReviewConfigPopup.getData().getEndHour(), markReviewConfigPopup.getData().getEndMinute() == 0 ? 0 : 1), (selected) -> MarkReviewConfigPopup.onEndTimePicked(markReviewConfigPopup, hourLabels, minuteLabels, (List) selected)).showDefault();
    }

    /**
     * selected holds one wheel index per column. For example, [9, 1] gives endHour 9 and endMinute
     * 30 after parsing the labels back to numbers.
     */
    public static final Unit onEndTimePicked(MarkReviewConfigPopup markReviewConfigPopup, List hourLabels, List minuteLabels, List selected) {
        markReviewConfigPopup.getData().setEndHour(Integer.parseInt((String) hourLabels.get(((Number) selected.get(0)).intValue())));
        markReviewConfigPopup.getData().setEndMinute(Integer.parseInt((String) minuteLabels.get(((Number) selected.get(1)).intValue())));
        markReviewConfigPopup.refreshViews();
        return Unit.INSTANCE;
    }

    /**
     * Same picker as onEndTimeClick, but seeded from and writing to the start time.
     */
    public static final void onStartTimeClick(MarkReviewConfigPopup markReviewConfigPopup, View view) {
        ArrayList hourLabels = new ArrayList(24);
        for (int hour = 0; hour < 24; hour++) {
            hourLabels.add(String.valueOf(hour));
        }
        List minuteLabels = java.util.Arrays.asList("00", "30");
        new WheelConfigPopup(markReviewConfigPopup.getContext(), java.util.Arrays.asList(hourLabels, minuteLabels), java.util.Arrays.asList(markReviewConfigPopup.getData().getStartHour(), markReviewConfigPopup.getData().getStartMinute() == 0 ? 0 : 1), (selected) -> MarkReviewConfigPopup.onStartTimePicked(markReviewConfigPopup, hourLabels, minuteLabels, (List) selected)).showDefault();
    }

    public static final Unit onStartTimePicked(MarkReviewConfigPopup markReviewConfigPopup, List hourLabels, List minuteLabels, List selected) {
        markReviewConfigPopup.getData().setStartHour(Integer.parseInt((String) hourLabels.get(((Number) selected.get(0)).intValue())));
        markReviewConfigPopup.getData().setStartMinute(Integer.parseInt((String) minuteLabels.get(((Number) selected.get(1)).intValue())));
        markReviewConfigPopup.refreshViews();
        return Unit.INSTANCE;
    }

    /**
     * The single index maps to a label. For example, index 2 gives label "3", so times becomes 3.
     */
    public static final Unit onTimesPicked(MarkReviewConfigPopup markReviewConfigPopup, List timesLabels, List selected) {
        markReviewConfigPopup.getData().setTimes(Integer.parseInt((String) timesLabels.get(((Number) selected.get(0)).intValue())));
        markReviewConfigPopup.refreshViews();
        return Unit.INSTANCE;
    }

    public static final void onTimesClick(MarkReviewConfigPopup markReviewConfigPopup, View view) {
        // The counts 1 to 10 as labels.
        ArrayList timesLabels = new ArrayList(10);
        for (int times = 1; times <= 10; times++) {
            timesLabels.add(String.valueOf(times));
        }
        // Index 0 holds "1", so times minus one is the start position; this lines up only while
        // times is between 1 and 10.
        new WheelConfigPopup(markReviewConfigPopup.getContext(), java.util.Collections.singletonList(timesLabels), java.util.Collections.singletonList(Integer.valueOf(markReviewConfigPopup.getData().getTimes() - 1)), (selected) -> MarkReviewConfigPopup.onTimesPicked(markReviewConfigPopup, timesLabels, (List) selected)).showDefault();
    }

    @Override
    public View getLayoutView() {
        return getBinding().getRoot();
    }

    @Override
    public void dismissDelayed() {
        // The soft keyboard is hidden before the base class runs its own dismissal.
        KeyboardUtils.hideSoftInput(this.popupView);
        super.dismissDelayed();
    }

    @Override
    public void bindClickListeners() {
        this.confirmButton.setOnClickListener((view) -> MarkReviewConfigPopup.dismissWithoutSaving(this, view));
        this.cancelButton.setOnClickListener((view) -> MarkReviewConfigPopup.saveAndDismiss(this, view));
    }

    @Override
    public void initView() {
        // The views are filled before the switch listener is attached, so setting the initial
        // checked state does not call onEnableChanged.
        refreshViews();
        this.contentText.setText(AppUtils.getAppString(R.string.settings_mark_review_description));
        PopupMarkReviewConfigBinding binding = getBinding();
        binding.reviewSwitch.setOnCheckedChangeListener((compoundButton, checked) -> MarkReviewConfigPopup.onEnableChanged(this, compoundButton, checked));
        binding.reviewDescription.setOnClickListener((view) -> MarkReviewConfigPopup.onStartTimeClick(this, view));
        binding.reviewTitle.setOnClickListener((view) -> MarkReviewConfigPopup.onEndTimeClick(this, view));
        binding.confirmText.setOnClickListener((view) -> MarkReviewConfigPopup.onTimesClick(this, view));
    }

    /**
     * Updates the stored flag, then refreshViews shows or hides the rows after the first to match
     * it.
     */
    public static final void onEnableChanged(MarkReviewConfigPopup markReviewConfigPopup, CompoundButton compoundButton, boolean checked) {
        markReviewConfigPopup.getData().setEnable(checked);
        markReviewConfigPopup.refreshViews();
    }
}
