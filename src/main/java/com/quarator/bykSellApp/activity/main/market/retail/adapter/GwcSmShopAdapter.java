/*
 * Binds each product record to an item_smshop row. Glide loads img_url into the image and falls
 * back to ic_no_img on failure, and the name, id and sale price are written as labelled text; no
 * child clicks are registered.
 */
package com.quarator.bykSellApp.activity.main.market.retail.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.SmShopBodyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/*
描述：商品列表
 */
public class GwcSmShopAdapter extends BaseQuickAdapter<SmShopBodyBean.DataBean,BaseViewHolder> {
    /**
     * Set only by the Context constructor.
     */
    private Context mContext;
    public GwcSmShopAdapter(ArrayList<SmShopBodyBean.DataBean> data) {
        super(R.layout.item_smshop, data);
    }
    public GwcSmShopAdapter(Context context) {
        super(R.layout.item_smshop);
        this.mContext = context;
    }
    @Override
    protected void convert(BaseViewHolder helper, SmShopBodyBean.DataBean item) {
        ImageView img = helper.getView(R.id.img_goods);
        // Glide is given the image view's own context, so loading works even when the data-list
        // constructor leaves mContext unset.
        Glide.with(img.getContext()).load( item.img_url ).apply(new RequestOptions().error(R.mipmap.ic_no_img)).into(img);
        helper.setText(R.id.tx_name,""+item.pro_name);
        helper.setText(R.id.tx_bianm,"编码:"+item.pro_id);
        helper.setText(R.id.tx_lsj,"零售价:"+item.sale_price);
    }
}
