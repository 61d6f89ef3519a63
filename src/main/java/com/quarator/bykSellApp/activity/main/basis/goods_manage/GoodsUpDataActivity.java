/*
 * Lets a user create a new product or edit an existing one, and sends the result to the store
 * server as an ADD, EDIT or DEL request built from the form. The form is filled from several
 * sources. These are a lookup of an existing product by id, a cloud catalog lookup by barcode, a
 * default first supplier, a unit list, and the results of the category, supplier, image and photo
 * pickers. Barcodes arrive either from the HMS camera scanner or from a hardware scanner
 * broadcast, and both paths run the cloud lookup. The fields imgPath and imgUrl decide how saving
 * starts. A pending local photo is uploaded first, its returned URL goes into imgUrl, and only
 * then does validation run and the request go out. cls_id and gys_id hold the ids behind the
 * category and supplier labels the user sees.
 */
package com.quarator.bykSellApp.activity.main.basis.goods_manage;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.ImgCloundActivity;
import com.quarator.bykSellApp.activity.main.SelClassActivity;
import com.quarator.bykSellApp.activity.main.basis.gys_manage.GysManageActivity;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.BeBean;
import com.quarator.bykSellApp.bean.bodyBean.BeUseBean;
import com.quarator.bykSellApp.bean.bodyBean.FyxmBodyBean;
import com.quarator.bykSellApp.bean.bodyBean.GysInfoBodyBean;
import com.quarator.bykSellApp.bean.bodyBean.ShopDetailsBodyBean;
import com.quarator.bykSellApp.bean.bodyBean.YunCaBodyBean;
import com.quarator.bykSellApp.bean.postBean.AddShopBean;
import com.quarator.bykSellApp.bean.postBean.GysInfoBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.QxNameUtil;
import com.quarator.bykSellApp.util.SPUtils;
import com.quarator.bykSellApp.util.SelectDloagManager;
import com.quarator.bykSellApp.util.myreceiver.ScanCodeBroadcastReceiver;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TextParams;
import com.mylhyl.circledialog.params.TitleParams;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/*
* 商品新增与修改界面
* */

public class GoodsUpDataActivity extends BaseActivity implements ScanCodeBroadcastReceiver.OnReceiveCode {

    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.tx_clear)
    TextView txClear;
    @BindView(R.id.tab_top)
    TabLayout tabTop;
    @BindView(R.id.img_lbt1)
    ImageView imgLbt1;
    @BindView(R.id.img_lbt2)
    ImageView imgLbt2;
    @BindView(R.id.img_lbt3)
    ImageView imgLbt3;
    @BindView(R.id.img_lbt4)
    ImageView imgLbt4;
    @BindView(R.id.img_addMall)
    ImageView imgAddMall;
    @BindView(R.id.ic_sc)
    ImageView icSc;
    @BindView(R.id.tx_spmc)
    EditText txSpmc;
    @BindView(R.id.tx_bmsc)
    TextView txBmsc;
    @BindView(R.id.tx_dwxz)
    TextView txDwxz;
    @BindView(R.id.tx_sptm)
    EditText txSptm;
    @BindView(R.id.tx_jbdw)
    EditText txJbdw;
    @BindView(R.id.tx_ddw)
    TextView txDdw;
    @BindView(R.id.tx_jfz)
    EditText txJfz;
    @BindView(R.id.ed_lsjg)
    EditText edLsjg;
    @BindView(R.id.ed_sjzt)
    TextView edSjzt;
    @BindView(R.id.ed_spzt)
    TextView edSpzt;
    @BindView(R.id.tx_jjfs)
    TextView txJjfs;
    @BindView(R.id.tx_spsx)
    TextView txSpsx;
    @BindView(R.id.tx_zdym)
    EditText txZdym;
    @BindView(R.id.ed_jhjg)
    EditText edJhjg;
    @BindView(R.id.ed_kc)
    EditText edKc;
    @BindView(R.id.ed_lsmlv)
    EditText edLsmlv;
    @BindView(R.id.ed_hyjg)
    EditText edHyjg;
    @BindView(R.id.ed_zdsj)
    EditText edZdsj;
    @BindView(R.id.ed_pfjg)
    EditText edPfjg;
    @BindView(R.id.ed_pfmlv)
    EditText edPfmlv;
    @BindView(R.id.ed_zdkc)
    EditText edZdkc;
    @BindView(R.id.ed_zgkc)
    EditText edZgkc;
    @BindView(R.id.ed_dbjg)
    EditText edDbjg;
    @BindView(R.id.ed_tjsj)
    EditText edTjsj;
    @BindView(R.id.ed_spcd)
    EditText edSpcd;
    @BindView(R.id.ed_spms)
    EditText edSpms;
    @BindView(R.id.tx_scrq)
    TextView txScrq;
    @BindView(R.id.ed_bzq)
    EditText edBzq;
    @BindView(R.id.tx_bzdq)
    TextView txBzdq;
    @BindView(R.id.ed_spgg)
    EditText edSpgg;
    @BindView(R.id.ed_sppp)
    EditText edSppp;
    @BindView(R.id.ed_ssfl)
    TextView edSsfl;
    @BindView(R.id.ed_xspx)
    EditText edXspx;
    @BindView(R.id.ed_xsmc)
    EditText edXsmc;
    @BindView(R.id.ed_xssj)
    EditText edXssj;
    @BindView(R.id.tx_tcfs)
    TextView txTcfs;
    @BindView(R.id.tx_tcz)
    EditText txTcz;
    @BindView(R.id.tx_sfjf)
    TextView txSfjf;
    @BindView(R.id.tx_bzxx)
    TextView txBzxx;
    @BindView(R.id.ed_zgys)
    TextView edZgys;
    @BindView(R.id.tx_yk)
    TextView txYk;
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
    @BindView(R.id.tx_sc)
    TextView txSc;
    @BindView(R.id.img_xqt1)
    ImageView imgXqt1;
    @BindView(R.id.img_xqt2)
    ImageView imgXqt2;
    @BindView(R.id.img_xqt3)
    ImageView imgXqt3;
    @BindView(R.id.img_xqt4)
    ImageView imgXqt4;
    @BindView(R.id.img_xqt5)
    ImageView imgXqt5;
    @BindView(R.id.img_xqt6)
    ImageView imgXqt6;
    @BindView(R.id.img_xqt7)
    ImageView imgXqt7;
    @BindView(R.id.img_xqt8)
    ImageView imgXqt8;
    @BindView(R.id.ck_gv)
    CheckBox ckGv;
    @BindView(R.id.tx_baocun)
    TextView txBaocun;
    @BindView(R.id.nes_base)
    NestedScrollView nesBase;
    @BindView(R.id.nes_onle)
    NestedScrollView nesOnle;
    @BindView(R.id.tx_zkgd)
    TextView txZkgd;
    @BindView(R.id.lin_gone)
    LinearLayout linGone;
    @BindView(R.id.img_spsm)
    ImageView imgSpsm;


    /**
     * Tab labels in order. Position 0 maps to nesBase and position 1 to nesOnle in the tab
     * listener set up in getViewsClick.
     */
    private String[] titles = {"基本信息", "线上信息"};
    /**
     * Holds the index of the currently selected tab. It is written by the tab listener each time a
     * tab is selected.
     */
    int jbOrxs = 0;
    /**
     * Read from the launching intent in getData. It decides the title, whether the top-right
     * button clears or deletes, whether ADD or EDIT is sent, whether the edit permission is
     * checked, and whether the stock range check runs.
     */
    int addOrUpData = 0;//0 添加商品,1修改商品
    /**
     * Response of the product-by-id lookup. addShoping copies the online fields, VIP_PRICE1..3 and
     * the sub-category ids from its first row, because this screen has no inputs for them. An edit
     * request therefore carries the values loaded earlier.
     */
    private ShopDetailsBodyBean shopDetialBodyBean;
    /**
     * Category id sent with the product. It is "00" when add mode gets no category. It is replaced
     * by a loaded product's cls_id or by a non-empty id from the category picker.
     */
    private String cls_id;
    /**
     * Layout of the photo-source dialog, inflated anew on each call to showDolagPhoto.
     */
    private View contentView;
    /**
     * Photo-source dialog. The cancel button dismisses it and sets this field back to null.
     */
    private Dialog dialog;

    /**
     * Store id used in ADD, EDIT and DEL requests. It comes from the intent extra, or from the
     * stored "mall_id" preference when the extra is empty. The query requests below read the
     * stored preference directly instead.
     */
    private String mall_id;
    /**
     * Supplier id behind the edZgys label. It is set by the default-supplier query in add mode, by
     * the loaded product in edit mode, or by the supplier picker result.
     */
    private String gys_id;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_up_data;
    }

    @Override
    protected void getData() {
        // Adds two tabs whose positions match the titles array. The listener switches the scroll
        // views by these same indexes.
        tabTop.addTab(tabTop.newTab().setText(titles[0]));
        tabTop.addTab(tabTop.newTab().setText(titles[1]));
        // A missing extra defaults to 0, so the screen opens in add mode unless the caller passes
        // 1.
        addOrUpData = getIntent().getIntExtra("addOrUpData", 0);
        mall_id = getIntent().getStringExtra("mall_id");
        // An empty or missing extra falls back to the stored preference, which is itself "" if it
        // was never saved.
        if (TextUtils.isEmpty(mall_id)) {
            mall_id = SPUtils.getString("mall_id", "");
        }
        // The unit list loads in both modes, without a loading indicator. Until its response
        // arrives, JBDWList may still hold the previous screen's units, or be empty.
        postFyxmInfo(false, false);
        switch (addOrUpData) {
            case 0:
                cls_id = getIntent().getStringExtra("cls_id");
                // With no category passed in, the product goes to "00" and the label shows the
                // all-categories text. A cls_name extra still overrides only the label below.
                if (TextUtils.isEmpty(cls_id)) {
                    cls_id = "00";
                    edSsfl.setText("全部分类");
                }
                String cls_name = getIntent().getStringExtra("cls_name");
                if (!TextUtils.isEmpty(cls_name)) {
                    edSsfl.setText("" + cls_name);
                }
                txTitle.setText("新增商品");
                txClear.setText("清空");
                String pro_id = getIntent().getStringExtra("pro_id");
                // A pro_id passed in add mode prefills the form from the cloud catalog by barcode.
                // It does not load a stored product.
                if (!TextUtils.isEmpty(pro_id)) {
                    postShopQuseryInfo(pro_id, true);
                }
                // Picks the first supplier as the default for a new product. The response arrives
                // asynchronously and writes both gys_id and edZgys.
                postClsDataInfo();
                break;
            case 1:
                txTitle.setText("修改商品");
                txClear.setText("删除");
                String pro_id1 = getIntent().getStringExtra("pro_id");
                // Edit mode loads the stored product, which fills every field including gys_id,
                // cls_id and imgUrl. A missing extra sends a null search string.
                postGysDeitalInfo(pro_id1, true);
                break;
        }
        // Starts listening for hardware scanner broadcasts. The matching unregisterReceiver call
        // is in onDestroy.
        initBroadcastReceiver();
    }

    @Override
    protected void getViewsClick() {
        tabTop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions 0 and 1 each show one scroll view and hide the other. No other
                // positions exist, because only two tabs are added.
                switch (tab.getPosition()) {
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
        // Shared by the cost field and the retail price field, so leaving either one recalculates
        // the retail margin shown in edLsmlv.
        View.OnFocusChangeListener retailMargin = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Runs only when focus leaves the field, so the margin does not change while the
                // user is still typing.
                if (!hasFocus) {
                    // If either price is empty, the earlier margin text stays as it is.
                    if (TextUtils.isEmpty(edJhjg.getText().toString())) {

                        return;
                    }
                    if (TextUtils.isEmpty(edLsjg.getText().toString())) {
                        return;
                    }
                    float jhjg;
                    float lsjg;
                    // Text such as "." or "-" fails to parse. The listener then returns and leaves
                    // the earlier margin in place.
                    try {
                        jhjg = Float.parseFloat(edJhjg.getText().toString());
                        lsjg = Float.parseFloat(edLsjg.getText().toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // The formula 100 / (price / (price − cost)) equals 100 × (price − cost) /
                    // price. For example, price 10 and cost 8 give 10/2 = 5, then 100/5 = 20. A
                    // cost above the price gives a negative margin: 10 and 12 give 10/−2 = −5,
                    // which becomes −20. Equal prices divide by zero, and with float that gives
                    // Infinity, so 100/Infinity yields 0.
                    if (lsjg > 0 && jhjg > 0) {
                        float lslml = 100 / (lsjg / (lsjg - jhjg));
                        // BigDecimal takes the exact binary value of the float, and setScale
                        // rounds it half-up to two decimals. For example, price 3 and cost 2 give
                        // 33.333332, shown as 33.33. Because the value is turned back into a float
                        // before concatenation, 20 shows as "20.0" and not "20.00".
                        BigDecimal bg = new BigDecimal(lslml);
                        float f1 = bg.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                        edLsmlv.setText("" + f1);
                    }

                }

            }
        };
        edJhjg.setOnFocusChangeListener(retailMargin);
        edLsjg.setOnFocusChangeListener(retailMargin);
        // Wholesale margin for edPfmlv, with the same steps as the retail one. Only leaving the
        // wholesale field triggers it. Leaving the cost field updates the retail margin only.
        edPfjg.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (TextUtils.isEmpty(edJhjg.getText().toString())) {
                        return;
                    }
                    if (TextUtils.isEmpty(edPfjg.getText().toString())) {
                        return;
                    }
                    float jhjg;
                    float pfjg;
                    try {
                        jhjg = Float.parseFloat(edJhjg.getText().toString());
                        pfjg = Float.parseFloat(edPfjg.getText().toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    if (pfjg > 0 && jhjg > 0) {
                        // Same formula with the wholesale price. For example, wholesale 9 and cost
                        // 6 give 9/3 = 3, then 100/3 = 33.333332, shown as 33.33.
                        float lslml = 100 / (pfjg / (pfjg - jhjg));
                        BigDecimal bg = new BigDecimal(lslml);
                        float f1 = bg.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                        edPfmlv.setText("" + f1);
                    }

                }
            }
        });
    }

    /*
     * 查询单个商品信息
     * */
    private void postGysDeitalInfo(String pro_id, boolean isLoading) {
        // Queries one product by id (oper PRO_ID) within the store id held in preferences. The
        // mall_id field is not used here.
        GysInfoBean infoBean = new GysInfoBean();
        infoBean.oper = "PRO_ID";
        infoBean.mall_id = SPUtils.getString("mall_id", "");
        infoBean.search_str = pro_id;
        Gson gson = new Gson();
        String gsonJson = gson.toJson(infoBean);
        // The JSON body is handed to BaseApp.setPost together with the Get_Pro_Info name to build
        // the posted payload.
        String post = BaseApp.setPost(gsonJson, HttpUrlApi.Get_Pro_Info);
        String user_ip = SPUtils.getString("user_ip", "");
        // The URL is HttpUrlApi.httpl, then the stored user_ip, then HttpUrlApi.dk1800, then the
        // query path. An unset user_ip leaves the host part empty.
        String url_post = HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi;
        RetrofitUtils.setPost(url_post, post, this, isLoading, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String json) {
                // Kept in a field so addShoping can later reuse the first row's online and VIP
                // fields in the EDIT request.
                GoodsUpDataActivity.this.shopDetialBodyBean = gson.fromJson(json, ShopDetailsBodyBean.class);
                // Only the first row is used. An empty data list leaves the form as it was.
                if (GoodsUpDataActivity.this.shopDetialBodyBean.data.size() > 0) {
                    String pro_name = GoodsUpDataActivity.this.shopDetialBodyBean.data.get(0).pro_name;
                    String gys_name = GoodsUpDataActivity.this.shopDetialBodyBean.data.get(0).gys_name;
                    String pro_id = GoodsUpDataActivity.this.shopDetialBodyBean.data.get(0).pro_id;
                    String img_url = GoodsUpDataActivity.this.shopDetialBodyBean.data.get(0).pro_img_url;
                    String cls_name = GoodsUpDataActivity.this.shopDetialBodyBean.data.get(0).cls_name;
                    String unit = GoodsUpDataActivity.this.shopDetialBodyBean.data.get(0).unit;
                    String sale_price = GoodsUpDataActivity.this.shopDetialBodyBean.data.get(0).sale_price;
                    String state = GoodsUpDataActivity.this.shopDetialBodyBean.data.get(0).state;
                    String price_way = GoodsUpDataActivity.this.shopDetialBodyBean.data.get(0).price_way;
                    String pro_type = GoodsUpDataActivity.this.shopDetialBodyBean.data.get(0).pro_type;
                    String zbm = GoodsUpDataActivity.this.shopDetialBodyBean.data.get(0).zbm;
                    String in_price = GoodsUpDataActivity.this.shopDetialBodyBean.data.get(0).in_price;
                    String stock = GoodsUpDataActivity.this.shopDetialBodyBean.data.get(0).stock;
                    txSpmc.setText(pro_name);
                    edZgys.setText(gys_name);
                    // Taking the supplier id from the record means a save keeps the current
                    // supplier even when the supplier picker is never opened.
                    gys_id = GoodsUpDataActivity.this.shopDetialBodyBean.data.get(0).gys_id;
                    // The barcode field holds pro_id, and addShoping and the delete dialog read it
                    // back as the key of the record.
                    txSptm.setText(pro_id);

                    // A null image URL becomes "", so saving without a new picture resends the
                    // current URL rather than null.
                    imgUrl = img_url == null ? "" : img_url;
                    edSsfl.setText(cls_name);
                    // cls_id is taken from the record, so saving keeps the category unless the
                    // category picker changes it.
                    cls_id = GoodsUpDataActivity.this.shopDetialBodyBean.data.get(0).cls_id;
                    txJbdw.setText(unit);
                    edLsjg.setText(sale_price);
                    edSpzt.setText(state);
                    txJjfs.setText(price_way);
                    txSpsx.setText(pro_type);
                    txZdym.setText(zbm);
                    edJhjg.setText(in_price);
                    edKc.setText(stock);
                    // 零售毛利润率
                    float jhjg1 = 0;
                    // Recomputes the retail margin with the same formula as the focus listener.
                    // Empty or non-numeric text throws, and the exception is caught with both
                    // values left at 0. The size check then skips the update, with no message.
                    float lsjg1 = 0;
                    try {
                        jhjg1 = Float.parseFloat(edJhjg.getText().toString());
                        lsjg1 = Float.parseFloat(edLsjg.getText().toString());
                    } catch (NumberFormatException e) {
                    }
                    if (lsjg1 > 0 && jhjg1 > 0) {
                        float lslml = 100 / (lsjg1 / (lsjg1 - jhjg1));
                        BigDecimal bg = new BigDecimal(lslml);
                        float f1 = bg.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                        edLsmlv.setText("" + f1);
                    }
                    // The remaining values are copied as the server sent them. The wholesale
                    // margin is shown as stored and is not recomputed here.
                    edHyjg.setText(GoodsUpDataActivity.this.shopDetialBodyBean.data.get(0).vip_price);// 会员价格
                    edZdsj.setText(GoodsUpDataActivity.this.shopDetialBodyBean.data.get(0).low_sale_price);//最低售价
                    edPfjg.setText(GoodsUpDataActivity.this.shopDetialBodyBean.data.get(0).pf_price);// 批发价格
                    edPfmlv.setText(GoodsUpDataActivity.this.shopDetialBodyBean.data.get(0).pf_mrl);// 批发毛利润率
                    edZdkc.setText(GoodsUpDataActivity.this.shopDetialBodyBean.data.get(0).low_stock);//最低库存
                    edZgkc.setText(GoodsUpDataActivity.this.shopDetialBodyBean.data.get(0).max_stock);//最高库存
                    edDbjg.setText(GoodsUpDataActivity.this.shopDetialBodyBean.data.get(0).ps_price);
                    edTjsj.setText(GoodsUpDataActivity.this.shopDetialBodyBean.data.get(0).tj_sale_price);
                    edSpcd.setText(GoodsUpDataActivity.this.shopDetialBodyBean.data.get(0).pro_address);//商品产地
                    txScrq.setText(GoodsUpDataActivity.this.shopDetialBodyBean.data.get(0).pro_create_time);//商品生产日期
                    txBzdq.setText(GoodsUpDataActivity.this.shopDetialBodyBean.data.get(0).pro_stop_time);//保质期到期日期
                    edSpgg.setText(GoodsUpDataActivity.this.shopDetialBodyBean.data.get(0).size);// 商品规格
                    edSppp.setText(GoodsUpDataActivity.this.shopDetialBodyBean.data.get(0).pp_name);//商品品牌
                    edXspx.setText(GoodsUpDataActivity.this.shopDetialBodyBean.data.get(0).asc_desc);// 显示排序
                    txTcfs.setText(GoodsUpDataActivity.this.shopDetialBodyBean.data.get(0).tc_way);// 提成方式
                    txTcz.setText(GoodsUpDataActivity.this.shopDetialBodyBean.data.get(0).tc_value);//提成值
                    txSfjf.setText(GoodsUpDataActivity.this.shopDetialBodyBean.data.get(0).jf_yn);// 是否积分
                    txJfz.setText(GoodsUpDataActivity.this.shopDetialBodyBean.data.get(0).jf_value);//积分值
                    edBzq.setText(GoodsUpDataActivity.this.shopDetialBodyBean.data.get(0).bzq);
                    txBzxx.setText(GoodsUpDataActivity.this.shopDetialBodyBean.data.get(0).user_memo); //备注信息
                    String gl_kc_yn = GoodsUpDataActivity.this.shopDetialBodyBean.data.get(0).gl_kc_yn;//关联库存
                    // Each yes/no flag unchecks its box only on the literal "否". Any other value
                    // checks it, which mirrors the strings addShoping writes back.
                    if (gl_kc_yn.equals("否")) {
                        ckGlkc.setChecked(false);
                    } else {
                        ckGlkc.setChecked(true);
                    }
                    String mall_chg_price_yn = GoodsUpDataActivity.this.shopDetialBodyBean.data.get(0).mall_chg_price_yn; //门店调价
                    if (mall_chg_price_yn.equals("否")) {
                        ckFdtj.setChecked(false);
                    } else {
                        ckFdtj.setChecked(true);
                    }
                    String sale_show_yn = GoodsUpDataActivity.this.shopDetialBodyBean.data.get(0).sale_show_yn;//线上显示
                    if (sale_show_yn.equals("否")) {
                        ckYxxs.setChecked(false);
                    } else {
                        ckYxxs.setChecked(true);
                    }
                    String sale_chg_price_yn = GoodsUpDataActivity.this.shopDetialBodyBean.data.get(0).sale_chg_price_yn; //可修改价格
                    if (sale_chg_price_yn.equals("否")) {
                        ckYxgj.setChecked(false);
                    } else {
                        ckYxgj.setChecked(true);
                    }
                    String sale_zk_yn = GoodsUpDataActivity.this.shopDetialBodyBean.data.get(0).sale_zk_yn;//可打折
                    if (sale_zk_yn.equals("否")) {
                        ckYxdz.setChecked(false);
                    } else {
                        ckYxdz.setChecked(true);
                    }
                    // The image load falls back to the ic_no_img placeholder when the URL is empty
                    // or fails to load.
                    Glide.with(GoodsUpDataActivity.this).load(img_url).apply(new RequestOptions().error(R.mipmap.ic_no_img)).into(imgAddMall);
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
     * One click handler covers every listed view. The Bundle is created on each click but is only
     * filled for the screens that need extras.
     */
    @OnClick({R.id.img_finish, R.id.tx_clear, R.id.tx_bmsc, R.id.tx_dwxz, R.id.tx_jjfs, R.id.tx_spsx,
            R.id.ed_ssfl, R.id.ck_gv, R.id.tx_baocun, R.id.tx_yk, R.id.ed_sjzt, R.id.ed_spzt, R.id.tx_zkgd, R.id.lin_gone,
            R.id.tx_scrq, R.id.tx_bzdq, R.id.ed_zgys, R.id.tx_sfjf, R.id.tx_tcfs, R.id.ic_sc, R.id.tx_sc, R.id.img_spsm})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_clear:
                // In edit mode the button deletes, but only after BaseApp.queryQx grants the
                // delete permission. When it does not, the click does nothing here. In add mode
                // the button resets the form instead.
                if (addOrUpData == 1) {
                    boolean qx = BaseApp.queryQx(QxNameUtil.goods_delete);
                    if (!qx) {
                        return;
                    }
                    dloagDelete();
                } else {
                    qkAllShop();
                }
                break;
            case R.id.img_spsm: //扫描
                // Scanning does not start here. onRequestPermissionsResult starts the scanner once
                // both requested permissions come back granted.
                ActivityCompat.requestPermissions(
                        this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                        BaseRequestCode.hwsmCode
                );
                break;
            case R.id.tx_bmsc: //编码生成
                spTmPost(true, "GET_PRO_ID", "00", txSptm);
                break;
            case R.id.tx_dwxz:
                // JBDWList is filled asynchronously by postFyxmInfo. An empty list, because no
                // response has arrived yet or the store has no units, shows a hint instead of the
                // picker.
                if (JBDWList.size() > 0) {
                    showDolagSelData(JBDWList, txJbdw);
                } else {
                    showTostView("无单位信息,请前往,基础资料->单位信息,添加单位!");
                }

                break;
            case R.id.tx_jjfs:
                showDolagSelData(SelectDloagManager.JJFSList, txJjfs);

                break;
            case R.id.tx_spsx: //商品属性
                showDolagSelData(SelectDloagManager.SPSXList, txSpsx);

                break;
            case R.id.ed_ssfl: //所属分类
                bundle.putString("clsName", "商品分类");
                bundle.putString("clsSel", "商品分类");
                // The picked category comes back with result code GOODS2102 and is handled in
                // onActivityResult.
                readyGoForResult(SelClassActivity.class, BaseRequestCode.GOODS2102, bundle);
                break;
            case R.id.ck_gv:
                // The ck_gv, tx_zkgd and lin_gone cases run identical code that inverts the
                // collapsed state. Afterwards, a checked box always means linGone is hidden and
                // the label offers to expand it.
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
                // A pending local photo is uploaded first, and postImg then runs validation with
                // the returned URL. Without one, validation and saving run at once using the
                // current imgUrl.
                if (TextUtils.isEmpty(imgPath)) {
                    addShopEditPd();
                } else {
                    postImg();
                }
                break;
            case R.id.tx_yk:
                // Opens the cloud image library with the current product name. Its result is told
                // apart by the IMGSEL10006 result code, even though the request code is shared
                // with the supplier picker.
                bundle.putString("sel", "商品云库");
                bundle.putString("pro_name", "" + txSpmc.getText().toString());
                readyGoForResult(ImgCloundActivity.class, BaseRequestCode.GYS1119, bundle);
                break;
            case R.id.ed_sjzt:
                // Both status fields pick from the same SPZTList.
                showDolagSelData(SelectDloagManager.SPZTList, edSjzt);
                break;
            case R.id.ed_spzt:
                showDolagSelData(SelectDloagManager.SPZTList, edSpzt);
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
            case R.id.lin_gone:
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
            case R.id.tx_scrq:
                setDloagDate(txScrq);
                break;
            case R.id.tx_bzdq:
                setDloagDate(txBzdq);
                break;
            case R.id.ed_zgys: //主供应商
                bundle.putString("selMall", "选择供应商");
                // The chosen supplier returns with result code GYS1119, which sets gys_id and the
                // label.
                readyGoForResult(GysManageActivity.class, BaseRequestCode.GYS1119, bundle);
                break;
            case R.id.tx_sfjf://是否积分
                showDolagSelData(SelectDloagManager.YSList, txSfjf);
                break;
            case R.id.tx_tcfs:
                showDolagSelData(SelectDloagManager.TCFSList, txTcfs);
                break;
            case R.id.ic_sc: //删除图片
                // Clearing both the pending path and the URL makes the next save send an empty
                // img_url.
                imgPath = "";
                imgUrl = "";
                Glide.with(GoodsUpDataActivity.this).load(R.mipmap.ic_no_img).apply(
                        new RequestOptions().error(R.mipmap.ic_no_img)).into(imgAddMall);
                break;
            case R.id.tx_sc: //上传图片
                showDolagPhoto();
                break;


        }
    }

    private void postShopQuseryInfo(String pro_id, boolean isLoading) {
        // Looks up a barcode in the cloud catalog (oper GET). This runs from getData, from the
        // camera scan result and from hardware scanner broadcasts.
        GysInfoBean infoBean = new GysInfoBean();
        infoBean.oper = "GET";
        infoBean.pro_id = "" + pro_id;
        Gson gson = new Gson();
        String gsonJson = gson.toJson(infoBean);
        String post = BaseApp.setPost(gsonJson, HttpUrlApi.Clould_Pro_Manger);
        // Uses setPostSm against HttpUrlApi.zmCloudApi instead of the store server URL built from
        // user_ip.
        RetrofitUtils.setPostSm(HttpUrlApi.zmCloudApi, post, this, isLoading, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String json) {
                // Any exception while parsing or filling is caught and ignored. Fields already set
                // stay set, and later ones, such as the image, are left as they were.
                try {
                    BeBean beBean = gson.fromJson(json, BeBean.class);
                    // Only a result equal to the literal in the code counts as success. Any other
                    // result is read again as BeUseBean and its msg is shown.
                    if (beBean.result.equals("sucess")) {
                        YunCaBodyBean bodyBean = gson.fromJson(json, YunCaBodyBean.class);
                        // Only the first catalog row is used. An empty list changes nothing.
                        if (bodyBean.msg.size() > 0) {
                            txSptm.setText("" + bodyBean.msg.get(0).pro_id);
                            txSpmc.setText("" + bodyBean.msg.get(0).pro_name);
                            // An empty unit becomes "个", and empty prices become "0", so the form
                            // never holds blank numeric fields after a lookup.
                            if (TextUtils.isEmpty(bodyBean.msg.get(0).pro_unit)) {
                                txJbdw.setText("个");
                            } else {
                                txJbdw.setText("" + bodyBean.msg.get(0).pro_unit);
                            }
                            if (!TextUtils.isEmpty(bodyBean.msg.get(0).sale_price)) { //零售价
                                edLsjg.setText("" + bodyBean.msg.get(0).sale_price);
                            } else {
                                edLsjg.setText("0");
                            }
                            if (!TextUtils.isEmpty(bodyBean.msg.get(0).in_price)) { //进价
                                edJhjg.setText("" + bodyBean.msg.get(0).in_price);
                            } else {
                                edJhjg.setText("0");
                            }
                            if (!TextUtils.isEmpty(bodyBean.msg.get(0).vip_price)) { //会员价格
                                edHyjg.setText("" + bodyBean.msg.get(0).vip_price);
                            } else {
                                edHyjg.setText("0");
                            }
                            if (!TextUtils.isEmpty(bodyBean.msg.get(0).pf_price)) { //批发价格
                                edPfjg.setText("" + bodyBean.msg.get(0).pf_price);
                            } else {
                                edPfjg.setText("0");
                            }
                            // These parses have no catch of their own. A non-numeric price ends in
                            // the outer catch, so the margin and the image below are not updated.
                            float jhjg = 0;
                            if (!TextUtils.isEmpty(edJhjg.getText().toString())) {
                                jhjg = Float.parseFloat(edJhjg.getText().toString());
                            } else {
                                jhjg = 0;
                            }

                            float lsjg = 0;
                            if (!TextUtils.isEmpty(edLsjg.getText().toString())) {
                                lsjg = Float.parseFloat(edLsjg.getText().toString());
                            } else {
                                lsjg = 0;
                            }
                            // Same margin formula as the focus listener. For example, 12.5 and 10
                            // give 12.5/2.5 = 5, then 100/5 = 20, shown as 20.0.
                            if (lsjg > 0 && jhjg > 0) {
                                float lslml = 100 / (lsjg / (lsjg - jhjg));
                                float f1 = new BigDecimal(lslml).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                                edLsmlv.setText("" + f1);
                            }
                            // imgPath is not cleared here. If a local photo was picked before the
                            // scan, saving still uploads it and replaces this cloud URL.
                            pro_img = "" + bodyBean.msg.get(0).pro_img_path;
                            //云库的图片随商品保存 (未另选本地图片时)
                            imgUrl = pro_img;
                            Glide.with(GoodsUpDataActivity.this).load(pro_img).apply(new RequestOptions().error(R.mipmap.ic_no_img)).into(imgAddMall);
                        }
                    } else {
                        BeUseBean useBean = gson.fromJson(json, BeUseBean.class);
                        showTostView(useBean.msg);
                    }
                } catch (Exception e) {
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

    private void spPost(boolean isLoaddata, final AddShopBean shopBean) {
        // Sends the bean to the manage endpoint on the store server. ADD, EDIT and DEL all go
        // through here, and the oper field decides what happens after success.
        Gson gson = new Gson();
        String gsonJson = gson.toJson(shopBean);
        String post = BaseApp.setPost(gsonJson, HttpUrlApi.Pro_Info_ManGer);
        String user_ip = SPUtils.getString("user_ip", "");
        String url_post = HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMangerApi;
        RetrofitUtils.setPost(url_post, post, this, isLoaddata, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String json) {
                showTostView("操作成功!");
                // The launching intent is reused as the result data. DEL adds the deleted pro_id
                // under "del", so the caller can tell which record went.
                Intent intent = GoodsUpDataActivity.this.getIntent();
                if (shopBean.oper.equals("DEL")) {
                    intent.putExtra("del", "" + shopBean.pro_id);
                }
                // After an ADD the user is asked whether to add another product. EDIT and DEL
                // return GOODS2002 and close the screen.
                if (shopBean.oper.trim().equals("ADD")) {
                    dloagXz();
                } else {
                    GoodsUpDataActivity.this.setResult(BaseRequestCode.GOODS2002, intent);
                    finish();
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
     * Resets the form to the default values for a new product. The category, supplier, date
     * fields, points value and checkboxes are left untouched, so the next product inherits them.
     */
    private void qkAllShop() {
        imgUrl = "";
        imgPath = "";
        // Shows the ic_tj image, not the empty-image placeholder, as the cleared picture.
        Glide.with(this).load(R.mipmap.ic_tj).apply(new RequestOptions().error(R.mipmap.ic_no_img)).into(imgAddMall);
        txSpmc.setText("");
        txSptm.setText("");
        txJbdw.setText("个");
        edLsjg.setText("0");
        edSpzt.setText("正常");
        txJjfs.setText("普通");
        txSpsx.setText("普通商品");
        txZdym.setText("");
        edJhjg.setText("0");
        edKc.setText("0");
        edLsmlv.setText("100");
        edHyjg.setText("0.00");
        edZdsj.setText("0.00");
        edPfjg.setText("0.00");
        edPfmlv.setText("100");
        edZdkc.setText("0");
        edZgkc.setText("0");
        edDbjg.setText("0");
        edTjsj.setText("0.00");
        edSpcd.setText("");
        edSpgg.setText("");
        edSppp.setText("其他");
        edXspx.setText("99");
        txTcfs.setText("按金额");
        txTcz.setText("0");
        txSfjf.setText("是");
        txTcz.setText("0");
        edBzq.setText("365");
        txBzxx.setText("");
    }

    private void addShoping() {
        AddShopBean shopBean = new AddShopBean();
        // A new product gets fixed values for the fields this screen has no inputs for, and starts
        // as not yet online.
        if (addOrUpData == 0) {
            shopBean.oper = "ADD";
            shopBean.VIP_PRICE1 = "0";
            shopBean.VIP_PRICE2 = "0";
            shopBean.VIP_PRICE3 = "0";
            shopBean.SUB_CLS_ID1 = "";
            shopBean.SUB_CLS_ID2 = "";
            shopBean.online_pro_name = "";
            shopBean.online_price = "0";
            shopBean.online_memo = "";
            shopBean.mian_liao = "";
            shopBean.li_liao = "";
            shopBean.online_state = "未上架";
        } else if (addOrUpData == 1) {
            // Editing needs the update permission from BaseApp.queryQx. Without it nothing is
            // sent, and this method shows no message.
            boolean qx = BaseApp.queryQx(QxNameUtil.goods_update);
            if (!qx) {
                return;
            }
            shopBean.oper = "EDIT";
            // The values come from the loaded record. If the lookup has not returned, or returned
            // no rows, these fields stay unset in the bean.
            if (shopDetialBodyBean != null && shopDetialBodyBean.data.size() > 0) {
                shopBean.VIP_PRICE1 = shopDetialBodyBean.data.get(0).vip_price1;
                shopBean.VIP_PRICE2 = shopDetialBodyBean.data.get(0).vip_price2;
                shopBean.VIP_PRICE3 = shopDetialBodyBean.data.get(0).vip_price3;
                shopBean.SUB_CLS_ID1 = shopDetialBodyBean.data.get(0).sub_cls_id1;
                shopBean.SUB_CLS_ID2 = shopDetialBodyBean.data.get(0).sub_cls_id2;
                shopBean.online_pro_name = shopDetialBodyBean.data.get(0).online_pro_name;
                shopBean.online_price = shopDetialBodyBean.data.get(0).online_price;
                shopBean.online_memo = shopDetialBodyBean.data.get(0).online_memo;
                shopBean.mian_liao = shopDetialBodyBean.data.get(0).mian_liao;
                shopBean.li_liao = shopDetialBodyBean.data.get(0).li_liao;
                shopBean.online_state = shopDetialBodyBean.data.get(0).online_state;
            }
        }
        // The remaining values are read straight from the form. pro_id is the barcode field, and
        // the ids come from cls_id and gys_id, not from their labels.
        shopBean.mall_id = mall_id;
        shopBean.pro_id = txSptm.getText().toString();
        shopBean.pro_name = txSpmc.getText().toString();
        shopBean.unit = txJbdw.getText().toString();
        shopBean.size = edSpgg.getText().toString();
        shopBean.stock = edKc.getText().toString();
        shopBean.pf_price = edPfjg.getText().toString();
        shopBean.sale_price = edLsjg.getText().toString();
        shopBean.tj_sale_price = edTjsj.getText().toString();
        shopBean.low_sale_price = edZdsj.getText().toString();
        shopBean.vip_price = edHyjg.getText().toString();
        shopBean.in_price = edJhjg.getText().toString();
        shopBean.ps_price = edDbjg.getText().toString();
        shopBean.cls_id = cls_id;
        shopBean.chg_user_id = SPUtils.getString("user_id", "");
        shopBean.user_memo = txBzxx.getText().toString();//备注信息
        shopBean.gys_id = gys_id;
        shopBean.pro_create_time = txScrq.getText().toString();//生产日期
        shopBean.pro_stop_time = txBzdq.getText().toString();
        // pp_id is always "0001", and the brand text in edSppp is not sent.
        shopBean.pp_id = "0001";
        shopBean.state = edSpzt.getText().toString();
        shopBean.asc_desc = edXspx.getText().toString();//显示排序
        // imgUrl holds whatever the last upload, cloud lookup, library pick or product lookup left
        // there. It is "" after the image is deleted.
        shopBean.img_url = imgUrl;
        shopBean.low_stock = edZdkc.getText().toString();//最低库存
        shopBean.max_stock = edZgkc.getText().toString();//最高库存
        shopBean.price_way = txJjfs.getText().toString();//计价方式
        shopBean.pro_type = txSpsx.getText().toString();//商品属性
        shopBean.pro_address = edSpcd.getText().toString();//产地
        // An empty shelf life is written back to the field as "365" before it is read, so the
        // field and the request agree.
        if (TextUtils.isEmpty(edBzq.getText().toString())) {
            edBzq.setText("365");
        }
        shopBean.bzq = edBzq.getText().toString();//保质期
        // Each checkbox becomes the literal "是" or "否". These are the same strings the product
        // lookup parses back into checkbox states.
        if (ckGlkc.isChecked()) {
            shopBean.gl_kc_yn = "是";
        } else {
            shopBean.gl_kc_yn = "否";
        }
        if (ckYxxs.isChecked()) {
            shopBean.sale_show_yn = "是";
        } else {
            shopBean.sale_show_yn = "否";
        }
        if (ckFdtj.isChecked()) {
            shopBean.mall_chg_price_yn = "是";
        } else {
            shopBean.mall_chg_price_yn = "否";
        }
        if (ckYxgj.isChecked()) {
            shopBean.sale_chg_price_yn = "是";
        } else {
            shopBean.sale_chg_price_yn = "否";
        }
        if (ckYxdz.isChecked()) {
            shopBean.sale_zk_yn = "是";
        } else {
            shopBean.sale_zk_yn = "否";
        }
        shopBean.tc_way = txTcfs.getText().toString();//提成方式
        shopBean.tc_value = txTcz.getText().toString();//提成值
        shopBean.jf_yn = txSfjf.getText().toString();//是否积分
        shopBean.jf_value = txJfz.getText().toString();//积分值
        shopBean.zbm = txZdym.getText().toString();//自定义码
        // Saving always shows the loading indicator.
        spPost(true, shopBean);
    }

    private void addShopEditPd() {
        // The checks run in order, and the first failure shows its message and stops. Supplier and
        // category are checked by their visible labels, not by gys_id or cls_id.
        if (TextUtils.isEmpty(txSpmc.getText().toString())) {
            showTostView("商品名称不能为空");
            return;
        }
        if (TextUtils.isEmpty(edZgys.getText().toString())) {
            showTostView("主供应商不能为空");
            return;
        }
        if (TextUtils.isEmpty(txSptm.getText().toString())) {
            showTostView("商品条码不能为空");
            return;
        }
        if (TextUtils.isEmpty(edSsfl.getText().toString())) {
            showTostView("所属分类不能为空");
            return;
        }
        if (TextUtils.isEmpty(txJbdw.getText().toString())) {
            showTostView("请选择基本单位");
            return;
        }
        // Empty price fields are filled with "0.00" on screen before the request is built, so the
        // user sees the values that were sent.
        if (TextUtils.isEmpty(edLsjg.getText().toString())) {
            edLsjg.setText("0.00");
        }
        if (TextUtils.isEmpty(edHyjg.getText().toString())) {
            edHyjg.setText("0.00");
        }
        if (TextUtils.isEmpty(edZdsj.getText().toString())) {
            edZdsj.setText("0.00");
        }
        if (TextUtils.isEmpty(edPfjg.getText().toString())) {
            edPfjg.setText("0.00");
        }
        if (TextUtils.isEmpty(edDbjg.getText().toString())) {
            edDbjg.setText("0.00");
        }
        if (TextUtils.isEmpty(edTjsj.getText().toString())) {
            edTjsj.setText("0.00");
        }
        if (TextUtils.isEmpty(edJhjg.getText().toString())) {
            edJhjg.setText("0.00");
        }
        if (TextUtils.isEmpty(edKc.getText().toString())) {
            edKc.setText("0");
        }
        // Only new products get the stock range check. A value at or below −1, or above 99999, is
        // rejected. So −0.5 passes and 100000 fails, and edit mode accepts any stock.
        if (addOrUpData == 0) {
            if (Float.parseFloat(edKc.getText().toString()) <= -1 || Float.parseFloat(edKc.getText().toString()) > 99999) {
                showTostView("库存不能为负数,最大不能超过99999");
                return;
            }
        }

        // These three fields are checked only after the defaults are filled in and the stock check
        // has run.
        if (TextUtils.isEmpty(edSpzt.getText().toString())) {
            showTostView("商品装态不能为空");
            return;
        }
        if (TextUtils.isEmpty(txJjfs.getText().toString())) {
            showTostView("计价方式不能为空");
            return;
        }
        if (TextUtils.isEmpty(txSpsx.getText().toString())) {
            showTostView("商品属性不能为空");
            return;
        }
        addShoping();
    }

    /**
     * Camera and gallery both return with request code PictureConfig.CHOOSE_REQUEST, handled in
     * onActivityResult.
     * Compression is off, so the original file is uploaded on save.
     */
    private void showDolagPhoto() {
        // Each call inflates a new dialog view and replaces the dialog field.
        contentView = LayoutInflater.from(this).inflate(R.layout.dialog_show_photo, null, false);
        TextView txXj = contentView.findViewById(R.id.tx_xj);
        TextView txXc = contentView.findViewById(R.id.tx_xc);
        TextView txQuxiao = contentView.findViewById(R.id.tx_quxiao);
        dialog = showDolag(GoodsUpDataActivity.this, contentView);
        txXj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PictureSelector.create(GoodsUpDataActivity.this)
                        .openCamera(PictureMimeType.ofImage())
                        .compress(false)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
        txXc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gallery allows exactly one image even in MULTIPLE mode, so onActivityResult
                // reads only the first item of the returned list.
                PictureSelector.create(GoodsUpDataActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1) // 最大图片选择数量
                        .minSelectNum(1) // 最小选择数量
                        .imageSpanCount(4) // 每行显示个数
                        .compress(false) //是否压缩
                        .selectionMode(PictureConfig.MULTIPLE)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
        txQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the field after dismissing means the cancel handler works only for the
                // dialog it was built with.
                dialog.dismiss();
                dialog = null;
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String permissions[], int[] grantResults
    ) {
        // Both grants must be present and in request order, with camera at index 0 and storage at
        // index 1. The result length must also equal BaseRequestCode.PERMISSIONS_LENGTH. If any
        // permission is denied, nothing happens and no message is shown.
        if (requestCode == BaseRequestCode.hwsmCode && grantResults.length == BaseRequestCode.PERMISSIONS_LENGTH && grantResults[0]
                == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            // Limits recognition to QR, Data Matrix and the listed 1D barcode formats. The result
            // comes back with request code BaseRequestCode.hwsmCode9001.
            ScanUtil.startScan(
                    this,
                    BaseRequestCode.hwsmCode9001, new HmsScanAnalyzerOptions.Creator()
                            .setHmsScanTypes(
                                    HmsScan.QRCODE_SCAN_TYPE, HmsScan.DATAMATRIX_SCAN_TYPE, HmsScan.CODE128_SCAN_TYPE,
                                    HmsScan.CODE39_SCAN_TYPE, HmsScan.CODE93_SCAN_TYPE, HmsScan.CODABAR_SCAN_TYPE,
                                    HmsScan.EAN13_SCAN_TYPE, HmsScan.EAN8_SCAN_TYPE
                            ).create()
            );
        }
    }

    /**
     * Local path of a picked photo that has not been uploaded yet. Non-empty means the next save
     * uploads it first. Deleting the image, resetting the form or picking from the cloud library
     * clears it.
     */
    private String imgPath = "";


    /**
     * Results are routed mostly by resultCode, not requestCode. The category, supplier and cloud
     * image screens each answer with their own BaseRequestCode value. That is how the GYS1119
     * request shared by the supplier picker and the cloud library is told apart. Only the photo
     * picker (PictureConfig.CHOOSE_REQUEST) and the scanner are matched on requestCode together
     * with RESULT_OK. Every block tests its own code, so a new result code must not collide with
     * Activity.RESULT_OK or with another branch's code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cloud library pick drops any pending local photo, so the save uses the returned URL
        // directly.
        if (resultCode == BaseRequestCode.IMGSEL10006) {//图片库
            imgPath = "";
            imgUrl = data.getStringExtra("img_url");
            Glide.with(this).load(imgUrl).apply(new RequestOptions().error(R.mipmap.ic_no_img)).into(imgAddMall);
        }
        if (resultCode == BaseRequestCode.GOODS2102) {//所属分类
            // Only a non-empty id replaces cls_id, and only a non-empty name replaces the label.
            // Either can change without the other.
            if (!TextUtils.isEmpty(data.getStringExtra("clsID"))) {
                cls_id = data.getStringExtra("clsID");
            }
            String clsName = data.getStringExtra("clsName");
            if (!TextUtils.isEmpty(clsName)) {
                edSsfl.setText(clsName);
            }

        }
        if (resultCode == BaseRequestCode.GYS1119) {//所属供应商
            // Both the supplier id and the label are overwritten as returned, even when an extra
            // is missing.
            gys_id = data.getStringExtra("gys_id");
            String gys_name = data.getStringExtra("gys_name");
            edZgys.setText(gys_name);
        }
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Only the first selected item is used, matching the single-image limit set in
            // showDolagPhoto.
            List<LocalMedia> obtainMultipleResult = PictureSelector.obtainMultipleResult(data);
            imgPath = obtainMultipleResult.get(0).getPath();
            Glide.with(this).load(obtainMultipleResult.get(0).getPath()).apply(new RequestOptions().error(R.mipmap.ic_no_img)).into(imgAddMall);
        }
        // Answers a pending file callback: with the returned URI for request code 0, or with null
        // when any request is cancelled. The field is cleared afterwards, so each callback gets
        // exactly one answer.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0 && uploadFile != null) {
                //选择文件之后的回调
                Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
                uploadFile.onReceiveValue(result);
                uploadFile = null;
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            if (uploadFile != null) {
                uploadFile.onReceiveValue(null);
                uploadFile = null;
            }
        }
        // This constant has to match the code passed to ScanUtil.startScan, or scan results never
        // reach this branch. A scanned code replaces the barcode field and is then looked up in
        // the cloud catalog.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == BaseRequestCode.hwsmCode9001) {
            // A result without the scan extra leaves the barcode field and the form unchanged.
            HmsScan hmsScan = data.getParcelableExtra(ScanUtil.RESULT);
            if (hmsScan != null) {
                // Show the decoding result.
                txSptm.setText("" + hmsScan.getOriginalValue());
                postShopQuseryInfo(txSptm.getText().toString(), true);
            }
        }


    }

    /**
     * File-chooser callback that onActivityResult answers once and then sets back to null.
     */
    private ValueCallback<Uri> uploadFile;

    /**
     * Receiver for hardware scanner broadcasts, registered in initBroadcastReceiver and
     * unregistered in onDestroy.
     */
    private ScanCodeBroadcastReceiver setOnReceive;

    private void initBroadcastReceiver() {
        // Listens for three scanner broadcast actions and sets this activity as the receiver's
        // OnReceiveCode target. Codes therefore arrive in notifynThread.
        setOnReceive = new ScanCodeBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.android.scancontext");
        filter.addAction("android.intent.action.SCANRESULT");
        filter.addAction("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");
        registerReceiver(setOnReceive, filter);
        setOnReceive.setOnReceive(this);
    }

    @Override
    public void notifynThread(String code) {
        // A hardware-scanned code is handled like a camera scan. It replaces the barcode field and
        // starts the cloud catalog lookup with a loading indicator.
        txSptm.setText(code + "");
        postShopQuseryInfo(txSptm.getText().toString(), true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in getData through initBroadcastReceiver.
        unregisterReceiver(setOnReceive);
    }

    /**
     * The last delete dialog, kept so a second tap does not open another while it is still
     * visible.
     */
    private BaseCircleDialog showDelete;

    private void dloagDelete() {
        // Returns when a delete dialog is already showing, so only one confirmation can be open.
        if (showDelete != null && showDelete.isVisible()) {
            return;
        }
        showDelete = new CircleDialog.Builder()
                .setGravity(Gravity.CENTER)
                .setRadius(8)
                .setTitle("是否确认删除")
                .setCanceledOnTouchOutside(false)
                .setTitleColor(Color.parseColor("#242424"))
                .configTitle(new ConfigTitle() {
                    @Override
                    public void onConfig(TitleParams params) {
                        params.textSize = 16;
                        params.styleText = Typeface.BOLD;
                    }
                })
                .setText("删除本条数据")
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
                        // The DEL request carries the whole form, like addShoping, with the
                        // barcode field as pro_id. On success spPost puts that id under "del" and
                        // closes the screen.
                        AddShopBean shopBean = new AddShopBean();
                        shopBean.oper = "DEL";
                        shopBean.mall_id = mall_id;
                        shopBean.pro_id = txSptm.getText().toString();
                        shopBean.pro_name = txSpmc.getText().toString();
                        shopBean.unit = txJbdw.getText().toString();
                        shopBean.size = edSpgg.getText().toString();
                        shopBean.stock = edKc.getText().toString();
                        shopBean.pf_price = edPfjg.getText().toString();
                        shopBean.sale_price = edLsjg.getText().toString();
                        shopBean.tj_sale_price = edTjsj.getText().toString();
                        shopBean.low_sale_price = edZdsj.getText().toString();
                        shopBean.vip_price = edHyjg.getText().toString();
                        shopBean.in_price = edJhjg.getText().toString();
                        shopBean.ps_price = edDbjg.getText().toString();
                        shopBean.cls_id = cls_id;
                        shopBean.chg_user_id = SPUtils.getString("user_id", "");
                        shopBean.user_memo = txBzxx.getText().toString();//备注信息
                        shopBean.gys_id = gys_id;
                        shopBean.pro_create_time = txScrq.getText().toString();//生产日期
                        shopBean.pro_stop_time = txBzdq.getText().toString();
                        shopBean.pp_id = "0001";
                        shopBean.state = edSpzt.getText().toString();
                        shopBean.asc_desc = edXspx.getText().toString();//显示排序
                        shopBean.img_url = imgUrl;
                        shopBean.low_stock = edZdkc.getText().toString();//最低库存
                        shopBean.max_stock = edZgkc.getText().toString();//最高库存
                        shopBean.price_way = txJjfs.getText().toString();//计价方式
                        shopBean.pro_type = txSpsx.getText().toString();//商品属性
                        shopBean.pro_address = edSpcd.getText().toString();//产地
                        shopBean.bzq = edBzq.getText().toString();//保质期
                        if (ckGlkc.isChecked()) {
                            shopBean.gl_kc_yn = "是";
                        } else {
                            shopBean.gl_kc_yn = "否";
                        }
                        if (ckYxxs.isChecked()) {
                            shopBean.sale_show_yn = "是";
                        } else {
                            shopBean.sale_show_yn = "否";
                        }
                        if (ckFdtj.isChecked()) {
                            shopBean.mall_chg_price_yn = "是";
                        } else {
                            shopBean.mall_chg_price_yn = "否";
                        }
                        if (ckYxgj.isChecked()) {
                            shopBean.sale_chg_price_yn = "是";
                        } else {
                            shopBean.sale_chg_price_yn = "否";
                        }
                        if (ckYxdz.isChecked()) {
                            shopBean.sale_zk_yn = "是";
                        } else {
                            shopBean.sale_zk_yn = "否";
                        }
                        shopBean.tc_way = txTcfs.getText().toString();//提成方式
                        shopBean.tc_value = txTcz.getText().toString();//提成值
                        shopBean.jf_yn = txSfjf.getText().toString();//是否积分
                        shopBean.jf_value = txJfz.getText().toString();//积分值
                        shopBean.zbm = txZdym.getText().toString();//自定义码
                        spPost(true, shopBean);
                    }
                }).configPositive(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = Color.parseColor("#2E74EE");
                        params.textSize = 15;
                        params.height = 120;
                    }
                }).setNegative("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).configNegative(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = Color.parseColor("#808080");
                        params.textSize = 15;
                        params.height = 120;
                    }
                }).show(getSupportFragmentManager());
    }

    /**
     * The last continue-adding dialog, kept so repeated ADD successes do not stack dialogs.
     */
    private BaseCircleDialog showAdd;

    /**
     * Shown after a successful ADD. Confirming resets the form for the next product and keeps the
     * screen open. Cancelling returns GOODS2002 and closes it.
     */
    private void dloagXz() {
        if (showAdd != null && showAdd.isVisible()) {
            return;
        }
        showAdd = new CircleDialog.Builder()
                .setGravity(Gravity.CENTER)
                .setRadius(8)
                .setTitle("是否继续添加")
                .setCanceledOnTouchOutside(false)
                .setTitleColor(Color.parseColor("#242424"))
                .configTitle(new ConfigTitle() {
                    @Override
                    public void onConfig(TitleParams params) {
                        params.textSize = 16;
                        params.styleText = Typeface.BOLD;
                    }
                })
                .setText("继续添加商品")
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
                        qkAllShop();
                    }
                }).configPositive(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = Color.parseColor("#2E74EE");
                        params.textSize = 15;
                        params.height = 120;
                    }
                }).setNegative("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = GoodsUpDataActivity.this.getIntent();
                        GoodsUpDataActivity.this.setResult(BaseRequestCode.GOODS2002, intent);
                        finish();
                    }
                }).configNegative(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = Color.parseColor("#808080");
                        params.textSize = 15;
                        params.height = 120;
                    }
                }).show(getSupportFragmentManager());
    }

    /**
     * URL sent as img_url. It is set by the product lookup, the cloud lookup, the cloud library
     * pick or the upload response, and set to "" by deleting the image or resetting the form.
     */
    private String imgUrl = "";

    public void postImg() {
        // An empty path makes this a no-op. The save button calls it only when a path is present.
        if (!TextUtils.isEmpty(imgPath)) {
            RetrofitUtils.setPostImg(imgPath, this, true, new RetrofitUtils.onSussceeOrError() {
                @Override
                public void Success(String json) {
                    // The whole response string is taken as the image URL. Validation runs only
                    // after the upload succeeds, so a form that fails validation still uploads its
                    // photo. imgPath stays set, so the next save uploads it again.
                    imgUrl = json;
                    GoodsUpDataActivity.this.addShopEditPd();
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
    }

    /*
     * 费用项目 查询
     * */
    private void postFyxmInfo(boolean isloaddata, boolean isShow) {
        // Loads up to 1000 entries of type "单位" in a single page. Their ex_name values become the
        // choices offered by the unit picker.
        GysInfoBean infoBean = new GysInfoBean();
        infoBean.oper = "EX_LIST";
        infoBean.mall_id = SPUtils.getString("mall_id", "");
        infoBean.search_str = "";
        infoBean.page_size = "1000";
        infoBean.now_page = "1";
        infoBean.ex_type = "单位";
        infoBean.mh_yn = "Y";
        infoBean.zc_yn = "Y";
        Gson gson = new Gson();
        String gsonJson = gson.toJson(infoBean);
        String post = BaseApp.setPost(gsonJson, HttpUrlApi.Get_Ex_Info);
        String user_ip = SPUtils.getString("user_ip", "");
        String url_post = HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi;
        RetrofitUtils.setPost(url_post, post, this, isloaddata, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String json) {
                // The list is cleared before filling. A response with null or empty data leaves it
                // empty, and the unit picker then shows its hint.
                fyxmBodyBean = gson.fromJson(json, FyxmBodyBean.class);
                JBDWList.clear();
                if (fyxmBodyBean.data != null && fyxmBodyBean.data.size() > 0) {
                    for (int i = 0; i < fyxmBodyBean.data.size(); i++) {
                        JBDWList.add(fyxmBodyBean.data.get(i).ex_name);
                    }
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
     * Static, so it outlives this screen and is shared by every instance. postFyxmInfo clears it
     * and then appends to it.
     */
    public static List<String> JBDWList = new ArrayList<String>() {

    };
    /**
     * Last parsed unit-list response, reassigned on each successful load.
     */
    private FyxmBodyBean fyxmBodyBean;
    private String pro_id = "";
    /**
     * Image path from the last cloud catalog lookup. It is copied into imgUrl at the same time.
     */
    private String pro_img = "";

    private void postClsDataInfo() {
        // Asks for the supplier list with page size 1 and category "00", then uses the first row
        // as the default supplier for a new product. It runs only in add mode.
        GysInfoBean infoBean = new GysInfoBean();
        infoBean.oper = "GYS_LIST";
        infoBean.mall_id = SPUtils.getString("mall_id", "");
        infoBean.search_str = "";
        infoBean.cls_id = "00";
        infoBean.page_size = "1";
        infoBean.now_page = "1";
        infoBean.mh_yn = "Y";
        infoBean.zc_yn = "Y";
        Gson gson = new Gson();
        String gsonJson = gson.toJson(infoBean);
        String post = BaseApp.setPost(gsonJson, HttpUrlApi.Get_Gys_Info);
        String user_ip = SPUtils.getString("user_ip", "");
        String url_post = HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi;
        RetrofitUtils.setPost(url_post, post, this, false, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String json) {
                GysInfoBodyBean bodyBean = gson.fromJson(json, GysInfoBodyBean.class);
                // An empty list leaves gys_id unset and the supplier label blank. Validation then
                // stops the save until a supplier is picked.
                if (bodyBean.data.size() > 0) {
                    gys_id = bodyBean.data.get(0).gys_id;
                    edZgys.setText(bodyBean.data.get(0).gys_name);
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
}
