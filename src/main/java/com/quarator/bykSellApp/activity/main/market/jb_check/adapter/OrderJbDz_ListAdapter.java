/*
 * Turns each JBanListBodyBean.DataBean into one row of item_jbdz_list. The row shows a numbered
 * title built from the user's name and id, the store name and id, and four amounts formatted
 * through DoubleSel.bolTwo.
 */
package com.quarator.bykSellApp.activity.main.market.jb_check.adapter;

import android.content.Context;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.JBanListBodyBean;
import com.quarator.bykSellApp.util.DoubleSel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class OrderJbDz_ListAdapter extends BaseQuickAdapter<JBanListBodyBean.DataBean,BaseViewHolder> {

    private Context mContext;

    /**
     * Row data comes from the given list, and mContext stays null with this constructor.
     */
    public OrderJbDz_ListAdapter(ArrayList<JBanListBodyBean.DataBean> listBodyBeans) {

        super(R.layout.item_jbdz_list,listBodyBeans);
    }

    public OrderJbDz_ListAdapter(Context context){
        super(R.layout.item_jbdz_list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, JBanListBodyBean.DataBean item) {
        // Numbering starts at 1 from the holder position. For example, position 0 with user_name
        // "Li" and user_id "07" gives "1.Li  07".
        String textViewStr = (holder.getPosition()+1)+"."+item.user_name+"  "+item.user_id;
        holder.setText(R.id.tx_title,textViewStr);
        //总收入
        holder.setText(R.id.ed_zgys,"总收入:"+ DoubleSel.bolTwo(item.t_sr));
        //销售收入
        holder.setText(R.id.tx_xssr,""+ DoubleSel.bolTwo(item.xs_sr));
        //当班充值
        holder.setText(R.id.tx_czsr,""+ DoubleSel.bolTwo(item.cz_sr));
        //所在门店
        holder.setText(R.id.tx_mendian,""+item.mall_name+" "+item.mall_id);

        holder.setText(R.id.tx_ckxs,""+DoubleSel.bolTwo(item.ck_sr));
    }

}
