/*
 * Pages through icon categories in a ViewPager. Each page inflates view_icon_class and fills its
 * RecyclerView with that category's icons in a vertical staggered grid of 8 spans. Tapping an icon
 * passes the matching IconItemBean to the IconSelectCallBack. mViews has one slot per category: it
 * holds the page's lytRoot while the page exists and null after destroyItem.
 */
package pro.caldedex.androidapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;

import com.caldedex.data.bean.IconClassBean;
import com.yanzhenjie.recyclerview.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.callback.IconSelectCallBack;

public class IconClassPagerAdapter extends PagerAdapter {


    private List<IconClassBean> data;

    private Context context;

    private IconSelectCallBack callBack;

    /**
     * 数据中存储了当前position对应的ViewGroup的引用（mViews.get(position)).
     * （1）当前选中的ViewGroup  (2)当前选中左边位置的ViewGroup （3)当前选中右边位置的ViewGroup
     */
    private List<View> mViews;

    /**
     * mViews gets one null slot per item here and is never resized, so data must be non-null and
     * positions must stay below its starting size, or mViews.set throws.
     */
    public IconClassPagerAdapter(List<IconClassBean> data, Context context, IconSelectCallBack callBack) {
        this.data = data;
        this.context = context;
        mViews = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            mViews.add(null);
        }
        this.callBack = callBack;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View viewGroup = LayoutInflater.from(container.getContext()).inflate(R.layout.view_icon_class, container, false);
        // PagerAdapter requires the page to be added to the container here. The same view is
        // returned as the key that isViewFromObject compares.
        container.addView(viewGroup);
        bindData(data.get(position), viewGroup, position);
        View lytRoot = viewGroup.findViewById(R.id.lytRoot);
        mViews.set(position, lytRoot);
        return viewGroup;
    }


    /**
     * 给item View填充数据
     *
     * @param model
     * @param parentView
     * @param position
     */
    private void bindData(IconClassBean model, View parentView, final int position) {

        RecyclerView rvIcon = parentView.findViewById(R.id.rvIcon);
        // Inside the listener, position is the icon's index in this category's contents list. It
        // hides the page position parameter of bindData.
        IconContentAdapter contentAdapter = new IconContentAdapter(model.getContents(), context, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (callBack != null) {
                    callBack.selectIcon(model.getContents().get(position));
                }
            }
        });
        // Every page gets its own IconContentAdapter, built over that category's contents.
        rvIcon.setAdapter(contentAdapter);
        //2：创建布局进行展示
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(8,

                StaggeredGridLayoutManager.VERTICAL);
        // 8 spans in the vertical direction.
        rvIcon.setLayoutManager(staggeredGridLayoutManager);

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // Clears the slot so mViews does not keep a reference to a page that has been removed.
        mViews.set(position, null);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    @Override
    public int getCount() {
        if (data != null) {
            return data.size();
        }
        return 0;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager treat every page as changed on notifyDataSetChanged,
        // so all pages are destroyed and built again.
        return POSITION_NONE;
    }

}
