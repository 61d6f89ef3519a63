/*
 * Row adapter that inflates item_thdj_list for each String in its list and fills no views for a
 * row. One constructor starts with the given data; the other keeps a Context and starts with an
 * empty list.
 */
package com.quarator.bykSellApp.activity.main.stockroom.make_goods.adapter;

import android.content.Context;

import com.quarator.bykSellApp.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class OrderReturn_ListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context mContext;

    public OrderReturn_ListAdapter(ArrayList<String> data) {
        super(R.layout.item_thdj_list, data);
    }

    public OrderReturn_ListAdapter(Context context) {
        super(R.layout.item_thdj_list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final String bean) {

    }

}
