/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by Maven Central): a date/time
 * picker with one NumberPicker wheel per field that setType turns on (year, month, day, hour, minute,
 * second), kept inside the range date. The custom layout (if any) comes first, the wheels go into its
 * ViewGroup with id "timepicker" if it has one, else under it. returnData() hands the chosen date to
 * the OnTimeSelectListener; fields without a wheel keep the value of setDate (or now).
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Locale;

public class TimePickerView extends BasePickerView {

    /** What TimePickerBuilder collects. */
    public static final class Options {
        public OnTimeSelectListener selectListener;
        public OnTimeSelectChangeListener changeListener;
        public View.OnClickListener cancelListener;
        public int layoutRes;
        public CustomListener customListener;
        public boolean[] type = {true, true, true, false, false, false};
        public boolean isDialog;
        public Calendar date;
        public Calendar startDate;
        public Calendar endDate;
        public int textColorCenter = 0xFF2A2A2A;
        public int contentTextSize = 18;
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};

    private final Options mOptions;
    private final Calendar mSelected = Calendar.getInstance();
    private final Calendar mStart = Calendar.getInstance();
    private final Calendar mEnd = Calendar.getInstance();
    private final NumberPicker[] mWheels = new NumberPicker[6];

    public TimePickerView(Context context, Options options) {
        super(context, options.isDialog);
        mOptions = options;
        if (options.startDate != null) {
            mStart.setTimeInMillis(options.startDate.getTimeInMillis());
        } else {
            mStart.set(1900, 0, 1, 0, 0, 0);
        }
        if (options.endDate != null) {
            mEnd.setTimeInMillis(options.endDate.getTimeInMillis());
        } else {
            mEnd.set(2100, 11, 31, 23, 59, 59);
        }
        if (options.date != null) {
            mSelected.setTimeInMillis(options.date.getTimeInMillis());
        }

        ViewGroup wheelParent = null;
        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(options.layoutRes, mContainer, false);
            mContainer.addView(custom);
            int holderId = context.getResources().getIdentifier("timepicker", "id", context.getPackageName());
            View holder = holderId == 0 ? null : custom.findViewById(holderId);
            if (holder instanceof ViewGroup) {
                wheelParent = (ViewGroup) holder;
            }
            if (options.customListener != null) {
                options.customListener.customLayout(custom);
            }
        }
        // Without a custom layout only the wheels are added here, where the library also adds its
        // own top bar with confirm and cancel buttons; nothing in this stub calls returnData, so
        // the caller must.
        if (wheelParent == null) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            mContainer.addView(row, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            wheelParent = row;
        }
        for (int i = 0; i < 6; i++) {
            if (i < options.type.length && options.type[i]) {
                mWheels[i] = makeWheel(context, i);
                wheelParent.addView(mWheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
        }
        if (getDialog() != null && options.cancelListener != null) {
            getDialog().setOnCancelListener(d -> options.cancelListener.onClick(mContainer));
        }
        refreshWheels();
    }

    private NumberPicker makeWheel(Context context, final int index) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        final boolean month = index == 1;
        wheel.setFormatter(value -> String.format(Locale.CHINA, index == 0 ? "%d%s" : "%02d%s",
                month ? value + 1 : value, UNITS[index]));
        // Below Android 10 the wheels keep the platform's text colour and size, since NumberPicker
        // takes setTextColor and setTextSize only from API 29; the library draws its own wheels
        // and applies textColorCenter and contentTextSize on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setTextColor(mOptions.textColorCenter);
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    mOptions.contentTextSize, context.getResources().getDisplayMetrics()));
        }
        wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (index <= 1) {
                // keep the day inside the new month, e.g. 31 March -> February gives the 28th/29th
                int day = mSelected.get(Calendar.DAY_OF_MONTH);
                mSelected.set(Calendar.DAY_OF_MONTH, 1);
                mSelected.set(FIELDS[index], newVal);
                mSelected.set(Calendar.DAY_OF_MONTH, Math.min(day, mSelected.getActualMaximum(Calendar.DAY_OF_MONTH)));
            } else {
                mSelected.set(FIELDS[index], newVal);
            }
            refreshWheels();
            if (mOptions.changeListener != null) {
                mOptions.changeListener.onTimeSelectChanged(mSelected.getTime());
            }
        });
        return wheel;
    }

    /** Clamps the chosen date into the range and gives each wheel the values allowed now. */
    private void refreshWheels() {
        if (mSelected.before(mStart)) {
            mSelected.setTimeInMillis(mStart.getTimeInMillis());
        } else if (mSelected.after(mEnd)) {
            mSelected.setTimeInMillis(mEnd.getTimeInMillis());
        }
        int y = mSelected.get(Calendar.YEAR);
        int m = mSelected.get(Calendar.MONTH);
        boolean startYear = y == mStart.get(Calendar.YEAR);
        boolean endYear = y == mEnd.get(Calendar.YEAR);
        boolean startMonth = startYear && m == mStart.get(Calendar.MONTH);
        boolean endMonth = endYear && m == mEnd.get(Calendar.MONTH);
        int maxDay = mSelected.getActualMaximum(Calendar.DAY_OF_MONTH);
        setRange(0, mStart.get(Calendar.YEAR), mEnd.get(Calendar.YEAR));
        setRange(1, startYear ? mStart.get(Calendar.MONTH) : 0, endYear ? mEnd.get(Calendar.MONTH) : 11);
        setRange(2, startMonth ? mStart.get(Calendar.DAY_OF_MONTH) : 1,
                endMonth ? Math.min(mEnd.get(Calendar.DAY_OF_MONTH), maxDay) : maxDay);
        setRange(3, 0, 23);
        setRange(4, 0, 59);
        setRange(5, 0, 59);
    }

    private void setRange(int index, int min, int max) {
        NumberPicker wheel = mWheels[index];
        if (wheel == null) {
            return;
        }
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setWrapSelectorWheel(false);
        wheel.setValue(mSelected.get(FIELDS[index]));
    }

    /** Hands the chosen date to the OnTimeSelectListener. */
    public void returnData() {
        if (mOptions.selectListener != null) {
            mOptions.selectListener.onTimeSelect(mSelected.getTime(), mContainer);
        }
    }
}
