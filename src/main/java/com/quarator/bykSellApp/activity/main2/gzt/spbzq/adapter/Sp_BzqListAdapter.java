/*
 * Fills each row of the item_sp_bzq list from one KcYjBodyBean.DataBean: product image, name,
 * code, shelf-life date range and a day count. The list adapter library calls convert for each row
 * it binds. The first constructor takes the initial data list, and the second starts with no data.
 */
package com.quarator.bykSellApp.activity.main2.gzt.spbzq.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.KcYjBodyBean;
import com.quarator.bykSellApp.util.DataUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class Sp_BzqListAdapter extends BaseQuickAdapter<KcYjBodyBean.DataBean, BaseViewHolder> {
    private Context mContext;

    public Sp_BzqListAdapter(ArrayList<KcYjBodyBean.DataBean> data) {
        super(R.layout.item_sp_bzq, data);
    }

    public Sp_BzqListAdapter(Context context) {
        super(R.layout.item_sp_bzq);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, KcYjBodyBean.DataBean item) {
        // Glide loads the image asynchronously into the row's ImageView; because rows are reused,
        // a new load into the same view replaces the earlier one.
        ImageView img = helper.getView(R.id.img_goods);
        // The error image replaces a failed load. mContext is set only by the Context constructor,
        // so the item view's context is used.
        Glide.with(helper.itemView.getContext())
                .load(item.pro_img_url)
                .apply(new RequestOptions().error(R.mipmap.ic_no_img))
                .into(img);
        // Appending "" turns a null name into the text "null" rather than passing null to setText.
        helper.setText(R.id.tx_name, item.pro_name + "");
        helper.setText(R.id.tx_bianm, "编码:" + item.pro_id);
        // Both dates are formatted by DataUtils.getDay and shown as one range after the label.
        helper.setText(R.id.tx_bzq, "保质期:" + DataUtils.getDay(item.pro_create_time) +" 至 "+ DataUtils.getDay(item.pro_stop_time) );
        // Concatenation makes the day count a string, so setText shows the number instead of
        // treating an int as a string resource id.
        helper.setText(R.id.tx_jl_dq, item.last_pro_stop_to_now_day + "");
    }
}
