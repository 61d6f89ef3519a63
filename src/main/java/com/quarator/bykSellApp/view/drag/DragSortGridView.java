/*
 * Reorders grid items by long-press and drag, and measures itself tall enough to show every row.
 * onInterceptTouchEvent() notes where a press lands and starts a long-press timer; when the timer
 * fires, the grid starts taking move events from its children. onTouchEvent() then moves the
 * dragged item through the DragAdapter each time the finger enters another cell, and stopDrag()
 * ends the drag on release. Dragging only runs when the mode is DRAG_BY_LONG_CLICK and the adapter
 * is a DragAdapter.
 */
package com.quarator.bykSellApp.view.drag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.GridView;
import android.widget.ListAdapter;

/**
 * 可拖动排序的网格:长按一项后拖动,经过其它位置时通过 DragAdapter.onDataModelMove 交换顺序。
 * 高度按全部内容展开,可放在 ScrollView 中使用。
 */
public class DragSortGridView extends GridView {

    public static final int DRAG_NONE = 0;          //不可拖动
    public static final int DRAG_BY_LONG_CLICK = 1; //长按后拖动

    /**
     * Dragging stays off until setDragModel() turns it on.
     */
    private int dragModel = DRAG_NONE;
    private DragAdapter dragAdapter;
    private boolean dragging;
    private int dragPosition = INVALID_POSITION;
    private float downX, downY;
    private final int touchSlop;

    private final Runnable longPressRunnable = new Runnable() {
        @Override
        public void run() {
            // The parent is told not to intercept, so a surrounding ScrollView does not scroll
            // while an item is dragged.
            if (dragPosition != INVALID_POSITION) {
                dragging = true;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
            }
        }
    };

    public DragSortGridView(Context context) {
        this(context, null);
    }

    public DragSortGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setDragModel(int dragModel) {
        this.dragModel = dragModel;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        // Any other adapter leaves dragAdapter null, and touch handling then works like a plain
        // GridView.
        dragAdapter = adapter instanceof DragAdapter ? (DragAdapter) adapter : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //展开全部行
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (dragModel != DRAG_BY_LONG_CLICK || dragAdapter == null) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                // A press on a gap gives INVALID_POSITION, so no timer is started there.
                dragPosition = pointToPosition((int) downX, (int) downY);
                if (dragPosition != INVALID_POSITION) {
                    postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout());
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Once the long press has fired, returning true takes the rest of the gesture from
                // the child views so onTouchEvent() receives it.
                if (dragging) {
                    return true;
                }
                //长按前移动超过阈值,按普通滑动处理
                if (Math.abs(ev.getX() - downX) > touchSlop || Math.abs(ev.getY() - downY) > touchSlop) {
                    removeCallbacks(longPressRunnable);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(longPressRunnable);
                if (dragging) {
                    stopDrag();
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            //子项不消费触摸时事件直接到这里,同样在抬起或滑动时取消长按
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                    || (action == MotionEvent.ACTION_MOVE && (Math.abs(ev.getX() - downX) > touchSlop || Math.abs(ev.getY() - downY) > touchSlop))) {
                removeCallbacks(longPressRunnable);
            }
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                int target = pointToPosition((int) ev.getX(), (int) ev.getY());
                // Example: dragging the item from cell 2 over cell 5 calls onDataModelMove(2, 5)
                // and sets dragPosition to 5, so the next move is measured from the item's new
                // cell.
                if (target != INVALID_POSITION && target != dragPosition) {
                    dragAdapter.onDataModelMove(dragPosition, target);
                    dragAdapter.notifyDataSetChanged();
                    dragPosition = target;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stopDrag();
                break;
        }
        // Every event is consumed during a drag so the GridView does not scroll or click.
        return true;
    }

    private void stopDrag() {
        dragging = false;
        // Clearing the position also stops a timer that is still pending from starting a drag.
        dragPosition = INVALID_POSITION;
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
    }
}
