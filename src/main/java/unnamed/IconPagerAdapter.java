/*
 * Shows one page per icon class: each page is inflated, and its RecyclerView gets an IconAdapter2
 * grid of that class's contents, whose clicks pass the chosen item to the listener. The views list
 * is kept parallel to the pages by position, holding each live page's tv view and null once the
 * page is destroyed.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;

import com.caldedex.data.bean.IconClassBean;

import java.util.ArrayList;
import java.util.List;

// 图标分类的PagerAdapter
public class IconPagerAdapter extends PagerAdapter {
    public List<IconClassBean> classes;
    public Context context;
    public List<View> views;
    public IconSelectionListener listener;

    // 构造函数
    public IconPagerAdapter(List<IconClassBean> classes, Context context, IconSelectionListener listener) {
        this.classes = classes;
        this.context = context;
        // The list is pre-filled with one null per class so that views.set(position, ...) works;
        // set on a shorter list throws IndexOutOfBoundsException.
        views = new ArrayList<>();
        for (int i = 0; i < classes.size(); i++) {
            views.add(null);
        }
        this.listener = listener;
    }

    // 绑定图标数据到RecyclerView上
    public final void bindClass(IconClassBean bean, View title, int position) {
        RecyclerView recyclerView = title.findViewById(R.id.recyclerview);
        IconAdapter2 adapter = new IconAdapter2(bean.getContents(), context, new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (listener != null) {
                    // This position is the clicked item's index within bean.getContents(). It
                    // shadows the page position passed to bindClass.
                    listener.onIconSelected(bean.getContents().get(position));
                }
            }
        });
        recyclerView.setAdapter(adapter);


        // Eight vertical columns; with 20 icons, items fill three rows of 8, 8 and 4.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(8, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
    }

    // 判断是否为视图条目
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    // 实例化条目
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater layoutInflater = LayoutInflater.from(container.getContext());
        View title = layoutInflater.inflate(R.layout.viewpage2, container, false);
        container.addView(title);
        IconClassBean bean = classes.get(position);
        bindClass(bean, title, position);
        View tv = title.findViewById(R.id.tv);
        views.set(position, tv);
        return title;
    }

    // 返回条目的位置状态
    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged destroy and re-instantiate every page, so pages
        // rebind to the current classes.
        return POSITION_NONE;
    }

    // 获取条目数量
    @Override
    public int getCount() {
        return classes != null ? classes.size() : 0;
    }

    // 销毁条目
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // Clears the slot so the list only holds views of pages still attached.
        views.set(position, null);
    }
}
