/*
 * Binds each product record to one item_goods_print_list row. Glide loads the product image from
 * pro_img_url and shows a fallback drawable if the load fails. The name, id, retail price and
 * stock are shown as text.
 */
package com.quarator.bykSellApp.activity.main.basis.printbq.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.ShopingBodyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class GoodsPrint_RightAdapter extends BaseQuickAdapter<ShopingBodyBean.DataBean, BaseViewHolder> {

    private Context mContext;

    public GoodsPrint_RightAdapter(ArrayList<ShopingBodyBean.DataBean> data) {
        super(R.layout.item_goods_print_list, data);
    }

    /**
     * Only this constructor sets mContext, and convert passes it to Glide.with; otherwise convert
     * uses the row image's own context.
     */
    public GoodsPrint_RightAdapter(Context context) {
        super(R.layout.item_goods_print_list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopingBodyBean.DataBean item) {
        ImageView img_goods = holder.getView(R.id.img_goods);

        Glide.with(mContext != null ? mContext : img_goods.getContext()).load(item.pro_img_url).apply(new RequestOptions().error(R.mipmap.ic_no_img)).into(img_goods);
        // Concatenating with "" turns any field type into a String; a null pro_name or pro_id
        // appears as the text null rather than an empty row.
        holder.setText(R.id.tx_name, "" + item.pro_name);
        holder.setText(R.id.tx_bianm, "" + item.pro_id);
        // Price and stock share one text view, separated by two spaces, for example 零售价:12.5
        // 库存:40.
        holder.setText(R.id.tx_lsj_kc, "零售价:" + item.sale_price + "  库存:" + item.stock);
    }
}
