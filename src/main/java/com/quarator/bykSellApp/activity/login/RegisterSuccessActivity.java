/*
 * Shows the registration-success screen. getData writes a default staff number and a password
 * taken from the "phone_no" intent extra into tx_gh_mm, then plays a down animation on the header
 * image that chains into an up animation. Clicks on the QR image and the contact image open
 * addresses held in string resources, and tx_ljdl closes the screen.
 * RegisterSuccessActivity_ViewBinding fills the view fields and routes the clicks to onClick.
 */
package com.quarator.bykSellApp.activity.login;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.base.BaseActivity;

/**
 * 注册成功
 */
public class RegisterSuccessActivity extends BaseActivity {
    @BindView(R.id.headr)
    ImageView headr;
    @BindView(R.id.img_ewm)
    ImageView imgEwm;
    @BindView(R.id.img_lxkf)
    ImageView imgLxkf;
    @BindView(R.id.tx_fws)
    TextView txFws;
    @BindView(R.id.tx_ljdl)
    TextView txLjdl;
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.tx_yue)
    TextView txYue;
    @BindView(R.id.tx_gh_mm)
    TextView tx_gh_mm;

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_success;
    }

    @Override
    protected void getData() {
        // The isEmpty check skips the label when the extra is absent or empty, so the layout's own
        // text stays in place.
        String phone_no = getIntent().getStringExtra("phone_no");
        if (!TextUtils.isEmpty(phone_no)){
            // Only the last four characters of phone_no are shown as the default password, e.g.
            // "13800001234" gives "1234".
            // The staff number shown is always 1001; only the password part depends on the intent.
            tx_gh_mm.setText("默认工号: 1001  密码:  "+ phone_no.substring(phone_no.length() - 4, phone_no.length()));
        }

        // Two animations are chained: animation1 only starts from onAnimationEnd of the first one,
        // so the header always moves down before it moves up.
        Animation animation= AnimationUtils.loadAnimation(this,R.anim.animation_down);
        // This looks up the same id as the bound headr field. It is final because the anonymous
        // listener captures it.
        final ImageView imageView = findViewById(R.id.headr);
        final Animation animation1=AnimationUtils.loadAnimation(this,R.anim.animation_up);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
            }

            @Override
            public void onAnimationEnd(Animation a) {
                imageView.startAnimation(animation1);
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }
        });
        imageView.startAnimation(animation);

    }

    @Override
    protected void getViewsClick() {

    }

    /**
     * tx_title is listed, so its clicks reach this method, but the switch has no case for it and
     * tapping the title does nothing.
     */
    @OnClick({R.id.tx_title, R.id.img_ewm, R.id.img_lxkf, R.id.tx_ljdl})
    public void onClick(View view) {
        Intent intent=new Intent();
        // uri starts as a parse of an empty string and is replaced in every branch that uses it.
        Uri uri=Uri.parse("");
        switch (view.getId()) {
            case R.id.img_ewm:
                // ACTION_VIEW with a parsed address lets the system choose an app that handles it.
                // If no app handles it, startActivity throws ActivityNotFoundException.
                intent.setAction(Intent.ACTION_VIEW);
                uri=Uri.parse(getString(R.string.register_success));
                intent.setData(uri);
                startActivity(intent);
                break;
            case R.id.img_lxkf:
                intent.setAction(Intent.ACTION_VIEW);
                uri=Uri.parse(getString(R.string.kf_dz));
                intent.setData(uri);
                startActivity(intent);
                break;
            case R.id.tx_ljdl:
                // finish returns to whichever screen started this one.
                finish();
                break;
        }
    }
}
