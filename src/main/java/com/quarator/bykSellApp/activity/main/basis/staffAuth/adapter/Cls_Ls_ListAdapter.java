/*
 * Shows each LsMissBean as a checkbox in item_cls_ls, labelled with its name and checked from
 * isCheck. Taps are reported through the onCk3CheckedChang callback with the item's id, name and
 * new checked state.
 */
package com.quarator.bykSellApp.activity.main.basis.staffAuth.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.localBean.LsMissBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 零售权限列表:每项一个勾选框
 */
public class Cls_Ls_ListAdapter extends BaseQuickAdapter<LsMissBean, BaseViewHolder> {
    private Context mContext;
    private onCk3CheckedChang onClickLins;

    public Cls_Ls_ListAdapter(Context context) {
        super(R.layout.item_cls_ls);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final LsMissBean item) {
        // The click toggles the box before this listener runs, so isChecked gives the new state.
        // The item itself is not updated here, so the callback owner must keep isCheck in step, or
        // a rebind shows the old state again.
        final CheckBox ckLs = helper.getView(R.id.ck_ls);
        ckLs.setText("" + item.getShop_name());
        ckLs.setChecked(item.isCheck());
        ckLs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickLins != null) {
                    onClickLins.onCk3CheckedChang(item.getId(), item.getShop_name(), ckLs.isChecked());
                }
            }
        });
    }

    public void setOnClickLins(onCk3CheckedChang onClickLins) {
        this.onClickLins = onClickLins;
    }

    public interface onCk3CheckedChang {
        void onCk3CheckedChang(long id, String name, boolean checked);
    }
}
