/*
 * Hosts the main screen: a bottom navigation bar with five tabs whose titles, normal icons,
 * selected icons and fragments are paired by index. getData builds the fragment list and
 * configures the bar in one chained call. getViewsClick sends a permission query for the stored
 * mall and user class to the server whose IP is kept in preferences. The raw response body is
 * saved in preferences under "qxBody" and is not parsed here. A network failure is shown as a
 * toast, and other errors are dropped.
 */
package com.quarator.bykSellApp.activity.main2;

import android.graphics.Color;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.my.MyMoreFragment;
import com.quarator.bykSellApp.activity.main2.app_manage.App_Manager_Fragment;
import com.quarator.bykSellApp.activity.main2.baobiao.Bao_Biao_Fragment;
import com.quarator.bykSellApp.activity.main2.gzt.Work_Table_Fragment;
import com.quarator.bykSellApp.activity.main2.home.Home_Fragment;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.bean.postBean.GysInfoBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.SPUtils;
import com.quarator.bykSellApp.view.buttombar.EasyNavigationBar;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class Main2Activity extends BaseActivity {


    @BindView(R.id.easy_buttomBar)
    EasyNavigationBar easyButtomBar;

    /**
     * The three arrays and the fragments list must keep the same length and order, since the bar
     * matches them by index; for example, index 2 is the workbench tab with ic_tab_gztw when
     * unselected and ic_tab_gzt when selected.
     */
    private String[] tabText = {"首页", "应用", "工作台", "报表", "我的"};
    private int[] normalIcon = {R.mipmap.tab_syw, R.mipmap.tab_yyw, R.mipmap.ic_tab_gztw, R.mipmap.tab_bbw, R.mipmap.tab_wdw};
    private int[] selectIcon = {R.mipmap.tab_sy, R.mipmap.tab_yy, R.mipmap.ic_tab_gzt, R.mipmap.tab_bb, R.mipmap.tab_wd};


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
        return R.layout.activity_main2;
    }

    @Override
    protected void getData() {
        // The order follows tabText: home, apps, workbench, reports, then the "my" page.
        fragments.add(new Home_Fragment());
        fragments.add(new App_Manager_Fragment());
        fragments.add(new Work_Table_Fragment());
        fragments.add(new Bao_Biao_Fragment());
        fragments.add(new MyMoreFragment());



        // Each setter returns the bar, so the settings chain, and build() comes last, after the
        // fragment list and the fragment manager are supplied. The selected text color #2E74EE is
        // the same blue used for highlighted rows elsewhere in this package.
        easyButtomBar.titleItems(tabText)
                .normalIconItems(normalIcon)
                .selectIconItems(selectIcon)
                .fragmentList(fragments)
                .fragmentManager(getSupportFragmentManager())
                .iconSize(25)
                .tabTextSize(14)
                .tabTextTop(2)
                .normalTextColor(Color.parseColor("#999999"))
                .selectTextColor(Color.parseColor("#2E74EE"))
                .navigationBackground(Color.parseColor("#ffffff"))
                .smoothScroll(true)
                .canScroll(true)
                .mode(1)
                .addIconSize(50)
                .addLayoutHeight(70)
                .navigationHeight(55)
                .addAsFragment(true)
                .lineHeight(2)
                .addLayoutBottom(15)
                .addAlignBottom(true)
                .addNormalTextColor(Color.parseColor("#999999"))
                .addSelectTextColor(Color.parseColor("#2E74EE"))
                .addLayoutRule(1)
                .build();

    }

    @Override
    protected void getViewsClick() {

        // Starts the permission query. Its result is only cached in preferences and is not used by
        // this screen.
        postQueryQxInfo();

    }


    /**
     * 查询权限
     */
    private void postQueryQxInfo() {

        // mall_id and user_cls_id come from preferences and fall back to an empty string if they
        // were never stored. last_chg_time is a fixed timestamp, and page_size 1000 with now_page
        // 1 asks for a single page of up to 1000 entries.
        GysInfoBean gysInfoBean = new GysInfoBean();
        gysInfoBean.mall_id = SPUtils.getString("mall_id","");
        gysInfoBean.last_chg_time = "1990-08-08"+" 00:00:01";
        gysInfoBean.user_cls_id = SPUtils.getString("user_cls_id","");
        gysInfoBean.oper = "QX_LIST";
        gysInfoBean.page_size = "1000";
        gysInfoBean.now_page = "1";

        // The JSON request is wrapped together with the Get_User_Cls_Qxs operation. The URL is
        // httpl + user_ip + dk1800 + bykSellQueryApi joined in order, so if user_ip was never
        // saved, the host part is empty.
        String setPost = BaseApp.setPost(new Gson().toJson(gysInfoBean), HttpUrlApi.Get_User_Cls_Qxs);
        String user_ip = SPUtils.getString("user_ip", "");
        String URL_query = HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi;

        RetrofitUtils.setPost(URL_query, setPost,this, false, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String body) {

                // The body is saved as-is and replaces any earlier value; appending "" turns a
                // null body into the text "null".
                SPUtils.setString("qxBody",body+"");

            }

            // Server-side errors are ignored, so any earlier qxBody stays in place.
            @Override
            public void Error(String error) {

            }

            @Override
            public void ErrorNoNetWork(String error) {
                // Only network failures reach the user, as a toast.
                showTostView(error+"");
            }
        });

    }


}
