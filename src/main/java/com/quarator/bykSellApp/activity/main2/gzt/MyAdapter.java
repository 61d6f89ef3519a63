/*
 * Feeds a drag-sortable view with MainRightBean entries, drawing each as a centred label with its
 * icon above, inside a padded frame. A finished drag reorders the shared list and hands it to the
 * listener given to setOnDragList, and a tap on a label hands that listener the item's position.
 */
package com.quarator.bykSellApp.activity.main2.gzt;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main2.bean.MainRightBean;
import com.quarator.bykSellApp.view.drag.DragAdapter;

import java.util.List;

public class MyAdapter extends DragAdapter {

    public List<MainRightBean> list;

    private Context context;

    public onSelList onSelList;

    public MyAdapter(Context context, List<MainRightBean> list) {
        this.context = context;
        // The list is kept by reference, so moves made here also change the caller's list.
        this.list = list;

    }

    @Override
    public void onDataModelMove(int start, int end) {
        // The end index applies to the list after removal: moving start 1 to end 3 in [A,B,C,D]
        // gives [A,C,D] and then [A,C,D,B].
        MainRightBean item = list.remove(start);
        list.add(end, item);

        onSelList.setOnList(list);
    }

    @Override
    public int getCount() {

        return list.size();
    }

    @Override
    public MainRightBean getItem(int position) {

        return list.get(position);
    }

    @Override
    public long getItemId(int position) {

        return 0;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {


        TextView txAppView = null;
        if (convertView == null) {

            // Wrap the inflated item in a padded FrameLayout
            FrameLayout layout = new FrameLayout(context);
            convertView = layout;
            layout.setPadding(20, 20, 20, 20);

            View itemView = LayoutInflater.from(context).inflate(R.layout.item_drag_view, null);

            txAppView = itemView.findViewById(R.id.tx_appDragView);

            layout.addView(itemView);

            txAppView.setGravity(Gravity.CENTER);

        } else {
            // A recycled view is the FrameLayout built above, and its only child is the inflated
            // item.
            txAppView = ((FrameLayout) convertView).getChildAt(0).findViewById(R.id.tx_appDragView);
        }


        txAppView.setText(getItem(position).appName);
        // The bean's file value is used as a drawable resource id and drawn above the text.
        txAppView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, getItem(position).file, 0, 0);


        // The listener is set on every bind, not just on creation, so a recycled view reports its
        // current position.
        txAppView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSelList.setOnClickList(position);
            }
        });


        return convertView;
    }

    public void setOnDragList(onSelList onSelList) {

        this.onSelList = onSelList;

    }

    public interface onSelList {
        public void setOnList(List<MainRightBean> list);

        public void setOnClickList(int position);
    }
}
