/*
 * Loads AI search suggestions from a presenter, lets the user tap one, and passes the chosen
 * Aisearch back through SuggestPresenter.submit. initContent finds the views, disables the accept
 * button and requests suggestions. When they arrive, it installs an adapter whose item taps record
 * the selection and enable the button. bindClickListeners reads confirmButton, so it must run
 * after initContent has assigned it. When a condition is already set, submitting needs a second
 * confirmation first.
 */
package pro.caldedex.androidapp.ui.main;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldedex.data.entity.Aisearch;
import com.lxj.xpopup.util.KeyboardUtils;

import java.util.List;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.adapter.AisearchSuggestAdapter;
import pro.caldedex.androidapp.callback.OnItemViewClickListener;
import pro.caldedex.androidapp.constants.Consts;
import pro.caldedex.androidapp.data.AisearchConditionBean;
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard;

import pro.caldedex.androidapp.utils.PopupUtils;
import pro.caldedex.androidapp.callback.ConfirmCallback;

public class AisearchSuggestPopup extends CaldedexBaseModalCard implements Consts {

    public AisearchConditionBean condition;
    public AisearchSuggestPopup.SuggestPresenter presenter;

    public Aisearch selectedItem;

    public TextView confirmButton;
    public TextView titleView;
    public RecyclerView recyclerView;

    public AisearchSuggestPopup(Context context,
                                AisearchConditionBean condition,
                                AisearchSuggestPopup.SuggestPresenter presenter) {
        super(context);

        this.showSeparator = false;
        this.showBody = true;

        this.condition = condition;
        this.presenter = presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_ai_suggest;
    }

    @Override
    public void dismiss() {
        KeyboardUtils.hideSoftInput(this.panelView);
        super.dismiss();
    }

    /**
     * The positive button only closes the card and submits nothing.
     */
    @Override
    public void bindClickListeners() {
        this.positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no existing condition the selection is submitted at once. Otherwise a
                // confirm popup is shown, and submit runs only from its confirm callback.
                if (condition.isEmpty()) {
                    // selectedItem is set before this button can be pressed, because initContent
                    // keeps the button disabled until an item is tapped.
                    presenter.submit(selectedItem);
                    dismiss();
                } else {
                    PopupUtils.showConfirmPopup(context, true, getContext().getString(R.string.ai_match_suggest_confirm),
                            null, new ConfirmCallback() {
                                @Override
                                public void confirm() {
                                    presenter.submit(selectedItem);
                                    dismiss();
                                }

                                // Cancelling leaves the card open with the current selection
                                // intact.
                                @Override
                                public void cancle() {
                                }
                            });
                }
            }
        });
    }

    @Override
    public void initContent() {
        confirmButton = findViewById(R.id.confirm_btn);
        titleView = findViewById(R.id.dialog_title);
        recyclerView = findViewById(R.id.engine_list);

        confirmButton.setText(getContext().getResources().getString(R.string.accept));
        titleView.setText(getContext().getResources().getString(R.string.ai_match_suggest));
        // Stays disabled until onItemViewClick records a selection, so submit is never called
        // while selectedItem is still null.
        confirmButton.setEnabled(false);

        presenter.loadSuggestions(new SuggestionsListener() {
            @Override
            public void onSuggestions(List<Aisearch> suggestions) {
                // Each onSuggestions call replaces the whole adapter; it does not add to the
                // previous list.
                recyclerView.setAdapter(new AisearchSuggestAdapter(suggestions,
                        context, new OnItemViewClickListener() {
                    @Override
                    public void onItemViewClick(View view, int position) {
                        // position indexes the same list given to the adapter. A later tap
                        // overwrites the earlier choice.
                        selectedItem = suggestions.get(position);
                        confirmButton.setEnabled(true);
                    }
                }));
            }
        });
    }

    /**
     * Callback that carries the loaded suggestions back to the card.
     */
    public interface SuggestionsListener {

        void onSuggestions(List<Aisearch> e);
    }

    /**
     * Supplies the card's data through loadSuggestions and receives the chosen item through
     * submit.
     */
    public interface SuggestPresenter {

        void submit(Aisearch aisearch);

        void loadSuggestions(SuggestionsListener listener);
    }
}
