/*
 * A modal card that shows one mark's content and colour and lets the user type or edit its note.
 * Each constructor copies the same display fields from either a CreateMarkBean or an existing
 * Mark. initContent then finds the views, fills them and, after a delay, focuses the note input. A
 * confirm click hands the typed note to the listener. Only one of mark and createMarkBean is set,
 * and that choice decides whether markCreate or markUpdate is called.
 */
package pro.caldedex.androidapp.ui.home;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.caldedex.data.bean.webview.CreateMarkBean;
import com.caldedex.data.entity.Mark;
import com.lxj.xpopup.util.KeyboardUtils;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.data.MarkColorType;
import pro.caldedex.androidapp.view.RoundImageView;
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.caldedex.framework.utils.ScreenUtils;

public class MarkCreateCard extends CaldedexBaseModalCard implements View.OnClickListener {

    /**
     * Set only by the editing constructor; when it is non-null, confirm calls markUpdate.
     */
    public Mark mark;
    /**
     * Set only by the creating constructor; when it is non-null, confirm calls markCreate.
     */
    public CreateMarkBean createMarkBean;
    /**
     * Chooses the layout: 1 and 3 show a cover image loaded from markUrl, and every other value
     * shows markText with the icon.
     */
    public int markType = 0;
    public String markText;
    /**
     * Turned into the tint of colorImage through MarkColorType.
     */
    public int markColorType;
    public String markUrl;
    public String noteText;
    public TextView cancelView;
    public TextView confirmView;
    public EditText noteInput;
    public TextView titleView;
    public TextView textView;
    public RoundImageView coverImage;
    public ImageView iconImage;
    public ImageView colorImage;
    public MarkCreateListener listener;

    /** Creates a mark: the card shows the selection of the page and asks for its note. */
    public MarkCreateCard(Context context, CreateMarkBean createMarkBean, MarkCreateListener listener) {
        super(context);
        this.showSeparator = true;
        this.showBody = true;
        this.createMarkBean = createMarkBean;
        // The page sends the new mark inside the bean; it is shown but not kept as the edited mark,
        // so confirm reports markCreate only.
        Mark newMark = createMarkBean.getMark();
        this.markType = newMark.getType();
        markText = newMark.getText();
        noteText = newMark.getNoteText();
        markColorType = newMark.getColorType();
        // For types other than 1 and 3, markUrl stays null and only markText is shown.
        if (markType == 1)
            markUrl = newMark.getUrl();
        else if (markType == 3)
            markUrl = newMark.getCover();
        this.listener = listener;
    }

    /** Edits the note of an existing mark. */
    public MarkCreateCard(Context context, Mark mark, MarkCreateListener listener) {
        super(context);
        this.showSeparator = true;
        this.showBody = true;
        this.mark = mark;
        this.markType = mark.getType();
        markColorType = mark.getColorType();
        markText = this.mark.getText();
        noteText = this.mark.getNoteText();
        if(markType == 1)
            markUrl = this.mark.getUrl();
        else if(markType == 3)
            markUrl = this.mark.getCover();
        this.listener = listener;
    }

    public void hideKeyboard() {
        KeyboardUtils.hideSoftInput(panelView);
    }

    @Override
    public void bindClickListeners() {
        // Both views are assigned in initContent, so this must run after it or it throws a
        // NullPointerException.
        this.cancelView.setOnClickListener(this);
        this.confirmView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden and the card closed on every click; confirm reports the note first.
        hideKeyboard();
        int viewId = v.getId();
        // Cancel, or any other view, skips the listener and only hides the keyboard and closes the
        // card.
        if (viewId == R.id.confirm_view) {
            // The note is read from the input at click time, so it holds the user's edits rather
            // than the original noteText; with a null listener the note is dropped and the card
            // just closes.
            if (listener != null && createMarkBean != null)
                listener.markCreate(createMarkBean, noteInput.getText().toString());
            if (listener != null && mark != null)
                listener.markUpdate(mark, noteInput.getText().toString());
        }
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.mark_create_popup_menu;
    }

    @Override
    public void initContent() {

        ViewGroup.LayoutParams params = panelView.getLayoutParams();
        // Stretches the panel to the full screen height.
        params.height = ScreenUtils.getScreenHeight(context);
        this.cancelView = (TextView) findViewById(R.id.cancel_view);
        this.confirmView = (TextView) findViewById(R.id.confirm_view);
        this.textView = (TextView) findViewById(R.id.text_view);
        this.noteInput = (EditText) findViewById(R.id.note_input);
        this.titleView = (TextView) findViewById(R.id.menuItem);
        this.iconImage = (ImageView) findViewById(R.id.icon_image);
        this.colorImage = (ImageView) findViewById(R.id.color_image);
        this.coverImage = (RoundImageView) findViewById(R.id.cover_image2);
        this.titleView.setText(context.getResources().getString(R.string.title_mark_menu_body));

        // Types 1 and 3 differ only in where markUrl came from (url versus cover); both are
        // center-cropped into coverImage.
        if(markType == 1) {
            iconImage.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
            coverImage.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(markUrl)
                    .transform(new CenterCrop())
                    .into(coverImage);
        } else if(markType == 3) {
            iconImage.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
            coverImage.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(markUrl)
                    .transform(new CenterCrop())
                    .into(coverImage);
        } else {
            iconImage.setVisibility(View.VISIBLE);
            textView.setVisibility(View.VISIBLE);
            coverImage.setVisibility(View.GONE);
            textView.setText(markText);
        }

        // Prefills the existing note so that confirming without typing sends it back unchanged.
        noteInput.setText(noteText);

        colorImage.setColorFilter(MarkColorType.INSTANCE.getColorBy(markColorType));

        // 200ms后自动弹出键盘
        new Handler().postDelayed(() -> {
            focusNoteInput();
        }, 200);
    }

    private void focusNoteInput() {
        noteInput.requestFocus();
        // Focusable-in-touch-mode is switched on only after requestFocus, just before the keyboard
        // is shown.
        noteInput.setFocusableInTouchMode(true);
        KeyboardUtils.showSoftInput(noteInput);
        // Puts the cursor after the prefilled note, so new typing is appended to it rather than
        // inserted at the start.
        noteInput.setSelection(noteInput.getText().length());
    }

    /**
     * Implemented by the caller; the note it receives is the raw input text, which can be empty.
     */
    public interface MarkCreateListener {
        void markCreate(CreateMarkBean bean, String note);
        void markUpdate(Mark mark, String note);
    }
}
