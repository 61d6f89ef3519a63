// Stand-in for CircleDialog (com.mylhyl.circledialog, not served by Maven Central): the
// DialogFragment showing the builder's body layout, or its title, text and buttons.
package com.mylhyl.circledialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.mylhyl.circledialog.params.ButtonParams;

public class BaseCircleDialog extends DialogFragment {

    private CircleDialog.Builder builder;
    private View bodyView;

    public BaseCircleDialog() {
    }

    void setBuilder(CircleDialog.Builder builder) {
        this.builder = builder;
    }

    public void dialogDismiss() {
        dismissAllowingStateLoss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (builder != null) dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // The builder lives only in a field and is not saved, so a dialog recreated after a
        // configuration change or process death is closed at once, unlike CircleDialog, which
        // keeps its parcelable params in the saved instance state and rebuilds the same dialog.
        if (builder == null) {
            // 重建后没有构建参数，直接关闭
            dismissAllowingStateLoss();
            return root;
        }
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(builder.radius));
        root.setBackground(background);
        if (builder.bodyLayoutId != 0) {
            bodyView = inflater.inflate(builder.bodyLayoutId, root, false);
            root.addView(bodyView);
            return root;
        }
        int pad = (int) dp(16);
        if (builder.title != null && builder.title.text != null) {
            TextView title = textView(context, builder.title.text, builder.title.textColor,
                    builder.title.textSize, builder.title.height);
            title.setTypeface(Typeface.defaultFromStyle(builder.title.styleText));
            title.setPadding(pad, pad, pad, 0);
            root.addView(title);
        }
        if (builder.text != null && builder.text.text != null) {
            TextView text = textView(context, builder.text.text, builder.text.textColor,
                    builder.text.textSize, builder.text.height);
            text.setPadding(pad, pad / 2, pad, pad / 2);
            root.addView(text);
        }
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        addButton(buttons, builder.negative, builder.negativeListener);
        addButton(buttons, builder.positive, builder.positiveListener);
        if (buttons.getChildCount() > 0) root.addView(buttons);
        return root;
    }

    private void addButton(LinearLayout row, ButtonParams params, final View.OnClickListener listener) {
        if (params == null || params.text == null) return;
        TextView button = textView(row.getContext(), params.text, params.textColor, params.textSize, params.height);
        button.setLayoutParams(new LinearLayout.LayoutParams(0,
                params.height > 0 ? params.height : (int) dp(48), 1f));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onClick(v);
                dismissAllowingStateLoss();
            }
        });
        row.addView(button);
    }

    private TextView textView(Context context, String text, int color, int size, int height) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (bodyView != null && builder.bodyListener != null) {
            builder.bodyListener.onCreateBodyView(bodyView);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null || builder == null) return;
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(builder.gravity);
        window.setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.85f),
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private float dp(int value) {
        return value * getResources().getDisplayMetrics().density;
    }
}
