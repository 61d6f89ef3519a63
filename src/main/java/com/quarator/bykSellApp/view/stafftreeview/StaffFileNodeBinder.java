/*
 * Binds file rows of the staff tree. bindView casts the node content to StaffFile and writes its
 * name and id into the row. The ViewHolder finds the row's child views once and exposes them
 * through getters. StaffTreeViewAdapter routes rows here because this layout id matches
 * StaffFile's, and it then uses those getters to style selection and attach click handlers.
 */
package com.quarator.bykSellApp.view.stafftreeview;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.view.seltreeview.TreeNode;
import com.quarator.bykSellApp.view.seltreeview.TreeViewBinder;

public class StaffFileNodeBinder extends TreeViewBinder<StaffFileNodeBinder.ViewHolder> {

    private OnTreeSelListener onTreeNodeSelListener;
    @Override
    public int getLayoutId() {
        // This must stay equal to StaffFile.getLayoutId(), because the adapter chooses a binder by
        // comparing these ids.
        return R.layout.item_selfile;
    }

    @Override
    public ViewHolder provideViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bindView(ViewHolder holder, int position, TreeNode node) {
        StaffFile file = (StaffFile) node.getContent();
        holder.tvName.setText(file.getFileName());
        // The adapter's click handlers read this text back and pass it to the listener as the file
        // id.
        holder.tv_clvid.setText(file.fileid);
    }

    public void setOnTreSelListener(OnTreeSelListener listener) {
        this.onTreeNodeSelListener = listener;
    }

    public interface OnTreeSelListener{
        void onSelClick(String tag, RecyclerView.ViewHolder holder);
    }

    /**
     * Unlike the directory holder, this is an inner, non-static class, so each instance keeps a
     * reference to the binder that created it in provideViewHolder.
     */
    public class ViewHolder extends TreeViewBinder.ViewHolder {
        public TextView tvName;
        public LinearLayout bjs_kk;
        public TextView tv_clvid;
        public TextView tv_updataFile;
        public TextView tv_file_qx;
        public HorizontalScrollView scrov;
        public ViewHolder(View rootView) {
            super(rootView);
            this.tvName = (TextView) rootView.findViewById(R.id.tv_name);
            this.tv_clvid = (TextView) rootView.findViewById(R.id.tv_clvid);
            this.tv_updataFile = (TextView) rootView.findViewById(R.id.tv_updataFile);
            this.tv_file_qx = (TextView) rootView.findViewById(R.id.tv_file_qx);
            this.bjs_kk = (LinearLayout) rootView.findViewById(R.id.bjs_kk);
            this.scrov = (HorizontalScrollView) rootView.findViewById(R.id.scrov);
        }
        public LinearLayout getLin(){return bjs_kk;}
        public TextView getNameTv(){return tvName;}
        public TextView getClsId(){return tv_clvid;}
        public TextView getUpdataFile(){return tv_updataFile;}
        public TextView getTv_file_qx(){return tv_file_qx;}
        public HorizontalScrollView getScroll(){return scrov;}
    }
}
