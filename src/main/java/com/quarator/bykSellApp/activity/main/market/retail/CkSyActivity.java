/*
 * Lists, page by page, the records that the CK_LIST query returns for a chosen member within the
 * current day, and lets staff use one unit of an item. A member is picked in VipMangeActivity:
 * onActivityResult stores its id, name, balance and points, and onResume then loads page one. Pull
 * to refresh resets no_page and replaces the rows, while load-more advances no_page and appends
 * them to rightdataBean2. Tapping tx_vip4 in a row opens a confirmation dialog; confirming posts a
 * use request and, on success, reloads page one. tx_xsck opens CkPosActivity with the current
 * member's details.
 */
package com.quarator.bykSellApp.activity.main.market.retail;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.basis.vip_manage.VipMangeActivity;
import com.quarator.bykSellApp.activity.main.market.retail.adapter.Vip_CiKaSy_ListAdapter;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.VipCkYyBodyBean;
import com.quarator.bykSellApp.bean.postBean.BaoBiaoPostBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.AdapterCommon;
import com.quarator.bykSellApp.util.DataUtils;
import com.quarator.bykSellApp.util.SPUtils;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CkSyActivity extends BaseActivity {
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_vipName)
    TextView txVipName;
    @BindView(R.id.tx_bm)
    TextView txBm;
    @BindView(R.id.tx_yue)
    TextView txYue;
    @BindView(R.id.tx_jf)
    TextView txJf;
    @BindView(R.id.rel_selVip)
    RelativeLayout relSelVip;
    @BindView(R.id.rec_vipGk)
    RecyclerView recVipGk;
    @BindView(R.id.refuts)
    SmartRefreshLayout refuts;
    /**
     * Member details from the picker. All stay null until a member is chosen, and later string
     * concatenation turns a null into the text "null".
     */
    private String vip_id, vipName, vipprice, vipJf, mall_id, mall_name;
    /**
     * Page size and current page number. no_page is reset to HttpUrlApi.No_Page for page one and
     * moved up or down by load-more.
     */
    int page_size = HttpUrlApi.Page_Size;
    int no_page = HttpUrlApi.No_Page;
    private Vip_CiKaSy_ListAdapter adapter;
    @BindView(R.id.tx_xsck)
    TextView txXsck;
    /**
     * The most recent confirmation dialog, checked so a second one is not opened while this one is
     * visible.
     */
    private BaseCircleDialog showdrag;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ck_sy;
    }

    @Override
    protected void getData() {
        // Placeholder shown until onActivityResult replaces it with the member name.
        txVipName.setText("点击选择会员");
        recVipGk.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Starts with an empty adapter; postListInfo may later swap in a new one that carries an
        // empty view.
        adapter = new Vip_CiKaSy_ListAdapter(CkSyActivity.this);
        recVipGk.setAdapter(adapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // With no member chosen there is nothing to query. Otherwise every return to this screen,
        // including right after the picker returns, reloads page one with the loading indicator.
        if (TextUtils.isEmpty(vip_id)) {
            return;
        } else {
            no_page = HttpUrlApi.No_Page;
            postListInfo(true, false);
        }
    }

    @Override
    protected void getViewsClick() {
        refuts.setEnableLoadMore(true);
        // Load-more fires only when the user pulls up, not automatically on reaching the end.
        refuts.setEnableAutoLoadMore(false);
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page moves forward before the request, for example from No_Page to No_Page +
                // 1; the Error callbacks step it back if the append fails.
                no_page++;
                postListInfo(false, true);
                // Both the load-more and refresh animations are finished right after postListInfo
                // returns, not from its callbacks.
                refuts.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                no_page = HttpUrlApi.No_Page;
                postListInfo(false, false);
                // Clears the no-more-data state that an earlier empty load-more may have set, so
                // pulling up works again.
                refuts.setNoMoreData(false);
                refuts.finishRefresh(true);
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is compared. A VIP1117 result is read as carrying the four extras
        // below.
        if (resultCode == BaseRequestCode.VIP1117) {
            vip_id = data.getStringExtra("vipId");
            vipName = data.getStringExtra("vipName");
            vipprice = data.getStringExtra("vipPrice");
            vipJf = data.getStringExtra("vipJf");
            txVipName.setText(vipName);
            txBm.setText(vip_id);
            // Points and balance are shown with fixed prefixes. The raw strings are kept so they
            // can be passed on to CkPosActivity.
            txJf.setText("积分:" + vipJf);
            txYue.setText("余额:" + vipprice);
        }
    }

    @OnClick({R.id.img_finish,  R.id.rel_selVip, R.id.tx_xsck})
    public void onClick(View view) {
        // A fresh bundle for each click, filled only by the branch that needs it.
        Bundle mBundle = new Bundle();
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.rel_selVip:
                mBundle.putString("selVip", "选择会员");
                // Launched for result with request code VIP1117; the chosen member arrives in
                // onActivityResult.
                readyGoForResult(VipMangeActivity.class, BaseRequestCode.VIP1117, mBundle);
                break;
            case R.id.tx_xsck:
                // Each value is concatenated with "", so an unchosen member is passed as the text
                // "null" rather than as a null extra.
                mBundle.putString("vipId", "" + vip_id);
                mBundle.putString("vipName", "" + vipName);
                mBundle.putString("vipPrice", "" + vipprice);
                mBundle.putString("vipJf", "" + vipJf);
                startAcitvity(CkPosActivity.class,mBundle);
                break;
        }
    }
    /**
     * isLoading is handed to RetrofitUtils.setPost: it is true from onResume and after a use, and
     * false from pull gestures. isFinshOrLoad is true for load-more, which appends, and false for
     * a first load or refresh, which replaces.
     */
    private void postListInfo(boolean isLoading, boolean isFinshOrLoad) {
        Gson gson = new Gson();
        BaoBiaoPostBean bodyBean = new BaoBiaoPostBean();
        bodyBean.oper = "CK_LIST";
        bodyBean.search_str = "";
        bodyBean.vip_id = "" + vip_id;
        bodyBean.page_size = "" + page_size;
        bodyBean.now_page = "" + no_page;
        bodyBean.mall_id = "" + SPUtils.getString("mall_id", "");
        // The query window covers only today, from 00:00:01 to 23:59:59 of
        // DataUtils.getCurrentDate().
        bodyBean.start_time = DataUtils.getCurrentDate() + " 00:00:01";
        bodyBean.over_time = DataUtils.getCurrentDate() + " 23:59:59";
        bodyBean.state = "全部";
        bodyBean.dj_type = "全部";
        bodyBean.mh_yn = "Y";
        bodyBean.user_id = SPUtils.getString("user_id", "");

        // BaseApp.setPost combines the JSON body with HttpUrlApi.Get_Vip_Ower_Ck into the payload.
        // The address is built from the stored user_ip plus the fixed port and query path.
        String jsonData = BaseApp.setPost(gson.toJson(bodyBean), HttpUrlApi.Get_Vip_Ower_Ck);
        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, jsonData, this, isLoading, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String data) {
                VipCkYyBodyBean cYyBodyBean = gson.fromJson(data, VipCkYyBodyBean.class);
                // Non-empty pages go to dataAdapter, which appends or replaces according to
                // isFinshOrLoad.
                if (cYyBodyBean.data.size() > 0) {
                    dataAdapter(cYyBodyBean, isFinshOrLoad);
                } else {
                    if (isFinshOrLoad) {
                        // An empty load-more page puts the footer into its no-more-data state
                        // until a refresh clears it.
                        refuts.finishLoadMoreWithNoMoreData();
                        refuts.finishLoadMore(true);
                    } else {
                        // An empty first page swaps in a fresh adapter that shows an empty-state
                        // view, so no rows from an earlier member remain visible.
                        View view = AdapterCommon.adpnull(CkSyActivity.this, getString(R.string.this_no_gysfl));
                        adapter = new Vip_CiKaSy_ListAdapter(CkSyActivity.this);
                        adapter.setEmptyView(view);
                        recVipGk.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            // Failures keep whatever the list showed before; a failed load-more gives its page back.
            @Override
            public void Error(String msg) {
                if (isFinshOrLoad) {
                    no_page--;
                }
            }

            @Override
            public void ErrorNoNetWork(String data) {
                if (isFinshOrLoad) {
                    no_page--;
                }
            }
        });
    }
    /**
     * Rows shown so far. Load-more appends to this list, while a refresh replaces it with the
     * response's own list, which later load-more pages then extend.
     */
    private List<VipCkYyBodyBean.DataBean> rightdataBean2 = new ArrayList<>();

    private void dataAdapter(VipCkYyBodyBean cYyBodyBean, boolean isFirshOrLoad) {
        if (isFirshOrLoad) {//是刷新还是加载
            //加载
            for (int pos = 0; pos < cYyBodyBean.data.size(); pos++) {
                rightdataBean2.add(cYyBodyBean.data.get(pos));
            }
        } else {
            //刷新
            rightdataBean2 = new ArrayList<>();
            rightdataBean2 = cYyBodyBean.data;
        }
        // setNewData hands the whole accumulated list to the adapter each time, so a load-more
        // redraws all rows.
        adapter.setNewData(rightdataBean2);
        adapter.notifyDataSetChanged();
        //点击直线事件 使用一次
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tx_vip4) {
                    // The row is read from the adapter passed to the callback, so position indexes
                    // the list currently shown.
                    VipCkYyBodyBean.DataBean item = (VipCkYyBodyBean.DataBean) adapter.getData().get(position);
                    dloagZxLoging(item.xm_id, item.xm_name);
                }
            }
        });
    }
    private void dloagZxLoging(String xm_id, String xmName) {
        // No new dialog is built while the previous one is still visible, so a double tap does not
        // stack two confirmations.
        if(showdrag==null||!showdrag.isVisible()){
            showdrag = new CircleDialog.Builder()
                    .setGravity(Gravity.CENTER)
                    .setRadius(8)
                    .setTitle("提示")
                    .setCanceledOnTouchOutside(false)
                    .setTitleColor(Color.parseColor("#242424"))
                    .configTitle(new ConfigTitle() {
                        @Override
                        public void onConfig(TitleParams params) {
                            //字体大小
                            params.textSize = 16;
                            params.styleText=Typeface.BOLD;
                        }
                    })
                    .setText("是否使用一次'"+xmName+"'")
                    .setTextColor(Color.parseColor("#656668"))
                    .configText(new ConfigText() {
                        @Override
                        public void onConfig(TextParams params) {
                            //字体大小
                            params.textSize = 14;
                            params.height=150;
                        }
                    })
                    .setPositive("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Confirming sends a single-unit use request for this item with the
                            // loading indicator on.
                            postVipCkSyListInfo(true,xm_id);
                        }
                    })
                    .configPositive(new ConfigButton() {
                        @Override
                        public void onConfig(ButtonParams params) {
                            //字体颜色
                            params.textColor = Color.parseColor("#2E74EE");
                            //字体大小
                            params.textSize = 15;
                            //设置宽度高度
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
                            //字体大小
                            params.textSize = 15;
                            //设置宽度高度
                            params.height = 120;
                        }
                    })
                    .show(getSupportFragmentManager());
        }
    }
    /**
     * Posts a use of one unit of item xmid for the current member to the management API, then
     * reloads today's list on success.
     */
    private void postVipCkSyListInfo(boolean isLoading,String xmid) {
        Gson gson = new Gson();
        BaoBiaoPostBean bodyBean = new BaoBiaoPostBean();
        bodyBean.vip_id = "" + vip_id;
        // This value is overwritten below by the stored mall id, which is the one that gets sent.
        bodyBean.mall_id = "" + vip_id;
        bodyBean.xm_num = "1";
        bodyBean.xm_id = ""+xmid;
        bodyBean.search_str = "" + vip_id;
        // The paging fields are fixed to the first 30 rows and do not follow no_page.
        bodyBean.page_size = "30";//查询条数
        bodyBean.now_page = "1";//第一页
        bodyBean.mall_id = "" + SPUtils.getString("mall_id", "");
        bodyBean.state = "全部";
        bodyBean.dj_type = "全部";
        bodyBean.mh_yn = "Y";
        bodyBean.chg_user_id = SPUtils.getString("user_id", "");

        // The payload carries Ck_Vip_Use and goes to bykSellMangerApi rather than to the query API
        // that the list uses.
        String jsonData = BaseApp.setPost(gson.toJson(bodyBean), HttpUrlApi.Ck_Vip_Use);
        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMangerApi, jsonData, this, isLoading, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String data) {
                showTostView("使用成功!");
                //更新列表
                if(TextUtils.isEmpty(vip_id)){
                    return;
                }else {
                    no_page = HttpUrlApi.No_Page;
                    postListInfo(true,false);
                }
            }

            @Override
            public void Error(String msg) {
            }

            @Override
            public void ErrorNoNetWork(String data) {

            }
        });
    }
}
