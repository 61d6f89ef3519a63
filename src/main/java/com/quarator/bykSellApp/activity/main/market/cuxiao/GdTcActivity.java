/*
 * Builds and submits a fixed package promotion made of several goods, each row with a component
 * quantity and a promotion price. getData seeds a default whole-day time range. When the intent
 * title marks an edit, it sets addorUp to 1 and loads the existing record for dh_id through
 * postCxDetialInfo, which fills the form and listshop. Goods are picked in GoodsManageActivity,
 * and onActivityResult keeps the pick in the pro_* fields until the add button copies it into
 * listshop, which feeds the adapter. The save button turns the form and listshop into a
 * CxAddOrUpDataPostBean and posts it, closing the screen on success.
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
import com.quarator.bykSellApp.activity.main.market.cuxiao.adpater.CxTc_SpListAdapter;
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

public class GdTcActivity extends BaseActivity {


    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.tx_kssj)
    TextView txKssj;
    @BindView(R.id.tx_jssj)
    TextView txJssj;
    @BindView(R.id.tx_cxfw)
    TextView txCxfw;
    @BindView(R.id.tx_czsc)
    TextView txCzsc;
    @BindView(R.id.tx_xycs)
    EditText txXycs;
    @BindView(R.id.tx_tctm)
    EditText txTctm;
    @BindView(R.id.tx_tcmc)
    EditText txTcmc;
    @BindView(R.id.tx_dycs)
    TextView txDycs;
    @BindView(R.id.tx_tjsp)
    TextView txTjsp;
    @BindView(R.id.rec_cxSpList)
    RecyclerView rec_cxSpList;
    @BindView(R.id.tx_addShop)
    TextView txAddShop;
    @BindView(R.id.tx_cfsl)
    EditText txCfsl;
    @BindView(R.id.tx_cxjg)
    EditText txCxjg;
    @BindView(R.id.tx_kssd)
    TextView txKssd;
    @BindView(R.id.tx_jssd)
    TextView txJssd;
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
    @BindView(R.id.lin_dqzt)
    LinearLayout linDqzt;
    @BindView(R.id.tx_dqzt)
    TextView txDqzt;
    @BindView(R.id.tx_ks_gj)
    TextView txKsGj;
    @BindView(R.id.tx_bzxx)
    EditText txBzxx;
    @BindView(R.id.tx_bcsz)
    TextView txBcsz;
    @BindView(R.id.ck_vipYx)
    CheckBox ckVipYx;
    /**
     * Shows listshop. It is created in getData, and getViewsClick dereferences it, so getData must
     * assign it before getViewsClick runs.
     */
    private CxTc_SpListAdapter adapter;
    /**
     * Record id read from the intent. It is the search key when loading details and is posted as
     * dh_id on an EDIT save, while ADD posts an empty string.
     */
    private String dh_id;
    /**
     * Discount dialog currently open, or null. It is checked before opening so only one dialog is
     * created at a time, and it is reset to null whenever the dialog is dismissed.
     */
    private BaseCircleDialog showQbZk;

    /**
     * 0 makes the save post oper ADD and 1 makes it post EDIT; only getData sets it to 1.
     */
    private int addorUp = 0;//添加/更新标记
    /**
     * Component rows of the package. After each change the list is passed to the adapter through
     * setNewData and refreshed with notifyDataSetChanged.
     */
    List<ShopingBodyBean.DataBean> listshop = new ArrayList<>();
    /**
     * Id from the last goods pick. The add button clears it to an empty string, so the next add
     * needs a new pick first.
     */
    private String pro_id;
    /**
     * Details of the picked goods, copied into each new row. Unlike pro_id, they are not cleared
     * after an add.
     */
    private String pro_name = "";
    private String pro_vip_price = "";
    private String pro_unit = "";
    private String pro_sale_price = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gd_tc;
    }
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    /**
     * Seeds the form for a new promotion, switches to edit mode when the title extra equals the
     * edit title, and creates the adapter last.
     */
    @Override
    protected void getData() {
        // The default range covers the whole current day: date D gives "D 00:00:01" and "D
        // 23:59:59", and the daily window fields get the same two times without the date.
        String curretnDate = DataUtils.getCurrentDate();
        String kssj = curretnDate + " 00:00:01";
        String jssj = curretnDate + " 23:59:59";
        txKssj.setText(kssj);
        txJssj.setText(jssj);
        txKssd.setText("00:00:01");
        txJssd.setText("23:59:59");
        // The title extra both labels the screen and decides the mode, and equals is called on it
        // directly, so the extra must be present.
        String cxTitle = getIntent().getStringExtra("cxTitle");
        dh_id = getIntent().getStringExtra("dh_id");
        txTitle.setText("" + cxTitle);
        // Only this exact title selects edit mode: the state row becomes visible and the existing
        // record is requested with a loading indicator.
        if (cxTitle.equals("修改固定套餐促销")) {
            addorUp = 1;
            linDqzt.setVisibility(View.VISIBLE);
            postCxDetialInfo(true);
        }
        rec_cxSpList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new CxTc_SpListAdapter(GdTcActivity.this);
        rec_cxSpList.setAdapter(adapter);

    }

    /**
     * 重置时间并清空商品列表
     */
    private void setQc() {
        // Unlike getData, this also clears the title and memo fields and drops every row. It
        // leaves the package barcode, name, scope, weekday boxes and VIP box as they are.
        String curretnDate = DataUtils.getCurrentDate();
        String kssj = curretnDate + " 00:00:01";
        String jssj = curretnDate + " 23:59:59";
        txKssj.setText(kssj);
        txJssj.setText(jssj);
        txKssd.setText("00:00:01");
        txJssd.setText("23:59:59");
        txXycs.setText("");
        txBzxx.setText("");
        listshop.clear();
        adapter.notifyDataSetChanged();
    }
    /**
     * Only the tx_delete child view is handled; any other child click just refreshes the list.
     */
    @Override
    protected void getViewsClick() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked row is read from the adapter's data, and removal from listshop
                // matches on pro_id rather than on position.
                ShopingBodyBean.DataBean dataItem = (ShopingBodyBean.DataBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tx_delete:
                        for (int i = 0; i < listshop.size(); i++) {
                            if (listshop.get(i).pro_id.equals(dataItem.pro_id)) {
                                listshop.remove(i);
                            }
                        }
                        break;

                }
                adapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Single handler for all bound buttons. The validation branches show a toast and return early,
     * leaving the form unchanged.
     */
    @OnClick({R.id.img_finish, R.id.tx_dycs, R.id.tx_kssj, R.id.tx_jssj, R.id.tx_kssd, R.id.tx_jssd, R.id.tx_cxfw, R.id.tx_dqzt, R.id.tx_ks_gj, R.id.tx_tjsp, R.id.tx_addShop, R.id.tx_bcsz})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_dycs:
                setQc();
                break;
            // The full date-time pickers set the start and end of the promotion, and the time-only
            // pickers below set the daily window.
            case R.id.tx_kssj:
                setDloagDateTime(txKssj);
                break;
            case R.id.tx_jssj:
                setDloagDateTime(txJssj);
                break;
            case R.id.tx_kssd:
                setDloagTime(txKssd);
                break;
            case R.id.tx_jssd:
                setDloagTime(txJssd);
                break;
            case R.id.tx_cxfw:
                // Scope and state are chosen from fixed lists in SelectDloagManager. The chosen
                // text goes into the label, which is later posted as use_fw or state.
                showDolagSelData(SelectDloagManager.CXList, txCxfw);
                break;
            case R.id.tx_dqzt:
                showDolagSelData(SelectDloagManager.CXZtList, txDqzt);
                break;
            case R.id.tx_ks_gj:
                dloagAddQcZKCxShow();
                break;
            case R.id.tx_tjsp:
                // Goods can only be picked once the package barcode and name are filled in. The
                // picker starts with request code GOODS2112, and onActivityResult accepts a result
                // whose result code equals that value.
                if (TextUtils.isEmpty(txTctm.getText().toString())) {
                    showTostView("请输入套餐条码");
                    return;
                }
                if (TextUtils.isEmpty(txTcmc.getText().toString())) {
                    showTostView("请输入套餐名称");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("selShop", "商品选择");
                readyGoForResult(GoodsManageActivity.class, BaseRequestCode.GOODS2112, bundle);
                break;
            case R.id.tx_addShop:
                // Both pro_id and the picked-name label are required, so a row can only be added
                // after a fresh pick. The barcode and name are checked again because they are
                // copied into each row.
                if (TextUtils.isEmpty(pro_id)) {
                    showTostView("请选择商品");
                    return;
                }
                if (TextUtils.isEmpty(txTjsp.getText().toString())) {
                    showTostView("请选择商品");
                    return;
                }
                if (TextUtils.isEmpty(txCfsl.getText().toString())) {
                    showTostView("请输入成分数量");
                    return;
                }
                if (TextUtils.isEmpty(txTctm.getText().toString())) {
                    showTostView("请输入套餐条码");
                    return;
                }
                if (TextUtils.isEmpty(txTcmc.getText().toString())) {
                    showTostView("请输入套餐名称");
                    return;
                }
                if (TextUtils.isEmpty(txCxjg.getText().toString())) {
                    showTostView("请输入成分价");
                    return;
                }
                //判断添加规则;商品id不能重复
                if (listshop.size() > 0) {
                    // If the pick's pro_id is already listed, that row is replaced in place with
                    // the current quantity and price instead of a second row being added. For
                    // example, re-adding goods A with quantity 3 overwrites A's earlier quantity
                    // 2.
                    for (int i = 0; i < listshop.size(); i++) {
                        if (listshop.get(i).pro_id.equals(pro_id)) {
                            ShopingBodyBean.DataBean bean = new ShopingBodyBean.DataBean();
                            bean.sale_price = "" + pro_sale_price;
                            bean.cx_price = "" + txCxjg.getText().toString();
                            bean.cf_num = "" + txCfsl.getText().toString();
                            bean.tc_id = "" + txTctm.getText().toString();
                            bean.tc_name = "" + txTcmc.getText().toString();
                            bean.pro_name = "" + pro_name;
                            bean.pro_id = "" + pro_id;
                            bean.unit = "" + pro_unit;
                            bean.vip_price = "" + pro_vip_price;
                            listshop.set(i, bean);
                            adapter.setNewData(listshop);
                            adapter.notifyDataSetChanged();
                            // After an add, pro_id and the label are cleared and the price field
                            // is set to 0.0, which forces a new pick before the next add.
                            pro_id = "";
                            txTjsp.setText("");
                            txCxjg.setText("0.0");
                            return;
                        }
                    }
                }
                //添加数据
                ShopingBodyBean.DataBean bean = new ShopingBodyBean.DataBean();
                // New rows go to the end of the list. The pick's sale_price is kept in the row so
                // the discount dialog can later compute cx_price from it.
                bean.sale_price = "" + pro_sale_price;
                bean.cx_price = "" + txCxjg.getText().toString();
                bean.cf_num = "" + txCfsl.getText().toString();
                bean.tc_id = "" + txTctm.getText().toString();
                bean.tc_name = "" + txTcmc.getText().toString();
                bean.pro_name = "" + pro_name;
                bean.pro_id = "" + pro_id;
                bean.unit = "" + pro_unit;
                bean.vip_price = "" + pro_vip_price;
                listshop.add(bean);
                adapter.setNewData(listshop);
                adapter.notifyDataSetChanged();
                pro_id = "";
                txTjsp.setText("");
                txCxjg.setText("0.0");

                break;
            case R.id.tx_bcsz:
                // Only the title field is required to save. An empty component list still posts,
                // and pro_list is then the JSON of an empty array, "[]".
                if (TextUtils.isEmpty(txXycs.getText().toString())) {
                    showTostView("促销标题不能为空!");
                    return;
                } else {
                    //提交数据
                    CxAddOrUpDataPostBean postBean = new CxAddOrUpDataPostBean();
                    // addorUp picks the operation: ADD with an empty dh_id for a new promotion, or
                    // EDIT with the loaded dh_id.
                    if (addorUp == 0) {
                        postBean.oper = "ADD";
                        postBean.dh_id = "";
                    } else {
                        //修改提交
                        postBean.oper = "EDIT";
                        postBean.dh_id = "" + dh_id;
                    }
                    // Mall and user ids come from shared preferences, with empty strings sent when
                    // they are missing.
                    postBean.mall_id = SPUtils.getString("mall_id", "");
                    postBean.chg_user_id = SPUtils.getString("user_id", "");
                    // Each weekday box and the VIP box map to "是" when checked and "否" otherwise.
                    // postCxDetialInfo reads back the same values when it fills the boxes.
                    if (ckWeek1.isChecked()) {
                        postBean.WK1_YN = "是";
                    } else {
                        postBean.WK1_YN = "否";
                    }
                    if (ckWeek2.isChecked()) {
                        postBean.WK2_YN = "是";
                    } else {
                        postBean.WK2_YN = "否";
                    }

                    if (ckWeek3.isChecked()) {
                        postBean.WK3_YN = "是";
                    } else {
                        postBean.WK3_YN = "否";
                    }
                    if (ckWeek4.isChecked()) {
                        postBean.WK4_YN = "是";
                    } else {
                        postBean.WK4_YN = "否";
                    }
                    if (ckWeek5.isChecked()) {
                        postBean.WK5_YN = "是";
                    } else {
                        postBean.WK5_YN = "否";
                    }
                    if (ckWeek6.isChecked()) {
                        postBean.WK6_YN = "是";
                    } else {
                        postBean.WK6_YN = "否";
                    }
                    if (ckWeek7.isChecked()) {
                        postBean.WK7_YN = "是";
                    } else {
                        postBean.WK7_YN = "否";
                    }

                    if (ckVipYx.isChecked()) {
                        postBean.vip_only_yn = "是";
                    } else {
                        postBean.vip_only_yn = "否";
                    }
                    // Every row takes the package barcode and name from the form at save time, not
                    // from the values stored in the row, plus the shared time range. pro_id is
                    // sent both as cf_pro_id and as pro_id, and unit_id is always empty.
                    List<CxTcPostBean> spPostList = new ArrayList<>();
                    if (listshop.size() > 0) {
                        for (int i = 0; i < listshop.size(); i++) {
                            CxTcPostBean tcPostBean = new CxTcPostBean();
                            tcPostBean.tc_id = "" + txTctm.getText().toString();
                            tcPostBean.tc_name = "" + txTcmc.getText().toString();
                            tcPostBean.cf_num = listshop.get(i).cf_num;
                            tcPostBean.pro_name = listshop.get(i).pro_name;
                            tcPostBean.cf_pro_id = listshop.get(i).pro_id;
                            tcPostBean.pro_id = listshop.get(i).pro_id;
                            tcPostBean.sale_price = listshop.get(i).sale_price;
                            tcPostBean.unit_name = listshop.get(i).unit;
                            tcPostBean.cx_price = listshop.get(i).cx_price;
                            tcPostBean.unit_id = "";
                            tcPostBean.start_sub_time = "" + txKssd.getText().toString();
                            tcPostBean.over_sub_time = "" + txJssd.getText().toString();
                            tcPostBean.start_time = "" + txKssj.getText().toString();
                            tcPostBean.over_time = "" + txJssj.getText().toString();
                            tcPostBean.dh_time = "" + txKssj.getText().toString();
                            tcPostBean.chg_time = "" + DataUtils.getCurrentTime();
                            spPostList.add(tcPostBean);
                        }
                    }
                    postBean.img_url = "";//图片字段
                    // The scope and state labels are posted as text, so whatever the selection
                    // dialogs or the loaded record wrote there is sent unchanged.
                    postBean.use_fw = "" + txCxfw.getText().toString();
                    postBean.tc_name = "" + txTcmc.getText().toString();
                    postBean.tc_id = "" + txTctm.getText().toString();
                    postBean.start_time = "" + txKssj.getText().toString();
                    postBean.dh_time = "" + txKssj.getText().toString();
                    postBean.over_time = "" + txJssj.getText().toString();
                    postBean.title = "" + txXycs.getText().toString();
                    postBean.start_time = "" + txKssj.getText().toString();
                    postBean.over_time = "" + txJssj.getText().toString();
                    postBean.dh_time = "" + txKssj.getText().toString();
                    postBean.start_sub_time = "" + txKssd.getText().toString();
                    postBean.over_sub_time = "" + txJssd.getText().toString();
                    // The component rows travel as a JSON string inside the outer bean, which
                    // postZSGCxInfo then serializes to JSON a second time.
                    postBean.pro_list = "" + new Gson().toJson(spPostList);
                    postBean.user_memo = "" + txBzxx.getText().toString();
                    postBean.state = "" + txDqzt.getText().toString();   //当前状态
                    //请求接口
                    postZSGCxInfo(postBean, HttpUrlApi.Gd_Tc_Cx, true, 0);
                }
                break;
        }
    }


    /**
     * 提交促销数据
     *
     * @param postBean 提交参数
     * @param url      接口名
     * @param b        是否显示加载
     * @param i        请求类型
     */
    private void postZSGCxInfo(CxAddOrUpDataPostBean postBean, String url, boolean b, final int i) {
        // The bean becomes JSON, BaseApp.setPost combines it with the interface name, and the
        // result is posted to the manager API on the host stored as user_ip.
        String toJson = new Gson().toJson(postBean);
        String post = BaseApp.setPost(toJson, url);
        String user_ip = SPUtils.getString("user_ip", "");
        // The base URL puts the stored user_ip between the fixed prefix and the port and path
        // constants.
        String baseUrl = HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMangerApi;
        RetrofitUtils.setPost(baseUrl, post, this, b, new RetrofitUtils.onSussceeOrError() {
            // On success the screen closes without setting a result. Errors and a missing network
            // only show the message and keep the form for another try.
            @Override
            public void Success(String succeesstring) {
                showTostView("操作成功!");
                finish();
            }

            @Override
            public void Error(String error) {
                showTostView(error);

            }

            @Override
            public void ErrorNoNetWork(String error) {
                showTostView(error);
            }
        });
    }


    /**
     * Goods picked in GoodsManageActivity arrive here but are not added yet. They are stored in
     * the pro_* fields, the name goes into the label, and the sale price is put in the promotion
     * price field as a default.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == BaseRequestCode.GOODS2112) {
            // pro_id and pro_name are stored as received and may be null. The other values are
            // joined to an empty string, so a missing extra becomes the text "null".
            pro_id = data.getStringExtra("pro_id");
            pro_name = data.getStringExtra("pro_name");
            pro_vip_price = "" + data.getStringExtra("pro_vipPrice");
            pro_unit = "" + data.getStringExtra("pro_unit");
            pro_sale_price = "" + data.getStringExtra("pro_sale_price");
            txTjsp.setText("" + pro_name);
            txCxjg.setText("" + pro_sale_price);


        }
    }

    /**
     * 固定编辑
     * 查询促销详情接口
     * @param b
     */
    private void postCxDetialInfo(boolean b) {
        //请求编辑参考数据
        QueryCxPostBean queryCxPostBean = new QueryCxPostBean();
        // The query looks up one promotion by dh_id, limited to the GD_TC type. It goes to the
        // query API rather than the manager API used for saving.
        queryCxPostBean.oper = "DH_ID";
        queryCxPostBean.search_str = dh_id;
        queryCxPostBean.cx_type = "GD_TC";
        final Gson gson = new Gson();
        String toJson = gson.toJson(queryCxPostBean);
        String setdata = BaseApp.setPost(toJson, HttpUrlApi.Get_Cx_Data);

        String user_ip = SPUtils.getString("user_ip", "");
        String url = HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi;
        RetrofitUtils.setPost(url, setdata, this, b, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String succeesstring) {
                //套餐促销详情
                CxDetialBodyBean bean = gson.fromJson(succeesstring, CxDetialBodyBean.class);
                // The first record supplies the header fields. Every record, the first included,
                // then becomes one component row.
                if (bean.data != null && bean.data.size() > 0) {
                    txKssj.setText(bean.data.get(0).start_time);
                    txJssj.setText(bean.data.get(0).over_time);
                    txCxfw.setText(bean.data.get(0).use_fw);
                    txTctm.setText(bean.data.get(0).tc_id);
                    txTcmc.setText(bean.data.get(0).tc_name);
                    txXycs.setText(bean.data.get(0).title);
                    txBzxx.setText(bean.data.get(0).user_memo);
                    txDqzt.setText(bean.data.get(0).state);
                    // The daily window times pass through DataUtils.getDaytime before display,
                    // while the start and end dates are shown as received.
                    String kssj = DataUtils.getDaytime(bean.data.get(0).start_sub_time);
                    String jssj = DataUtils.getDaytime(bean.data.get(0).over_sub_time);
                    txKssd.setText(kssj);
                    txJssd.setText(jssj);
                    // Weekday and VIP boxes are checked only when the stored flag is exactly "是".
                    if (bean.data.get(0).wk1_yn.equals("是")) {
                        ckWeek1.setChecked(true);
                    } else {
                        ckWeek1.setChecked(false);
                    }
                    if (bean.data.get(0).wk2_yn.equals("是")) {
                        ckWeek2.setChecked(true);
                    } else {
                        ckWeek2.setChecked(false);
                    }
                    if (bean.data.get(0).wk3_yn.equals("是")) {
                        ckWeek3.setChecked(true);
                    } else {
                        ckWeek3.setChecked(false);
                    }
                    if (bean.data.get(0).wk4_yn.equals("是")) {
                        ckWeek4.setChecked(true);
                    } else {
                        ckWeek4.setChecked(false);
                    }
                    if (bean.data.get(0).wk5_yn.equals("是")) {
                        ckWeek5.setChecked(true);
                    } else {
                        ckWeek5.setChecked(false);
                    }
                    if (bean.data.get(0).wk6_yn.equals("是")) {
                        ckWeek6.setChecked(true);
                    } else {
                        ckWeek6.setChecked(false);
                    }
                    if (bean.data.get(0).wk7_yn.equals("是")) {
                        ckWeek7.setChecked(true);
                    } else {
                        ckWeek7.setChecked(false);
                    }
                    if (bean.data.get(0).vip_only_yn.equals("是")) {
                        ckVipYx.setChecked(true);
                    } else {
                        ckVipYx.setChecked(false);
                    }
                    // Loaded rows are appended to listshop without clearing it first. vip_price is
                    // not filled for them.
                    if (bean.data != null && bean.data.size() > 0) {
                        for (int i = 0; i < bean.data.size(); i++) {
                            ShopingBodyBean.DataBean shopBean = new ShopingBodyBean.DataBean();
                            shopBean.cx_price = bean.data.get(i).cx_price;
                            shopBean.cf_num = bean.data.get(i).cf_num;
                            // cf_pro_id becomes the row's pro_id, matching the save, which sends
                            // pro_id as cf_pro_id. This lets the duplicate check and delete match
                            // loaded rows too.
                            shopBean.pro_id = bean.data.get(i).cf_pro_id;
                            shopBean.tc_name = bean.data.get(i).tc_name;
                            shopBean.tc_id = bean.data.get(i).tc_id;
                            shopBean.pro_name = bean.data.get(i).pro_name;
                            shopBean.sale_price = bean.data.get(i).sale_price;
                            shopBean.unit = bean.data.get(i).unit_name;
                            listshop.add(shopBean);
                        }
                        adapter.setNewData(listshop);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void Error(String error) {
                showTostView(error);
            }

            @Override
            public void ErrorNoNetWork(String error) {
                showTostView(error);
            }
        });

    }


    /**
     * 快速改价提示
     */
    private void dloagAddQcZKCxShow() {
        // Prevents a second dialog from opening while one is visible.
        if (showQbZk != null && showQbZk.isVisible()) {
            return;
        }

        // The dialog cannot be dismissed by touching outside it. The close icon, tx_sm and a valid
        // confirm each dismiss it and clear showQbZk.
        showQbZk = new CircleDialog.Builder()
                .setCanceledOnTouchOutside(false)
                .setBodyView(R.layout.dloag_item_spjc, new OnCreateBodyViewListener() {
                    @Override
                    public void onCreateBodyView(View view) {
                        ImageView imgFinish = (ImageView) view.findViewById(R.id.img_finishDloag);
                        TextView tx_sm = (TextView) view.findViewById(R.id.tx_sm);
                        EditText ed_srk = (EditText) view.findViewById(R.id.ed_srk);
                        tx_sm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (showQbZk != null && showQbZk.isVisible()) {
                                    showQbZk.dialogDismiss();
                                    showQbZk = null;
                                }
                            }
                        });
                        TextView tx_queding = (TextView) view.findViewById(R.id.tx_queding);
                        imgFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (showQbZk != null && showQbZk.isVisible()) {
                                    showQbZk.dialogDismiss();
                                    showQbZk = null;
                                }
                            }
                        });
                        tx_queding.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //提交
                                if (TextUtils.isEmpty(ed_srk.getText().toString())) {
                                    showTostView("输入框值不能为空!");
                                } else {
                                    // Input is a percentage from 1 to 100. Non-numbers and values
                                    // outside that range get the same toast and leave the dialog
                                    // open.
                                    float stZk;
                                    try {
                                        stZk = Float.parseFloat(ed_srk.getText().toString());
                                    } catch (NumberFormatException e) {
                                        showTostView("输入值不正确只能在1-100之间");
                                        return;
                                    }
                                    if (stZk < 1 || stZk > 100) {
                                        showTostView("输入值不正确只能在1-100之间");
                                    } else {
                                        //符合要求
                                        if (listshop.size() > 0) {
                                            for (int i = 0; i < listshop.size(); i++) {
                                                // Each row's cx_price becomes its sale_price times
                                                // the percentage, overwriting any price entered per
                                                // row. For example, sale_price 20 with input 50
                                                // gives 20 * 0.5 = 10.0, and a row with an empty
                                                // sale_price gets 0.0.
                                                float sale_price = 0;
                                                if (!TextUtils.isEmpty(listshop.get(i).sale_price)) {
                                                    sale_price = Float.parseFloat(listshop.get(i).sale_price);
                                                }
                                                //售价*%折扣
                                                float cx_price = sale_price * (stZk / 100);
                                                listshop.get(i).cx_price = "" + cx_price;
                                            }
                                        }
                                        // Only the in-memory rows change here and the list is
                                        // refreshed before the dialog closes; nothing is sent
                                        // until the save button.
                                        adapter.notifyDataSetChanged();
                                        if (showQbZk != null && showQbZk.isVisible()) {
                                            showQbZk.dialogDismiss();
                                            showQbZk = null;
                                        }
                                    }

                                }
                            }
                        });
                    }
                }).show(getSupportFragmentManager());

    }

}
