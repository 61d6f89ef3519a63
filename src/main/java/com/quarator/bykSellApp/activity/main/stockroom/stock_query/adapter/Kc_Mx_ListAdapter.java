/*
 * Fills each row of a stock-detail list (layout item_kcmx) from a stock-change record as
 * BaseQuickAdapter calls convert for each bound row. Besides the change type, balance, document
 * number, time, operator and memo, it numbers each row from its position and colors the change
 * amount by its sign.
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

public class Kc_Mx_ListAdapter extends BaseQuickAdapter<KcQueryBodyBean.DataBean, BaseViewHolder> {

    private Context mContext;
    public Kc_Mx_ListAdapter(ArrayList<KcQueryBodyBean.DataBean> data) {
        super(R.layout.item_kcmx, data);
    }
    public Kc_Mx_ListAdapter(Context ctx) {
        super(R.layout.item_kcmx);
        mContext = ctx;
    }
    @Override
    protected void convert(BaseViewHolder helper, KcQueryBodyBean.DataBean item) {
        // getPosition()+1 is summed as ints before the string is joined, so the row at position 0
        // reads "1." followed by the name and id.
        helper.setText(R.id.tx_view1, helper.getPosition()+1 + "." + item.pro_name + " | " + item.pro_id);
        helper.setText(R.id.tx_vip3, item.t_type + "");  //操作类型
        helper.setText(R.id.tx_vip4, item.now_value + "");  //结存 = 当前库存
        helper.setText(R.id.tx_vip5, item.dh_id  + "" );
        helper.setText(R.id.tx_vip7, item.chg_time + "  " + item.t_from);
        helper.setText(R.id.tx_vip8, "操作员:" + item.chg_user_name);//操作员


        TextView tx_goods_jiajian = (TextView)helper.getView(R.id.tx_vip6);
        // chg_value must parse as a float. A positive value such as "2" shows as "+2" in #D51B1B,
        // while zero or a negative keeps its own text in #2E74EE. Both branches set the color
        // because a reused row would otherwise keep the last one.
        float chgValue = Float.parseFloat(item.chg_value);
        if (chgValue > 0) {
            tx_goods_jiajian.setTextColor(Color.parseColor("#D51B1B"));
            helper.setText(R.id.tx_vip6, "+"+ item.chg_value );//加减变动数量
        }else {
            helper.setText(R.id.tx_vip6, item.chg_value + "");//加减变动数量
            tx_goods_jiajian.setTextColor(Color.parseColor("#2E74EE"));
        }
        helper.setText(R.id.tx_vip9, item.oper_memo + "");//备注
    }


}
