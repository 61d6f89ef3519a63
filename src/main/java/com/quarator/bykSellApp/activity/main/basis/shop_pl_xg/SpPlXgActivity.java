/*
 * Lets the user change chosen product fields for every product in one category in a single batch
 * request. Clicks either open the category or supplier picker for a result, or show an option list
 * for a text view. The spfl flag tells onActivityResult which category slot to fill, and the
 * picked ids are kept in fields until submit. On submit, each ticked checkbox makes its field
 * mandatory and copies its value into a BatchVipBean; unticked fields stay empty strings. The bean
 * is turned into JSON with Gson, wrapped by BaseApp.setPost with the batch-edit operation, and
 * posted to a URL built from the stored user IP.
 */
package com.quarator.bykSellApp.activity.main.basis.shop_pl_xg;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.SelClassActivity;
import com.quarator.bykSellApp.activity.main.basis.gys_manage.GysManageActivity;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.postBean.BatchVipBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.SPUtils;
import com.quarator.bykSellApp.util.SelectDloagManager;
import com.google.gson.Gson;

public class SpPlXgActivity extends BaseActivity {


    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.tx_spfl)
    TextView txSpfl;
    @BindView(R.id.tx_spsx)
    TextView txSpsx;
    @BindView(R.id.tx_jjfs)
    TextView txJjfs;
    @BindView(R.id.tx_jffs)
    TextView txJffs;
    @BindView(R.id.tx_jfsz)
    EditText txJfsz;
    @BindView(R.id.tx_tcfs)
    TextView txTcfs;
    @BindView(R.id.tx_tcsz)
    EditText txTcsz;
    @BindView(R.id.tx_glkc)
    TextView txGlkc;
    @BindView(R.id.tx_yxxs)
    TextView txYxxs;
    @BindView(R.id.tx_fdtj)
    TextView txFdtj;
    @BindView(R.id.tx_yxgj)
    TextView txYxgj;
    @BindView(R.id.tx_yxdz)
    TextView txYxdz;
    @BindView(R.id.tx_spzt)
    TextView txSpzt;
    @BindView(R.id.ck_spfl)
    CheckBox ckSpfl;
    @BindView(R.id.ck_spsx)
    CheckBox ckSpsx;
    @BindView(R.id.ck_jjfs)
    CheckBox ckJjfs;
    @BindView(R.id.ck_jffs)
    CheckBox ckJffs;
    @BindView(R.id.ck_jfsz)
    CheckBox ckJfsz;
    @BindView(R.id.ck_tcfs)
    CheckBox ckTcfs;
    @BindView(R.id.ck_tcsz)
    CheckBox ckTcsz;
    @BindView(R.id.ck_glkc)
    CheckBox ckGlkc;
    @BindView(R.id.ck_yxxs)
    CheckBox ckYxxs;
    @BindView(R.id.ck_fdtj)
    CheckBox ckFdtj;
    @BindView(R.id.ck_yxgj)
    CheckBox ckYxgj;
    @BindView(R.id.ck_yxdz)
    CheckBox ckYxdz;
    @BindView(R.id.ck_spzt)
    CheckBox ckSpzt;
    @BindView(R.id.tx_buttom)
    TextView txButtom;
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_spfl2)
    TextView txSpfl2;
    @BindView(R.id.tx_zgys)
    TextView txZgys;
    @BindView(R.id.ck_zgys)
    CheckBox ckZgys;
    @BindView(R.id.ck_xgqbmd)
    CheckBox ckXgqbmd;
    /**
     * Which category slot the next picker result fills: 0 is the source category (txSpfl,
     * sp_cls_id) and 1 is the new category (txSpfl2, sp_cls_id1); it is set just before the picker
     * opens.
     */
    private int spfl = 0;
    /**
     * Category whose products are edited; submit refuses to run while it is empty.
     */
    private String sp_cls_id = "";
    /**
     * Category to move products into; it is read only when ckSpfl is ticked, and submit then
     * requires it.
     */
    private String sp_cls_id1 = "";
    /**
     * Supplier id from the supplier picker; it stays null until a result arrives, so submit checks
     * both this and the label.
     */
    private String gys_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sp_pl_xg;
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void getViewsClick() {

    }

    @Override
    public float getSizeInDp() {
        return 0.0F;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @OnClick({R.id.img_finish, R.id.tx_spfl, R.id.tx_spfl2, R.id.tx_spsx, R.id.tx_jjfs,
            R.id.tx_jffs, R.id.tx_tcfs, R.id.tx_glkc, R.id.tx_yxxs, R.id.tx_fdtj,
            R.id.tx_yxgj, R.id.tx_yxdz, R.id.tx_spzt, R.id.tx_zgys, R.id.tx_buttom})
    public void onClick(View view) {
        // Shared by all cases, but only the two picker branches put extras into it; the other
        // branches ignore it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {

            case R.id.img_finish:
                finish();
                break;
            // tx_spfl and tx_spfl2 launch the same picker with the same extras and request code,
            // so only spfl tells the two results apart later.
            case R.id.tx_spfl: //商品1、2分类
                spfl = 0;
                bundle.putString("clsName", "商品分类");
                bundle.putString("clsSel", "商品分类");
                readyGoForResult(SelClassActivity.class, BaseRequestCode.GOODS2102, bundle);
                break;
            case R.id.tx_spfl2: //商品1、2分类
                spfl = 1;
                bundle.putString("clsName", "商品分类");
                bundle.putString("clsSel", "商品分类");
                readyGoForResult(SelClassActivity.class, BaseRequestCode.GOODS2102, bundle);
                break;
            case R.id.tx_spsx:  //商品属性
                // The option list and its target view go in together; on submit, the text of that
                // view is what gets validated and sent.
                showDolagSelData(SelectDloagManager.SPSXList, txSpsx);
                break;
            case R.id.tx_jjfs:  //计价方式
                showDolagSelData(SelectDloagManager.JJFSList, txJjfs);
                break;
            case R.id.tx_jffs:  //是否允许积分
                // Yes/no fields share YSList; on submit their label becomes "Y" when it equals "是"
                // and "N" otherwise.
                showDolagSelData(SelectDloagManager.YSList, txJffs);
                break;
            case R.id.tx_tcfs:  //提成方式
                showDolagSelData(SelectDloagManager.TCFSList, txTcfs);
                break;
            case R.id.tx_glkc:  //是否管理库存
                showDolagSelData(SelectDloagManager.YSList, txGlkc);
                break;
            case R.id.tx_yxxs: //允许销售
                showDolagSelData(SelectDloagManager.YSList, txYxxs);
                break;
            case R.id.tx_fdtj://分店调价
                showDolagSelData(SelectDloagManager.YSList, txFdtj);
                break;
            case R.id.tx_yxgj://是否允许改价
                showDolagSelData(SelectDloagManager.YSList, txYxgj);
                break;
            case R.id.tx_yxdz://是否允许打折
                showDolagSelData(SelectDloagManager.YSList, txYxdz);
                break;
            case R.id.tx_spzt://商品状态
                showDolagSelData(SelectDloagManager.SPZTList, txSpzt);
                break;
            case R.id.tx_zgys://主供应商
                // Extra passed to the supplier screen before it is started for a result.
                bundle.putString("selMall", "选择供应商");
                readyGoForResult(GysManageActivity.class, BaseRequestCode.GYS1119, bundle);
                break;
            case R.id.tx_buttom: //提交
                // The source category is required even when no checkbox is ticked.
                if (TextUtils.isEmpty(sp_cls_id)) {
                    showTostView("请选择将要修改的商品分类");
                    return;
                }
                // Every field starts as an empty string, so any field whose box is unticked
                // reaches the bean as "". The += used on some of them acts the same as plain
                // assignment, since each starts empty.
                String new_cls_id = "";
                String gys_id_yn = "";
                String pro_type_yn = "";
                String price_way_yn = "";
                String jf_yn = "";
                String jf_value_yn = "";
                String tc_way_yn = "";
                String tc_value_yn = "";
                String gl_kc_yn = "";
                String sale_show_yn = "";
                String mail_chg_price_yn = "";
                String sale_chg = "";
                String sale_zk = "";
                String state_yn = "";
                String chg_all_mail = "";

                // The checks run in a fixed order; the first ticked box with an empty value shows
                // its toast and returns, so no request is sent.
                if (ckSpfl.isChecked()) {
                    if (TextUtils.isEmpty(sp_cls_id1)) {
                        showTostView("请选择修改后的商品分类");
                        return;
                    }
                    new_cls_id += sp_cls_id1;
                }
                if (ckZgys.isChecked()) {
                    // Needs both a shown supplier name and a stored id; a label with a null id
                    // still fails.
                    if (TextUtils.isEmpty(txZgys.getText().toString()) || TextUtils.isEmpty(gys_id)) {
                        showTostView("请选择主供应商");
                        return;
                    }
                    gys_id_yn += gys_id;
                }
                if (ckSpsx.isChecked()) {
                    if (TextUtils.isEmpty(txSpsx.getText().toString())) {
                        showTostView("请选择商品属性");
                        return;
                    }
                    pro_type_yn = txSpsx.getText().toString();
                }
                if (ckJjfs.isChecked()) {
                    if (TextUtils.isEmpty(txJjfs.getText().toString())) {
                        showTostView("请选择计价方式");
                        return;
                    }
                    price_way_yn = txJjfs.getText().toString();
                }
                if (ckJffs.isChecked()) {
                    if (TextUtils.isEmpty(txJffs.getText().toString())) {
                        showTostView("请选择是否积分");
                        return;
                    }
                    // Any text other than "是", including unexpected text, maps to "N".
                    jf_yn = txJffs.getText().toString().equals("是") ? "Y" : "N";
                }
                if (ckJfsz.isChecked()) {
                    if (TextUtils.isEmpty(txJfsz.getText().toString())) {
                        showTostView("请输入积分数值");
                        return;
                    }
                    // The points value is sent as the raw typed text and is not parsed or
                    // range-checked here; the same holds for the commission value below.
                    jf_value_yn = txJfsz.getText().toString();
                }
                if (ckTcfs.isChecked()) {
                    if (TextUtils.isEmpty(txTcfs.getText().toString())) {
                        showTostView("请选择提成方式");
                        return;
                    }
                    // Commission method is sent as the displayed option text, not turned into a
                    // code.
                    tc_way_yn += txTcfs.getText().toString();
                }
                if (ckTcsz.isChecked()) {
                    if (TextUtils.isEmpty(txTcsz.getText().toString())) {
                        showTostView("请输入提成数值");
                        return;
                    }
                    tc_value_yn += txTcsz.getText().toString();
                }
                if (ckGlkc.isChecked()) {
                    if (TextUtils.isEmpty(txGlkc.getText().toString())) {
                        showTostView("请选择是否管理库存");
                        return;
                    }
                    // Same yes/no mapping as for points: "是" gives "Y", anything else "N".
                    gl_kc_yn = txGlkc.getText().toString().equals("是") ? "Y" : "N";
                }
                if (ckYxxs.isChecked()) {
                    if (TextUtils.isEmpty(txYxxs.getText().toString())) {
                        showTostView("请选择是否允许销售");
                        return;
                    }
                    sale_show_yn = txYxxs.getText().toString().equals("是") ? "Y" : "N";
                }
                if (ckFdtj.isChecked()) {
                    if (TextUtils.isEmpty(txFdtj.getText().toString())) {
                        showTostView("请选择是否分店调价");
                        return;
                    }
                    mail_chg_price_yn = txFdtj.getText().toString().equals("是") ? "Y" : "N";
                }
                if (ckYxgj.isChecked()) {
                    if (TextUtils.isEmpty(txYxgj.getText().toString())) {
                        showTostView("请选择是否允许改价");
                        return;
                    }
                    sale_chg = txYxgj.getText().toString().equals("是") ? "Y" : "N";
                }
                if (ckYxdz.isChecked()) {
                    if (TextUtils.isEmpty(txYxdz.getText().toString())) {
                        showTostView("请选择是否允许打折");
                        return;
                    }
                    sale_zk = txYxdz.getText().toString().equals("是") ? "Y" : "N";
                }
                if (ckSpzt.isChecked()) {
                    if (TextUtils.isEmpty(txSpzt.getText().toString())) {
                        showTostView("请选择商品状态");
                        return;
                    }
                    // Product status goes out as the displayed text, unlike the yes/no fields.
                    state_yn = txSpzt.getText().toString();
                }
                // This box has no input to validate, so the flag is always sent as "Y" or "N",
                // even when every other box is unticked.
                if (ckXgqbmd.isChecked()) {
                    chg_all_mail += "Y";
                } else {
                    chg_all_mail += "N";
                }
                // Bean field names differ from the local names (chg_all_mall, mall_chg_price_yn,
                // sale_chg_price_yn), so renaming must follow the bean. The mall and user ids come
                // from SPUtils with "" as default, and pp_id and bzq are always sent empty.
                BatchVipBean bean = new BatchVipBean();
                bean.chg_all_mall = chg_all_mail;
                bean.mall_id = SPUtils.getString("mall_id", "");
                bean.cls_id = sp_cls_id;
                bean.chg_user_id = SPUtils.getString("user_id", "");
                bean.price_way = price_way_yn;
                bean.new_cls_id = new_cls_id;
                bean.pro_type = pro_type_yn;
                bean.gl_kc_yn = gl_kc_yn;
                bean.mall_chg_price_yn = mail_chg_price_yn;
                bean.sale_show_yn = sale_show_yn;
                bean.sale_chg_price_yn = sale_chg;
                bean.sale_zk_yn = sale_zk;
                bean.tc_way = tc_way_yn;
                bean.tc_value = tc_value_yn;
                bean.jf_yn = jf_yn;
                bean.jf_value = jf_value_yn;
                bean.gys_id = gys_id_yn;
                bean.pp_id = "";
                bean.state = state_yn;
                bean.bzq = "";
                // ts is passed straight through to RetrofitUtils.setPost with the value true.
                addShopPost(true, bean);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Branches on the result code, not the request code, so the picker screens must finish
        // with these same constants for their data to be used.
        if (resultCode == BaseRequestCode.GOODS2102) {

            // spfl was set by the click that opened the picker; for example, tapping tx_spfl2 sets
            // it to 1, so the returned id fills sp_cls_id1 and txSpfl2.
            if (spfl == 0) {
                sp_cls_id = data.getStringExtra("clsID");
                String name = data.getStringExtra("clsName");
                txSpfl.setText(name);
            } else {
                sp_cls_id1 = data.getStringExtra("clsID");
                String name = data.getStringExtra("clsName");
                txSpfl2.setText(name);
            }
        }
        // Stores the supplier id for submit and shows the name, which the submit check also needs
        // to be non-empty.
        if (resultCode == BaseRequestCode.GYS1119) {
            gys_id = data.getStringExtra("gys_id");
            String gys_name = data.getStringExtra("gys_name");
            txZgys.setText(gys_name);
        }
    }

    /**
     * Serializes the bean to JSON, lets BaseApp.setPost wrap it with the Pl_Edit_Pro operation,
     * then posts the result. The URL is httpl, then the stored user_ip (default ""), then dk1800
     * and bykSellMangerApi joined in that order. Results come back through the three callbacks
     * below.
     */
    private void addShopPost(boolean ts, BatchVipBean bean) {

        Gson gson = new Gson();
        String AddProJson = gson.toJson(bean);
        String AddPro = BaseApp.setPost(AddProJson, HttpUrlApi.Pl_Edit_Pro);
        String ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMangerApi, AddPro, this, ts, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String strJson) {
                // Success only shows a toast; the form keeps all its values and ticks, so pressing
                // submit again resends the same batch.
                showTostView("批量修改成功!");
            }

            @Override
            public void Error(String msg) {
                // Server errors and no-network errors both just show the message they are given,
                // and the form is left as it was.
                showTostView(msg);
            }

            @Override
            public void ErrorNoNetWork(String msg) {
                showTostView(msg);
            }
        });
    }
}
