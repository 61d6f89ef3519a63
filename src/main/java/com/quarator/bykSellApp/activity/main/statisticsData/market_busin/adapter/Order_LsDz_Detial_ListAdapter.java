/*
 * Binds one line of a document detail list (BaoBiaoShopMxBodyBean.DataBean) into
 * item_lsdjmx_detial_list. It copies product, quantity, price and document id into text views,
 * colors tx_dj_state by matching dj_state against fixed status strings, and masks the margin
 * unless BaseApp.queryQxGzt(QxNameUtil.ck_ml) returns true. Taps on tx_ckxq reach the owner
 * through the adapter's child-click listener.
 */
package com.quarator.bykSellApp.activity.main.statisticsData.market_busin.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.bean.bodyBean.BaoBiaoShopMxBodyBean;
import com.quarator.bykSellApp.util.DoubleSel;
import com.quarator.bykSellApp.util.QxNameUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class Order_LsDz_Detial_ListAdapter extends BaseQuickAdapter<BaoBiaoShopMxBodyBean.DataBean, BaseViewHolder> {
    private Context mContext;

    public Order_LsDz_Detial_ListAdapter(ArrayList<BaoBiaoShopMxBodyBean.DataBean> datas) {
        super(R.layout.item_lsdjmx_detial_list, datas);
    }

    public Order_LsDz_Detial_ListAdapter(Context context) {
        super(R.layout.item_lsdjmx_detial_list);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BaoBiaoShopMxBodyBean.DataBean dataBean) {
        baseViewHolder.setText(R.id.tx_proname,dataBean.rc+"."+dataBean.pro_name);
        baseViewHolder.setText(R.id.tx_pro_bm,""+dataBean.pro_id);
        // Renders quantity and unit with no separator, then " * ", then the unit price; pro_num 2
        // and pro_unit 件 give "2件 * " followed by the bolTwo result.
        baseViewHolder.setText(R.id.tx_sl_dj,dataBean.pro_num+dataBean.pro_unit+" * "+DoubleSel.bolTwo(dataBean.pro_price));  // 数量单位 * 单价
        baseViewHolder.setText(R.id.tx_price,DoubleSel.bolTwo(dataBean.pro_zked_total_price)+"元");

        baseViewHolder.setText(R.id.tx_dh,""+dataBean.dh_id);

        TextView tx_dj_state = baseViewHolder.getView(R.id.tx_dj_state);
        // equals is called on dj_state itself, so dj_state must not be null; one status gets its
        // own color, two others share a second color and any other text gets a third.
        if (dataBean.dj_state.equals("挂单中")){
            tx_dj_state.setTextColor(Color.parseColor("#2E74EE"));
        }else if (dataBean.dj_state.equals("已结账") || dataBean.dj_state.equals("已退款")){
            tx_dj_state.setTextColor(Color.parseColor("#242424"));
        }else {
            tx_dj_state.setTextColor(Color.parseColor("#FF4D4D"));
        }
        baseViewHolder.setText(R.id.tx_dj_state,dataBean.dj_state+" ");

        // With permission, a null or empty mlr_money shows a fixed 0.00 instead of going through
        // bolTwo; without permission the figure is masked as *.**.
        if (BaseApp.queryQxGzt(QxNameUtil.ck_ml)){
            if(!TextUtils.isEmpty(dataBean.mlr_money)){
                baseViewHolder.setText(R.id.tx_ml,"毛利:" + DoubleSel.bolTwo(dataBean.mlr_money));
            }else {
                baseViewHolder.setText(R.id.tx_ml,"毛利:0.00");
            }

        }else {
            baseViewHolder.setText(R.id.tx_ml,"毛利:*.**");
        }
        // The tap on tx_ckxq goes to the adapter's OnItemChildClickListener with this row's
        // position.
        baseViewHolder.addOnClickListener(R.id.tx_ckxq);
    }
}
