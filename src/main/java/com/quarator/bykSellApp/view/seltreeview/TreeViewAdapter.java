/*
 * Shows a tree as a flat RecyclerView list. displayNodes holds the visible nodes in pre-order,
 * with the visible descendants of each expanded node right after it. Each row's view type is its
 * content's layout id, and the same id picks the binder that creates and fills the holder.
 * Clicking a directory name lets the listener consume the click; otherwise the node's subtree is
 * spliced into or out of displayNodes and the matching range change is notified. File rows and the
 * directory buttons forward to OnTreeNodeListener the name and id read from the row's text views.
 * Each row is indented by node height times padding.
 */
package com.quarator.bykSellApp.view.seltreeview;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Program Name: TreeViewAdapter
 * <p>
 * Description: treeview核心Adapter
 */

public class TreeViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Bundle key in a change payload; when it is present, onToggle is reported with the Bundle's
     * boolean.
     */
    private static final String KEY_IS_EXPAND = "IS_EXPAND";
    /**
     * Index i is adapter position i. Keeping a node's visible descendants contiguous after it lets
     * expand and collapse work from index + 1.
     */
    private List<TreeNode> displayNodes;
    /**
     * The order matters: the first binder is used when only one binder exists or when none matches
     * a view type.
     */
    private final List<? extends TreeViewBinder> viewBinders;
    private OnTreeNodeListener onTreeNodeListener;
    /**
     * Pixels of start padding per tree level.
     */
    private int padding = 30;//子级的左边距

    /**
     * Defaults to false. When it stays false, collapsing a parent leaves the expanded flags of its
     * descendants set, so expanding the parent again restores them.
     */
    private boolean toCollapseChild;

    /**
     * A null or empty list gives an empty adapter.
     */
    public TreeViewAdapter(List<TreeNode> treeNodes, List<? extends TreeViewBinder> viewBinders) {
        displayNodes = new ArrayList<>();
        if (treeNodes != null && !treeNodes.isEmpty()) {
            findDisplayNodes(treeNodes);
        }
        this.viewBinders = viewBinders;
    }

    public TreeViewAdapter(List<? extends TreeViewBinder> viewBinders) {
        this(null, viewBinders);
    }

    //找到树节点展示的所有节点
    private void findDisplayNodes(List<TreeNode> nodes) {
        // Pre-order walk. For example, roots R1 (expanded, with children a and b) and R2 give R1,
        // a, b, R2.
        for (TreeNode n : nodes) {
            displayNodes.add(n);

            if (!n.isLeaf() && n.isExpand()) {
                findDisplayNodes(n.getChildList());
            }
        }
    }


    @Override    //获取树节点类型
    public int getItemViewType(int position) {
        // The layout id doubles as the view type, so onCreateViewHolder can inflate it directly.
        return displayNodes.get(position).getContent().getLayoutId();
    }

    @Override    //创建树视图holder
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);

        // With a single binder no matching is needed.
        if (viewBinders.size() == 1) {
            return viewBinders.get(0).provideViewHolder(view);
        }

        for (TreeViewBinder treeViewBinder : viewBinders) {
            if (treeViewBinder.getLayoutId() == viewType) {
                return treeViewBinder.provideViewHolder(view);
            }
        }

        // Used when no binder's layout id equals the view type.
        return viewBinders.get(0).provideViewHolder(view);
    }

    @Override    //数据绑定
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // Only the first payload is examined and it is cast to a Bundle; keys other than
        // KEY_IS_EXPAND are ignored.
        if (payloads != null && !payloads.isEmpty()) {
            Bundle bundle = (Bundle) payloads.get(0);
            for (String key : bundle.keySet()) {
                switch (key) {
                    case KEY_IS_EXPAND:
                        if (onTreeNodeListener != null && holder instanceof DirectoryNodeBinder.ViewHolder) {
                            TextView name = ((DirectoryNodeBinder.ViewHolder) holder).getTvName();
                            TextView id = ((DirectoryNodeBinder.ViewHolder) holder).getClsId();
                            onTreeNodeListener.onToggle(bundle.getBoolean(key), holder, name.getText().toString(), id.getText().toString());
                        }

                        break;
                    default:
                        break;
                }
            }
        }
        // The base implementation calls the two-argument overload, so the row is fully rebound
        // even after onToggle is called.
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //设置树子集多级展示样式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // For example, height 2 and padding 30 give 60 px start padding. From API 17 the
            // padding is relative, so it follows right-to-left layouts.
            holder.itemView.setPaddingRelative(displayNodes.get(position).getHeight() * padding, 3, 3, 3);
        } else {
            holder.itemView.setPadding(displayNodes.get(position).getHeight() * padding, 3, 3, 3);
        }


        if (holder instanceof DirectoryNodeBinder.ViewHolder) {

            DirectoryNodeBinder.ViewHolder dirHoder = (DirectoryNodeBinder.ViewHolder) holder;

            TextView tvName = dirHoder.getTvName();//判断名称TV
            TextView tvAdd = dirHoder.getTvAdd();
            TextView tvUpdataId = dirHoder.getTvUpdataId();
            TextView tvClsId = dirHoder.getClsId();
            HorizontalScrollView scoll = dirHoder.getScrollView();
            LinearLayout ivLina = dirHoder.getIvLina();
            // Unselected rows are also scrolled back to the start, so a recycled row does not keep
            // an earlier horizontal offset.
            if (displayNodes.get(position).isSel()) {
                tvName.setTextColor(Color.parseColor("#2E74EE"));
                tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ivLina.setBackgroundColor(Color.parseColor("#F8F8F8"));
            } else {
                tvName.setTextColor(Color.parseColor("#242424"));
                tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ivLina.setBackgroundColor(Color.parseColor("#ffffff"));
                scoll.fullScroll(View.FOCUS_UP);// 滚动回起始位置
            }
            // The listeners are replaced on every bind. They read the id and name from the text
            // views at click time, so they see whatever the binder last wrote.
            tvAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onTreeNodeListener.onClickAdd(tvClsId.getText().toString(), tvName.getText().toString());
                    scoll.fullScroll(View.FOCUS_UP);// 滚动回起始位置
                }
            });
            tvUpdataId.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    onTreeNodeListener.onClickUpData(tvClsId.getText().toString(), tvName.getText().toString());
                    scoll.fullScroll(View.FOCUS_UP);// 滚动回起始位置
                }
            });
            tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The layout position is used instead of the bind-time position, because rows
                    // inserted or removed above shift positions without rebinding this row.
                    TreeNode treeNode = displayNodes.get(holder.getLayoutPosition());

                    // Guards against double taps: the item's tag holds the last click time, and a
                    // click less than 500 ms after it is ignored. For example, a click at 1000 ms
                    // followed by one at 1300 ms returns early. On the first click the tag is
                    // null, so unboxing it throws and the catch stores the time.
                    try {
                        long lastClickTime = (long) holder.itemView.getTag();
                        long currentClickTime = System.currentTimeMillis();
                        if (currentClickTime - lastClickTime < 500) {
                            return;
                        }
                    } catch (Exception e) { //首次无法强转会抛出异常
                        holder.itemView.setTag(System.currentTimeMillis());
                    }

                    holder.itemView.setTag(System.currentTimeMillis());
                    // A listener returning true consumes the click, and the node is not toggled.
                    if (onTreeNodeListener != null && onTreeNodeListener.onClick(treeNode, holder, tvName.getText().toString(), tvClsId.getText().toString())) {
                        return;
                    }
                    if (treeNode.isLeaf()) {
                        return;
                    }

                    if (treeNode.isLocked()) {
                        return;
                    }

                    boolean isExpand = treeNode.isExpand();
                    // Children start right after the node because visible descendants are
                    // contiguous.
                    int positionStart = displayNodes.indexOf(treeNode) + 1;

                    if (!isExpand) {//当前节点是收起状态，添加下层节点
                        int size = addChildNodes(treeNode, positionStart);

                        notifyItemRangeInserted(positionStart, size);
                    } else {
                        // positionStart stays valid here because only rows after the node are
                        // removed.
                        int size = removeChildNodes(treeNode, true);
                        notifyItemRangeRemoved(positionStart, size);//移除下级节点
                    }
                }
            });
        }


        // File rows get the same highlighting, a select callback and an edit button.
        if (holder instanceof FileNodeBinder.ViewHolder) {
            FileNodeBinder.ViewHolder fileHoder = (FileNodeBinder.ViewHolder) holder;
            TextView nameTv = fileHoder.getNameTv();//名称TV
            TextView idTv = fileHoder.getClsId();//id
            TextView updataFile = fileHoder.getUpdataFile();//修改

            LinearLayout lin = fileHoder.getLin();
            HorizontalScrollView scroll = fileHoder.getScroll();
            if (displayNodes.get(position).isSel()) {
                nameTv.setTextColor(Color.parseColor("#2E74EE"));
                nameTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                lin.setBackgroundColor(Color.parseColor("#F8F8F8"));
            } else {
                nameTv.setTextColor(Color.parseColor("#242424"));
                nameTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                lin.setBackgroundColor(Color.parseColor("#ffffff"));
                scroll.fullScroll(View.FOCUS_UP);// 滚动回起始位置
            }
            nameTv.setOnClickListener(new View.OnClickListener() {//选择叶子
                @Override
                public void onClick(View view) {
                    // The adapter reports the node's current selection state and does not change
                    // isSel itself.
                    onTreeNodeListener.onSelFile(displayNodes.get(holder.getLayoutPosition()).isSel(), nameTv.getText().toString(), idTv.getText().toString());
                }

            });
            updataFile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    onTreeNodeListener.onClickUpData(idTv.getText().toString(), nameTv.getText().toString());
                    scroll.fullScroll(View.FOCUS_UP);// 滚动回起始位置
                }
            });

        }

        // Every binder whose layout id matches is called. This runs after the adapter's styling,
        // so the binder's text settings are applied last.
        for (TreeViewBinder treeViewBinder : viewBinders) {
            if (treeViewBinder.getLayoutId() ==
                    displayNodes.get(position).getContent().getLayoutId()) {
                treeViewBinder.bindView(holder, position, displayNodes.get(position));
            }
        }
    }

    //添加子节点
    //return  添加的下级节点数量
    private int addChildNodes(TreeNode treeNode, int positionStart) {
        // Inserts each child, and the visible subtree of each expanded child, in order from
        // positionStart, and returns the total inserted. For example, with positionStart 5 and
        // children A (expanded, with 2 children) and B, A goes to 5, A's children to 6 and 7, and
        // B to 8, and the method returns 4.
        int addChildNodeSize = 0;
        for (TreeNode child : (List<TreeNode>) treeNode.getChildList()) {

            displayNodes.add(addChildNodeSize + positionStart, child);
            addChildNodeSize++;
            if (child.isExpand()) {//递归添加下一级展开了的节点
                addChildNodeSize += addChildNodes(child, positionStart + addChildNodeSize);
            }
        }
        // Only the top-level call changes anything here, because recursion reaches only children
        // that are already expanded.
        if (!treeNode.isExpand()) {//保证当前节点始终是展开状态
            treeNode.toggle();
        }
        return addChildNodeSize;
    }

    //移除下级节点，返回移除的数量
    private int removeChildNodes(TreeNode treeNode, boolean isTriggered) {
        // A leaf has no displayed children, so there is nothing to remove.
        if (treeNode.isLeaf()) {
            return 0;
        }
        List<TreeNode> expNodes = treeNode.getChildList();

        // The count starts with the direct children; the loop below adds the subtrees of expanded
        // children. For example, child a (expanded, with 2 children) and child b give 4.
        int removeChildSize = expNodes.size();

        displayNodes.removeAll(expNodes);//移除直接下级节点


        // When toCollapseChild is set, an expanded child is collapsed first. Its displayed
        // descendants are still removed, because the recursive call does not check the node's own
        // state.
        for (TreeNode treenode : expNodes) {
            if (treenode.isExpand()) {
                if (toCollapseChild) {
                    treenode.toggle();
                }

                removeChildSize += removeChildNodes(treenode, false);//递归移除展开的下级节点
            }
        }

        // Only the clicked node is toggled here; recursive calls pass false.
        if (isTriggered) {
            treeNode.toggle();
        }
        return removeChildSize;
    }


    @Override
    public int getItemCount() {
        // Returns 0 when displayNodes is null.
        return displayNodes == null ? 0 : displayNodes.size();
    }


    /**
     * 设置每一层的间距
     *
     * @param padding 单位px
     */
    public void setPadding(int padding) {
        // Applies to rows bound afterwards; rows already on screen keep their padding until they
        // are rebound.
        this.padding = padding;
    }

    /**
     * 是否在节点收起时关闭子节点
     *
     * @param toCollapseChild true 关闭  false 不处理
     */
    public void ifCollapseChildWhileCollapseParent(boolean toCollapseChild) {
        this.toCollapseChild = toCollapseChild;
    }

    /**
     * 设置树视图节点监听者
     *
     * @param onTreeNodeListener 监听者
     */
    public void setOnTreeNodeListener(OnTreeNodeListener onTreeNodeListener) {

        this.onTreeNodeListener = onTreeNodeListener;
    }


    /**
     * 树视图节点监听者
     */
    public interface OnTreeNodeListener {
        /**
         * Return true to consume a directory name click and skip expand or collapse.
         */
        boolean onClick(TreeNode node, RecyclerView.ViewHolder holder, String name, String id);

        void onToggle(boolean isExpand, RecyclerView.ViewHolder holder, String name, String id);

        default void onClickAdd(String id, String name) { }//只显示分类、没有增改按钮的界面不必实现

        default void onClickUpData(String id, String name) { }//同上

        void onSelDer(boolean isSel, String id, String name);

        void onSelFile(boolean isSel, String name, String id);
    }
}
