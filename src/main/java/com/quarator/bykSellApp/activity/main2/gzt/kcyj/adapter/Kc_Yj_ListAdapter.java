/*
 * Fills item_kcyj rows from stock-warning items, loading the product image with Glide and showing
 * name, code, stock, upper limit and lower limit. The stock text color changes with the stock
 * value compared against those limits.
 */
package com.quarator.bykSellApp.activity.main2.gzt.kcyj.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.KcYjBodyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class Kc_Yj_ListAdapter extends BaseQuickAdapter<KcYjBodyBean.DataBean, BaseViewHolder> {
  /**
   * Set only by the Context constructor; when it is null, convert uses the image view's own
   * context instead.
   */
  private Context mContext;
  /**
   * Holds the stock TextView's colors as the layout first supplies them, captured from the first
   * row bound.
   */
  private ColorStateList mKcDefaultColors;

  public Kc_Yj_ListAdapter(ArrayList<KcYjBodyBean.DataBean> lsit) {
    super(R.layout.item_kcyj, lsit);


  }


  @Override
  protected void convert(BaseViewHolder helper, KcYjBodyBean.DataBean item) {

    ImageView imageView = helper.getView(R.id.img_goods);
    Glide.with(mContext != null ? mContext : imageView.getContext()).load(item.pro_img_url)
        .apply(new RequestOptions().error(R.mipmap.ic_no_img))
        .into(imageView);
    helper.setText(R.id.tx_name, item.pro_name + "");
    helper.setText(R.id.tx_bianm, "编码:" + item.pro_id);
    TextView tx_kc=helper.getView(R.id.tx_kc);
    if (mKcDefaultColors == null) {
      mKcDefaultColors = tx_kc.getTextColors();
    }
    // Rows are recycled, so the default color is restored first; otherwise a warning color from an
    // earlier item would stay.
    tx_kc.setTextColor(mKcDefaultColors);
    // Later checks override earlier ones. For stock 0 with low_stock 5, the text first turns dark
    // gray and then red. For stock 12 with max_stock 10, it turns blue. A value that is not a
    // number makes parseFloat throw.
    if(!TextUtils.isEmpty(item.stock)){
      float stok=Float.parseFloat(item.stock);
      if(0==stok){
        tx_kc.setTextColor(Color.parseColor("#242424"));
      }
      if (!TextUtils.isEmpty(item.max_stock)){
        if(stok>Float.parseFloat(item.max_stock)){

          tx_kc.setTextColor(Color.parseColor("#2E74EE"));
        }
      }
      if (!TextUtils.isEmpty(item.low_stock)){
        if(stok<Float.parseFloat(item.low_stock)){

          tx_kc.setTextColor(Color.parseColor("#FF4D4D"));
        }
      }
    }
    // Concatenating with "" shows the text "null" when a field is null.
    helper.setText(R.id.tx_kc, item.stock+"");
    helper.setText(R.id.tx_sx, item.max_stock+"");
    helper.setText(R.id.tx_xx, item.low_stock+"");
  }

  public Kc_Yj_ListAdapter(Context context) {
    super(R.layout.item_kcyj);
    this.mContext = context;
  }
}
