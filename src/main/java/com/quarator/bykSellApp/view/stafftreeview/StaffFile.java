/*
 * Content object for a file leaf in the staff tree. It holds a display name, an id and a boolean
 * flag, and it reports item_selfile as its layout so the adapter routes it to StaffFileNodeBinder.
 */
package com.quarator.bykSellApp.view.stafftreeview;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.view.seltreeview.LayoutItemType;

public class StaffFile  implements LayoutItemType {
    public String fileName;
    public String fileid;
    public boolean aBoolean = false;

    public StaffFile(String file,String id){
        this.fileName = file;
        this.fileid = id;
    }

    public boolean isaBoolean(){return aBoolean;}

    public String getFileName() {
        return fileName;
    }


    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setaBoolean(boolean b) {
        aBoolean =b;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_selfile;
    }
}
