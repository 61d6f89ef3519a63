/*
 * Fills one item_srtx row per member record, writing name, birthday, card number, phone, balance,
 * points and store into fixed text views.
 */
package com.quarator.bykSellApp.activity.main2.gzt.srtx.adapter;

import android.content.Context;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.StTxBodyBean;
import com.quarator.bykSellApp.util.DataUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class Sr_tx_ListAdapter extends BaseQuickAdapter<StTxBodyBean.DataBean, BaseViewHolder> {


    private Context mContext;

    /**
     * Takes the initial list directly; mContext stays null with this constructor.
     */
    public Sr_tx_ListAdapter(ArrayList<StTxBodyBean.DataBean> srTxBeans) {
        super(R.layout.item_srtx, srTxBeans);
    }

    /**
     * Starts with no data, so rows appear only after a list is supplied through the base adapter.
     */
    public Sr_tx_ListAdapter(Context context) {
        super(R.layout.item_srtx);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, StTxBodyBean.DataBean dataBean) {

        // String concatenation turns a null field into the text "null" instead of failing. Each
        // following line puts a label before its value, so a balance of 12.5 shows as 余额:12.5, and
        // the birthday passes through DataUtils.getDay first.
        holder.setText(R.id.tx_name, ""+dataBean.vip_name);
        holder.setText(R.id.tx_bry, "生日:"+ DataUtils.getDay(dataBean.vip_bir));
        holder.setText(R.id.tx_vipcard, "卡号:"+dataBean.vip_id);
        holder.setText(R.id.tx_vipphone, "手机:"+dataBean.phone);
        holder.setText(R.id.tx_vipyue, "余额:"+dataBean.yf_now_money);
        holder.setText(R.id.tx_vipjf, "积分:"+dataBean.now_jf);
        holder.setText(R.id.tx_vipmall, "门店:"+dataBean.mall_name);

    }

}
