/*
 * Screen that inflates activity_more_units, gets its views through BindView fields, and reacts
 * only to the close button, which finishes it.
 */
package com.quarator.bykSellApp.activity.main.basis.goods_manage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class More_unitsActivity extends BaseActivity {

    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.img_goods)
    ImageView imgGoods;
    @BindView(R.id.tx_goodsName)
    TextView txGoodsName;
    @BindView(R.id.tx_lsj_kc)
    TextView txLsjKc;
    @BindView(R.id.tx_bm)
    TextView txBm;
    @BindView(R.id.rc_tree_list)
    RecyclerView rcTreeList;
    @BindView(R.id.rc_flDetial_list)
    RecyclerView rcFlDetialList;
    @BindView(R.id.tx_addData)
    TextView txAddData;
    @BindView(R.id.refuts)
    SmartRefreshLayout refuts;

    /**
     * Returns 0 and false for the two sizing hooks it overrides; what those values select is
     * decided in the base class.
     */
    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_units;
    }

    /**
     * Both the data-loading and click-setup hooks are empty; clicks arrive only through the
     * OnClick binding below.
     */
    @Override
    protected void getData() {

    }

    @Override
    protected void getViewsClick() {

    }

    /**
     * Both img_finish and tx_addData are routed here, but only img_finish has a case; any other ID
     * reaches default and does nothing.
     */
    @OnClick({R.id.img_finish,R.id.tx_addData})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.img_finish:
                finish();
                break;
            default:
                break;
        }
    }
}
