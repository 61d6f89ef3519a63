/*
 * Shows each log row from CzRzBodyBean.DataBean in the item_oper_log_list layout, copying six
 * fields into six TextViews. Appending an empty string turns a null field into the text "null"
 * instead of failing.
 */
package com.quarator.bykSellApp.activity.main.my.operate_log;

import android.content.Context;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.CzRzBodyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class OperAteLog_ListAdapter extends BaseQuickAdapter<CzRzBodyBean.DataBean, BaseViewHolder> {

    private Context mContext;

    public OperAteLog_ListAdapter(ArrayList<CzRzBodyBean.DataBean> mListBeans) {
        super(R.layout.item_oper_log_list, mListBeans);

    }
    /**
     * The activity uses this constructor and supplies rows later through setNewData.
     */
    public OperAteLog_ListAdapter(Context context) {
        super(R.layout.item_oper_log_list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CzRzBodyBean.DataBean item) {

        helper.setText(R.id.ic_mc, item.mall_name +"");
        helper.setText(R.id.tx_state, item.oper_type +"");
        helper.setText(R.id.tx_czsj, item.chg_time +"");
        helper.setText(R.id.tx_czyg, item.chg_user_name +"");
        helper.setText(R.id.tx_czly, item.t_from +"");
        helper.setText(R.id.tx_zyao, item.user_memo +"");
    }
}
