/*
 * Binds each detail line of an order into the shared cart-row layout as a display-only row,
 * showing its number, name, product id, unit price with unit, quantity, total and any gift
 * quantity. The edit and plus/minus icons of that layout are hidden on every bind. The Context
 * constructor stores a context, but convert never reads it.
 */
package com.quarator.bykSellApp.activity.main.stockroom.mall_tran_goods.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.OrderDetialDjBodyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class MallShSuccess_ListAdapter extends BaseQuickAdapter<OrderDetialDjBodyBean.DetailBean, BaseViewHolder> {

  private Context mContext;

  public MallShSuccess_ListAdapter(ArrayList<OrderDetialDjBodyBean.DetailBean> shopSels_list) {
    super(R.layout.item_gwc_list,shopSels_list);
  }

  public MallShSuccess_ListAdapter(Context context) {
    super(R.layout.item_gwc_list);
    mContext = context;
  }

  @Override
  protected void convert(BaseViewHolder helper, OrderDetialDjBodyBean.DetailBean item) {

    // Positions start at 0, so the first row is labelled "1.".
    int position = helper.getPosition();

    helper.setText(R.id.tx_poation, position + 1+".");
    helper.setText(R.id.tx_name, item.pro_name+"");
    helper.setText(R.id.tx_pro_bm, item.pro_id+"");
    String str = "";
    if (!TextUtils.isEmpty(item.pro_unit)) {
      str = "/"+item.pro_unit;
    }
    else {
     str = "";
    }

    // pro_price must be a numeric string, and parsing normalises it: "12.50" with unit "kg" shows
    // "12.5/kg", and with no unit just "12.5".
    float numOrUnit = Float.parseFloat(item.pro_price);

    helper.setText(R.id.tx_numOrUnit, numOrUnit+str);

    TextView tx_unit = (TextView) helper.getView(R.id.tx_numOrUnit);
    TextView pro_yh_price = (TextView) helper.getView(R.id.tx_pro_yh_price);
    tx_unit.setMovementMethod(ScrollingMovementMethod.getInstance());

    helper.setText(R.id.tx_num, item.pro_num+"");
    helper.setText(R.id.tx_pro_total_price, "￥"+Float.parseFloat(item.pro_total_price));
    // The first bind of a view stores the label's layout text in a tag, and every later bind
    // restores that text before the gift is appended. Without this, a recycled row would keep
    // adding another "赠送" suffix.
    if (pro_yh_price.getTag(R.id.tx_pro_yh_price) == null) {
      pro_yh_price.setTag(R.id.tx_pro_yh_price, pro_yh_price.getText().toString());
    }
    pro_yh_price.setText((String) pro_yh_price.getTag(R.id.tx_pro_yh_price));

    // The gift text is appended only when zs_num is non-empty and above zero; for example "2"
    // gives "  赠送:2.0".
    if (!TextUtils.isEmpty(item.zs_num)) {
      float zsNum = Float.parseFloat(item.zs_num);
      if (zsNum > 0) {
        pro_yh_price.setText(pro_yh_price.getText().toString() + "  赠送:"+zsNum);
      }
    }

    ImageView img_bianji = (ImageView) helper.getView(R.id.img_bianji);
    ImageView img_jian = (ImageView) helper.getView(R.id.img_jian);
    ImageView img_jia = (ImageView) helper.getView(R.id.img_jia);
    // The shared layout's edit and quantity buttons are always hidden here, so these rows offer no
    // way to change quantities.
    img_bianji.setVisibility(View.GONE);
    img_jian.setVisibility(View.GONE);
    img_jia.setVisibility(View.GONE);


  }

}
