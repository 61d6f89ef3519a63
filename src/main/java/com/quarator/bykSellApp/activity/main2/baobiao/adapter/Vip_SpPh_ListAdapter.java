/*
 * Fills item_ls_shop_ph rows for a per-member product summary with the product, the quantity and
 * unit, the sale amount, a cost figure derived from sale minus profit, and the member. The profit
 * text appears only when the ck_ml permission check passes; otherwise it is masked.
 */
package com.quarator.bykSellApp.activity.main2.baobiao.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.bean.bodyBean.BaoBiaoVipShopHzBodyBean;
import com.quarator.bykSellApp.util.DoubleSel;
import com.quarator.bykSellApp.util.QxNameUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class Vip_SpPh_ListAdapter extends BaseQuickAdapter<BaoBiaoVipShopHzBodyBean.DataBean, BaseViewHolder> {

    private Context mContext;

    public Vip_SpPh_ListAdapter(ArrayList<BaoBiaoVipShopHzBodyBean.DataBean> dataList) {
        super(R.layout.item_ls_shop_ph, dataList);
    }

    public Vip_SpPh_ListAdapter(Context _contex) {
        super(R.layout.item_ls_shop_ph);
        this.mContext = _contex;
    }

    @Override
    protected void convert(BaseViewHolder helper, BaoBiaoVipShopHzBodyBean.DataBean item) {
        helper.setText(R.id.tx_proname, item.rc + "." + item.pro_name);
        helper.setText(R.id.tx_pro_bm, item.pro_id + "");
        // The cost is t_money minus mlr_money, with an empty string counted as 0; for example,
        // "10.50" and "3.20" give about 7.3, which is passed on as a string. There is no catch
        // here, so a non-numeric value throws out of convert.
        helper.setText(R.id.tx_sl_dj, "进价:" + DoubleSel.bolTwo((TextUtils.isEmpty(item.t_money) ? 0 : Float.parseFloat(item.t_money)) - (TextUtils.isEmpty(item.mlr_money) ? 0 : Float.parseFloat(item.mlr_money)) + ""));
        // The quantity and unit are joined with no separator, so 3 and "kg" show as "3kg".
        helper.setText(R.id.tx_price, item.t_num + item.pro_unit);
        helper.setText(R.id.tx_dh, "售价:" + DoubleSel.bolTwo(item.t_money));

        // Checked on every bind, so a permission change applies the next time a row is drawn.
        if (BaseApp.queryQxGzt(QxNameUtil.ck_ml)) {
            helper.setText(R.id.tx_ml, "毛利:" + DoubleSel.bolTwo(item.mlr_money));
        } else {
            helper.setText(R.id.tx_ml, "毛利: *.**");
        }

        helper.setText(R.id.tx_buttom, "会员:"+item.vip_name+" | "+item.vip_id);
    }
}
