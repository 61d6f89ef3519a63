/*
 * Draws one grid cell for each item: the appName label and an icon whose image resource id comes
 * from the item's file field.
 */
package com.quarator.bykSellApp.activity.main2.app_manage.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main2.bean.MainRightBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 应用图标网格:图标(file为图片资源id)+名称
 */
public class App_Manager_RightAdapter extends BaseQuickAdapter<MainRightBean, BaseViewHolder> {
    private Context mContext;

    public App_Manager_RightAdapter(Context context) {
        super(R.layout.item_app_manager_right);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MainRightBean item) {
        // Prefixing "" turns a null name into the text "null" rather than failing.
        helper.setText(R.id.tx_appName, "" + item.appName);
        ImageView imgApp = helper.getView(R.id.img_app);
        // file is used as a drawable resource id, so it must hold a valid id and not a path or
        // URL.
        imgApp.setImageResource(item.file);
    }
}
