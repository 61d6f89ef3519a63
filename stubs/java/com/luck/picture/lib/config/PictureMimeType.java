// Stand-in for PictureSelector (com.luck.picture.lib; its dependencies are not served by Maven Central):
// the kinds of media that can be chosen.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    public static final int TYPE_ALL = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    private PictureMimeType() {
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }

    /** 选择器 Intent 的 MIME 类型 */
    public static String mimeOf(int type) {
        return type == TYPE_IMAGE ? "image/*" : type == TYPE_VIDEO ? "video/*" : "*/*";
    }
}
