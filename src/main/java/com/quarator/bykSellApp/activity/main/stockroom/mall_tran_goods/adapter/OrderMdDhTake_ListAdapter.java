/*
 * Lists store-to-store transfer documents, filling each row with its number, outgoing and
 * receiving stores, amount, staff, time and remark. The row's state string sets the status colour
 * and chooses which action blocks show. selOrQuery selects between two visibility branches. Action
 * taps are only registered as child clicks for the host to handle.
 */
package com.quarator.bykSellApp.activity.main.stockroom.mall_tran_goods.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.PfDjListBodyBean;
import com.quarator.bykSellApp.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/**
 * 门店调货单列表适配器
 */
public class OrderMdDhTake_ListAdapter extends BaseQuickAdapter<PfDjListBodyBean.DataBean, BaseViewHolder> {

  private Context mContext;
  /**
   * A value of 1 takes the first branch in convert; any other value, including the default 0,
   * takes the second.
   */
  private int selOrQuery = 0;

  public OrderMdDhTake_ListAdapter(Context context, int selOU) {
    super(R.layout.item_jhdj_list);
    mContext = context;
    selOrQuery = selOU;
  }

  public OrderMdDhTake_ListAdapter(ArrayList<PfDjListBodyBean.DataBean> dataBeanList, int selOU) {
    super(R.layout.item_jhdj_list,dataBeanList);
    selOrQuery = selOU;
  }

  @Override
  protected void convert(BaseViewHolder helper, PfDjListBodyBean.DataBean item) {
    LinearLayout lin_th = (LinearLayout) helper.getView(R.id.lin_th);
    LinearLayout lin_cgd = (LinearLayout) helper.getView(R.id.lin_cgd);
    LinearLayout lin_dz = (LinearLayout) helper.getView(R.id.lin_dz);
    LinearLayout lin_ck = (LinearLayout) helper.getView(R.id.lin_ck);
    TextView tx_type = (TextView) helper.getView(R.id.tx_type);
    TextView tx_jxlr = (TextView) helper.getView(R.id.tx_jxlr);

    helper.setText(R.id.tx_posin, item.rc+".");
    tx_type.setText(item.state);
    // The remark block is hidden when user_memo is null or empty.
    if (TextUtils.isEmpty(item.user_memo)) {
      lin_dz.setVisibility(View.GONE);
    }
    else {
      lin_dz.setVisibility(View.VISIBLE);
    }

    if (selOrQuery == 1) {
      // item.state must be non-null, because a switch on a null String throws
      // NullPointerException.
      switch (item.state) {
        case "草稿单":
          lin_th.setVisibility(View.GONE);
          lin_cgd.setVisibility(View.VISIBLE);
          lin_ck.setVisibility(View.GONE);
          tx_type.setTextColor(Color.parseColor("#2E74EE"));
          break;
        case "已出库":
          lin_th.setVisibility(View.GONE);
          lin_cgd.setVisibility(View.VISIBLE);
          lin_ck.setVisibility(View.GONE);

          // lin_ck is shown only when the receiving store id equals the id saved under "mall_id"
          // in SPUtils. item.dr_mall_id must be non-null for this call.
          if(item.dr_mall_id.equals(SPUtils.getString("mall_id",""))){
            lin_ck.setVisibility(View.VISIBLE);
          }

          tx_type.setTextColor(Color.parseColor("#2E74EE"));
          break;
        case "已完成":
          lin_th.setVisibility(View.VISIBLE);
          lin_cgd.setVisibility(View.GONE);
          lin_ck.setVisibility(View.GONE);
          tx_type.setTextColor(Color.parseColor("#242424"));
          break;
        default:
          lin_th.setVisibility(View.GONE);
          lin_cgd.setVisibility(View.GONE);
          lin_ck.setVisibility(View.GONE);
          tx_type.setTextColor(Color.parseColor("#D51B1B"));
          break;
      }
      // These two lines run after the switch in mode 1, so lin_th and lin_cgd end up hidden for
      // every state. Only lin_ck and the text colour keep the switch's result; for example, "已完成"
      // first shows lin_th and then hides it here.
      lin_th.setVisibility(View.GONE);
      lin_cgd.setVisibility(View.GONE);
    }
    else  {
      // In the other mode, drafts show lin_cgd and "已完成" shows lin_th. "已出库" shows only lin_ck
      // when the store matches. Unknown states show red text with all three blocks hidden.
      switch (item.state) {
        case "草稿单":
          lin_th.setVisibility(View.GONE);
          lin_cgd.setVisibility(View.VISIBLE);
          lin_ck.setVisibility(View.GONE);
          tx_type.setTextColor(Color.parseColor("#2E74EE"));
          break;
        case "已出库":
          lin_th.setVisibility(View.GONE);
          lin_cgd.setVisibility(View.GONE);
          lin_ck.setVisibility(View.GONE);
          if(item.dr_mall_id.equals(SPUtils.getString("mall_id",""))){
            lin_ck.setVisibility(View.VISIBLE);
          }
          tx_type.setTextColor(Color.parseColor("#2E74EE"));
          break;
        case "已完成":
          lin_th.setVisibility(View.VISIBLE);
          lin_cgd.setVisibility(View.GONE);
          lin_ck.setVisibility(View.GONE);
          tx_type.setTextColor(Color.parseColor("#242424"));
          break;
        default:
          lin_th.setVisibility(View.GONE);
          lin_cgd.setVisibility(View.GONE);
          lin_ck.setVisibility(View.GONE);
          tx_type.setTextColor(Color.parseColor("#D51B1B"));
          break;
      }
    }

    helper.setText(R.id.tx_bh, item.dh_id);
    helper.setText(R.id.tx_khName, "调出门店:");
    helper.setText(R.id.tx_mallName, "调入门店:");
    // yf_money is parsed without an emptiness check, and the parse normalises it: "12.50" shows
    // "￥12.5".
    helper.setText(R.id.ed_zgys, "￥"+ Float.parseFloat(item.yf_money));
    // The tx_gys field is reused for the outgoing store as "name|id", under the header set just
    // above.
    helper.setText(R.id.tx_gys, item.dc_mall_name+"|"+item.dc_mall_id);
    // Both tx_jdr and tx_yyy show the same yw_user_name.
    helper.setText(R.id.tx_jdr, item.yw_user_name);
    helper.setText(R.id.tx_yyy, item.yw_user_name);
    helper.setText(R.id.tx_sj, item.yw_time);
    helper.setText(R.id.tx_md, item.dr_mall_name+"|"+item.dr_mall_id);
    helper.setText(R.id.tx_dz, item.user_memo);

    helper.addOnClickListener(R.id.tx_ckxq);
    helper.addOnClickListener(R.id.tx_sc);
    helper.addOnClickListener(R.id.tx_cksc);
    helper.addOnClickListener(R.id.tx_fzxk);
    helper.addOnClickListener(R.id.tx_ckfzxk);
    helper.addOnClickListener(R.id.tx_jxlr);
    helper.addOnClickListener(R.id.tx_ckjxlr);
    helper.addOnClickListener(R.id.tx_th_zdzf);
    helper.addOnClickListener(R.id.tx_th_fzxk);

  }

}
