/*
 * Base activity that every screen of the app extends to get a shared setup order and a set of
 * reusable pickers and popups. onCreate registers the activity with AppManager, applies the
 * status-bar style, and inflates the subclass layout from getLayoutId. It then binds views with
 * ButterKnife and calls getData followed by getViewsClick. Touches outside a focused EditText hide
 * the soft keyboard, and when only one activity is on the AppManager stack, two back presses
 * within 2000 ms exit the app. Helper methods open bottom and right-side dialogs, date and time
 * pickers, a wheel list, drop-down popups and an auto-code request, and each one writes its result
 * straight into a TextView or EditText that the caller passes in.
 */
package com.quarator.bykSellApp.base;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.login.LoginActivity;
import com.quarator.bykSellApp.activity.main.market.cuxiao.adpater.Pf_CkAdapter;
import com.quarator.bykSellApp.activity.main2.BaseSxAdapter;
import com.quarator.bykSellApp.bean.bodyBean.LoginBean;
import com.quarator.bykSellApp.bean.localBean.YgQxSelBean;
import com.quarator.bykSellApp.bean.postBean.GysInfoBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.AppManager;
import com.quarator.bykSellApp.util.DataUtils;
import com.quarator.bykSellApp.util.ImmersionUtil;
import com.quarator.bykSellApp.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.itheima.wheelpicker.WheelPicker;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;
import me.jessyan.autosize.utils.LogUtils;

/**
 * @类 名: BaseActivity
 * @功 能: 父界面
 */

public abstract class BaseActivity extends AppCompatActivity implements CustomAdapt {
    private static final long SHOW_SPACE = 200L;
    private AsyncTask<BluetoothDevice, Integer, BluetoothSocket> mConnectTask;
    private BluetoothSocket mSocket;
    /**
     * Map kept per activity instance; it is protected so subclasses can collect request parameters
     * or other values in it.
     */
    protected HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Layout resource that onCreate passes to setContentView; it must exist before
     * ButterKnife.bind runs, because bound fields are looked up in this layout.
     */
    protected abstract int getLayoutId();


    /**
     * Called from onCreate after the layout is set and views are bound, and always before
     * getViewsClick.
     */
    protected abstract void getData();


    /**
     * Called last in onCreate, so click listeners can rely on views being bound and on anything
     * getData has set up.
     */
    protected abstract void getViewsClick();

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void hideSoftKeyBoard() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    public boolean isActive = true;

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * 入参带有参数的跳转
     */
    protected void startAcitvity(Class<?> classes, Bundle bundles) {
        Intent intent = new Intent(this, classes);//参数一：上下文 参数二目标跳转的界面
        // A null bundle only skips the extras; the intent then carries just the target class.
        if (bundles != null) {
            intent.putExtras(bundles);
        }
        startActivity(intent);
    }

    /**
     * 不带参数的跳转
     */
    protected void startAcitvity(Class<?> classes) {
        startActivity(new Intent(this, classes));//参数一：上下文 参数二目标跳转的界面
    }

    /**
     * 带回传值的跳转
     */
    protected void startGoForResult(Class<?> classes, int requestCode) {
        // The result comes back through onActivityResult with the same requestCode, so callers
        // should pick a code their own override checks.
        startActivityForResult(new Intent(this, classes), requestCode);
    }

    /**
     * 准备跳转，可携带值
     */
    protected void readyGoForResult(Class<?> classes, int requestCode, Bundle bundles) {
        Intent intent = new Intent(this, classes);//参数一：上下文 参数二目标跳转的界面
        // Same null handling as startAcitvity: without a bundle the target is started for a result
        // with no extras.
        if (bundles != null) {
            intent.putExtras(bundles);
        }
        startActivityForResult(intent, requestCode);
    }

    public void showTostView(String str) {
        // Prefixing with an empty string means a null argument is shown as the text "null" rather
        // than throwing.
        Toast.makeText(this, "" + str, Toast.LENGTH_SHORT).show();
    }

    private InputMethodManager mImm;


    public static void disableKeyboard(Activity activity) {
        // FLAG_ALT_FOCUSABLE_IM inverts how the window relates to the input method, so a normally
        // focusable window stops bringing up the soft keyboard; enableKeyboard clears the same
        // flag to undo this.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    public static void enableKeyboard(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }


    /**
     * dialog显示2
     */
    public static Dialog showDolag(Context context, View view) {
        // Bottom-anchored, full-width dialog. If any step inside the try throws, the exception is
        // swallowed and the dialog is still returned, possibly unshown, so callers always get a
        // non-null Dialog.
        Dialog dialog = new Dialog(context);
        try {
            dialog.setContentView(view);
            // Attributes are edited on the window's current LayoutParams and written back with
            // setAttributes, which is what makes the gravity and size changes take effect.
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.gravity = Gravity.BOTTOM;
            //高度
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            //宽度
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes(params);
            dialog.getWindow().setBackgroundDrawable(null);
            // The MyPopWindowAnim style supplies the enter and exit animations for the bottom
            // sheet; showDolagEnd uses MyPopWindowAnimEnd for its side panel.
            dialog.getWindow().setWindowAnimations(R.style.MyPopWindowAnim);
            dialog.show();
        } catch (Exception ex) {
        }

        return dialog;
    }


    /**
     * dialog右侧显示2
     */
    public static Dialog showDolagEnd(Context context, View view) {
        // Right-edge, full-height variant of showDolag. It has no try/catch, so any failure
        // propagates to the caller; queryConDloag wraps its call for this reason.
        Dialog dialog = new Dialog(context);
        dialog.setContentView(view);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.gravity = Gravity.END;
        //高度
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        //宽度
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setBackgroundDrawable(null);
        dialog.getWindow().setWindowAnimations(R.style.MyPopWindowAnimEnd);
        dialog.show();
        return dialog;
    }


    /**
     * Set in onCreate only after setContentView succeeds, so it stays null if the layout fails to
     * inflate.
     */
    public Context mContext;
    private View contentView; //总View

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Registered first, so the activity is counted on the AppManager stack that onKeyUp
            // checks, even if later setup steps throw.
            AppManager.getAppManager().addActivity(this);
            // The login screen, and every screen on API 21 or 22, gets the immersive status bar;
            // all other screens on other versions get the dark-mode style.
            if (this instanceof LoginActivity) {
                startbarycj();
            } else {
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
                    startbarycj();
                } else {
                    startbaryes();
                }
            }

            // Order matters: the layout must be set before closeKeyBoard looks for a focused view
            // and before ButterKnife resolves view fields.
            setContentView(getLayoutId());//绑定布局文件
            closeKeyBoard();
            mContext = this;
            //绑定
            ButterKnife.bind(this);
            // getData runs before getViewsClick, so listeners can use data that getData prepared.
            getData();
            getViewsClick();
        } catch (Exception ex) {
            // Any setup failure, including one thrown by a subclass's getData or getViewsClick, is
            // only logged; the activity stays open in whatever partial state it reached.
            LogUtils.e("报错了:" + ex.toString());
        }

    }

    private void startbaryes() {
        ImmersionUtil.darkMode(this);
    }

    private void startbarycj() {
        ImmersionUtil.immersive(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();//解绑 ，防止内存泄露，优化内存的
        // Removes this activity from the AppManager stack so the single-activity back-press check
        // stays accurate.
        AppManager.getAppManager().finishActivity(this);
        // ButterKnife.bind returns an Unbinder, and unbind on it releases the view references that
        // binding set.
        ButterKnife.bind(this).unbind();
    }

    public void closeKeyBoard() {
        // The InputMethodManager is fetched again on each call and cached in mImm.
        mImm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding needs both an active input method and a focused view with a window token; without
        // these the call does nothing.
        if (mImm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                // HIDE_NOT_ALWAYS leaves a keyboard that was opened with SHOW_FORCED on screen.
                mImm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 重写dispatchTouchEvent(MotionEvent
     * ev)方法；点击输入框以外区域时收起软键盘。
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, so the keyboard is hidden once per tap, not on every move
        // or up event.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                closeKeyBoard();
            }
        }

        // The event is always passed on, so hiding the keyboard never swallows the tap on whatever
        // was touched.
        return super.dispatchTouchEvent(ev);
    }

    private boolean isShouldHideInput(View v, MotionEvent event) {
        // Only a focused EditText can cause a hide; if focus is null or on any other view, this
        // returns false and the keyboard is left alone.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Bounds are exclusive. For an EditText at window position (100, 200) sized 300×80,
            // only touches with x in (100, 400) and y in (200, 280) count as inside; a touch
            // exactly at x = 100 counts as outside and hides the keyboard.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }


    /**
     * 在点击一次返回键退出,并且在activity最少的情况下
     */
    long firstTime = 0;

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The double-press exit applies only when exactly one activity is on the AppManager
            // stack; with more, back behaves normally.
            if (AppManager.activityStack != null && AppManager.activityStack.size() == 1) {
                // firstTime starts at 0, so the first press always passes the 2000 ms test and
                // shows the toast. A second press within 2000 ms of that exits, while a later
                // press just shows the toast again and resets the timer.
                if (System.currentTimeMillis() - firstTime > 2000) {
                    Toast.makeText(AppManager.getAppManager().currentActivity(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                    firstTime = System.currentTimeMillis();
                    // Returning true consumes the key, so the last activity is not finished by the
                    // first press.
                    return true;
                } else {
                    // After AppExit the event still falls through to super.onKeyUp below.
                    AppManager.getAppManager().AppExit(getApplicationContext());
                }
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Holds the pending wheel choice between a scroll and the confirm click; it is shared by every
     * wheel dialog this activity opens.
     */
    private String selString;
    /**
     * Each field is cleared after its dialog closes through one of its own buttons; queryConDloag
     * uses dialogSx to refuse opening a second filter dialog.
     */
    private Dialog baseDialogSel, dialogSx;
    private View baseContentView;


    /**
     * Bottom wheel-picker dialog over stringList. Confirm copies the current choice into
     * tx_SelectK, and cancel leaves the TextView unchanged.
     */
    public void showDolagSelData(List<String> stringList, TextView tx_SelectK) {
        // The first item is the default choice, so confirming without scrolling writes
        // stringList.get(0). An empty list throws here, before any dialog is created, and the
        // exception is only logged.
        try {
            //设置默认
            selString = stringList.get(0);
            baseContentView = LayoutInflater.from(this).inflate(R.layout.dloag_wheel, null, false);
            baseDialogSel = showDolag(this, baseContentView);//显示一个dialog
            TextView tx_quding, tx_quxiao;
            tx_quding = baseContentView.findViewById(R.id.tx_quding);
            tx_quxiao = baseContentView.findViewById(R.id.tx_quxiao);
            WheelPicker wheelPicker = baseContentView.findViewById(R.id.wheel);
            // The wheel shows the same list that the listener indexes, so a wheel position maps
            // straight to stringList.get(position).
            wheelPicker.setData(stringList);
            //监听选择
            wheelPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                @Override
                public void onItemSelected(WheelPicker picker, Object data, int position) {
                    selString = stringList.get(position);
                }
            });
            //点击确定按钮
            tx_quding.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Confirm writes the selection even if the user never moved the wheel.
                    tx_SelectK.setText(selString);
                    if (baseDialogSel.isShowing()) {
                        baseDialogSel.dismiss();
                        // The reference is cleared only when the dialog closes through these
                        // buttons; an outside tap or back press leaves it set.
                        baseDialogSel = null;
                    }
                }
            });
            //点击取消按钮
            tx_quxiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (baseDialogSel.isShowing()) {
                        baseDialogSel.dismiss();
                        baseDialogSel = null;
                    }
                }
            });
        } catch (Exception ex) {
            LogUtils.e(ex.toString());
        }
    }


    /**
     * Each picker method replaces this reference with a newly built picker, so it always points to
     * the most recently opened one.
     */
    private TimePickerView timePickerBuilder;

    /**
     * 选择日期
     */
    public void setDloagDate(final TextView textview) {
        try {
            //      常用于限制时间范围，我们就先设定startDate和endDate的日期，之后再给选择器设置
            Calendar startDate = Calendar.getInstance();
            // Calendar months are zero-based and the calendar is lenient, so set(1900, 1, 1) means
            // 1 February 1900 and set(2199, 12, 1) rolls over to 1 January 2200. Only year, month
            // and day are set, so the time of day stays at the current clock time.
            startDate.set(1900, 1, 1);
            Calendar endDate = Calendar.getInstance();
            endDate.set(2199, 12, 1);
            //当前日期
            Calendar currentDatetime = Calendar.getInstance();
            // The picker opens on the year, month and day that DataUtils reports.
            currentDatetime.set(DataUtils.getYearInMills(), DataUtils.getMonthInMills(), DataUtils.getDayInMills());
            // Only the year, month and day wheels are shown, and the chosen Date is formatted with
            // DataUtils.getDay before being written into the TextView.
            timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) { //时分秒日期选择后的回调方法
                    String datatime = DataUtils.getDay(date.getTime());
                    textview.setText(datatime);
                }
            }).setType(new boolean[]{true, true, true, false, false, false})//年月日时分秒 的显示与否，不设置则默认全部显示
                    .setCancelText("取消")//取消按钮文字
                    .setCancelColor(Color.parseColor("#242424"))//取消按钮文字颜色
                    .setSubCalSize(15)
                    .setSubmitText("确定")
                    .setSubmitColor(Color.parseColor("#2E74EE"))
                    .setContentTextSize(15)//滚轮文字大小
                    .setTitleSize(15)
                    .setTitleBgColor(Color.parseColor("#FFFFFF"))
                    .setTitleText("请选择日期")
                    .setOutSideCancelable(true)
                    .isCyclic(false)
                    .setDate(currentDatetime)
                    .setRangDate(startDate, endDate)
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isDialog(false)
                    .build();
            // Tapping outside the picker cancels it (setOutSideCancelable(true)) without touching
            // the TextView.
            timePickerBuilder.show();
        } catch (Exception ex) {
            LogUtils.e(ex.toString());
        }

    }

    /**
     * 选择日期,只限当前日期
     */
    public void setDloagDateThis(final TextView textview) {
        //      常用于限制时间范围，我们就先设定startDate和endDate的日期，之后再给选择器设置
        Calendar startDate = Calendar.getInstance();
        // Unlike setDloagDate, this method has no try/catch, so build or show failures reach the
        // caller.
        startDate.set(1900, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2099, 12, 1);
        //当前日期
        Calendar currentDatetime = Calendar.getInstance();
        currentDatetime.set(DataUtils.getYearInMills(), DataUtils.getMonthInMills(), DataUtils.getDayInMills());
        // The range ends at currentDatetime rather than a far-future date, so nothing after today
        // can be picked; the initial selection is also the upper bound.
        timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {


            @Override
            public void onTimeSelect(Date date, View v) { //时分秒日期选择后的回调方法
                String datatime = DataUtils.getDay(date.getTime());
                textview.setText(datatime);

            }


        }).setType(new boolean[]{true, true, true, false, false, false})//年月日时分秒 的显示与否，不设置则默认全部显示
                .setCancelText("取消")//取消按钮文字
                .setCancelColor(Color.parseColor("#242424"))//取消按钮文字颜色
                .setSubCalSize(15)
                .setSubmitText("确定")
                .setSubmitColor(Color.parseColor("#2E74EE"))
                .setContentTextSize(15)//滚轮文字大小
                .setTitleSize(15)
                .setTitleBgColor(Color.parseColor("#FFFFFF"))
                .setTitleText("请选择日期")
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setDate(currentDatetime)
                .setRangDate(startDate, currentDatetime)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isDialog(false)
                .build();
        timePickerBuilder.show();

    }


    /**
     * 选择日期时分秒
     */
    public void setDloagDateTime(final TextView textview) {
        // Same range and starting day as setDloagDate, but all six wheels are shown and the result
        // is formatted with DataUtils.getDatass.
        try {
            //      常用于限制时间范围，我们就先设定startDate和endDate的日期，之后再给选择器设置
            Calendar startDate = Calendar.getInstance();
            startDate.set(1900, 1, 1);
            Calendar endDate = Calendar.getInstance();
            endDate.set(2199, 12, 1);
            //当前日期
            Calendar currentDatetime = Calendar.getInstance();
            currentDatetime.set(DataUtils.getYearInMills(), DataUtils.getMonthInMills(), DataUtils.getDayInMills());
            timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {


                @Override
                public void onTimeSelect(Date date, View v) { //时分秒日期选择后的回调方法
                    String datatime = DataUtils.getDatass(date.getTime());
                    textview.setText(datatime);

                }


            }).setType(new boolean[]{true, true, true, true, true, true})//年月日时分秒 的显示与否，不设置则默认全部显示
                    .setCancelText("取消")//取消按钮文字
                    .setCancelColor(Color.parseColor("#242424"))//取消按钮文字颜色
                    .setSubCalSize(15)
                    .setSubmitText("确定")
                    .setSubmitColor(Color.parseColor("#2E74EE"))
                    .setContentTextSize(15)//滚轮文字大小
                    .setTitleSize(15)
                    .setTitleBgColor(Color.parseColor("#FFFFFF"))
                    .setTitleText("请选择日期")
                    .setOutSideCancelable(true)
                    .isCyclic(false)
                    .setDate(currentDatetime)
                    .setRangDate(startDate, endDate)
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isDialog(false)
                    .build();
            timePickerBuilder.show();
        } catch (Exception ex) {
            LogUtils.e(ex.toString());
        }

    }


    /**
     * 选择日期时分秒
     */
    public void setDloagDateNoTime(final TextView textview) {
        // Despite its name, this method shows all six wheels and formats with getDatass, exactly
        // like setDloagDateTime; the only difference is the upper bound, which rolls to 1 January
        // 2100.
        try {
            //      常用于限制时间范围，我们就先设定startDate和endDate的日期，之后再给选择器设置
            Calendar startDate = Calendar.getInstance();
            startDate.set(1900, 1, 1);
            Calendar endDate = Calendar.getInstance();
            endDate.set(2099, 12, 1);
            //当前日期
            Calendar currentDatetime = Calendar.getInstance();
            currentDatetime.set(DataUtils.getYearInMills(), DataUtils.getMonthInMills(), DataUtils.getDayInMills());
            timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {


                @Override
                public void onTimeSelect(Date date, View v) { //时分秒日期选择后的回调方法
                    String datatime = DataUtils.getDatass(date.getTime());
                    textview.setText(datatime);

                }


            }).setType(new boolean[]{true, true, true, true, true, true})//年月日时分秒 的显示与否，不设置则默认全部显示
                    .setCancelText("取消")//取消按钮文字
                    .setCancelColor(Color.parseColor("#242424"))//取消按钮文字颜色
                    .setSubCalSize(15)
                    .setSubmitText("确定")
                    .setSubmitColor(Color.parseColor("#2E74EE"))
                    .setContentTextSize(15)//滚轮文字大小
                    .setTitleSize(15)
                    .setTitleBgColor(Color.parseColor("#FFFFFF"))
                    .setTitleText("请选择日期")
                    .setOutSideCancelable(true)
                    .isCyclic(false)
                    .setDate(currentDatetime)
                    .setRangDate(startDate, endDate)
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isDialog(false)
                    .build();
            timePickerBuilder.show();
        } catch (Exception ex) {
            LogUtils.e(ex.toString());
        }

    }


    /**
     * 选择时间
     */
    public void setDloagTime(final TextView textview) {
        // Only the hour, minute and second wheels are visible. The result still goes through
        // getDatass, the same as the date-time pickers.
        try {
            //      常用于限制时间范围，我们就先设定startDate和endDate的日期，之后再给选择器设置
            Calendar startDate = Calendar.getInstance();
            startDate.set(1900, 1, 1);
            Calendar endDate = Calendar.getInstance();
            endDate.set(2099, 12, 1);
            //当前日期
            Calendar currentDatetime = Calendar.getInstance();
            currentDatetime.set(DataUtils.getYearInMills(), DataUtils.getMonthInMills(), DataUtils.getDayInMills());
            timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {


                @Override
                public void onTimeSelect(Date date, View v) { //时分秒日期选择后的回调方法
                    String datatime = DataUtils.getDatass(date.getTime());
                    textview.setText(datatime);

                }


            }).setType(new boolean[]{false, false, false, true, true, true})//年月日时分秒 的显示与否，不设置则默认全部显示
                    .setCancelText("取消")//取消按钮文字
                    .setCancelColor(Color.parseColor("#242424"))//取消按钮文字颜色
                    .setSubCalSize(15)
                    .setSubmitText("确定")
                    .setSubmitColor(Color.parseColor("#2E74EE"))
                    .setContentTextSize(15)//滚轮文字大小
                    .setTitleSize(15)
                    .setTitleBgColor(Color.parseColor("#FFFFFF"))
                    .setTitleText("请选择日期")
                    .setOutSideCancelable(true)
                    .isCyclic(false)
                    .setDate(currentDatetime)
                    .setRangDate(startDate, endDate)
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isDialog(false)
                    .build();
            timePickerBuilder.show();
        } catch (Exception ex) {
            LogUtils.e(ex.toString());
        }

    }


    /**
     * 获取验证码
     *
     * @param ed_vip_cardid 验证码
     */

    public void spTmPost(boolean boolset, String oper, String cls_id, EditText ed_vip_cardid) {
        // Requests an automatic code from the server and, on success, puts the returned msg into
        // ed_vip_cardid. boolset is passed through to RetrofitUtils.setPost unchanged.
        try {
            final GysInfoBean infoBean = new GysInfoBean();
            // Concatenating with an empty string turns a null oper into the literal text "null" in
            // the request body.
            infoBean.oper = "" + oper;
            infoBean.cls_id = cls_id;
            // area_id is read from SPUtils, falling back to an empty string if it has not been
            // stored.
            infoBean.area_id = SPUtils.getString("area_id", "");
            final Gson gson = new Gson();
            String dset = gson.toJson(infoBean);
            // The JSON body is handed to BaseApp.setPost together with the Get_Auto_Code action
            // before it is sent.
            dset = BaseApp.setPost(dset, HttpUrlApi.Get_Auto_Code);
            String ip = SPUtils.getString("user_ip", "");
            // The base URL is built from pieces: the HttpUrlApi prefix, the stored user_ip (empty
            // if unset), dk1800 and then the bykSellMangerApi path.
            String httpurl = HttpUrlApi.httpl + ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMangerApi;
            RetrofitUtils.setPost(httpurl, dset, this,
                    boolset, new RetrofitUtils.onSussceeOrError() {
                        @Override
                        public void Success(String result) {
                            LoginBean loginBean = gson.fromJson(result, LoginBean.class);
                            // An empty or missing msg leaves the EditText as it was, so a failed
                            // lookup does not clear what the user typed.
                            if (!TextUtils.isEmpty(loginBean.msg)) {
                                ed_vip_cardid.setText(loginBean.msg);
                            }
                        }

                        @Override
                        public void Error(String str) {
                            // Server errors and network failures are both shown to the user as a
                            // toast with the message they return.
                            showTostView(str);

                        }

                        @Override
                        public void ErrorNoNetWork(String str) {
                            showTostView(str);
                        }
                    });
        } catch (Exception ex) {
            LogUtils.e(ex.toString());
        }

    }


    private PopupWindow popupWindows;

    /**
     * 下拉弹出 今日 近7天 近30天
     */
    public void popDataShow(View view, final TextView data_text, final TextView start_date, final TextView over_date, int m) {
        // Drop-down range picker under the anchor view. Each option writes a label into data_text
        // and fills start_date and over_date with text bounds. The m argument is not read.
        try {
            LayoutInflater inflater = (LayoutInflater)
                    getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            View view1 = inflater.inflate(R.layout.item_pop_data, null);
            TextView tv_jr = (TextView) view1.findViewById(R.id.tv_jr);
            TextView tv_jqt = (TextView) view1.findViewById(R.id.tv_jqt);
            TextView tv_jsst = (TextView) view1.findViewById(R.id.tv_jsst);

            // A fresh PopupWindow replaces the field each time, so only the latest popup can be
            // dismissed by the option listeners.
            popupWindows = new PopupWindow();
            popupWindows.setContentView(view1);
            popupWindows.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            popupWindows.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // Focusable plus outside-touchable, together with the non-null background set below,
            // lets a tap outside or the back key close the popup.
            popupWindows.setFocusable(true);
            popupWindows.setOutsideTouchable(true);
            popupWindows.update();
            // A semi-transparent background, unlike the fully transparent one in popRightShow.
            ColorDrawable dw = new ColorDrawable(0x7f000000);
            popupWindows.setBackgroundDrawable(dw);
            //显示popwindow
            popupWindows.showAsDropDown(view);
            tv_jr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    data_text.setText("今日");
                    // Today's range runs from 00:00:01 to 23:59:59 on DataUtils.getCurrentDate.
                    // The other two options keep the same end and move only the start date, using
                    // getOldDateDay(-7) or getOldDateDay(-30).
                    start_date.setText(DataUtils.getCurrentDate() + " 00:00:01");
                    over_date.setText(DataUtils.getCurrentDate() + " 23:59:59");
                    // The null check guards against a second tap after the popup has already been
                    // dismissed and the field cleared.
                    if (popupWindows != null && popupWindows.isShowing()) {
                        popupWindows.dismiss();
                        popupWindows = null;
                    }


                }
            });
            tv_jqt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    data_text.setText("近7天");
                    start_date.setText(DataUtils.getOldDateDay(-7) + " 00:00:01");
                    over_date.setText(DataUtils.getCurrentDate() + " 23:59:59");
                    if (popupWindows != null && popupWindows.isShowing()) {
                        popupWindows.dismiss();
                        popupWindows = null;
                    }


                }
            });
            tv_jsst.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    data_text.setText("近30天");
                    start_date.setText(DataUtils.getOldDateDay(-30) + " 00:00:01");
                    over_date.setText(DataUtils.getCurrentDate() + " 23:59:59");
                    if (popupWindows != null && popupWindows.isShowing()) {
                        popupWindows.dismiss();
                        popupWindows = null;
                    }

                }
            });
        } catch (Exception ex) {
            LogUtils.e(ex.toString());
        }

    }


    private View view1;
    private PopupWindow popupWindow;
    /**
     * Pending filter choices for queryConDloag; confirm writes them into tv_class and tx_sel, and
     * reset sets both back to "全部".
     */
    String type1 = "全部";
    String type2 = "全部";

    /**
     * 右侧弹出筛选
     */
    public void queryConDloag(String title, String Counttitle, List<YgQxSelBean> onwList, List<YgQxSelBean> twoList, TextView tv_class, TextView tx_sel) {
        try {
            // Returns early while a filter dialog is still showing, so repeated taps cannot stack
            // dialogs. If the dialog was closed by an outside tap, isShowing is false and a new
            // one opens.
            if (dialogSx != null && dialogSx.isShowing()) {
                return;
            }
            try {
                // Seeded from the TextViews' current text, so confirming without tapping any item
                // writes back the same values.
                type1 = "" + tv_class.getText().toString();
                type2 = "" + tx_sel.getText().toString();
                View view = LayoutInflater.from(this).inflate(R.layout.dloag_item_base_sx, null, false);
                TextView tx_clear = view.findViewById(R.id.tx_clear);//重置
                TextView tx_qd = view.findViewById(R.id.tx_qd);//确定
                TextView tx_top_title = view.findViewById(R.id.tx_top_title);//标题
                TextView tx_count = view.findViewById(R.id.tx_count);//标题
                tx_top_title.setText(title);
                tx_count.setText(Counttitle);
                RecyclerView rec_one = view.findViewById(R.id.rec_one);//第一个分类
                RecyclerView rec_two = view.findViewById(R.id.rec_two);//第二个分类
                // showDolagEnd shows the dialog before the grids are filled, so the content
                // appears once the adapters receive their data below.
                dialogSx = showDolagEnd(this, view);//展示dialog并传入view
                //一个级别的
                rec_one.setLayoutManager(new GridLayoutManager(this, 3));
                // 创建Adapter
                BaseSxAdapter baseSxAdapter = new BaseSxAdapter(this);
                // Each list gets its own adapter in a three-column grid. A null or empty list
                // leaves its grid empty.
                rec_one.setAdapter(baseSxAdapter);
                if (onwList != null && onwList.size() > 0) {
                    baseSxAdapter.setNewData(onwList);
                    baseSxAdapter.notifyDataSetChanged();
                }

                //一个级别的
                BaseSxAdapter baseSxAdapter2 = new BaseSxAdapter(this);
                rec_two.setLayoutManager(new GridLayoutManager(this, 3));
                rec_two.setAdapter(baseSxAdapter2);
                if (twoList != null && twoList.size() > 0) {
                    baseSxAdapter2.setNewData(twoList);
                    baseSxAdapter2.notifyDataSetChanged();

                }

                baseSxAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        //得到的数据
                        YgQxSelBean item = (YgQxSelBean) adapter.getData().get(position);
                        // The caller's list items are changed in place, so their checks flags
                        // persist after the dialog closes. Every item whose qx_name equals the
                        // tapped one is checked, and all others are unchecked.
                        for (int it = 0; it < onwList.size(); it++) {
                            //只选中点击的一项
                            if (item.qx_name.equals(onwList.get(it).qx_name)) {
                                onwList.get(it).checks = true;
                            } else {
                                onwList.get(it).checks = false;
                            }
                        }

                        // Only the name is remembered; tv_class does not change until confirm is
                        // pressed.
                        type1 = item.qx_name;
                        baseSxAdapter.notifyDataSetChanged();

                    }
                });
                baseSxAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        //得到的数据
                        YgQxSelBean item = (YgQxSelBean) adapter.getData().get(position);
                        for (int it = 0; it < twoList.size(); it++) {
                            //只选中点击的一项
                            if (item.qx_name.equals(twoList.get(it).qx_name)) {
                                twoList.get(it).checks = true;
                            } else {
                                twoList.get(it).checks = false;
                            }
                        }
                        type2 = item.qx_name;
                        baseSxAdapter2.notifyDataSetChanged();

                    }
                });
                tx_clear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onwList != null && onwList.size() > 0) {
                            for (int it = 0; it < onwList.size(); it++) {
                                onwList.get(it).checks = false;
                            }
                            // Reset always checks the first item of each non-empty list but sets
                            // type1 and type2 to "全部" whatever that item's name is.
                            onwList.get(0).checks = true;
                        }
                        if (twoList != null && twoList.size() > 0) {
                            for (int it = 0; it < twoList.size(); it++) {
                                twoList.get(it).checks = false;
                            }
                            twoList.get(0).checks = true;
                        }
                        type1 = "全部";
                        type2 = "全部";
                        baseSxAdapter.notifyDataSetChanged();
                        baseSxAdapter2.notifyDataSetChanged();
                    }
                });
                tx_qd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Confirm copies the pending values into the caller's TextViews. Clearing
                        // dialogSx afterwards allows the next call to pass the guard at the top.
                        tv_class.setText(type1);
                        tx_sel.setText(type2);
                        dialogSx.dismiss();
                        dialogSx = null;
                    }
                });
            } catch (Exception ex) {
                LogUtils.e("报错:" + ex.toString());
            }
        } catch (Exception ex) {
            LogUtils.e(ex.toString());
        }

    }


    //展示右侧仓库
    public void popRightShow(TextView view, TextView txPfck, List<String> ckList) {
        LayoutInflater inflater = (LayoutInflater)
                getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // Reuses the view1 and popupWindow fields, so each call replaces the previous popup's
        // references.
        view1 = inflater.inflate(R.layout.item_pop_pfck, null);
        RecyclerView rec_pop = view1.findViewById(R.id.rec_pop);
        rec_pop.setLayoutManager(new LinearLayoutManager(this));
        // 创建Adapter
        Pf_CkAdapter pfCkAdapter = new Pf_CkAdapter(this);
        // The adapter receives the caller's list as its data; tapping a row writes that row's
        // string into txPfck.
        pfCkAdapter.setNewData(ckList);
        rec_pop.setAdapter(pfCkAdapter);
        //wrap_content：弹窗的高度为内容的高度；match_parent:弹窗的高度覆盖屏幕剩余高度
        popupWindow = new PopupWindow();
        popupWindow.setContentView(view1);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        // A zero color gives a fully transparent background, but still a non-null one, so outside
        // touches can dismiss the popup.
        ColorDrawable dw = new ColorDrawable(0);
        popupWindow.setBackgroundDrawable(dw);
        //显示popwindow
        popupWindow.showAsDropDown(view);
        pfCkAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                String s = (String) baseAdapter.getData().get(position);
                txPfck.setText(s);
                // Dismissing and then clearing the field means the next popRightShow call starts
                // from a new PopupWindow.
                popupWindow.dismiss();
                popupWindow = null;
            }
        });

    }

    /**
     * 平滑滚动,目标项对齐到顶部
     */
    public static class TopSmoothScroller extends LinearSmoothScroller {

        /**
         * Smooth scroller that lines the target item up with the start edge of the RecyclerView on
         * both axes. Set its target position and pass it to the layout manager's
         * startSmoothScroll.
         */
        public TopSmoothScroller(Context context) {
            super(context);
        }

        @Override
        protected int getHorizontalSnapPreference() {
            // SNAP_TO_START aligns the item's left or top edge with the parent's, instead of
            // scrolling only far enough to make it visible.
            return SNAP_TO_START;
        }

        @Override
        protected int getVerticalSnapPreference() {
            return SNAP_TO_START;
        }
    }


}
