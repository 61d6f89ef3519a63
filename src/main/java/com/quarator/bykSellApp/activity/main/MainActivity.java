/*
 * Hosts the app's five main tabs and fetches the user's permission list. getData runs
 * BaseApp.init, builds the five fragments and hands them with the title and icon arrays to
 * EasyNavigationBar. getViewsClick then posts a QX_LIST query and stores the raw response under
 * "qxBody" in SPUtils.
 */
package com.quarator.bykSellApp.activity.main;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.basis.BasisFragment;
import com.quarator.bykSellApp.activity.main.market.MarketFragment;
import com.quarator.bykSellApp.activity.main.my.MyMoreFragment;
import com.quarator.bykSellApp.activity.main.statisticsData.StatisDataFragment;
import com.quarator.bykSellApp.activity.main.stockroom.StockFragment;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.bean.postBean.GysInfoBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.SPUtils;
import com.google.gson.Gson;
import com.quarator.bykSellApp.view.buttombar.EasyNavigationBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用主页面
 */
public class MainActivity extends BaseActivity {


    @BindView(R.id.easy_buttomBar)
    EasyNavigationBar easyButtomBar;

    /**
     * The three arrays and the fragment list are matched by index. Adding a tab needs an entry at
     * the same position in all four.
     */
    private String[] tabText = {"基础", "仓库", "销售", "统计", "更多"};
    private int[] normalIcon = {R.mipmap.tab_jc_no, R.mipmap.tab_ck_no, R.mipmap.tab_xs_no,
            R.mipmap.tab_tj_no, R.mipmap.tab_gd_no};
    private int[] selectIcon = {R.mipmap.tab_jc, R.mipmap.tab_ck, R.mipmap.tab_xs, R.mipmap.tab_tj, R.mipmap.tab_gd};
    private List<Fragment> fragments = new ArrayList<>();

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
        return R.layout.activity_main;
    }

    @Override
    protected void getData() {
        try {
            // Any exception from init is caught and ignored, so the tab bar is still built.
            new BaseApp().init();

        } catch (Exception e) {

        }
        // 按 tabText 的顺序放入五个标签页
        fragments.add(new BasisFragment());
        fragments.add(new StockFragment());
        fragments.add(new MarketFragment());
        fragments.add(new StatisDataFragment());
        fragments.add(new MyMoreFragment());
        // build must come last, after the titles, the icons, the fragments and the fragment
        // manager have been given to the builder.
        easyButtomBar.titleItems(tabText).normalIconItems(normalIcon).selectIconItems(selectIcon)
                .fragmentList(fragments).fragmentManager(getSupportFragmentManager()).build();
    }

    @Override
    protected void getViewsClick() {
        postQueryQxInfo();
    }

    /**
     * 获取用户权限信息
     */
    private void postQueryQxInfo() {
        GysInfoBean gysInfoBean1 = new GysInfoBean();
        gysInfoBean1.mall_id = SPUtils.getString("mall_id", "");
        gysInfoBean1.last_chg_time = "1990-08-08 00:00:01";
        gysInfoBean1.user_cls_id = SPUtils.getString("user_cls_id", "");
        gysInfoBean1.oper = "QX_LIST";
        // page_size 1000 with now_page 1 asks for the whole list, up to 1000 entries, in one
        // request.
        gysInfoBean1.page_size = "1000";
        gysInfoBean1.now_page = "1";
        Gson gson = new Gson();
        String post = BaseApp.setPost(gson.toJson(gysInfoBean1), HttpUrlApi.Get_User_Cls_Qxs);
        String user_ip = SPUtils.getString("user_ip", "");
        // The address is assembled on every call from the user_ip saved in SPUtils, so it follows
        // whatever value was stored last.
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, post, MainActivity.this, false, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String body) {
                // The body is stored unparsed and overwrites any earlier value under the same key.
                SPUtils.setString("qxBody", "" + body);

            }

            @Override
            public void Error(String body) {

            }

            @Override
            public void ErrorNoNetWork(String body) {
                showTostView("" + body);

            }
        });

    }
}
