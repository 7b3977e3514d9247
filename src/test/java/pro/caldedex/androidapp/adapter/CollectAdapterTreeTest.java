/*
 * Builds a CollectAdapter over a folder tree from TreeDataUtil. It checks three things under
 * expand, collapse, drag (notifyItemDrag) and drop (updateData): the flat row list, each row's
 * path of child indices into the tree, and the tree itself. Helpers read the rows by name, and
 * print the top level with each folder's direct children in parentheses. Unless a test rebuilds,
 * it starts from the open folder A with A1 and A2, followed by B.
 */
package pro.caldedex.androidapp.adapter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.caldedex.data.bean.GroupWithSearchEngine;
import com.caldedex.data.entity.GroupBean;
import com.caldedex.framework.recycler.Vistable;
import com.caldedex.framework.recycler.VistableOnclickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pro.caldedex.androidapp.adapter.tree.TreeData;
import pro.caldedex.androidapp.recycler.viewmodel.CollectGroupTitleViewModel;
import pro.caldedex.androidapp.recycler.viewmodel.CollectGroupViewModel;
import pro.caldedex.androidapp.utils.TreeDataUtil;

/** The folder list's tree rules: rows shown for open folders, expand/collapse, and moves by drag. */
@RunWith(RobolectricTestRunner.class)
public class CollectAdapterTreeTest {

    private CollectAdapter adapter;
    private List<TreeData<GroupWithSearchEngine>> tree;

    /**
     * Each folder's name equals its id. An empty parent id marks a top-level folder, matching the
     * empty root passed to buildTreeDataByRecursive; open sets the saved expand flag.
     */
    private static GroupWithSearchEngine folder(String id, String parent, boolean open) {
        GroupBean group = new GroupBean();
        group.setGroupId(id);
        group.setGroupName(id);
        group.setParentGroupId(parent);
        group.setExpand(open);
        return new GroupWithSearchEngine(group);
    }

    // A (open) with A1, A2; B
    @Before
    public void setUp() {
        build(folder("A", "", true), folder("A1", "A", false), folder("A2", "A", false), folder("B", "", false));
    }

    private void build(GroupWithSearchEngine... folders) {
        // The adapter is handed this same mutable list, and the tests read it after moves, so
        // changes the adapter makes show up here.
        adapter = new CollectAdapter(new ArrayList<Vistable>(), RuntimeEnvironment.getApplication());
        tree = new ArrayList<>(TreeDataUtil.INSTANCE.buildTreeDataByRecursive(Arrays.asList(folders), ""));
        adapter.init(tree, new VistableOnclickListener() { });
    }

    /**
     * Every row is cast to CollectGroupViewModel, so this only works on an adapter without a title
     * row.
     */
    private String rows() {
        StringBuilder names = new StringBuilder();
        for (Vistable row : adapter.getData()) {
            names.append(((CollectGroupViewModel) row).name.get()).append(' ');
        }
        return names.toString().trim();
    }

    @Test
    public void initShowsTheOpenFoldersChildrenWithTheirPaths() {
        assertEquals("A A1 A2 B", rows());
        // A path lists the child index at each depth. A2 at row 2 is child 1 of top-level node 0,
        // giving {0, 1}. B at row 3 is top-level node 1, giving {1}.
        assertArrayEquals(new int[]{0, 1}, adapter.getPositions(2));
        assertArrayEquals(new int[]{1}, adapter.getPositions(3));
        assertEquals("A2", adapter.getData(2).getData().getName());
        assertEquals(1, adapter.getData(2).getLevel());
    }

    @Test
    public void collapseAndExpandHideAndShowTheChildrenAndKeepTheFlags() {
        // Collapsing A removes the A1 and A2 rows. It clears the expand flag on both the tree node
        // and the group bean, and B at row 1 keeps the path {1}.
        adapter.expandViewOnClick(0);
        assertEquals("A B", rows());
        assertFalse(tree.get(0).isExpand());
        assertFalse(tree.get(0).getData().group.isExpand());
        assertArrayEquals(new int[]{1}, adapter.getPositions(1));

        adapter.expandViewOnClick(1); // B has no children: nothing happens
        assertEquals("A B", rows());

        // Expanding again restores both rows and sets the group's flag back to true.
        adapter.expandViewOnClick(0);
        assertEquals("A A1 A2 B", rows());
        assertTrue(tree.get(0).getData().group.isExpand());
        assertTrue(adapter.isExpand(0));
    }

    @Test
    public void dragBetweenSiblingsSwapsTheFoldersInTheTree() {
        // Dragging A1 onto A2 swaps them in the rows and in A's child list, and getData follows
        // the new order.
        adapter.notifyItemDrag(1, 2);
        assertEquals("A A2 A1 B", rows());
        assertEquals("A2", tree.get(0).getList().get(0).getData().getName());
        assertEquals("A2", adapter.getData(1).getData().getName());
        assertEquals("A1", adapter.getData(2).getData().getName());
    }

    /**
     * Prints only one level of children. setLength drops the trailing space before the closing
     * parenthesis.
     */
    private String treeNames() {
        StringBuilder names = new StringBuilder();
        for (TreeData<GroupWithSearchEngine> node : tree) {
            names.append(node.getData().getName());
            if (node.getList() != null && !node.getList().isEmpty()) {
                names.append('(');
                for (TreeData<GroupWithSearchEngine> child : node.getList()) {
                    names.append(child.getData().getName()).append(' ');
                }
                names.setLength(names.length() - 1);
                names.append(')');
            }
            names.append(' ');
        }
        return names.toString().trim();
    }

    @Test
    public void dragAcrossLevelsPutsTheFolderWhereTheRowShowsIt() {
        // B dragged up onto A2: it joins A, before A2
        adapter.notifyItemDrag(3, 2);
        // B is inserted at level 1 before A2. This leaves one top-level node, A, with three
        // children.
        assertEquals("A A1 B A2", rows());
        assertEquals("A(A1 B A2)", treeNames());
        assertEquals("B", adapter.getData(2).getData().getName());
        assertEquals(1, tree.get(0).getList().get(1).getLevel());

        // Under the list's title row, as the Collect tab shows the folders, the same drag does the same.
        setUp();
        adapter = new CollectAdapter(new ArrayList<Vistable>(Arrays.asList(new CollectGroupTitleViewModel())), RuntimeEnvironment.getApplication());
        adapter.init(tree, new VistableOnclickListener() { });
        adapter.notifyItemDrag(4, 3);
        assertEquals("A(A1 B A2)", treeNames());
        assertEquals("B", adapter.getData(2).getData().getName());
    }

    @Test
    public void dragDownAcrossLevelsThenDropSavesTheOrderTheRowsShow() {
        // A1 dragged down past A2 and then past B, dropped at the top level: it leaves A and follows B
        adapter.notifyItemDrag(1, 2);
        adapter.notifyItemDrag(2, 3);
        // Dragging alone reorders the rows. The drop that follows, at row 3 and level 0, is what
        // the tree and the saved list are checked after.
        assertEquals("A A2 B A1", rows());
        assertEquals("A1", adapter.getData(3).getData().getName());
        assertEquals("B", adapter.getData(2).getData().getName());

        adapter.updateData(3, 0);
        assertEquals("A(A2) B A1", treeNames());
        assertEquals(0, tree.get(2).getLevel());
        // In the saved beans, A1 comes third. It has index 3, the row it ended on, and an empty
        // parent id for the top level.
        List<GroupBean> saved = adapter.getToGroupList();
        assertEquals("A1", saved.get(2).getGroupName());
        assertEquals(3, saved.get(2).getIndex());
        assertEquals("", saved.get(2).getParentGroupId());
    }

    @Test
    public void dragDownOntoAnOpenFolderNestsItAsTheFirstChild() {
        // P above the open A: dragged down onto A it becomes A's first child
        build(folder("P", "", false), folder("A", "", true), folder("A1", "A", false), folder("B", "", false));

        // P at row 0, dragged onto the open A, becomes A's first child. A moves to the top row,
        // and the paths renumber to {0}, {0, 0} and {0, 1}.
        adapter.notifyItemDrag(0, 1);
        assertEquals("A P A1 B", rows());
        assertEquals("A(P A1) B", treeNames());
        assertArrayEquals(new int[]{0}, adapter.getPositions(0));
        assertArrayEquals(new int[]{0, 0}, adapter.getPositions(1));
        assertArrayEquals(new int[]{0, 1}, adapter.getPositions(2));
        assertEquals("B", adapter.getData(3).getData().getName());

        // Dropping at row 1 and level 1 keeps the nesting, and the first saved bean records A as
        // its parent.
        adapter.updateData(1, 1);
        assertEquals("A(P A1) B", treeNames());
        assertEquals("A", adapter.getToGroupList().get(0).getParentGroupId());

        // A closed folder below keeps its children's paths off the rows that follow it.
        build(folder("P", "", false), folder("A", "", true), folder("A1", "A", false), folder("B", "", false),
                folder("B1", "B", false), folder("C", "", false));
        // B is closed, so B1 has no row. C lands at row 4, and its path still names it as
        // top-level node 2.
        adapter.notifyItemDrag(0, 1);
        assertEquals("A P A1 B C", rows());
        assertEquals("C", adapter.getData(4).getData().getName());
        assertArrayEquals(new int[]{2}, adapter.getPositions(4));
    }

    @Test
    public void dragDownOntoAnOpenFolderWithoutChildrenNestsItThere() {
        // E is saved open but has no subfolders yet: P dragged down onto it stays in the tree
        build(folder("P", "", false), folder("E", "", true), folder("B", "", false));

        // E's child list is empty, but because E is open, the drag still places P under it.
        adapter.notifyItemDrag(0, 1);
        assertEquals("E(P) B", treeNames());
    }

    @Test
    public void dropAtADeeperLevelReparentsTheFolderAndRenumbersTheRows() {
        // B (last row, top level) dropped one level in: it follows A2 inside A
        adapter.updateData(3, 1);
        assertEquals(3, tree.get(0).getList().size());
        assertEquals("B", tree.get(0).getList().get(2).getData().getName());
        assertEquals(1, tree.size());
        assertArrayEquals(new int[]{0, 2}, adapter.getPositions(3));
        assertEquals("B", adapter.getData(3).getData().getName());
        assertEquals("A", adapter.getToGroupList().get(0).getParentGroupId());
    }
}
