/*
 * Shows a loading dialog through static methods that share one Dialog and its message TextView.
 * Each show call inflates dialog_loading, builds a new Dialog with no background dimming and
 * stores it, so logTitle, cancelDialogForLoading and isShow act only on the most recently shown
 * dialog. Before any show call, those three do nothing or return false.
 */
package com.quarator.bykSellApp.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarator.bykSellApp.R;

public class LoadingDialog {

    /**
     * Never reset to null, so after a cancel isShow returns false through isShowing, and logTitle
     * still edits the old dialog's text view.
     */
    private static Dialog mLoadingDialog;
    private static TextView loadingText;

    /**
     * show loading
     *
     * @param context
     * @param msg     提示的文字内容
     * @param cancelable  是否可取消
     */
    public static Dialog showDialogForLoading(Context context, String msg, boolean cancelable) {

        // Inflated with a null parent, so the layout's root params are ignored and setContentView
        // supplies MATCH_PARENT params instead.
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_loading, null);
        loadingText = (TextView) view.findViewById(R.id.id_tv_loading_dialog_text);
        loadingText.setText(msg);
        mLoadingDialog = new Dialog(context,
                R.style.CustomProgressDialog);
        mLoadingDialog.setCancelable(cancelable);
        // Outside touches never close the dialog; the back key closes it only when cancelable is
        // true.
        mLoadingDialog.setCanceledOnTouchOutside(false);
        mLoadingDialog.setContentView(view, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        Window window = mLoadingDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // A dim amount of zero leaves the content behind the dialog undimmed.
        params.dimAmount = 0f;
        window.setAttributes(params);
        mLoadingDialog.show();
        return mLoadingDialog;
    }


    /**
     * show loading
     *
     * @param context
     */
    public static Dialog showDialogForLoading(Context context) {

        // This overload also updates loadingText, so logTitle afterwards changes this
        // dialog's text.
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_loading, null);
        loadingText = (TextView) view.findViewById(R.id.id_tv_loading_dialog_text);
        loadingText.setText("加载中.....");
        mLoadingDialog = new Dialog(context,
                R.style.CustomProgressDialog);
        // This overload can always be closed with the back key.
        mLoadingDialog.setCancelable(true);
        mLoadingDialog.setCanceledOnTouchOutside(false);
        mLoadingDialog.setContentView(view, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        Window window = mLoadingDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0f;
        window.setAttributes(params);
        mLoadingDialog.show();
        return mLoadingDialog;
    }

    public static void logTitle(String title) {
        if (mLoadingDialog != null) {
            if (loadingText != null) {
                // Concatenating with "" shows a null title as the text "null".
                loadingText.setText("" + title);
            }
        }
    }


    public static void cancelDialogForLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.cancel();
        }
    }

    public static boolean isShow() {
        if (mLoadingDialog != null) {
            return mLoadingDialog.isShowing();
        }
        return false;
    }
}
