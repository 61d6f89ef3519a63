/*
 * Binds each ImgCloundBodyBean.DataBean row to the item_imgclound layout. Glide loads the row's
 * img_url into img_clound and shows ic_no_img if the load fails.
 */
package com.quarator.bykSellApp.activity.main;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.bean.bodyBean.ImgCloundBodyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class ImgCloundAdapter extends BaseQuickAdapter<ImgCloundBodyBean.DataBean, BaseViewHolder> {

    private Context mContext;

    /**
     * This constructor never sets mContext, so convert takes the context from the item view.
     */
    public ImgCloundAdapter(@Nullable ArrayList<ImgCloundBodyBean.DataBean> data) {
        super(R.layout.item_imgclound, data);
    }

    /**
     * The activity uses this constructor. The rows arrive later through setNewData.
     */
    public ImgCloundAdapter(Context context) {
        super(R.layout.item_imgclound);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ImgCloundBodyBean.DataBean item) {
        ImageView  imageView= helper.getView(R.id.img_clound);
        // Passing the item view's context when mContext is null lets both constructors work with
        // the same convert.
        Glide.with(mContext != null ? mContext : imageView.getContext()).load(item.img_url).apply(new RequestOptions().error(R.mipmap.ic_no_img)).into(imageView);
    }
}
