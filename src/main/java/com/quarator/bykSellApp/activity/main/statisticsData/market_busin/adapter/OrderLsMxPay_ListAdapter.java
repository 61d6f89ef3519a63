/*
 * Binds one row of a payment-detail list: for each SkMxBodyBean.DataBean that BaseQuickAdapter
 * hands to convert, it fills the item_zffs_list views from the bean's fields. The djOrPay mode,
 * fixed at construction, chooses which operator, amount, payment and member fields go into the
 * shared views, so one layout serves both sources. The memo row shows only when user_memo is
 * non-empty, and the lin_skmx block is hidden on every bind. Taps on tx_ckxq are registered as
 * child clicks, so the owning screen receives them through the adapter's item-child click
 * listener.
 */
package com.quarator.bykSellApp.activity.main.statisticsData.market_busin.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.SkMxBodyBean;
import com.quarator.bykSellApp.util.DoubleSel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class OrderLsMxPay_ListAdapter extends BaseQuickAdapter<SkMxBodyBean.DataBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Read on every bind: 0 takes the first branch of convert and any other value takes the
     * second.
     */
    private int djOrPay = 0; // 0 代表销售单过来 1； 代表付款过来

    public OrderLsMxPay_ListAdapter(Context context,int djOrPay) {
        super(R.layout.item_zffs_list);
        mContext = context;
        this.djOrPay = djOrPay;
    }

    /**
     * Leaves mContext null and djOrPay at 0, so rows bound through this constructor always use the
     * first field set.
     */
    public OrderLsMxPay_ListAdapter(ArrayList<SkMxBodyBean.DataBean> datas) {
        super(R.layout.item_zffs_list, datas);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SkMxBodyBean.DataBean skMxBeanDataBean) {
        LinearLayout linDz = baseViewHolder.getView(R.id.lin_dz);
        LinearLayout linSkMx = baseViewHolder.getView(R.id.lin_skmx);

        linDz.setVisibility(View.VISIBLE);

        TextView mTxTypeTitle = baseViewHolder.getView(R.id.tx_type);
        TextView mTxZffs = baseViewHolder.getView(R.id.tx_textZffs);
        TextView mTxVipname = baseViewHolder.getView(R.id.tx_vipName);
        // The row number comes from the bean's rc field, not the holder position; rc 3 shows "3.".
        baseViewHolder.setText(R.id.tx_posin,skMxBeanDataBean.rc+".");
        mTxTypeTitle.setText(skMxBeanDataBean.t_type);

        // 判断是否显示备注
        if (TextUtils.isEmpty(skMxBeanDataBean.user_memo)){
            // Both branches set visibility explicitly because a recycled row keeps the state left
            // by the previous bean; a null or empty memo hides the row.
            linDz.setVisibility(View.GONE);
        }else {
            linDz.setVisibility(View.VISIBLE);
        }

        // Hidden on every bind, whatever the mode.
        linSkMx.setVisibility(View.GONE);
        baseViewHolder.setText(R.id.tx_bh,skMxBeanDataBean.dh_id); //dh_id



        // Any djOrPay other than 0 falls to the else branch, not only 1.
        if (djOrPay == 0){ // 销售订单
            baseViewHolder.setText(R.id.tx_syy,skMxBeanDataBean.chg_user_name);
            baseViewHolder.setText(R.id.tx_yyy,skMxBeanDataBean.chg_user_name);
            // total_money goes through DoubleSel.bolTwo and gets the ￥ prefix; the other branch
            // uses yf_money the same way.
            baseViewHolder.setText(R.id.ed_zgys,"￥"+ DoubleSel.bolTwo(skMxBeanDataBean.total_money));


            baseViewHolder.setText(R.id.tx_vipName,skMxBeanDataBean.pay_way_all);
            baseViewHolder.setText(R.id.tx_vipCard,skMxBeanDataBean.vip_id);
        }else { // 付款单 - dj_vip_name dj_vip_id
            baseViewHolder.setText(R.id.tx_syy,skMxBeanDataBean.check_user_name);
            baseViewHolder.setText(R.id.tx_yyy,skMxBeanDataBean.check_user_name);
            baseViewHolder.setText(R.id.ed_zgys,"￥"+ DoubleSel.bolTwo(skMxBeanDataBean.yf_money));


            baseViewHolder.setText(R.id.tx_vipName,skMxBeanDataBean.pay_way);
            // Name and id are joined with one space, and string concatenation turns a null field
            // into the text null.
            baseViewHolder.setText(R.id.tx_vipCard,skMxBeanDataBean.dj_vip_name + " " +skMxBeanDataBean.dj_vip_id);
        }



        baseViewHolder.setText(R.id.tx_sj,skMxBeanDataBean.yw_time);
        baseViewHolder.setText(R.id.tx_md,skMxBeanDataBean.mall_name);
        baseViewHolder.setText(R.id.tx_dz,skMxBeanDataBean.user_memo);
        // The tap on tx_ckxq goes to the adapter's OnItemChildClickListener along with this row's
        // position.
        baseViewHolder.addOnClickListener(R.id.tx_ckxq);

    }
}
