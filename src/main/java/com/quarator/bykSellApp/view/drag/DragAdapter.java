package com.quarator.bykSellApp.view.drag;

import android.widget.BaseAdapter;

/**
 * DragSortGridView 使用的适配器:拖动经过另一个位置时调用 onDataModelMove,由子类调整数据顺序。
 */
public abstract class DragAdapter extends BaseAdapter {

    /**
     * 把 start 位置的数据移动到 end 位置
     */
    public abstract void onDataModelMove(int start, int end);
}
