/*
 * A modal card that pages through a list of marks paired with their search engines. It can open
 * the current engine in the reader, or switch to an edit panel where the mark's note is changed
 * and handed to markNoteListener. markList and currentIndex are read by initContent, so they need
 * to be set before it runs. bindClickListeners uses the pager that initContent assigns, so
 * initContent must run first. currentIndex is the shared cursor: page selection writes it, and
 * navigation, saving and showCurrentMark read it.
 */
package pro.caldedex.androidapp.ui.home;

import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.caldedex.data.bean.MarkWithSearchEngine;
import com.caldedex.data.entity.Mark;
import com.caldedex.framework.utils.ScreenUtils;
import com.lxj.xpopup.util.KeyboardUtils;

import java.util.List;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard;

import pro.caldedex.androidapp.adapter.MarkDetailAdapter;
import pro.caldedex.androidapp.manager.RouterManager;

/**
 * 搜索匹配结果的悬浮卡片，可翻页查看收藏并编辑备注
 */
public class ResultMatchCard extends CaldedexBaseModalCard implements View.OnClickListener, MarkDetailAdapter.OnItemClickListener {

    /**
     * Backing list for the pager; each page is one entry, and an entry's mark may be null.
     */
    public List<MarkWithSearchEngine> markList;

    public MarkDetailAdapter pagerAdapter;
    public ViewPager pager;

    public ImageView menuButton, nextButton, prevButton, backButton;
    public TextView editButton;

    /**
     * Zero-based position of the page on screen, starting from the value the caller sets and then
     * following the pager.
     */
    public int currentIndex;

    /**
     * Looks the pager view up again on each call instead of returning the pager field; the
     * caller's target type decides the cast.
     */
    public <T extends View> T getViewPager() {
        return findViewById(R.id.view_pager);
    }

    public View mainPanel, editPanel;
    public TextView markNoteButton;
    public TextView titleText, noteText, hintText;

    /**
     * Heights used to animate between the two panels; zero means not yet captured.
     */
    public int mainPanelHeight, editPanelHeight;

    protected ResultMatchCard() {
        super(null);
    }

    @Override
    public void onItemClick(View view, int i) {
        switch (view.getId()) {
            case R.id.btn_engine_item:
                MarkWithSearchEngine mark = markList.get(currentIndex);
                RouterManager.openReaderActivity(getContext(), mark.engine, null, -1);
                onDismiss();
                break;
            case R.id.content_edit:
                showEditPanel();
                break;
            default:
        }
    }

    public interface OnMarkNoteListener {
        void onMarkNote(Mark mark, String noteText);
    }

    public OnMarkNoteListener markNoteListener;

    @Override
    public int getLayoutId() {
        return R.layout.layout_match_card_hover;
    }

    @Override
    public void initContent() {
        // Captures panel heights on the first draw, when the measured height is known. Removal is
        // posted because a draw listener cannot be removed from inside onDraw.
        panelView.getViewTreeObserver().addOnDrawListener(new ViewTreeObserver.OnDrawListener() {
            @Override
            public void onDraw() {
                View view = panelView;
                view.post(() -> view.getViewTreeObserver().removeOnDrawListener(this));
                // The main height is the panel's measured height. The edit height is a fixed 448
                // dp converted to pixels, for example 896 px at density 2.0.
                if (mainPanelHeight == 0) mainPanelHeight = view.getMeasuredHeight();
                if (editPanelHeight == 0)
                    editPanelHeight = ScreenUtils.dip2px(context, 448.0F);
            }
        });
        mainPanel = findViewById(R.id.main_panel);
        editPanel = findViewById(R.id.edit_panel);
        menuButton = findViewById(R.id.btn_menu);
        nextButton = findViewById(R.id.btn_next);
        prevButton = findViewById(R.id.btn_prev);
        backButton = findViewById(R.id.btn_back_close);
        editButton = findViewById(R.id.tv_edit);
        markNoteButton = findViewById(R.id.tv_save_edit);
        titleText = findViewById(R.id.tv_title);
        noteText = findViewById(R.id.content_edit);
        hintText = findViewById(R.id.tv_hint);

        // Starts on the main panel, matching the from-height that showEditPanel animates from.
        mainPanel.setVisibility(View.VISIBLE);
        editPanel.setVisibility(View.GONE);

        // Sets arrow visibility for the starting index; after this, onPageSelected keeps it
        // current.
        updateNavButtons();

        pager = findViewById(R.id.view_pager);
        pagerAdapter = new MarkDetailAdapter(markList, true, this);
        pager.setAdapter(pagerAdapter);
        // Jumps straight to the caller's starting entry instead of page 0.
        pager.setCurrentItem(currentIndex);
    }

    private void showNoteKeyboard() {
        noteText.requestFocus();
        noteText.setFocusableInTouchMode(true);
        KeyboardUtils.showSoftInput(noteText);
    }

    @Override
    public void bindClickListeners() {
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Fires for swipes and for setCurrentItem from the arrows, so currentIndex and the
                // arrows stay in step with the page shown.
                currentIndex = position;
                updateNavButtons();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        menuButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        prevButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        editButton.setOnClickListener(this);
        markNoteButton.setOnClickListener(this);
    }

    @Override
    public void onDismiss() {
        KeyboardUtils.hideSoftInput(panelView);
        super.onDismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_edit:
                showEditPanel();
                break;
            case R.id.tv_save_edit:
                // Saving only notifies the listener when the current entry has a mark; the card
                // stays on the edit panel.
                if (markNoteListener != null) {
                    MarkWithSearchEngine mark = markList.get(currentIndex);
                    if (mark != null && mark.mark != null)
                        markNoteListener.onMarkNote(mark.mark, noteText.getText().toString());
                }
                break;
            case R.id.btn_back_close:
                showMainPanel();
                break;
            case R.id.btn_next:
                // The arrows are hidden at the ends by updateNavButtons, so these only move within
                // the list.
                pager.setCurrentItem(currentIndex + 1);
                break;
            case R.id.btn_prev:
                pager.setCurrentItem(currentIndex - 1);
                break;
            default:
        }
    }

    /**
     * Reverses showEditPanel, animating from the edit height back to the captured main height.
     */
    public final void showMainPanel(){
        fadeOut(editPanel);
        fadeIn(mainPanel);
        expandPanel(editPanelHeight, mainPanelHeight);
    }

    public final void showEditPanel() {
        fadeOut(mainPanel);
        fadeIn(editPanel);
        expandPanel(mainPanelHeight, editPanelHeight);
        showCurrentMark();
    }

    /**
     * For example, with 3 entries and index 2, next is hidden and prev shown; with 1 entry, both
     * are hidden. INVISIBLE keeps their layout space.
     */
    public final void updateNavButtons(){
        if (currentIndex < markList.size() - 1) {
            nextButton.setVisibility(View.VISIBLE);
        } else {
            nextButton.setVisibility(View.INVISIBLE);
        }
        if (currentIndex > 0) {
            prevButton.setVisibility(View.VISIBLE);
        } else {
            prevButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Fills the edit panel from the entry at currentIndex. The keyboard is requested 200 ms later
     * through a Handler on the calling thread's looper.
     */
    public final void showCurrentMark() {
        contentView.setVisibility(View.VISIBLE);
        hintText.setText(context.getResources().getString(R.string.view_result_hint));
        MarkWithSearchEngine engine = markList.get(currentIndex);
        if (engine != null && engine.mark != null) {
            titleText.setText(engine.mark.getText());
            noteText.setText(engine.mark.getNoteText());
            new Handler().postDelayed(this::showNoteKeyboard, 200);
        }
    }
}
