/*
 * Draws the left-hand category list. Each row shows its leftName, and the row whose check flag is
 * true is highlighted with a bold, colored label on a white background. All other rows get a
 * normal-weight label and a different background. Which row is highlighted depends only on the
 * data, so the caller changes the check flags and refreshes the adapter to move the highlight.
 */
package com.quarator.bykSellApp.activity.main2.app_manage.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main2.bean.MainLeftBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 应用/报表左侧分类列表,选中(check为true)的一项高亮
 */
public class App_Manager_LeftAdapter extends BaseQuickAdapter<MainLeftBean, BaseViewHolder> {
    private Context mContext;

    public App_Manager_LeftAdapter(Context context) {
        super(R.layout.item_app_manager_left);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MainLeftBean item) {
        // "" + item.leftName turns a null name into the text "null" instead of throwing.
        helper.setText(R.id.tx_leftName, "" + item.leftName);
        TextView txLeftName = helper.getView(R.id.tx_leftName);
        // Both branches set the color, the typeface and the background, because rows are recycled.
        // Without the else branch, a reused row would keep the previous item's highlight.
        if (item.check) {
            txLeftName.setTextColor(Color.parseColor("#2E74EE"));
            txLeftName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            helper.itemView.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            txLeftName.setTextColor(Color.parseColor("#242424"));
            txLeftName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            helper.itemView.setBackgroundColor(Color.parseColor("#F5F5F5"));
        }
    }
}
