/*
 * Builds placeholder views for empty lists. Each method inflates an image-and-text layout with no
 * parent, loads a picture into its image through Glide and sets the given text. The view comes
 * back detached, so the caller must attach it.
 */
package com.quarator.bykSellApp.util;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quarator.bykSellApp.R;

public class AdapterCommon {
    public static View adpnull(Context context, String txtEmpty) {
        View emptyView = View.inflate(context, R.layout.adp_null_img, null);
        ImageView tvEmpty = (ImageView) emptyView.findViewById(R.id.tv_empty);
        TextView quSheng_title = (TextView) emptyView.findViewById(R.id.que_sheng_title);
        Glide.with(context).load(R.mipmap.ic_null_data).into(tvEmpty);
        quSheng_title.setText(txtEmpty);
        return emptyView;
    }
    /**
     * Differs from adpnull only in the built-in picture it loads.
     */
    public static View adpnull2(Context context, String txtEmpty) {
        View emptyView = View.inflate(context, R.layout.adp_null_img, null);
        ImageView tvEmpty = (ImageView) emptyView.findViewById(R.id.tv_empty);
        TextView quSheng_title = (TextView) emptyView.findViewById(R.id.que_sheng_title);
        Glide.with(context).load(R.mipmap.img_null_shop).into(tvEmpty);
        quSheng_title.setText(txtEmpty);
        return emptyView;
    }
    /**
     * Uses the smaller layout and takes the image from the caller's resource id. The
     * setTextSize(10) call is read as scaled pixels.
     */
    public static View adpEndnull(Context context, int img ,String txtEmpty) {
        View emptyView = View.inflate(context, R.layout.adp_small_null_img, null);
        ImageView tvEmpty = (ImageView) emptyView.findViewById(R.id.tv_empty);
        TextView quSheng_title = (TextView) emptyView.findViewById(R.id.que_sheng_title);
        Glide.with(context).load(img).into(tvEmpty);
        quSheng_title.setText(txtEmpty);
        quSheng_title.setTextSize(10);
        return emptyView;
    }
}
