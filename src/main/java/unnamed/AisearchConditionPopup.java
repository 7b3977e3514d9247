/*
 * Shows a popup where each of four filters (star, mark, creation time, unread) is set to one of
 * three options, and writes the choices into an AisearchConditionBean on confirm. initViews looks
 * up the twelve option views and calls refreshSelection, which copies the bean's values into the
 * four int fields and highlights one view per group. Each option tap changes only the matching int
 * field and the highlight of its group's three views. The bean is not changed until the confirm
 * view is clicked, which copies all four fields into it and passes the click on to clickListener;
 * cancel dismisses without writing.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.util.KeyboardUtils;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.constants.Consts;
import pro.caldedex.androidapp.data.AisearchConditionBean;
import pro.caldedex.androidapp.utils.ResourceUtils;

public class AisearchConditionPopup extends BasePopup implements Consts, View.OnClickListener {
  // Selection codes: 0 = all, 1 = yes, 2 = no
  public int starType;
  public int markType;
  public int createTimeType;
  public int unreadType;
  public TextView titleView,starAllView,starYesView,starNoView
      ,markAllView,markYesView,markNoView
      ,timeAllView,timeYesView,timeNoView
      ,unreadAllView,unreadYesView,unreadNoView;
  /**
   * Shared with the caller: it is read when the views are initialised, and its setters are called
   * in place on confirm. When it is null, refreshSelection does nothing and no view is
   * highlighted.
   */
  public AisearchConditionBean condition;

  public AisearchConditionPopup(Context context, AisearchConditionBean condition) {
    super(context);
    this.showOptionalView = false;
    this.showContainer = true;
    this.condition = condition;
  }

  /**
   * Any stored value other than 1 or 2 falls to the default branch and highlights the all view,
   * but the field keeps the raw value; a bean holding 5 highlights all yet writes 5 back on
   * confirm unless that group is tapped.
   */
  private void refreshSelection() {
    if (condition != null) {

      // Clearing first leaves exactly one highlighted view per group after the switches below.
      clearSelection();

      starType = condition.getShowStarTarget();
      markType = condition.getShowMark();
      createTimeType = condition.getCreateTimeIntervalType();
      unreadType = condition.getShowUnread();

      switch (starType) {
        case 1:
          starYesView.setSelected(true);
          break;
        case 2:
          starNoView.setSelected(true);
          break;
        default:
          starAllView.setSelected(true);
          break;
      }
      switch (markType) {
        case 1:
          markYesView.setSelected(true);
          break;
        case 2:
          markNoView.setSelected(true);
          break;
        default:
          markAllView.setSelected(true);
          break;
      }
      switch (createTimeType) {
        case 1:
          timeYesView.setSelected(true);
          break;
        case 2:
          timeNoView.setSelected(true);
          break;
        default:
          timeAllView.setSelected(true);
          break;
      }
      switch (unreadType) {
        case 1:
          unreadYesView.setSelected(true);
          break;
        case 2:
          unreadNoView.setSelected(true);
          break;
        default:
          unreadAllView.setSelected(true);
          break;
      }

    }
  }

  /**
   * Changes only the highlight state, never the int fields, and dereferences all twelve views, so
   * initViews must have run first.
   */
  public final void clearSelection() {
    starAllView.setSelected(false);
    starYesView.setSelected(false);
    starNoView.setSelected(false);
    markAllView.setSelected(false);
    markYesView.setSelected(false);
    markNoView.setSelected(false);
    timeAllView.setSelected(false);
    timeYesView.setSelected(false);
    timeNoView.setSelected(false);
    unreadAllView.setSelected(false);
    unreadYesView.setSelected(false);
    unreadNoView.setSelected(false);
  }

  @Override
  public int getLayoutId() {
    return R.layout.super_search_passport_pop;
  }

  @Override
  public void dismissDelayed() {
    // Hides the soft keyboard of the popup view before handing over to the base class dismissal.
    KeyboardUtils.hideSoftInput(popupView);
    super.dismissDelayed();
  }

  @Override
  public void bindClickListeners() {
    confirmButton.setOnClickListener(this);
    cancelButton.setOnClickListener(this);

    starAllView.setOnClickListener(this);
    starYesView.setOnClickListener(this);
    starNoView.setOnClickListener(this);
    markAllView.setOnClickListener(this);
    markYesView.setOnClickListener(this);
    markNoView.setOnClickListener(this);
    timeAllView.setOnClickListener(this);
    timeYesView.setOnClickListener(this);
    timeNoView.setOnClickListener(this);
    unreadAllView.setOnClickListener(this);
    unreadYesView.setOnClickListener(this);
    unreadNoView.setOnClickListener(this);
  }

  @Override
  public void initViews() {
    // These lookups must come before the refreshSelection call at the end of this method, which
    // dereferences these views.
    titleView = findViewById(R.id.search_condition_title);

    starAllView = findViewById(R.id.search_condition_star_all);
    starYesView = findViewById(R.id.search_condition_star_yes);
    starNoView = findViewById(R.id.search_condition_star_no);
    markAllView = findViewById(R.id.search_condition_mark_all);
    markYesView = findViewById(R.id.search_condition_mark_yes);
    markNoView = findViewById(R.id.search_condition_mark_no);
    timeAllView = findViewById(R.id.search_condition_time_all);
    timeYesView = findViewById(R.id.search_condition_time_yes);
    timeNoView = findViewById(R.id.search_condition_time_no);
    unreadAllView = findViewById(R.id.search_condition_unread_all);
    unreadYesView = findViewById(R.id.search_condition_unread_yes);
    unreadNoView = findViewById(R.id.search_condition_unread_no);

    titleView.setText(ResourceUtils.getString(R.string.search_condition));

    refreshSelection();
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.card_passport_cancel_id) {
      // Cancel writes nothing to the bean, so taps made since opening are not applied to it.
      dismissDelayed();
    } else if (id == R.id.card_passport_confirm_id) {
      // All four groups are copied, including untouched ones, and the popup is not dismissed here;
      // the listener receives the confirm view itself.
      condition.setShowStarTarget(starType);
      condition.setShowMark(markType);
      condition.setCreateTimeIntervalType(createTimeType);
      condition.setShowUnread(unreadType);
      if (clickListener != null) {
        clickListener.onClick(v);
      }

    } else if (id == R.id.search_condition_star_all) {
      // Each option branch selects its own view, deselects the other two in its group and stores
      // that option's code, so tapping star no sets starType to 2 and highlights only starNoView.
      starAllView.setSelected(true);
      starYesView.setSelected(false);
      starNoView.setSelected(false);
      starType = 0;

    } else if (id == R.id.search_condition_star_yes) {
      starAllView.setSelected(false);
      starYesView.setSelected(true);
      starNoView.setSelected(false);
      starType = 1;

    } else if (id == R.id.search_condition_star_no) {
      starAllView.setSelected(false);
      starYesView.setSelected(false);
      starNoView.setSelected(true);
      starType = 2;

    } else if (id == R.id.search_condition_mark_all) {
      markAllView.setSelected(true);
      markYesView.setSelected(false);
      markNoView.setSelected(false);
      markType = 0;

    } else if (id == R.id.search_condition_mark_yes) {
      markAllView.setSelected(false);
      markYesView.setSelected(true);
      markNoView.setSelected(false);
      markType = 1;

    } else if (id == R.id.search_condition_mark_no) {
      markAllView.setSelected(false);
      markYesView.setSelected(false);
      markNoView.setSelected(true);
      markType = 2;

    } else if (id == R.id.search_condition_time_all) {
      timeAllView.setSelected(true);
      timeYesView.setSelected(false);
      timeNoView.setSelected(false);
      createTimeType = 0;

    } else if (id == R.id.search_condition_time_yes) {
      timeAllView.setSelected(false);
      timeYesView.setSelected(true);
      timeNoView.setSelected(false);
      createTimeType = 1;

    } else if (id == R.id.search_condition_time_no) {
      timeAllView.setSelected(false);
      timeYesView.setSelected(false);
      timeNoView.setSelected(true);
      createTimeType = 2;

    } else if (id == R.id.search_condition_unread_all) {
      // The unread branches list no before yes; the order does not matter because each call
      // targets a different view.
      unreadAllView.setSelected(true);
      unreadNoView.setSelected(false);
      unreadYesView.setSelected(false);
      unreadType = 0;

    } else if (id == R.id.search_condition_unread_yes) {
      unreadAllView.setSelected(false);
      unreadNoView.setSelected(false);
      unreadYesView.setSelected(true);
      unreadType = 1;

    } else if (id == R.id.search_condition_unread_no) {
      unreadAllView.setSelected(false);
      unreadNoView.setSelected(true);
      unreadYesView.setSelected(false);
      unreadType = 2;

    }
  }
}
