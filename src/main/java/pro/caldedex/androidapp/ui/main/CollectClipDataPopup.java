/*
 * Shows a modal card with up to two copyable text entries, a title and a subtitle, plus a navigate
 * button. `initContent` binds the inflated layout and reveals only the entries whose text is
 * non-empty. Any click first dismisses the card. The navigate button then opens
 * `Navigator.collectClip`, and the two entries pass their text to `listener`.
 */
package pro.caldedex.androidapp.ui.main;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.databinding.PopupCollectClipBinding;
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard;

import unnamed.Navigator;

public class CollectClipDataPopup extends CaldedexBaseModalCard implements View.OnClickListener {
  public PopupCollectClipBinding binding;
  public String clipTitle, clipSubtitle;
  public CollectClipListener listener;

  @Override
  public void onClick(View view) {
    dismiss();
    // Views are compared by identity with the binding, so `binding` must already be set by
    // `initContent`.
    if (view == binding.navigateButton) {
        Navigator.collectClip.open(getContext());
    } else if (view == binding.titleContainer) {
        // The title reports type code 0 and the subtitle type code 2, so `listener` must be
        // non-null when an entry is clicked.
        listener.onAction(0, clipTitle);
    } else if (view == binding.subtitleContainer) {
        listener.onAction(2, clipSubtitle);
    }
  }

  @Override
  public void bindClickListeners() {
    binding.titleContainer.setOnClickListener(this);
    binding.subtitleContainer.setOnClickListener(this);
    binding.navigateButton.setOnClickListener(this);
  }

  @Override
  public void initContent() {
    // The text is read once here, so `clipTitle` and `clipSubtitle` must be set before the content
    // is built. Empty entries keep the layout's own visibility.
    binding = DataBindingUtil.bind(getPopupImplView());
    if (!TextUtils.isEmpty(clipTitle)) {
      binding.titleContainer.setVisibility(View.VISIBLE);
      binding.titleText.setText(clipTitle);
    }
    if (!TextUtils.isEmpty(clipSubtitle)) {
      binding.subtitleContainer.setVisibility(View.VISIBLE);
      binding.subtitleText.setText(clipSubtitle);
    }

    // The divider is only shown when both entries are present
    if(!(TextUtils.isEmpty(clipTitle)||TextUtils.isEmpty(clipSubtitle))){
      binding.divider.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.popup_collect_clip;
  }

  protected CollectClipDataPopup() {
    super(null);
  }

  public interface CollectClipListener {
    void onAction(int type, String text);
  }
}
