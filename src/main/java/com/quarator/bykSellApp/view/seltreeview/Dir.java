/*
 * Carries the display name and id of a first- or second-level category node and ties it to the
 * item_seldir layout.
 */
package com.quarator.bykSellApp.view.seltreeview;

import com.quarator.bykSellApp.R;

/**
 * 目录节点内容(一级、二级分类)。布局id与 DirectoryNodeBinder 相同,适配器据此找到绑定者。
 */
public class Dir implements LayoutItemType {

    public String dirName;
    public String id;

    public Dir(String dirName, String id) {
        this.dirName = dirName;
        this.id = id;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_seldir;
    }
}
