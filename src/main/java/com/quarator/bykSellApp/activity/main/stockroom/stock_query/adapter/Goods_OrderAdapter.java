/*
 * Binds stock-change records to rows of a BaseQuickAdapter list, which inflates
 * item_goodsdetial_right and calls convert once for each bound row with that row's record. convert
 * copies the record's time and source, operator, type, document number, balance and memo into text
 * views. It then shows the change amount with a sign and a color chosen from the amount's numeric
 * value.
 */
package com.quarator.bykSellApp.activity.main.stockroom.stock_query.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.KcQueryBodyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class Goods_OrderAdapter extends BaseQuickAdapter<KcQueryBodyBean.DataBean, BaseViewHolder> {

    private Context mContext;
    public Goods_OrderAdapter(ArrayList<KcQueryBodyBean.DataBean> data) {
        super(R.layout.item_goodsdetial_right, data);
    }
    public Goods_OrderAdapter(Context ctx) {
        super(R.layout.item_goodsdetial_right);
        mContext = ctx;
    }
    @Override
    protected void convert(BaseViewHolder helper, KcQueryBodyBean.DataBean item) {

        helper.setText(R.id.tx_time_id, item.chg_time + "  " + item.t_from);
        helper.setText(R.id.tx_czy, "操作员:" + item.chg_user_name);
        helper.setText(R.id.tx_lx, item.t_type + "");
        helper.setText(R.id.tx_bm, item.dh_id + "");
        helper.setText(R.id.tx_money, item.now_value + "");  //结存 = 当前库存


        // chg_value must parse as a float or this line throws. "5" gives 5.0 and takes the first
        // branch, where it shows as "+5"; "0" and "-3" take the else branch and show unchanged.
        // Both branches set the color because rows are reused.
        float chgValue = Float.parseFloat(item.chg_value);
        TextView tx_goods_jiajian = (TextView)helper.getView(R.id.tx_money_jiajian);
        if (chgValue > 0) {
            helper.setText(R.id.tx_money_jiajian, "+"+ item.chg_value);//加减变动数量
            tx_goods_jiajian.setTextColor(Color.parseColor("#FF4D4D"));
        }else {
            helper.setText(R.id.tx_money_jiajian, item.chg_value + "");//加减变动数量
            tx_goods_jiajian.setTextColor(Color.parseColor("#2E74EE"));
        }

        helper.setText(R.id.tx_yhje, item.oper_memo + "");
    }

}
