/*
 * Shows the activity_add_units layout through BaseActivity, returns true for isBaseOnWidth and 0
 * for getSizeInDp, and adds no data loading or click handling of its own.
 */
package com.quarator.bykSellApp.activity.main.basis.goods_manage;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.base.BaseActivity;

public class AddUnitsActivity extends BaseActivity {
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_units;
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void getViewsClick() {

    }
}
