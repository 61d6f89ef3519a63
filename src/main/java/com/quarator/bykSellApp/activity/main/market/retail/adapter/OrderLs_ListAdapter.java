/*
 * Renders retail document records as list rows, with behaviour switched by a mode set at
 * construction. Mode 0 shows the action bar that matches the record's state. Any other mode hides
 * both action bars and only colours the state text. Each row shows a note section when user_memo
 * is non-empty, plus the amount due, member, operator, time and store. Five action views are
 * registered as child click targets, so the host decides what each tap does.
 */
package com.quarator.bykSellApp.activity.main.market.retail.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.GdListBodyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/*
描述：零售单据列表
 */
public class OrderLs_ListAdapter extends BaseQuickAdapter<GdListBodyBean.DataBean,BaseViewHolder> {
    private Context mContext;
    /**
     * Mode is set by the two-argument constructor and never changed afterwards; the data-list
     * constructor leaves it at 0.
     */
    private int queryOrQt;
    public OrderLs_ListAdapter(ArrayList<GdListBodyBean.DataBean> data) {
        super(R.layout.item_lsdj_list, data);
    }
    public OrderLs_ListAdapter(Context context, int oneOrTwo) {
        super(R.layout.item_lsdj_list);
        this.mContext = context;
        queryOrQt = oneOrTwo;
    }
    @Override
    protected void convert(BaseViewHolder helper, GdListBodyBean.DataBean item) {
        LinearLayout thLin = helper.getView(R.id.lin_th);
        LinearLayout gdLin = helper.getView(R.id.lin_gd);
        LinearLayout dzLin = helper.getView(R.id.lin_dz);
        dzLin.setVisibility(View.VISIBLE);
        TextView typeView = helper.getView(R.id.tx_type);
        helper.setText(R.id.tx_posin, item.rc+".");
        typeView.setText(item.state);
        // The note block's visibility follows user_memo on every bind, so a recycled row never
        // keeps a note from a previous record.
        if(TextUtils.isEmpty(item.user_memo)){
            dzLin.setVisibility(View.GONE);
        }else{
            dzLin.setVisibility(View.VISIBLE);
        }
        if(queryOrQt == 0){ //查询列表
            // Switching on a String needs item.state to be non-null, or a NullPointerException is
            // thrown. "挂单中" shows lin_gd, "已结账" shows lin_th, and any other state hides both; each
            // case has its own text colour.
            switch (item.state){
                case "挂单中":
                    thLin.setVisibility(View.GONE);
                    gdLin.setVisibility(View.VISIBLE);
                    typeView.setTextColor(Color.parseColor("#2E74EE"));
                    break;
                case "已结账":
                    thLin.setVisibility(View.VISIBLE);
                    gdLin.setVisibility(View.GONE);
                    typeView.setTextColor(Color.parseColor("#242424"));
                    break;
                default:
                    thLin.setVisibility(View.GONE);
                    gdLin.setVisibility(View.GONE);
                    typeView.setTextColor(Color.parseColor("#D51B1B"));
                    break;
            }
        }else{//挂单列表
            // Both bars are hidden whatever the state; only the text colour still depends on it,
            // using the same three colours as mode 0.
            thLin.setVisibility(View.GONE);
            gdLin.setVisibility(View.GONE);
            switch (item.state){
                case "挂单中":
                    typeView.setTextColor(Color.parseColor("#2E74EE"));
                    break;
                case "已结账":
                    typeView.setTextColor(Color.parseColor("#242424"));
                    break;
                default:
                    typeView.setTextColor(Color.parseColor("#D51B1B"));
                    break;
            }
        }
        helper.setText(R.id.tx_bh,item.dh_id);
        // yf_money must parse as a float. Example: "25" is shown as "￥25.0".
        float zgys = Float.parseFloat(item.yf_money);
        helper.setText(R.id.ed_zgys,"￥"+zgys);
        helper.setText(R.id.tx_vipName,item.vip_name);
        helper.setText(R.id.tx_vipCard,item.vip_id);
        helper.setText(R.id.tx_syy,item.yw_user_name);
        helper.setText(R.id.tx_yyy,item.yw_user_name);
        helper.setText(R.id.tx_sj,item.yw_time);
        helper.setText(R.id.tx_md,item.mall_name);
        helper.setText(R.id.tx_dz,item.user_memo);
        helper.addOnClickListener(R.id.tx_ckxq);// 查看详情 TX_ckxq
        helper.addOnClickListener(R.id.tx_th_fzxk);// 分组选卡 TX_th_fzxk
        helper.addOnClickListener(R.id.tx_th_zdth);//一键退货 tx_th_zdth
        helper.addOnClickListener(R.id.tx_gd_sc); //删除 TX_gd_sc
        helper.addOnClickListener(R.id.tx_gd_jxxs); //继续销售 TX_gd_jxxs
    }
}
