/*
 * Form screen for creating, editing or viewing one bundle record (tc_yn "Y") and its list of
 * sub-items. The mode comes from the intent extra "addOrUpData". Modes 1 and 3 load the record by
 * xm_id through postDetialInfo, which fills the fields and appends sub-items into dataBeans, the
 * list the adapter displays. Saving validates the form and sends ADD or EDIT through
 * addOrUpData(...), and the delete dialog sends DEL the same way; a successful request sets result
 * code CKXM1008 and finishes. The add-sub-item button fetches candidate items with postZjZhInfo,
 * then showDolagSelDc lets the user pick one and merges it with a quantity into dataBeans.
 */
package com.quarator.bykSellApp.activity.main.basis.sc_card;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.basis.sc_card.adapter.ScDc_ListAdapter;
import com.quarator.bykSellApp.activity.main.basis.sc_card.adapter.Tc_Xq_ListAdapter;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.CkDcBodyBean;
import com.quarator.bykSellApp.bean.postBean.CkAddOrUpDataBean;
import com.quarator.bykSellApp.bean.postBean.GysInfoBean;
import com.quarator.bykSellApp.bean.postBean.SetPostShop;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.DataUtils;
import com.quarator.bykSellApp.util.SPUtils;
import com.quarator.bykSellApp.util.SelectDloagManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TextParams;
import com.mylhyl.circledialog.params.TitleParams;

import java.util.ArrayList;
import java.util.List;

public class UpDataAddTcActivity extends BaseActivity {

    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_title)
    TextView txTitle;//标题
    @BindView(R.id.ed_tcmc)
    EditText edTcmc;
    @BindView(R.id.ed_kssj)
    TextView edKssj;
    @BindView(R.id.ed_jssj)
    TextView edJssj;
    @BindView(R.id.ed_kyfw)
    TextView edKyfw;
    @BindView(R.id.ed_dqzt)
    TextView edDqzt;
    @BindView(R.id.ed_smjg)
    EditText edSmjg;
    @BindView(R.id.ed_bzxx)
    EditText edBzxx;
    @BindView(R.id.rec_tc_mx)
    RecyclerView recTcMx;
    @BindView(R.id.tx_baocun)
    TextView txBaocun;
    @BindView(R.id.tx_delete)
    TextView txDelete;
    @BindView(R.id.lin_xq_none)
    LinearLayout lin_xq_none;
    @BindView(R.id.tx_tctm)
    TextView tx_tctm;
    @BindView(R.id.tx_tj_zxm)
    TextView tx_tj_zxm;
    @BindView(R.id.tx_czsc)
    TextView tx_czsc;

    /**
     * Screen mode. 0 makes the bottom button clear the form, and saving sends oper "ADD". Any
     * other value makes the bottom button open the delete dialog, and saving sends "EDIT". Value 3
     * also disables the inputs. The method addOrUpData(...) shares this name, which Java allows.
     */
    private int addOrUpData = 0;//0新增项目 1编辑项目 3套餐明细
    /**
     * Record id read from the intent in modes 1 and 3. It is used for the detail query, the DEL
     * request and the "del" result extra. In mode 0 it stays "".
     */
    private String xm_id = "";
    /**
     * 套餐子项目列表
     */
    private List<CkDcBodyBean.TcDetailBean> dataBeans = new ArrayList<>();
    private Tc_Xq_ListAdapter adapter;

    @Override
    protected void getData() {
        // A missing extra falls back to 0, so the screen then behaves as "new record".
        addOrUpData = getIntent().getIntExtra("addOrUpData", 0);
        // Default dates shown before any detail load; in modes 1 and 3 the loaded record's dates
        // overwrite them.
        edKssj.setText("" + DataUtils.getCurrentDate());
        // The end date is the string DataUtils returns for the argument 3650.
        edJssj.setText("" + DataUtils.getOldDateDay(3650));
        recTcMx.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter also receives the mode, so each row can be rendered according to it.
        adapter = new Tc_Xq_ListAdapter(this,addOrUpData);
        adapter.setNewData(dataBeans);
        recTcMx.setAdapter(adapter);
        //删除
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row comes from the adapter's data, which is dataBeans itself.
                CkDcBodyBean.TcDetailBean bean = (CkDcBodyBean.TcDetailBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.ic_sc:
                        // Rows are removed by matching sub_xm_id rather than by position, so the
                        // removal works on the id of the tapped row.
                        if (dataBeans.size() > 0) {
                            for (int i = 0; i < dataBeans.size(); i++) {
                                if (bean.sub_xm_id.equals(dataBeans.get(i).sub_xm_id)) {
                                    dataBeans.remove(i);
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        // Modes other than 0, 1 and 3 match no case and leave the layout's own title and button
        // text.
        switch (addOrUpData) {
            case 0://新增
                txTitle.setText("新增项目");
                txDelete.setText("清空");
                break;
            case 1://编辑
                txTitle.setText("修改项目");
                txDelete.setText("删除");
                xm_id = getIntent().getStringExtra("xm_id");
                // Edit mode loads the stored record with the loading indicator shown.
                postDetialInfo(xm_id, true);
                break;
            case 3://详情
                txTitle.setText("套餐明细");
                // Detail mode is read-only: inputs are disabled, the clear/delete-area views and
                // the add-sub-item button are hidden, and the record is then loaded as in edit
                // mode.
                edTcmc.setEnabled(false);
                tx_tctm.setEnabled(false);
                edKssj.setEnabled(false);
                edJssj.setEnabled(false);
                edKyfw.setEnabled(false);
                edDqzt.setEnabled(false);
                edSmjg.setEnabled(false);
                edBzxx.setEnabled(false);
                tx_czsc.setVisibility(View.GONE);
                tx_tj_zxm.setVisibility(View.INVISIBLE);
                lin_xq_none.setVisibility(View.GONE);
                xm_id = getIntent().getStringExtra("xm_id");
                postDetialInfo(xm_id, true);
                break;
        }
    }

    /**
     * 数据校验
     */
    private void jsonData() {
        // Checks run in order: code, name, then price. The first empty one shows a toast and
        // returns, so no request is sent.
        if (TextUtils.isEmpty(tx_tctm.getText().toString())) {
            showTostView("请输入编码!");
            return;
        }
        if (TextUtils.isEmpty(edTcmc.getText().toString())) {
            showTostView("请输入项目名称!");
            return;
        }
        if (TextUtils.isEmpty(edSmjg.getText().toString())) {
            showTostView("请输入售卖价格!");
            return;
        }
        CkAddOrUpDataBean ckAddOrUpDataBean = new CkAddOrUpDataBean();
        // Every mode except 0 sends EDIT, including 3 if saving is reached there.
        if (addOrUpData == 0) {
            ckAddOrUpDataBean.oper = "ADD";
        } else {
            ckAddOrUpDataBean.oper = "EDIT";
        }
        ckAddOrUpDataBean.mall_id = SPUtils.getString("mall_id", "");
        ckAddOrUpDataBean.chg_user_id = SPUtils.getString("user_id", "");
        ckAddOrUpDataBean.xm_name = edTcmc.getText().toString();
        // The id sent is whatever is in the code field, not the xm_id from the intent, so editing
        // the code changes which id the server receives.
        ckAddOrUpDataBean.xm_id = tx_tctm.getText().toString();
        ckAddOrUpDataBean.start_time = edKssj.getText().toString();
        ckAddOrUpDataBean.over_time = edJssj.getText().toString();
        ckAddOrUpDataBean.use_fw = edKyfw.getText().toString();
        ckAddOrUpDataBean.state = edDqzt.getText().toString();
        ckAddOrUpDataBean.sale_price = edSmjg.getText().toString();
        ckAddOrUpDataBean.user_memo = edBzxx.getText().toString();
        // With sub-items the field holds a JSON array, for example one row gives "[{...}]"; with
        // none it is the empty string rather than "[]".
        if (dataBeans.size() > 0) {
            ckAddOrUpDataBean.sub_xm_arr = "" + new Gson().toJson(dataBeans);
        } else {
            ckAddOrUpDataBean.sub_xm_arr = "";
        }
        // Marks the record as a bundle, matching the tc_yn "Y" used by the detail query.
        ckAddOrUpDataBean.tc_yn = "Y";
        addOrUpData(true, ckAddOrUpDataBean);
    }

    @OnClick({R.id.img_finish, R.id.ed_kyfw, R.id.ed_dqzt, R.id.tx_baocun, R.id.tx_delete, R.id.tx_tj_zxm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_delete://清空
                // In new mode there is nothing stored to delete, so the button clears the form
                // instead.
                if (addOrUpData == 0) {
                    clearData();
                } else {
                    dloagDelete();
                }
                break;
            case R.id.tx_baocun:
                jsonData();
                break;
            case R.id.ed_kyfw:
                // Passes the option list and the text view to fill to the shared selection dialog;
                // the next case does the same for the state field.
                showDolagSelData(SelectDloagManager.CXList, edKyfw);
                break;
            case R.id.ed_dqzt:
                showDolagSelData(SelectDloagManager.DqztList, edDqzt);
                break;
            case R.id.tx_tj_zxm:
                // isMh true sends mh_yn "Y", and showZc false sends zc_yn "Y", with the loading
                // indicator shown.
                postZjZhInfo(true, false, true);
                break;
        }
    }

    /**
     * 清空数据
     */
    private void clearData() {
        // Resets every field and the sub-item list to fixed defaults. Range and state get fixed
        // texts rather than an empty value.
        tx_tctm.setText("");
        edTcmc.setText("");
        edKssj.setText(DataUtils.getCurrentDate());
        edJssj.setText(DataUtils.getOldDate(3650));
        edKyfw.setText("全部通用");
        edDqzt.setText("正常");
        edSmjg.setText("");
        edBzxx.setText("");
        dataBeans.clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * Kept so a second tap while the dialog is visible returns early instead of stacking another
     * dialog.
     */
    private BaseCircleDialog showDelete;//删除

    /**
     * 弹出删除弹框
     */
    private void dloagDelete() {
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
                        // The delete request carries only the intent's xm_id, the user and the
                        // mall; the form contents are ignored.
                        CkAddOrUpDataBean ckAddOrUpDataBean = new CkAddOrUpDataBean();
                        ckAddOrUpDataBean.oper = "DEL";
                        ckAddOrUpDataBean.xm_id = xm_id + "";
                        ckAddOrUpDataBean.chg_user_id = SPUtils.getString("user_id", "") + "";
                        ckAddOrUpDataBean.mall_id = SPUtils.getString("mall_id", "") + "";
                        addOrUpData(true, ckAddOrUpDataBean);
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


    /**
     * 套餐增删改操作
     *
     * @param isloading
     * @param ckAddOrUpDataBean
     */
    private void addOrUpData(boolean isloading, CkAddOrUpDataBean ckAddOrUpDataBean) {
        // The bean is serialized to JSON and then wrapped by BaseApp.setPost with the management
        // action code before posting.
        String xml = new Gson().toJson(ckAddOrUpDataBean);
        xml = BaseApp.setPost(xml, HttpUrlApi.Ck_Xm_Manger);
        String user_ip = SPUtils.getString("user_ip", "");
        // The host is the stored user_ip joined with fixed pieces from HttpUrlApi. Writes go to
        // the manager API, while the reads below use the query API.
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMangerApi, xml, this, isloading,
                new RetrofitUtils.onSussceeOrError() {
                    @Override
                    public void Success(String response) {
                        showTostView("操作成功!");
                        // Returns the launching intent as result data. Only DEL adds a "del" extra
                        // with the record id; all three operations use the same result code.
                        Intent intent = getIntent();
                        if (ckAddOrUpDataBean.oper.equals("DEL")) {
                            intent.putExtra("del", xm_id + "");
                        }
                        setResult(BaseRequestCode.CKXM1008, intent);
                        finish();
                    }

                    @Override
                    public void Error(String msg) {
                        // Failures only show the message and keep the screen open, so the user can
                        // retry with the form intact.
                        showTostView(msg);
                    }

                    @Override
                    public void ErrorNoNetWork(String msg) {
                        showTostView(msg);
                    }
                });
    }

    /**
     * Holds the last detail response; only its first data row and its tc_detail list are used.
     */
    private CkDcBodyBean dcBodyBean;

    /**
     * 套餐的详情接口
     *
     * @param xm_id
     * @param isloading
     */
    private void postDetialInfo(String xm_id, boolean isloading) {
        SetPostShop setPostShop = new SetPostShop();
        // Looks up a single record (oper CK_ID) by id within the stored mall, limited to bundles
        // by tc_yn "Y".
        setPostShop.oper = "CK_ID";
        setPostShop.mall_id = SPUtils.getString("mall_id", "");
        setPostShop.xm_id = xm_id;
        setPostShop.tc_yn = "Y";
        Gson gson = new Gson();
        String xml = gson.toJson(setPostShop);
        xml = BaseApp.setPost(xml, HttpUrlApi.Get_Ck_Xm_Info);
        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, xml, this, isloading,
                new RetrofitUtils.onSussceeOrError() {
                    @Override
                    public void Success(String response) {
                        dcBodyBean = gson.fromJson(response, CkDcBodyBean.class);
                        // An empty data array leaves the form as it was. Otherwise only the first
                        // row fills the fields.
                        if (dcBodyBean.data.size() > 0) {
                            CkDcBodyBean.DataBean dataBean = dcBodyBean.data.get(0);
                            tx_tctm.setText("" + dataBean.xm_id);
                            edTcmc.setText("" + dataBean.xm_name);
                            edKssj.setText("" + dataBean.start_time);
                            edJssj.setText("" + dataBean.over_time);
                            edKyfw.setText("" + dataBean.use_fw);
                            edDqzt.setText("" + dataBean.state);
                            edSmjg.setText("" + dataBean.sale_price);
                            // The memo maps null to an empty field; the other fields are shown
                            // through string concatenation.
                            edBzxx.setText(dataBean.user_memo == null ? "" : dataBean.user_memo);
                            if (dcBodyBean.tc_detail.size() > 0) {
                                // Sub-items are appended to the existing dataBeans, and the same
                                // list is then passed back to the adapter and refreshed.
                                for (int i = 0; i < dcBodyBean.tc_detail.size(); i++) {
                                    dataBeans.add(dcBodyBean.tc_detail.get(i));
                                }
                                adapter.setNewData(dataBeans);
                                adapter.notifyDataSetChanged();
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
     * 获取展示数据
     *
     * @param isMh
     * @param showZc 是否展示在产
     * @param isloading
     */
    private void postZjZhInfo(boolean isMh, boolean showZc, boolean isloading) {
        // Requests the first page of at most 50 candidate items (oper CK_LIST) for the stored
        // mall.
        GysInfoBean gysInfoBean = new GysInfoBean();
        gysInfoBean.oper = "CK_LIST";
        gysInfoBean.mall_id = SPUtils.getString("mall_id", "");
        gysInfoBean.page_size = "50";
        gysInfoBean.now_page = "1";
        if (isMh) {
            gysInfoBean.mh_yn = "Y";
        } else {
            gysInfoBean.mh_yn = "N";
        }
        // The flag is inverted. showZc true sends zc_yn "N", and false sends "Y"; the add-sub-item
        // button passes false, so it sends "Y".
        if (showZc) {
            gysInfoBean.zc_yn = "N";
        } else {
            gysInfoBean.zc_yn = "Y";
        }
        Gson gson = new Gson();
        String xml = gson.toJson(gysInfoBean);
        // Same action code as the detail query; the two differ only by oper and fields.
        xml = BaseApp.setPost(xml, HttpUrlApi.Get_Ck_Xm_Info);
        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, xml, this, isloading,
                new RetrofitUtils.onSussceeOrError() {
                    @Override
                    public void Success(String response) {
                        // Each fetch replaces dcBean, and the picker dialog is rebuilt from it
                        // straight away.
                        dcBean = gson.fromJson(response, CkDcBodyBean.class);
                        showDolagSelDc();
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
     * The currently shown picker dialog. It is set to null after every dismiss, so each opening
     * creates a new one.
     */
    private Dialog baseSelDc;
    private CkDcBodyBean dcBean;//选择套餐名称
    /**
     * xm_id of the row last tapped in the picker; reset to "" each time the picker is built.
     */
    private String id;

    /**
     * 选择子项目弹框视图
     */
    private View baseSelView;

    /**
     * Builds a new picker view on each call from dcBean.data and wires its list, its confirm
     * button and its close button. It requires dcBean to be set first, which postZjZhInfo does
     * before calling it.
     */
    public void showDolagSelDc() {
        id = "";
        baseSelView = LayoutInflater.from(this).inflate(R.layout.dloag_item_seldc, null, false);
        RecyclerView rec_seldc = baseSelView.findViewById(R.id.rec_seldc);
        TextView tx_xztc = baseSelView.findViewById(R.id.tx_xztc);
        EditText ed_num = baseSelView.findViewById(R.id.ed_num);
        ImageView img_finishDloag = baseSelView.findViewById(R.id.img_finishDloag);
        // Candidates scroll horizontally inside the dialog.
        rec_seldc.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        ScDc_ListAdapter scadapter = new ScDc_ListAdapter(this);
        // The adapter shows dcBean.data itself, so the sel flags changed in the click handler show
        // after notifyDataSetChanged.
        scadapter.setNewData(dcBean.data);
        rec_seldc.setAdapter(scadapter);
        scadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CkDcBodyBean.DataBean bean = (CkDcBodyBean.DataBean) adapter.getData().get(position);
                // Single selection: the tapped row gets sel true and every other row false, and id
                // takes its xm_id. For example, tapping the second of three rows gives false,
                // true, false.
                if (dcBean.data.size() > 0) {
                    for (int i = 0; i < dcBean.data.size(); i++) {
                        if (dcBean.data.get(i).xm_id.equals(bean.xm_id)) {
                            id = bean.xm_id;
                            dcBean.data.get(i).sel = true;
                        } else {
                            dcBean.data.get(i).sel = false;
                        }
                    }
                }
                scadapter.notifyDataSetChanged();
            }
        });
        // The returned Dialog is kept so the confirm and close handlers can dismiss it.
        baseSelDc = showDolag(this, baseSelView);
        //选择
        tx_xztc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A quantity is required before anything is added.
                if (TextUtils.isEmpty(ed_num.getText().toString())) {
                    showTostView("请输入数量");
                    return;
                }
                // If sub-items already exist, a match on the selected id raises that row's
                // quantity instead of adding a duplicate row.
                if (dataBeans.size() > 0) {
                    //存在已经添加的内容
                    for (int i = 0; i < dataBeans.size(); i++) {
                        if (dataBeans.get(i).sub_xm_id.equals(id)) {
                            // Both counts are parsed as floats and summed, so "2" plus "3" is
                            // stored as "5.0".
                            float f = Float.parseFloat(dataBeans.get(i).sub_xm_count) + Float.parseFloat(ed_num.getText().toString());
                            dataBeans.get(i).sub_xm_count = f + "";
                            adapter.notifyDataSetChanged();
                            if (baseSelDc.isShowing()) {
                                baseSelDc.dismiss();
                                baseSelDc = null;
                            }
                            return;
                        }
                    }
                    // Without a match, every candidate flagged sel is appended as a new sub-item
                    // with the typed quantity. If none is flagged, nothing is added, but the
                    // dialog still closes.
                    for (int i = 0; i < dcBean.data.size(); i++) {
                        if (dcBean.data.get(i).sel) {
                            CkDcBodyBean.TcDetailBean bean = new CkDcBodyBean.TcDetailBean();
                            bean.sub_xm_id = dcBean.data.get(i).xm_id;
                            bean.sub_xm_name = dcBean.data.get(i).xm_name;
                            bean.sub_xm_count = ed_num.getText().toString();
                            // The bundle-level xm_id and xm_name are filled with the candidate's
                            // own values, the same as the sub_ fields.
                            bean.xm_id = dcBean.data.get(i).xm_id;
                            bean.xm_name = dcBean.data.get(i).xm_name;
                            // Stamps the current time and the stored user id and name as the
                            // change author.
                            bean.chg_time = DataUtils.getCurrentTime();
                            bean.chg_user_id = SPUtils.getString("user_id", "");
                            bean.chg_user_name = SPUtils.getString("user_name", "");
                            // Both price fields take the candidate's sale price; the typed
                            // quantity does not change them.
                            bean.sub_sale_price = dcBean.data.get(i).sale_price;
                            bean.sale_price = dcBean.data.get(i).sale_price;
                            dataBeans.add(bean);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    if (baseSelDc.isShowing()) {
                        baseSelDc.dismiss();
                        baseSelDc = null;
                    }
                } else {//不存在
                    if (dcBean.data.size() > 0) {
                        for (int i = 0; i < dcBean.data.size(); i++) {
                            if (dcBean.data.get(i).sel) {
                                CkDcBodyBean.TcDetailBean bean = new CkDcBodyBean.TcDetailBean();
                                bean.sub_xm_id = dcBean.data.get(i).xm_id;
                                bean.sub_xm_name = dcBean.data.get(i).xm_name;
                                bean.sub_xm_count = ed_num.getText().toString();
                                bean.xm_id = dcBean.data.get(i).xm_id;
                                bean.xm_name = dcBean.data.get(i).xm_name;
                                bean.chg_time = DataUtils.getCurrentTime();
                                bean.chg_user_id = SPUtils.getString("user_id", "");
                                bean.chg_user_name = SPUtils.getString("user_name", "");
                                bean.sub_sale_price = dcBean.data.get(i).sale_price;
                                bean.sale_price = dcBean.data.get(i).sale_price;
                                dataBeans.add(bean);
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                    if (baseSelDc.isShowing()) {
                        baseSelDc.dismiss();
                        baseSelDc = null;
                    }
                }
            }
        });
        img_finishDloag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing through the icon discards the selection and the typed quantity without
                // touching dataBeans.
                baseSelDc.dismiss();
                baseSelDc = null;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to this activity's views after the base
        // setup.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        // Layout holding every view bound above.
        return R.layout.activity_up_data_tc;
    }

    @Override
    protected void getViewsClick() {
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

}
