/*
 * Binds leaf rows: bindView writes the File's name and id into the row's text views. The adapter
 * reads these text views back when it passes a name and id to its listener. The inner ViewHolder
 * looks up the name, id, edit button, container and scroll view. The adapter uses the container,
 * scroll view and name to style selected rows and uses the buttons to forward clicks.
 */
package com.quarator.bykSellApp.view.seltreeview;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarator.bykSellApp.R;

public class FileNodeBinder extends TreeViewBinder<FileNodeBinder.ViewHolder> {
    private OnTreeSelListener onTreeNodeSelListener;
    @Override
    public ViewHolder provideViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bindView(ViewHolder holder, int position, TreeNode node) {
        // The content is assumed to be a File, because the adapter only calls this binder for rows
        // whose layout id is item_selfile.
        File file = (File) node.getContent();
        holder.tvName.setText(file.fileName);
        holder.tv_clvid.setText(file.fileid);
    }

    /**
     * Non-static inner class, so each holder keeps a reference to the binder that created it.
     */
    public class ViewHolder extends TreeViewBinder.ViewHolder {
        public TextView tvName;
        public LinearLayout bjs_kk;
        public TextView tv_clvid;
        public TextView tv_updataFile;
        public HorizontalScrollView scrov;

        public ViewHolder(View view) {
            super(view);
            tvName = (TextView) findViewById(R.id.tv_name);
            tv_clvid = findViewById(R.id.tv_clvid);
            tv_updataFile = findViewById(R.id.tv_updataFile);
            bjs_kk = findViewById(R.id.bjs_kk);
            scrov = findViewById(R.id.scrov);
        }

        /**
         * Gives the row container whose background the adapter changes to show selection.
         */
        public LinearLayout getLin() {
            return bjs_kk;
        }

        public TextView getNameTv() {

            return tvName;

        }
        public TextView getClsId(){




            return tv_clvid;
        }


        public TextView getUpdataFile() {
            return tv_updataFile;
        }
        public HorizontalScrollView getScroll() {

            return scrov;

        }

    }
    /**
     * Stores the listener and replaces any earlier one.
     */
    public void setOnTreSelListener(OnTreeSelListener onTreeNodeSelListener) {
        this.onTreeNodeSelListener = onTreeNodeSelListener;
    }

    public interface OnTreeSelListener {

        /**
         * Receives the selected id together with the row's holder.
         */
        void onSelClick(String id, RecyclerView.ViewHolder holder);

    }
    @Override
    public int getLayoutId() {
        return R.layout.item_selfile;
    }
}
