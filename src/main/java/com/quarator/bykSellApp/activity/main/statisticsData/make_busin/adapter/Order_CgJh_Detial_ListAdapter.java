/*
 * Binds CgShopMXBodyBean.DataBean rows into item_lsdj_detial_list for a RecyclerView through
 * BaseQuickAdapter. convert writes the name with its sequence number, the code, quantity times
 * price, the total, the order number and a state coloured by its text. It shows the 毛利 figure only
 * when BaseApp.queryQxGzt allows QxNameUtil.ck_ml, and it registers tx_ckxq for child clicks.
 */
package com.quarator.bykSellApp.activity.main.statisticsData.make_busin.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.bean.bodyBean.CgShopMXBodyBean;
import com.quarator.bykSellApp.util.DoubleSel;
import com.quarator.bykSellApp.util.QxNameUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class Order_CgJh_Detial_ListAdapter extends BaseQuickAdapter<CgShopMXBodyBean.DataBean, BaseViewHolder> {
    private Context mContext;

    /**
     * Leaves mContext null; convert takes the Context for "草稿单" rows from the row view.
     */
    public Order_CgJh_Detial_ListAdapter(ArrayList<CgShopMXBodyBean.DataBean> data) {
        super(R.layout.item_lsdj_detial_list, data);
        }

    public Order_CgJh_Detial_ListAdapter(Context mContext) {
        super(R.layout.item_lsdj_detial_list);
        this.mContext = mContext;
        }

    @Override
    protected void convert(BaseViewHolder helper, CgShopMXBodyBean.DataBean item) {
        // The parts are joined with no space: rc 3 and pro_name "Tea" give "3.Tea".
        helper.setText(R.id.tx_proname, item.rc + "." + item.pro_name);
        helper.setText(R.id.tx_pro_bm, item.pro_id + "");//商品编号
        // Quantity and unit are joined directly, so pro_num 2 and unit "kg" give "2kg * " followed
        // by the price passed through DoubleSel.bolTwo.
        helper.setText(R.id.tx_sl_dj, item.pro_num + item.pro_unit + " * " + DoubleSel.bolTwo(item.pro_price));

        helper.setText(R.id.tx_price, DoubleSel.bolTwo(item.pro_zked_total_price) + "元");
        //单号
        helper.setText(R.id.tx_dh, item.dh_id + "");
        //单据状态
        TextView tx_dj_state = helper.getView(R.id.tx_dj_state);
        // equals is called on dj_state itself, so a null state throws NullPointerException; "已入库"
        // and "已出库" share one colour.
        if (item.dj_state.equals("草稿单")) {
            // Context.getColor(int) needs API level 23 or newer.
            tx_dj_state.setTextColor(tx_dj_state.getContext().getColor(R.color.teal_700));
        } else if (item.dj_state.equals("已入库") || item.dj_state.equals("已出库")) {
            tx_dj_state.setTextColor(Color.parseColor("#242424"));
        } else {
            tx_dj_state.setTextColor(Color.parseColor("#FF4D4D"));
        }
        helper.setText(R.id.tx_dj_state, item.dj_state + " ");
        //毛利

        if (BaseApp.queryQxGzt(QxNameUtil.ck_ml)) {
                // Null and empty values both show "毛利:0.00" and never reach DoubleSel.bolTwo.
                if (!TextUtils.isEmpty(item.ml_zk_value)) {
                        helper.setText(R.id.tx_ml, "毛利:" + DoubleSel.bolTwo(item.ml_zk_value));
                    } else {
                        helper.setText(R.id.tx_ml, "毛利:0.00");
                    }

        } else {
            helper.setText(R.id.tx_ml, "毛利: *.**");
        }
        helper.addOnClickListener(R.id.tx_ckxq);
    }
}
