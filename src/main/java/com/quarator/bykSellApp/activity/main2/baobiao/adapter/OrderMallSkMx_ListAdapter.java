/*
 * Adapter that fills one item_lsdj_mx row per MallSkMxBodyBean.DataBean with the row number, the
 * day of the business time, the mall, the total amount, the payment breakdown and three income
 * figures. Two of those incomes are shown only when the ck_sr permission check passes; otherwise
 * they are masked. An exception during binding is logged and ends binding for that row.
 */
package com.quarator.bykSellApp.activity.main2.baobiao.adapter;

import android.content.Context;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.bean.bodyBean.MallSkMxBodyBean;
import com.quarator.bykSellApp.util.DataUtils;
import com.quarator.bykSellApp.util.DoubleSel;
import com.quarator.bykSellApp.util.QxNameUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import me.jessyan.autosize.utils.LogUtils;

public class OrderMallSkMx_ListAdapter extends BaseQuickAdapter<MallSkMxBodyBean.DataBean, BaseViewHolder> {

    /**
     * Set only by the Context constructor; it stays null when the list constructor is used.
     */
    private Context mContext;


    public OrderMallSkMx_ListAdapter(ArrayList<MallSkMxBodyBean.DataBean> data) {
        super(R.layout.item_lsdj_mx, data);
    }

    public OrderMallSkMx_ListAdapter(Context _contex) {
        super(R.layout.item_lsdj_mx);
        this.mContext = _contex;
    }

    @Override
    protected void convert(BaseViewHolder helper, MallSkMxBodyBean.DataBean item) {

        try {

            helper.setText(R.id.tx_posin, item.rc + ".");
            // The shared layout's ids do not match their contents here: tx_mall_name receives the
            // day, and tx_mall_id receives the mall name and id.
            helper.setText(R.id.tx_mall_name, DataUtils.getDay(item.yw_time));
            helper.setText(R.id.tx_mall_id, item.mall_name + " " + item.mall_id);
            helper.setText(R.id.ed_zgys, "总金额:￥" + DoubleSel.bolTwo(item.total_money));
            helper.setText(R.id.tx_skMx, item.pay_way_all + "");

            // The permission is checked again on every bind, so a change in permission shows up
            // the next time a row is drawn.
            if (BaseApp.queryQxGzt(QxNameUtil.ck_sr)) {
                helper.setText(R.id.tx_xssr, DoubleSel.bolTwo(item.xs_sr) + "");
                helper.setText(R.id.tx_czsr, DoubleSel.bolTwo(item.cz_sr) + "");
            } else {
                helper.setText(R.id.tx_xssr, "*.**");
                helper.setText(R.id.tx_czsr,  "*.**");
            }
            // Unlike the two incomes above, ck_sr is displayed without the permission check.
            helper.setText(R.id.tx_ckxs, DoubleSel.bolTwo(item.ck_sr) + "");

        } catch (Exception e) {
            LogUtils.e("错误:" + e);
        }
    }
}
