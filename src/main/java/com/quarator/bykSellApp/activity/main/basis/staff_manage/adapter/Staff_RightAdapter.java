/*
 * Adapter that fills each staff row from an EmployBodyBean.DataBean: it shows name, ID and store,
 * collapses the two unused text rows and labels the action button. Depending on the mode flag, the
 * button reads as edit or as select.
 */
package com.quarator.bykSellApp.activity.main.basis.staff_manage.adapter;

import android.content.Context;
import android.widget.TextView;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.EmployBodyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/**
 * Row adapter over EmployBodyBean.DataBean using the item_base_right layout.
 */
public class Staff_RightAdapter extends BaseQuickAdapter<EmployBodyBean.DataBean, BaseViewHolder> {
    private Context mContext;
    private int selOrUpData;

    /**
     * This constructor leaves mContext null and selOrUpData at 0, so its rows show the edit label.
     */
    public Staff_RightAdapter(ArrayList<EmployBodyBean.DataBean> datalist) {
        super(R.layout.item_base_right, datalist);
    }

    public Staff_RightAdapter(Context mContext, int selOrUpData) {
        super(R.layout.item_base_right);
        this.mContext = mContext;
        this.selOrUpData = selOrUpData;
    }

    @Override
    protected void convert(BaseViewHolder helper, EmployBodyBean.DataBean item) {
        helper.setText(R.id.tx_item1, "" + item.user_name);
        helper.setText(R.id.tx_item2, "工号:" + item.user_id);
        helper.setText(R.id.tx_item3, "所属:" + item.mall_name);

        // item_base_right has five text slots but only three are used here; clearing and
        // zero-height sizing the last two removes their space from the row.
        helper.setText(R.id.tx_item4, "");
        helper.setText(R.id.tx_item5, "");
        ((TextView) helper.getView(R.id.tx_item5)).setHeight(0);
        ((TextView) helper.getView(R.id.tx_item4)).setHeight(0);

        // Mode 0 shows "修改" (edit); any other value shows "选择" (select).
        if (selOrUpData == 0) {
            helper.setText(R.id.tx_updata, "修改");
        } else {
            helper.setText(R.id.tx_updata, "选择");
        }

        // Registers the button as a child click, so its taps go to the adapter's child-click
        // listener rather than the row click listener.
        helper.addOnClickListener(R.id.tx_updata);
    }
}
