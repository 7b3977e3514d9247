/*
 * Maps the views of the fragment_assistant layout into one object with a typed field per view, so
 * callers can reach them without their own lookups. inflate builds the view tree from the layout
 * and hands its root to bind. bind looks up each required child by id, checks that it exists and
 * casts it, then passes all of them to the constructor. If any required view is absent, bind
 * throws instead of returning a partly filled binding.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import pro.caldedex.androidapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances hold fixed references and do no lookups of their own, so they are only as current as
 * the view tree passed to bind.
 */
public final class FragmentAssistantBinding implements ViewBinding {
  /**
   * The top of the inflated tree; bind casts the given root to FrameLayout, so the layout's root
   * must be a FrameLayout or bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView sendButton;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final LinearLayout inputBar;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView statusText;

  /**
   * Always refers to the same object as rootView, because bind fills it by casting the root itself
   * rather than by an id lookup.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView footerText;

  /**
   * Only stores the references it is given and checks nothing, so prefer bind, which confirms
   * every view exists before calling this.
   */
  public FragmentAssistantBinding(@NonNull FrameLayout rootView,
      @NonNull TextView titleText, @NonNull LinearLayout headerLayout,
      @NonNull View dividerView, @NonNull LinearLayout footerLayout,
      @NonNull TextView emptyText, @NonNull ImageView avatarImage, @NonNull TextView nameText,
      @NonNull NestedScrollView scrollView, @NonNull ImageView sendButton,
      @NonNull EditText inputField, @NonNull LinearLayout inputBar,
      @NonNull RecyclerView messageList, @NonNull TextView hintText, @NonNull TextView statusText,
      @NonNull FrameLayout contentFrame, @NonNull TextView timeText,
      @NonNull LinearLayout actionBar, @NonNull TextView labelText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.dividerView = dividerView;
    this.footerLayout = footerLayout;
    this.emptyText = emptyText;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.scrollView = scrollView;
    this.sendButton = sendButton;
    this.inputField = inputField;
    this.inputBar = inputBar;
    this.messageList = messageList;
    this.hintText = hintText;
    this.statusText = statusText;
    this.contentFrame = contentFrame;
    this.timeText = timeText;
    this.actionBar = actionBar;
    this.labelText = labelText;
    this.footerText = footerText;
  }

  /**
   * Returns the root FrameLayout, which is what a fragment hands back as its content view.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params from the layout file are not resolved
   * against any container.
   */
  @NonNull
  public static FragmentAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since parent.addView would
   * otherwise throw NullPointerException.
   */
  @NonNull
  public static FragmentAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here so the inflater returns the layout's own root rather than parent;
    // attachment is then done explicitly below only when requested.
    View root = inflater.inflate(R.layout.fragment_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children in a fixed order, so when several are absent only the first missing one is
   * reported.
   */
  @NonNull
  public static FragmentAssistantBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Every failed check leaves this labelled block with break, skipping the return and falling
    // through to the shared error path below.
    missingId: {
      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.dividerView;
      // Kept as a plain View, so any view type carrying this id is accepted without a cast.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sendButton;
      ImageView sendButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.inputField;
      EditText inputField = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.inputBar;
      LinearLayout inputBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputBar == null) {
        break missingId;
      }

      id = R.id.messageList;
      RecyclerView messageList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Needs no null check, because rootView is annotated non-null and is cast directly instead
      // of being searched for.
      FrameLayout contentFrame = (FrameLayout) rootView;

      id = R.id.timeText;
      TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.actionBar;
      LinearLayout actionBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a non-null view; the cast of rootView
      // repeats the one made for contentFrame.
      return new FragmentAssistantBinding((FrameLayout) rootView, titleText, headerLayout,
          dividerView, footerLayout, emptyText, avatarImage, nameText, scrollView, sendButton,
          inputField, inputBar, messageList, hintText, statusText, contentFrame, timeText,
          actionBar, labelText, footerText);
    }
    // Turns the numeric id into its resource name, so the message names the view; for example, a
    // layout lacking sendButton reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails right away on a layout that does not match these fields, instead of leaving a null
    // field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
