/*
 * Binds TestBean rows to the sel_tab_adapter layout as tabs. Each row shows its zuoTable text,
 * coloured by its testSel flag.
 */
package com.quarator.bykSellApp.activity.main2.gzt.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.localBean.TestBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class SelTabAdapter extends BaseQuickAdapter<TestBean, BaseViewHolder> {

    private boolean success;
    private Context context;

    public SelTabAdapter(ArrayList<TestBean> data) {
        super(R.layout.sel_tab_adapter, data);
    }

    public SelTabAdapter(Context context) {
        super(R.layout.sel_tab_adapter);
        // Assigns the base adapter's mContext field, not the context field declared in this class.
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TestBean item) {
        TextView textView = helper.getView(R.id.tx_selClsTop);
        // A selected tab gets the #2E74EE colour and any other tab gets #242424, so each reused
        // view is recoloured on every bind.
        if (item.testSel) {
            textView.setTextColor(Color.parseColor("#2E74EE"));
        } else {
            textView.setTextColor(Color.parseColor("#242424"));
        }
        // A null zuoTable is shown as the text "null".
        helper.setText(R.id.tx_selClsTop, item.zuoTable + "");
    }

    public void setShowSuccess(boolean success) {
        this.success = success;
    }
}
