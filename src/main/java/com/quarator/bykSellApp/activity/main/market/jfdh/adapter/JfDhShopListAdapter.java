/*
 * Fills product rows in a list: BaseQuickAdapter holds the JfSpBodyBean.DataBean items and calls
 * convert once per bound row, which loads the item image and writes six labelled text fields. The
 * constructors differ only in whether the data list is supplied up front.
 */
package com.quarator.bykSellApp.activity.main.market.jfdh.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.JfSpBodyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/**
 * Binds JfSpBodyBean.DataBean items into item_dhsp_list rows. mContext is set only by the Context
 * constructor; convert passes it to Glide when set, else the row's context.
 */
public class JfDhShopListAdapter extends BaseQuickAdapter<JfSpBodyBean.DataBean, BaseViewHolder> {
    private Context mContext;
    public JfDhShopListAdapter(ArrayList<JfSpBodyBean.DataBean> data) {
        super(R.layout.item_dhsp_list,data);
    }

    public JfDhShopListAdapter(Context context){
        super(R.layout.item_dhsp_list);
        this.mContext = context;

    }


    @Override
    protected void convert(BaseViewHolder helper, JfSpBodyBean.DataBean item) {
        ImageView imageView = helper.getView(R.id.img_goods);
        // Glide loads img_url into img_goods and falls back to ic_no_img when loading fails; the
        // request follows the lifecycle of whichever context is passed.
        Glide.with(mContext != null ? mContext : imageView.getContext()).load(item.img_url).
                apply(new RequestOptions().error(R.mipmap.ic_no_img)).into(imageView);

        // Prefixing "" makes a null name or id display as null rather than throw.
        helper.setText(R.id.tx_name,""+item.pro_name);
        helper.setText(R.id.tx_bianm,""+item.pro_id);
        helper.setText(R.id.tx_sxjf,"所需积分:"+item.jf_value);
        helper.setText(R.id.tx_kyfw,"可用范围:"+item.use_fw);
        helper.setText(R.id.tx_xgsj,"修改时间:"+item.chg_time);
        helper.setText(R.id.tx_xgyg,"修改员工:"+item.chg_user_name);

    }

}
