/*
 * Lets the user search cloud images by text and pick one. getData sets up a three-column grid,
 * fills the search box from the "pro_name" extra and runs the first query. getViewsClick connects
 * pull-to-refresh, load-more and a text watcher. Every query goes through postShopQuseryInfo,
 * which posts the search text, the page number and the page size, then passes the rows to
 * dataAdapter to replace or extend the list. Tapping a grid item returns its img_url to the caller
 * with result IMGSEL10006.
 */
package com.quarator.bykSellApp.activity.main;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.ImgCloundBodyBean;
import com.quarator.bykSellApp.bean.postBean.GysInfoBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.AdapterCommon;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ImgCloundActivity extends BaseActivity {

    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.ed_pm)
    EditText edPm;
    @BindView(R.id.tx_ss)
    TextView txSs;
    @BindView(R.id.rc_flDetial_list)
    RecyclerView rcFlDetialList;
    @BindView(R.id.refuts)
    SmartRefreshLayout refuts;
    int page_size = HttpUrlApi.Page_Size;
    /**
     * no_page is the page to request next and is shared by all query paths. New searches reset it
     * to HttpUrlApi.No_Page, and load-more advances it.
     */
    int no_page = HttpUrlApi.No_Page;

    private ImgCloundBodyBean imgCloundBodyBean;
    private ImgCloundAdapter adapter;
    /**
     * Holds the rows on screen. It is replaced by the response list on a fresh query and extended
     * on load-more.
     */
    private List<ImgCloundBodyBean.DataBean> rightdataBean = new ArrayList<>();

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_img_clound;
    }

    @Override
    protected void getData() {
        rcFlDetialList.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new ImgCloundAdapter(this);
        rcFlDetialList.setAdapter(adapter);
        // The box is filled before the first query because postShopQuseryInfo reads search_str
        // from edPm.
        edPm.setText("" + getIntent().getStringExtra("pro_name"));
        postShopQuseryInfo(true, false);
    }

    @Override
    protected void getViewsClick() {
        refuts.setEnableLoadMore(true);
        // With auto load-more off, the next page is requested only when the user pulls up.
        refuts.setEnableAutoLoadMore(false);
        refuts.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number advances before the request. Both error callbacks step it back,
                // so a failed page is requested again on the next pull.
                no_page++;
                postShopQuseryInfo(false, true);
                // The footer is closed immediately rather than in the response callbacks, while
                // the request is still running.
                refuts.finishLoadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh restarts from the first page with the current search text and clears
                // any earlier no-more-data state.
                no_page = HttpUrlApi.No_Page;
                postShopQuseryInfo(false, false);
                refuts.setNoMoreData(false);
                refuts.finishRefresh(true);

            }
        });
        edPm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only clearing the box triggers a query, which then runs with an empty
                // search_str. Typed text waits for a tap on tx_ss.
                if (TextUtils.isEmpty(s.toString())) {
                    no_page = HttpUrlApi.No_Page;
                    postShopQuseryInfo(true, false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });
    }


    /**
     * isResLoad true means "append the next page", and false means "replace the list". flag is
     * passed through unchanged to RetrofitUtils.setPostSm.
     */
    private void postShopQuseryInfo(boolean flag, final boolean isResLoad) {
        if (!isResLoad) {
            // A new query re-enables load-more in case an earlier page run ended with no more
            // data.
            refuts.setNoMoreData(false);
        }
        GysInfoBean gysInfoBean = new GysInfoBean();
        gysInfoBean.oper = "GET";
        gysInfoBean.img_type = "PRO_MAIN";
        gysInfoBean.search_str = "" + edPm.getText().toString();
        gysInfoBean.page_no = "" + no_page;
        gysInfoBean.page_size = "" + page_size;
        Gson gson = new Gson();

        // The JSON body is combined with the Cloud_Img_Manger name by BaseApp.setPost before
        // posting to zmCloudApi.
        String post = BaseApp.setPost(gson.toJson(gysInfoBean), HttpUrlApi.Cloud_Img_Manger);
        RetrofitUtils.setPostSm(HttpUrlApi.zmCloudApi, post, this, flag, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String body) {
                imgCloundBodyBean = gson.fromJson(body, ImgCloundBodyBean.class);
                if (imgCloundBodyBean.data != null && imgCloundBodyBean.data.size() > 0) {
                    dataAdapter(imgCloundBodyBean, isResLoad);
                    if (isResLoad) {
                        //         检查页码是否超出范围
                        int tp = Integer.parseInt(imgCloundBodyBean.data.get(0).tp);
                        if (no_page >= tp) {
                            no_page = tp;
                            refuts.finishLoadMoreWithNoMoreData();
                        }
                    }

                } else {
                    // An empty page during load-more only ends the loading. The rows already shown
                    // stay.
                    if (isResLoad) {
                        refuts.finishLoadMoreWithNoMoreData();
                    } else {
                        // An empty result for a new search swaps in a fresh adapter that shows an
                        // empty view, so old results disappear. This adapter has no item click
                        // listener until dataAdapter runs again.
                        View view = AdapterCommon.adpnull(ImgCloundActivity.this, getString(R.string.this_no_gysfl));
                        adapter = new ImgCloundAdapter(ImgCloundActivity.this);
                        rcFlDetialList.setAdapter(adapter);
                        adapter.setEmptyView(view);
                    }
                }
            }

            @Override
            public void Error(String body) {
                if (isResLoad) {
                    // This undoes the increment made in onLoadMore. Fresh queries never
                    // incremented the page, so they leave it alone.
                    no_page--;
                }
                showTostView(body);
            }

            @Override
            public void ErrorNoNetWork(String body) {
                if (isResLoad) {
                    no_page--;
                }
                showTostView(body);
            }
        });

    }

    private void dataAdapter(ImgCloundBodyBean imgCloundBodyBean, boolean isResLoad) {

        if (isResLoad) {
            for (int i = 0; i < imgCloundBodyBean.data.size(); i++) {
                rightdataBean.add(imgCloundBodyBean.data.get(i));
            }
        } else {
            // On replace, the list becomes the response's own data list, so later appends extend
            // that list.
            rightdataBean = new ArrayList<>();
            rightdataBean = imgCloundBodyBean.data;
        }
        adapter.setNewData(rightdataBean);
        adapter.notifyDataSetChanged();
        // The listener is set again on every call. It reads the tapped row from the adapter's
        // current data at that position.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ImgCloundBodyBean.DataBean item = (ImgCloundBodyBean.DataBean) adapter.getData().get(position);
                // The starting intent is reused as the result, so its original extras go back to
                // the caller along with img_url.
                Intent intent = getIntent();
                intent.putExtra("img_url", "" + item.img_url);
                setResult(BaseRequestCode.IMGSEL10006, intent);
                finish();

            }
        });
    }


    @OnClick({R.id.img_finish, R.id.ed_pm, R.id.tx_ss})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;

            case R.id.ed_pm:
                break;
            case R.id.tx_ss:
                // The search button restarts at the first page and replaces the list with results
                // for the current text.
                no_page = HttpUrlApi.No_Page;
                postShopQuseryInfo(true, false);
                break;
        }
    }


}
