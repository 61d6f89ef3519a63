// Stand-in for WheelPicker (com.itheima.wheelpicker, not served by Maven Central): a single-choice
// list on the platform's ListView. Touching a row selects it and tells the OnItemSelectedListener.
// It reads none of the checked-in com.itheima.wheelpicker.R attrs/styleables.
package com.itheima.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends ListView {

    private final List<Object> data = new ArrayList<>();
    private OnItemSelectedListener listener;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChoiceMode(CHOICE_MODE_SINGLE);
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setSelectedItemPosition(position);
            }
        });
    }

    public void setData(List data) {
        this.data.clear();
        if (data != null) this.data.addAll(data);
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice, this.data));
        if (!this.data.isEmpty()) setItemChecked(0, true);
    }

    public List getData() {
        return data;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public int getCurrentItemPosition() {
        int position = getCheckedItemPosition();
        return position == INVALID_POSITION ? 0 : position;
    }

    /** 选中一行并通知监听器 */
    public void setSelectedItemPosition(int position) {
        if (position < 0 || position >= data.size()) return;
        setItemChecked(position, true);
        // The listener is told at once, whether the position comes from a tap or from code; the
        // library's wheel reports a position only when a scroll settles.
        if (listener != null) listener.onItemSelected(this, data.get(position), position);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }
}
