// Stand-in for PictureSelector (com.luck.picture.lib; its dependencies are not served by Maven
// Central): the options of one pick; forResult opens the platform's camera or content picker.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

public class PictureSelectionModel {

    private final Activity activity;
    private final int mimeType;
    private final boolean camera;
    private int maxSelectNum = 9;
    private int selectionMode = PictureConfig.MULTIPLE;

    PictureSelectionModel(Activity activity, int mimeType, boolean camera) {
        this.activity = activity;
        this.mimeType = mimeType;
        this.camera = camera;
    }

    /** 平台选择器不压缩，原图即结果 */
    public PictureSelectionModel compress(boolean compress) {
        return this;
    }

    public PictureSelectionModel maxSelectNum(int max) {
        maxSelectNum = max;
        return this;
    }

    /** 平台选择器确认时至少返回一张，最少张数无需另设 */
    public PictureSelectionModel minSelectNum(int min) {
        return this;
    }

    /** 平台选择器自行排版 */
    public PictureSelectionModel imageSpanCount(int count) {
        return this;
    }

    public PictureSelectionModel selectionMode(int mode) {
        selectionMode = mode;
        return this;
    }

    public void forResult(int requestCode) {
        Intent intent;
        if (camera) {
            // No EXTRA_OUTPUT is set, so the camera returns only a small thumbnail Bitmap in the
            // "data" extra, not a full-size photo as PictureSelector's own camera gives.
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType(PictureMimeType.mimeOf(mimeType));
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE,
                    selectionMode == PictureConfig.MULTIPLE && maxSelectNum > 1);
        }
        PictureSelector.maxSelectNum = maxSelectNum;
        activity.startActivityForResult(intent, requestCode);
    }
}
