/*
 * Holds a leaf entry's name, id and a flag that starts false. Its layout id matches
 * FileNodeBinder's, which makes the adapter create and bind File rows with that binder.
 */
package com.quarator.bykSellApp.view.seltreeview;

import com.quarator.bykSellApp.R;

public class File implements  LayoutItemType{

    public String fileName;
    public String fileid;
    public boolean aBoolean=false;

    public File(String fileName, String fileid) {
        this.fileName = fileName;
        this.fileid = fileid;
    }

    public boolean isaBoolean() {
        return aBoolean;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setaBoolean(boolean aBoolean) {
        this.aBoolean = aBoolean;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_selfile;
    }
}
