/*
 * Renders the goods rows used to pick items into a cart: image, name, code, price, stock, selected
 * quantity and a struck-through old price. drOrDc chooses which store's stock figure is shown.
 * Taps on most child views are only registered here, and the host handles them through the
 * adapter's child-click callback.
 */
package com.quarator.bykSellApp.activity.main.stockroom.mall_tran_goods.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.GwcSelGoodsBodyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/**
 * 购物车选择商品
 */
public class MallShopHdSel_ListAdapter extends BaseQuickAdapter<GwcSelGoodsBodyBean.DataBean, BaseViewHolder> {


  private Context mContext;
  /**
   * A value of 0 shows dc_md_stock and any other value shows dr_md_stock. Only the Context
   * constructor sets it, so the list constructor leaves it at 0.
   */
  private int drOrDc;

  public MallShopHdSel_ListAdapter(ArrayList<GwcSelGoodsBodyBean.DataBean> shopSels_list) {
    super(R.layout.item_gwc_sel_list,shopSels_list);
  }

  public MallShopHdSel_ListAdapter(Context context, int numFlag) {
    super(R.layout.item_gwc_sel_list);
    mContext = context;
    drOrDc = numFlag;
  }

  @Override
  protected void convert(BaseViewHolder helper, GwcSelGoodsBodyBean.DataBean sel_goods_bean) {

   ImageView img_goods =  (ImageView) helper.getView(R.id.img_goods);
   TextView tx_num =  (TextView) helper.getView(R.id.tx_num);
   ImageView img_jian =  (ImageView) helper.getView(R.id.img_jian);
    TextView tx_old_price =  (TextView) helper.getView(R.id.tx_old_price);

    // Glide gets mContext, which only the Context constructor sets, else the row's context. An
    // image that fails to load shows the no-image placeholder.
    Glide.with(mContext != null ? mContext : img_goods.getContext()).load(sel_goods_bean.pro_img_url).apply(new RequestOptions().error(R.mipmap.ic_no_img)).into(img_goods);

    helper.setText(R.id.tx_name, sel_goods_bean.pro_name+"");
    helper.setText(R.id.tx_bianm, "编码:"+sel_goods_bean.pro_id);

   // A null or empty price string falls back to 0 instead of being parsed. old_price below follows
   // the same rule.
   float pro_price = 0;
    if (!TextUtils.isEmpty(sel_goods_bean.pro_price)) {
      pro_price = Float.parseFloat(sel_goods_bean.pro_price);
    }

    float old_price = 0;
    if (!TextUtils.isEmpty(sel_goods_bean.old_price)) {
      old_price = Float.parseFloat(sel_goods_bean.old_price);
    }

    helper.setText(R.id.tx_lsj, "￥"+pro_price);
    if (drOrDc == 0) {
      helper.setText(R.id.tx_kc, "库存:"+sel_goods_bean.dc_md_stock);
    }
    else {
      helper.setText(R.id.tx_kc, "库存:"+sel_goods_bean.dr_md_stock);
    }

    // pro_num is parsed without an emptiness check. Whether it is above zero decides if the minus
    // button, the count and the old price are visible.
    float selNum = Float.parseFloat(sel_goods_bean.pro_num);
    if (selNum > 0 ) {
      img_jian.setVisibility(View.VISIBLE);
      tx_num.setVisibility(View.VISIBLE);

      helper.setText(R.id.tx_num, selNum+"");

      // The old price shows only when it is positive and differs from the current price. For
      // example, old 20 with price 15 shows a struck-through "原价:20.0", while old 15 with price 15
      // hides it.
      if (old_price > 0 ) {
        if (pro_price != old_price) {
          tx_old_price.setVisibility(View.VISIBLE);
          tx_old_price.setText("原价:"+old_price);
          tx_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //设置删除线
        }else {
          tx_old_price.setVisibility(View.GONE);
        }
      } else {
        tx_old_price.setVisibility(View.GONE);
      }

    }
    else {
      // The count text is still written while hidden, so a recycled row does not keep another
      // item's number.
      img_jian.setVisibility(View.GONE);
      tx_num.setVisibility(View.GONE);
      tx_old_price.setVisibility(View.GONE);
      helper.setText(R.id.tx_num, selNum+"");

    }


    // These calls mark child views whose taps BaseQuickAdapter forwards to its item-child click
    // listener, along with the row position.
    helper.addOnClickListener(R.id.img_jia);
    helper.addOnClickListener(R.id.img_jian);
    helper.addOnClickListener(R.id.img_bianji);
    helper.addOnClickListener(R.id.tx_name);
    helper.addOnClickListener(R.id.tx_bianm);
    helper.addOnClickListener(R.id.tx_num);
    helper.addOnClickListener(R.id.tx_kc);
    helper.addOnClickListener(R.id.tx_lsj);
    helper.addOnClickListener(R.id.img_goods);

  }

}
