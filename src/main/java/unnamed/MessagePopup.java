/*
 * Shows a popup with a title and five buttons, set up by an integer kind, a title and a subtitle.
 * The constructor stores these values. initViews then finds the views and hides two buttons for
 * some kinds. bindClickListeners routes every button to onClick, so initViews must have run first.
 * onClick dismisses the popup, then either opens a target built from kind and subtitle or hands
 * the click to the caller's listener.
 */
package unnamed;

import pro.caldedex.androidapp.utils.ResourceUtils;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class MessagePopup extends BasePopup implements View.OnClickListener {

  public View firstButton;

  public View secondButton;

  public View thirdButton;

  public View fourthButton;

  public View fifthButton;

  public TextView titleView;

  public View.OnClickListener clickListener3;

  public String title;

  public String subtitle;

  public int kind;

  public MessagePopup(
      Context context, int kind, String title, String subtitle, View.OnClickListener listener) {
    super(context);
    clickListener3 = listener;
    this.title = title;
    this.subtitle = subtitle;
    this.kind = kind;
  }

  @Override
  public int getLayoutId() {
    return R.layout.message_popup_layout;
  }

  @Override
  public void onClick(View v) {
    // Dismissal is requested before any action, so every button, cancel included, closes the
    // popup.
    dismissDelayed();

    // Only the nuke button is handled here. All other buttons, including cancel, go to the
    // caller's listener, and a null listener makes them just close the popup.
    if (v.getId() == R.id.nukeButton) {
      showMessage();
    } else if (clickListener3 != null) {
      clickListener3.onClick(v);
    }
  }

  @Override
  public void bindClickListeners() {
    super.bindClickListeners();
    // All five buttons share this one handler, which tells them apart by view id in onClick.
    fourthButton.setOnClickListener(this);
    firstButton.setOnClickListener(this);
    secondButton.setOnClickListener(this);
    thirdButton.setOnClickListener(this);
    fifthButton.setOnClickListener(this);
  }

  @Override
  public void initViews() {
    titleView = findViewById(R.id.messagetitle);
    firstButton = findViewById(R.id.editButton);
    secondButton = findViewById(R.id.copyButton);
    thirdButton = findViewById(R.id.nukeButton);
    fifthButton = findViewById(R.id.shareButton);
    fourthButton = findViewById(R.id.cancel);

    titleView.setText(title);

    // Kinds 1 and 3 hide the edit and share buttons. Every other kind keeps all five buttons
    // visible.
    if (kind == 1 || kind == 3) {
      firstButton.setVisibility(View.GONE);
      fifthButton.setVisibility(View.GONE);
    }
  }

  @Override
  public void onPopupEvent() {
    super.onPopupEvent();
  }

  public final void showMessage() {
    // Stays empty for any kind outside 1 to 5, so the subtitle alone is opened.
    String nuked = "";

    // kind selects the item type inserted into the formatted prefix
    switch (kind) {
      case 1:
        nuked = String.format(ResourceUtils.getString(R.string.folder_open_url), "highlight");
        break;

      case 2:
        nuked = String.format(ResourceUtils.getString(R.string.folder_open_url), "card");
        break;

      case 3:
        nuked = String.format(ResourceUtils.getString(R.string.folder_open_url), "tag");
        break;

      case 4:
        nuked = String.format(ResourceUtils.getString(R.string.folder_open_url), "folder");
        break;

      case 5:
        nuked = String.format(ResourceUtils.getString(R.string.folder_open_url), "smartfolder");
        break;
    }

    // The subtitle is appended after the formatted prefix. For example, kind 2 formats the
    // resource string with "card" and then adds the subtitle.
    AppUtils2.openFile(getContext(), nuked + subtitle);
    ToastUtils.showResToast(ContextUtils.toActivity(getContext()), R.string.opening_file);
  }
}
