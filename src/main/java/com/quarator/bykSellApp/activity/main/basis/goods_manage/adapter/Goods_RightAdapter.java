/*
 * Fills each row of the item_goods_list layout from one ShopingBodyBean.DataBean. The row shows
 * the product image, name, id, and a retail-price-and-stock line. Images load through Glide, with
 * a placeholder shown if the load fails.
 */
package com.quarator.bykSellApp.activity.main.basis.goods_manage.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.ShopingBodyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/**
 * 右侧商品列表
 */
public class Goods_RightAdapter extends BaseQuickAdapter<ShopingBodyBean.DataBean, BaseViewHolder> {
    private Context mContext;

    public Goods_RightAdapter(Context mContext) {
        super(R.layout.item_goods_list);
        this.mContext = mContext;
    }

    /**
     * This constructor leaves mContext null, so convert falls back to the row view's own context
     * for Glide.
     */
    public Goods_RightAdapter(ArrayList<ShopingBodyBean.DataBean> data) {
        super(R.layout.item_goods_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopingBodyBean.DataBean item) {
        ImageView mView = helper.getView(R.id.img_goods);
        // The error drawable replaces the image when loading pro_img_url fails, so rows never keep
        // a stale picture from a recycled view.
        Glide.with(mContext != null ? mContext : mView.getContext()).load(item.pro_img_url).apply(new RequestOptions().error(R.mipmap.ic_no_img)).into(mView);
        // Concatenating with an empty string turns the value into a String whatever its type, so
        // the text overload of setText is used.
        helper.setText(R.id.tx_name, item.pro_name + "");
        helper.setText(R.id.tx_bianm, item.pro_id + "");
        helper.setText(R.id.tx_lsj_kc, "零售价:" + item.sale_price + "  库存:" + item.stock);
    }
}
