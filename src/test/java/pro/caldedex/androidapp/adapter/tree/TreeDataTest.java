/*
 * Builds a five-folder tree through TreeDataUtil from flat parent ids and checks the TreeData
 * nodes it returns: their depth, parent links, leaf and expand flags, and the selection of one
 * named folder. Each test starts from a fresh tree from folders(), so moves and deletes in one
 * test do not leak into the next. A position is an int array holding an index for each depth, from
 * the top list down. swapByPositions and deleteByPositions change the passed list and the nodes'
 * child lists in place, since the tests keep earlier node references and see the change through
 * them.
 */
package pro.caldedex.androidapp.adapter.tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.caldedex.data.bean.interfaces.Tree;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import pro.caldedex.androidapp.utils.TreeDataUtil;

/** Folder trees as the drag tree adapters hold them: built from parent ids, moved and deleted by row paths. */
public class TreeDataTest {

    /**
     * A minimal Tree whose name is its id; only the expanded flag can change after construction.
     */
    static final class Folder implements Tree {
        final String id, parent;
        boolean expanded;

        Folder(String id, String parent, boolean expanded) {
            this.id = id;
            this.parent = parent;
            this.expanded = expanded;
        }

        @Override public String getNodeId() { return id; }
        @Override public String getParentNodeId() { return parent; }
        @Override public String getName() { return id; }
        @Override public boolean isExpanded() { return expanded; }
        @Override public void setExpanded(boolean expanded) { this.expanded = expanded; }
    }

    // A(A1, A2(A2a)), B
    private List<TreeData<Folder>> folders() {
        // Top-level folders have the empty string as parent, only A starts expanded, and "A2" is
        // the id the tests expect to come back selected.
        return TreeDataUtil.INSTANCE.buildTreeDataByRecursive(Arrays.asList(
                new Folder("A", "", true), new Folder("A1", "A", false), new Folder("A2", "A", false),
                new Folder("A2a", "A2", false), new Folder("B", "", false)), "A2");
    }

    @Test
    public void buildsLevelsParentsLeavesAndFlagsFromTheFolders() {
        List<TreeData<Folder>> top = folders();
        assertEquals(2, top.size());
        // Children keep input order, so A's child at index 1 is A2.
        TreeData<Folder> a = top.get(0), a2 = a.getList().get(1);
        assertTrue(a.isExpand());
        assertFalse(a.isLeaf());
        assertTrue(top.get(1).isLeaf());
        // Levels count from 0 at the top: A is 0, A2 is 1, and A2a, A2's first child, is 2.
        assertEquals(2, a2.getList().get(0).getLevel());
        assertSame(a, a2.getParentData());
        // A top-level node gets a null parent, not a node standing for the empty parent id.
        assertNull(a.getParentData());
        // Selection marks only the node whose id was passed, not its ancestors.
        assertTrue(a2.isSelected());
        assertFalse(a.isSelected());
    }

    @Test
    public void swapByPositionsMovesSiblingsAndFoldersAcrossParents() {
        List<TreeData<Folder>> top = folders();
        TreeData<Folder> a = top.get(0);
        // {0, 0} is A1 and {0, 1} is A2, so this swaps two siblings under A.
        TreeData.swapByPositions(top, new int[]{0, 0}, new int[]{0, 1});
        assertEquals("A2", a.getList().get(0).getData().getNodeId());
        assertEquals("A1", a.getList().get(1).getData().getNodeId());

        // A2a (under A2, now at {0,0}) trades places with the top-level B
        TreeData<Folder> a2a = a.getList().get(0).getList().get(0), b = top.get(1);
        // {0, 0, 0} walks A, then A2 (moved to index 0 by the first swap), then A2a; {1} is B at
        // the top level.
        TreeData.swapByPositions(top, new int[]{0, 0, 0}, new int[]{1});
        assertSame(b, a.getList().get(0).getList().get(0));
        assertSame(a2a, top.get(1));
        // A swap across depths also rewrites the parent links, so A2a becomes top level and B
        // takes A2 as its parent.
        assertNull(a2a.getParentData());
        assertSame(a.getList().get(0), b.getParentData());
    }

    @Test
    public void deleteByPositionsRemovesTheFolderWithItsChildren() {
        List<TreeData<Folder>> top = folders();
        // {0, 1} is A2, which takes A2a with it and leaves A with only A1.
        TreeData.deleteByPositions(top, new int[]{0, 1});
        assertEquals(1, top.get(0).getList().size());
        assertEquals("A1", top.get(0).getList().get(0).getData().getNodeId());
        // Deleting top index 0 removes A with its remaining child, and B shifts down to index 0.
        TreeData.deleteByPositions(top, new int[]{0});
        assertEquals("B", top.get(0).getData().getNodeId());
        assertEquals(1, top.size());
    }
}
