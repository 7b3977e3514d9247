/*
 * Reader overflow modal whose six buttons all share the inherited listener, so what each tap does
 * is decided by whoever sets that listener. initContent hides the share and move rows unless
 * showExtraRows is true, so the flag must be set before initContent runs.
 */
package pro.caldedex.androidapp.ui.reader;

import android.view.View;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard;

public class ReaderMoreModalCard extends CaldedexBaseModalCard {
    public boolean showExtraRows;
    public View extraRowOne, extraRowTwo;

    @Override
    public int getLayoutId() {
        return R.layout.ds_layout_reader_more_modal;
    }

    @Override
    public void bindClickListeners() {
        // The share and move rows receive the listener even when hidden, because GONE views simply
        // cannot be tapped.
        extraRowOne.setOnClickListener(listener);
        findViewById(R.id.btn_copy_mark_link).setOnClickListener(listener);
        extraRowTwo.setOnClickListener(listener);
        findViewById(R.id.btn_cancel).setOnClickListener(listener);
        findViewById(R.id.btn_sign_note).setOnClickListener(listener);
        findViewById(R.id.btn_archive).setOnClickListener(listener);
    }

    @Override
    public void initContent() {
        extraRowOne = findViewById(R.id.btn_share);
        extraRowTwo = findViewById(R.id.btn_move);
        if (!showExtraRows) {
            extraRowOne.setVisibility(View.GONE);
            extraRowTwo.setVisibility(View.GONE);
        }
    }

    /**
     * Hands null to the base card as the context.
     */
    protected ReaderMoreModalCard() {
        super(null);
    }
}
