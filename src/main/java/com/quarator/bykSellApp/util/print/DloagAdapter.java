package com.quarator.bykSellApp.util.print;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.text.TextUtils;

import com.quarator.bykSellApp.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 选择蓝牙打印机弹框的列表，每行显示设备名称和地址
 */
public class DloagAdapter extends BaseQuickAdapter<BluetoothDevice, BaseViewHolder> {
    private Context mContext;

    public DloagAdapter(Context mContext) {
        super(R.layout.item_pop_rec);
        this.mContext = mContext;
    }

    @Override
    protected void convert(final BaseViewHolder helper, BluetoothDevice item) {
        // 没有名称的设备只显示地址
        String name = item.getName();
        if (TextUtils.isEmpty(name)) {
            helper.setText(R.id.tv_name, "" + item.getAddress());
        } else {
            helper.setText(R.id.tv_name, name + "  " + item.getAddress());
        }
    }
}
