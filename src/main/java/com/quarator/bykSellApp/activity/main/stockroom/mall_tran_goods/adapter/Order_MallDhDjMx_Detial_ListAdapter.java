/*
 * Renders the line items of transfer documents. Each row shows item number and name, code,
 * quantity and unit times a derived unit price, the discounted total, the document number, and the
 * state coloured by its value. Gross profit is shown only when BaseApp.queryQxGzt grants the ck_ml
 * permission; otherwise it is masked. tx_ckxq is registered as the only child-click target.
 */
package com.quarator.bykSellApp.activity.main.stockroom.mall_tran_goods.adapter;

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

public class Order_MallDhDjMx_Detial_ListAdapter extends BaseQuickAdapter<BaoBiaoShopMxBodyBean.DataBean, BaseViewHolder> {

  private Context mContext;

  public Order_MallDhDjMx_Detial_ListAdapter(ArrayList<BaoBiaoShopMxBodyBean.DataBean> shopSels_list) {
    super(R.layout.item_lsdjmx_detial_list,shopSels_list);
  }

  public Order_MallDhDjMx_Detial_ListAdapter(Context context) {
    super(R.layout.item_lsdjmx_detial_list);
    mContext = context;
  }

  @Override
  protected void convert(BaseViewHolder helper, BaoBiaoShopMxBodyBean.DataBean item) {

    helper.setText(R.id.tx_proname, item.rc + "." + item.pro_name);
    helper.setText(R.id.tx_pro_bm, item.pro_id+"");

    float pro_zked_total_price = 0;
    if (!TextUtils.isEmpty(item.pro_zked_total_price)) {
      pro_zked_total_price = Float.parseFloat(item.pro_zked_total_price);
    }

    // The quantity defaults to 1 when empty so the division below has a divisor. For example,
    // total "30" with quantity "4" gives 7.5 per unit, which bolTwo formats.
    float pro_num = 1;
    if (!TextUtils.isEmpty(item.pro_num)) {
      pro_num = Float.parseFloat(item.pro_num);
    }

    float selzdj = pro_zked_total_price / pro_num;

    // The quantity and unit are the raw strings from the item, not the parsed value.
    helper.setText(R.id.tx_sl_dj,item.pro_num + item.pro_unit + " * " + DoubleSel.bolTwo(selzdj +""));

    helper.setText(R.id.tx_price,DoubleSel.bolTwo(item.pro_zked_total_price) +"元");

    helper.setText(R.id.tx_dh,item.dh_id +"");

    TextView tex_dj_state = helper.getView(R.id.tx_dj_state);

    // dj_state must be non-null. Drafts and shipped documents are blue, completed ones dark, and
    // any other state red.
    if (item.dj_state.equals("草稿单") || item.dj_state.equals("已出库")) {
      tex_dj_state.setTextColor(Color.parseColor("#2E74EE"));
    } else if (item.dj_state.equals("已完成")) {
      tex_dj_state.setTextColor(Color.parseColor("#242424"));
    } else {
      tex_dj_state.setTextColor(Color.parseColor("#FF4D4D"));
    }

    helper.setText(R.id.tx_dj_state,item.dj_state + " ");

    // With the permission, an empty mlr_money shows "毛利:0.00". Without it, the figure is always
    // replaced by asterisks.
    if (BaseApp.queryQxGzt(QxNameUtil.ck_ml)){
      if (!TextUtils.isEmpty(item.mlr_money)) {
        helper.setText(R.id.tx_ml, "毛利:" + DoubleSel.bolTwo(item.mlr_money));
      }
      else {
        helper.setText(R.id.tx_ml, "毛利:0.00");
      }
    } else {
      helper.setText(R.id.tx_ml, "毛利: *.**");
    }

    helper.addOnClickListener(R.id.tx_ckxq);



  }

}
