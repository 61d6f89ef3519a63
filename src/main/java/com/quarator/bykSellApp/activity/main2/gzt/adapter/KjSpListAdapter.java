/*
 * Binds each KjSpBean.DataBean row to the item_kjsp_list layout. convert loads the product image
 * with Glide, showing a fallback image if the load fails, then writes one labelled line per sales
 * and stock figure into the row's text views. The three money amounts are turned into strings and
 * passed through DoubleSel.bolTwo before display.
 */
package com.quarator.bykSellApp.activity.main2.gzt.adapter;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.KjSpBean;
import com.quarator.bykSellApp.util.DoubleSel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class KjSpListAdapter extends BaseQuickAdapter<KjSpBean.DataBean, BaseViewHolder> {

    private boolean success;
    /**
     * Set only by the Context constructor and left null by the list constructor, so convert then
     * loads images with the image view's own context.
     */
    private Context mContext;

    /**
     * Starts the adapter with the given rows and no stored context.
     */
    public KjSpListAdapter(ArrayList<KjSpBean.DataBean> data) {
        super(R.layout.item_kjsp_list, data);
    }

    /**
     * Keeps the context for Glide but supplies no initial rows.
     */
    public KjSpListAdapter(Context context) {
        super(R.layout.item_kjsp_list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, KjSpBean.DataBean item) {
        // Any exception while binding is logged, and the row keeps the recycled view's old text
        // for every field after the one that failed.
        try {
            ImageView img_goods = helper.getView(R.id.img_goods);
            // R.mipmap.ic_no_img is shown only when loading pro_img_url fails.
            Glide.with(mContext != null ? mContext : img_goods.getContext()).load(item.pro_img_url).apply(new RequestOptions()
                    .error(R.mipmap.ic_no_img)).into(img_goods);
            // Appending "" turns any value into text, so a null name shows as "null".
            helper.setText(R.id.tx_name, item.pro_name + "");
            helper.setText(R.id.tx_bianm, item.pro_id + "");
            helper.setText(R.id.tx_gzmd, "关注门店:" + item.mall_name);
            // Stock and unit share one line, so stock 12 with unit 箱 shows "库存:12/箱".
            helper.setText(R.id.tx_kc, "库存:" + item.stock + "/" + item.unit);
            helper.setText(R.id.tx_klin, "库龄:" + item.last_in_to_now_day);
            helper.setText(R.id.tx_zjcg, "最近采购:" + item.last_in_time);
            helper.setText(R.id.tx_zjxs, "最近销售:" + item.last_sale_time);
            helper.setText(R.id.tx_xssl, "销售数量:" + item.sale_num);
            // The amount is passed to DoubleSel.bolTwo in string form, so a null amount reaches it
            // as "null".
            helper.setText(R.id.tx_je, "金额:" + DoubleSel.bolTwo(item.sale_money + ""));
            helper.setText(R.id.tx_jhje, "进货金额:" + DoubleSel.bolTwo(item.in_money + ""));
            helper.setText(R.id.tx_ml, "毛利:" + DoubleSel.bolTwo(item.ml_money + ""));
        } catch (Exception e) {
            Log.e("KjSpListAdapter", "convert failed", e);
        }

    }


    public void setShowSuccess(boolean success) {
        this.success = success;
    }
}
