/*
 * Binds second-level permission rows: each gets a checkbox and, below it, a grid of its
 * third-level items through a new Cls_Three_ListAdapter. The first-level id and the listener come
 * from Cls_One_ListAdapter and are passed on, so taps at both levels carry their parents' ids.
 */
package com.quarator.bykSellApp.activity.main.basis.staffAuth.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.localBean.PerMissBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 后台权限第二级列表:勾选框,下方为第三级权限网格(Cls_Three_ListAdapter)
 */
public class Cls_Two_ListAdapter extends BaseQuickAdapter<PerMissBean.PerMiss1Bean, BaseViewHolder> {
    private Context mContext;
    private long perMissId;     //所属第一级id
    private Cls_One_ListAdapter.onPer1ClickLins onClickLins;

    public Cls_Two_ListAdapter(Context context, long perMissId, Cls_One_ListAdapter.onPer1ClickLins onClickLins) {
        super(R.layout.item_cls_two);
        this.mContext = context;
        this.perMissId = perMissId;
        this.onClickLins = onClickLins;
    }

    @Override
    protected void convert(BaseViewHolder helper, final PerMissBean.PerMiss1Bean item) {
        final CheckBox ckTwo = helper.getView(R.id.ck_two);
        RecyclerView recThree = helper.getView(R.id.rec_three);
        ckTwo.setText("" + item.getShop_name());
        ckTwo.setChecked(item.isCheck());

        // A new child adapter is made on each bind, carrying the first-level id and this row's id.
        final Cls_Three_ListAdapter threeAdapter = new Cls_Three_ListAdapter(mContext, perMissId, item.getId(), onClickLins);
        threeAdapter.setNewData(item.getPerMiss2Beans());
        // The grid has three columns; for example, seven items fill rows of 3, 3 and 1.
        recThree.setLayoutManager(new GridLayoutManager(mContext, 3));
        recThree.setNestedScrollingEnabled(false);
        recThree.setAdapter(threeAdapter);
        // An empty third-level list hides the grid and frees its space.
        recThree.setVisibility(item.getPerMiss2Beans().size() > 0 ? View.VISIBLE : View.GONE);

        ckTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickLins != null) {
                    // threeAdapter is passed along so the callback can change the third-level
                    // items under this row.
                    onClickLins.onPer2Check(perMissId, item.getId(), item.getShop_name(), ckTwo.isChecked(), threeAdapter);
                }
            }
        });
    }
}
