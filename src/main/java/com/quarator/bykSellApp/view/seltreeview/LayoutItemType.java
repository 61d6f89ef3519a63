/*
 * Gives the layout resource id that serves as a row's view type.
 */
package com.quarator.bykSellApp.view.seltreeview;

public interface LayoutItemType {
    int getLayoutId();
}
