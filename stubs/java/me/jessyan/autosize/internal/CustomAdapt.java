// Stand-in for AndroidAutoSize (me.jessyan.autosize, not served by Maven Central): the interface a
// screen implements to name the design width/height it was laid out for. The two methods have
// defaults (width-based, 0 = the global design size) because two screens of the tree
// (GoodsUpDataActivity, VipLsJcSpActivity) implement neither.
package me.jessyan.autosize.internal;

public interface CustomAdapt {

    /** true: 以宽度适配；false: 以高度适配 */
    default boolean isBaseOnWidth() {
        return true;
    }

    /** 设计图尺寸（dp），0 表示用全局设置 */
    default float getSizeInDp() {
        return 0f;
    }
}
