/*
 * Binds each member record to one item_srtx row of a selectable member list. The row's checkbox is
 * forced visible and shows the record's check flag. The name, birthday, card number, phone,
 * balance, points and store fields are filled as labelled text.
 */
package com.quarator.bykSellApp.activity.main.market.smallmsg.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.StTxBodyBean;
import com.quarator.bykSellApp.util.DataUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class SelVip_ListAdapter extends BaseQuickAdapter<StTxBodyBean.DataBean, BaseViewHolder> {
    private Context mContext;
    public SelVip_ListAdapter(ArrayList<StTxBodyBean.DataBean> list) {
        super(R.layout.item_srtx,list);
    }
    public SelVip_ListAdapter(Context mContext) {
        super(R.layout.item_srtx);
        this.mContext=mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, StTxBodyBean.DataBean data) {
        CheckBox ck_selvip=helper.getView(R.id.ck_selvip);
        ck_selvip.setVisibility(View.VISIBLE);
        ck_selvip.setChecked(data.check);
        // setChecked only copies data.check, so a tap that does not also update that flag is
        // undone the next time this row is rebound.
        helper.addOnClickListener(R.id.ck_selvip);
        helper.setText(R.id.tx_name,""+data.vip_name);
        helper.setText(R.id.tx_bry,"生日:"+ DataUtils.getDay(data.vip_bir));
        helper.setText(R.id.tx_vipcard,"卡号:"+data.vip_id);
        helper.setText(R.id.tx_vipphone,"手机:"+data.phone);

        helper.setText(R.id.tx_vipyue,"余额:"+data.yf_now_money);
        helper.setText(R.id.tx_vipjf,"积分:"+data.now_jf);
        helper.setText(R.id.tx_vipmall,"门店:"+data.mall_name);

    }
}
