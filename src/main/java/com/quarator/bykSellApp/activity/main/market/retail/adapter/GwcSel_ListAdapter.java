/*
 * Binds product search results for the retail document screen. Glide loads each product image, and
 * the row shows the name, id, current price and stock. The minus button and quantity appear only
 * when pro_num is above zero. Only in that case, and only when the original price differs from the
 * current price, does a struck-through original price appear. Nine views are registered as child
 * click targets for the host's item-child click listener.
 */
package com.quarator.bykSellApp.activity.main.market.retail.adapter;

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

/*
描述： 零售单据界面 --- 商品搜索列表
 */
public class GwcSel_ListAdapter extends BaseQuickAdapter<GwcSelGoodsBodyBean.DataBean,BaseViewHolder> {
    private Context mContext;
    public GwcSel_ListAdapter(ArrayList<GwcSelGoodsBodyBean.DataBean> data) {
        super(R.layout.item_gwc_sel_list, data);
    }
    public GwcSel_ListAdapter(Context context) {
        super(R.layout.item_gwc_sel_list);
        this.mContext = context;
    }
    @Override
    protected void convert(BaseViewHolder helper, GwcSelGoodsBodyBean.DataBean item) {
        ImageView imgView = helper.getView(R.id.img_goods);
        TextView num = helper.getView(R.id.tx_num);
        ImageView img = helper.getView(R.id.img_jian);
        TextView oldPrice = helper.getView(R.id.tx_old_price);
        // A failed load shows ic_no_img.
        Glide.with(imgView.getContext()).load(item.pro_img_url).apply(new RequestOptions().error(R.mipmap.ic_no_img)).into(imgView);
        helper.setText(R.id.tx_name,""+item.pro_name);
        helper.setText(R.id.tx_bianm,"编码:"+item.pro_id);
        // Prices default to 0 when their text is empty, so a missing old_price leaves
        // originalPrice at 0 and the original-price line hidden.
        float currentPrice= 0;//现价
        float originalPrice=0;//原价
        if(!TextUtils.isEmpty(item.pro_price)){
            currentPrice = Float.parseFloat(item.pro_price);
        }
        if(!TextUtils.isEmpty(item.old_price)){
            originalPrice =  Float.parseFloat(item.old_price);
        }
        helper.setText(R.id.tx_lsj,"￥"+currentPrice);
        helper.setText(R.id.tx_kc,"库存:"+item.stock);

        // pro_num has no empty check, so it must hold a number; Float.parseFloat throws on null or
        // unparseable text.
        float local =Float.parseFloat(item.pro_num);
        // Reset to hidden first because a recycled row may still show it from an earlier item;
        // only the discount branch below turns it back on.
        oldPrice.setVisibility(View.GONE);
        if(local > 0){
            img.setVisibility(View.VISIBLE);
            num.setVisibility(View.VISIBLE);
            helper.setText(R.id.tx_num,""+local);

            // Example: pro_price "8", old_price "10" and pro_num "1" show "原价:10.0" struck
            // through. With both prices at "8", the line stays hidden.
            if(originalPrice > 0){//有原价的时候
                if(currentPrice != originalPrice){ //如果有折扣,显示原价
                    oldPrice.setVisibility(View.VISIBLE);
                    oldPrice.setText("原价:"+originalPrice);
                    oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                }else{
                    oldPrice.setVisibility(View.GONE);
                }
            }
        }else{
            img.setVisibility(View.GONE);
            num.setVisibility(View.GONE);
            helper.setText(R.id.tx_num,""+local);
        }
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
