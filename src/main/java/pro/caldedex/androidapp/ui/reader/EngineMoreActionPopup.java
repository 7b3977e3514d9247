/*
 * Action-menu modal for a search engine entry, built from either a SearchEngine with an
 * article-mode flag or a MarkWithSearchEngine. initContent finds the title, star, article label
 * and eleven action views. It shows whichever source has a non-empty title, or hides the title.
 * moreType then chooses which actions to show. bindClickListeners needs those views, so it runs
 * after initContent. Close and cancel dismiss the card, and every tap, those two included, reaches
 * the listener with the tapped view.
 */
package pro.caldedex.androidapp.ui.reader;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldedex.data.bean.MarkWithSearchEngine;
import com.caldedex.data.entity.SearchEngine;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard;

public class EngineMoreActionPopup extends CaldedexBaseModalCard implements View.OnClickListener {
    public SearchEngine searchEngine;
    public MarkWithSearchEngine markedEngine;
    public EngineActionListener actionListener;
    public int moreType;
    public boolean isArticleMode;

    public TextView titleView10, labelView;
    public ImageView iconView, starButton;
    public View editAction, shareAction, deleteAction, moveAction, tagAction,
            renameAction, articleAction, notesAction, closeAction, archiveAction, cancelAction;

    public EngineMoreActionPopup(Context context, SearchEngine engine, int moreType, boolean isArticleMode, EngineActionListener listener) {
        super(context);
        this.actionListener = listener;
        this.moreType = moreType;
        this.searchEngine = engine;
        this.isArticleMode = isArticleMode;
    }

    /**
     * With this constructor searchEngine stays null. Cases 0 and 1 of initContent read it, so only
     * moreType 2, 3 or 4 suit this path, and the star state is never set.
     */
    public EngineMoreActionPopup(Context context, MarkWithSearchEngine engine, int moreType, EngineActionListener listener) {
        super(context);
        this.actionListener = listener;
        this.moreType = moreType;
        this.markedEngine = engine;
        this.isArticleMode = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_engine_more_action_layout;
    }

    @Override
    public void onClick(View v) {
        // Only close and cancel dismiss here. Every other action, and these two as well, is left
        // to the listener to interpret by view id.
        switch (v.getId()) {
            case R.id.btn_engine_close:
                onDismiss();
                break;
            case R.id.btn_cancel:
                onDismiss();
                break;
        }
        if (actionListener != null) {
            // Passes the message field inherited from the base card along with the tapped view.
            actionListener.onEngineAction(v, message);
        }
    }

    @Override
    public void bindClickListeners() {
        super.bindClickListeners();
        titleView10.setOnClickListener(this);

        editAction.setOnClickListener(this);
        shareAction.setOnClickListener(this);
        deleteAction.setOnClickListener(this);
        moveAction.setOnClickListener(this);
        tagAction.setOnClickListener(this);
        renameAction.setOnClickListener(this);
        archiveAction.setOnClickListener(this);
        cancelAction.setOnClickListener(this);
        notesAction.setOnClickListener(this);
        closeAction.setOnClickListener(this);
        articleAction.setOnClickListener(this);
    }

    @Override
    public void initContent() {
        labelView = findViewById(R.id.label_btn_article);
        iconView = findViewById(R.id.icon_btn_article);
        starButton = findViewById(R.id.btn_title_star);

        titleView10 = findViewById(R.id.title_view10);

        editAction = findViewById(R.id.btn_engine_edit);
        shareAction = findViewById(R.id.btn_share);
        deleteAction = findViewById(R.id.btn_engine_delete);
        moveAction = findViewById(R.id.btn_engine_move);
        tagAction = findViewById(R.id.btn_engine_tag);
        renameAction = findViewById(R.id.btn_engine_rename);

        archiveAction = findViewById(R.id.btn_engine_archive);
        cancelAction = findViewById(R.id.btn_cancel);
        notesAction = findViewById(R.id.btn_engine_notes);
        closeAction = findViewById(R.id.btn_engine_close);

        articleAction = findViewById(R.id.btn_article);

        // A SearchEngine title takes precedence over the marked entry's inner engine title. When
        // both are missing or empty, the title view is removed from layout.
        if (searchEngine != null && !TextUtils.isEmpty(searchEngine.getTitle())) {
            titleView10.setText(searchEngine.getTitle());
        } else if (markedEngine != null && markedEngine.engine != null && !TextUtils.isEmpty(markedEngine.engine.getTitle())) {
            titleView10.setText(markedEngine.engine.getTitle());
        } else {
            titleView10.setVisibility(View.GONE);
        }

        // Cases only ever make views visible and never hide any, so the layout's default
        // visibility decides what stays hidden. A moreType outside 0 to 4 leaves every action as
        // laid out.
        switch (moreType) {
            case 0:
                editAction.setVisibility(View.VISIBLE);
                archiveAction.setVisibility(View.VISIBLE);
                cancelAction.setVisibility(View.VISIBLE);
                notesAction.setVisibility(View.VISIBLE);
                closeAction.setVisibility(View.VISIBLE);
                // For a type-0 engine that already has an article name, the row offers unpin, with
                // the icon selected. In article mode, the icon and label are replaced to offer
                // showing the source instead.
                if (searchEngine.getType() == 0 && !TextUtils.isEmpty(searchEngine.getArticleName())) {
                    articleAction.setVisibility(View.VISIBLE);
                    iconView.setSelected(true);
                    labelView.setText(getContext().getString(R.string.mark_unpin_article));
                    if (isArticleMode) {
                        iconView.setImageResource(R.mipmap.btn_engine_web);
                        labelView.setText(getContext().getString(R.string.mark_detail_show_source));
                    }
                }
                break;
            case 1:
                editAction.setVisibility(View.VISIBLE);
                shareAction.setVisibility(View.VISIBLE);
                archiveAction.setVisibility(View.VISIBLE); 
                cancelAction.setVisibility(View.VISIBLE);
                notesAction.setVisibility(View.VISIBLE);
                closeAction.setVisibility(View.VISIBLE);
                // The mirror of case 0: a type-0 engine with no article name gets the pin label
                // with the icon unselected, overridden the same way in article mode.
                if (searchEngine.getType() == 0 && TextUtils.isEmpty(searchEngine.getArticleName())) {
                    articleAction.setVisibility(View.VISIBLE);
                    iconView.setSelected(false);
                    labelView.setText(getContext().getString(R.string.mark_pin_article));
                    if (isArticleMode) {
                        iconView.setImageResource(R.mipmap.btn_engine_web);
                        labelView.setText(getContext().getString(R.string.mark_detail_show_source));
                    }
                }
                break;

            case 2:
                archiveAction.setVisibility(View.VISIBLE); 
                cancelAction.setVisibility(View.VISIBLE);
                notesAction.setVisibility(View.VISIBLE);
                closeAction.setVisibility(View.VISIBLE);
                break;
            case 3:
                deleteAction.setVisibility(View.VISIBLE);
                moveAction.setVisibility(View.VISIBLE);
                renameAction.setVisibility(View.VISIBLE);
                break;
            case 4:
                tagAction.setVisibility(View.VISIBLE);
                notesAction.setVisibility(View.VISIBLE);
                closeAction.setVisibility(View.VISIBLE);
                break;
        }
        // The star reflects isStarTarget only for popups built from a SearchEngine.
        if(searchEngine != null) {
            starButton.setSelected(searchEngine.isStarTarget());
        }

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public int getEngineMoreType() {
        return moreType;
    }

    /**
     * Implementations tell actions apart by the id of btn, the view that was tapped.
     */
    public interface EngineActionListener {
        void onEngineAction(View btn, String message);
    }
}
