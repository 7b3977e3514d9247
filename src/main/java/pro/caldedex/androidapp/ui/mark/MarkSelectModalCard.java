/*
 * Shows marks, each paired with a search engine, as a list in a modal card and reports the chosen
 * Mark to a caller-supplied listener. The constructor wraps each input entry in a MarkViewModel
 * that shares one click listener. initContent later hands those items to a MarkSelectAdapter on
 * the layout's RecyclerView. A click closes the card before the listener receives the mark.
 */
package pro.caldedex.androidapp.ui.mark;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caldedex.data.bean.MarkWithSearchEngine;
import com.caldedex.data.entity.Mark;
import com.caldedex.framework.recycler.Vistable;
import com.caldedex.framework.recycler.VistableOnclickListener;

import java.util.ArrayList;
import java.util.List;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard;

import pro.caldedex.androidapp.recycler.viewmodel.MarkViewModel;
import pro.caldedex.androidapp.adapter.MarkSelectAdapter;

public class MarkSelectModalCard extends CaldedexBaseModalCard{
    public RecyclerView recyclerView;
    /**
     * Starts as an empty list, so initContent still has a list to bind when the constructor
     * returns early.
     */
    public List<Vistable> items = new ArrayList<>();;
    public interface MarkSelectListener {
        void OnItemClick(Mark m);
    }
    public MarkSelectListener selectListener;

    /**
     * With a null or empty list the card dismisses itself at once and returns, leaving items empty
     * and itemClickListener null.
     */
    public MarkSelectModalCard(Context context, List<MarkWithSearchEngine> searchEngine, MarkSelectListener selectListener) {
        super(context);
        showBody = false;
        this.selectListener = selectListener;
        if(searchEngine == null || searchEngine.size() == 0){
            dismiss();
            return;
        }
        items = new ArrayList<>();
        itemClickListener = new VistableOnclickListener() {
            @Override
            public void clickVistable(Vistable vistable, int contextId) {
                // The card is dismissed before the listener is notified. A click on anything other
                // than a MarkViewModel only dismisses the card.
                dismiss();
                if (vistable instanceof MarkViewModel) {
                    MarkViewModel item = (MarkViewModel) vistable;
                    if (MarkSelectModalCard.this.selectListener != null) {
                        MarkSelectModalCard.this.selectListener.OnItemClick(item.mark);
                    }
                }
            }

            @Override
            public void clickItemVistable(Vistable vistable, View cardView, int contextId) {

            }
        };
        // One view model per entry, in input order; all of them share the single listener, so
        // every row click comes back to clickVistable above.
        for(MarkWithSearchEngine s : searchEngine) {
            items.add(new MarkViewModel(s, itemClickListener));
        }

    }
    public VistableOnclickListener itemClickListener;
    public MarkSelectAdapter adapter;

    @Override
    public void initContent() {
        recyclerView = findViewById(R.id.recyclerView);
        // Uses the list built in the constructor, so the rows shown are whatever items holds at
        // this point.
        adapter = new MarkSelectAdapter(items, context);//列表项
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.popview_app_share;
    }

    @Override
    public void bindClickListeners() {

    }
}
