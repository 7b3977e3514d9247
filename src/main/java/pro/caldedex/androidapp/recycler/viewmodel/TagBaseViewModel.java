/*
 * Common base for tag rows. It adds an int tag state on top of GroupTreeState and names four of
 * its values. Subclasses report their own row type to the TypeFactory.
 */
package pro.caldedex.androidapp.recycler.viewmodel;

import com.caldedex.framework.recycler.TypeFactory;
import com.caldedex.framework.recycler.Vistable;

import pro.caldedex.androidapp.adapter.tree.GroupTreeState;

public class TagBaseViewModel extends GroupTreeState implements Vistable {

    /**
     * Named states for tagType. The field is a plain int with no checks, so other values are also
     * accepted, such as the -2 set by TagHeaderViewModel.
     */
    public static final int DEFAULT = 0;
    public static final int NEW_SELECTED = 1;
    public static final int EXSIT = 2;
    public static final int ADD = 3;

    public int getTagType() {
        return tagType;
    }

    public void setTagType(int tagType) {
        this.tagType = tagType;
    }

    /**
     * Public and also reachable through the getter and setter; every new instance starts at
     * DEFAULT (0).
     */
    public int tagType = DEFAULT;

    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}
