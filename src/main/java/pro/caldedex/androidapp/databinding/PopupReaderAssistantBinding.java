/*
 * Holds typed references to the views of the popup_reader_assistant layout, so callers need not
 * look up ids again. A binding comes from inflate, which inflates the layout and passes its root
 * to bind, or from bind on a view that is already inflated. bind checks each required child and
 * throws with the resource name of the first one it cannot find, so a binding it returns holds no
 * null view. The root must be a ConstraintLayout, and it is stored twice, as rootView and as
 * bottomLayout.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import pro.caldedex.androidapp.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupReaderAssistantBinding implements ViewBinding {
  /**
   * bind sets this from the root view itself rather than from a child lookup, so it is the same
   * object as rootView.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final RecyclerView suggestionList;

  @NonNull
  public final TextView titleView;

  /**
   * getRoot returns this; bind fills it by casting the view it was given.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ScrollView answerScroll;

  @NonNull
  public final LinearLayout answerLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView copyIcon;

  @NonNull
  public final EditText noteInput;

  @NonNull
  public final LinearLayout panelLayout;

  @NonNull
  public final EditText questionInput;

  @NonNull
  public final ImageView sendIcon;

  /**
   * Stores the views as given, without checks; the parameter order differs from the field order,
   * so any caller besides bind must match it argument by argument.
   */
  public PopupReaderAssistantBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout panelLayout, @NonNull TextView titleView,
      @NonNull LinearLayout inputLayout, @NonNull RecyclerView suggestionList,
      @NonNull TextView emptyView, @NonNull ImageView sendIcon, @NonNull ImageView closeIcon,
      @NonNull ImageView clearIcon, @NonNull EditText questionInput,
      @NonNull LinearLayout answerLayout, @NonNull ScrollView answerScroll,
      @NonNull ImageView copyIcon, @NonNull EditText noteInput,
      @NonNull LinearLayout footerLayout, @NonNull ConstraintLayout bottomLayout,
      @NonNull TextView statusText, @NonNull LinearLayout actionLayout,
      @NonNull TextView hintText) {
    this.rootView = rootView;
    this.panelLayout = panelLayout;
    this.titleView = titleView;
    this.inputLayout = inputLayout;
    this.suggestionList = suggestionList;
    this.emptyView = emptyView;
    this.sendIcon = sendIcon;
    this.closeIcon = closeIcon;
    this.clearIcon = clearIcon;
    this.questionInput = questionInput;
    this.answerLayout = answerLayout;
    this.answerScroll = answerScroll;
    this.copyIcon = copyIcon;
    this.noteInput = noteInput;
    this.footerLayout = footerLayout;
    this.bottomLayout = bottomLayout;
    this.statusText = statusText;
    this.actionLayout = actionLayout;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupReaderAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupReaderAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to the parent type,
    // while attaching is left to the next step.
    View root = inflater.inflate(R.layout.popup_reader_assistant, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupReaderAssistantBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so control reaches
    // the throw with id still holding the id of the view that was not found. For example, if
    // panel_layout and title_view are found but input_layout is not, id equals R.id.input_layout
    // at the throw.
    missingId: {
      id = R.id.panel_layout;
      LinearLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.input_layout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.suggestion_list;
      RecyclerView suggestionList = ViewBindings.findChildViewById(rootView, id);
      if (suggestionList == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.send_icon;
      ImageView sendIcon = ViewBindings.findChildViewById(rootView, id);
      if (sendIcon == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.clear_icon;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.question_input;
      EditText questionInput = ViewBindings.findChildViewById(rootView, id);
      if (questionInput == null) {
        break missingId;
      }

      id = R.id.answer_layout;
      LinearLayout answerLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerLayout == null) {
        break missingId;
      }

      id = R.id.answer_scroll;
      ScrollView answerScroll = ViewBindings.findChildViewById(rootView, id);
      if (answerScroll == null) {
        break missingId;
      }

      id = R.id.copy_icon;
      ImageView copyIcon = ViewBindings.findChildViewById(rootView, id);
      if (copyIcon == null) {
        break missingId;
      }

      id = R.id.note_input;
      EditText noteInput = ViewBindings.findChildViewById(rootView, id);
      if (noteInput == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // The cast runs only after the first fourteen lookups succeed, so a root of another type
      // throws ClassCastException here, while an earlier missing child throws the
      // NullPointerException below instead.
      ConstraintLayout bottomLayout = (ConstraintLayout) rootView;

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.action_layout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the root is passed twice, once as
      // rootView and once as bottomLayout.
      return new PopupReaderAssistantBinding((ConstraintLayout) rootView, panelLayout, titleView,
          inputLayout, suggestionList, emptyView, sendIcon, closeIcon, clearIcon, questionInput,
          answerLayout, answerScroll, copyIcon, noteInput, footerLayout, bottomLayout, statusText,
          actionLayout, hintText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and it
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here, at bind time, instead of later on first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
