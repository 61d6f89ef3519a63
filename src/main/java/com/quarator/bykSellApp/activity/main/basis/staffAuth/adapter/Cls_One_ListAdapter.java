/*
 * Renders first-level permission rows, each with a checkbox, an arrow and a nested list of
 * second-level rows fed by a fresh Cls_Two_ListAdapter. A row is open when vOrG or isCheck is
 * true, and tapping the arrow flips vOrG and rebinds the whole list. The one onPer1ClickLins
 * listener set here is handed down to the second- and third-level adapters, so checkbox taps at
 * every level reach the same callback.
 */
package com.quarator.bykSellApp.activity.main.basis.staffAuth.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.localBean.PerMissBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 后台权限第一级列表:勾选框+展开箭头,展开后显示第二级列表(Cls_Two_ListAdapter)
 */
public class Cls_One_ListAdapter extends BaseQuickAdapter<PerMissBean, BaseViewHolder> {
    private Context mContext;
    private onPer1ClickLins onClickLins;

    public Cls_One_ListAdapter(Context context) {
        super(R.layout.item_cls_one);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final PerMissBean item) {
        final CheckBox ckOne = helper.getView(R.id.ck_one);
        ImageView imgArrow = helper.getView(R.id.img_arrow);
        RecyclerView recTwo = helper.getView(R.id.rec_two);
        ckOne.setText("" + item.getShop_name());
        ckOne.setChecked(item.isCheck());

        // This adapter is built on each bind with the listener current at that moment, so
        // setOnClickLins has to be called before rows bind for nested taps to be reported.
        final Cls_Two_ListAdapter twoAdapter = new Cls_Two_ListAdapter(mContext, item.getId(), onClickLins);
        twoAdapter.setNewData(item.getPerMiss1Beans());
        recTwo.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recTwo.setNestedScrollingEnabled(false);
        recTwo.setAdapter(twoAdapter);
        //展开:手动展开或已勾选时显示下级
        boolean open = item.vOrG || item.isCheck();
        recTwo.setVisibility(open ? View.VISIBLE : View.GONE);
        imgArrow.setRotation(open ? 90 : 0);
        // The arrow is hidden but keeps its space when there are no second-level items.
        imgArrow.setVisibility(item.getPerMiss1Beans().size() > 0 ? View.VISIBLE : View.INVISIBLE);

        imgArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Worked cases: an unchecked row with vOrG false sets vOrG true and opens, and a
                // second tap sets it false and closes. A checked row sets vOrG false yet stays
                // open, because isCheck keeps open true.
                item.vOrG = !(item.vOrG || item.isCheck());
                notifyDataSetChanged();
            }
        });
        ckOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickLins != null) {
                    // twoAdapter is passed so the callback can update the children shown under
                    // this row.
                    onClickLins.onPer1Check(item.getId(), item.getShop_name(), ckOne.isChecked(), twoAdapter);
                }
            }
        });
    }

    public void setOnClickLins(onPer1ClickLins onClickLins) {
        this.onClickLins = onClickLins;
    }

    /**
     * 三级权限勾选回调
     */
    public interface onPer1ClickLins {
        //第一级:perMissId为第一级id
        void onPer1Check(long perMissId, String name, boolean checked, Cls_Two_ListAdapter cls_two_listAdapter);

        //第二级:per1MissId为第一级id,perMiss2Id为第二级id
        void onPer2Check(long per1MissId, long perMiss2Id, String name, boolean checked, Cls_Three_ListAdapter cls_three_listAdapter);

        //第三级:per2MissId为第三级id,per1MissId为第二级id,perMissId为第一级id
        void onPer3Check(long per2MissId, long per1MissId, long perMissId, String name, boolean checked);
    }
}
