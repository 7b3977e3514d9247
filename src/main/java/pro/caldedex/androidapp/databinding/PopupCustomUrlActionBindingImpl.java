/*
 * Supplies the concrete binding for popup_custom_url_action. A static table maps 25 view ids to
 * slot numbers, and the base class fills a 26-slot array from the inflated hierarchy. The
 * constructor then hands each slot to the matching field of the parent class. Slot 0 holds the
 * root layout, which is why the table starts at 1. A single dirty flag records whether a rebind is
 * pending: invalidateAll sets it and requests a rebind, and executeBindings clears it without
 * touching any view.
 */
package pro.caldedex.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;

public class PopupCustomUrlActionBindingImpl extends PopupCustomUrlActionBinding {

  /**
   * No included layouts are mapped, so mapBindings receives null for them.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Keyed by view id, valued by slot index in the bindings array. For example, R.id.link_text maps
   * to 2, so bindings[2] becomes linkText.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_layout, 1);
    sViewsWithIds.put(R.id.link_text, 2);
    sViewsWithIds.put(R.id.subtitle_text, 3);
    sViewsWithIds.put(R.id.url_input_layout, 4);
    sViewsWithIds.put(R.id.title_text, 5);
    sViewsWithIds.put(R.id.error_text, 6);
    sViewsWithIds.put(R.id.header_layout, 7);
    sViewsWithIds.put(R.id.close_icon, 8);
    sViewsWithIds.put(R.id.confirm_text, 9);
    sViewsWithIds.put(R.id.footer_layout, 10);
    sViewsWithIds.put(R.id.url_edit_text, 11);
    sViewsWithIds.put(R.id.hint_text, 12);
    sViewsWithIds.put(R.id.cancel_text, 13);
    sViewsWithIds.put(R.id.title_edit_text, 14);
    sViewsWithIds.put(R.id.divider, 15);
    sViewsWithIds.put(R.id.tag_scroll_view, 16);
    sViewsWithIds.put(R.id.share_layout, 17);
    sViewsWithIds.put(R.id.delete_layout, 18);
    sViewsWithIds.put(R.id.tag_layout, 19);
    sViewsWithIds.put(R.id.actions_layout, 20);
    sViewsWithIds.put(R.id.move_layout, 21);
    sViewsWithIds.put(R.id.archive_layout, 22);
    sViewsWithIds.put(R.id.pin_layout, 23);
    sViewsWithIds.put(R.id.copy_layout, 24);
    sViewsWithIds.put(R.id.edit_layout, 25);
  }

  /**
   * Any non-zero value means a rebind is pending, so the binding reports pending work from
   * construction until executeBindings runs.
   */
  public long mDirtyFlags = -1L;

  public PopupCustomUrlActionBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 26 is the slot count: the root at slot 0 plus the 25 ids in sViewsWithIds. A new table entry
    // numbered 26 or higher would point outside the array unless this count grows too.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }

  public PopupCustomUrlActionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 as the local field count, so the base class watches no observable fields. Each cast
    // must match the view type at its slot; for example, bindings[0] is the root and becomes
    // containerLayout, and bindings[1] becomes toolbarLayout.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[20]
        , (android.view.View) bindings[15]
        , (android.widget.EditText) bindings[14]
        , (android.widget.EditText) bindings[11]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.HorizontalScrollView) bindings[16]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]);
    // Clears the plain tag on the root layout; setRootTag then attaches this binding to the root
    // so it can be found from the view later.
    this.containerLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind, so hasPendingBindings returns true
    // right after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Every read and write of mDirtyFlags takes the same lock on this.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: with zero local fields there is nothing whose change could require a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Only resets the flag and updates no view, so a rebind has no visible effect beyond clearing
    // the pending state.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
