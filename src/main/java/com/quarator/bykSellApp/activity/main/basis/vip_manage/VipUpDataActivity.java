/*
 * Screen for adding or editing one member record, chosen by the "addOrUpData" intent extra (0 add,
 * 1 edit). In edit mode getData calls postDetialInfo, which fetches the record, fills the fields
 * and keeps the response in dataBodyBean; that response's first row later supplies the values this
 * screen has no input for. Saving goes setAddOrUpData (validation and building the request) then
 * addVipPost, which sets result VIP1107 and finishes on success. Picker screens report back
 * through onActivityResult, which refreshes the id fields (cls_id, mall_ids, yw_yg_id, tjhy_id)
 * that the save request sends alongside the text fields.
 */
package com.quarator.bykSellApp.activity.main.basis.vip_manage;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.SelClassActivity;
import com.quarator.bykSellApp.activity.main.basis.mall.MallGlActivity;
import com.quarator.bykSellApp.activity.main.basis.staff_manage.Staff_ManageActivity;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.VipDataBodyBean;
import com.quarator.bykSellApp.bean.postBean.SetPostShop;
import com.quarator.bykSellApp.bean.postBean.VipAddPostBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.DataUtils;
import com.quarator.bykSellApp.util.QxNameUtil;
import com.quarator.bykSellApp.util.SPUtils;
import com.quarator.bykSellApp.util.SelectDloagManager;
import com.google.gson.Gson;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TextParams;
import com.mylhyl.circledialog.params.TitleParams;

public class VipUpDataActivity extends BaseActivity {
    @BindView(R.id.tx_title)
    TextView txTitle;

    @BindView(R.id.tx_baocun)
    TextView txBaocun;
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_hymc)
    EditText txHymc;
    @BindView(R.id.tx_ssfl)
    TextView txSsfl;
    @BindView(R.id.tx_hykh)
    EditText txHykh;
    @BindView(R.id.tx_bmsc)
    TextView txBmsc;
    @BindView(R.id.tx_sjhm)
    EditText txSjhm;
    @BindView(R.id.tx_ssmd)
    TextView txSsmd;
    @BindView(R.id.tx_xycs)
    EditText txXycs;
    @BindView(R.id.ed_dqzt)
    TextView ed_dqzt;
    @BindView(R.id.tx_ksje)
    EditText txKsje;
    @BindView(R.id.tx_hymm)
    EditText tx_hymm;
    @BindView(R.id.tx_hysr)
    TextView txHysr;
    @BindView(R.id.tx_yeyg)
    TextView txYeyg;
    @BindView(R.id.ed_tjhy)
    TextView edTjhy;
    @BindView(R.id.ed_yxq)
    TextView edYxq;
    @BindView(R.id.tx_hyxb)
    TextView txHyxb;
    @BindView(R.id.tx_xspx)
    EditText txXspx;
    @BindView(R.id.ed_hysg)
    EditText edHysg;

    @BindView(R.id.ed_hjdz)
    EditText edHjdz;
    @BindView(R.id.ed_xjzd)
    EditText edXjzd;
    @BindView(R.id.ed_wxhm)
    EditText edWxhm;
    @BindView(R.id.ed_yxdz)
    EditText edYxdz;
    @BindView(R.id.ed_wxbz)
    EditText edWxbz;
    @BindView(R.id.ed_bzxx)
    EditText edBzxx;
    @BindView(R.id.ck_gv)
    CheckBox ckGv;
    @BindView(R.id.tx_zkgd)
    TextView txZkgd;
    @BindView(R.id.lin_zkgd)
    LinearLayout lin_zkgd;
    @BindView(R.id.lin_gone)
    LinearLayout linGone;

    @BindView(R.id.tx_hyjf)
    TextView txHyjf;
    @BindView(R.id.tx_hyYe)
    TextView txHyYe;
    @BindView(R.id.tx_clear)
    TextView txClear;
    @BindView(R.id.ed_hytz)
    EditText ed_hytz;
    /**
     * Mode flag read from the intent: 0 adds and 1 edits. Save sends "ADD" only for 0 and "EDIT"
     * for any other value, but getData sets up the screen only for 0 and 1.
     */
    int addOrUpData = 0;
    private String vip_id;
    /**
     * Store id sent as vip_mall_id. It starts as the signed-in store from SPUtils and is replaced
     * by the loaded record or the store picker; clearData empties it, so save then stops until a
     * store is picked again.
     */
    private String mall_ids;
    /**
     * In add mode cls_id is overwritten by the "cls_id" extra, which may be null;
     * TextUtils.isEmpty treats null like "", so save still asks for a class.
     */
    private String cls_id = "", cls_name = "";
    /**
     * Kept so that a second tap while the confirm dialog is still visible does not open another
     * one.
     */
    private BaseCircleDialog showDelete;
    /**
     * Stays null in add mode. In edit mode its first row feeds ali_open_id, PHONE1, PHONE2, qq,
     * img_url and zq_day on save, and vip_mall_id on delete.
     */
    private VipDataBodyBean dataBodyBean;
    private String vipTj_id;
    /**
     * Referrer member id, sent as pvip_id; it is null in add mode until a member is picked, and
     * clearData sets it to "".
     */
    private String tjhy_id;
    /**
     * Salesperson id sent as yw_user_id; add mode starts it as the signed-in user's id, while edit
     * mode takes it from the loaded record.
     */
    private String yw_yg_id;

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_up_data;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    protected void getViewsClick() {
    }

    @Override
    protected void getData() {
        // The store is read before the mode branch so that an edit-mode load can replace it with
        // the member's own store.
        mall_ids = SPUtils.getString("mall_id", "");
        String mall_name = SPUtils.getString("mall_name", "");
        txSsmd.setText("" + mall_name);
        addOrUpData = getIntent().getIntExtra("addOrUpData", 0);
        // Add-mode defaults: the signed-in user as salesperson and 2100-12-30 as the expiry date.
        if (addOrUpData == 0) {
            cls_id = getIntent().getStringExtra("cls_id");
            cls_name = getIntent().getStringExtra("cls_name");
            txSsfl.setText(cls_name);
            txYeyg.setText("" + SPUtils.getString("user_name", ""));
            yw_yg_id = SPUtils.getString("user_id", "");
            txSsfl.setText(cls_name);
            edYxq.setText("2100-12-30");
            txTitle.setText("新增会员");
            txClear.setText("清空");
        } else if (addOrUpData == 1) {
            vip_id = getIntent().getStringExtra("vip_id");
            txTitle.setText("修改会员");
            txClear.setText("删除");
            // The load is asynchronous, so the fields stay empty until the response arrives; a
            // save before then stops at the empty-name check.
            postDetialInfo(vip_id, true);
        }
    }

    /**
     * Runs the checks in a fixed order and stops at the first failure with a toast, so only one
     * message shows at a time. Class and store are each checked twice, on the shown text and on
     * the backing id, because a picker or intent can set the text without an id.
     */
    private void setAddOrUpData() {
        boolean selUser = TextUtils.isEmpty(txHymc.getText().toString());
        if (selUser) {
            showTostView("请输入会员姓名");
            return;
        }
        boolean emSel = TextUtils.isEmpty(txSsfl.getText().toString());
        if (emSel) {
            showTostView("请选择分类");
            return;
        }
        boolean clsEm = TextUtils.isEmpty(cls_id);
        if (clsEm) {
            showTostView("请选择分类");
            return;
        }
        boolean emk = TextUtils.isEmpty(txHykh.getText().toString());
        if (emk) {
            showTostView("请生成会员卡号");
            return;
        }
        boolean emSji = TextUtils.isEmpty(txSjhm.getText().toString());
        if (emSji) {
            showTostView("请输出手机号码");
            return;
        }
        boolean mall = TextUtils.isEmpty(txSsmd.getText().toString());
        if (mall) {
            showTostView("请选择所属门店");
            return;
        }
        boolean emMall = TextUtils.isEmpty(mall_ids);
        if (emMall) {
            showTostView("请选择所属门店");
            return;
        }
        boolean zt = TextUtils.isEmpty(ed_dqzt.getText().toString());
        if (zt) {
            showTostView("请选择当前装态");
            return;
        }
        boolean ygEm = TextUtils.isEmpty(yw_yg_id);
        if (ygEm) {
            showTostView("请选择业务员工");
            return;
        }
        // The request carries every field, so an edit overwrites the whole record with what is on
        // screen.
        VipAddPostBean addPostBean = new VipAddPostBean();
        if (addOrUpData == 0) {
            addPostBean.oper = "ADD";
        } else {
            // Editing needs the vip_update permission; when queryQx returns false nothing is sent.
            boolean userUpdata = BaseApp.queryQx(QxNameUtil.vip_update);
            if (!userUpdata) {
                return;
            }
            addPostBean.oper = "EDIT";
        }
        // mall_id is always the signed-in store, while vip_mall_id is the member's own store,
        // which can differ.
        addPostBean.mall_id = SPUtils.getString("mall_id", "");
        addPostBean.chg_user_id = SPUtils.getString("user_id", "");
        addPostBean.vip_mall_id = mall_ids;
        // The member is identified by the card-number field text, not by the vip_id extra, so a
        // changed card number is what the server receives.
        addPostBean.vip_id = txHykh.getText().toString();

        addPostBean.pvip_id = tjhy_id;
        addPostBean.wx_open_id = edWxbz.getText().toString();
        // Values with no input on this screen come from the loaded row when there is one; in add
        // mode they fall back to "" and zq_day to "30".
        if (dataBodyBean != null && dataBodyBean.data.size() > 0) {
            addPostBean.ali_open_id = dataBodyBean.data.get(0).al_open_id;
        } else {
            addPostBean.ali_open_id = "";
        }
        addPostBean.vip_name = txHymc.getText().toString();
        addPostBean.can_used_cs = txXycs.getText().toString();
        // The birthday and expiry text are sent exactly as shown, in whatever format the date
        // picker or DataUtils.getDay produced.
        addPostBean.vip_bir = txHysr.getText().toString();
        addPostBean.stop_time = edYxq.getText().toString();
        addPostBean.cls_id = cls_id;
        addPostBean.state = ed_dqzt.getText().toString();
        addPostBean.asc_desc = txXspx.getText().toString();
        addPostBean.phone = txSjhm.getText().toString();

        if (dataBodyBean != null && dataBodyBean.data.size() > 0) {
            addPostBean.PHONE1 = dataBodyBean.data.get(0).phone1;
        } else {
            addPostBean.PHONE1 = "";
        }
        if (dataBodyBean != null && dataBodyBean.data.size() > 0) {
            addPostBean.PHONE2 = dataBodyBean.data.get(0).phone2;
        } else {
            addPostBean.PHONE2 = "";
        }

        addPostBean.hj_adr = edHjdz.getText().toString();
        addPostBean.now_adr = edXjzd.getText().toString();
        addPostBean.height = edHysg.getText().toString();
        addPostBean.weight = ed_hytz.getText().toString();

        if (dataBodyBean != null && dataBodyBean.data.size() > 0) {
            addPostBean.qq = dataBodyBean.data.get(0).qq;
        } else {
            addPostBean.qq = "";
        }

        addPostBean.wx = edWxhm.getText().toString();
        addPostBean.email = edYxdz.getText().toString();
        addPostBean.psw = tx_hymm.getText().toString();
        addPostBean.yw_user_id = yw_yg_id;
        addPostBean.user_memo = edBzxx.getText().toString();
        if (dataBodyBean != null && dataBodyBean.data.size() > 0) {
            addPostBean.img_url = dataBodyBean.data.get(0).img_url;
        } else {
            addPostBean.img_url = "";
        }
        addPostBean.sx_money = txKsje.getText().toString();
        if (dataBodyBean != null && dataBodyBean.data.size() > 0) {
            addPostBean.zq_day = dataBodyBean.data.get(0).zq_day;
        } else {
            addPostBean.zq_day = "30";
        }
        addPostBean.sex = txHyxb.getText().toString();
        addVipPost(true, addPostBean);
    }

    /**
     * Serializes the bean with Gson, wraps it with BaseApp.setPost for the Vip_Info_ManGer call,
     * and posts it to an address built from the stored user_ip and the HttpUrlApi constants. Save
     * and delete both go through here; errors only show a toast and keep the screen open.
     */
    private void addVipPost(boolean lodeing, VipAddPostBean addPostBean) {
        Gson gson = new Gson();
        String vip_Info_post = BaseApp.setPost(gson.toJson(addPostBean), HttpUrlApi.Vip_Info_ManGer);
        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800
                        + HttpUrlApi.bykSellMangerApi,
                vip_Info_post, this, lodeing, new RetrofitUtils.onSussceeOrError() {
                    @Override
                    public void Success(String soapObject) {
                        showTostView("操作成功!");
                        // The launching intent is reused as the result. For a delete it gets a
                        // "del" extra with the vip_id extra, so the caller can tell which member
                        // was removed.
                        Intent intent = getIntent();
                        if (addPostBean.oper.equals("DEL")) {
                            intent.putExtra("del", "" + vip_id);
                        }
                        // The same result code is used for add, edit and delete; only the "del"
                        // extra tells them apart.
                        setResult(BaseRequestCode.VIP1107, intent);
                        finish();
                    }

                    @Override
                    public void Error(String error) {
                        showTostView(error);
                    }

                    @Override
                    public void ErrorNoNetWork(String noNetWork) {
                        showTostView(noNetWork);
                    }
                });
    }

    /**
     * Queries a single member by id with oper "VIP_ID". cls_id is still "" here in edit mode,
     * because getData sets it only when adding.
     */
    private void postDetialInfo(String vipId, boolean lodeing) {
        SetPostShop getPostVipShop = new SetPostShop();
        getPostVipShop.oper = "VIP_ID";
        getPostVipShop.mall_id = SPUtils.getString("mall_id", "");
        getPostVipShop.search_str = vipId;
        getPostVipShop.cls_id = cls_id;
        // zc_yn is assigned twice; the later "Y" is the value that is serialized.
        getPostVipShop.zc_yn = "已发卡";
        getPostVipShop.mh_yn = "N";
        getPostVipShop.zc_yn = "Y";
        Gson gson = new Gson();
        String vipshop_post = BaseApp.setPost(gson.toJson(getPostVipShop), HttpUrlApi.Get_Vip_Info);
        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800
                        + HttpUrlApi.bykSellQueryApi,
                vipshop_post, this, lodeing, new RetrofitUtils.onSussceeOrError() {
                    @Override
                    public void Success(String soapObject) {
                        // Only the first row is used. An empty data list leaves every field and id
                        // unchanged, so the screen stays blank.
                        dataBodyBean = gson.fromJson(soapObject, VipDataBodyBean.class);
                        if (dataBodyBean.data.size() > 0) {
                            txHymc.setText(dataBodyBean.data.get(0).vip_name);
                            txSsfl.setText(dataBodyBean.data.get(0).cls_name);
                            // The ids are copied together with the labels, because save sends the
                            // ids, not the shown names.
                            cls_id = dataBodyBean.data.get(0).cls_id;
                            txHykh.setText(dataBodyBean.data.get(0).vip_id);
                            txYeyg.setText(dataBodyBean.data.get(0).yw_user_name);
                            yw_yg_id = dataBodyBean.data.get(0).yw_user_id;
                            mall_ids = dataBodyBean.data.get(0).mall_id;
                            txSjhm.setText(dataBodyBean.data.get(0).phone);
                            txSsmd.setText(dataBodyBean.data.get(0).mall_name);
                            //限制使用次数
                            txXycs.setText(dataBodyBean.data.get(0).can_used_cs);
                            //当前状态
                            ed_dqzt.setText(dataBodyBean.data.get(0).state);
                            //会员开始金额
                            txKsje.setText(dataBodyBean.data.get(0).sx_money);
                            // The stored password is put into the field, so an unchanged password
                            // is sent back as-is on save.
                            tx_hymm.setText(dataBodyBean.data.get(0).psw);
                            // Dates are shown in the getDay format (an empty birthday stays empty);
                            // the same text is sent back on save.
                            String vipBirTime = DataUtils.getDay(dataBodyBean.data.get(0).vip_bir);
                            //生日
                            txHysr.setText(vipBirTime);
                            edTjhy.setText(dataBodyBean.data.get(0).p_vip_name);
                            tjhy_id = dataBodyBean.data.get(0).p_vip_id;
                            // stop_time is parsed to milliseconds and then formatted with getDay,
                            // so the expiry shows as a date only.
                            long stopTime = DataUtils.Date2ms(dataBodyBean.data.get(0).stop_time);
                            String stopTimes = DataUtils.getDay(stopTime);
                            //有效期
                            edYxq.setText(stopTimes);
                            //性别
                            txHyxb.setText(dataBodyBean.data.get(0).sex);
                            //排序
                            txXspx.setText(dataBodyBean.data.get(0).asc_desc);
                            //身高
                            edHysg.setText(dataBodyBean.data.get(0).height);
                            ed_hytz.setText(dataBodyBean.data.get(0).weight);
                            //户籍地址
                            edHjdz.setText(dataBodyBean.data.get(0).hj_adr);
                            //现居住地
                            edXjzd.setText(dataBodyBean.data.get(0).now_adr);
                            //微信号码
                            edWxhm.setText(dataBodyBean.data.get(0).wx);
                            //邮箱地址.
                            edYxdz.setText(dataBodyBean.data.get(0).email);
                            //微信备注
                            edWxbz.setText(dataBodyBean.data.get(0).wx_open_id);
                            //备注信息
                            edBzxx.setText(dataBodyBean.data.get(0).user_memo);
                            //会员积分
                            txHyjf.setText(dataBodyBean.data.get(0).now_jf);
                            //会员金额
                            txHyYe.setText(dataBodyBean.data.get(0).yf_now_money);
                        }
                    }

                    @Override
                    public void Error(String error) {
                        showTostView(error);
                    }

                    @Override
                    public void ErrorNoNetWork(String noNetWork) {
                        showTostView(noNetWork);
                    }
                });
    }

    /**
     * Resets the fields to the add-mode defaults ("已发卡" state, "0" opening amount, "男" sex,
     * 2100-12-30 expiry). yw_yg_id is emptied while the salesperson label shows the signed-in user
     * again, so save then asks for a salesperson until one is picked.
     */
    private void clearData() {
        txHymc.setText("");
        txSsfl.setText("");
        cls_id = "";
        txHykh.setText("");
        yw_yg_id = "";
        mall_ids = "";
        txSjhm.setText("");
        txSsmd.setText("");
        txXycs.setText("");
        ed_dqzt.setText("已发卡");
        txKsje.setText("0");
        tx_hymm.setText("");
        txHysr.setText("");
        txYeyg.setText("" + SPUtils.getString("user_name", ""));
        edTjhy.setText("");
        tjhy_id = "";
        edYxq.setText("2100-12-30");
        txHyxb.setText("男");
        txXspx.setText("");
        edHysg.setText("");
        txZkgd.setText("");
        edHjdz.setText("");
        edXjzd.setText("");
        edWxhm.setText("");
        edYxdz.setText("");
        edWxbz.setText("");
        edBzxx.setText("");
    }

    /**
     * Clicks on every bound control come here, and picker results return through onActivityResult.
     */
    @OnClick({R.id.img_finish, R.id.tx_title, R.id.tx_ssfl, R.id.tx_ssmd, R.id.tx_bmsc, R.id.ed_dqzt, R.id.tx_hysr, R.id.tx_hyxb,
            R.id.tx_yeyg, R.id.ed_tjhy, R.id.tx_zkgd, R.id.tx_clear, R.id.tx_baocun, R.id.lin_zkgd, R.id.ed_yxq})
    public void onClick(View view) {
        // One bundle per click; only the picker cases put extras in it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            // The row and its label toggle the same way. A checked box means the extra section is
            // collapsed, so the text and visibility always flip with it.
            case R.id.lin_zkgd:
                if (!ckGv.isChecked()) {
                    txZkgd.setText("展开更多");
                    ckGv.setChecked(true);
                    linGone.setVisibility(View.GONE);
                } else {
                    txZkgd.setText("点击收起");
                    ckGv.setChecked(false);
                    linGone.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tx_zkgd:
                if (!ckGv.isChecked()) {
                    txZkgd.setText("展开更多");
                    ckGv.setChecked(true);
                    linGone.setVisibility(View.GONE);
                } else {
                    txZkgd.setText("点击收起");
                    ckGv.setChecked(false);
                    linGone.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tx_baocun:
                setAddOrUpData();
                break;
            case R.id.tx_bmsc:
                // Asks spTmPost for a new card number with "GET_VIP_ID" and "00", writing it into
                // the card-number field that save requires.
                spTmPost(true, "GET_VIP_ID", "00", txHykh);
                break;
            case R.id.tx_clear:
                // The same button deletes in edit mode (this needs the vip_delete permission) and
                // clears the form in add mode.
                if (addOrUpData == 1) {
                    boolean vipDelete = BaseApp.queryQx(QxNameUtil.vip_delete);
                    if (!vipDelete) {
                        return;
                    }
                    dloagDelete();
                } else {
                    clearData();
                }
                break;
            // Each picker starts with a request code, and the same constant is matched as the
            // resultCode in onActivityResult.
            case R.id.tx_yeyg:
                bundle.putString("selUser", "选择员工");
                readyGoForResult(Staff_ManageActivity.class, BaseRequestCode.YGFZ1115, bundle);
                break;
            case R.id.tx_hysr:
                setDloagDate(txHysr);
                break;
            case R.id.tx_hyxb:
                // Sex and state are chosen from fixed lists in SelectDloagManager, and the chosen
                // text is what gets saved.
                showDolagSelData(SelectDloagManager.YgXbList, txHyxb);
                break;
            case R.id.ed_yxq:
                setDloagDate(edYxq);
                break;
            case R.id.ed_tjhy:
                bundle.putString("selVip", "选择会员");
                readyGoForResult(VipMangeActivity.class, BaseRequestCode.VIP1117, bundle);
                break;
            case R.id.ed_dqzt:
                showDolagSelData(SelectDloagManager.VipZTList, ed_dqzt);
                break;
            case R.id.tx_ssfl:
                bundle.putString("clsName", "会员等级");
                bundle.putString("clsSel", "会员等级");
                readyGoForResult(SelClassActivity.class, BaseRequestCode.VIP1007, bundle);
                break;
            case R.id.tx_ssmd:
                bundle.putString("selMall", "选择门店");
                readyGoForResult(MallGlActivity.class, BaseRequestCode.MDXZ1103, bundle);
                break;
        }
    }

    /**
     * Builds and shows a centered confirm dialog that cannot be dismissed by tapping outside it;
     * only the positive button sends a request.
     */
    private void dloagDelete() {
        if (showDelete != null) {
            boolean visible = showDelete.isVisible();
            if (visible) {
                return;
            }
        }
        showDelete = new CircleDialog.Builder().setGravity(Gravity.CENTER).setRadius(8)
                .setTitle("是否确认删除").setCanceledOnTouchOutside(false).setTitleColor(Color.parseColor
                        ("#242424"))
                .configTitle(new ConfigTitle() {
                    @Override
                    public void onConfig(TitleParams params) {
                        params.textSize = 16;
                        params.styleText = Typeface.BOLD;
                    }
                })
                .setText("删除本条数据").setTextColor(Color.parseColor("#656668")).configText(new ConfigText() {
                    @Override
                    public void onConfig(TextParams params) {
                        params.textSize = 14;
                        params.height = 150;
                    }
                }).setPositive("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Needs the detail load to have returned a row; until then the tap does
                        // nothing.
                        if (dataBodyBean == null || dataBodyBean.data == null || dataBodyBean.data.size() == 0) {
                            return;
                        }
                        // The delete request sets only the operation, the signed-in store and
                        // user, the member's store from the loaded row, and the vip_id extra.
                        VipAddPostBean addPostBean = new VipAddPostBean();
                        addPostBean.oper = "DEL";
                        addPostBean.mall_id = SPUtils.getString("mall_id", "");
                        addPostBean.chg_user_id = SPUtils.getString("user_id", "");
                        addPostBean.vip_mall_id ="" + dataBodyBean.data.get(0).mall_id;
                        addPostBean.vip_id = vip_id;
                        addVipPost(true, addPostBean);
                    }
                }).configPositive(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        // The confirm button is blue and the cancel button grey; both are 15 in
                        // text size and 120 high.
                        params.textColor = Color.parseColor("#2E74EE");//按钮文字颜色
                        params.textSize = 15;//文字大小
                        params.height = 120;//按钮高度dp
                    }
                }).setNegative("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .configNegative(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = Color.parseColor("#808080");//按钮文字颜色
                        params.textSize = 15;//文字大小
                        params.height = 120;//按钮高度dp
                    }
                }).show(getSupportFragmentManager());
    }

    /**
     * Branches are chosen by resultCode, not requestCode, so each picker must finish with the
     * matching constant as its result code. Each branch updates a label and its id together, and
     * each value read from data is put in place as returned.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == BaseRequestCode.MDXZ1103) {
            // The store name is prefixed with "" so a missing name shows as "null" rather than
            // clearing the label; the id itself is stored as returned.
            String mall_name = data.getStringExtra("mallName");
            mall_ids = data.getStringExtra("mallId");
            txSsmd.setText("" + mall_name);
        }
        if (resultCode == BaseRequestCode.VIP1007) {
            cls_id = data.getStringExtra("clsID");
            cls_name = data.getStringExtra("clsName");
            txSsfl.setText("" + cls_name);
        }
        if (resultCode == BaseRequestCode.YGFZ1115) {
            yw_yg_id = data.getStringExtra("ygId");
            String ygName = data.getStringExtra("ygName");
            txYeyg.setText("" + ygName);
        }
        if (resultCode == BaseRequestCode.VIP1117) {
            // The picked member id is saved in vipTj_id and copied to tjhy_id, which save sends as
            // pvip_id.
            vipTj_id = data.getStringExtra("vipId");
            // the chosen referrer is what gets saved as pvip_id
            tjhy_id = vipTj_id;
            String vipName = data.getStringExtra("vipName");
            edTjhy.setText("" + vipName);
        }
    }
}
