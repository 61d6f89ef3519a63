// Stand-in for XBanner (com.stx.xhb.xbanner, not served by Maven Central): a plain banner that
// keeps the models it is given, one ImageView page each, filled by the XBannerAdapter. A tap
// reports the shown page to the OnItemClickListener; a horizontal swipe changes page.
package com.stx.xhb.xbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub has no auto play, so pages change only by swipe or setBannerCurrentItem, while XBanner
 * turns its pages on a timer by default.
 */
public class XBanner extends FrameLayout {

    private final List<Object> models = new ArrayList<>();
    private final List<ImageView> pages = new ArrayList<>();
    private XBannerAdapter adapter;
    private OnItemClickListener clickListener;
    private int pageChangeDuration = 800;
    private int current;
    private float downX;
    // 页面在布局后才交给适配器填充（与翻页控件创建页面的时机一致）
    private final Runnable bindTask = new Runnable() {
        @Override
        public void run() {
            bindPages();
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    /**
     * The tips argument is ignored in this stub; XBanner keeps it as the pages' tip text.
     */
    public void setData(List<?> models, List<String> tips) {
        this.models.clear();
        if (models != null) this.models.addAll(models);
        removeAllViews();
        pages.clear();
        for (int i = 0; i < this.models.size(); i++) {
            ImageView page = new ImageView(getContext());
            page.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            pages.add(page);
        }
        current = 0;
        showPage(0, false);
        removeCallbacks(bindTask);
        post(bindTask);
    }

    public void loadImage(XBannerAdapter adapter) {
        this.adapter = adapter;
        removeCallbacks(bindTask);
        post(bindTask);
    }

    private void bindPages() {
        if (adapter == null) return;
        for (int i = 0; i < pages.size(); i++) {
            adapter.loadBanner(this, models.get(i), pages.get(i), i);
        }
    }

    /**
     * Here the duration times a fade-in of the new page, not a slide between pages as in XBanner.
     */
    public void setPageChangeDuration(int duration) {
        pageChangeDuration = duration;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    public int getRealCount() {
        return models.size();
    }

    public int getBannerCurrentItem() {
        return current;
    }

    public void setBannerCurrentItem(int position) {
        if (position >= 0 && position < pages.size()) showPage(position, true);
    }

    private void showPage(int position, boolean animate) {
        current = position;
        for (int i = 0; i < pages.size(); i++) {
            ImageView page = pages.get(i);
            page.setVisibility(i == position ? View.VISIBLE : View.GONE);
            if (i == position && animate) {
                page.setAlpha(0f);
                page.animate().alpha(1f).setDuration(pageChangeDuration).start();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (pages.isEmpty()) return true;
                if (dx < -slop * 3) {
                    showPage((current + 1) % pages.size(), true);
                } else if (dx > slop * 3) {
                    showPage((current - 1 + pages.size()) % pages.size(), true);
                } else {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (clickListener != null && current < pages.size()) {
            clickListener.onItemClick(this, models.get(current), pages.get(current), current);
            return true;
        }
        return handled;
    }

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }
}
