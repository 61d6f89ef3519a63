/*
 * Binds directory rows of the staff tree. bindView takes the StaffDir content from a TreeNode,
 * writes its name and id into the row, turns the arrow by expand state and hides it for leaves,
 * and styles the row one way for the id "00" and another way for every other id. The ViewHolder
 * looks up the row's child views once and exposes them through getters, which StaffTreeViewAdapter
 * uses to attach click handlers and read the name and id text back.
 */
package com.quarator.bykSellApp.view.stafftreeview;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.view.seltreeview.TreeNode;
import com.quarator.bykSellApp.view.seltreeview.TreeViewBinder;

public class StaffDirectoryNodeBinder extends TreeViewBinder<StaffDirectoryNodeBinder.ViewHolder> {
    /**
     * Overwritten on every bindView call, so it holds the content of the row bound most recently,
     * not of any particular row.
     */
    public StaffDir dirNode;

    public StaffDir getDirNode(){return dirNode;}
    public void setDirNode(StaffDir dirNode){this.dirNode = dirNode;}
    public StaffDirectoryNodeBinder(){}

    @Override
    public int getLayoutId() {
        // The adapter uses layout ids as view types and picks this binder by matching this value
        // against the content's layout id.
        return R.layout.item_staffdir;
    }

    @Override
    public ViewHolder provideViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bindView(ViewHolder holder, int position, TreeNode node) {
        int rotateDegree = 0;
        dirNode  = (StaffDir) node.getContent();

        // Views are recycled, so the arrow image and rotation are reset on each bind: 0 degrees
        // when collapsed and 90 when expanded.
        holder.ivArrow.setRotation(0);
        holder.ivArrow.setImageResource(R.mipmap.ic_gd_jt);
        if (node.isExpand()) {
            rotateDegree = 90;
        }
        holder.ivArrow.setRotation(rotateDegree);

            holder.tvName.setText(dirNode.dirName);
            // The adapter reads this text back and passes it to listener callbacks as the node id.
            holder.tv_clsid.setText(dirNode.id);

        // The id must be non-null here. Both branches set text size, padding and tv_qx visibility,
        // so a recycled row never keeps another row's styling.
        if (dirNode.id.equals("00")) {
            holder.tvName.setTextSize(15);
            holder.tvName.setPadding(0,0,0,0);
            holder.tv_qx.setVisibility(View.GONE);
        }else{
            holder.tvName.setTextSize(14);
            holder.tvName.setPadding(12,0,0,0);
            holder.tv_qx.setVisibility(View.VISIBLE);
        }
        if (node.isLeaf()) {
            // INVISIBLE keeps the arrow's space, so leaf names stay aligned with their siblings'
            // names.
            holder.ivArrow.setVisibility(View.INVISIBLE);
        } else {
            holder.ivArrow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Static holder that caches the row's child views so they are looked up once per inflated row
     * rather than on every bind.
     */
    public static class ViewHolder extends TreeViewBinder.ViewHolder {
        private ImageView ivArrow;
        private TextView tvName;
        private TextView tv_clsid;
        private LinearLayout bjs;
        private TextView tv_updata;
        private TextView tv_add;
        private TextView tv_qx;
        private HorizontalScrollView scroll;

        public ViewHolder(View rootView) {
            super(rootView);
            this.ivArrow = (ImageView) rootView.findViewById(R.id.iv_arrow);
            this.tvName = (TextView) rootView.findViewById(R.id.tv_name);
            this.bjs = (LinearLayout) rootView.findViewById(R.id.bjs);
            this.tv_clsid = (TextView) rootView.findViewById(R.id.tv_clsid);
            this.tv_updata = (TextView) rootView.findViewById(R.id.tv_updata);
            this.tv_add = (TextView) rootView.findViewById(R.id.tv_add);
            this.tv_qx = (TextView) rootView.findViewById(R.id.tv_qx);
            this.scroll = (HorizontalScrollView) rootView.findViewById(R.id.scroll);
        }
        public ImageView getIvArrow(){return ivArrow;}
        public LinearLayout getIvLina(){return bjs;}
        public TextView getTvName() {
            return tvName;
        }
        public TextView getClsId(){return tv_clsid;}
        public TextView getTvUpdataId(){return tv_updata;}
        public HorizontalScrollView getScrollView(){return scroll;}
        public TextView getTvAdd(){return tv_add;}

        public TextView getTv_Qx(){return tv_qx;}
    }

}
