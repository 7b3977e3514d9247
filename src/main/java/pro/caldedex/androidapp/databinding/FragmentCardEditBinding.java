/*
 * Holds typed references to the views of the card edit layout, and creates them by inflating
 * R.layout.fragment_card_edit or by binding to a view tree that already shows it. All the static
 * inflate and bind overloads funnel into ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * which return the binding object for that layout. The views that binding maps arrive through the
 * constructor parameters, and the constructor then looks up a second group of views by id from the
 * root. mViewModel holds the edit screen's view model for whatever reads it during binding.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.ui.home.fragment.edit.CardEditViewModel;

/**
 * Abstract: this class holds references and factory methods only, and contains no logic that
 * pushes mViewModel into the views.
 */
public abstract class FragmentCardEditBinding extends ViewDataBinding {
  // The card editor's view model, which the Impl binds the fields to.
  public CardEditViewModel mViewModel;

  /**
   * Fields from dividerLine to urlText are assigned from constructor parameters in declaration
   * order; adding one needs a matching constructor parameter and assignment.
   */
  public final View dividerLine;

  public final NestedScrollView bodyScroll;

  /**
   * bodyContent, footerContent and titleText are EditText, so the user can type into them; nothing
   * in this class copies their text into mViewModel.
   */
  public final EditText bodyContent;

  public final EditText footerContent;

  public final NestedScrollView footerScroll;

  public final EditText titleText;

  public final ImageView attachIcon;

  public final ImageView closeButton;

  public final ImageView pinIcon;

  public final ImageView saveButton;

  public final ImageView colorIcon;

  public final ImageView priorityIcon;

  public final ImageView linkIcon;

  public final RelativeLayout bodyToolbar;

  public final RelativeLayout colorLayout;

  public final RelativeLayout footerTopLayout;

  public final RelativeLayout linkLayout;

  public final RelativeLayout priorityLayout;

  public final ConstraintLayout containerLayout;

  public final RelativeLayout tagLayout;

  public final RelativeLayout folderLayout;

  public final RelativeLayout headerLayout;

  public final RelativeLayout moreLayout;

  public final RelativeLayout toolbarLayout;

  public final LinearLayout colorView;

  public final TextView colorText;

  public final TextView countText;

  public final TextView dateText;

  public final TextView folderText;

  public final TextView linkText;

  public final TextView priorityText;

  public final TextView saveText;

  public final TextView tagText;

  public final TextView urlText;

  // The views that CardEditFragment binds, found by id in the inflated layout.
  public final View etContentScrollView;
  /**
   * findViewById is generic, so each field's declared type becomes a cast at its assignment; an id
   * that names a different view type fails there with ClassCastException.
   */
  public final EditText etContentText;
  public final EditText etDesc;
  public final EditText etTitle;
  public final ImageView ivCollectStar;
  public final ImageView ivFolder;
  public final ImageView ivStar;
  /**
   * The lyt fields are held as plain View, so only View methods such as setVisibility or
   * setOnClickListener are available without a cast.
   */
  public final View lytArchive;
  public final View lytBottomAction;
  public final View lytCollectStar;
  public final View lytCover;
  public final View lytDelete;
  public final View lytEditInfo;
  public final View lytGroup;
  public final View lytStar;
  public final View lytTag;
  public final TextView tvInbox;
  public final TextView tvModalCancle;
  public final TextView tvModalComplete;

  /**
   * Takes 34 mapped views after the three base arguments; _localFieldCount sizes the base class's
   * table of observed fields.
   */
  public FragmentCardEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerLine, NestedScrollView bodyScroll, EditText bodyContent,
      EditText footerContent, NestedScrollView footerScroll, EditText titleText,
      ImageView attachIcon, ImageView closeButton, ImageView pinIcon, ImageView saveButton,
      ImageView colorIcon, ImageView priorityIcon, ImageView linkIcon,
      RelativeLayout bodyToolbar, RelativeLayout colorLayout, RelativeLayout footerTopLayout,
      RelativeLayout linkLayout, RelativeLayout priorityLayout, ConstraintLayout containerLayout,
      RelativeLayout tagLayout, RelativeLayout folderLayout, RelativeLayout headerLayout,
      RelativeLayout moreLayout, RelativeLayout toolbarLayout, LinearLayout colorView,
      TextView colorText, TextView countText, TextView dateText, TextView folderText,
      TextView linkText, TextView priorityText, TextView saveText, TextView tagText,
      TextView urlText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLine = dividerLine;
    this.bodyScroll = bodyScroll;
    this.bodyContent = bodyContent;
    this.footerContent = footerContent;
    this.footerScroll = footerScroll;
    this.titleText = titleText;
    this.attachIcon = attachIcon;
    this.closeButton = closeButton;
    this.pinIcon = pinIcon;
    this.saveButton = saveButton;
    this.colorIcon = colorIcon;
    this.priorityIcon = priorityIcon;
    this.linkIcon = linkIcon;
    this.bodyToolbar = bodyToolbar;
    this.colorLayout = colorLayout;
    this.footerTopLayout = footerTopLayout;
    this.linkLayout = linkLayout;
    this.priorityLayout = priorityLayout;
    this.containerLayout = containerLayout;
    this.tagLayout = tagLayout;
    this.folderLayout = folderLayout;
    this.headerLayout = headerLayout;
    this.moreLayout = moreLayout;
    this.toolbarLayout = toolbarLayout;
    this.colorView = colorView;
    this.colorText = colorText;
    this.countText = countText;
    this.dateText = dateText;
    this.folderText = folderText;
    this.linkText = linkText;
    this.priorityText = priorityText;
    this.saveText = saveText;
    this.tagText = tagText;
    this.urlText = urlText;
    // Each lookup searches the whole tree under _root once, at construction, and yields null when
    // no view carries that id, so callers must allow for null if the layout lacks one.
    this.etContentScrollView = _root.findViewById(R.id.etContentScrollView);
    this.etContentText = _root.findViewById(R.id.etContentText);
    this.etDesc = _root.findViewById(R.id.etDesc);
    this.etTitle = _root.findViewById(R.id.etTitle);
    this.ivCollectStar = _root.findViewById(R.id.ivCollectStar);
    this.ivFolder = _root.findViewById(R.id.ivFolder);
    this.ivStar = _root.findViewById(R.id.ivStar);
    this.lytArchive = _root.findViewById(R.id.lytArchive);
    this.lytBottomAction = _root.findViewById(R.id.lytBottomAction);
    this.lytCollectStar = _root.findViewById(R.id.lytCollectStar);
    this.lytCover = _root.findViewById(R.id.lytCover);
    this.lytDelete = _root.findViewById(R.id.lytDelete);
    this.lytEditInfo = _root.findViewById(R.id.lytEditInfo);
    this.lytGroup = _root.findViewById(R.id.lytGroup);
    this.lytStar = _root.findViewById(R.id.lytStar);
    this.lytTag = _root.findViewById(R.id.lytTag);
    this.tvInbox = _root.findViewById(R.id.tvInbox);
    this.tvModalCancle = _root.findViewById(R.id.tvModalCancle);
    this.tvModalComplete = _root.findViewById(R.id.tvModalComplete);
  }

  /**
   * With attachToRoot false, root only supplies layout params for the inflated root; with true,
   * the inflated view is also added to root.
   */
  public static FragmentCardEditBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, so the caller adds the root view to a container
   * itself.
   */
  public static FragmentCardEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to an existing view tree instead of inflating; view must be the root of a tree
   * inflated from fragment_card_edit.
   */
  public static FragmentCardEditBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument overload passes DataBindingUtil.getDefaultComponent() here; callers who
   * supply their own component reach this form directly.
   */
  @Deprecated
  public static FragmentCardEditBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast throws ClassCastException if the binding built for R.layout.fragment_card_edit is
    // not a FragmentCardEditBinding.
    return (FragmentCardEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_card_edit, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentCardEditBinding inflate(LayoutInflater inflater,
      Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return (FragmentCardEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_card_edit, null, false, component);
  }

  @Deprecated
  public static FragmentCardEditBinding bind(View view, Object component) {
    // ViewDataBinding.bind takes the component first, then the view and the layout id, the reverse
    // of this method's parameter order.
    return (FragmentCardEditBinding) ViewDataBinding.bind(component, view, R.layout.fragment_card_edit);
  }
}
