/*
 * Shows the apps page as two panes. On the left is a list of seven categories; on the right is a
 * grid of entries for the chosen category, plus an optional second grid of that category's reports
 * under a caption. The check flags on leftList mark the selected row. Tapping a row moves the flag
 * and swaps both right adapters' data to static lists held in App_ListManager. Tapping an entry in
 * either grid passes its appName to startActivity. Views are bound in initViewsAndEvents and
 * unbound in DestroyViewAndThing.
 */
package com.quarator.bykSellApp.activity.main2.app_manage;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main2.app_manage.adapter.App_Manager_LeftAdapter;
import com.quarator.bykSellApp.activity.main2.app_manage.adapter.App_Manager_RightAdapter;
import com.quarator.bykSellApp.activity.main2.bean.MainLeftBean;
import com.quarator.bykSellApp.activity.main2.bean.MainRightBean;
import com.quarator.bykSellApp.base.BaseFragment;
import com.quarator.bykSellApp.util.App_ListManager;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class App_Manager_Fragment extends BaseFragment {


    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.rec_left)
    RecyclerView recLeft;
    @BindView(R.id.rec_right)
    RecyclerView recRight;
    @BindView(R.id.tx_list2Name)
    TextView txList2Name;
    @BindView(R.id.rec_right2)
    RecyclerView recRight2;
    private Unbinder bind;
    /**
     * app_managerAdapter draws leftList. The two right adapters share one class: the first holds a
     * category's entries and the second holds its report entries.
     */
    private App_Manager_LeftAdapter app_managerAdapter;
    private App_Manager_RightAdapter app_manager_rightAdapter;
    private App_Manager_RightAdapter app_manager_rightAdapter2;


    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void initViewsAndEvents(View view) {

        // The binding must happen before any bound view field is used; the returned Unbinder is
        // kept for DestroyViewAndThing.
        bind = ButterKnife.bind(this,view);

        recLeft.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
        app_managerAdapter = new App_Manager_LeftAdapter(getContext());
        // A recreated view starts again on the first category, so the check marks are reset to match.
        for (int i = 0; i < leftList.size(); i++) {
            leftList.get(i).check = i == 0;
        }
        app_managerAdapter.setNewData(leftList);
        recLeft.setAdapter(app_managerAdapter);

        // The main grid has three columns and starts on jcList, which matches the first category
        // being checked.
        recRight.setLayoutManager(new GridLayoutManager(getContext(),3));
        app_manager_rightAdapter = new App_Manager_RightAdapter(getContext());
        app_manager_rightAdapter.setNewData(App_ListManager.jcList);

        recRight.setAdapter(app_manager_rightAdapter);

        recRight2.setLayoutManager(new GridLayoutManager(getContext(),3));
        app_manager_rightAdapter2 = new App_Manager_RightAdapter(getContext());
        recRight2.setAdapter(app_manager_rightAdapter2);
        // The second grid starts hidden because the first category, 基础资料, has no report list.
        recRight2.setVisibility(View.GONE);


        app_managerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row is read from the adapter's data, while the flag is set on
                // leftList at the same position, so both must hold the rows in the same order.
                MainLeftBean item = (MainLeftBean) adapter.getData().get(position);

                // Clearing every flag before setting one keeps exactly one row checked; for
                // example, tapping position 2 leaves only 批发管理 checked.
                for (int i = 0; i < leftList.size(); i++) {
                    leftList.get(i).check = false;
                }
                MainLeftBean mainLeftBean = leftList.get(position);
                mainLeftBean.check = true;


                // The match is on the displayed name, so each case must equal a leftList name
                // exactly. A name with no case falls to default: the highlight moves, but both
                // grids keep their old data.
                switch (item.leftName) {

                    case "基础资料":
                        app_manager_rightAdapter.setNewData(App_ListManager.jcList);
                        // Categories without reports give the second grid null, clear its caption
                        // and hide it. The report categories fill it, set a caption and show it.
                        app_manager_rightAdapter2.setNewData(null);
                        txList2Name.setText("");
                        recRight2.setVisibility(View.GONE);
                        break;
                    case "采购管理":
                        app_manager_rightAdapter.setNewData(App_ListManager.cgList);
                        app_manager_rightAdapter2.setNewData(App_ListManager.cg_bbList);
                        txList2Name.setText("采购报表");
                        recRight2.setVisibility(View.VISIBLE);
                        break;
                    case "批发管理":
                        app_manager_rightAdapter.setNewData(App_ListManager.pfList);
                        app_manager_rightAdapter2.setNewData(App_ListManager.pf_bbList);
                        txList2Name.setText("批发报表");
                        recRight2.setVisibility(View.VISIBLE);
                        break;
                    case "零售管理":
                        app_manager_rightAdapter.setNewData(App_ListManager.lsList);
                        app_manager_rightAdapter2.setNewData(App_ListManager.ls_bbList);
                        txList2Name.setText("零售报表");
                        recRight2.setVisibility(View.VISIBLE);
                        break;
                    case "仓库连锁":
                        app_manager_rightAdapter.setNewData(App_ListManager.ckList);
                        txList2Name.setText("库存报表");
                        app_manager_rightAdapter2.setNewData(App_ListManager.ck_bbList);
                        recRight2.setVisibility(View.VISIBLE);
                        break;
                    case "财务管理":
                        app_manager_rightAdapter.setNewData(App_ListManager.cwList);
                        app_manager_rightAdapter2.setNewData(null);
                        txList2Name.setText("");
                        recRight2.setVisibility(View.GONE);
                        break;
                    case "系统设置":
                        app_manager_rightAdapter.setNewData(App_ListManager.xtList);
                        app_manager_rightAdapter2.setNewData(null);
                        txList2Name.setText("");
                        recRight2.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }

                // All three adapters are redrawn so the left highlight and both grids show the new
                // choice together.
                app_manager_rightAdapter.notifyDataSetChanged();
                app_managerAdapter.notifyDataSetChanged();
                app_manager_rightAdapter2.notifyDataSetChanged();
            }
        });

        //操作界面跳转
        app_manager_rightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                MainRightBean item = (MainRightBean) adapter.getData().get(position);

                startActivity(item.appName);
            }
        });

        // The report grid handles taps the same way as the main grid.
        app_manager_rightAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                MainRightBean item = (MainRightBean) adapter.getData().get(position);
                startActivity(item.appName);

            }
        });

    }

    @Override
    protected void DestroyViewAndThing() {

        // bind stays null until initViewsAndEvents runs, so the check skips unbinding when no
        // views were bound.
        if (bind != null) {
            bind.unbind();
        }

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_app;
    }


    /**
     * Each fragment instance gets its own list. Ids 0 to 6 follow the list positions, and only the
     * first row starts checked.
     */
    List<MainLeftBean> leftList = new ArrayList<MainLeftBean>() {
        {
            add(new MainLeftBean(0,"基础资料",true));
            add(new MainLeftBean(1,"采购管理",false));
            add(new MainLeftBean(2,"批发管理",false));
            add(new MainLeftBean(3,"零售管理",false));
            add(new MainLeftBean(4,"仓库连锁",false));
            add(new MainLeftBean(5,"财务管理",false));
            add(new MainLeftBean(6,"系统设置",false));
        }
    };
}
