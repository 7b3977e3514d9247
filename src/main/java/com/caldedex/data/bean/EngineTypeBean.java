package com.caldedex.data.bean;

import java.io.Serializable;

/**
 * One card type in the type filter (FilterType ids), with its icon and whether it is picked.
 */
public class EngineTypeBean implements Serializable, Cloneable {
    private int typeId;
    private boolean selected;
    private String icon;

    public EngineTypeBean() {
    }

    public EngineTypeBean(int typeId, boolean selected) {
        this.typeId = typeId;
        this.selected = selected;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /** A copy that the filter card edits without touching the stored filter. */
    @Override
    public EngineTypeBean clone() throws CloneNotSupportedException {
        return (EngineTypeBean) super.clone();
    }
}
