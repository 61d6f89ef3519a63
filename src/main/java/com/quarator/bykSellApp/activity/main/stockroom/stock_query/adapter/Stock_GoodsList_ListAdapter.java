/*
 * Shows stock items in a BaseQuickAdapter list (layout item_stock_goods_list), one convert call
 * per bound row. Each row loads the product image through Glide. It fills in the name, id, retail
 * price, purchase subtotal, upper and lower stock limits and the stock count. The stock count is
 * styled differently when it is zero or below. A child click is registered on one action view for
 * the hosting screen's listener.
 */
package com.quarator.bykSellApp.activity.main.stockroom.stock_query.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.KcQueryBodyBean;
import com.quarator.bykSellApp.util.DoubleSel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class Stock_GoodsList_ListAdapter extends BaseQuickAdapter<KcQueryBodyBean.DataBean, BaseViewHolder> {

    private Context mContext;
    public Stock_GoodsList_ListAdapter(ArrayList<KcQueryBodyBean.DataBean> data) {
        super(R.layout.item_stock_goods_list, data);
    }

    /**
     * Only this constructor sets mContext, which convert passes to Glide when set, else the row's context.
     */
    public Stock_GoodsList_ListAdapter(Context ctx) {
        super(R.layout.item_stock_goods_list);
        mContext = ctx;
    }
    @Override
    protected void convert(BaseViewHolder helper, KcQueryBodyBean.DataBean item) {
        ImageView img_goods = (ImageView)helper.getView(R.id.img_goods);
        // Glide ties the request to the given context. into() replaces any load still pending on
        // this reused ImageView, and R.mipmap.ic_no_img appears if the load fails.
        Glide.with(mContext != null ? mContext : img_goods.getContext()).load(item.pro_img_url).apply(new RequestOptions().error(R.mipmap.ic_no_img)).into(img_goods); //默认图片
        helper.setText(R.id.tx_name,  item.pro_name + "");
        helper.setText(R.id.tx_bianm,  item.pro_id + "");
        helper.setText(R.id.tx_lsj,  "零售价:" + item.sale_price);
        // total_in_money is formatted through DoubleSel.bolTwo, while the other prices and limits
        // are concatenated as they are.
        helper.setText(R.id.tx_jjxj,  "进价小计:" + DoubleSel.bolTwo(item.total_in_money));
        helper.setText(R.id.tx_sx,  "上限:" + item.max_stock);
        helper.setText(R.id.tx_xx,  "下限:" + item.low_stock);
        final TextView Tx_kc = (TextView)helper.getView(R.id.tx_kc);  //库存
        helper.setText(R.id.tx_kc,  item.stock + "");

        // Styling runs only for a non-empty stock, which must then parse as a float. "2.5" gives
        // #808080 at normal weight, while "0" or "-1" gives #D51B1B in bold. Each branch sets both
        // the typeface and fake bold, so a recycled row does not keep the other style.
        if (!TextUtils.isEmpty(item.stock)) {
            if (Float.parseFloat(item.stock) > 0) {
                Tx_kc.setTextColor(Color.parseColor("#808080"));
                Tx_kc.setTypeface(Typeface.defaultFromStyle (Typeface.NORMAL));
                Tx_kc.getPaint().setFakeBoldText(false);
            }else {
                Tx_kc.setTextColor(Color.parseColor("#D51B1B"));
                Tx_kc.setTypeface(Typeface.defaultFromStyle (Typeface.BOLD));
                Tx_kc.getPaint().setFakeBoldText(true);
            }
        }

        // Registers tx_tiaozeng so the adapter's child-click listener receives taps on it with
        // this row's position.
        helper.addOnClickListener(R.id.tx_tiaozeng);
    }


}
