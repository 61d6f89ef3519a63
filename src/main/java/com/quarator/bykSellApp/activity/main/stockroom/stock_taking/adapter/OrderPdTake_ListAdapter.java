/*
 * Fills item_pddj_list rows from PdDjBodyBean.DataBean stock-take records: row number, state,
 * difference amount with two decimals, users, time, store and an optional note. ckOrCz picks
 * between read-only rows and rows whose state decides whether a continue-entry button shows. Taps
 * on the two row buttons go to the adapter's child-click listener.
 */
package com.quarator.bykSellApp.activity.main.stockroom.stock_taking.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.PdDjBodyBean;
import com.quarator.bykSellApp.util.DoubleSel;
import com.quarator.bykSellApp.view.ImageTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class OrderPdTake_ListAdapter extends BaseQuickAdapter<PdDjBodyBean.DataBean, BaseViewHolder> {

    private Context mContext;
    /**
     * When ckOrCz is 1, the continue-entry button is hidden on every row; any other value lets
     * each row's state decide.
     */
    private int ckOrCz;

    public OrderPdTake_ListAdapter(Context mContext, int ckOrCz) {
        super(R.layout.item_pddj_list);
        this.mContext = mContext;
        this.ckOrCz = ckOrCz;
    }

    /**
     * This constructor leaves ckOrCz at 0 and mContext null, so rows use the state-based branch.
     */
    public OrderPdTake_ListAdapter(ArrayList<PdDjBodyBean.DataBean> sel_goods_list) {
        super(R.layout.item_pddj_list, sel_goods_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PdDjBodyBean.DataBean item) {
        ImageTextView item_tx_jxlr = helper.getView(R.id.tx_jxlr);
        ImageTextView item_tx_ckxq = helper.getView(R.id.tx_ckxq);
        TextView item_tx_type = helper.getView(R.id.tx_type);
        LinearLayout item_lin_dz = helper.getView(R.id.lin_dz);

        // The row number comes from item.rc, not from the adapter position.
        helper.setText(R.id.tx_posin, (item.rc) + ".");
        item_tx_type.setText(item.state);


        if (ckOrCz == 1) {
            item_tx_jxlr.setVisibility(View.GONE);
        } else {
            // Switching on a String needs item.state to be non-null. Only "盘点中" shows the continue
            // button. Both branches set visibility, padding and colour together, so a recycled row
            // takes on all three at once.
            switch (item.state) {
                case "盘点中":
                    item_tx_jxlr.setVisibility(View.VISIBLE);
                    // setPadding takes raw pixels, so the details button's left offset is 120 px
                    // here and 380 px otherwise, whatever the screen density.
                    item_tx_ckxq.setPadding(120, 0, 0, 0);
                    item_tx_type.setTextColor(Color.parseColor("#2E74EE"));
                    break;
                default:
                    item_tx_jxlr.setVisibility(View.GONE);
                    item_tx_ckxq.setPadding(380, 0, 0, 0);
                    item_tx_type.setTextColor(Color.parseColor("#242424"));
                    break;
            }
        }


        // A null or empty cycl_memo hides the note row. The visibility is set in both branches so
        // a recycled row does not keep the previous row's setting.
        if (TextUtils.isEmpty(item.cycl_memo)) {
            item_lin_dz.setVisibility(View.GONE);
        } else {
            item_lin_dz.setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.tx_bh, item.dh_id);
        helper.setText(R.id.ed_zgys, "￥" + DoubleSel.bolTwo(item.cy_money));
        helper.setText(R.id.tx_jdr, item.creat_user_name);
        helper.setText(R.id.tx_yyy, item.chg_user_name);
        helper.setText(R.id.tx_sj, item.chg_time);
        helper.setText(R.id.tx_md, item.mall_name + "   " + item.mall_id);
        helper.setText(R.id.tx_dz, item.cycl_memo);

        // These ids only report clicks once the owner sets an item-child-click listener on the
        // adapter.
        helper.addOnClickListener(R.id.tx_jxlr);
        helper.addOnClickListener(R.id.tx_ckxq);

    }
}
