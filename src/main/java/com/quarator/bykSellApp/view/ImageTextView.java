/*
 * A TextView that shows optional left and right images sized from layout attributes. The
 * constructor reads both images and their pixel sizes, then drawDrawable rescales each
 * BitmapDrawable to that size and installs the results as compound drawables. An image keeps its
 * own size when its width or height is zero. With neither image set, the text view is left as is.
 */
package com.quarator.bykSellApp.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.quarator.bykSellApp.R;

public class ImageTextView extends TextView {

    /**
     * Left image target size in pixels; 0 means unset, and both width and height must be nonzero
     * for rescaling to happen.
     */
    private int mWidth;
    private int mHeight;
    private Drawable mDrawable;

    /**
     * Right-image counterparts of mWidth and mHeight, used together with mDrawable2.
     */
    private int mWidth2;
    private int mHeight2;
    private int mLocation;
    private int mLocation1;
    private Drawable mDrawable2;

    public static final int LEFT = 1;
    public static final int TOP = 2;
    public static final int RIGHT = 3;
    public static final int BOTTOM = 4;

    public ImageTextView(Context context) {
        // Null attributes leave every size at 0 and both images null, so no drawables are set.
        this(context, null);
    }

    public ImageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ImageTextView);

        mWidth = a.getDimensionPixelSize(R.styleable.ImageTextView_leftWidth, 0);

        mHeight = a.getDimensionPixelSize(R.styleable.ImageTextView_leftHeight, 0);

        mDrawable = a.getDrawable(R.styleable.ImageTextView_leftImage);
        mWidth2 = a.getDimensionPixelSize(R.styleable.ImageTextView_rightWidth, 0);
        mHeight2 = a.getDimensionPixelSize(R.styleable.ImageTextView_rightHeight, 0);
        mDrawable2 = a.getDrawable(R.styleable.ImageTextView_rightImage);
        a.recycle();
        drawDrawable();
    }

    /**
     * Rebuilds from the stored original images on each call, so repeated calls don't compound the
     * scaling. The images must be BitmapDrawable; any other Drawable type makes the cast throw
     * ClassCastException.
     */
    public void drawDrawable() {
        if (mDrawable != null && mDrawable2 != null) {
            Bitmap bitmap = ((BitmapDrawable) mDrawable).getBitmap();
            Bitmap bitmap2 = ((BitmapDrawable) mDrawable2).getBitmap();
            Drawable drawable = null;
            Drawable drawable2 = null;
            if (mWidth != 0 && mHeight != 0) {
                drawable = new BitmapDrawable(getResources(), getBitmap(bitmap, mWidth, mHeight));
            } else {
                // A same-size copy keeps the original dimensions when no target size is given.
                drawable = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true));
            }
            if (mWidth2 != 0 && mHeight2 != 0) {
                drawable2 = new BitmapDrawable(getResources(), getBitmap(bitmap2, mWidth2, mHeight2));
            } else {
                drawable2 = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(bitmap2, bitmap2.getWidth(), bitmap2.getHeight(), true));
            }

            // Intrinsic bounds use each bitmap's own size, which is why the bitmaps themselves are
            // rescaled.
            setCompoundDrawablesWithIntrinsicBounds(drawable, null, drawable2, null);

        } else if (mDrawable != null) {
            Bitmap bitmap = ((BitmapDrawable) mDrawable).getBitmap();
            Drawable drawable = null;
            if (mWidth != 0 && mHeight != 0) {
                drawable = new BitmapDrawable(getResources(), getBitmap(bitmap, mWidth, mHeight));
            } else {
                drawable = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true));
            }
            setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else if (mDrawable2 != null) {
            Bitmap bitmap2 = ((BitmapDrawable) mDrawable2).getBitmap();
            Drawable drawable2 = null;
            if (mWidth2 != 0 && mHeight2 != 0) {
                drawable2 = new BitmapDrawable(getResources(), getBitmap(bitmap2, mWidth2, mHeight2));
            } else {
                drawable2 = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(bitmap2, bitmap2.getWidth(), bitmap2.getHeight(), true));
            }
            setCompoundDrawablesWithIntrinsicBounds(null, null, drawable2, null);
        }
    }

    /**
     * Scales the whole bitmap on each axis separately, so the aspect ratio is not kept: a 100x50
     * bitmap scaled to 40x40 uses factors 0.4 and 0.8.
     */
    public Bitmap getBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        // 获得图片的宽高
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }
}
