/*
 * Modal card of text actions whose four buttons share one click handler. The handler dismisses the
 * card and forwards the clicked view to the inherited listener, so the receiver tells the actions
 * apart by view id. The visible flag decides in initContent whether the text_action view is shown.
 */
package pro.caldedex.androidapp.ui.mark;

import android.view.View;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard;

public class TextActionModalCard extends CaldedexBaseModalCard
    implements View.OnClickListener{

    protected TextActionModalCard() { super(null);}

    public boolean visible;

    @Override
    public void onClick(View v) {
        dismiss();
        View.OnClickListener listener = this.listener;
        if (listener != null) {
            listener.onClick(v);
        }
    }

    @Override
    public void bindClickListeners() {
        actionView.setOnClickListener(this);
        findViewById(R.id.tvFav).setOnClickListener(this);
        findViewById(R.id.tvCopy).setOnClickListener(this);
        findViewById(R.id.tvShare).setOnClickListener(this);
    }
    public View actionView;
    @Override
    public void initContent() {
        actionView = findViewById(R.id.text_action);
        // visible must be set before initContent runs; changing it afterwards does not touch the
        // view.
        if (visible) {
            actionView.setVisibility(View.VISIBLE);
        }
        else {
            actionView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_text_action;
    }
}
