/*
 * List adapter over String rows, inflating item_lsdj_list for each row. convert binds nothing, so
 * each row shows the layout exactly as inflated. One constructor takes an initial list; the other
 * starts empty and stores a context.
 */
package com.quarator.bykSellApp.activity.main.statisticsData.import_gather.adapter;

import android.content.Context;

import com.quarator.bykSellApp.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class Order_LsDz_ListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Assigned only by the context constructor; the data-list constructor leaves it null.
     */
    private Context mContext;

    public Order_LsDz_ListAdapter(ArrayList<String> data) {
        super(R.layout.item_lsdj_list, data);
    }

    public Order_LsDz_ListAdapter(Context context) {
        super(R.layout.item_lsdj_list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
