// Stand-in for the jzxiang time picker's TimePickerDialog: a dialog with the platform's date and
// time pickers instead of the library's wheels (the type, wheel colours and cyclic flag are taken, not used).
// Its confirm button hands the time shown, kept within min..max, to OnDateSetListener.
package com.jzxiang.pickerview;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment {
    private Builder builder;

    public TimePickerDialog() {
    }

    public static class Builder {
        OnDateSetListener callBack;
        long minMillseconds, maxMillseconds, currentMillseconds;
        int themeColor;
        String title;

        public Builder setCallBack(OnDateSetListener callBack) {
            this.callBack = callBack;
            return this;
        }

        public Builder setType(Type type) {
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            return this;
        }

        public Builder setMinMillseconds(long millseconds) {
            minMillseconds = millseconds;
            return this;
        }

        public Builder setMaxMillseconds(long millseconds) {
            maxMillseconds = millseconds;
            return this;
        }

        public Builder setCurrentMillseconds(long millseconds) {
            currentMillseconds = millseconds;
            return this;
        }

        public Builder setWheelItemTextNormalColor(int color) {
            return this;
        }

        public Builder setWheelItemTextSelectorColor(int color) {
            return this;
        }

        public Builder setThemeColor(int color) {
            themeColor = color;
            return this;
        }

        /** Read each time the dialog opens, so a title set after build() shows. */
        public Builder setTitleStringId(String title) {
            this.title = title;
            return this;
        }

        public TimePickerDialog build() {
            TimePickerDialog dialog = new TimePickerDialog();
            dialog.builder = this;
            return dialog;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(builder.currentMillseconds);
        final DatePicker datePicker = new DatePicker(getActivity());
        if (builder.maxMillseconds > 0) {
            datePicker.setMaxDate(builder.maxMillseconds);
        }
        datePicker.setMinDate(builder.minMillseconds);
        datePicker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        final TimePicker timePicker = new TimePicker(getActivity());
        timePicker.setIs24HourView(true);
        timePicker.setHour(c.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(c.get(Calendar.MINUTE));
        LinearLayout content = new LinearLayout(getActivity());
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(datePicker);
        content.addView(timePicker);
        TextView title = new TextView(getActivity());
        title.setText(builder.title);
        // The theme colour only tints the title text here, while the library paints its top bar,
        // which holds the cancel and confirm buttons, in that colour.
        title.setTextColor(builder.themeColor);
        title.setTextSize(18);
        title.setPadding(40, 30, 40, 10);
        return new AlertDialog.Builder(getActivity())
                .setCustomTitle(title)
                .setView(content)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Calendar picked = Calendar.getInstance();
                        picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                                timePicker.getHour(), timePicker.getMinute(), 0);
                        picked.set(Calendar.MILLISECOND, 0);
                        pick(picked.getTimeInMillis());
                    }
                })
                .create();
    }

    /** The confirm path: reports the time, kept within min..max, and closes the dialog. */
    private void pick(long millseconds) {
        // Out-of-range times are only clamped on confirm, because the platform time picker allows
        // any hour on the first or last day; the library's wheels never offer a value outside
        // min..max at all.
        long t = Math.max(millseconds, builder.minMillseconds);
        if (builder.maxMillseconds > 0) {
            t = Math.min(t, builder.maxMillseconds);
        }
        if (builder.callBack != null) {
            builder.callBack.onDateSet(this, t);
        }
        if (getDialog() != null && getDialog().isShowing()) {
            dismiss();
        }
    }
}
