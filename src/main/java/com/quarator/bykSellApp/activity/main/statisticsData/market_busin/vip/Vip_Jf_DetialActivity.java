/*
 * Shows a paged list of VIP points records for one store and the chosen filters, and reloads it
 * when any filter changes. Every query goes through postListInfo. It builds a BaoBiaoPostBean from
 * the current text of the date, type and search views plus the shared page counter no_page, posts
 * it, and hands non-empty results to dataAdapter. Pull-to-refresh, the search button, the store
 * picker result and each filter TextWatcher reset no_page to the first page before querying; only
 * load-more advances it. Store id, user id and server address are read from SPUtils.
 */
package com.quarator.bykSellApp.activity.main.statisticsData.market_busin.vip;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.basis.mall.MallGlActivity;
import com.quarator.bykSellApp.activity.main.statisticsData.market_busin.adapter.Vip_Jf_ListAdapter;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.BaoBiaoVipJfBodyBean;
import com.quarator.bykSellApp.bean.localBean.YgQxSelBean;
import com.quarator.bykSellApp.bean.postBean.BaoBiaoPostBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.AdapterCommon;
import com.quarator.bykSellApp.util.DataUtils;
import com.quarator.bykSellApp.util.SPUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The filter views double as query state: postListInfo reads their displayed text rather than
 * separate fields, so changing a label's text is what changes the next request.
 */
public class Vip_Jf_DetialActivity extends BaseActivity {
    @BindView(R.id.tx_type1)
    TextView txType1;
    @BindView(R.id.tx_type2)
    TextView txType2;
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.ed_pm)
    EditText edPm;
    @BindView(R.id.tx_ss)
    TextView txSs;
    @BindView(R.id.tx_sx_tj1)
    TextView txSxTj1;
    @BindView(R.id.tx_sx_tj2)
    TextView txSxTj2;
    @BindView(R.id.tx_sx_tj3)
    TextView txSxTj3;
    @BindView(R.id.tx_kssj)
    TextView txKssj;
    @BindView(R.id.tx_jssj)
    TextView txJssj;
    @BindView(R.id.rc_dj_list)
    RecyclerView rcDjList;
    @BindView(R.id.refuts)
    SmartRefreshLayout refuts;
    @BindView(R.id.tx_butomTx)
    TextView txButomTx;
    @BindView(R.id.tx_top1)
    TextView txTop1;
    @BindView(R.id.tx_top2)
    TextView txTop2;
    @BindView(R.id.tx_top3)
    TextView txTop3;
    private Vip_Jf_ListAdapter adapter;
    int page_size= HttpUrlApi.Page_Size;// 每页的数量
    /**
     * Shared by every query path. Any new search resets it to HttpUrlApi.No_Page, only onLoadMore
     * increments it, and a failed load-more decrements it again, so it tracks the last page
     * successfully asked for.
     */
    int no_page= HttpUrlApi.No_Page;//当前页码

    private String mall_id,mall_name;
    private BaoBiaoVipJfBodyBean baoBiaoVipJfBodyBean;
    /**
     * Rows currently handed to the adapter. Load-more appends to this list, while a first-page
     * result replaces it with the response's own list.
     */
    private List<BaoBiaoVipJfBodyBean.DataBean> rightdataBean=new ArrayList<>();
    private String  vipJf,vipName,vipprice,vip_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip__jf__detial;
    }

    @Override
    protected void getData() {
        // The store id goes into every request until the store picker returns a new one; the name
        // is only displayed.
        mall_id = SPUtils.getString("mall_id", "");
        mall_name = SPUtils.getString("mall_name", "");
        txSxTj1.setText(mall_name);
        // The default range covers today, from 00:00:01 to 23:59:59, built by appending fixed
        // times to DataUtils.getCurrentDate(). These strings are sent unchanged as start_time and
        // over_time.
        txKssj.setText(DataUtils.getCurrentDate()+" 00:00:01");
        txJssj.setText(DataUtils.getCurrentDate()+" 23:59:59");
        // Both type labels start on the first option of the lists built in setSxHome, which
        // matches these texts back to pre-check the current choice.
        txType1.setText("全部");
        txType2.setText("全部");
        txSxTj2.setText("今日");

        rcDjList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new Vip_Jf_ListAdapter(this);
        rcDjList.setAdapter(adapter);

        // First load replaces rather than appends (isResOrLoad false) and passes ystdt true to
        // RetrofitUtils.setPost, as the user-triggered queries do; refresh and load-more pass
        // false.
        postListInfo(true,false);
    }

    @Override
    protected void getViewsClick() {
        refuts.setEnableLoadMore(true);// 启用加载
        // Load-more runs only when the user pulls up at the end of the list, not automatically
        // while scrolling.
        refuts.setEnableAutoLoadMore(false);// 关闭自动加载更多
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; the request's error callbacks undo this
                // if that page fails.
                no_page++;
                postListInfo(false,true);
                // The footer is closed as soon as the request is started, without waiting for the
                // response.
                refuts.finishLoadMore(true);
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at the first page and clears the no-more-data state, so
                // load-more works again after an earlier empty page.
                no_page = HttpUrlApi.No_Page;
                postListInfo(false,false);
                refuts.setNoMoreData(false);
                refuts.finishRefresh(true);
            }
        });

        //日期监听
        txKssj.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change to the start-date text re-queries from page one. onTextChanged runs
                // once per text change, so each setText on this view issues one request.
                no_page=HttpUrlApi.No_Page;
                postListInfo(true,false);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        txJssj.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule for the end date: every text change restarts the list at page one with
                // the new range.
                no_page = HttpUrlApi.No_Page;
                postListInfo(true,false);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        txType1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change of the source label's text, whoever makes it, re-queries from page
                // one with the new value sent as from.
                no_page = HttpUrlApi.No_Page;
                postListInfo(true,false); }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        txType2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A change of the type label likewise restarts at page one; its text is sent as
                // dj_type.
                no_page = HttpUrlApi.No_Page;
                postListInfo(true,false);}

            @Override
            public void afterTextChanged(Editable s) {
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

    @OnClick({R.id.img_finish, R.id.tx_ss,R.id.tx_sx_tj1,R.id.tx_sx_tj2,R.id.tx_sx_tj3,
            R.id.tx_kssj,R.id.tx_jssj})
    public void onClick(View view) {
        // Every clickable view reaches this switch through the generated binding, which wraps each
        // view in a DebouncingOnClickListener.
        switch (view.getId()) {
            case R.id.img_finish:// 返回
                finish();
                break;
            case R.id.tx_ss:// 搜索
                // Search sends edPm's text as search_str and starts again from page one.
                no_page = HttpUrlApi.No_Page;
                postListInfo(true,false);
                break;
            case R.id.tx_sx_tj1:// 门店筛选
                // The store picker is opened for a result under MDXZ1103, and onActivityResult
                // reads mallId and mallName back from the reply.
                Bundle bundle = new Bundle();
                bundle.putString("selMall", "选择门店");
                readyGoForResult(MallGlActivity.class, BaseRequestCode.MDXZ1103, bundle);
                break;
            case R.id.tx_sx_tj2:
                // popDataShow, defined outside this class, receives this label together with both
                // date views.
                popDataShow(txSxTj2,txSxTj2,txKssj,txJssj,280);
                break;
            case R.id.tx_sx_tj3:// 其他
                setSxHome();
                break;
            case R.id.tx_kssj://开始时间
                // setDloagDateTime gets the view to edit; a resulting text change is caught by
                // that view's TextWatcher, which runs the query.
                setDloagDateTime(txKssj);
                break;
            case R.id.tx_jssj://结束时间
                setDloagDateTime(txJssj);
                break;
        }
    }


    // 列表查询接口
    private void postListInfo(boolean ystdt, boolean isResOrLoad) {
        // Only a fresh query or refresh clears the no-more-data flag; load-more keeps it, so an
        // earlier end-of-list stays in effect.
        if (!isResOrLoad) {
            refuts.setNoMoreData(false);
        }
        Gson gson = new Gson();
        BaoBiaoPostBean gzlsbbPostBean=new BaoBiaoPostBean();
        gzlsbbPostBean.oper = "VIP_LIST";
        // Appending "" turns each CharSequence or number into a String; the request carries every
        // field, page numbers included, as a string.
        gzlsbbPostBean.search_str = edPm.getText().toString() + "";
        gzlsbbPostBean.page_size = page_size + "";
        gzlsbbPostBean.now_page = no_page + "";
        gzlsbbPostBean.start_time = txKssj.getText().toString() + "";
        gzlsbbPostBean.over_time = txJssj.getText().toString() + "";
        gzlsbbPostBean.mall_id = mall_id;
        gzlsbbPostBean.state = "";
        // dj_type is sent as displayed, even for the first option, while from is blanked for 全部.
        // For example, txType1 showing 手机端 sends from = "手机端", and txType1 showing 全部 sends from =
        // "".
        gzlsbbPostBean.dj_type = txType2.getText().toString() + "";
        if (txType1.getText().toString().equals("全部")){
            gzlsbbPostBean.from = "";
        }else {
            gzlsbbPostBean.from = txType1.getText().toString() + "";
        }
        gzlsbbPostBean.mh_yn = "Y";
        gzlsbbPostBean.user_id = SPUtils.getString("user_id", "");
        String json_head = gson.toJson(gzlsbbPostBean);
        // The JSON body is wrapped by BaseApp.setPost with the Get_Vip_Jf_Detail key. The URL
        // places the saved user_ip between HttpUrlApi.httpl and HttpUrlApi.dk1800, followed by
        // bykSellQueryApi.
        final String post = BaseApp.setPost(json_head, HttpUrlApi.Get_Vip_Jf_Detail);
        String str_ip = SPUtils.getString("user_ip", "");
        String strUrl = HttpUrlApi.httpl + str_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi;
        RetrofitUtils.setPost(strUrl, post, this, ystdt, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String str_body) {
                // The footer total and the three header figures are reset to zero on every
                // successful response, before the body is parsed.
                txButomTx.setText("共 0 条");
                txTop1.setText("0");
                txTop2.setText("0");
                txTop3.setText("0");
                baoBiaoVipJfBodyBean = gson.fromJson(str_body, BaoBiaoVipJfBodyBean.class);
                // A non-empty page goes to dataAdapter, which appends on load-more and replaces
                // otherwise.
                if (baoBiaoVipJfBodyBean.data.size() > 0) {
                    dataAdapter(baoBiaoVipJfBodyBean, isResOrLoad);
                }else {
                    if (isResOrLoad) {
                        // An empty load-more page marks the list as having no more data. That
                        // state lasts until a fresh query or refresh clears it.
                        refuts.finishLoadMoreWithNoMoreData();
                        refuts.finishLoadMore(true);
                    } else {
                        // An empty first page installs a new adapter holding only the empty-state
                        // view, so rows from an earlier filter disappear. Later dataAdapter calls
                        // then fill this new adapter.
                        View view_empty = AdapterCommon.adpnull(Vip_Jf_DetialActivity.this, getString(R.string.this_no_gysfl));
                        adapter = new Vip_Jf_ListAdapter(Vip_Jf_DetialActivity.this);
                        adapter.setEmptyView(view_empty);
                        rcDjList.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            // Failures change nothing on screen: the list and the totals keep their current
            // values, and a failed load-more steps no_page back so that page is asked for again.
            @Override
            public void Error(String str) {
                if (isResOrLoad) {
                    no_page--;
                }
            }

            @Override
            public void ErrorNoNetWork(String str) {
                if (isResOrLoad) {
                    no_page--;
                }
            }
        });
    }

    /**
     * Appends or replaces the row list, then resets the adapter to it. For example, a 20-row first
     * page followed by a 5-row load-more page leaves 25 rows shown.
     */
    private void dataAdapter(BaoBiaoVipJfBodyBean baoBiaoVipJfBodyBean,boolean isLoadMore){
        if (isLoadMore) {
            for (int i = 0; i < baoBiaoVipJfBodyBean.data.size(); i++) {
                rightdataBean.add(baoBiaoVipJfBodyBean.data.get(i));
            }
        } else {
            rightdataBean = new ArrayList<>();
            rightdataBean = baoBiaoVipJfBodyBean.data;
        }
        adapter.setNewData(rightdataBean);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The store picker's reply is recognised by resultCode MDXZ1103. The returned id replaces
        // mall_id for all later queries, and the list restarts at page one.
        if (resultCode == BaseRequestCode.MDXZ1103) {//门店筛选
            mall_id = data.getStringExtra("mallId");
            mall_name = data.getStringExtra("mallName");
            txSxTj1.setText(mall_name);
            no_page =HttpUrlApi.No_Page;
            postListInfo(true,false);
        }
    }

    //其他筛选
    private void setSxHome() {
        // The option lists are rebuilt on every tap. The entry whose name equals the current label
        // text, trimmed, is marked checked so the dialog opens on the current choice.
        List<YgQxSelBean> paylist = new ArrayList<YgQxSelBean>() {
            {
                add(new YgQxSelBean("全部", false));
                add(new YgQxSelBean("手机端", false));
                add(new YgQxSelBean("电脑端", false));
                add(new YgQxSelBean("安卓收银机", false));
            }
        };
        List<YgQxSelBean> typelist = new ArrayList<YgQxSelBean>() {
            {
                add(new YgQxSelBean("全部", false));
                add(new YgQxSelBean("积分增加", false));
                add(new YgQxSelBean("积分扣减", false));
                add(new YgQxSelBean("档案导入", false));
            }
        };
        for (int i = 0; i < paylist.size(); i++) {
            if (txType1.getText().toString().trim().equals(paylist.get(i).qx_name))
                paylist.get(i).checks = true;
        }

        for (int i = 0; i < typelist.size(); i++) {
            if (txType2.getText().toString().trim().equals(typelist.get(i).qx_name))
                typelist.get(i).checks = true;
        }
        // queryConDloag gets both titles and lists, plus the two label views whose text feeds the
        // from and dj_type fields.
        queryConDloag("来源","类型",paylist,typelist,txType1,txType2);
    }


}
