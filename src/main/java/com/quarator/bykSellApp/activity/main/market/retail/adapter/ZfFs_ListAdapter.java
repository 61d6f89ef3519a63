/*
 * Renders payment method tiles. An unchecked tile shows its optional icon and pay_way on a neutral
 * background. A checked tile hides the icon and shows pay_way and pay_money on two lines, with a
 * highlight background and text colour. No child clicks are registered.
 */
package com.quarator.bykSellApp.activity.main.market.retail.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.localBean.ZffsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/*
描述： 收款搜索的列表
 */
public class ZfFs_ListAdapter extends BaseQuickAdapter<ZffsBean,BaseViewHolder> {
    private Context mContext;
    public ZfFs_ListAdapter(ArrayList<ZffsBean> data) {
        super(R.layout.item_zffs, data);
    }
    public ZfFs_ListAdapter(Context context) {
        super(R.layout.item_zffs);
        this.mContext = context;
    }
    @Override
    protected void convert(BaseViewHolder helper, ZffsBean item) {
        ImageView imgView = helper.getView(R.id.img_tp);
        TextView tx_item = helper.getView(R.id.tx_item);
        LinearLayout bkbjs = helper.getView(R.id.bk_bjs);
        // Each branch sets the background, icon visibility, text and text colour together, so a
        // recycled tile never carries the other state's look.
        if(item.check){
            bkbjs.setBackgroundResource(R.drawable.bg_red_bk);
            imgView.setVisibility(View.GONE);
            tx_item.setText(item.pay_way+"\n"+item.pay_money);
            tx_item.setTextColor(Color.parseColor("#FF4D4D"));
        }else{
            // img_file 0 means no icon. Any other value is handed to Glide, using mContext when
            // set by the Context constructor, else the view's own context.
            if(item.img_file == 0){
                imgView.setVisibility(View.GONE);
            }else{
                imgView.setVisibility(View.VISIBLE);
                Glide.with(mContext != null ? mContext : imgView.getContext()).load(item.img_file).into(imgView);
            }
            tx_item.setText(""+item.pay_way);
            bkbjs.setBackgroundResource(R.drawable.bg_e6e6e6_write_bk);
            tx_item.setTextColor(Color.parseColor("#242424"));
        }

    }
}
