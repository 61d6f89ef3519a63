/*
 * Generic tree node that wraps a LayoutItemType content and keeps a parent link, a child list and
 * expand, lock and selection flags. addChild builds the links that getHeight later walks upward.
 */
package com.quarator.bykSellApp.view.seltreeview;

import java.util.ArrayList;
import java.util.List;

/**
 * Program Name: TreeNode
 * <p>
 * Description: 树节点,内容为 Dir/File 等实现了 LayoutItemType 的对象
 */
public class TreeNode<T extends LayoutItemType> {
    private T content;
    /**
     * Set only by addChild on the new parent; null means root, which getHeight counts as level 0.
     */
    private TreeNode parent;
    private List<TreeNode> childList;
    private boolean isExpand;   //是否展开
    private boolean isLocked;   //锁定后不能展开收起
    private boolean isSel;      //是否选中

    public TreeNode(T content) {
        this.content = content;
        this.childList = new ArrayList<>();
    }

    public T getContent() {
        return content;
    }

    public List<TreeNode> getChildList() {
        return childList;
    }

    /**
     * 层级:根节点为0,每下一级加1
     */
    public int getHeight() {
        // Recurses up the parent chain, e.g. root returns 0, its child 1 and a grandchild 2.
        return parent == null ? 0 : parent.getHeight() + 1;
    }

    //添加子节点
    public TreeNode addChild(TreeNode node) {
        childList.add(node);
        node.parent = this;
        // Returns this, not the child, so several addChild calls can be chained onto the same
        // parent.
        return this;
    }

    public boolean isLeaf() {
        return childList.size() == 0;
    }

    public boolean isExpand() {
        return isExpand;
    }

    //展开/收起切换,返回切换后的状态
    public boolean toggle() {
        // Flips the flag without consulting isLocked; the lock only matters where a caller checks
        // it.
        isExpand = !isExpand;
        return isExpand;
    }

    public boolean isLocked() {
        return isLocked;
    }

    public void setLocked(boolean locked) {
        isLocked = locked;
    }

    public boolean isSel() {
        return isSel;
    }

    public void setSel(boolean sel) {
        isSel = sel;
    }
}
