/*
 * Binds directory nodes to their row views. For each row it reads the node's Dir content and sets
 * the arrow's rotation and visibility from the node's expanded and leaf state. It also sets the
 * name's size and indent and writes the name and id into text views. The adapter later reads those
 * text views back to get the name and id it passes to its listener. The nested ViewHolder looks up
 * the row's views once so the adapter can reach them through getters.
 */
package com.quarator.bykSellApp.view.seltreeview;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarator.bykSellApp.R;

public class DirectoryNodeBinder extends TreeViewBinder<DirectoryNodeBinder.ViewHolder> {
   /**
    * Overwritten on every bindView call, so after binding it holds the Dir of the row bound most
    * recently, not of any particular row.
    */
   public Dir dirNode;
    public Dir getDirNode() {
        return dirNode;
    }

    public void setDirNode(Dir dirNode) {
        this.dirNode = dirNode;
    }

    @Override
    public ViewHolder provideViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bindView(ViewHolder holder, int position, TreeNode node) {
        // The node's content is assumed to be a Dir, because the adapter only calls this binder
        // for rows whose layout id matches item_seldir.
        dirNode = (Dir) node.getContent();
        // The rotation is reset before the image is set, so a recycled row never shows the
        // previous node's angle. It is then turned 90 degrees when the node is expanded and 0 when
        // it is collapsed.
        holder.ivArrow.setRotation(0);
        holder.ivArrow.setImageResource(R.mipmap.ic_gd_jt);
        int rotateDegree = node.isExpand() ? 90 : 0;
        holder.ivArrow.setRotation(rotateDegree);
        // A node whose id is "00" gets 15 sp text with no indent. Every other node gets 14 sp text
        // with a 12 px left inset.
        if (dirNode.id.equals("00")) {
            holder.tvName.setTextSize(15);
            holder.tvName.setPadding(0,0,0,0);
        } else {
            holder.tvName.setTextSize(14);
            holder.tvName.setPadding(12,0,0,0);
        }
        holder.tvName.setText(dirNode.dirName);
        holder.tv_clsid.setText(dirNode.id);
        // INVISIBLE rather than GONE keeps the arrow's space, so leaf names line up with names
        // that have an arrow.
        if (node.isLeaf()) {//叶子
            holder.ivArrow.setVisibility(View.INVISIBLE);
        } else {
            holder.ivArrow.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Static holder; the adapter casts to this type to apply highlighting and click listeners to
     * directory rows.
     */
    public static class ViewHolder extends TreeViewBinder.ViewHolder{

        private ImageView ivArrow;
        private TextView tvName;
        private LinearLayout bjs;
        private TextView tv_clsid;
        private TextView tv_updata, tv_add;
        private HorizontalScrollView scroll;

        public ViewHolder(View view) {
            super(view);
            ivArrow = (ImageView) findViewById(R.id.iv_arrow);
            tvName = (TextView) findViewById(R.id.tv_name);
            bjs = findViewById(R.id.bjs);
            tv_clsid = findViewById(R.id.tv_clsid);
            tv_updata = findViewById(R.id.tv_updata);
            tv_add = findViewById(R.id.tv_add);
            scroll = findViewById(R.id.scroll);
        }

        public ImageView getIvArrow() {
            return ivArrow;
        }

        /**
         * Gives the row container whose background the adapter changes to mark the row as
         * selected.
         */
        public LinearLayout getIvLina() {
            return bjs;
        }

        public TextView getTvName() {
            return tvName;
        }

        public TextView getClsId() {
            return tv_clsid;
        }

        public TextView getTvUpdataId() {

            return tv_updata;
        }

        public HorizontalScrollView getScrollView() {

            return scroll;

        }

        public TextView getTvAdd() {
            return tv_add;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_seldir;
    }
}
