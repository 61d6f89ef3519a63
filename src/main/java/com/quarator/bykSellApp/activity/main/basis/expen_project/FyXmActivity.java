/*
 * Shows a paged, pull-to-refresh list of expense items for the stored mall and lets the user add,
 * edit or delete one in a dialog. getData sets up the RecyclerView and starts the first load, and
 * getViewsClick wires refresh and load-more; all three go through postData into postFyxmInfo.
 * Query replies reach dataFyxmAdapter, which replaces or appends rows in datalistBean and binds
 * row clicks to the edit dialog. Both dialogs send through spAddOrUpdataPostMx: add and edit then
 * reload from the first page, while delete removes rows locally. The page counter no_page is
 * shared state that loads, reloads and failed load-mores all change.
 */
package com.quarator.bykSellApp.activity.main.basis.expen_project;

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

public class FyXmActivity extends BaseActivity {
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.rec_fyxm)
    RecyclerView recFyxm;
    @BindView(R.id.refuts)
    SmartRefreshLayout refuts;
    @BindView(R.id.tx_add)
    TextView txAdd;
    @BindView(R.id.tx_title)
    TextView txTitle;
    private Fyxm_ListAdapter adapter;
    private BaseCircleDialog show;
    private BaseCircleDialog showAdd;
    private FyxmBodyBean fyxmBodyBean;
    private List<FyxmBodyBean.DataBean> datalistBean = new ArrayList<>();
    /**
     * Sent as mh_yn: true becomes "Y" and false becomes "N".
     */
    boolean ck_mh = true;
    /**
     * Sent inverted as zc_yn: false, its starting value, becomes "Y" and true becomes "N".
     */
    boolean ck_fzc = false;
    /**
     * Row count per request, sent as text in page_size.
     */
    int page_size = HttpUrlApi.Page_Size;
    /**
     * Last requested page: starts at HttpUrlApi.No_Page, goes up by one per load-more, goes back
     * to No_Page on refresh, add and edit, and goes down by one when a load-more request fails.
     */
    int no_page = HttpUrlApi.No_Page;


    /**
     * The layout must contain every id that FyXmActivity_ViewBinding looks up, because its
     * required lookups fail otherwise.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_fy_xm;
    }

    /**
     * The adapter must be attached before the first request, because the success path calls
     * setNewData on it.
     */
    @Override
    protected void getData() {
        //布局管理器
        recFyxm.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        //适配器
        adapter = new Fyxm_ListAdapter(this);
        //设置适配器
        recFyxm.setAdapter(adapter);
        // First load: postData acts only on page 0, true is passed on as RetrofitUtils' fourth
        // argument, and false means the rows replace the list instead of being appended.
        postData(0, true, false);
    }

    @Override
    protected void getViewsClick() {
        //启用上拉加载
        refuts.setEnableLoadMore(true);
        //设置是否启用自动上拉加载功能
        refuts.setEnableAutoLoadMore(false);
        // Both handlers end the refresh or load-more animation right after sending the request,
        // without waiting for the reply.
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page moves forward before the request. If the request fails, the error
                // callbacks step it back, so page n becomes n+1 and then returns to n.
                no_page += 1;
                postData(0, false, true);
                refuts.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts again from the first page and replaces the list, because
                // isResOrLoad is false.
                no_page = HttpUrlApi.No_Page;
                postData(0, false, false);
                refuts.finishRefresh(true);
            }
        });
    }

    /**
     * Handles the two views bound in FyXmActivity_ViewBinding: the back icon closes the activity
     * and the add text opens the add dialog.
     */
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

    /**
     * Only page 0 sends a request, and any other value does nothing. islodageFirst is passed
     * through unchanged, and isResOrLoad chooses appending (true) over replacing (false).
     */
    private void postData(int page, boolean islodageFirst, boolean isResOrLoad) {
        if (page == 0) {
            //费用项目
            postFyxmInfo(ck_mh, ck_fzc, "", page_size + "", no_page + "", islodageFirst, isResOrLoad);
        }
    }

    /**
     * Builds an EX_LIST query for the expense-item type with the stored mall_id, the paging values
     * as strings and the two flags as Y/N text. It then posts the query as JSON, wrapped by
     * BaseApp.setPost with HttpUrlApi.Get_Ex_Info.
     */
    private void postFyxmInfo(boolean yn, boolean ck_zc, String SearchStr, String Page_SizeStr, String NowPageStr, boolean lodageFirst, boolean isResOrLoad) {
        GysInfoBean geb = new GysInfoBean();
        geb.oper = "EX_LIST";
        geb.mall_id = SPUtils.getString("mall_id", "");
        geb.search_str = SearchStr;
        geb.page_size = Page_SizeStr;
        geb.now_page = NowPageStr;
        geb.ex_type = "费用项目";
        if (yn) {
            geb.mh_yn = "Y";
        } else {
            geb.mh_yn = "N";
        }
        if (ck_zc) {
            geb.zc_yn = "N";
        } else {
            geb.zc_yn = "Y";
        }
        Gson gson = new Gson();
        String setPostJson = gson.toJson(geb);
        String stringPost2 = BaseApp.setPost(setPostJson, HttpUrlApi.Get_Ex_Info);
        // The request URL puts the stored user_ip between HttpUrlApi constants, and the manage
        // request below builds its URL the same way.
        String user_ip2 = SPUtils.getString("user_ip", "");
        //查询费用项目列表
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip2 + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, stringPost2, this, lodageFirst, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String strSuccess) {
                // The same Gson instance serializes the request and parses the reply into
                // FyxmBodyBean.
                fyxmBodyBean = gson.fromJson(strSuccess, FyxmBodyBean.class);
                // With no rows on a first load or refresh, a new adapter replaces the old one so
                // only the empty view shows. That adapter has no item click listener until rows
                // load again.
                if (fyxmBodyBean.data.size() > 0) {
                    //适配器
                    dataFyxmAdapter(fyxmBodyBean, isResOrLoad);
                } else if (!isResOrLoad) {
                    View view = AdapterCommon.adpnull(FyXmActivity.this,getString(R.string.this_no_gysfl));
                    adapter = new Fyxm_ListAdapter(FyXmActivity.this);
                    recFyxm.setAdapter(adapter);
                    adapter.setEmptyView(view);
                }
            }

            @Override
            public void Error(String strError) {
                // A failed load-more undoes the page step from onLoadMore, so the next pull asks
                // for the same page again. First loads and refreshes leave no_page as it is.
                if (isResOrLoad) {
                    no_page -= 1;
                }
                showTostView(strError);
            }

            @Override
            public void ErrorNoNetWork(String strError) {
                // Same page rollback as in Error, for the no-network case.
                if (isResOrLoad) {
                    no_page -= 1;
                }
                showTostView(strError);
            }
        });
    }

    /**
     * Posts one add, edit or delete request, built by a dialog, to the manage endpoint with
     * HttpUrlApi.Ex_Zh_Manger. aduType chooses the follow-up, and every dialog passes false as the
     * loading flag.
     */
    private void spAddOrUpdataPostMx(boolean LodageFirst, GeneralPostBean geb, int aduType) {
        Gson gson = new Gson();
        String setPostJson = gson.toJson(geb);
        String stringPost3 = BaseApp.setPost(setPostJson, HttpUrlApi.Ex_Zh_Manger);
        String user_ip3 = SPUtils.getString("user_ip", "");
        //费用管理-增删改
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip3 + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMangerApi, stringPost3, this, LodageFirst, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String strSuccess) {
                showTostView("操作成功!");
                // aduType 0 is add and 1 is edit. Both reload the list from the first page
                // and close their own dialog. Any other value is delete, which drops matching rows
                // locally without a reload.
                if (aduType == 0) {
                    // Reset before postData so the reload asks for the first page and replaces the
                    // list instead of appending.
                    no_page = HttpUrlApi.No_Page;
                    postData(0, true, false);
                    if (showAdd != null && showAdd.isVisible()) {
                        showAdd.dialogDismiss();
                        showAdd = null;
                    }
                } else if (aduType == 1) {
                    no_page = HttpUrlApi.No_Page;
                    postData(0, true, false);
                    if (show != null && show.isVisible()) {
                        show.dialogDismiss();
                        show = null;
                    }
                } else {
                    if (datalistBean.size() > 0) {
                        for (int c = 0; c < datalistBean.size(); c++) {
                            // Rows are matched on ex_name, which the edit dialog shows read-only,
                            // so the row is found by the same name the request sent.
                            if (datalistBean.get(c).ex_name.equals(geb.ex_name)) {
                                datalistBean.remove(c);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                    // Deletes only start from the edit dialog, so that is the dialog to close.
                    if (show != null && show.isVisible()) {
                        show.dialogDismiss();
                        show = null;
                    }
                }
            }

            @Override
            public void Error(String strError) {
                showTostView(strError);
            }

            @Override
            public void ErrorNoNetWork(String ErrorNoNetWork) {
                showTostView(ErrorNoNetWork);
            }
        });
    }

    /**
     * add true appends the reply rows to datalistBean for load-more, and false makes datalistBean
     * the reply list itself. Either way the adapter gets the whole list and the row click listener
     * is set again, so an adapter that replaced an empty result gets the listener back here.
     */
    private void dataFyxmAdapter(FyxmBodyBean data, boolean add) {
        if (add) {
            for (int c = 0; c < data.data.size(); c++) {
                datalistBean.add(data.data.get(c));
            }
        } else {
            datalistBean = new ArrayList<>();
            datalistBean = data.data;
        }
        adapter.setNewData(datalistBean);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the row from the adapter's current data at the clicked position and opens
                // the edit dialog with that row's name and memo.
                FyxmBodyBean.DataBean item = (FyxmBodyBean.DataBean) adapter.getData().get(position);
                showUpDataFyxm(item.ex_name, item.user_memo);
            }
        });
    }


    //修改费用项目
    private void showUpDataFyxm(String Fymc, String Fyms) {
        // Returns early while an edit dialog is showing, so a second tap cannot open another one
        // on top. show is set to null whenever this activity closes the dialog.
        if (show != null && show.isVisible()) {
            //false = 没显示 , true = 显示
            return;
        }
        // Touches outside the dialog don't close it. It closes only through the close icon or a
        // successful request, which keeps show in step with what is on screen.
        show = new CircleDialog.Builder()
                .setCanceledOnTouchOutside(false)
                .setBodyView(R.layout.item_fyxm_dloag, new OnCreateBodyViewListener() {
                    @Override
                    public void onCreateBodyView(View view) {
                        ImageView imgFinsh = view.findViewById(R.id.img_finishDloag);
                        final EditText tx_mc = view.findViewById(R.id.tx_mc);
                        final EditText ed_Fyms = view.findViewById(R.id.ed_bzxx);
                        TextView txDelete = view.findViewById(R.id.tx_delete);
                        TextView txBaocun = view.findViewById(R.id.tx_baocun);
                        tx_mc.setText(Fymc + "");
                        // The name can't be edited here because the edit and delete requests
                        // identify the item by ex_name.
                        tx_mc.setEnabled(false);
                        ed_Fyms.setText(Fyms + "");
                        imgFinsh.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                show.dialogDismiss();
                                show = null;
                            }
                        });
                        txDelete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Delete posts oper DEL with the current field texts and fixed
                                // other_use_yn, asc_desc and state values. aduType 2 sends the
                                // success path to local removal.
                                GeneralPostBean geb = new GeneralPostBean();
                                geb.oper = "DEL";
                                geb.mall_id = SPUtils.getString("mall_id", "");
                                geb.ex_type = "费用项目";
                                geb.ex_name = tx_mc.getText().toString();
                                geb.user_memo = ed_Fyms.getText().toString();
                                geb.other_use_yn = "否";
                                geb.asc_desc = "99";
                                geb.state = "正常";
                                geb.chg_user_id = SPUtils.getString("user_id", "");
                                spAddOrUpdataPostMx(false, geb, 2);
                            }
                        });
                        txBaocun.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // This check mirrors the add dialog. Here the field holds the
                                // item's existing name, which can't be edited.
                                if (TextUtils.isEmpty(tx_mc.getText().toString())) {
                                    showTostView("项目名称不能为空");
                                    return;
                                }
                                GeneralPostBean geb = new GeneralPostBean();
                                // EDIT carries the same fields as ADD but no other_use_yn. aduType
                                // 1 reloads the list and closes this dialog on success.
                                geb.oper = "EDIT";
                                geb.mall_id = SPUtils.getString("mall_id", "");
                                geb.ex_type = "费用项目";
                                geb.ex_name = tx_mc.getText().toString();
                                geb.user_memo = ed_Fyms.getText().toString();
                                geb.asc_desc = "99";
                                geb.state = "正常";
                                geb.chg_user_id = SPUtils.getString("user_id", "");
                                spAddOrUpdataPostMx(false, geb, 1);
                            }
                        });
                    }
                })
                .show(getSupportFragmentManager());
    }

    //添加费用项目
    private void showAddFyxm() {
        // Same guard as the edit dialog, applied to showAdd.
        if (showAdd != null && showAdd.isVisible()) {
            //false = 没显示 , true = 显示
            return;
        }
        showAdd = new CircleDialog.Builder()
                .setCanceledOnTouchOutside(false)
                .setBodyView(R.layout.item_fyxm_dloag, new OnCreateBodyViewListener() {
                    @Override
                    public void onCreateBodyView(View view) {
                        ImageView imgFinsh = view.findViewById(R.id.img_finishDloag);
                        final EditText tx_mc = view.findViewById(R.id.tx_mc);
                        final EditText ed_Fyms = view.findViewById(R.id.ed_bzxx);
                        TextView txDelete = view.findViewById(R.id.tx_delete);
                        TextView txBaocun = view.findViewById(R.id.tx_baocun);
                        // The add dialog reuses the edit layout, and its delete button becomes a
                        // cancel button that only closes the dialog.
                        txDelete.setText("取消");
                        imgFinsh.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showAdd.dialogDismiss();
                                showAdd = null;
                            }
                        });
                        txDelete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showAdd.dialogDismiss();
                                showAdd = null;
                            }
                        });
                        txBaocun.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // An empty name is rejected here with a toast, and no request is
                                // sent.
                                if (TextUtils.isEmpty(tx_mc.getText().toString())) {
                                    showTostView("项目名称不能为空");
                                    return;
                                }
                                GeneralPostBean geb = new GeneralPostBean();
                                // ADD with aduType 0: on success the list reloads from the first
                                // page and this dialog closes.
                                geb.oper = "ADD";
                                geb.mall_id = SPUtils.getString("mall_id", "");
                                geb.ex_type = "费用项目";
                                geb.ex_name = tx_mc.getText().toString();
                                geb.user_memo = ed_Fyms.getText().toString();
                                geb.asc_desc = "99";
                                geb.state = "正常";
                                geb.chg_user_id = SPUtils.getString("user_id", "");
                                spAddOrUpdataPostMx(false, geb, 0);
                            }
                        });
                    }
                })
                .show(getSupportFragmentManager());
    }

    /**
     * Fixed answers: true here and 0 from getSizeInDp below. Neither depends on any state of this
     * activity.
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }
}
