// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout, not served by Maven
// Central): a vertical layout holding its list. Pulling down while the list is at its top calls
// onRefresh; pulling up at its bottom, or (auto load more) scrolling a RecyclerView to its end,
// calls onLoadMore.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    private OnRefreshLoadMoreListener listener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean enableAutoLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;

    private final int touchSlop;
    private final float triggerDistance;
    private float downY;
    private float dragY;
    private boolean dragging;
    private RecyclerView watchedList;

    private final RecyclerView.OnScrollListener endListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // 列表滚到底部时自动加载更多
            if (dy > 0 && enableAutoLoadMore && !recyclerView.canScrollVertically(1)) {
                autoLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 60 * getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
    }

    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    /**
     * This stub only clears the refreshing flag and has no header to close, unlike
     * SmartRefreshLayout, which animates its header back before the layout is idle again.
     */
    @Override
    public RefreshLayout finishRefresh(boolean success) {
        refreshing = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        loading = false;
        return this;
    }

    public RefreshLayout finishLoadMoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
        return this;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isNoMoreData() {
        return noMoreData;
    }

    /** 触发下拉刷新；正在刷新或已关闭刷新时返回 false */
    public boolean autoRefresh() {
        // Here the listener is called at once on the calling thread, whereas SmartRefreshLayout
        // first animates its header open and calls onRefresh after that.
        if (!enableRefresh || refreshing || loading) return false;
        refreshing = true;
        if (listener != null) listener.onRefresh(this);
        return true;
    }

    /** 触发加载更多；没有更多数据、正在加载或已关闭时返回 false */
    public boolean autoLoadMore() {
        if (!enableLoadMore || noMoreData || loading || refreshing) return false;
        loading = true;
        if (listener != null) listener.onLoadMore(this);
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        View content = findContent(this);
        if (content instanceof RecyclerView && content != watchedList) {
            if (watchedList != null) watchedList.removeOnScrollListener(endListener);
            watchedList = (RecyclerView) content;
            watchedList.addOnScrollListener(endListener);
        }
    }

    /** 找到可滚动的内容视图，找不到时用第一个子视图 */
    private View findContent(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RecyclerView || child instanceof AbsListView
                    || child instanceof ScrollView || child instanceof NestedScrollView) {
                return child;
            }
            if (child instanceof ViewGroup) {
                View found = findContent((ViewGroup) child);
                if (found != null) return found;
            }
        }
        return group == this && getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                View content = findContent(this);
                if (content == null) break;
                if (dy > touchSlop && enableRefresh && !content.canScrollVertically(-1)) {
                    dragging = true;
                } else if (dy < -touchSlop && enableLoadMore && !noMoreData && !content.canScrollVertically(1)) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                dragY = ev.getY() - downY;
                // 拖动时内容跟随手指移动一半距离
                for (int i = 0; i < getChildCount(); i++) {
                    getChildAt(i).setTranslationY(dragY / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragY = ev.getY() - downY;
                for (int i = 0; i < getChildCount(); i++) {
                    getChildAt(i).setTranslationY(0);
                }
                dragging = false;
                if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (dragY > triggerDistance) {
                        autoRefresh();
                    } else if (dragY < -triggerDistance) {
                        autoLoadMore();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
