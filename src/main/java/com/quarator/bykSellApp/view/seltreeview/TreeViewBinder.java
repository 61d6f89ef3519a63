/*
 * Base for node binders. Each binder pairs a layout id with creating and filling a holder for rows
 * of that layout. The adapter matches getLayoutId against a row's view type to choose the binder.
 */
package com.quarator.bykSellApp.view.seltreeview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Program Name: TreeViewBinder
 * <p>
 * Description: treeview的节点绑定者
 */

public abstract class TreeViewBinder<VH extends RecyclerView.ViewHolder> implements LayoutItemType {

    public abstract VH provideViewHolder(View itemView);

    public abstract void bindView(VH holder, int position, TreeNode node);

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Generic lookup in the row view, so subclasses can assign the result without a cast.
         */
        protected <T extends View> T findViewById(int id) {
            return (T) itemView.findViewById(id);
        }
    }
}
