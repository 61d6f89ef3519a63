/*
 * A RecyclerView adapter that shows a tree of TreeNodes as a flat list. displayNodes holds the
 * visible nodes in depth-first order. Expanding or collapsing a directory splices its descendants
 * into or out of that list and notifies the matching item range. Each row's view type is its
 * content's layout id, which selects the TreeViewBinder that creates and fills the holder.
 * onBindViewHolder also indents rows by depth, styles selected rows, and forwards row clicks to a
 * single OnTreeNodeListener, which the click handlers call without a null check.
 */
package com.quarator.bykSellApp.view.stafftreeview;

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

import com.quarator.bykSellApp.view.seltreeview.TreeNode;
import com.quarator.bykSellApp.view.seltreeview.TreeViewBinder;

import java.util.ArrayList;
import java.util.List;

public class StaffTreeViewAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Bundle key for the payload path. Its boolean value is passed to onToggle as the expand
     * state.
     */
    private static final String KEY_IS_EXPAND = "IS_EXPAND";

    /**
     * When true, collapsing a parent also collapses its expanded descendants. When false, they
     * keep their state, and addChildNodes shows them expanded again on the next expand.
     */
    private boolean toCollapseChild;
    /**
     * Pixels of start padding per depth level, so a node with height 2 is indented 60 px.
     */
    private int padding = 30;
    private final List<? extends TreeViewBinder> viewBinders;
    private List<TreeNode> displayNodes = new ArrayList<>();
    private OnTreeNodeListener onTreeNodeListener;

    public StaffTreeViewAdapter(List<TreeNode> roots, List<? extends TreeViewBinder> viewBinders) {
        // With null roots the adapter starts with an empty list.
        if (roots != null) findDisplayNodes(roots);
        this.viewBinders = viewBinders;
    }

    public StaffTreeViewAdapter(List<? extends TreeViewBinder> viewBinders) {
        this(null, viewBinders);
    }

    /**
     * Pre-order walk that descends only into expanded nodes. For example, if A is expanded with
     * children B and C, and B is collapsed with child D, the list becomes A, B, C.
     */
    private void findDisplayNodes(List<TreeNode> roots) {
        for (TreeNode node : roots) {
            displayNodes.add(node);
            if (!node.isLeaf() && node.isExpand()) {
                findDisplayNodes(node.getChildList());
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The layout resource id serves as the view type, so onCreateViewHolder can inflate it
        // directly.
        return displayNodes.get(position).getContent().getLayoutId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(viewType, viewGroup, false);
        // A single binder receives every view type. Otherwise the first binder whose layout id
        // matches is used, and the first binder is the fallback.
        if (viewBinders.size()==1){
            return viewBinders.get(0).provideViewHolder(view);
        }else{
            for (TreeViewBinder binder : viewBinders) {
                if (binder.getLayoutId() == viewType) {
                    return binder.provideViewHolder(view);
                }
            }
            return viewBinders.get(0).provideViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(final  RecyclerView.ViewHolder holder, int position,  List<Object> payloads) {
        // Only the first payload is read, and it must be a Bundle. For KEY_IS_EXPAND on directory
        // rows, the row's name and id text go to onToggle.
        if (payloads != null && !payloads.isEmpty()) {
            Bundle bundle = (Bundle) payloads.get(0);
            for (String key : bundle.keySet()) {
                switch (key) {
                    case KEY_IS_EXPAND:
                        {//展开或关闭
                            if (onTreeNodeListener != null) {
                                if (holder instanceof StaffDirectoryNodeBinder.ViewHolder) {
                                    StaffDirectoryNodeBinder.ViewHolder viewHolder = (StaffDirectoryNodeBinder.ViewHolder) holder;
                                    TextView nameTv = viewHolder.getTvName();
                                    TextView idtv = viewHolder.getClsId();
                                    onTreeNodeListener.onToggle(bundle.getBoolean(key), holder,nameTv.getText().toString(),idtv.getText().toString());
                                }
                            }
                        }
                        break;
                }
            }
        }
        // The base implementation delegates to the two-argument onBindViewHolder, so a full rebind
        // always follows the payload handling.
        super.onBindViewHolder(holder, position, payloads);

    }

    @Override
    public void onBindViewHolder(final  RecyclerView.ViewHolder holder, int position) {
        // From API 17, relative padding puts the depth indent on the start side, which also works
        // in right-to-left layouts.
        if(Build.VERSION.SDK_INT >= 17) {
            holder.itemView.setPaddingRelative(displayNodes.get(position).getHeight() * padding, 3, 3, 3);
        }else {
            holder.itemView.setPadding(displayNodes.get(position).getHeight() * padding, 3, 3, 3);
        }
        if (holder instanceof StaffDirectoryNodeBinder.ViewHolder){
            StaffDirectoryNodeBinder.ViewHolder viewHolder = (StaffDirectoryNodeBinder.ViewHolder)holder;
            TextView nameTv = viewHolder.getTvName();
            TextView incTv = viewHolder.getTvAdd();
            TextView tvQx = viewHolder.getTv_Qx();
            TextView tvUpdata = viewHolder.getTvUpdataId();
            TextView idtv = viewHolder.getClsId();
            HorizontalScrollView scoll = viewHolder.getScrollView();
            LinearLayout bjs = viewHolder.getIvLina();
            // Both branches set color, typeface and background, so recycled rows drop the previous
            // row's styling.
            if (displayNodes.get(position).isSel()){
                nameTv.setTextColor(Color.parseColor("#2E74EE"));
                nameTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                bjs.setBackgroundColor(Color.parseColor("#F8F8F8"));
            }else{
                nameTv.setTextColor(Color.parseColor("#242424"));
                nameTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                bjs.setBackgroundColor(Color.parseColor("#ffffff"));
                scoll.fullScroll(View.FOCUS_UP);
            }

            // Listeners are replaced on every bind. They capture this holder's views and read the
            // id and name text at click time.
            incTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTreeNodeListener.onClickAdd(idtv.getText().toString(),nameTv.getText().toString());
                    scoll.fullScroll(View.FOCUS_UP);
                }
            });
            tvUpdata.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTreeNodeListener.onClickUpData(idtv.getText().toString(),nameTv.getText().toString());
                    scoll.fullScroll(View.FOCUS_UP);
                }
            });
            tvQx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTreeNodeListener.onClickQxGl(idtv.getText().toString(),nameTv.getText().toString());
                    scoll.fullScroll(View.FOCUS_UP);
                }
            });

            nameTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The layout position is read at click time, because inserts and removals
                    // shift rows after they were bound.
                    final TreeNode treeNode = displayNodes.get(holder.getLayoutPosition());

                    // ignore clicks within 500 ms of the previous one
                    long lastClickTime;
                    // The row's tag holds the last accepted click time. On the first click the tag
                    // is null, unboxing it throws, and the catch records the time. For clicks at
                    // 1000, 1300 and 1600 ms, the 1300 click is dropped without updating the tag,
                    // so the 1600 click passes because 600 ms have elapsed.
                    try {
                        lastClickTime = (long) holder.itemView.getTag();
                        long currentClickTime = System.currentTimeMillis();
                        long elapsedTime = currentClickTime - lastClickTime;
                        if (elapsedTime < 500) {
                            return;
                        }
                    } catch (Exception e) {
                        holder.itemView.setTag(System.currentTimeMillis());
                    }
                    holder.itemView.setTag(System.currentTimeMillis());
                    if (onTreeNodeListener != null ) {
                        boolean flag = onTreeNodeListener.onClick(treeNode, holder,nameTv.getText().toString(),idtv.getText().toString());

                        // A listener that returns true consumes the click, and expand or collapse
                        // is skipped.
                        if (flag)
                            return;
                    }
                    // Leaf and locked nodes are never toggled by a click.
                    if (treeNode.isLeaf()) return;
                    if (treeNode.isLocked()) return;
                    boolean isExpand = treeNode.isExpand();
                    // Children always start right after their parent in the flat list.
                    int startPositionOfChildren = displayNodes.indexOf(treeNode) + 1;
                    if (!isExpand) {
                        // Each helper returns the number of rows it spliced, so the notified range
                        // matches the list change. For a parent at index 3 with two children, the
                        // first of them expanded with one child, 3 rows are inserted starting at
                        // index 4.
                        notifyItemRangeInserted(startPositionOfChildren, addChildNodes(treeNode, startPositionOfChildren));
                    } else {
                        notifyItemRangeRemoved(startPositionOfChildren, removeChildNodes(treeNode, true));
                    }
                }
            });

        }
        if (holder instanceof StaffFileNodeBinder.ViewHolder){
            StaffFileNodeBinder.ViewHolder viewHolder = (StaffFileNodeBinder.ViewHolder)holder;
            TextView  fileTv = viewHolder.getNameTv();
            TextView idTv = viewHolder.getClsId();
            TextView fileUp = viewHolder.getUpdataFile();
            TextView fileQx = viewHolder.getTv_file_qx();
            LinearLayout linFile = viewHolder.getLin();
            HorizontalScrollView scroll = viewHolder.getScroll();
            if (displayNodes.get(position).isSel()){
                fileTv.setTextColor(Color.parseColor("#2E74EE"));
                fileTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                linFile.setBackgroundColor(Color.parseColor("#F8F8F8"));
            }else{
                fileTv.setTextColor(Color.parseColor("#242424"));
                fileTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                linFile.setBackgroundColor(Color.parseColor("#ffffff"));
                scroll.fullScroll(View.FOCUS_UP);
            }
            // Reports the node's current selection state with the name and id. This click does not
            // change selection or expand state.
            fileTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTreeNodeListener.onSelFile(displayNodes.get(holder.getLayoutPosition()).isSel(),fileTv.getText().toString(),idTv.getText().toString());
                }
            });
            fileUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTreeNodeListener.onClickUpData(idTv.getText().toString(),fileTv.getText().toString());
                    scroll.fullScroll(View.FOCUS_UP);
                }
            });
            fileQx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTreeNodeListener.onClickQxGl(idTv.getText().toString(),fileTv.getText().toString());
                    scroll.fullScroll(View.FOCUS_UP);
                }
            });
        }
        // Every binder whose layout id matches the node's content fills the row, which sets the
        // name and id text the handlers above read.
        for (TreeViewBinder binder : viewBinders) {
            if (binder.getLayoutId() == displayNodes.get(position).getContent().getLayoutId()) {
                binder.bindView(holder, position, displayNodes.get(position));
            }
        }

    }

    /**
     * Inserts children recursively after start. Because add counts all rows inserted so far, each
     * expanded child's own subtree lands directly below it. Returns the total number of rows
     * inserted, then marks the parent as expanded if it was not already.
     */
    private int addChildNodes(TreeNode parent, int start) {
        int add = 0;
        for (TreeNode node : (List<TreeNode>) parent.getChildList()) {
            displayNodes.add(start + add++, node);
            if (node.isExpand()) {
                add += addChildNodes(node, start + add);
            }
        }
        if (!parent.isExpand()) {
            parent.toggle();
        }
        return add;
    }

    /**
     * Removes the direct children, then recurses into the expanded ones. The returned count covers
     * every row removed. Only the clicked node, where isTriggered is true, has its own state
     * toggled. Descendants are toggled only when toCollapseChild is set.
     */
    private int removeChildNodes(TreeNode parent, boolean isTriggered) {
        if (parent.isLeaf()) return 0;

        List<TreeNode> childList = parent.getChildList();
        int removeCount = childList.size();
        displayNodes.removeAll(childList);

        for (TreeNode node : childList) {
            if (node.isExpand()) {
                if (toCollapseChild) {
                    node.toggle();
                }
                removeCount += removeChildNodes(node, false);
            }
        }
        if (isTriggered) {
            parent.toggle();
        }
        return removeCount;
    }

    @Override
    public int getItemCount() {
        return displayNodes == null ? 0 : displayNodes.size();
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public void ifCollapseChildWhileCollapseParent(boolean toCollapseChild) {
        this.toCollapseChild = toCollapseChild;
    }

    public void setOnTreeNodeListener(OnTreeNodeListener onTreeNodeListener) {
        this.onTreeNodeListener = onTreeNodeListener;
    }
    public interface OnTreeNodeListener {
        boolean onClick(TreeNode node, RecyclerView.ViewHolder holder,String name,String id);
        void onToggle(boolean isExpand, RecyclerView.ViewHolder holder,String name,String id);
        void onClickAdd(String id,String name);//目录编辑 添加 qx管理
        void onClickUpData(String id,String name);
        void onClickQxGl(String id,String name);
        void onSelDer(boolean sel,String name,String id);// 目录单选
        void onSelFile(boolean sel,String name,String id);

    }

}
