/*
 * Shows selectable card items. Each row's background and first two text colours follow item.check,
 * and the name and two-decimal sale price are written. The third text is blank or reads 查看套餐明细,
 * depending on a mode the host sets. That third text is registered as a child click target in both
 * cases, even when blank.
 */
package com.quarator.bykSellApp.activity.main.market.retail.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.CkDcBodyBean;
import com.quarator.bykSellApp.util.DoubleSel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/*
描述：会员档案 --- 储值消膝 下面的两个列表  左边 --- 寄存卡
 */
public class Table_VipCkXsAdapter extends BaseQuickAdapter<CkDcBodyBean.DataBean,BaseViewHolder> {
    private Context mContext;
    /**
     * Read only inside convert, so after setTcOrMx changes it, rows already on screen keep their
     * old third text until they are rebound.
     */
    public int tcOrDc;
    public Table_VipCkXsAdapter(ArrayList<CkDcBodyBean.DataBean> data) {
        super(R.layout.item_vip_ck_xs, data);
    }
    public Table_VipCkXsAdapter(Context context) {
        super(R.layout.item_vip_ck_xs);
        this.mContext = context;
    }
    public void setTcOrMx(int tcOrDc){
        this.tcOrDc = tcOrDc;
    }
    @Override
    protected void convert(BaseViewHolder helper, CkDcBodyBean.DataBean item) {
        LinearLayout linearLayout = helper.itemView.findViewById(R.id.lin_bgs);
        TextView tx1 = helper.itemView.findViewById(R.id.tx_tx1); //第一个TX
        TextView tx2 = helper.itemView.findViewById(R.id.tx_tx2); //第二个TX
        TextView tx3 = helper.itemView.findViewById(R.id.tx_tx3); //第三个TX
        // Both branches set the background and both text colours, so a recycled row never keeps
        // another item's selection look.
        if(item.check){ //选择的时候
            linearLayout.setBackgroundResource(R.drawable.bg_blue_radio8_bk);
            tx1.setTextColor(Color.parseColor("#2E74EE"));
            tx2.setTextColor(Color.parseColor("#2E74EE"));
        }else{
            linearLayout.setBackgroundResource(R.drawable.bg_ffffff_bk);
            tx1.setTextColor(Color.parseColor("#808080"));
            tx2.setTextColor(Color.parseColor("#808080"));
        }
        if(tcOrDc == 0){
            tx3.setText("");
        }else{
            tx3.setText("查看套餐明细");
        }
        helper.addOnClickListener(R.id.tx_tx3);
        helper.setText(R.id.tx_tx1,""+item.xm_name);
        helper.setText(R.id.tx_tx2,"￥"+ DoubleSel.bolTwo(item.sale_price));
    }
}
