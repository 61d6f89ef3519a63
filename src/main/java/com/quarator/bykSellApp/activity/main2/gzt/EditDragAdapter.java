/*
 * Renders each MainRightBean as an item_app_edit row: the app name as text, an icon from the
 * bean's resource id, and a second image chosen by the check flag. BaseQuickAdapter calls convert
 * once for each row it binds.
 */
package com.quarator.bykSellApp.activity.main2.gzt;

import android.content.Context;
import android.widget.ImageView;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main2.bean.MainRightBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class EditDragAdapter extends BaseQuickAdapter<MainRightBean, BaseViewHolder> {

    private Context mContext;

    public EditDragAdapter(ArrayList<MainRightBean> list) {
        super(R.layout.item_app_edit,list);
    }

    /**
     * This constructor starts with no data, so items must be supplied later through the base
     * adapter.
     */
    public EditDragAdapter(Context context) {
        super(R.layout.item_app_edit);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MainRightBean item) {
        helper.setText(R.id.tx_appName,item.appName);
        ImageView imgTop=helper.getView(R.id.img_top);
        ImageView imgAddOrDelete=helper.getView(R.id.img_add_or_delete);
        imgTop.setImageResource(item.file);
        // A checked item shows add_app, and an unchecked one shows delete_app.
        if(item.check){
            imgAddOrDelete.setImageResource(R.mipmap.add_app);
        }else {
            imgAddOrDelete.setImageResource(R.mipmap.delete_app);
        }
    }
}
