/*
 * Runs a screen for creating or editing a limited-time special-price promotion and saving it to
 * the server. The promotion has a date range, four daily time slots, seven weekday flags, a
 * member-only flag, a scope, a status, a title, a memo and a list of products with promotion
 * prices. getData fills default values. When the incoming title is the edit title, getData
 * switches to edit mode and loads the existing promotion by dh_id. Products are picked in
 * GoodsManageActivity, come back through onActivityResult into the pro_* fields, and are moved
 * into listshop by the add button. listshop drives the RecyclerView and, on save, becomes the JSON
 * product list inside the single request built by onClick.
 */
package com.quarator.bykSellApp.activity.main.market.cuxiao;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.basis.goods_manage.GoodsManageActivity;
import com.quarator.bykSellApp.activity.main.market.cuxiao.adpater.Cx_SpListAdapter;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.CxDetialBodyBean;
import com.quarator.bykSellApp.bean.bodyBean.ShopingBodyBean;
import com.quarator.bykSellApp.bean.postBean.CxAddOrUpDataPostBean;
import com.quarator.bykSellApp.bean.postBean.CxTcPostBean;
import com.quarator.bykSellApp.bean.postBean.QueryCxPostBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.DataUtils;
import com.quarator.bykSellApp.util.SPUtils;
import com.quarator.bykSellApp.util.SelectDloagManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.view.listener.OnCreateBodyViewListener;

import java.util.ArrayList;
import java.util.List;

public class XsTjActivity extends BaseActivity {
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_bzxx)
    EditText txBzxx;
    /**
     * Save button; its click builds and posts the whole promotion.
     */
    @BindView(R.id.tx_bcsz)
    TextView txBcsz;
    /**
     * Opens the discount dialog, which recomputes every row's promotion price from its sale price.
     */
    @BindView(R.id.tx_ks_gj)
    TextView txKsGj;
    @BindView(R.id.tx_kssj)
    TextView txKssj;
    @BindView(R.id.tx_jssj)
    TextView txJssj;
    @BindView(R.id.tx_kssd1)
    TextView txKssd1;
    @BindView(R.id.tx_jssd1)
    TextView txJssd1;
    @BindView(R.id.tx_kssd2)
    TextView txKssd2;
    @BindView(R.id.tx_jssd2)
    TextView txJssd2;
    @BindView(R.id.tx_kssd3)
    TextView txKssd3;
    @BindView(R.id.tx_jssd3)
    TextView txJssd3;
    @BindView(R.id.tx_kssd4)
    TextView txKssd4;
    @BindView(R.id.tx_jssd4)
    TextView txJssd4;
    /**
     * Resets the form through setQc.
     */
    @BindView(R.id.tx_dycs)
    TextView txDycs;
    @BindView(R.id.tx_cxfw)
    TextView txCxfw;
    /**
     * Used as the promotion title, and it is the only field save requires.
     */
    @BindView(R.id.tx_xycs)
    EditText txXycs;
    @BindView(R.id.ck_week1)
    CheckBox ckWeek1;
    @BindView(R.id.ck_week2)
    CheckBox ckWeek2;
    @BindView(R.id.ck_week3)
    CheckBox ckWeek3;
    @BindView(R.id.ck_week4)
    CheckBox ckWeek4;
    @BindView(R.id.ck_week5)
    CheckBox ckWeek5;
    @BindView(R.id.ck_week6)
    CheckBox ckWeek6;
    @BindView(R.id.ck_week7)
    CheckBox ckWeek7;
    @BindView(R.id.ck_vipYx)
    CheckBox ckVipYx;
    /**
     * Shows the name of the product currently picked but not yet added.
     */
    @BindView(R.id.tx_tjsp)
    TextView txTjsp;
    /**
     * Promotion price for the picked product. It is prefilled with the sale price and reset to
     * "0.0" after each add.
     */
    @BindView(R.id.tx_cxjg)
    EditText txCxjg;
    @BindView(R.id.tx_addShop)
    TextView txAddShop;
    @BindView(R.id.rec_cxSpList)
    RecyclerView rec_cxSpList;
    @BindView(R.id.tx_czsc)
    TextView txCzsc;
    /**
     * Status text, reachable only in edit mode because its row is shown only there.
     */
    @BindView(R.id.tx_dqzt)
    TextView txDqzt;
    @BindView(R.id.lin_dqzt)
    LinearLayout linDqzt;
    @BindView(R.id.tx_title)
    TextView txTitle;
    private Cx_SpListAdapter adapter;
    /**
     * Id of the promotion being edited, taken from the intent. It is the search key for the detail
     * query and the dh_id sent with an EDIT save.
     */
    private String dh_id;
    private int addorUp = 0;//0 为新增  1为修改
    /**
     * Product rows of the promotion. The adapter displays them, the delete handler and discount
     * dialog modify them in place, and save serializes them.
     */
    List<ShopingBodyBean.DataBean> listshop = new ArrayList<ShopingBodyBean.DataBean>();
    /**
     * These fields hold the product last returned from GoodsManageActivity until the add button
     * copies them into a row.
     */
    private String pro_name = "";
    private String pro_vip_price = "";
    private String pro_unit = "";
    private String pro_sale_price = "";
    /**
     * An empty or null value means no product is pending. Each add resets it to "", so the next
     * add needs a fresh pick.
     */
    private String pro_id;

    @Override
    protected void getData() {
        // The default range covers the whole current day, from 00:00:01 to 23:59:59. All four
        // daily slots also default to the whole day.
        String currentDate = DataUtils.getCurrentDate();
        String start = currentDate + " 00:00:01";
        String end = currentDate + " 23:59:59";
        txKssj.setText(start);
        txJssj.setText(end);
        txKssd1.setText("00:00:01");
        txKssd2.setText("00:00:01");
        txKssd3.setText("00:00:01");
        txKssd4.setText("00:00:01");
        txJssd1.setText("23:59:59");
        txJssd2.setText("23:59:59");
        txJssd3.setText("23:59:59");
        txJssd4.setText("23:59:59");
        // Both extras come from the launching screen. cxTitle is shown as the page title and also
        // selects the mode.
        String cxTitle = getIntent().getStringExtra("cxTitle");
        dh_id = getIntent().getStringExtra("dh_id");
        txTitle.setText("" + cxTitle);
        // Only this exact edit title ("modify limited-time special-price promotion") turns on edit
        // mode; any other title keeps addorUp at 0 for a new promotion.
        if (cxTitle.equals("修改限时特价促销")) {
            addorUp = 1;
            linDqzt.setVisibility(View.VISIBLE);
            // Loads the saved promotion so its fields and product rows fill the form.
            postCxDetialInfo(true);
        }

        // The adapter starts with no data; listshop is handed to it through setNewData when rows
        // are added or loaded.
        rec_cxSpList.setLayoutManager(new LinearLayoutManager(XsTjActivity.this, RecyclerView.VERTICAL, false));
        adapter = new Cx_SpListAdapter(XsTjActivity.this);
        rec_cxSpList.setAdapter(adapter);
    }


    /**
     * Restores the same defaults as getData and also clears the title, the memo and all product
     * rows. Weekday and member checkboxes, scope, status and any pending product are left as they
     * are.
     */
    private void setQc() {
        String currentDate = DataUtils.getCurrentDate();
        String start = currentDate + " 00:00:01";
        String end = currentDate + " 23:59:59";
        txKssj.setText(start);
        txJssj.setText(end);
        txKssd1.setText("00:00:01");
        txKssd2.setText("00:00:01");
        txKssd3.setText("00:00:01");
        txKssd4.setText("00:00:01");
        txJssd1.setText("23:59:59");
        txJssd2.setText("23:59:59");
        txJssd3.setText("23:59:59");
        txJssd4.setText("23:59:59");
        txXycs.setText("");
        txBzxx.setText("");
        // Emptying listshop removes every row that a later save would send.
        listshop.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void getViewsClick() {

        // Handles taps on a row's child views; only the delete view changes data.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the tapped row from the adapter's own data at that position, then matches
                // it to listshop by pro_id.
                ShopingBodyBean.DataBean dataBean = (ShopingBodyBean.DataBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tx_delete:
                        // Removes each listshop entry whose pro_id equals the tapped row's pro_id.
                        for (int i = 0; i < listshop.size(); i++) {
                            if (listshop.get(i).pro_id.equals(dataBean.pro_id)) {
                                listshop.remove(i);
                            }
                        }
                        break;
                }
                // Refreshes the list after any child click, including clicks that changed nothing.
                adapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xs_tj;
    }

    @OnClick({R.id.img_finish, R.id.tx_kssj, R.id.tx_jssj, R.id.tx_kssd1, R.id.tx_jssd1, R.id.tx_kssd2, R.id.tx_jssd2,
            R.id.tx_kssd3, R.id.tx_jssd3, R.id.tx_kssd4, R.id.tx_jssd4, R.id.tx_dycs, R.id.tx_cxfw, R.id.tx_tjsp, R.id.tx_addShop, R.id.tx_bcsz, R.id.tx_ks_gj, R.id.tx_dqzt})

    public void onClick(View view) {
        // Routes each bound click. Date-time fields open a date-time picker, slot fields open a
        // time picker, and the remaining buttons select, add, reset or save.
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_kssj:
                setDloagDateTime(txKssj);
                break;
            case R.id.tx_jssj:
                setDloagDateTime(txJssj);
                break;
            case R.id.tx_kssd1:
                setDloagTime(txKssd1);
                break;
            case R.id.tx_jssd1:
                setDloagTime(txJssd1);
                break;
            case R.id.tx_kssd2:
                setDloagTime(txKssd2);
                break;
            case R.id.tx_jssd2:
                setDloagTime(txJssd2);
                break;
            case R.id.tx_kssd3:
                setDloagTime(txKssd3);
                break;
            case R.id.tx_jssd3:
                setDloagTime(txJssd3);
                break;
            case R.id.tx_kssd4:
                setDloagTime(txKssd4);
                break;
            case R.id.tx_jssd4:
                setDloagTime(txJssd4);
                break;
            case R.id.tx_dycs:
                // Resets the form to its defaults.
                setQc();
                break;
            case R.id.tx_cxfw:
                // Lets the user choose the promotion scope from SelectDloagManager.CXList into
                // txCxfw.
                showDolagSelData(SelectDloagManager.CXList, txCxfw);
                break;
            case R.id.tx_tjsp:
                // Opens the goods list in selection mode and expects the picked product back in
                // onActivityResult under GOODS2112.
                Bundle bundle = new Bundle();
                bundle.putString("selShop", "商品选择");
                readyGoForResult(GoodsManageActivity.class, BaseRequestCode.GOODS2112, bundle);
                break;
            case R.id.tx_addShop:
                // Adding needs a pending product id, a shown product name and a non-empty
                // promotion price. The price is not checked to be numeric.
                if (TextUtils.isEmpty(pro_id)) {
                    showTostView("请选择商品");
                    return;
                }
                if (TextUtils.isEmpty(txTjsp.getText().toString())) {
                    showTostView("请选择商品");
                    return;
                }
                if (TextUtils.isEmpty(txCxjg.getText().toString())) {
                    showTostView("请输入促销价");
                    return;
                }
                // If the product is already in the list, a fresh bean replaces it at the same
                // index, so re-adding updates the price without a duplicate. For example, list [A
                // at 10.0] plus A at 8 gives [A at 8], still one row.
                if (listshop.size() > 0) {
                    for (int i = 0; i < listshop.size(); i++) {
                        if (listshop.get(i).pro_id.equals(pro_id)) {
                            ShopingBodyBean.DataBean shopBean = new ShopingBodyBean.DataBean();
                            shopBean.sale_price = "" + pro_sale_price;
                            shopBean.cx_price = "" + txCxjg.getText().toString();
                            shopBean.pro_name = "" + pro_name;
                            shopBean.pro_id = "" + pro_id;
                            shopBean.unit = "" + pro_unit;
                            shopBean.vip_price = "" + pro_vip_price;
                            listshop.set(i, shopBean);
                            adapter.setNewData(listshop);
                            adapter.notifyDataSetChanged();
                            // Clears the pending pick and resets the price field so the same
                            // product is not added twice by accident.
                            pro_id = "";
                            txTjsp.setText("");
                            txCxjg.setText("0.0");
                            // Returning here skips the append below for a replaced row.
                            return;
                        }
                    }
                }
                // A product not yet listed is appended as a new row with the pending details and
                // the typed promotion price.
                ShopingBodyBean.DataBean shopBean = new ShopingBodyBean.DataBean();
                shopBean.sale_price = "" + pro_sale_price;
                shopBean.cx_price = "" + txCxjg.getText().toString();
                shopBean.pro_name = "" + pro_name;
                shopBean.pro_id = "" + pro_id;
                shopBean.unit = "" + pro_unit;
                shopBean.vip_price = "" + pro_vip_price;
                listshop.add(shopBean);
                adapter.setNewData(listshop);
                adapter.notifyDataSetChanged();
                pro_id = "";
                txTjsp.setText("");
                txCxjg.setText("0.0");
                break;
            case R.id.tx_bcsz:
                // Only the title is validated. Dates, slots and the product list may be sent as
                // they are, including an empty list.
                if (TextUtils.isEmpty(txXycs.getText().toString())) {
                    showTostView("促销标题不能为空!");
                    return;
                }
                CxAddOrUpDataPostBean postData = new CxAddOrUpDataPostBean();
                // New promotions go out as ADD with an empty dh_id; edits go out as EDIT with the
                // id this screen was opened with.
                if (addorUp == 0) {
                    postData.oper = "ADD";
                    postData.dh_id = "";
                } else {
                    postData.oper = "EDIT";
                    postData.dh_id = dh_id + "";
                }
                // Mall and user ids come from stored preferences and default to "" when absent.
                postData.mall_id = SPUtils.getString("mall_id", "");
                postData.chg_user_id = SPUtils.getString("user_id", "");
                // Each of the seven weekday boxes and the member-only box becomes "是" or "否" (yes
                // or no). These are the same strings postCxDetialInfo reads back to set the boxes.
                if (ckWeek1.isChecked()) {
                    postData.WK1_YN = "是";
                } else {
                    postData.WK1_YN = "否";
                }
                if (ckWeek2.isChecked()) {
                    postData.WK2_YN = "是";
                } else {
                    postData.WK2_YN = "否";
                }
                if (ckWeek3.isChecked()) {
                    postData.WK3_YN = "是";
                } else {
                    postData.WK3_YN = "否";
                }
                if (ckWeek4.isChecked()) {
                    postData.WK4_YN = "是";
                } else {
                    postData.WK4_YN = "否";
                }
                if (ckWeek5.isChecked()) {
                    postData.WK5_YN = "是";
                } else {
                    postData.WK5_YN = "否";
                }
                if (ckWeek6.isChecked()) {
                    postData.WK6_YN = "是";
                } else {
                    postData.WK6_YN = "否";
                }
                if (ckWeek7.isChecked()) {
                    postData.WK7_YN = "是";
                } else {
                    postData.WK7_YN = "否";
                }
                if (ckVipYx.isChecked()) {
                    postData.vip_only_yn = "是";
                } else {
                    postData.vip_only_yn = "否";
                }

                //组装参数
                List<CxTcPostBean> list = new ArrayList<>();
                // Builds one CxTcPostBean per row. tc_id, tc_name and cf_num are copied from the
                // row, but neither the add button nor the detail load sets them. pro_id fills both
                // cf_pro_id and pro_id, and unit_id is always empty.
                if (listshop.size() > 0) {
                    for (int i = 0; i < listshop.size(); i++) {
                        CxTcPostBean cxTcPostBean = new CxTcPostBean();
                        cxTcPostBean.tc_id = listshop.get(i).tc_id;
                        cxTcPostBean.tc_name = listshop.get(i).tc_name;
                        cxTcPostBean.cf_num = listshop.get(i).cf_num;
                        cxTcPostBean.pro_name = listshop.get(i).pro_name;
                        cxTcPostBean.cf_pro_id = listshop.get(i).pro_id;
                        cxTcPostBean.pro_id = listshop.get(i).pro_id;
                        cxTcPostBean.sale_price = listshop.get(i).sale_price;
                        cxTcPostBean.unit_name = listshop.get(i).unit;
                        cxTcPostBean.cx_price = listshop.get(i).cx_price;
                        cxTcPostBean.unit_id = "";
                        // Every product row repeats the header's four daily slots and date range.
                        // dh_time equals the start time, and chg_time is the current time at save.
                        cxTcPostBean.start_sub_time =  "" + txKssd1.getText().toString();
                        cxTcPostBean.start_sub_time2 = "" + txKssd2.getText().toString();
                        cxTcPostBean.start_sub_time3 = "" + txKssd3.getText().toString();
                        cxTcPostBean.start_sub_time4 = "" + txKssd4.getText().toString();

                        cxTcPostBean.over_sub_time =  "" + txJssd1.getText().toString();
                        cxTcPostBean.over_sub_time2 =  ""+txJssd2.getText().toString();
                        cxTcPostBean.over_sub_time3 = "" + txJssd3.getText().toString();
                        cxTcPostBean.over_sub_time4 = "" + txJssd4.getText().toString();
                        cxTcPostBean.start_time =  "" + txKssj.getText().toString();
                        cxTcPostBean.over_time =  "" + txJssj.getText().toString();
                        cxTcPostBean.dh_time =  "" + txKssj.getText().toString();
                        cxTcPostBean.chg_time =  "" + DataUtils.getCurrentTime();
                        list.add(cxTcPostBean);
                    }
                }

                // Fills the header fields from the form. No image is sent, and the scope is
                // whatever text txCxfw shows.
                postData.img_url = "";
                postData.use_fw = "" + txCxfw.getText().toString();
                postData.start_time =  "" + txKssj.getText().toString();
                postData.dh_time =  "" + txKssj.getText().toString();
                postData.over_time =  "" + txJssj.getText().toString();
                postData.title =  "" + txXycs.getText().toString();
                postData.start_sub_time =  "" + txKssd1.getText().toString();
                postData.start_sub_time2 =  "" + txKssd2.getText().toString();
                postData.start_sub_time3 = "" + txKssd3.getText().toString();
                postData.start_sub_time4 = "" + txKssd4.getText().toString();
                postData.over_sub_time =  "" + txJssd1.getText().toString();
                postData.over_sub_time2 = "" + txJssd2.getText().toString();
                postData.over_sub_time3 =  "" + txJssd3.getText().toString();
                postData.over_sub_time4 =  "" + txJssd4.getText().toString();
                postData.start_time =  "" + txKssj.getText().toString();
                postData.over_time =  "" + txJssj.getText().toString();
                postData.dh_time =  "" + txKssj.getText().toString();
                // The product list is turned into a JSON string and stored as a string field. Once
                // postZSGCxInfo serializes postData, the body carries JSON nested inside a string.
                postData.pro_list = "" + new Gson().toJson(list);
                postData.user_memo =  "" + txBzxx.getText().toString();
                postData.state = "" + txDqzt.getText().toString();   //当前状态
                // Posts as operation Cx_Dp_Cx with a loading indicator. On success the screen
                // closes.
                postZSGCxInfo(postData, HttpUrlApi.Cx_Dp_Cx, true, 0);
                break;
            case R.id.tx_ks_gj:
                // Opens the discount dialog for recomputing all promotion prices.
                dloagAddQcZKCxShow();
                break;
            case R.id.tx_dqzt:
                // Lets the user pick the status from SelectDloagManager.CXZtList.
                showDolagSelData(SelectDloagManager.CXZtList, txDqzt);
                break;
        }
    }

    /**
     * Receives the product chosen in GoodsManageActivity when resultCode is GOODS2112. It stores
     * the product's id, name, member price, unit and sale price in the pending fields, shows the
     * name, and prefills the promotion price with the sale price so a plain add keeps the normal
     * price.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == BaseRequestCode.GOODS2112) {
            pro_id = data.getStringExtra("pro_id");
            pro_name = data.getStringExtra("pro_name");
            pro_vip_price = "" + data.getStringExtra("pro_vipPrice");
            pro_unit = "" + data.getStringExtra("pro_unit");
            pro_sale_price = "" + data.getStringExtra("pro_sale_price");
            txTjsp.setText("" + pro_name);
            txCxjg.setText("" + pro_sale_price);
        }
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * Reference to the open discount dialog. Being non-null and visible blocks a second dialog,
     * and it is set to null on each dismiss.
     */
    private BaseCircleDialog showQbZk;
    /**
     * Shows a dialog that takes a percentage from 1 to 100 and sets every row's promotion price to
     * that share of its sale price.
     */
    private void dloagAddQcZKCxShow() {
        if (showQbZk != null && showQbZk.isVisible()) {
            return;
        }

        showQbZk = new CircleDialog.Builder()
                .setCanceledOnTouchOutside(false)  //手指点击屏幕，弹出窗体是否消失
                .setBodyView(R.layout.dloag_item_spjc, new OnCreateBodyViewListener() {
                    @Override
                    public void onCreateBodyView(View view) {
                        // Input field for the percentage, plus two close controls and a confirm
                        // button.
                        final EditText eds_srk = (EditText) view.findViewById(R.id.ed_srk);
                        TextView txSm = (TextView) view.findViewById(R.id.tx_sm);
                        ImageView img_finishDloag = (ImageView) view.findViewById(R.id.img_finishDloag);
                        TextView txQueding = (TextView) view.findViewById(R.id.tx_queding);
                        // Both the close icon and tx_sm dismiss the dialog without changing any
                        // prices and clear the reference so the dialog can open again.
                        img_finishDloag.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (showQbZk != null && showQbZk.isVisible()) {
                                    showQbZk.dialogDismiss();
                                    showQbZk = null;
                                }
                            }
                        });
                        txSm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (showQbZk != null && showQbZk.isVisible()) {
                                    showQbZk.dialogDismiss();
                                    showQbZk = null;
                                }
                            }
                        });
                        txQueding.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Empty or non-numeric input shows a toast and keeps the dialog
                                // open.
                                if (TextUtils.isEmpty(eds_srk.getText().toString())) {
                                    showTostView("输入框值不能为空!");
                                    return;
                                }
                                float zk;
                                try {
                                    zk = Float.parseFloat(eds_srk.getText().toString());
                                } catch (NumberFormatException e) {
                                    showTostView("输入值不正确只能在1-100之间");
                                    return;
                                }
                                // The range is inclusive, so 1 and 100 are accepted. A value
                                // outside it leaves the dialog open and the prices unchanged.
                                if (zk < 1 || zk > 100) {
                                    showTostView("输入值不正确只能在1-100之间");
                                } else {
                                    //按折扣比例计算促销价
                                    if (listshop.size() > 0) {
                                        for (int i = 0; i < listshop.size(); i++) {
                                            float price = 0.0f;
                                            // A row with an empty sale price counts as 0, so its
                                            // promotion price becomes 0.0.
                                            if (!TextUtils.isEmpty(listshop.get(i).sale_price)) {
                                                price = Float.parseFloat(listshop.get(i).sale_price);
                                            }
                                            // For example, sale price "20" with input 50 gives 20
                                            // * 0.5 = 10.0, stored as "10.0". Input 100 keeps the
                                            // sale price.
                                            float pr = price * (zk / 100);
                                            listshop.get(i).cx_price = pr + "";
                                        }

                                    }
                                    // Redraws the recalculated rows and then closes the dialog.
                                    // Only a valid input reaches this point.
                                    adapter.notifyDataSetChanged();
                                    if (showQbZk != null && showQbZk.isVisible()) {
                                        showQbZk.dialogDismiss();
                                        showQbZk = null;
                                    }
                                }
                            }
                        });

                    }
                }).show(getSupportFragmentManager());
    }


    /**
     * 新增或修改促销信息
     */
    private void postZSGCxInfo(CxAddOrUpDataPostBean postBean, String type, boolean isLoad, int isBB) {

        Gson gson = new Gson();
        String json = gson.toJson(postBean);
        // BaseApp.setPost combines the serialized bean with the operation type into the request
        // body.
        final String netUrljson = BaseApp.setPost(json, type);
        String user_ip = SPUtils.getString("user_ip", "");
        // The URL is built from HttpUrlApi.httpl, the stored user_ip, dk1800 and the manager API
        // path. isLoad is passed through to control the loading indicator.
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMangerApi, netUrljson, this, isLoad, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String json) {
                // Any success response shows a toast and closes the screen; the response body is
                // not read.
                showTostView("操作成功!");
                finish();
            }

            @Override
            public void Error(String msg) {
                // On a server or network error the message is shown and the screen stays open, so
                // the user can retry.
                showTostView(msg);
            }

            @Override
            public void ErrorNoNetWork(String msg) {
                showTostView(msg);
            }
        });
    }


    /**
     * 获取优惠详细信息
     */
    private void postCxDetialInfo(boolean isLoad) {

        // Looks up one special-price promotion by id: oper DH_ID with dh_id as the search string
        // and cx_type XS_TJ.
        final QueryCxPostBean postBean = new QueryCxPostBean();
        postBean.oper = "DH_ID";
        postBean.search_str = dh_id;
        postBean.cx_type = "XS_TJ";

        final Gson gson = new Gson();
        String json = gson.toJson(postBean);
        final String netUrljson = BaseApp.setPost(json, HttpUrlApi.Get_Cx_Data);
        String user_ip = SPUtils.getString("user_ip", "");
        // Sent to the query API path on the same host and port as saves.
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, netUrljson, this, isLoad, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String json) {
                // The response is parsed into CxDetialBodyBean. Only the first header entry in
                // data is used.
                CxDetialBodyBean detialBodyBean = gson.fromJson(json, CxDetialBodyBean.class);
                if (detialBodyBean.data != null && detialBodyBean.data.size() > 0) {
                    txKssj.setText(detialBodyBean.data.get(0).start_time);
                    txJssj.setText(detialBodyBean.data.get(0).over_time);
                    txCxfw.setText(detialBodyBean.data.get(0).use_fw);
                    txXycs.setText(detialBodyBean.data.get(0).title);
                    txBzxx.setText(detialBodyBean.data.get(0).user_memo);
                    txDqzt.setText(detialBodyBean.data.get(0).state);
                    // Stored slot times are converted with DataUtils.getDaytime before they
                    // replace the defaults set in getData.
                    String start1 = DataUtils.getDaytime(detialBodyBean.data.get(0).start_sub_time);
                    String start2 = DataUtils.getDaytime(detialBodyBean.data.get(0).start_sub_time2);
                    String start3 = DataUtils.getDaytime(detialBodyBean.data.get(0).start_sub_time3);
                    String start4 = DataUtils.getDaytime(detialBodyBean.data.get(0).start_sub_time4);

                    String stop1 = DataUtils.getDaytime(detialBodyBean.data.get(0).over_sub_time);
                    String stop2 = DataUtils.getDaytime(detialBodyBean.data.get(0).over_sub_time2);
                    String stop3 = DataUtils.getDaytime(detialBodyBean.data.get(0).over_sub_time3);
                    String stop4 = DataUtils.getDaytime(detialBodyBean.data.get(0).over_sub_time4);


                    txKssd1.setText(start1);
                    txKssd2.setText(start2);
                    txKssd3.setText(start3);
                    txKssd4.setText(start4);

                    txJssd1.setText(stop1);
                    txJssd2.setText(stop2);
                    txJssd3.setText(stop3);
                    txJssd4.setText(stop4);

                    // Each box is checked only when its flag equals "是"; any other value unchecks
                    // it.
                    if (detialBodyBean.data.get(0).wk1_yn.equals("是")) {
                        ckWeek1.setChecked(true);
                    } else {
                        ckWeek1.setChecked(false);
                    }
                    if (detialBodyBean.data.get(0).wk2_yn.equals("是")) {
                        ckWeek2.setChecked(true);
                    } else {
                        ckWeek2.setChecked(false);
                    }
                    if (detialBodyBean.data.get(0).wk3_yn.equals("是")) {
                        ckWeek3.setChecked(true);
                    } else {
                        ckWeek3.setChecked(false);
                    }
                    if (detialBodyBean.data.get(0).wk4_yn.equals("是")) {
                        ckWeek4.setChecked(true);
                    } else {
                        ckWeek4.setChecked(false);
                    }
                    if (detialBodyBean.data.get(0).wk5_yn.equals("是")) {
                        ckWeek5.setChecked(true);
                    } else {
                        ckWeek5.setChecked(false);
                    }
                    if (detialBodyBean.data.get(0).wk6_yn.equals("是")) {
                        ckWeek6.setChecked(true);
                    } else {
                        ckWeek6.setChecked(false);
                    }
                    if (detialBodyBean.data.get(0).wk7_yn.equals("是")) {
                        ckWeek7.setChecked(true);
                    } else {
                        ckWeek7.setChecked(false);
                    }
                    if (detialBodyBean.data.get(0).vip_only_yn.equals("是")) {
                        ckVipYx.setChecked(true);
                    } else {
                        ckVipYx.setChecked(false);
                    }

                }
                // Saved product rows are appended to listshop without clearing it first. unit_name
                // maps to unit, and vip_price is not filled.
                if (detialBodyBean.cx_pro != null && detialBodyBean.cx_pro.size() > 0) {
                    for (int i = 0; i < detialBodyBean.cx_pro.size(); i++) {
                        ShopingBodyBean.DataBean dataBean = new ShopingBodyBean.DataBean();

                        dataBean.cx_price = detialBodyBean.cx_pro.get(i).cx_price;
                        dataBean.pro_id = detialBodyBean.cx_pro.get(i).pro_id;
                        dataBean.pro_name = detialBodyBean.cx_pro.get(i).pro_name;
                        dataBean.sale_price = detialBodyBean.cx_pro.get(i).sale_price;
                        dataBean.unit = detialBodyBean.cx_pro.get(i).unit_name;
                        listshop.add(dataBean);
                    }
                    // Hands listshop to the adapter so the loaded rows appear and later edits act
                    // on the same list.
                    adapter.setNewData(listshop);
                    adapter.notifyDataSetChanged();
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
