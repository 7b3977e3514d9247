/*
 * Modal card that pages through marks paired with their search engines in a ViewPager and switches
 * between a list panel and a detail panel where a mark's note is edited. engines and currentIndex
 * must be set before initContent runs, and bindClickListeners uses views that initContent looks
 * up. currentIndex follows the pager's selected page, and opening an engine, filling the detail
 * panel and saving all act on the item at that index. Saving hands the mark and the typed text to
 * saveListener, and the card itself does not change the mark.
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

import pro.caldedex.androidapp.manager.RouterManager;
import pro.caldedex.androidapp.adapter.MarkDetailAdapter;

public class FilterConditionCard extends CaldedexBaseModalCard implements View.OnClickListener, MarkDetailAdapter.OnItemClickListener {

    public interface SaveListener {
        void onSave(Mark mark, String text);
    }

    public ImageView prevButton, nextButton, moreButton, backButton;

    public ViewPager viewPager;
    public View listPanel, detailPanel;
    /**
     * Both are filled on the first draw: contentHeight is the measured panel height with the list
     * showing, and fullHeight is 448dp converted to pixels. A value of 0 means not yet measured.
     */
    public int contentHeight, fullHeight;

    public TextView titleText, noteText, detailButton, saveButton, hintText;

    public MarkDetailAdapter pagerAdapter;
    public List<MarkWithSearchEngine> engines;
    /**
     * Must stay a valid index into engines, because every engines.get call here uses it.
     */
    public int currentIndex;
    public SaveListener saveListener;

    protected FilterConditionCard() {
        super(null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.popup_filter_condition;
    }

    @Override
    public void dismiss() {
        // Hides the soft keyboard before the card closes, since the note field may still hold
        // focus.
        KeyboardUtils.hideSoftInput(panelView);
        super.dismiss();
    }

    /**
     * Cross-fades to the detail panel, grows the panel from contentHeight to fullHeight, and then
     * fills the title and note from the current item.
     */
    public final void showDetailPanel() {
        fadeOut(listPanel);
        fadeIn(detailPanel);
        expandPanel(contentHeight, fullHeight);
        populateCurrent();
    }

    /**
     * The reverse transition; it does not clear the note field, so the typed text stays until
     * populateCurrent runs again.
     */
    public final void showListPanel() {
        fadeOut(detailPanel);
        fadeIn(listPanel);
        expandPanel(fullHeight, contentHeight);
    }

    // region PageListener接口方法

    @Override
    public void onItemClick(View view, int position) {
        switch (view.getId()) {
            case R.id.open_engine:
                // Uses the pager's current index rather than the adapter's position argument.
                MarkWithSearchEngine item = engines.get(currentIndex);
                RouterManager.openReaderActivity(getContext(), item.engine, null, -1);
                dismiss();
                break;
            case R.id.note_edit_text:
                showDetailPanel();
                break;
            default:
                break;
        }
    }

    // endregion

    // region ViewPager控制

    public final void updateArrows() {
        // For example, with 3 engines, index 0 shows only next and index 2 shows only prev. With
        // one engine both arrows hide. INVISIBLE keeps the arrow's layout space.
        if (currentIndex < (engines.size() - 1)) {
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

    // endregion

    private void showKeyboard() {
        noteText.requestFocus();
        noteText.setFocusableInTouchMode(true);
        KeyboardUtils.showSoftInput(noteText);
    }

    /**
     * Resets the hint text every time it runs. If the item or its mark is null, it returns with
     * the body shown and the previous title and note left in place.
     */
    public final void populateCurrent() {
        bodyLayout.setVisibility(View.VISIBLE);
        hintText.setText(context.getResources().getString(R.string.hint_set_note));

        MarkWithSearchEngine item = engines.get(currentIndex);
        if (null == item || null == item.mark) {
            return;
        }
        titleText.setText(item.mark.getText());
        noteText.setText(item.mark.getNoteText());

        // The keyboard is shown 200 ms later, through a Handler on the calling thread's looper.
        new Handler().postDelayed(this::showKeyboard, 200);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_right_arrow:
                // Only the pager page changes here; currentIndex and the arrows update later in
                // onPageSelected.
                viewPager.setCurrentItem(currentIndex + 1);
                break;
            case R.id.view_left_arrow:
                viewPager.setCurrentItem(currentIndex - 1);
                break;
            case R.id.view_back_control:
                showListPanel();
                break;
            case R.id.view_detail_button:
                showDetailPanel();
                break;
            case R.id.view_save_button:
                // When there is no listener, or the item has no mark, nothing happens and the card
                // stays open.
                if (null == saveListener) {
                    break;
                }
                MarkWithSearchEngine item = engines.get(currentIndex);
                if (null == item || null == item.mark) {
                    break;
                }
                saveListener.onSave(item.mark, noteText.getText().toString());
                break;
            default:
                break;
        }
    }

    @Override
    public void bindClickListeners() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
            @Override
            public void onPageSelected(int position) {
                // Keeps currentIndex in step with swipes as well as arrow taps.
                currentIndex = position;
                updateArrows();
            }
            @Override
            public void onPageScrollStateChanged(int state) {}
        });
        moreButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        prevButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        detailButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
    }

    @Override
    public void initContent() {
        panelView.getViewTreeObserver().addOnDrawListener(new ViewTreeObserver.OnDrawListener() {
            @Override
            public void onDraw() {
                // The listener removes itself through post, because removing an OnDrawListener
                // from inside onDraw throws. The zero checks below keep only the first measured
                // values.
                panelView.post(() -> panelView.getViewTreeObserver().removeOnDrawListener(this));
                if (contentHeight == 0) {
                    contentHeight = panelView.getMeasuredHeight();
                }
                if (fullHeight == 0) {
                    fullHeight = ScreenUtils.dip2px(context, 448.0F);
                }
            }
        });

        // region 初始化
        listPanel = findViewById(R.id.view_panel_list);
        detailPanel = findViewById(R.id.view_panel_detail);
        moreButton = (ImageView) findViewById(R.id.view_more_button);
        nextButton = (ImageView) findViewById(R.id.view_right_arrow);
        prevButton = (ImageView) findViewById(R.id.view_left_arrow);
        backButton = (ImageView) findViewById(R.id.view_back_control);
        detailButton = (TextView) findViewById(R.id.view_detail_button);
        saveButton = (TextView) findViewById(R.id.view_save_button);
        titleText = (TextView) findViewById(R.id.mark_title);
        noteText = (TextView) findViewById(R.id.note_edit_text);
        hintText = (TextView) findViewById(R.id.hint_text);

        listPanel.setVisibility(View.VISIBLE);
        detailPanel.setVisibility(View.GONE);

        // The arrows are computed from the caller's currentIndex, the same index the pager is set
        // to below.
        updateArrows();

        // 显示页面
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        // The adapter gets this card as its item listener, so taps on open_engine and the note
        // field reach onItemClick.
        pagerAdapter = new MarkDetailAdapter(engines, true, this);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(currentIndex);
        // endregion
    }

    public <T extends View> T getViewPager() {
        // Looks the pager up again by id and casts it to whatever type the caller expects.
        return findViewById(R.id.view_pager);
    }
}
