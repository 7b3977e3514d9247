/*
 * Wraps the item_tts_speed layout, whose root is itself a TextView, so rootView and speedText
 * point to the same view; inflate creates the layout and bind casts the root into both fields.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pro.caldedex.androidapp.R;
import androidx.viewbinding.ViewBinding;

public final class ItemTtsSpeedBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView speedText;

  public ItemTtsSpeedBinding(@NonNull TextView rootView, @NonNull TextView speedText) {
    this.rootView = rootView;
    this.speedText = speedText;
  }

  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTtsSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTtsSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so the parent still supplies
    // layout params while attachment follows attachToParent.
    View root = inflater.inflate(R.layout.item_tts_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTtsSpeedBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView speedText = (TextView) rootView;

    return new ItemTtsSpeedBinding((TextView) rootView, speedText);
  }
}
