// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by Maven Central): shows the
// platform's DatePickerDialog and/or TimePickerDialog, as the builder's type asks, and hands the
// confirmed moment to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {

    private final TimePickerBuilder options;
    private final Calendar chosen = Calendar.getInstance();

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
    }

    public void show() {
        if (options.date != null) chosen.setTimeInMillis(options.date.getTimeInMillis());
        if (!options.type[3] && !options.type[4] && !options.type[5]) {
            chosen.set(Calendar.HOUR_OF_DAY, 0);
            chosen.set(Calendar.MINUTE, 0);
            chosen.set(Calendar.SECOND, 0);
        }
        chosen.set(Calendar.MILLISECOND, 0);
        // Any of year, month or day brings up the platform's full date dialog, so a year-only or
        // month-only picker still asks for a day; the library shows one wheel per flag.
        if (options.type[0] || options.type[1] || options.type[2]) {
            showDate();
        } else {
            showTime();
        }
    }

    private void showDate() {
        final DatePickerDialog dialog = new DatePickerDialog(options.context, null,
                chosen.get(Calendar.YEAR), chosen.get(Calendar.MONTH), chosen.get(Calendar.DAY_OF_MONTH));
        DatePicker picker = dialog.getDatePicker();
        if (options.startDate != null) picker.setMinDate(options.startDate.getTimeInMillis());
        if (options.endDate != null) picker.setMaxDate(options.endDate.getTimeInMillis());
        if (options.titleText != null) dialog.setTitle(options.titleText);
        dialog.setCanceledOnTouchOutside(options.outSideCancelable);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, options.submitText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                DatePicker p = dialog.getDatePicker();
                chosen.set(p.getYear(), p.getMonth(), p.getDayOfMonth());
                // The seconds flag (type[5]) never opens the time dialog and seconds are never
                // chosen; the library gives them their own wheel.
                if (options.type[3] || options.type[4]) {
                    showTime();
                } else {
                    deliver();
                }
            }
        });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, options.cancelText, (DialogInterface.OnClickListener) null);
        dialog.show();
    }

    private void showTime() {
        final TimePickerDialog dialog = new TimePickerDialog(options.context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                chosen.set(Calendar.HOUR_OF_DAY, hourOfDay);
                chosen.set(Calendar.MINUTE, minute);
                deliver();
            }
        }, chosen.get(Calendar.HOUR_OF_DAY), chosen.get(Calendar.MINUTE), true);
        if (options.titleText != null) dialog.setTitle(options.titleText);
        dialog.setCanceledOnTouchOutside(options.outSideCancelable);
        dialog.show();
    }

    private void deliver() {
        if (options.listener != null) options.listener.onTimeSelect(chosen.getTime(), null);
    }
}
