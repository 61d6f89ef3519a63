/*
 * Shows one mall's details in an editable form and saves or deletes that mall on the server. The
 * mall id comes from the intent, and one query fills both tab pages from the first returned row.
 * Picker screens, choice dialogs and a region picker write into shared fields: clsID, fzr1_id,
 * fzr2_id and shen/shi/qu. inUpData later reads those fields, together with the form text, into a
 * single manager request. The detail must have loaded before saving, because area_id is copied
 * from the loaded row. A successful save or delete returns result code MDXG1003 to the caller and
 * closes the screen.
 */
package com.quarator.bykSellApp.activity.main.basis.mall;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.SelClassActivity;
import com.quarator.bykSellApp.activity.main.basis.staff_manage.Staff_ManageActivity;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.MallDetialBodyBean;
import com.quarator.bykSellApp.bean.postBean.GysInfoBean;
import com.quarator.bykSellApp.bean.postBean.MallDataPostBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.QxNameUtil;
import com.quarator.bykSellApp.util.SPUtils;
import com.quarator.bykSellApp.util.SelectDloagManager;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.lljjcoder.citypickerview.widget.CityPicker;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class MallUpDataActivity extends BaseActivity {
    @BindView(R.id.tab_top)
    TabLayout tabTop;
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_clear)
    TextView txClear;
    @BindView(R.id.tx_baocun)
    TextView txBaocun;

    @BindView(R.id.ed_xzfl)
    TextView edXzfl;
    @BindView(R.id.tx_mdbm)
    TextView txMdbm;
    @BindView(R.id.ed_mdmc)
    EditText edMdmc;
    @BindView(R.id.ed_fzr1)
    TextView edFzr1;
    @BindView(R.id.ed_sjhm1)
    EditText edSjhm1;
    @BindView(R.id.ed_fzr2)
    TextView edFzr2;
    @BindView(R.id.ed_sjhm2)
    EditText edSjhm2;
    @BindView(R.id.tx_mddz)
    EditText edMddz;
    @BindView(R.id.tx_tcjg)
    TextView txTcjg;
    @BindView(R.id.ed_drzk)
    EditText edDrzk;
    @BindView(R.id.ed_mddh)
    EditText edMddh;
    @BindView(R.id.ed_mdyx)
    EditText edMdyx;
    @BindView(R.id.ed_mdmj)
    EditText edMdmj;
    @BindView(R.id.ed_dqzt)
    TextView edDqzt;
    @BindView(R.id.ed_pxxh)
    EditText edPxxh;
    @BindView(R.id.ed_bzxx)
    EditText edBzxx;
    @BindView(R.id.tx_xsxs)
    TextView txXsxs;
    @BindView(R.id.tx_xsxiaos)
    TextView txXsxiaos;
    @BindView(R.id.tx_glkc)
    TextView txGlkc;
    @BindView(R.id.tx_dwdz)
    TextView txDwdz;
    @BindView(R.id.tx_dwjd)
    TextView txDwjd;
    @BindView(R.id.ed_qsje)
    EditText edQsje;

    @BindView(R.id.ed_psfw)
    EditText edPsfw;
    @BindView(R.id.ed_psfy)
    EditText edPsfy;
    @BindView(R.id.ed_ddmj)
    EditText edDdmj;
    @BindView(R.id.tx_pssm)
    EditText edPssm;
    @BindView(R.id.ed_tsdh1)
    EditText edTsdh1;
    @BindView(R.id.ed_tsdh2)
    EditText edTsdh2;
    @BindView(R.id.ed_dpsm)
    EditText edDpsm;
    @BindView(R.id.ed_yysj)
    EditText edYysj;

    @BindView(R.id.img_addMall)
    ImageView imgAddMall;
    @BindView(R.id.tx_zkgd)
    TextView txZkgd;
    @BindView(R.id.ck_gv)
    CheckBox ckGv;
    @BindView(R.id.lin_gone)
    LinearLayout linGone;

    @BindView(R.id.tx_xzdz)
    TextView txXzdz;
    @BindView(R.id.tx_dwwd)
    TextView txDwwd;
    @BindView(R.id.tx_sc)
    TextView txSc;
    @BindView(R.id.tx_yk)
    TextView txYk;


    @BindView(R.id.img_dwdz)
    ImageView imgDwdz;
    @BindView(R.id.nes_onle)
    NestedScrollView nesOnle;
    @BindView(R.id.nes_base)
    NestedScrollView nesBase;

    /**
     * Index of the selected tab, 0 or 1, written by the tab listener at the same time as the two
     * scroll views are switched.
     */
    int jbOrxs = 0;
    /**
     * Tab captions, used in order, so index 0 is the base page and index 1 is the online page.
     */
    private String[] titles = {"基本信息", "线上信息"};
    private Dialog dialog;
    private View contentView;

    /**
     * Holds the last detail response. inUpData reads area_id from its first row, so it must be set
     * before a save or delete.
     */
    private MallDetialBodyBean mallDetialBodyBean;
    /**
     * Category id sent on save. It is filled from the loaded detail or from the category picker
     * result, and it must be non-empty for inUpData to proceed.
     */
    private String clsID = "";
    /**
     * Manager ids, kept apart from the displayed names because the server request takes ids while
     * the TextViews show names.
     */
    private String fzr1_id = "";
    private String fzr2_id = "";
    private String imgUrl = "";
    private String imgPath = "";

    /**
     * Default region. It is replaced by the loaded detail and again by any selection in the region
     * picker.
     */
    private String shen = "浙江省";
    private String shi = "杭州市";
    private String qu = "西湖区";


    @Override
    protected void getData() {
        tabTop.addTab(tabTop.newTab().setText(titles[0]));
        tabTop.addTab(tabTop.newTab().setText(titles[1]));
        // Adds both tabs before the request, so the tab listener set in getViewsClick has tabs to
        // report. The true flag is passed to RetrofitUtils as isShow.
        postDetialInfo(getIntent().getStringExtra("mallId"), true);
    }

    @Override
    protected void getViewsClick() {
        // Switching tabs only toggles which NestedScrollView is visible. Both pages stay bound, so
        // values typed on the hidden page are still sent on save.
        tabTop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        nesBase.setVisibility(View.VISIBLE);
                        nesOnle.setVisibility(View.GONE);
                        jbOrxs = 0;
                        break;
                    case 1:
                        jbOrxs = 1;
                        nesOnle.setVisibility(View.VISIBLE);
                        nesBase.setVisibility(View.GONE);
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
    }

    /**
     * Queries one mall by id and copies the first row of the response into every form field and
     * into the shared id and region fields.
     */
    private void postDetialInfo(String mall_id, boolean isShow) {
        GysInfoBean gysInfoBean = new GysInfoBean();
        gysInfoBean.oper = "MALL_ID";
        gysInfoBean.mall_id = mall_id;
        // Fixed query parameters sent with every detail request; the mall_id comes from the
        // caller.
        gysInfoBean.zc_yn = "N";
        Gson gson = new Gson();
        String json = gson.toJson(gysInfoBean);
        String post = BaseApp.setPost(json, HttpUrlApi.Get_Mall_Infos);
        String user_ip = SPUtils.getString("user_ip", "");
        // Server address is the stored user_ip placed between fixed prefix and suffix parts. If no
        // ip is stored, the empty default is concatenated.
        String url = HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi;
        RetrofitUtils.setPost(url, post, this, isShow, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String result) {
                // Parsed with the Gson instance created above. A response whose data list is empty
                // leaves every field at its current value.
                mallDetialBodyBean = gson.fromJson(result, MallDetialBodyBean.class);
                if (mallDetialBodyBean.data.size() > 0) {
                    if (mallDetialBodyBean.data.get(0).mall_id.equals("00010001")) {
                        txMdbm.setFocusable(false);
                        txMdbm.setTextColor(Color.parseColor("#808080"));
                    }
                    // Sets the mall-number text colour on every load that returns a row, after the
                    // id check above.
                    txMdbm.setTextColor(Color.parseColor("#999999"));
                    edXzfl.setText(mallDetialBodyBean.data.get(0).cls_name);
                    // Keeps the category id in step with the displayed category name, so a save
                    // without reopening the picker sends the loaded category.
                    clsID = mallDetialBodyBean.data.get(0).cls_id;
                    txMdbm.setText(mallDetialBodyBean.data.get(0).mall_id);
                    edMdmc.setText(mallDetialBodyBean.data.get(0).mall_name);
                    edFzr1.setText(mallDetialBodyBean.data.get(0).user1_name);
                    // Stores the server's manager ids so that an unchanged manager is sent back as
                    // loaded.
                    fzr1_id = mallDetialBodyBean.data.get(0).USER1_ID;
                    edSjhm1.setText(mallDetialBodyBean.data.get(0).user1_phone);

                    edFzr2.setText(mallDetialBodyBean.data.get(0).user2_name);
                    fzr2_id = mallDetialBodyBean.data.get(0).USER2_ID;
                    edSjhm2.setText(mallDetialBodyBean.data.get(0).user2_phone);
                    edMddz.setText(mallDetialBodyBean.data.get(0).address);
                    txTcjg.setText(mallDetialBodyBean.data.get(0).dc_price_way);
                    edDrzk.setText(mallDetialBodyBean.data.get(0).dr_price_zk_value);
                    edMddh.setText(mallDetialBodyBean.data.get(0).tel);
                    edMdyx.setText(mallDetialBodyBean.data.get(0).email);
                    edMdmj.setText(mallDetialBodyBean.data.get(0).mj);
                    edDqzt.setText(mallDetialBodyBean.data.get(0).state);
                    edPxxh.setText(mallDetialBodyBean.data.get(0).asc_desc);
                    edBzxx.setText(mallDetialBodyBean.data.get(0).user_memo);

                    txXsxs.setText(mallDetialBodyBean.data.get(0).online_show);
                    txXsxiaos.setText(mallDetialBodyBean.data.get(0).online_sale_yn);
                    txGlkc.setText(mallDetialBodyBean.data.get(0).online_gl_kc_yn);
                    // Region parts are copied into the fields that inUpData sends, so the loaded
                    // region survives a save made without opening the region picker.
                    shen = mallDetialBodyBean.data.get(0).shen;
                    shi = mallDetialBodyBean.data.get(0).shi;
                    qu = mallDetialBodyBean.data.get(0).qu;
                    // Shows province, city and district joined with no separator, for example
                    // three parts A, B and C display as ABC.
                    txXzdz.setText(mallDetialBodyBean.data.get(0).shen + mallDetialBodyBean.data.get(0).shi + mallDetialBodyBean.data.get(0).qu);
                    txDwdz.setText(mallDetialBodyBean.data.get(0).address);
                    txDwjd.setText(mallDetialBodyBean.data.get(0).longitude);
                    txDwwd.setText(mallDetialBodyBean.data.get(0).latitude);
                    edQsje.setText(mallDetialBodyBean.data.get(0).qs_money);
                    edPsfy.setText(mallDetialBodyBean.data.get(0).sh_money);
                    edPsfw.setText(mallDetialBodyBean.data.get(0).sh_fw_km);
                    edDdmj.setText(mallDetialBodyBean.data.get(0).sh_money_to_zero_money);
                    edPssm.setText(mallDetialBodyBean.data.get(0).sh_memo);
                    edTsdh1.setText(mallDetialBodyBean.data.get(0).ts_phone1);
                    edTsdh2.setText(mallDetialBodyBean.data.get(0).ts_phone2);
                    edDpsm.setText(mallDetialBodyBean.data.get(0).store_memo);
                    edYysj.setText(mallDetialBodyBean.data.get(0).bus_time);


                }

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

    /**
     * Validates the form, then builds a request from every field. clearOrBc 0 builds an EDIT
     * request and any other value builds a DEL request.
     */
    private void inUpData(int clearOrBc) {

        // Checks run in order, and the first failure shows its message and returns without a
        // request. The category needs both the visible name and the stored clsID.
        if (TextUtils.isEmpty(edXzfl.getText().toString())) {
            showTostView("所属分类不能为空");
            return;
        }
        if (TextUtils.isEmpty(clsID)) {
            showTostView("所属分类不能为空");
            return;
        }

        if (TextUtils.isEmpty(txMdbm.getText().toString())) {
            showTostView("门店编号不能为空");
            return;
        }
        if (TextUtils.isEmpty(edMdmc.getText().toString())) {
            showTostView("门店名不能为空");
            return;
        }

        // A delete request passes the same checks and carries the same full field set as an edit;
        // only oper differs.
        MallDataPostBean mallDataPostBean = new MallDataPostBean();
        if (clearOrBc == 0) {
            mallDataPostBean.oper = "EDIT";
        } else {
            mallDataPostBean.oper = "DEL";
        }
        // The logged-in user id from SPUtils, sent with an empty-string default if none is stored.
        mallDataPostBean.chg_user_id = SPUtils.getString("user_id", "");
        mallDataPostBean.cls_id = clsID;
        mallDataPostBean.mall_id = txMdbm.getText().toString();
        mallDataPostBean.mall_name = edMdmc.getText().toString();
        mallDataPostBean.address = edMddz.getText().toString();
        mallDataPostBean.tel = edMddh.getText().toString();
        mallDataPostBean.email = edMdyx.getText().toString();
        mallDataPostBean.dr_price_zk_value = edDrzk.getText().toString();
        mallDataPostBean.dc_price_way = txTcjg.getText().toString();
        mallDataPostBean.mj = edMdmj.getText().toString();
        mallDataPostBean.TS_PHONE1 = edTsdh1.getText().toString();
        mallDataPostBean.TS_PHONE2 = edTsdh2.getText().toString();
        mallDataPostBean.asc_desc = edPxxh.getText().toString();
        mallDataPostBean.user_memo = edBzxx.getText().toString();


        // The managers loaded with the detail, or the ones picked on this screen.
        mallDataPostBean.USER1_ID = fzr1_id;
        mallDataPostBean.USER2_ID = fzr2_id;
        mallDataPostBean.state = edDqzt.getText().toString();
        // Taken from the first row of the loaded detail rather than from the form, so it relies on
        // postDetialInfo having returned at least one row.
        mallDataPostBean.area_id = mallDetialBodyBean.data.get(0).area_id;
        mallDataPostBean.img_url = "";
        // Sends the region fields as last set by the load or the picker, untrimmed, rather than
        // parsing the joined text in txXzdz.
        mallDataPostBean.shen = shen;
        mallDataPostBean.shi = shi;
        mallDataPostBean.qu = qu;
        // Location values come from read-only TextViews that only the detail load fills: the
        // address from txDwdz, latitude from txDwwd and longitude from txDwjd.
        mallDataPostBean.dw_adr = txDwdz.getText().toString();
        mallDataPostBean.latiude = txDwwd.getText().toString();
        mallDataPostBean.longitude = txDwjd.getText().toString();
        mallDataPostBean.online_show = txXsxs.getText().toString();
        mallDataPostBean.online_gl_kc_yn = txGlkc.getText().toString();
        mallDataPostBean.online_sale_yn = txXsxiaos.getText().toString();
        mallDataPostBean.qs_money = edQsje.getText().toString();
        mallDataPostBean.sh_money = edPsfy.getText().toString();
        mallDataPostBean.sh_money_to_zero_money = edDdmj.getText().toString();
        mallDataPostBean.sh_memo = edPssm.getText().toString();
        mallDataPostBean.sh_fw_km = edPsfw.getText().toString();
        mallDataPostBean.store_memo = edDpsm.getText().toString();
        mallDataPostBean.bus_time = edYysj.getText().toString();
        addOrUpDataMall(true, mallDataPostBean, 1);
    }


    /**
     * Serialises the bean, wraps it with the Mall_ManGer identifier and posts it to the manager
     * endpoint built from the same stored ip as the query.
     */
    private void addOrUpDataMall(boolean isShow, MallDataPostBean mallDataPostBean, int flag) {
        Gson gson = new Gson();
        String json = gson.toJson(mallDataPostBean);
        String post = BaseApp.setPost(json, HttpUrlApi.Mall_ManGer);
        String user_ip = SPUtils.getString("user_ip", "");
        String url = HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMangerApi;
        RetrofitUtils.setPost(url, post, this, isShow, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String result) {
                // On success, returns the original intent with result code MDXG1003 so the calling
                // screen can tell that this mall changed, then closes.
                showTostView("操作成功!");
                Intent intent = getIntent();
                setResult(BaseRequestCode.MDXG1003, intent);
                finish();
            }

            @Override
            public void Error(String msg) {
                // On either kind of failure, only a message is shown and the screen stays open
                // with its input, so the user can retry.
                showTostView(msg);
            }

            @Override
            public void ErrorNoNetWork(String msg) {
                showTostView(msg);
            }
        });
    }

    @OnClick({R.id.img_addMall, R.id.img_finish, R.id.tx_zkgd, R.id.ck_gv, R.id.lin_gone, R.id.ed_xzfl, R.id.ed_fzr1, R.id.ed_fzr2, R.id.tx_glkc, R.id.tx_xsxs, R.id.tx_xsxiaos, R.id.ed_dqzt, R.id.tx_tcjg, R.id.tx_clear, R.id.tx_baocun, R.id.tx_xzdz, R.id.img_dwdz})
    public void onClick(View view) {
        // A new Bundle is made on each click. Only the branches that open a picker screen fill it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tx_clear:
                // Delete and save each go through their own permission check. If the check returns
                // false, the click does nothing more here.
                if (!BaseApp.queryQx(QxNameUtil.mall_delete)) {
                    return;
                }
                inUpData(1);
                break;
            case R.id.tx_baocun:
                if (!BaseApp.queryQx(QxNameUtil.mall_updata)) {
                    return;
                }
                inUpData(0);
                break;
            case R.id.img_finish:
                finish();
                break;
            case R.id.ed_dqzt:
                // Each choice field opens the selection dialog with its own list and the TextView
                // that receives the choice. Three online fields share YSList.
                showDolagSelData(SelectDloagManager.DqztList, edDqzt);
                break;
            case R.id.tx_tcjg:
                showDolagSelData(SelectDloagManager.VipJGList, txTcjg);
                break;
            case R.id.tx_xsxs:
                showDolagSelData(SelectDloagManager.YSList, txXsxs);
                break;
            case R.id.tx_xsxiaos:
                showDolagSelData(SelectDloagManager.YSList, txXsxiaos);
                break;
            case R.id.tx_glkc:
                showDolagSelData(SelectDloagManager.YSList, txGlkc);
                break;
            case R.id.ed_fzr1://负责人
                bundle.putString("selUser", "选择员工");
                // selYg "1" or "2" and separate request codes keep the two manager pickers apart.
                // onActivityResult tells them apart by result code.
                bundle.putString("selYg", "1");
                readyGoForResult(Staff_ManageActivity.class, BaseRequestCode.YGFZ1115, bundle);
                break;
            case R.id.ed_fzr2://负责人
                bundle.putString("selUser", "选择员工");
                bundle.putString("selYg", "2");
                readyGoForResult(Staff_ManageActivity.class, BaseRequestCode.YGFZ1116, bundle);
                break;
            case R.id.ed_xzfl://门店所属分类选择
                bundle.putString("clsName", "门店分类");
                bundle.putString("clsSel", "门店分类");
                // The category picker result is matched on MDFl1002 in onActivityResult, which
                // sets both clsID and the displayed name.
                readyGoForResult(SelClassActivity.class, BaseRequestCode.MDFl1002, bundle);
                break;
            case R.id.img_addMall://添加门店图片
                showDolagPhoto();
                break;
            case R.id.tx_zkgd://展开更多
            case R.id.lin_gone:
                // The checkbox state marks collapsed. If it is unchecked, the section collapses
                // and the box becomes checked; if it is checked, the section expands and the box
                // is cleared.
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
            case R.id.img_dwdz:
                break;
            case R.id.tx_xzdz:
                setDloagssq(txXzdz);
                break;
            // Same toggle as the text and layout branch above, so clicking the checkbox itself
            // also switches the section.
            case R.id.ck_gv:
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
        }
    }

    /**
     * The category and staff branches are matched on resultCode, not requestCode, so the picked
     * screen must set its own request code as the result code. Only the image picker uses
     * RESULT_OK together with requestCode PictureConfig.CHOOSE_REQUEST.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == BaseRequestCode.MDFl1002) {
            // The category branch replaces both the id and the name together, keeping the id sent
            // on save in step with the label shown.
            clsID = data.getStringExtra("clsID");
            String clsName = data.getStringExtra("clsName");
            edXzfl.setText(clsName);
        }
        if (resultCode == BaseRequestCode.YGFZ1115) {
            // Only the manager slot whose result code matched is replaced; the other slot keeps
            // its loaded or earlier-picked id.
            fzr1_id = data.getStringExtra("ygId");
            String ygName = data.getStringExtra("ygName");
            edFzr1.setText(ygName);
        }
        if (resultCode == BaseRequestCode.YGFZ1116) {
            fzr2_id = data.getStringExtra("ygId");
            String ygName = data.getStringExtra("ygName");
            edFzr2.setText(ygName);
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Shows only the first returned path in imgAddMall; if the image fails to
                    // load, ic_no_img is shown.
                    Glide.with(this).load(selectList.get(0).getPath()).apply(new RequestOptions().error(R.mipmap.ic_no_img)).into(imgAddMall);
                    break;
            }
        }
    }

    /**
     * Inflates a new photo-source dialog on each call. Camera and gallery both report back through
     * request code PictureConfig.CHOOSE_REQUEST.
     */
    private void showDolagPhoto() {
        contentView = LayoutInflater.from(MallUpDataActivity.this).inflate(R.layout.dialog_show_photo, null, false);
        TextView txXj = contentView.findViewById(R.id.tx_xj);
        TextView txXc = contentView.findViewById(R.id.tx_xc);
        TextView txQuxiao = contentView.findViewById(R.id.tx_quxiao);
        // The dialog is kept in a field so the cancel handler can dismiss it. Each call replaces
        // the earlier reference.
        dialog = showDolag(MallUpDataActivity.this, contentView);
        txXj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PictureSelector.create(MallUpDataActivity.this)
                        .openCamera(PictureMimeType.ofImage())
                        .compress(false)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
        txXc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gallery mode is MULTIPLE, but the max and min counts of 1 limit the selection to
                // exactly one image, matching the single image read in onActivityResult.
                PictureSelector.create(MallUpDataActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .compress(false)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
        txQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the field after dismissing means a later use needs a new showDolagPhoto
                // call to create the dialog again.
                dialog.dismiss();
                dialog = null;
            }
        });
    }

    public void setDloagssq(final TextView timein) {
        // The picker always opens on its fixed default region, not on the region currently held in
        // shen, shi and qu.
        CityPicker cityPicker = new CityPicker.Builder(MallUpDataActivity.this)
                .textSize(14)
                .title("地址选择")
                .titleBackgroundColor("#FFFFFF")
                .titleTextColor("#242424")
                .confirTextColor("#2E74EE")
                .cancelTextColor("#696969")
                .province("浙江省")
                .city("杭州市")
                .district("西湖区")
                .textColor(Color.parseColor("#000000"))
                .provinceCyclic(true)
                .cityCyclic(false)
                .districtCyclic(false)
                .visibleItemsCount(7)
                .itemPadding(10)
                .onlyShowProvinceAndCity(false)
                .build();
        cityPicker.show();
        cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
            @Override
            public void onSelected(String... citySelected) {
                // Writes the chosen parts into the shared fields that inUpData sends. The label is
                // built from trimmed copies, while the fields keep the raw values.
                shen = citySelected[0];
                shi = citySelected[1];
                qu = citySelected[2];
                String code = citySelected[3];
                timein.setText(shen.trim() + shi.trim() + qu.trim());
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_up_data;
    }

    /**
     * Returns 0 here and true from isBaseOnWidth; how these two values are used is decided by
     * BaseActivity.
     */
    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

}
