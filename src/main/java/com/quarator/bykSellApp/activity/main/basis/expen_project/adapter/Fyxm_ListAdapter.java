/*
 * Binds each FyxmBodyBean.DataBean of the list to one item_fyxm_list row and shows only its
 * ex_name in tx_fyxm_name.
 */
package com.quarator.bykSellApp.activity.main.basis.expen_project.adapter;

import android.content.Context;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.FyxmBodyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class Fyxm_ListAdapter extends BaseQuickAdapter<FyxmBodyBean.DataBean,BaseViewHolder> {
    private Context mContext;

    /**
     * Starts the adapter with the given list as its data.
     */
    public Fyxm_ListAdapter( ArrayList<FyxmBodyBean.DataBean> datalist) {
        super(R.layout.item_fyxm_list, datalist);

    }

    /**
     * Starts with no data; rows appear once data is set on the adapter later.
     */
    public Fyxm_ListAdapter(Context context) {
        super(R.layout.item_fyxm_list);
        this.mContext=context;

    }

    @Override
    protected void convert(BaseViewHolder helper, FyxmBodyBean.DataBean item) {
        // Joining with an empty string turns a null ex_name into the text "null" instead of
        // passing null to setText.
        helper.setText(R.id.tx_fyxm_name,""+item.ex_name);

    }
}
