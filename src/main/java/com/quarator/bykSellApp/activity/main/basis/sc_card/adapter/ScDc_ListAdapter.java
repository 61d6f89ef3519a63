/*
 * Renders CkDcBodyBean.DataBean rows into item_seldc, showing each item's name and id and styling
 * the row by its sel flag. A selected row shows the img_xz image, blue text and the blue-bordered
 * background; an unselected row hides the image and uses grey text and the white background.
 */
package com.quarator.bykSellApp.activity.main.basis.sc_card.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.CkDcBodyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class ScDc_ListAdapter extends BaseQuickAdapter<CkDcBodyBean.DataBean, BaseViewHolder> {
    private Context mContext;

    public ScDc_ListAdapter(ArrayList<CkDcBodyBean.DataBean> array) {
        super(R.layout.item_seldc, array);
    }

    public ScDc_ListAdapter(Context context) {
        super(R.layout.item_seldc);
        mContext = context;
    }

    protected void convert(BaseViewHolder helper, CkDcBodyBean.DataBean item) {
        // String concatenation turns a null field into the text "null" instead of throwing.
        helper.setText(R.id.tv_name, "" + item.xm_name);
        helper.setText(R.id.tv_bm, "编码:" + item.xm_id);

        ImageView img_xz = helper.getView(R.id.img_xz);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvBm = helper.getView(R.id.tv_bm);
        RelativeLayout relbk = helper.getView(R.id.rel_bk);

        // Both branches set the same four properties because row views are reused; setting them in
        // one branch only would carry a previous row's styling into this one.
        if (item.sel) {
            img_xz.setVisibility(View.VISIBLE);
            tvName.setTextColor(Color.parseColor("#2E74EE"));
            tvBm.setTextColor(Color.parseColor("#2E74EE"));
            relbk.setBackgroundResource(R.drawable.bg_2e74ee_bk);
        } else {
            // GONE also frees the image's layout space, unlike INVISIBLE.
            img_xz.setVisibility(View.GONE);
            tvName.setTextColor(Color.parseColor("#808080"));
            tvBm.setTextColor(Color.parseColor("#808080"));
            relbk.setBackgroundResource(R.drawable.bg_ffffff_bk);
        }
    }
}
