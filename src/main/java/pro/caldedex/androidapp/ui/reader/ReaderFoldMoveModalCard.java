/*
 * Modal card that supplies only the move-folder dialog layout to the base card. It looks up no
 * views, binds no listeners and passes a null context.
 */
package pro.caldedex.androidapp.ui.reader;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard;

public class ReaderFoldMoveModalCard extends CaldedexBaseModalCard {

    @Override
    public int getLayoutId() {
        return R.layout.dialog_move_fold_layout;
    }

    @Override
    public void initContent() {

    }

    @Override
    public void bindClickListeners() {

    }

    protected ReaderFoldMoveModalCard() {
        super(null);
    }

}
