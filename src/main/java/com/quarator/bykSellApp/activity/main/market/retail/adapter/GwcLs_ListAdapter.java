/*
 * Renders cart lines on the retail document screen. Each row shows a 1-based index, the product
 * name and id, the unit price with an optional unit suffix, the quantity and a two-decimal total.
 * When the gift count is positive, it is appended to the gift view's layout text. Eight views are
 * registered as child click targets, so the host handles plus, minus, edit and field taps through
 * the adapter's item-child click listener.
 */
package com.quarator.bykSellApp.activity.main.market.retail.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.GwcLsBodyBean;
import com.quarator.bykSellApp.util.DoubleSel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/*
描述： 零售单据界面搜索的  列表
 */
public class GwcLs_ListAdapter extends BaseQuickAdapter<GwcLsBodyBean.DataBean,BaseViewHolder> {
    private Context mContext;
    public GwcLs_ListAdapter(ArrayList<GwcLsBodyBean.DataBean> data) {
        super(R.layout.item_gwc_list, data);
    }
    public GwcLs_ListAdapter(Context context) {
        super(R.layout.item_gwc_list);
        this.mContext = context;
    }
    @Override
    protected void convert(BaseViewHolder helper, GwcLsBodyBean.DataBean item) {
        // The holder's position plus one, so the first row reads "1.".
        helper.setText(R.id.tx_poation, (helper.getPosition()+1)+".");
        helper.setText(R.id.tx_name,""+item.pro_name);
        helper.setText(R.id.tx_pro_bm,""+item.pro_id);
        String gg = TextUtils.isEmpty(item.pro_unit) ? "":"/"+item.pro_unit;
        // pro_price has no empty check and must parse, or Float.parseFloat throws. Example: "12.5"
        // with unit "kg" shows "12.5/kg", and an empty unit shows "12.5".
        float danjiaPrice = Float.parseFloat(item.pro_price);
        helper.setText(R.id.tx_numOrUnit,danjiaPrice+gg);
        TextView ggView = helper.getView(R.id.tx_numOrUnit);//价格单位文本
        TextView zs_numView = helper.getView(R.id.tx_pro_yh_price);//赠送文本
        ggView.setMovementMethod(ScrollingMovementMethod.getInstance());
        helper.setText(R.id.tx_num,""+item.pro_num);
        helper.setText(R.id.tx_pro_total_price,"￥"+ DoubleSel.bolTwo(item.pro_total_price));
        // Rows are recycled, so the gift view's layout text is cached in a tag on first bind and
        // restored on every bind; without this the gift suffix would stack up or linger on rows
        // with no gift. Example: zs_num "2" shows the base plus "  赠送:2.0", while "0" or empty
        // shows the base alone.
        String zsBase = (String) zs_numView.getTag(R.id.tx_pro_yh_price);
        if(zsBase == null){
            zsBase = zs_numView.getText().toString();
            zs_numView.setTag(R.id.tx_pro_yh_price, zsBase);
        }
        zs_numView.setText(zsBase);
        if(!TextUtils.isEmpty(item.zs_num)){
            float  zsNum = Float.parseFloat(item.zs_num);
            if(zsNum > 0){
                zs_numView.setText(zsBase+"  赠送:"+zsNum);
            }
        }
        helper.addOnClickListener(R.id.img_jia);
        helper.addOnClickListener(R.id.img_jian);
        helper.addOnClickListener(R.id.img_bianji);
        helper.addOnClickListener(R.id.tx_name);
        helper.addOnClickListener(R.id.tx_pro_bm);
        helper.addOnClickListener(R.id.tx_num);
        helper.addOnClickListener(R.id.tx_numOrUnit);//价格单位
        helper.addOnClickListener(R.id.tx_pro_total_price);
    }
}
