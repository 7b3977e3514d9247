/*
 * Shows a modal card with three note actions, tag, share and delete, using the note actions
 * layout.
 */
package pro.caldedex.androidapp.ui.mark;

import android.view.View;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard;

public class NoteActionModalCard extends CaldedexBaseModalCard implements View.OnClickListener {
    @Override
    public int getLayoutId() {
        return R.layout.modal_card_note_actions;
    }

    @Override
    public void initContent() {

    }

    @Override
    public void bindClickListeners() {
        findViewById(R.id.tv_mark_note_tag).setOnClickListener(this);
        findViewById(R.id.tv_mark_note_share).setOnClickListener(this);
        findViewById(R.id.tv_mark_note_del).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismisses the card first, then passes the tapped view on, so the receiver tells the
        // actions apart by view id.
        dismiss();
        if (listener != null) {
            listener.onClick(v);
        }
    }

    /**
     * Passes null to the base constructor, and being protected it can be called only within the
     * package or from subclasses.
     */
    protected NoteActionModalCard() {
        super(null);
    }
}
