/*
 * Shows a two-tab settings screen that reads system options from the server into checkboxes and
 * radio buttons, lets the user edit them, and posts them back. getData adds the tabs and restores
 * the locally stored tm_qz, qz_lz, jzYyPlayer and dloag_success values from SPUtils. It then
 * starts postListInfo, whose success callback fills the server-backed controls and sets
 * settingLoaded. Pressing save writes the local values to SPUtils. It then either repeats
 * postListInfo, if no load has succeeded yet, or calls postSettingInfo, which builds the request
 * from the current state of the controls.
 */
package com.quarator.bykSellApp.activity.main.my.par_setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.bean.bodyBean.SettingBodyBean;
import com.quarator.bykSellApp.bean.postBean.BaoBiaoPostBean;
import com.quarator.bykSellApp.bean.postBean.UpSettingBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

/**
 * ButterKnife.bind in onCreate fills the annotated fields through CsSz_Activity_ViewBinding, and
 * that class's unbind sets them back to null.
 */
public class CsSz_Activity extends BaseActivity {

    //返回
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    //标题
    @BindView(R.id.tx_title)
    TextView txTitle;
    //tab
    @BindView(R.id.tab_top)
    TabLayout tabTop;
    /**
     * Mirrors the server option fkc_it: it is checked when the value is Y and posted back as
     * fkc_it Y or N. The next six checkboxes follow the same pattern, each with its own option
     * name.
     */
    @BindView(R.id.ck_fkc_th)
    CheckBox ckFkcTh;
    @BindView(R.id.ck_fkc_pfxs)
    CheckBox ckFkcPfxs;
    @BindView(R.id.ck_fkc_lskd)
    CheckBox ckFkcLskd;
    @BindView(R.id.ck_lskd_zij)
    CheckBox ckLskdZij;
    @BindView(R.id.ck_pfxs_zij)
    CheckBox ckPfxsZij;
    /**
     * Loaded from the option sx_money_in but posted as the field sx_money_yn.
     */
    @BindView(R.id.ck_cgjh_csxrk)
    CheckBox ckCgjhCsxrk;
    @BindView(R.id.ck_pfxs_csxck)
    CheckBox ckPfxsCsxck;
    //保存
    @BindView(R.id.tx_baocun)
    TextView txBaocun;

    //基本参数父容器
    @BindView(R.id.none_jbcs)
    NestedScrollView noneJbcs;
    @BindView(R.id.ck_qyys)
    CheckBox ckQyys;
    @BindView(R.id.ck_qycm)
    CheckBox ckQycm;
    //门店价格统一
    @BindView(R.id.ck_md_jgty)
    RadioButton ckMdJgty;
    //总部修改
    @BindView(R.id.ck_md_zbxg_yqgai)
    RadioButton ckMdZbxgYqgai;
    //门店自己修改
    @BindView(R.id.ck_md_zjxg)
    RadioButton ckMdZjxg;
    @BindView(R.id.ck_xssp_xqgl)
    CheckBox ckXsspXqgl;
    /**
     * Set when auto_pro_id is fixed. The listeners in getViewsClick keep it exclusive with
     * ckSzspLb.
     */
    @BindView(R.id.ck_gdws_qz)
    RadioButton ckGdwsQz;
    @BindView(R.id.ed_bmws)
    EditText edBmws;
    //商品类别前缀
    @BindView(R.id.ck_szsp_lb)
    RadioButton ckSzspLb;
    @BindView(R.id.ck_sptm_znsz)
    CheckBox ckSptmZnsz;

    //进销参数
    @BindView(R.id.none_jxcs)
    NestedScrollView none_jxcs;
    //语音播报
    @BindView(R.id.ck_yybb)
    CheckBox ckYybb;
    //条码前缀
    @BindView(R.id.ed_tmqz)
    EditText edTmqz;
    /**
     * Stored locally under qz_lz when save is pressed. It is not part of the request built by
     * postSettingInfo.
     */
    @BindView(R.id.ck_qzlm)
    CheckBox ckQzlm;
    @BindView(R.id.ck_jzcg_tc)
    CheckBox ckJzcgTc;

    /**
     * getData adds the tabs in this order, so index 0 and 1 match the positions handled in the tab
     * listener.
     */
    private String[] titles = {"基本参数", "进销参数"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cs_sz_;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler through
        // CsSz_Activity_ViewBinding.
        ButterKnife.bind(this);
    }

    /**
     * Set to 0 while the first tab is shown and to 1 for the second. Only the tab listener sets
     * it.
     */
    int jbOrJx = 0;

    /**
     * True once the server options have been loaded into the checkboxes; save waits for it.
     */
    private boolean settingLoaded = false;

    @Override
    protected void getData() {
        tabTop.addTab(tabTop.newTab().setText(titles[0]));
        tabTop.addTab(tabTop.newTab().setText(titles[1]));
        // The prefix defaults to "20" when nothing has been stored yet. Save writes the same tm_qz
        // key.
        edTmqz.setText(SPUtils.getString("tm_qz", "20"));
        ckQzlm.setChecked(SPUtils.getBoolean("qz_lz", false));
        // 语音播报: 与结账时读的同一个键, 默认开
        ckYybb.setChecked(SPUtils.getBoolean("jzYyPlayer", true));
        // The request is asynchronous, so the server-backed controls keep their layout defaults
        // until Success runs. Until then, save stays deferred by the settingLoaded check.
        postListInfo(true);
        // Reflects the stored "dloag_success" flag; pressing save stores the checkbox state.
        ckJzcgTc.setChecked(SPUtils.getBoolean("dloag_success", false));
    }

    @Override
    protected void getViewsClick() {
        // Switches panels by showing one NestedScrollView and hiding the other. Unselecting or
        // reselecting a tab does nothing.
        tabTop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0://基本参数
                        noneJbcs.setVisibility(View.VISIBLE);
                        none_jxcs.setVisibility(View.GONE);
                        jbOrJx = 0;
                        break;
                    case 1://进销参数
                        jbOrJx = 1;
                        none_jxcs.setVisibility(View.VISIBLE);
                        noneJbcs.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Written to SPUtils as soon as it is toggled, unlike the other local values, which are
        // stored only when save is pressed.
        ckYybb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SPUtils.setBoolean("jzYyPlayer", isChecked);
            }
        });
        // These two listeners keep the ID-generation radio buttons mutually exclusive: checking
        // one unchecks the other. The resulting isChecked-false callback does nothing, so the
        // listeners do not loop.
        ckSzspLb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) ckGdwsQz.setChecked(false);
            }
        });
        ckGdwsQz.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) ckSzspLb.setChecked(false);
            }
        });

    }

    /**
     * CsSz_Activity_ViewBinding routes both views here through a debouncing listener.
     */
    @OnClick({R.id.img_finish, R.id.tx_baocun})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_baocun:
                // This runs before the empty-prefix check, so the flag is stored even when the
                // save is aborted below.
                SPUtils.setBoolean("dloag_success", ckJzcgTc.isChecked());
                // An empty prefix stops the save before the prefix and the server options are
                // stored or sent.
                if (TextUtils.isEmpty(edTmqz.getText().toString())) {
                    showTostView("请输入条码前缀");
                    return;
                }
                // The local values are stored before the load check, so they persist even when the
                // server save is deferred.
                SPUtils.setString("tm_qz", edTmqz.getText().toString() + "");
                SPUtils.setBoolean("qz_lz", ckQzlm.isChecked());
                // Until postListInfo has succeeded, the controls hold layout defaults, so this
                // retries the load instead of posting them. The user has to press save again after
                // the load succeeds.
                if (!settingLoaded) {
                    postListInfo(true);
                    return;
                }
                postSettingInfo(true);
                break;
        }
    }


    //读取参数并回显到各选项
    private void postListInfo(boolean isShow) {
        // Builds a BaoBiaoPostBean that carries only the stored mall_id and passes its JSON and
        // Get_Sys_Optton to BaseApp.setPost. It posts the result to the query endpoint on the host
        // taken from user_ip. isShow is passed straight through to RetrofitUtils.setPost.
        Gson gson = new Gson();
        BaoBiaoPostBean postBean = new BaoBiaoPostBean();
        postBean.mall_id = SPUtils.getString("mall_id", "");
        String json = gson.toJson(postBean);
        String posStr = BaseApp.setPost(json, HttpUrlApi.Get_Sys_Optton);
        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, posStr, this, isShow, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String str) {
                // settingLoaded becomes true on any successful response, even one with an empty
                // data list, in which case no control changes.
                SettingBodyBean bodyBean = gson.fromJson(str, SettingBodyBean.class);
                settingLoaded = true;
                if (bodyBean.data.size() > 0) {
                    for (int i = 0; i < bodyBean.data.size(); i++) {
                        SettingBodyBean.DataBean bean = bodyBean.data.get(i);
                        // Names are trimmed and matched exactly, and unknown names are skipped.
                        // For the checkbox options, Y checks the box and any other value unchecks
                        // it; for example, fkc_pf with value " N" trims to N and unchecks
                        // ckFkcPfxs.
                        if (bean.param_name.trim().equals("fkc_it")) {
                            if (bean.param_value.trim().equals("Y")) {
                                ckFkcTh.setChecked(true);
                            } else ckFkcTh.setChecked(false);
                        } else if (bean.param_name.trim().equals("fkc_pf")) {
                            if (bean.param_value.trim().equals("Y")) {
                                ckFkcPfxs.setChecked(true);
                            } else ckFkcPfxs.setChecked(false);
                        } else if (bean.param_name.trim().equals("fkc_ls")) {
                            if (bean.param_value.trim().equals("Y")) {
                                ckFkcLskd.setChecked(true);
                            } else ckFkcLskd.setChecked(false);
                        } else if (bean.param_name.trim().equals("low_price_ls")) {
                            if (bean.param_value.trim().equals("Y")) {
                                ckLskdZij.setChecked(true);
                            } else ckLskdZij.setChecked(false);
                        } else if (bean.param_name.trim().equals("low_price_pf")) {
                            if (bean.param_value.trim().equals("Y")) {
                                ckPfxsZij.setChecked(true);
                            } else ckPfxsZij.setChecked(false);
                        } else if (bean.param_name.trim().equals("sx_money_in")) {
                            if (bean.param_value.trim().equals("Y")) {
                                ckCgjhCsxrk.setChecked(true);
                            } else ckCgjhCsxrk.setChecked(false);
                        } else if (bean.param_name.trim().equals("sx_money_pf")) {
                            if (bean.param_value.trim().equals("Y")) {
                                ckPfxsCsxck.setChecked(true);
                            } else ckPfxsCsxck.setChecked(false);
                        } else if (bean.param_name.trim().equals("chg_price_to_all_mall_yn")) {
                            // The radio options set only the matching button, so an unrecognized
                            // value leaves all three buttons as they were. The values zb, all and
                            // self select the three price buttons.
                            if (bean.param_value.trim().equals("zb")) {
                                ckMdZbxgYqgai.setChecked(true);
                            } else if (bean.param_value.trim().equals("all")) {
                                ckMdJgty.setChecked(true);
                            } else if (bean.param_value.trim().equals("self")) {
                                ckMdZjxg.setChecked(true);
                            }
                        } else if (bean.param_name.trim().equals("auto_pro_id")) {
                            // Checking one of these fires its listener, which clears the other
                            // button.
                            if (bean.param_value.trim().equals("fixed")) {
                                ckGdwsQz.setChecked(true);
                            } else if (bean.param_value.trim().equals("pro_cls_qz")) {
                                ckSzspLb.setChecked(true);
                            }
                        }
                    }
                }
            }

            // Load failures are shown, and the options keep whatever state they had.
            @Override
            public void Error(String msg) {
                showTostView(msg);
            }

            @Override
            public void ErrorNoNetWork(String msg) {
                showTostView(msg);
            }
        });
    }


    /**
     * Builds an UpSettingBean from the current controls on both tabs and posts it with
     * Set_Sys_Optton to the manager endpoint. The outcome is reported only by a toast, and nothing
     * is reloaded afterwards.
     */
    private void postSettingInfo(boolean isShow) {
        Gson gson = new Gson();
        UpSettingBean settingBean = new UpSettingBean();
        settingBean.area_id = "" + SPUtils.getString("area_id", "");
        // color_yn and size_yn are fixed at N. The price type checks zb, then all, then self, and
        // falls back to an empty string. pro_id_param_value likewise prefers fixed over
        // pro_cls_qz. These field names differ from the option names that postListInfo reads
        // (chg_price_to_all_mall_yn, auto_pro_id).
        settingBean.color_yn = "N";
        settingBean.size_yn = "N";
        //门店价格修改类型
        if (ckMdZbxgYqgai.isChecked())
            settingBean.chg_price_type = "zb";
        else if (ckMdJgty.isChecked())
            settingBean.chg_price_type = "all";
        else if (ckMdZjxg.isChecked())
            settingBean.chg_price_type = "self";
        else settingBean.chg_price_type = "";
        //商品ID生成方式
        if (ckGdwsQz.isChecked())
            settingBean.pro_id_param_value = "fixed";
        else if (ckSzspLb.isChecked())
            settingBean.pro_id_param_value = "pro_cls_qz";
        else settingBean.pro_id_param_value = "";

        // Each checkbox maps to Y or N, so these fields are always set, unlike the two choice
        // fields above, which can be an empty string.
        if (ckFkcTh.isChecked())
            settingBean.fkc_it = "Y";
        else settingBean.fkc_it = "N";
        if (ckFkcPfxs.isChecked())
            settingBean.fkc_pf = "Y";
        else settingBean.fkc_pf = "N";
        if (ckFkcLskd.isChecked())
            settingBean.fkc_ls = "Y";
        else settingBean.fkc_ls = "N";
        if (ckLskdZij.isChecked())
            settingBean.low_price_ls = "Y";
        else settingBean.low_price_ls = "N";
        if (ckPfxsZij.isChecked())
            settingBean.low_price_pf = "Y";
        else settingBean.low_price_pf = "N";
        if (ckCgjhCsxrk.isChecked())
            settingBean.sx_money_yn = "Y";
        else settingBean.sx_money_yn = "N";
        if (ckPfxsCsxck.isChecked())
            settingBean.sx_money_pf = "Y";
        else settingBean.sx_money_pf = "N";
        // Uses the same stored mall_id that postListInfo sends.
        settingBean.mall_id = SPUtils.getString("mall_id", "");
        String json = gson.toJson(settingBean);
        String posStr = BaseApp.setPost(json, HttpUrlApi.Set_Sys_Optton);
        String user_ip = SPUtils.getString("user_ip", "");

        // Posts to bykSellMangerApi, whereas the load goes to bykSellQueryApi on the same host.
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMangerApi, posStr, this, isShow, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String str) {
                showTostView("保存成功");
            }

            @Override
            public void Error(String msg) {
                showTostView(msg);
            }

            @Override
            public void ErrorNoNetWork(String msg) {
                showTostView(msg);
            }
        });
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
