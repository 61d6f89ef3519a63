/*
 * Shows a paged, filterable list of records fetched from a server, with three totals above the
 * list and actions on each row. getData sets up the list, takes the store from saved preferences,
 * sets the date range to today and the type filter to 全部, and sends the first query. getViewsClick
 * wires pull-to-refresh, load-more and text watchers on the date and type views, so a change to
 * any of them reloads page one. Every query goes through postData into postGDListInfo; its result
 * either replaces rightdataBean or is appended to it, depending on isResOrLoad. Row actions post a
 * delete, or a copy or continue request whose success returns the record id to the caller and
 * closes the page.
 */
package com.quarator.bykSellApp.activity.main.stockroom.stock_query;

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
import com.quarator.bykSellApp.activity.main.statisticsData.market_busin.Order_DjXqActivity;
import com.quarator.bykSellApp.activity.main.stockroom.stock_query.adapter.OrderBsTable_ListAdapter;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.PfDjListBodyBean;
import com.quarator.bykSellApp.bean.localBean.YgQxSelBean;
import com.quarator.bykSellApp.bean.postBean.GDListBean;
import com.quarator.bykSellApp.bean.postBean.GdOrJzPostBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.AdapterCommon;
import com.quarator.bykSellApp.util.DataUtils;
import com.quarator.bykSellApp.util.DoubleSel;
import com.quarator.bykSellApp.util.QxNameUtil;
import com.quarator.bykSellApp.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class StockBsTableActivity extends BaseActivity {

 @BindView(R.id.img_finish) ImageView imgFinish;
 @BindView(R.id.tx_title) TextView txTitle;
 @BindView(R.id.ed_pm) EditText edPm;
 @BindView(R.id.tx_ss) TextView txSs;
 @BindView(R.id.tx_sx_tj1) TextView txSxTj1;
 @BindView(R.id.tx_sx_tj2) TextView txSxTj2;
 @BindView(R.id.tx_sx_tj3) TextView txSxTj3;
 @BindView(R.id.tx_top1) TextView txTop1;
 @BindView(R.id.tx_top2) TextView txTop2;
 @BindView(R.id.tx_top3) TextView txTop3;
 @BindView(R.id.rc_dj_list) RecyclerView rcDjList;
 @BindView(R.id.refuts) SmartRefreshLayout refuts;
 @BindView(R.id.tx_butomTx) TextView txButomTx;
 @BindView(R.id.tx_kssj) TextView txKssj;
 @BindView(R.id.tx_jssj) TextView txJssj;
 @BindView(R.id.tx_type1) TextView txType1;
 @BindView(R.id.tx_type2) TextView txType2;

 /**
  * Replaced by a new instance when a non-load-more query returns no rows, so the row-click
  * listener set in dataAdapter is set again on the next non-empty result.
  */
 private OrderBsTable_ListAdapter adapter;
 /**
  * Rows shown by the adapter. Load-more appends to this list, other queries replace it with the
  * response list, and a successful delete removes rows from it.
  */
 private List<PfDjListBodyBean.DataBean> rightdataBean = new ArrayList<>();
 private PfDjListBodyBean pfDjListBodyBean;

 private String mall_id;
 private String mall_name;
 private String mallName;

 int page_size = HttpUrlApi.Page_Size;
 /**
  * Page number sent to the server. Load-more increments it before sending and rolls it back on
  * failure; every other query resets it to HttpUrlApi.No_Page.
  */
 int no_page = HttpUrlApi.No_Page;

 @Override
 protected int getLayoutId() {
  return R.layout.activity_stock_bs_table;
 }

 @Override
 protected void getData() {
  //初始化 RecyclerView
  rcDjList.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
  adapter = new OrderBsTable_ListAdapter(this);
  rcDjList.setAdapter(adapter);

  // The store comes from saved preferences until the user picks another one, which arrives in
  // onActivityResult.
  mall_id = SPUtils.getString("mall_id","");
  mall_name = SPUtils.getString("mall_name","");
  txSxTj1.setText(mall_name);
  txSxTj2.setText("今日");
  txType1.setText("全部");
  txType2.setText("全部");
  // 开始 结束时间
  txKssj.setText(DataUtils.getCurrentDate()+" 00:00:01");
  txJssj.setText(DataUtils.getCurrentDate()+" 23:59:59");

  // First query: it replaces rows rather than appending them, and passes true as the display flag.
  postData(0,1,true,false);

 }

 @Override
 protected void getViewsClick() {
  refuts.setEnableLoadMore(true);
  // With auto load-more off, the next page is requested only when the user pulls up.
  refuts.setEnableAutoLoadMore(false);
  //刷新与加载
  refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
   @Override
   public void onLoadMore(RefreshLayout refreshLayout) {
    // The page number is advanced before the request so that postData sends the next page. Error
    // and ErrorNoNetWork undo the increment if the request fails. finishLoadMore runs at once, not
    // when the response arrives.
    no_page++;
    postData(0,1,false,true);//加载下一页数据
    refuts.finishLoadMore(true);
   }
   @Override
   public void onRefresh(RefreshLayout refreshLayout) {
    // Refresh returns to the first page and re-enables pulling up, which an empty load-more result
    // had switched off.
    no_page = HttpUrlApi.No_Page;
    postData(0,1,false,false);
    refuts.setNoMoreData(false);  //恢复上拉状态
    refuts.finishRefresh(true);
   }
  });

  txKssj.addTextChangedListener(new TextWatcher() {
   @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
    // The query reads these views' text directly, so each text change restarts from page one and
    // sends one request; the three watchers below do the same for their views.
    no_page = HttpUrlApi.No_Page;
    postData(0,0,true,false);
   }
   @Override public void afterTextChanged(Editable s) { }
  });
  txJssj.addTextChangedListener(new TextWatcher() {
   @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
    no_page = HttpUrlApi.No_Page;
    postData(0,0,true,false);
   }
   @Override public void afterTextChanged(Editable s) { }
  });
  txType1.addTextChangedListener(new TextWatcher() {
   @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
    no_page = HttpUrlApi.No_Page;
    postData(0,0,true,false);
   }
   @Override public void afterTextChanged(Editable s) { }
  });
  txType2.addTextChangedListener(new TextWatcher() {
   @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
    no_page = HttpUrlApi.No_Page;
    postData(0,0,true,false);
   }
   @Override public void afterTextChanged(Editable s) { }
  });

 }

 @Override
 public boolean isBaseOnWidth() {
  return true;
 }

 @Override
 public float getSizeInDp() {
  return 0;
 }

 @OnClick({ R.id.img_finish,R.id.tx_ss, R.id.tx_sx_tj1, R.id.tx_sx_tj2, R.id.tx_sx_tj3  , R.id.tx_kssj , R.id.tx_jssj })
 public void onClick(View view) {
  // The switch covers exactly the ids listed in @OnClick. tx_ss sets both type views back to 全部
  // and then searches with the current keyword in edPm.
  switch (view.getId()) {
   case R.id.img_finish:// 关闭
    finish();
    break;
   case R.id.tx_ss: //搜索
    no_page = HttpUrlApi.No_Page;
    txType1.setText("全部");
    txType2.setText("全部");
    postData(0,0,true,false);
    break;
   case R.id.tx_sx_tj1: //门店
    //跳转到 门店选择
    Bundle bundleMd=new Bundle();
    bundleMd.putString("selMall","选择门店");
    // The chosen store comes back through onActivityResult under result code MDXZ1103.
    readyGoForResult(MallGlActivity.class, BaseRequestCode.MDXZ1103,bundleMd);
    break;
   case R.id.tx_sx_tj2: //时间选择
    popDataShow(txSxTj2,txSxTj2,txKssj,txJssj,280);
    break;
   case R.id.tx_kssj:
    setDloagDateTime(txKssj);
    break;
   case R.id.tx_jssj:
    setDloagDateTime(txJssj);
    break;
   case R.id.tx_sx_tj3: //类型设置
    setSxHome();
    break;
  }
 }

 /**
  * 数据请求集合
  * @param i_style : 请求类型，目前只有 0
  * @param is_scrool : 原样传给 postGDListInfo
  * @param typeBol : 传给 RetrofitUtils.setPost 的显示标志
  * @param isResOrLoad : 加载更多时为 true
  */
 private void postData(int i_style, int is_scrool, boolean typeBol, boolean isResOrLoad) {
  // Only i_style 0 is handled; any other value sends nothing.
  switch (i_style) {
   case 0:
    // Page size and page number are sent as strings, and the date views' text goes in unchanged.
    postGDListInfo(is_scrool, "" + txKssj.getText().toString(), "" + txJssj.getText().toString(),
            "" + page_size, "" + no_page, "Y", typeBol,isResOrLoad);
    break;
  }
 }

 /**
  * 单据列表查询
  * @param is_scroll : 未使用
  * @param start_time : 开始时间
  * @param over_time : 结束时间
  * @param page_size : 每一页数据条数
  * @param now_page : 第几页
  * @param mh_yn : 传给接口的 mh_yn 字段
  * @param typeBol : 传给 RetrofitUtils.setPost 的显示标志
  * @param isResOrLoad : 加载更多时为 true
  */
 private void postGDListInfo(int is_scroll, String start_time, String over_time,
                             String page_size, String now_page, String mh_yn, boolean typeBol,
                             boolean isResOrLoad) {
  Gson gson = new Gson();
  GDListBean bean = new GDListBean();
  bean.oper = "TRADE_LIST";
  bean.user_id = SPUtils.getString("user_id","");
  bean.search_str = edPm.getText().toString() + "";
  bean.mall_id = mall_id;
  // The state filter is txType1's displayed text, for example 全部 after a search.
  bean.state = txType1.getText().toString() + "";
  bean.start_time = start_time;
  bean.over_time = over_time;
  bean.page_size = page_size;
  bean.now_page = now_page;
  bean.mh_yn = mh_yn;
  // BaseApp.setPost wraps the body with the query id. The URL joins fixed parts of HttpUrlApi with
  // the user's saved address.
  String json = BaseApp.setPost(gson.toJson(bean), HttpUrlApi.Get_Bs_Trade_Data);
  String userIp = SPUtils.getString("user_ip","");
  RetrofitUtils.setPost(HttpUrlApi.httpl+userIp+HttpUrlApi.dk1800+HttpUrlApi.bykSellQueryApi, json, StockBsTableActivity.this, typeBol, new RetrofitUtils.onSussceeOrError() {

   @Override
   public void Success(String s) {
    pfDjListBodyBean = gson.fromJson(s, PfDjListBodyBean.class);
    // For non-empty data the totals are first reset to 0. dataAdapter then overwrites them only if
    // the response also carries a total entry.
    if (pfDjListBodyBean.data.size()>0){
     txButomTx.setText("共"+" "+0+" "+"条");
     txTop1.setText("0");
     txTop2.setText("0");
     txTop3.setText("0");
     dataAdapter(pfDjListBodyBean,isResOrLoad);
    }else {
     if (isResOrLoad){
      // An empty load-more page marks the end of the list; onRefresh clears this with
      // setNoMoreData(false).
      refuts.finishLoadMoreWithNoMoreData();
      refuts.finishLoadMore(true);
     }else {
      // On an empty result that is not load-more, the totals are zeroed and a new adapter showing
      // only the empty view replaces the current one.
      txButomTx.setText("共"+" "+0+" "+"条");
      txTop1.setText("0");
      txTop2.setText("0");
      txTop3.setText("0");
      View nullView = AdapterCommon.adpnull(StockBsTableActivity.this, getString(R.string.this_no_gysfl));
      adapter = new OrderBsTable_ListAdapter(StockBsTableActivity.this);
      adapter.setEmptyView(nullView);
      rcDjList.setAdapter(adapter);
      adapter.notifyDataSetChanged();
     }
    }
   }

   @Override
   public void Error(String e) {
    // Only load-more changed no_page before sending, so only load-more rolls it back. For example,
    // if page 3 fails, no_page returns to 2 and the next pull asks for page 3 again.
    if (isResOrLoad) no_page--;
   }

   @Override
   public void ErrorNoNetWork(String m) {
    if (isResOrLoad) no_page--;
   }

  });
 }

 //  设置adapter数据
 private void dataAdapter(PfDjListBodyBean gdListBodyBean1,boolean isResOrLoad) {
  // Load-more appends the new rows to the current list. Otherwise the response's list itself
  // becomes rightdataBean, so later appends and deletes act on that list.
  if (isResOrLoad){
   for (int i = 0; i < gdListBodyBean1.data.size(); i++) {
    rightdataBean.add(gdListBodyBean1.data.get(i));
   }
  }else {
   rightdataBean = new ArrayList<>();
   rightdataBean  = gdListBodyBean1.data;
  }
  adapter.setNewData(rightdataBean);
  adapter.notifyDataSetChanged();
  // The row is read from the adapter passed to the callback, so the click always resolves against
  // the adapter that fired it.
  adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
   @Override
   public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    PfDjListBodyBean.DataBean bean = (PfDjListBodyBean.DataBean) adapter.getData().get(position);
    switch (view.getId()) {
     case R.id.tx_sc://删除
      postGDScInfo(bean.dh_id);
      break;
     case R.id.tx_jxlr://继续录入
      postGDDqInfo("CG_TO_TRADE","1",bean.dh_id);
      break;
     case R.id.tx_fzxk: //复制
      postGDDqInfo("DJ_COPY","1",bean.dh_id);
      break;
     case R.id.tx_ckxq: //查看详情
      Bundle bundleDetail=new Bundle();
      bundleDetail.putString("dh_id",bean.dh_id+"");
      bundleDetail.putString("selBsDz","3");
      startAcitvity(Order_DjXqActivity.class,bundleDetail);
      break;
     case R.id.tx_th_zdzf:
      postGDScInfo(bean.dh_id);
      break;
     case R.id.tx_th_fzxk:
      postGDDqInfo("DJ_COPY","1",bean.dh_id);
      break;
     // Runs only when the user holds the pf_sc_zf permission; without it the click does nothing.
     case R.id.tx_th_zdth://需要权限，出入库标记为 -1
      if (BaseApp.queryQx(QxNameUtil.pf_sc_zf)) {
       postGDDqInfo("DJ_COPY","-1",bean.dh_id);
      }
      break;
    }
   }
  });

  //  设置汇总总条目
  if (gdListBodyBean1.total!=null && gdListBodyBean1.total.size()>0){
   PfDjListBodyBean.TotalBean bgDjTotalBean = gdListBodyBean1.total.get(0);
   txButomTx.setText("共"+" "+bgDjTotalBean.t_count+" "+"条");
   txTop1.setText(""+DoubleSel.bolTwo(bgDjTotalBean.bs_money));
   txTop2.setText(""+DoubleSel.bolTwo(bgDjTotalBean.pro_t_num));
   txTop3.setText(""+DoubleSel.bolTwo(bgDjTotalBean.pro_t_count));
  }
 }

 /**
  * 单据继续录入 / 复制，成功后带着单据号回传并关闭页面
  * @param oper : 继续录入 : CG_TO_TRADE
  *               复制 : DJ_COPY
  * @param in_out_mark : 出入库标记
  * @param dh_id : 单据号
  */
 private void  postGDDqInfo(String oper,String in_out_mark,String dh_id){
  Gson gson=new Gson();
  GDListBean bean = new GDListBean();
  // The warehouse id is the saved store id with 01 appended; for example, store 12 gives 1201.
  bean.ck_id = SPUtils.getString("mall_id","")+"" + "01";
  bean.chg_user_id = SPUtils.getString("user_id","");
  bean.in_out_mark = in_out_mark;
  bean.dh_id = dh_id;
  bean.oper="" + oper ;

  String json = BaseApp.setPost(gson.toJson(bean), HttpUrlApi.Bs_Cg_To_Trade);
  String userIp = SPUtils.getString("user_ip","");
  RetrofitUtils.setPost(HttpUrlApi.httpl+userIp+HttpUrlApi.dk1800+HttpUrlApi.bykSellMinApi, json, StockBsTableActivity.this, true, new RetrofitUtils.onSussceeOrError() {
   @Override
   public void Success(String s) {
    // The launching intent is reused to carry dh_id and in_out_mark back under result code
    // BS11003. On failure the page stays open and shows nothing.
    Intent intentDj = getIntent();
    intentDj.putExtra("dh_id",dh_id+"");
    intentDj.putExtra("in_out_mark",in_out_mark+"");
    setResult(BaseRequestCode.BS11003,intentDj);
    finish();
   }

   @Override
   public void Error(String e) { }

   @Override
   public void ErrorNoNetWork(String m) { }

  });

 }

 @Override
 protected void onActivityResult(int requestCode, int resultCode, Intent data) {
  super.onActivityResult(requestCode, resultCode, data);
  // Matches on resultCode rather than requestCode, so any activity that returns MDXZ1103 updates
  // the store and reloads page one.
  if (resultCode==BaseRequestCode.MDXZ1103){//回传的门店名字和id
   mall_id = data.getStringExtra("mallId");
   mall_name = data.getStringExtra("mallName");
   no_page = HttpUrlApi.No_Page;
   txSxTj1.setText(mall_name);
   postData(0,0,true,false);
  }
 }

 /**
  * 单据删除
  */
 private void postGDScInfo(String dh_id) {
  Gson gson=new Gson();
  GdOrJzPostBean bean = new GdOrJzPostBean();
  bean.oper = "BS_DEL";
  bean.dhId = "" + dh_id;

  String json = BaseApp.setPost(gson.toJson(bean), HttpUrlApi.Bs_Save_Or_Check);
  String userIp = SPUtils.getString("user_ip","");
  RetrofitUtils.setPost(HttpUrlApi.httpl+userIp+HttpUrlApi.dk1800+HttpUrlApi.bykSellMinApi, json, StockBsTableActivity.this, true, new RetrofitUtils.onSussceeOrError() {

   @Override
   public void Success(String s) {
    // 从当前显示的列表中移除
    for (int i = 0; i < rightdataBean.size(); i++) {
     if (dh_id.equals(rightdataBean.get(i).dh_id)){
      rightdataBean.remove(i);
     }
    }
    adapter.notifyDataSetChanged();
    showTostView("操作成功!");
   }

   @Override
   public void Error(String e) { }

   @Override
   public void ErrorNoNetWork(String m) { }

  });
 }

 // 类型设置
 private void setSxHome() {
  // These are the four fixed type choices; the one matching txType1's current text is checked
  // before the dialog opens.
  List<YgQxSelBean> homeQx = new ArrayList<YgQxSelBean>() {{
   add(new YgQxSelBean("全部", false));
   add(new YgQxSelBean("草稿单", false));
   add(new YgQxSelBean("已报损", false));
   add(new YgQxSelBean("已删除", false));
  }};

  //  勾选当前选中的类型
  for (int i = 0; i < homeQx.size(); i++) {
   if (txType1.getText().toString().trim().equals(homeQx.get(i).qx_name))
    homeQx.get(i).checks = true;
  }

  // If the dialog writes a new value into txType1 or txType2, their text watchers reload page one.
  queryConDloag("单据类型", "", homeQx, null, txType1, txType2);
 }

}
