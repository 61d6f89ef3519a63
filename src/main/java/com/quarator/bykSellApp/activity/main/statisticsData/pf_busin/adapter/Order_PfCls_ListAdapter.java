/*
 * Binds each per-category sales row into the item_base_tj_list layout: row number with category
 * name, category id, purchase price, quantity sold, sale price and gross profit. Gross profit
 * appears only when BaseApp.queryQxGzt grants ck_ml; otherwise a masked placeholder fills the same
 * view.
 */
package com.quarator.bykSellApp.activity.main.statisticsData.pf_busin.adapter;

import android.content.Context;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.bean.bodyBean.ProClsOrderBodyBean;
import com.quarator.bykSellApp.util.DoubleSel;
import com.quarator.bykSellApp.util.QxNameUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class Order_PfCls_ListAdapter extends BaseQuickAdapter<ProClsOrderBodyBean.DataBean, BaseViewHolder> {
    private Context mContext;

    public Order_PfCls_ListAdapter(ArrayList<ProClsOrderBodyBean.DataBean> data) {
        super(R.layout.item_base_tj_list, data);
    }

    public Order_PfCls_ListAdapter(Context mContext) {
        super(R.layout.item_base_tj_list);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProClsOrderBodyBean.DataBean item) {
        // The row number rc is joined to the name with a dot, so rc 3 and cls_name "饮料" give
        // "3.饮料".
        helper.setText(R.id.tx_proname, item.rc + "." + item.cls_name);
        helper.setText(R.id.tx_pro_bm, item.cls_id + "");
        // Money fields pass through DoubleSel.bolTwo before display, while t_num is shown as
        // received.
        helper.setText(R.id.tx_sl_dj, "进价:" + DoubleSel.bolTwo(item.in_money));
        helper.setText(R.id.tx_price, "销量:" + item.t_num);
        helper.setText(R.id.tx_dh, "售价:" + DoubleSel.bolTwo(item.zked_money));
        // Both branches write tx_ml, so a recycled row view never keeps the profit text from an
        // earlier bind.
        if (BaseApp.queryQxGzt(QxNameUtil.ck_ml)){
            helper.setText(R.id.tx_ml, "毛利:" + DoubleSel.bolTwo(item.ml_money));
        }else {
            helper.setText(R.id.tx_ml, "毛利: *.**");
        }
    }
}
