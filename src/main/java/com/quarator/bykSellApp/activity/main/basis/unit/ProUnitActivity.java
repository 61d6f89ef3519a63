/*
 * Screen for managing "单位" entries of the store's expense list. On start it fetches the whole
 * list, with fuzzy match on, in one request and shows it in a RecyclerView; pull-to-refresh
 * repeats that fetch. Tapping a row opens an edit dialog that can save the memo or delete the
 * entry, and the add button opens a blank dialog that creates one. Every change is posted to the
 * manage endpoint through spAddOrUpdataPostMx. Add and edit reload the list from the server, while
 * delete removes matching rows locally. The show and showAdd fields hold the open dialogs, so each
 * dialog type is open at most once.
 */
package com.quarator.bykSellApp.activity.main.basis.unit;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.basis.expen_project.adapter.Fyxm_ListAdapter;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.bean.bodyBean.FyxmBodyBean;
import com.quarator.bykSellApp.bean.postBean.GeneralPostBean;
import com.quarator.bykSellApp.bean.postBean.GysInfoBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.AdapterCommon;
import com.quarator.bykSellApp.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.view.listener.OnCreateBodyViewListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ProUnitActivity extends BaseActivity {
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.rec_fyxm)
    RecyclerView recFyxm;
    @BindView(R.id.refuts)
    SmartRefreshLayout refuts;
    @BindView(R.id.tx_add)
    TextView txAdd;
    private Fyxm_ListAdapter adapter;
    private FyxmBodyBean fyxmBodyBean;
    /**
     * Backing list handed to the adapter; on load it is replaced by the response's list, and the
     * delete path removes entries from it.
     */
    private List<FyxmBodyBean.DataBean> datalistBean = new ArrayList<>();
    /**
     * ck_mh becomes mh_yn "Y"/"N"; ck_fzc is inverted into zc_yn, so the default false sends "Y".
     */
    boolean ck_mh = true;//默认模糊查询开
    boolean ck_fzc = false;
    /**
     * Page size and page number are sent as strings; no_page is reset to HttpUrlApi.No_Page on
     * refresh and is not advanced anywhere here.
     */
    int page_size = HttpUrlApi.Page_Size;
    int no_page = HttpUrlApi.No_Page;
    /**
     * Edit dialog currently open, or null; checked before opening and nulled on dismiss so the
     * next tap builds a fresh dialog.
     */
    private BaseCircleDialog show;
    /**
     * Add dialog currently open, or null, kept the same way as show.
     */
    private BaseCircleDialog showAdd;

    /**
     * 获取布局
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_pro_unit;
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
     * 加载数据
     */
    @Override
    protected void getData() {
        // The adapter must exist before postData, because the success callback pushes data into
        // it.
        recFyxm.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new Fyxm_ListAdapter(this);
        recFyxm.setAdapter(adapter);
        postData(0, true, false);
    }

    @Override
    protected void getViewsClick() {
        // Load-more is switched off, so onLoadMore stays empty and only pull-to-refresh triggers a
        // reload.
        refuts.setEnableLoadMore(false);
        refuts.setEnableAutoLoadMore(false);
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts from the first page and replaces the list (isResOrLoad false)
                // without the loading dialog.
                no_page = HttpUrlApi.No_Page;
                postData(0
                        , false, false);
                // The refresh indicator is closed straight after the request is sent, not when its
                // callback arrives.
                refuts.finishRefresh(true);
            }
        });
    }

    @OnClick({R.id.img_finish, R.id.tx_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_add:
                showAddFyxm();
                break;
        }
    }

    //post数据分类
    private void postData(int postype, boolean showLoading, boolean isResOrLoad) {
        // Only postype 0, a query with an empty search string, is handled; any other value does
        // nothing.
        if (postype == 0) {//查询
            postFyxmInfo(ck_mh, ck_fzc, "", "" + page_size, "" + no_page, showLoading, isResOrLoad);
        }
    }

    //搜索
    private void postFyxmInfo(boolean ck_mh, boolean ck_fzc, String search_str, String page_size, String no_page, boolean showLoading, boolean isResOrLoad) {
        GysInfoBean gysInfoBean = new GysInfoBean();
        // Query for the store's "单位" entries; mall_id comes from SharedPreferences and is "" if
        // none is stored.
        gysInfoBean.oper = "EX_LIST";
        gysInfoBean.mall_id = SPUtils.getString("mall_id", "");
        gysInfoBean.search_str = search_str;
        gysInfoBean.page_size = page_size;
        gysInfoBean.now_page = no_page;
        gysInfoBean.ex_type = "单位";
        if (ck_mh) {
            gysInfoBean.mh_yn = "Y";
        } else {
            gysInfoBean.mh_yn = "N";
        }
        if (ck_fzc) {
            gysInfoBean.zc_yn = "N";
        } else {
            gysInfoBean.zc_yn = "Y";
        }


        final Gson gson = new Gson();
        String json = gson.toJson(gysInfoBean);
        // The JSON and the Get_Ex_Info constant go through BaseApp.setPost, and the string it
        // returns is the request body.
        String postSellInfo = BaseApp.setPost(json, HttpUrlApi.Get_Ex_Info);
        String user_ip = SPUtils.getString("user_ip", "");
        // The URL is built from the user_ip saved in SharedPreferences plus the fixed port and
        // query-API parts from HttpUrlApi.
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, postSellInfo, this, showLoading, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String result) {
                fyxmBodyBean = gson.fromJson(result, FyxmBodyBean.class);
                // A non-empty result is bound to the current adapter. An empty one swaps in a new
                // adapter carrying only the "no data" view, so old rows disappear.
                if (fyxmBodyBean.data.size() > 0) {
                    dataFyxmAdapter(fyxmBodyBean, isResOrLoad);
                } else {
                    View view = AdapterCommon.adpnull(ProUnitActivity.this, getString(R.string.this_no_gysfl));
                    adapter = new Fyxm_ListAdapter(ProUnitActivity.this);
                    recFyxm.setAdapter(adapter);
                    adapter.setEmptyView(view);
                }
            }

            @Override
            public void Error(String result) {
                showTostView(result);
            }

            @Override
            public void ErrorNoNetWork(String error) {
                showTostView(error);
            }

        });

    }


    /*修改并更新本地数据*/
    private void spAddOrUpdataPostMx(boolean showLoading, GeneralPostBean spInfoBeans, final int postCase) {
        Gson gson = new Gson();
        String json = gson.toJson(spInfoBeans);
        // Same request path as the query, but with the Ex_Zh_Manger constant and the manage API;
        // postCase decides what happens after success.
        String postOrderBean = BaseApp.setPost(json, HttpUrlApi.Ex_Zh_Manger);
        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMangerApi, postOrderBean, this, showLoading, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String result) {
                showTostView("操作成功!");
                // postCase 0 is add, 1 is edit, and anything else is delete; add and edit both
                // refetch the whole list and then close their own dialog.
                if (postCase == 0) {//增加项目
                    postData(0, true, false);
                    if (showAdd != null && showAdd.isVisible()) {
                        showAdd.dialogDismiss();
                        showAdd = null;
                    }
                } else if (postCase == 1) {//修改
                    postData(0, true, false);
                    if (show != null && show.isVisible()) {
                        show.dialogDismiss();
                        show = null;
                    }
                } else {//删除
                    // Delete does not refetch; it drops list entries whose ex_name equals the sent
                    // name, then refreshes the adapter. Names act as the key, so equal names all
                    // match.
                    if (datalistBean.size() > 0) {
                        for (int i = 0; i < datalistBean.size(); i++) {
                            if (datalistBean.get(i).ex_name.equals(spInfoBeans.ex_name)) {
                                datalistBean.remove(i);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                    if (show != null && show.isVisible()) {
                        show.dialogDismiss();
                        show = null;
                    }
                }
            }

            @Override
            public void Error(String result) {
                showTostView(result);
            }

            @Override
            public void ErrorNoNetWork(String error) {
                showTostView(error);
            }

        });

    }

    /**
     * 费用列表数据匹配
     */
    private void dataFyxmAdapter(FyxmBodyBean fyxmBodyBeans, boolean isResOrLoad) {
        // true appends the response to the current list, false replaces it; every call in this
        // class passes false.
        if (isResOrLoad) {
            for (int i = 0; i < fyxmBodyBeans.data.size(); i++) {
                datalistBean.add(fyxmBodyBeans.data.get(i));
            }
        } else {
            datalistBean = new ArrayList<>();
            datalistBean = fyxmBodyBeans.data;
        }

        adapter.setNewData(datalistBean);
        adapter.notifyDataSetChanged();

        // The click listener is set again on each load; it reads the tapped row from the adapter's
        // own data, so it follows whichever list is bound.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                FyxmBodyBean.DataBean dataBean = (FyxmBodyBean.DataBean) adapter.getData().get(i);
                showUpDataFyxm(dataBean.ex_name, dataBean.user_memo);
            }
        });
    }


    /**
     * Opens the edit dialog pre-filled with the row's name and memo, unless an edit dialog is
     * already visible.
     */
    private void showUpDataFyxm(String ex_name, String user_memo) {
        if (show != null && show.isVisible()) {
            return;
        }
        show = new CircleDialog.Builder()
                .setCanceledOnTouchOutside(false)
                .setBodyView(R.layout.item_fyxm_dloag, new OnCreateBodyViewListener() {
                    @Override
                    public void onCreateBodyView(View view) {
                        ImageView imgFinish = (ImageView) view.findViewById(R.id.img_finishDloag);
                        final EditText tx_mc = view.findViewById(R.id.tx_mc);
                        final EditText txBzxx = view.findViewById(R.id.ed_bzxx);
                        TextView txDel = view.findViewById(R.id.tx_delete);
                        TextView txSave = view.findViewById(R.id.tx_baocun);
                        TextView txTitle = view.findViewById(R.id.tx_titles);
                        tx_mc.setText("" + ex_name);
                        txTitle.setText("单位信息");
                        // The name field is read-only, so EDIT and DEL always send the name the
                        // entry was loaded with, which is what the server and the local delete
                        // match on.
                        tx_mc.setEnabled(false);
                        txBzxx.setText("" + user_memo);
                        imgFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                show.dialogDismiss();
                                show = null;
                            }
                        });

                        txDel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Delete sends the same fields as edit with oper "DEL", plus
                                // other_use_yn, and uses postCase 2 without a loading dialog.
                                GeneralPostBean addFyxm = new GeneralPostBean();
                                addFyxm.oper = "DEL";
                                addFyxm.mall_id = SPUtils.getString("mall_id", "");
                                addFyxm.ex_type = "单位";
                                addFyxm.ex_name = tx_mc.getText().toString();
                                addFyxm.user_memo = txBzxx.getText().toString();
                                addFyxm.other_use_yn = "否";
                                addFyxm.asc_desc = "99";
                                addFyxm.state = "正常";
                                addFyxm.chg_user_id = SPUtils.getString("user_id", "");
                                spAddOrUpdataPostMx(false, addFyxm, 2);

                            }
                        });

                        txSave.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The name is non-editable here, so this check only fails when the
                                // loaded name was empty.
                                if (TextUtils.isEmpty(tx_mc.getText().toString())) {
                                    showTostView("项目名称不能为空");
                                    return;
                                }
                                GeneralPostBean spInfoBeans = new GeneralPostBean();
                                spInfoBeans.oper = "EDIT";
                                spInfoBeans.mall_id = SPUtils.getString("mall_id", "");
                                spInfoBeans.ex_type = "单位";
                                spInfoBeans.ex_name = tx_mc.getText().toString();
                                spInfoBeans.user_memo = txBzxx.getText().toString();
                                spInfoBeans.asc_desc = "99";
                                spInfoBeans.state = "正常";
                                spInfoBeans.chg_user_id = SPUtils.getString("user_id", "");
                                spAddOrUpdataPostMx(false, spInfoBeans, 1);
                            }
                        });
                    }
                })
                .show(getSupportFragmentManager());
    }

    /**
     * Opens a blank add dialog, unless one is already visible; it reuses the edit layout, so the
     * delete button becomes "取消" and only closes the dialog.
     */
    private void showAddFyxm() {
        if (showAdd != null && showAdd.isVisible()) {
            return;
        }
        showAdd = new CircleDialog.Builder()
                .setCanceledOnTouchOutside(false)
                .setBodyView(R.layout.item_fyxm_dloag, new OnCreateBodyViewListener() {
                    @Override
                    public void onCreateBodyView(View view) {
                        ImageView imgCanclel = (ImageView) view.findViewById(R.id.img_finishDloag);
                        final EditText tx_mc = view.findViewById(R.id.tx_mc);
                        final EditText txBzxx = view.findViewById(R.id.ed_bzxx);
                        TextView txCancel = view.findViewById(R.id.tx_delete);
                        TextView txSave = view.findViewById(R.id.tx_baocun);
                        TextView txTitle = view.findViewById(R.id.tx_titles);
                        txCancel.setText("取消");
                        txTitle.setText("单位信息");
                        imgCanclel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showAdd.dialogDismiss();
                                showAdd = null;
                            }
                        });
                        txCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showAdd.dialogDismiss();
                                showAdd = null;
                            }
                        });
                        txSave.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // An empty name is refused before any request; the memo may be
                                // empty.
                                if (TextUtils.isEmpty(tx_mc.getText().toString())) {
                                    showTostView("项目名称不能为空");
                                    return;
                                }
                                GeneralPostBean addFyxm = new GeneralPostBean();
                                addFyxm.oper = "ADD";
                                addFyxm.mall_id = SPUtils.getString("mall_id", "");
                                addFyxm.ex_type = "单位";
                                addFyxm.ex_name = tx_mc.getText().toString();
                                addFyxm.user_memo = txBzxx.getText().toString();
                                addFyxm.asc_desc = "99";
                                addFyxm.state = "正常";
                                addFyxm.chg_user_id = SPUtils.getString("user_id", "");
                                spAddOrUpdataPostMx(false, addFyxm, 0);
                            }
                        });
                    }
                })
                .show(getSupportFragmentManager());
    }
}
