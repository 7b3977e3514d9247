package pro.caldedex.androidapp.adapter.tree;

import com.caldedex.data.bean.interfaces.Tree;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the folder or tag tree: its bean, depth, children, parent link and the open and
 * selected flags.
 */
public class TreeData<T extends Tree> extends LevelData<T> {

    private ArrayList<TreeData<T>> list;
    private TreeData<T> parentData;
    // fields as well as getters: the Kotlin callers write treeData.expand / treeData.selected
    public boolean expand = false;
    public boolean selected = false;

    public TreeData(T data, int level) {
        super(data, level);
    }

    public ArrayList<TreeData<T>> getList() {
        return list;
    }

    public void setList(ArrayList<TreeData<T>> list) {
        this.list = list;
    }

    public TreeData<T> getParentData() {
        return parentData;
    }

    public void setParentData(TreeData<T> parentData) {
        this.parentData = parentData;
    }

    /**
     * The node's name with its ancestors' names before it, joined by "/": C under B under A gives
     * "A/B/C".
     */
    public String getFullName() {
        String name = getData().getName();
        return parentData == null ? name : parentData.getFullName() + "/" + name;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * A node without children.
     */
    public boolean isLeaf() {
        return list == null || list.isEmpty();
    }

    /**
     * The list that holds the node at this path: the top list for a one-index path, else the
     * children of the node the path's other indexes lead to.
     */
    private static List siblingsOf(List datas, int[] positions) {
        List siblings = datas;
        for (int i = 0; i < positions.length - 1; i++) {
            siblings = ((TreeData) siblings.get(positions[i])).getList();
        }
        return siblings;
    }

    /**
     * Removes the node at the path, with its children.
     */
    public static void deleteByPositions(List datas, int[] positions) {
        siblingsOf(datas, positions).remove(positions[positions.length - 1]);
    }

    /**
     * Exchanges the nodes at the two paths, each taking the other's place and parent.
     */
    public static <T extends Tree> void swapByPositions(List<TreeData<T>> datas, int[] positions1, int[] positions2) {
        List<TreeData<T>> siblings1 = siblingsOf(datas, positions1);
        List<TreeData<T>> siblings2 = siblingsOf(datas, positions2);
        int index1 = positions1[positions1.length - 1];
        int index2 = positions2[positions2.length - 1];
        TreeData<T> data1 = siblings1.get(index1);
        TreeData<T> data2 = siblings2.get(index2);
        siblings1.set(index1, data2);
        siblings2.set(index2, data1);
        TreeData<T> parent1 = data1.getParentData();
        data1.setParentData(data2.getParentData());
        data2.setParentData(parent1);
    }
}
