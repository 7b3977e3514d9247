/*
 * Builds a popup for choosing an icon: a horizontal strip of icon classes kept in step with a
 * ViewPager of their icons, plus a text search that swaps the browsing views for a grid of
 * matches. Data comes from the host through IconPickerCallback: initViews asks loadIcons for the
 * classes and fills the strip and pager when onStart delivers them, and the editor action sends
 * the typed text to search, whose onComplete fills the grid. The listeners set in
 * bindClickListeners use the view fields that initViews assigns, so initViews must run first. Each
 * way of picking dismisses the popup and then hands one IconItemBean to onIconSelected.
 */
package unnamed;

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

import pro.caldedex.androidapp.constants.Consts;

public class IconPickerFragment extends BasePopup  implements Consts {

    /**
     * Host callback that supplies class data and search results and receives the chosen icon.
     */
    public IconPickerCallback pickerListener;
    public IconAdapter classAdapter;
    public RecyclerView classList;
    public ViewPager classViewPager;
    public TextView clearSearchText;
    public ImageView loadingIcon;
    public TextView emptyResultText;
    /**
     * Pivot type 1 is relative to the view itself, so with 0.5f on both axes the spinner turns
     * about its own centre.
     */
    public Animation loadingAnimation = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
    public TextView searchHintText;
    public EditText searchInput;
    public IconAdapter2 searchAdapter;
    public RecyclerView searchResultList;
    public View searchResultContainer;
    public TextView emptyTitleText;

    /**
     * Apart from the two inherited display flags, this only stores the callback and configures the
     * spinner; views are looked up later in initViews.
     */
    public IconPickerFragment(Context context, IconPickerCallback pickerCallback) {
        super(context);
         showOptionalView =false;
         showContainer =true;
        pickerListener = pickerCallback;
        this.loadingAnimation.setInterpolator(new LinearInterpolator());
        // Together with repeat count -1 (infinite) this gives one full turn per second until
        // clearAnimation is called once the classes arrive.
        this.loadingAnimation.setDuration(1000);
        this.loadingAnimation.setRepeatCount(-1);
        this.loadingAnimation.setFillAfter(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_icon_picker;
    }

    /**
     * Returns the same view as classViewPager; the return type is inferred at the call site, so a
     * mismatched target type fails with a cast error at runtime.
     */
    public <T extends View> T getViewPager() {
        return findViewById(R.id.viewpager);
    }

    @Override
    public void dismissDelayed() {
        // Hides the soft keyboard before the popup closes; every selection path below calls this
        // ahead of onIconSelected.
        KeyboardUtils.hideSoftInput(popupView);
        super.dismissDelayed();
    }

    @Override
    public void bindClickListeners() {
        this.clearSearchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IconPickerFragment.this.dismissDelayed();
                // an item with id -1 stands for removing the icon
                IconPickerFragment.this.pickerListener.onIconSelected(new IconItemBean(-1));
            }
        });
        // Closes the popup without reporting any icon.
        this.searchHintText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IconPickerFragment.this.dismissDelayed();
            }
        });
        this.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the text brings back the class strip and pager and hides both the
                // result grid and the no-result text, so a later search starts from a clean state.
                if (TextUtils.isEmpty(editable.toString())) {
                    classList.setVisibility(View.VISIBLE);
                    classViewPager.setVisibility(View.VISIBLE);
                    searchResultContainer.setVisibility(View.GONE);
                    emptyResultText.setVisibility(View.GONE);
                }else {
                    // Any non-empty text shows the result container at once, before the search has
                    // been sent, so it shows whatever the last search left in the grid.
                    classList.setVisibility(View.GONE);
                    classViewPager.setVisibility(View.GONE);
                    searchResultContainer.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
        this.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // An IME action with no KeyEvent or a key-down event starts a search; the matching
                // key-up is ignored, so one press runs one search. Returning false
                // leaves default editor handling in place.
                if (keyEvent != null && keyEvent.getAction() != 0) {
                    return false;
                }
                String obj = searchInput.getText().toString();
                // Empty text sends no search, so an empty action press does nothing but fall
                // through to default handling.
                if (!TextUtils.isEmpty(obj)) {
                    IconPickerFragment.this.pickerListener.search(obj,
                            new IconPickerResult() {
                                @Override
                                public void onStart(List iconList) {

                                }

                                @Override
                                public void onComplete(List list) {
                                    // A null or empty result shows the no-result text and hides
                                    // the grid; the grid comes back only when the text is changed
                                    // again.
                                    if (list != null && list.size() > 0) {
                                        emptyResultText.setVisibility(View.GONE);
                                        updateSearchResults(list);
                                    } else {
                                        emptyResultText.setVisibility(View.VISIBLE);
                                        searchResultContainer.setVisibility(View.GONE);
                                    }
                                }
                            });
                }
                return false;
            }
        });
    }

    /**
     * Creates the grid adapter only on the first result set and reuses it afterwards, so later
     * searches just swap its data.
     */
    public final void updateSearchResults(List list) {
        if (searchAdapter == null) {
            searchAdapter = new IconAdapter2(new ArrayList<IconItemBean>(), getContext(), new ItemClickListener() {
                @Override
                public void onItemClick(View view, int i) {
                    IconPickerFragment.this.dismissDelayed();
                    // The item is read from the adapter at click time, so it always comes from the
                    // latest data passed to setData.
                    IconPickerFragment.this.pickerListener.onIconSelected(searchAdapter.getItem(i));
                }
            });
            // Eight spans in vertical orientation (1) give an eight-column grid of results.
            searchResultList.setLayoutManager(new StaggeredGridLayoutManager(8, 1));
            searchResultList.setAdapter(searchAdapter);
        }
        this.searchAdapter.setData(list);
    }


    
    @Override
    public void initViews(){

        searchResultContainer = findViewById(R.id.search_result_icon);
        this.searchHintText = (TextView) findViewById(R.id.process_search);
        this.emptyTitleText = (TextView) findViewById(R.id.icon_title);
        this.clearSearchText = (TextView) findViewById(R.id.clear_search);
        this.emptyResultText = (TextView) findViewById(R.id.empty_result);
        this.searchInput = (EditText) findViewById(R.id.user_name);
        this.classList = (RecyclerView) findViewById(R.id.icon_class_list);
        this.classViewPager = (ViewPager) findViewById(R.id.viewpager);
        this.searchResultList = (RecyclerView) findViewById(R.id.search_result_list);

        this.loadingIcon = (ImageView) findViewById(R.id.loading);
        // Search results start hidden until text is typed.
        this.searchResultContainer.setVisibility(View.GONE);
        this.emptyTitleText.setText(getContext().getString(R.string.label_choose_icon));
        this.clearSearchText.setText(getContext().getString(R.string.remove_icon));

        // Clicking class i selects it in the strip and turns the pager to page i; this works
        // because the strip and pager are built from the same list in the same order.
        this.classAdapter = new IconAdapter(new ArrayList<IconClassBean>(), getContext(), new ItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                IconPickerFragment.this.classAdapter.selectItem(i);
                IconPickerFragment.this.classViewPager.setCurrentItem(i);
            }
        });
        // One span in horizontal orientation (0) makes the classes a single scrolling row.
        this.classList.setLayoutManager(new StaggeredGridLayoutManager(1, 0));
        this.classList.setAdapter(this.classAdapter);
        this.classViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageScrolled(int i, float f, int i2) {
            }

            @Override
            public void onPageSelected(int i) {
                // The reverse link: a swipe to page i highlights class i and scrolls the strip so
                // it is visible.
                IconPickerFragment.this.classAdapter.selectItem(i);
                IconPickerFragment.this.classList.scrollToPosition(i);
            }
        });
        this.loadingIcon.setVisibility(View.VISIBLE);
        this.loadingIcon.startAnimation(this.loadingAnimation);
        // Loaded classes are delivered through onStart; onComplete is left empty for this request.
        this.pickerListener.loadIcons(new IconPickerResult() {
            @Override
            public void onComplete(List list) {

            }

            @Override
            public void onStart(List list) {
                // The spinner stops even when the list is null or empty, in which case no adapter
                // is set and the strip and pager stay empty.
                IconPickerFragment.this.loadingIcon.clearAnimation();
                IconPickerFragment.this.loadingIcon.setVisibility(View.GONE);
                if (list != null && list.size() > 0) {
                    ((IconClassBean) list.get(0)).setSelected(true);
                    IconPickerFragment.this.classAdapter.setData(list);
                    IconPickerFragment.this.classViewPager.setAdapter(new IconPagerAdapter(list, IconPickerFragment.this.getContext(), new IconSelectionListener() {
                        @Override
                        public void onSelected(IconItemBean iconItemBean) {
                            IconPickerFragment.this.dismissDelayed();
                            IconPickerFragment.this.pickerListener.onIconSelected(iconItemBean);
                        }
                    }));
                }
            }
        });
    }

    /**
     * Implemented by the host; search and loadIcons answer through the IconPickerResult they are
     * given, and onIconSelected receives either a real icon or the id -1 item.
     */
    public interface IconPickerCallback {
        void search(String str, IconPickerResult iconPickerResult);

        void onIconSelected(IconItemBean iconItemBean);

        void loadIcons(IconPickerResult iconPickerResult);
    }

    /**
     * In this class onStart carries the loaded classes and onComplete carries search results; the
     * other method of each callback is left empty.
     */
    public interface IconPickerResult {
        void onStart(List categoryList);
        void onComplete(List categoryList);
    }



}
