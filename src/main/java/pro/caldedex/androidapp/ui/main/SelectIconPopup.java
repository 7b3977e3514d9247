/*
 * Modal card for picking an icon, either by browsing icon classes or by typing a search word.
 * initContent looks up the views, starts a spinning loading icon and asks the listener for
 * classes; the classes it returns fill a horizontal tab list and a pager, and each keeps the other
 * in step. Typing swaps the browse views for the search panel, and an editor action sends the word
 * to the listener, whose callback fills an eight-column grid or shows the empty view. Every path
 * that picks an icon, including the no-icon button, hides the keyboard, dismisses the card and
 * then reports the icon to the listener.
 */
package pro.caldedex.androidapp.ui.main;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.caldedex.data.bean.IconClassBean;
import com.caldedex.data.bean.IconItemBean;
import com.lxj.xpopup.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.constants.Consts;
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard;

import pro.caldedex.androidapp.adapter.IconClassAdapter;
import pro.caldedex.androidapp.adapter.IconClassPagerAdapter;
import pro.caldedex.androidapp.callback.IconSelectCallBack;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import pro.caldedex.androidapp.adapter.IconContentAdapter;

/**
 * Description: 选择Icon的弹层, 搜索结果每行显示8个
 */
public class SelectIconPopup extends CaldedexBaseModalCard implements Consts {

    /**
     * These views are null until initContent finds them, so bindClickListeners, which uses them,
     * must run after initContent.
     */
    private TextView cancelButton,
                     titleView8,
                     noIconButton,
                     emptyView;
    private EditText searchEdit;
    private RecyclerView classList,
                         searchResults;
    private ViewPager iconPager;
    /**
     * Called with no null check in initContent and in every click handler, so the constructor must
     * receive a non-null listener.
     */
    private IconSelectListener iconSelectListener;
    private IconClassAdapter classAdapter;
    /**
     * Created lazily on the first non-empty search result, so it stays null until a search
     * succeeds.
     */
    private IconContentAdapter searchAdapter;

    private View searchPanel;

    private ImageView loadingIcon;
    /**
     * Spins the loading icon from 0 to 360 degrees around its own centre, since both pivots are
     * 0.5 of the view's own size.
     */
    private Animation loadingAnimation = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF,
                        0.5f , Animation.RELATIVE_TO_SELF, 0.5f);


    /**
     * The linear interpolator keeps the spin at an even speed, so the icon makes one full turn
     * each second and repeats until it is cleared.
     */
    public SelectIconPopup(Context context, IconSelectListener listener) {
        super(context);
        showSeparator = false;
        showBody = true;
        this.iconSelectListener = listener;
        loadingAnimation.setInterpolator(new LinearInterpolator());
        loadingAnimation.setDuration(1000);//设置动画持续时间
        loadingAnimation.setRepeatCount(Animation.INFINITE);//循环播放
        loadingAnimation.setFillAfter(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pop_select_icon_layout;
    }

    /**
     * The adapter and its eight-span vertical grid are built only once; later calls just replace
     * the data. The click handler reads the item from the adapter by position, so it always
     * reports an item from the list currently shown.
     */
    private void showSearchResults(List<IconItemBean> icons) {
        if (searchAdapter == null) {
            searchAdapter = new IconContentAdapter(new ArrayList<IconItemBean>(), getContext(), new OnItemClickListener() {
                @Override
                public void onItemClick(android.view.View view, int position) {
                    hideKeyboardAndDismiss();
                    iconSelectListener.onIconSelected(searchAdapter.getItem(position));
                }
            });
            searchResults.setLayoutManager(new StaggeredGridLayoutManager(8, StaggeredGridLayoutManager.VERTICAL));
            searchResults.setAdapter(searchAdapter);
        }
        searchAdapter.setData(icons);
    }

    @Override
    public void hideKeyboardAndDismiss() {
        // The keyboard is hidden through panelView before the base class dismisses the card, so it
        // does not stay open after the card closes.
        KeyboardUtils.hideSoftInput(panelView);
        super.hideKeyboardAndDismiss();
    }

    @Override
    public void bindClickListeners() {
        noIconButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboardAndDismiss();
                // The item reported for this button is built with -1 rather than taken from any
                // list.
                iconSelectListener.onIconSelected(new IconItemBean(-1));
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboardAndDismiss();
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing alone never searches. Empty text restores the browse views and hides both
                // the search panel and the empty view. Non-empty text shows the search panel but
                // leaves emptyView as it was, so an empty result from an earlier search stays
                // visible.
                if (TextUtils.isEmpty(s.toString())) {
                    classList.setVisibility(View.VISIBLE);
                    iconPager.setVisibility(View.VISIBLE);
                    searchPanel.setVisibility(View.GONE);
                    emptyView.setVisibility(View.GONE);
                } else {
                    classList.setVisibility(View.GONE);
                    iconPager.setVisibility(View.GONE);
                    searchPanel.setVisibility(View.VISIBLE);
                }
            }
        });
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // An IME action with no key event, or a key event in its ACTION_DOWN phase, starts
                // a search, so each key press searches at most once.
                if (keyEvent == null || keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    String searchWord = searchEdit.getText().toString();
                    if (!TextUtils.isEmpty(searchWord)) {
                        // Only onIconsLoaded is acted on for a search; onClassesLoaded is left
                        // empty.
                        iconSelectListener.search(searchWord, new SearchCallback() {
                            @Override
                            public void onClassesLoaded(List<IconClassBean> classes) {

                            }

                            @Override
                            public void onIconsLoaded(List<IconItemBean> icons) {
                                // A null or empty list shows the empty view and hides the search
                                // panel. A non-empty list only hides the empty view and does not
                                // make the panel visible again.
                                if (icons != null && icons.size() > 0) {
                                    emptyView.setVisibility(View.GONE);
                                    showSearchResults(icons);
                                } else {
                                    emptyView.setVisibility(View.VISIBLE);
                                    searchPanel.setVisibility(View.GONE);
                                }
                            }
                        });
                    }
                }
                // Returning false marks the action as not consumed, so the editor's default
                // handling still runs after the search starts.
                return false;
            }
        });
    }

    @Override
    public void initContent() {
        searchPanel = findViewById(R.id.search_panel);
        cancelButton = findViewById(R.id.cancel_button);
        titleView8 = findViewById(R.id.title_view);
        noIconButton = findViewById(R.id.no_icon_button);
        emptyView = findViewById(R.id.empty_view);
        searchEdit = findViewById(R.id.search_box);
        classList = findViewById(R.id.class_list);
        iconPager = findViewById(R.id.view_pager);
        searchResults = findViewById(R.id.search_list);
        loadingIcon = findViewById(R.id.loading_icon);

        searchPanel.setVisibility(View.GONE);
        titleView8.setText(getContext().getString(R.string.icon_setup));
        noIconButton.setText(getContext().getString(R.string.no_icon));
        // A tab's position is used directly as the pager index; this works because the tabs and
        // the pager are built from the same classes list.
        classAdapter = new IconClassAdapter(new ArrayList<IconClassBean>(), getContext(), new OnItemClickListener() {
            @Override
            public void onItemClick(android.view.View view, int position) {
                classAdapter.updateSelectStatus(position);
                iconPager.setCurrentItem(position);
            }
        });

        classList.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        classList.setAdapter(classAdapter);

        // This mirrors tab clicks: swiping to a page highlights the matching tab and scrolls it
        // into view. When a tab click changes the page, updateSelectStatus is reached a second
        // time through onPageSelected.
        iconPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                classAdapter.updateSelectStatus(position);
                classList.scrollToPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The spinner runs until the classes callback arrives.
        loadingIcon.setVisibility(View.VISIBLE);
        loadingIcon.startAnimation(loadingAnimation);

        iconSelectListener.loadClasses(new SearchCallback() {
            @Override
            public void onClassesLoaded(List<IconClassBean> classes) {
                // The spinner stops whatever comes back. A null or empty list leaves the tab list
                // empty and the pager without an adapter.
                loadingIcon.clearAnimation();
                loadingIcon.setVisibility(View.GONE);
                if (classes != null && classes.size() > 0) {
                    // The first class is marked selected before the data is set, to match the
                    // pager's starting page 0.
                    classes.get(0).setSelected(true);
                    classAdapter.setData(classes);
                    // A pick inside a pager page follows the same dismiss-then-report order as the
                    // other selection paths.
                    iconPager.setAdapter(new IconClassPagerAdapter(classes, getContext(), new IconSelectCallBack() {
                        @Override
                        public void selectIcon(IconItemBean icon) {
                            hideKeyboardAndDismiss();
                            iconSelectListener.onIconSelected(icon);
                        }
                    }));
                }
            }

            @Override
            public void onIconsLoaded(List<IconItemBean> icons) {

            }
        });
    }

    /**
     * The view is looked up by id on each call rather than taken from the iconPager field. The
     * generic return is an unchecked cast, so asking for the wrong view type fails with
     * ClassCastException in the caller.
     */
    public <T extends View> T getViewPager() {
        return this.findViewById(R.id.view_pager);
    }

    /**
     * Implemented by the host, which supplies classes and search results through a callback and
     * receives the final choice.
     */
    public interface IconSelectListener {
        void onIconSelected(IconItemBean icon);
        void search(String word, SearchCallback callback);
        void loadClasses(SearchCallback callback);
    }

    /**
     * Shared by both loads: loadClasses is answered through onClassesLoaded, and search through
     * onIconsLoaded. Both implementations change views directly, so they must be called on the UI
     * thread.
     */
    public interface SearchCallback {
        void onClassesLoaded(List<IconClassBean> classes);
        void onIconsLoaded(List<IconItemBean> icons);
    }

}
