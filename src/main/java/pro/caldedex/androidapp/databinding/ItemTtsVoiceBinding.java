/*
 * Wraps the item_tts_voice layout, whose single view is a TextView that serves as both rootView
 * and voiceText; inflate builds the view and bind casts it into the binding.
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

public final class ItemTtsVoiceBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView voiceText;

  public ItemTtsVoiceBinding(@NonNull TextView rootView, @NonNull TextView voiceText) {
    this.rootView = rootView;
    this.voiceText = voiceText;
  }

  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTtsVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTtsVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added by hand afterwards, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tts_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTtsVoiceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView voiceText = (TextView) rootView;

    return new ItemTtsVoiceBinding((TextView) rootView, voiceText);
  }
}
