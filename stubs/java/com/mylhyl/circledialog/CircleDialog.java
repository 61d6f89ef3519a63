// Stand-in for CircleDialog (com.mylhyl.circledialog, not served by Maven Central): the builder
// collecting a body layout, or a title, text and buttons, and showing them in a BaseCircleDialog.
package com.mylhyl.circledialog;

import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TextParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.mylhyl.circledialog.view.listener.OnCreateBodyViewListener;

public final class CircleDialog {

    private CircleDialog() {
    }

    public static class Builder {
        int gravity = Gravity.CENTER;
        int radius = 12;
        boolean canceledOnTouchOutside = true;
        int bodyLayoutId;
        OnCreateBodyViewListener bodyListener;
        TitleParams title;
        TextParams text;
        ButtonParams positive;
        ButtonParams negative;
        View.OnClickListener positiveListener;
        View.OnClickListener negativeListener;

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            canceledOnTouchOutside = cancel;
            return this;
        }

        public Builder setBodyView(int layoutRes, OnCreateBodyViewListener listener) {
            bodyLayoutId = layoutRes;
            bodyListener = listener;
            return this;
        }

        private TitleParams title() {
            if (title == null) title = new TitleParams();
            return title;
        }

        private TextParams text() {
            if (text == null) text = new TextParams();
            return text;
        }

        private ButtonParams positive() {
            if (positive == null) positive = new ButtonParams();
            return positive;
        }

        private ButtonParams negative() {
            if (negative == null) negative = new ButtonParams();
            return negative;
        }

        public Builder setTitle(String text) {
            title().text = text;
            return this;
        }

        public Builder setTitleColor(int color) {
            title().textColor = color;
            return this;
        }

        public Builder configTitle(ConfigTitle config) {
            config.onConfig(title());
            return this;
        }

        public Builder setText(String text) {
            text().text = text;
            return this;
        }

        public Builder setTextColor(int color) {
            text().textColor = color;
            return this;
        }

        public Builder configText(ConfigText config) {
            config.onConfig(text());
            return this;
        }

        public Builder setPositive(String text, View.OnClickListener listener) {
            positive().text = text;
            positiveListener = listener;
            return this;
        }

        public Builder configPositive(ConfigButton config) {
            config.onConfig(positive());
            return this;
        }

        public Builder setNegative(String text, View.OnClickListener listener) {
            negative().text = text;
            negativeListener = listener;
            return this;
        }

        public Builder configNegative(ConfigButton config) {
            config.onConfig(negative());
            return this;
        }

        public BaseCircleDialog show(FragmentManager manager) {
            BaseCircleDialog dialog = new BaseCircleDialog();
            dialog.setBuilder(this);
            dialog.show(manager, "circleDialog");
            return dialog;
        }
    }
}
