/*
 * Edits push message template settings. Four radio buttons pick one of four template slots, and
 * the form fields (template id, first line, five keyword values, remark and link) show the
 * matching entry of the server's push_base_info list. On start and on a tap of tx_getwx,
 * getVipWxSettingPost posts the stored mall id and partner phone, keeps the parsed WxTsBodyBean
 * and fills the form for the slot in rad_wxts. Radio taps read that kept bean, so until the first
 * successful response they only recolour the buttons. A server error opens a confirmation dialog
 * that can repeat the request with a fixed phone number.
 */
package com.quarator.bykSellApp.activity.main.market.wxts;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.bean.bodyBean.WxTsBodyBean;
import com.quarator.bykSellApp.bean.postBean.VipChongBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.SPUtils;
import com.google.gson.Gson;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TextParams;
import com.mylhyl.circledialog.params.TitleParams;

public class WxTsSettingActivity extends BaseActivity {


    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.rad_hyye)
    RadioButton radHyye;
    @BindView(R.id.rad_hyxf)
    RadioButton radHyxf;
    @BindView(R.id.rad_ckxs)
    RadioButton radCkxs;
    @BindView(R.id.rad_ckxf)
    RadioButton radCkxf;
    @BindView(R.id.radGrop)
    RadioGroup radGrop;
    @BindView(R.id.ed_mbid)
    EditText edMbid;
    @BindView(R.id.ed_first)
    EditText edFirst;
    @BindView(R.id.ed_keyWord1)
    EditText edKeyWord1;
    @BindView(R.id.ed_keyWord2)
    EditText edKeyWord2;
    @BindView(R.id.ed_keyWord3)
    EditText edKeyWord3;
    @BindView(R.id.ed_keyWord4)
    EditText edKeyWord4;
    @BindView(R.id.ed_keyWord5)
    EditText edKeyWord5;
    @BindView(R.id.ed_remark)
    EditText edRemark;
    @BindView(R.id.tx_tzlj)
    TextView txTzlj;
    @BindView(R.id.lin_dxsz)
    LinearLayout linDxsz;
    @BindView(R.id.tx_buttom)
    TextView txButtom;
    @BindView(R.id.tx_getwx)
    TextView tx_getwx;
    /**
     * Selected slot, 0 to 3, set by the radio cases; the form shows push_base_info entry 3 -
     * rad_wxts, e.g. 1 (rad_hyxf) reads entry 2. It starts at 0, so the first load fills from
     * entry 3.
     */
    private int rad_wxts=0;
    /**
     * Last parsed response; null until a request succeeds, and replaced by each later success.
     */
    private WxTsBodyBean wxTsBodyBean;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_wx_ts_setting;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    protected void getViewsClick() {

    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * Loads the settings as soon as the screen starts, using the partner phone stored in SPUtils,
     * or an empty string if none is stored.
     */
    @Override
    protected void getData() {
        getVipWxSettingPost(true,SPUtils.getString("partner_phone",""));

    }
    /**
     * One handler serves all eight bound views: the binding forwards each click here, and the
     * switch picks the case by view id.
     */
    @OnClick({R.id.img_finish, R.id.rad_hyxf, R.id.rad_hyye, R.id.rad_ckxs, R.id.rad_ckxf, R.id.tx_tzlj, R.id.tx_buttom, R.id.tx_getwx})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.img_finish:
                finish();
                break;
            // Each radio case highlights only the tapped button and greys the other three. It then
            // refills every field from that slot's entry. Entries are read by fixed index 0 to 3;
            // a slot whose entry is missing from push_base_info leaves the fields as they are.
            case R.id.rad_hyye:
                radHyye.setTextColor(Color.parseColor("#2E74EE"));
                radHyxf.setTextColor(Color.parseColor("#808080"));
                radCkxs.setTextColor(Color.parseColor("#808080"));
                radCkxf.setTextColor(Color.parseColor("#808080"));
                rad_wxts=0;
                if (wxTsBodyBean!=null&&wxTsBodyBean.push_base_info!=null&&wxTsBodyBean.push_base_info.size()>3){
                    WxTsBodyBean.PushBaseInfoBean push=wxTsBodyBean.push_base_info.get(3);
                    edMbid.setText(""+push.mb_id);
                    edFirst.setText(push.first);
                    edKeyWord1.setText(push.keyword1_value);
                    edKeyWord2.setText(push.keyword2_value);
                    edKeyWord3.setText(push.keyword3_value);
                    edKeyWord4.setText(push.keyword4_value);
                    edKeyWord5.setText(push.keyword5_value);
                    edRemark.setText(push.reMark);
                    txTzlj.setText(push.to_url);
                }
                break;
            case R.id.rad_hyxf:
                rad_wxts=1;
                radHyye.setTextColor(Color.parseColor("#808080"));
                radHyxf.setTextColor(Color.parseColor("#2E74EE"));
                radCkxs.setTextColor(Color.parseColor("#808080"));
                radCkxf.setTextColor(Color.parseColor("#808080"));
                if (wxTsBodyBean!=null&&wxTsBodyBean.push_base_info!=null&&wxTsBodyBean.push_base_info.size()>2){
                    WxTsBodyBean.PushBaseInfoBean push=wxTsBodyBean.push_base_info.get(2);
                    edMbid.setText(""+push.mb_id);
                    edFirst.setText(push.first);
                    edKeyWord1.setText(push.keyword1_value);
                    edKeyWord2.setText(push.keyword2_value);
                    edKeyWord3.setText(push.keyword3_value);
                    edKeyWord4.setText(push.keyword4_value);
                    edKeyWord5.setText(push.keyword5_value);
                    edRemark.setText(push.reMark);
                    txTzlj.setText(push.to_url);
                }
                break;
            case R.id.rad_ckxs:
                rad_wxts=2;
                radHyye.setTextColor(Color.parseColor("#808080"));
                radHyxf.setTextColor(Color.parseColor("#808080"));
                radCkxs.setTextColor(Color.parseColor("#2E74EE"));
                radCkxf.setTextColor(Color.parseColor("#808080"));
                if (wxTsBodyBean!=null&&wxTsBodyBean.push_base_info!=null&&wxTsBodyBean.push_base_info.size()>1){
                    WxTsBodyBean.PushBaseInfoBean push=wxTsBodyBean.push_base_info.get(1);
                    edMbid.setText(""+push.mb_id);
                    edFirst.setText(push.first);
                    edKeyWord1.setText(push.keyword1_value);
                    edKeyWord2.setText(push.keyword2_value);
                    edKeyWord3.setText(push.keyword3_value);
                    edKeyWord4.setText(push.keyword4_value);
                    edKeyWord5.setText(push.keyword5_value);
                    edRemark.setText(push.reMark);
                    txTzlj.setText(push.to_url);
                }
                break;
            case R.id.rad_ckxf:
                rad_wxts=3;
                radHyye.setTextColor(Color.parseColor("#808080"));
                radHyxf.setTextColor(Color.parseColor("#808080"));
                radCkxs.setTextColor(Color.parseColor("#808080"));
                radCkxf.setTextColor(Color.parseColor("#2E74EE"));
                if (wxTsBodyBean!=null&&wxTsBodyBean.push_base_info!=null&&wxTsBodyBean.push_base_info.size()>0){
                    WxTsBodyBean.PushBaseInfoBean push=wxTsBodyBean.push_base_info.get(0);
                    edMbid.setText(""+push.mb_id);
                    edFirst.setText(push.first);
                    edKeyWord1.setText(push.keyword1_value);
                    edKeyWord2.setText(push.keyword2_value);
                    edKeyWord3.setText(push.keyword3_value);
                    edKeyWord4.setText(push.keyword4_value);
                    edKeyWord5.setText(push.keyword5_value);
                    edRemark.setText(push.reMark);
                    txTzlj.setText(push.to_url);
                }
                break;
            // Repeats the start-up load with the stored phone, so the user can refresh the form or
            // retry after a failure.
            case R.id.tx_getwx:
                //商户根据电话判断使用微信关键词
                getVipWxSettingPost(true,SPUtils.getString("partner_phone",""));
                break;
        }
    }

    /**
     * Dialog last opened by dloagVipMsg, kept so that an error arriving while it is visible does
     * not open a second one.
     */
    private BaseCircleDialog showMSg;

    //    商户 获取关键词
    private void getVipWxSettingPost(boolean isShow, String partner_phone) {
        // The request body carries the stored mall_id and the given phone; the empty-string prefix
        // turns a null phone into the text null rather than failing.
        VipChongBean data = new VipChongBean();
        Gson gson = new Gson();
        data.mall_id = "" + SPUtils.getString("mall_id", "");
        data.partner_phone=""+partner_phone;
        // The JSON body and the Get_Partner_Wx_Base_Info constant go through BaseApp.setPost, and
        // its result is the body posted below.
        String post = BaseApp.setPost(gson.toJson(data), HttpUrlApi.Get_Partner_Wx_Base_Info);
        SPUtils.getString("user_ip", "");
        // Posts to ZmCloudApi followed by bykWxGzhApi; isShow is handed to RetrofitUtils
        // unchanged, and exactly one of the three callbacks handles the outcome.
        RetrofitUtils.setPost(HttpUrlApi.ZmCloudApi+HttpUrlApi.bykWxGzhApi, post, WxTsSettingActivity.this, isShow, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String data) {
                // The new bean replaces the old one before the size check, so later radio taps
                // read this response even when the form is not refilled here.
                wxTsBodyBean = gson.fromJson(data, WxTsBodyBean.class);
                // The form is refilled only when all four slots are present; with three or fewer
                // entries the fields keep their current text.
                if (wxTsBodyBean.push_base_info!=null&&wxTsBodyBean.push_base_info.size()>3){
                    // Starts at entry 3, so a rad_wxts outside 0 to 3 falls back to slot 0's
                    // entry. The switch maps slot n to entry 3 - n, the same mapping the radio
                    // cases use.
                    WxTsBodyBean.PushBaseInfoBean push=wxTsBodyBean.push_base_info.get(3);
                    switch (rad_wxts){
                        case 0:
                            push=wxTsBodyBean.push_base_info.get(3);
                            break;

                        case 1:
                            push=wxTsBodyBean.push_base_info.get(2);
                            break;
                        case 2:
                            push=wxTsBodyBean.push_base_info.get(1);
                            break;
                        case 3:
                            push=wxTsBodyBean.push_base_info.get(0);
                            break;
                    }
                    edMbid.setText(""+push.mb_id);
                    edFirst.setText(push.first);
                    edKeyWord1.setText(push.keyword1_value);
                    edKeyWord2.setText(push.keyword2_value);
                    edKeyWord3.setText(push.keyword3_value);
                    edKeyWord4.setText(push.keyword4_value);
                    edKeyWord5.setText(push.keyword5_value);
                    edRemark.setText(push.reMark);
                    txTzlj.setText(push.to_url);
                }

            }

            @Override
            public void Error(String data) {
                // A failure reported by the server opens the confirmation dialog, with the
                // returned message placed before its question.
                dloagVipMsg(""+data);

            }

            @Override
            public void ErrorNoNetWork(String data) {
                // Without a network only a short message is shown, and no retry is offered.
                showTostView(data);
            }
        });
    }
    private void dloagVipMsg(String data) {
        // Returns early while the previous dialog is still visible, so back-to-back errors show
        // one dialog; a dialog that is gone does not block a new one.
        if (showMSg != null && showMSg.isVisible()) return;
        // Centred dialog that a touch outside does not close. Its text is the error message
        // followed by a fixed question, and the title, text and button sizes are set through the
        // config callbacks.
        showMSg = new CircleDialog.Builder()
                .setGravity(Gravity.CENTER)
                .setRadius(8)
                .setTitle("温馨提示")
                .setCanceledOnTouchOutside(false)
                .setTitleColor(Color.parseColor("#242424"))
                .configTitle(new ConfigTitle() {
                    @Override
                    public void onConfig(TitleParams params) {
                        params.textSize = 16;
                        params.styleText = Typeface.BOLD;
                    }
                })
                .setText(data + "将使用样例云微信公众号服务，确认使用？")
                .setTextColor(Color.parseColor("#656668"))
                .configText(new ConfigText() {
                    @Override
                    public void onConfig(TextParams params) {
                        params.textSize = 14;
                        params.height = 150;
                    }
                })
                .setPositive("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming repeats the request with a fixed phone number in place of the
                        // stored partner phone. The same callbacks handle the result, so a further
                        // error can open this dialog again once this one is gone.
                        getVipWxSettingPost(true,"13800000000");
                    }
                })
                .configPositive(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = Color.parseColor("#2E74EE");
                        params.textSize = 15;
                        params.height = 120;
                    }
                })
                .setNegative("取消", new View.OnClickListener() {
                    // Cancel runs no code of its own, so no request is made and the form is left
                    // as it was.
                    @Override
                    public void onClick(View v) {
                    }
                })
                .configNegative(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = Color.parseColor("#808080");
                        params.textSize = 15;
                        params.height = 120;
                    }
                })
                .show(getSupportFragmentManager());
    }


}
