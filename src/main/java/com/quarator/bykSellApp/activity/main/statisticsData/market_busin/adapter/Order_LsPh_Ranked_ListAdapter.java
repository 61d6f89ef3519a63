/*
 * Binds one product ranking row (AscDescBodyBean.DataBean) into item_ls_shop_ph. It derives a cost
 * figure from two string fields, shows the sold and gifted quantities with the product unit, and
 * masks the margin unless BaseApp.queryQxGzt(QxNameUtil.ck_ml) returns true.
 */
package com.quarator.bykSellApp.activity.main.statisticsData.market_busin.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.bean.bodyBean.AscDescBodyBean;
import com.quarator.bykSellApp.util.DoubleSel;
import com.quarator.bykSellApp.util.QxNameUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class Order_LsPh_Ranked_ListAdapter extends BaseQuickAdapter<AscDescBodyBean.DataBean, BaseViewHolder> {
    private Context mContext;


    public Order_LsPh_Ranked_ListAdapter(ArrayList<AscDescBodyBean.DataBean> datas) {
        super(R.layout.item_ls_shop_ph, datas);
    }

    public Order_LsPh_Ranked_ListAdapter(Context context) {
        super(R.layout.item_ls_shop_ph);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AscDescBodyBean.DataBean dataBean) {
        baseViewHolder.setText(R.id.tx_proname,dataBean.rc + "." + dataBean.pro_name);
        baseViewHolder.setText(R.id.tx_pro_bm,""+dataBean.pro_id);
        // 进价 = 售价 - 毛利
        float jj = (!TextUtils.isEmpty(dataBean.t_money) ? Float.parseFloat(dataBean.t_money) : 0) - (!TextUtils.isEmpty(dataBean.t_mlr) ? Float.parseFloat(dataBean.t_mlr) : 0);
        // jj counts a null or empty t_money or t_mlr as 0 before subtracting: t_money "10.5" and
        // t_mlr "2" give 8.5, which becomes a string again for bolTwo; a non-numeric value makes
        // parseFloat throw.
        baseViewHolder.setText(R.id.tx_sl_dj,"进价:" + DoubleSel.bolTwo(""+jj));
        // Quantity and unit are joined with no separator, so 3 and 件 show "3件".
        baseViewHolder.setText(R.id.tx_price,""+dataBean.t_num+dataBean.pro_unit);
        baseViewHolder.setText(R.id.tx_dh,"售价:" + DoubleSel.bolTwo(dataBean.t_money));
        if (BaseApp.queryQxGzt(QxNameUtil.ck_ml)){
            baseViewHolder.setText(R.id.tx_ml,"毛利:" + DoubleSel.bolTwo(dataBean.t_mlr));
        }else {
            // Without permission the margin is masked; unlike the cost line, t_mlr is never read
            // on this path.
            baseViewHolder.setText(R.id.tx_ml,"毛利: *.**");
        }

        // The gift quantity reuses pro_unit, so both quantities share the same unit.
        baseViewHolder.setText(R.id.tx_buttom,"赠送:" + dataBean.t_zs_num+dataBean.pro_unit);
    }
}
