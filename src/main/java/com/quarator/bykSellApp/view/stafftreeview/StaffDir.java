/*
 * Holds the name and id of a group node in the staff tree and maps it to the item_staffdir layout
 * that draws it.
 */
package com.quarator.bykSellApp.view.stafftreeview;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.view.seltreeview.LayoutItemType;

/**
 * 员工分组树的目录节点内容。布局id与 StaffDirectoryNodeBinder 相同。
 */
public class StaffDir implements LayoutItemType {

    public String dirName;
    public String id;

    public StaffDir(String dirName, String id) {
        this.dirName = dirName;
        this.id = id;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_staffdir;
    }
}
