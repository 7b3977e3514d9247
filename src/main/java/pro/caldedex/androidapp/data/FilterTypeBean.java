/*
 * Builds the list of engine type entries for a type filter that allows several selections,
 * together with a mark-colour list and the unread-only and archive flags. The list starts from
 * ConstantsKt.mapFiltersToEngineTypeBeans. The two-argument constructor then marks entries as
 * selected by parsing a comma-separated filter string, and selects id -1 when nothing else ends up
 * selected. findByTypeId appends a new unselected entry for any id not yet in the list, so
 * selecting an id never finds nothing.
 */
package pro.caldedex.androidapp.data;

import android.text.TextUtils;

import com.caldedex.data.bean.EngineTypeBean;

import java.util.ArrayList;
import java.util.List;

import pro.caldedex.androidapp.constants.Consts;

/**
 * 类型过滤 非互斥bean
 */
public class FilterTypeBean implements Consts{

    private List<EngineTypeBean> typeBeanList;
    //已选标注颜色
    private ArrayList<Integer> markColorList;
    //是否只看未读
    private boolean unreadOnly;
    //是否归档
    private boolean archive;

    /**
     * Makes no selection of its own; the entries keep whatever selection state they come with.
     */
    public FilterTypeBean() {
        initTypeList();
        this.archive = false;
        this.unreadOnly = false;
    }

    public FilterTypeBean(String filtersStr, int markConditionType) {
        initTypeList();
        // A null or empty filter string selects only id -1.
        if (TextUtils.isEmpty(filtersStr)) {
            EngineTypeBean bean = findByTypeId(-1);
            bean.setSelected(true);
        } else {
            // Token 0 selects according to markConditionType below, token 1 selects id 1, and any
            // of 2, 3, 4, 5, 6 or 8 collapses into id 8. Other tokens, such as 7, are ignored.
            final boolean selectBook = containsTypeToken(filtersStr, 0);
            final boolean selectReview = containsTypeToken(filtersStr, 1);
            final boolean selectOther = containsTypeToken(filtersStr, 2)
                    || containsTypeToken(filtersStr, 3)
                    || containsTypeToken(filtersStr, 4)
                    || containsTypeToken(filtersStr, 5)
                    || containsTypeToken(filtersStr, 6)
                    || containsTypeToken(filtersStr, 8);
            //书籍
            if (selectBook) {
                // markConditionType 0 selects ids 7 and 0, 1 selects only 7, and any other value
                // selects only 0. For example, "0,2" with type 1 selects ids 7 and 8.
                if (markConditionType == 0) {
                    EngineTypeBean b1 = findByTypeId(7);
                    b1.setSelected(true);
                    EngineTypeBean b2 = findByTypeId(0);
                    b2.setSelected(true);
                } else if (markConditionType == 1) {
                    EngineTypeBean bean = findByTypeId(7);
                    bean.setSelected(true);
                } else {
                    EngineTypeBean bean = findByTypeId(0);
                    bean.setSelected(true);
                }
            }
            if (selectReview) {
                EngineTypeBean bean = findByTypeId(1);
                bean.setSelected(true);
            }
            if (selectOther) {
                EngineTypeBean bean = findByTypeId(8);
                bean.setSelected(true);
            }
            if (!hasAnySelected()) {
                EngineTypeBean bean = findByTypeId(-1);
                bean.setSelected(true);
            }
        }
    }

    /**
     * Splits on commas and compares each trimmed piece with the decimal form of target, so " 1"
     * matches 1 while "10" or "1a" does not.
     */
    private static boolean containsTypeToken(String typeString, int target) {
        String targetStr = String.valueOf(target);
        for (String item : typeString.split(",")) {
            if (targetStr.equals(item.trim())) {
                return true;
            }
        }
        return false;
    }

    public ArrayList<Integer> getMarkColorList() {
        return markColorList;
    }

    public List<EngineTypeBean> getTypeBeanList() {
        return typeBeanList;
    }

    public boolean isArchive() {
        return archive;
    }

    public boolean isUnreadOnly() {
        return unreadOnly;
    }

    /**
     * Returns the first entry with that id. If none exists, a new unselected entry is added to the
     * end of typeBeanList, which can therefore grow past the mapped defaults.
     */
    private EngineTypeBean findByTypeId(int typeId) {
        for (EngineTypeBean bean : typeBeanList) {
            if (bean.getTypeId() == typeId) {
                return bean;
            }
        }
        EngineTypeBean bean = new EngineTypeBean(typeId, false);
        typeBeanList.add(bean);
        return bean;
    }

    private boolean hasAnySelected() {
        for (EngineTypeBean bean : typeBeanList) {
            if (bean.isSelected()) {
                return true;
            }
        }
        return false;
    }

    public void setArchive(boolean archive) {
        this.archive = archive;
    }

    public void setMarkColorList(ArrayList<Integer> markColorList) {
        this.markColorList = markColorList;
    }

    public void setTypeBeanList(List<EngineTypeBean> typeBeanList) {
        this.typeBeanList = typeBeanList;
    }

    public void setUnreadOnly(boolean unreadOnly) {
        this.unreadOnly = unreadOnly;
    }

    /**
     * Replaces both lists with new ones, so each constructor starts from an empty mark-colour list
     * and a new list holding the mapped entries.
     */
    private void initTypeList() {
        typeBeanList = new ArrayList<>();
        markColorList = new ArrayList<>();
        typeBeanList.addAll(ConstantsKt.mapFiltersToEngineTypeBeans());
    }
}
