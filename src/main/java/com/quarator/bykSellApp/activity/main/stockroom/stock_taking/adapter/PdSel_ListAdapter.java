/*
 * Fills item_pdgoods_sel_list rows from PdGoodsBodyBean.DataBean products offered for counting.
 * Each row shows the image, name, code, retail price, stock and any entered count, and taps on the
 * edit icon, image, name or code are reported to the adapter's child-click listener.
 */
package com.quarator.bykSellApp.activity.main.stockroom.stock_taking.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.PdGoodsBodyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class PdSel_ListAdapter extends BaseQuickAdapter<PdGoodsBodyBean.DataBean, BaseViewHolder> {

    private Context mContext;

    public PdSel_ListAdapter(Context mContext) {
        super(R.layout.item_pdgoods_sel_list);
        this.mContext = mContext;
    }

    public PdSel_ListAdapter(ArrayList<PdGoodsBodyBean.DataBean> sel_goods_list) {
        super(R.layout.item_pdgoods_sel_list, sel_goods_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PdGoodsBodyBean.DataBean item) {
        ImageView item_img_url = helper.getView(R.id.img_goods);
        TextView item_pdsl = helper.getView(R.id.tx_num);
        ImageView item_img_jian = helper.getView(R.id.img_jian);
        TextView item_tx_old_price = helper.getView(R.id.tx_old_price);

        // Glide ties the load to the image view's context and shows ic_no_img when the load fails.
        Glide.with(item_img_url.getContext()).load(item.pro_img_url)
                .apply(new RequestOptions()
                        .error(R.mipmap.ic_no_img)
                ).into(item_img_url);

        helper.setText(R.id.tx_name, "" + item.pro_name);
        helper.setText(R.id.tx_bianm, "编码:" + item.pro_id);

        float lsj = Float.parseFloat(item.pro_price);

        // The price is parsed and printed as a float, so "10" shows as "￥10.0"; a non-numeric
        // price throws NumberFormatException.
        helper.setText(R.id.tx_lsj, "￥" + Float.parseFloat(item.pro_price));

        helper.setText(R.id.tx_kc, "库存:" + item.stock);
        // A null or empty pro_num, or a negative one such as "-1", leaves the label blank. Zero or
        // more shows the original text, e.g. "录入数:5". Every branch sets the text so recycled rows
        // are overwritten, and non-numeric text throws.
        if (!TextUtils.isEmpty(item.pro_num)) {
            float num = Float.parseFloat(item.pro_num);
            if (num >= 0) {
                helper.setText(R.id.tx_lrsl, "录入数:" + item.pro_num);
            } else {
                helper.setText(R.id.tx_lrsl, "");
            }
        } else {
            helper.setText(R.id.tx_lrsl, "");
        }

        // These four ids deliver taps only after the owner sets an item-child-click listener on
        // the adapter.
        helper.addOnClickListener(R.id.img_bianji);
        helper.addOnClickListener(R.id.img_goods);
        helper.addOnClickListener(R.id.tx_name);
        helper.addOnClickListener(R.id.tx_bianm);
    }
}
