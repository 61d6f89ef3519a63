/*
 * Shows a plain list of strings, one per item_pop_rec row, in its tv_name text view.
 */
package com.quarator.bykSellApp.activity.main.market.cuxiao.adpater;

import android.content.Context;

import com.quarator.bykSellApp.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class Pf_CkAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context mContext;

    public Pf_CkAdapter(ArrayList<String> data) {
        super(R.layout.item_pop_rec, data);
    }

    public Pf_CkAdapter(Context mContext) {
        super(R.layout.item_pop_rec);
        this.mContext = mContext;
    }

    @Override
    protected void convert(final BaseViewHolder helper, String item) {
        // Concatenating with "" shows a null entry as the text "null".
        helper.setText(R.id.tv_name, ""+item);
    }
}
