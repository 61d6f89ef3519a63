/*
 * Binds third-level permission items into item_cls_three checkboxes and forwards each tap to the
 * shared onPer1ClickLins listener. Each tap carries the first- and second-level ids that were
 * fixed when Cls_Two_ListAdapter built this adapter.
 */
package com.quarator.bykSellApp.activity.main.basis.staffAuth.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.localBean.PerMissBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 后台权限第三级(具体操作)勾选
 */
public class Cls_Three_ListAdapter extends BaseQuickAdapter<PerMissBean.PerMiss1Bean.PerMiss2Bean, BaseViewHolder> {
    private Context mContext;
    private long perMissId;     //所属第一级id
    private long per1MissId;    //所属第二级id
    private Cls_One_ListAdapter.onPer1ClickLins onClickLins;

    public Cls_Three_ListAdapter(Context context, long perMissId, long per1MissId, Cls_One_ListAdapter.onPer1ClickLins onClickLins) {
        super(R.layout.item_cls_three);
        this.mContext = context;
        this.perMissId = perMissId;
        this.per1MissId = per1MissId;
        this.onClickLins = onClickLins;
    }

    @Override
    protected void convert(BaseViewHolder helper, final PerMissBean.PerMiss1Bean.PerMiss2Bean item) {
        final CheckBox ckThree = helper.getView(R.id.ck_three);
        ckThree.setText("" + item.getShop_name());
        // The checked state is read from the item on each bind, so a rebind shows isCheck rather
        // than any earlier tap.
        ckThree.setChecked(item.isCheck());
        ckThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickLins != null) {
                    // The argument order follows onPer3Check: this item's id, then the
                    // second-level id, then the first-level id, then the name and the state after
                    // the toggle. A null listener drops the tap.
                    onClickLins.onPer3Check(item.getId(), per1MissId, perMissId, item.getShop_name(), ckThree.isChecked());
                }
            }
        });
    }
}
