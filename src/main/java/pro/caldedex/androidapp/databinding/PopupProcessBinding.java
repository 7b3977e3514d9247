/*
 * Gives typed access to the views of the popup_process layout: a root LinearLayout and the
 * TextView with id process_text. Either inflate overload builds the view tree and passes its root
 * to bind. bind finds the text view and casts the root, and the same LinearLayout is exposed as
 * both rootView and container.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pro.caldedex.androidapp.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupProcessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView processText;

  @NonNull
  public final LinearLayout container;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root the parent's layout
    // params, while adding it to the parent is left to the next step.
    View root = inflater.inflate(R.layout.popup_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public PopupProcessBinding(@NonNull LinearLayout rootView, @NonNull TextView processText,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.processText = processText;
    this.container = container;
  }

  @NonNull
  public static PopupProcessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.process_text;
      TextView processText = ViewBindings.findChildViewById(rootView, id);
      if (processText == null) {
        break missingId;
      }

      // The root itself serves as the container, so a root that is not a LinearLayout ends in a
      // ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      return new PopupProcessBinding(container, processText, container);
    }
    // Reached only when process_text is absent; id still holds that id, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
