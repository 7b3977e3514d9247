/*
 * Bundles the full filter state: a list-style choice kept in step with a simple flag, plus a time
 * filter created with time type 1 and a default type filter.
 */
package pro.caldedex.androidapp.data;

/**
 * 过滤器全量参数vo
 */
public class FilterAllBean {
    //是否为简洁样式
    private boolean simpleType = false;
    private Integer listStyle;

    private FilterTimeBean timeBean = new FilterTimeBean(1);
    private FilterTypeBean typeBean = new FilterTypeBean();

    public FilterAllBean() {
        simpleType = false;
    }

    public Integer getListStyle() {
        return listStyle;
    }

    public FilterTimeBean getTimeBean() {
        return timeBean;
    }

    public FilterTypeBean getTypeBean() {
        return typeBean;
    }

    public boolean isSimpleType() {
        return simpleType;
    }

    /**
     * A null listStyle falls back to the simple flag, giving 2 when it is true and 1 when it is
     * false. The values 0, 1 and 2 pass through unchanged, and any other value, such as 5, yields
     * 0.
     */
    public int resolvedListStyle() {
        if (listStyle == null) return simpleType ? 2 : 1;
        int style = listStyle;
        if (style == 0 || style == 1 || style == 2) {
            return style;
        }
        return 0;
    }

    /**
     * A non-null style also sets simpleType, true only for 2. Null leaves simpleType as it was.
     */
    public void setListStyle(Integer listStyle) {
        this.listStyle = listStyle;
        if (listStyle != null) {
            simpleType = listStyle == 2;
        }
    }

    public void setSimpleType(boolean simpleType) {
        this.simpleType = simpleType;
    }

    public void setTimeBean(FilterTimeBean timeBean) {
        this.timeBean = timeBean;
    }

    public void setTypeBean(FilterTypeBean typeBean) {
        this.typeBean = typeBean;
    }
}
