/*
 * Report landing page. It builds one grid tile for each report category that currently has
 * reports, and opens TypeBaoBiaoActivity for the tapped category. initViewsAndEvents binds the
 * views, sets up a three-column grid with App_Manager_RightAdapter and fills it from typeList. A
 * tap sends the tile's name as the type_name extra. DestroyViewAndThing releases the view binding.
 * The visibility callbacks do nothing.
 */
package com.quarator.bykSellApp.activity.main2.baobiao;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main2.app_manage.adapter.App_Manager_RightAdapter;
import com.quarator.bykSellApp.activity.main2.bean.MainRightBean;
import com.quarator.bykSellApp.base.BaseFragment;
import com.quarator.bykSellApp.util.App_ListManager;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 报表页:列出各类报表(采购/批发/零售/仓库),点击进入该类报表列表(TypeBaoBiaoActivity,extra type_name)
 */
public class Bao_Biao_Fragment extends BaseFragment {

    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.rec_bblist)
    RecyclerView recBblist;
    private Unbinder bind;
    private App_Manager_RightAdapter adapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_bao_biao;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        bind = ButterKnife.bind(this, view);
        txTitle.setText("报表");
        // Three tiles per row.
        recBblist.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new App_Manager_RightAdapter(getContext());
        adapter.setNewData(typeList());
        recBblist.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View itemView, int position) {
                // The category is read from the adapter's data rather than from the names array.
                // typeList skips empty categories, so position i is not necessarily names[i].
                MainRightBean item = (MainRightBean) baseAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("type_name", item.appName);
                startAcitvity(TypeBaoBiaoActivity.class, bundle);
            }
        });
    }

    /**
     * 报表分类:名称与 TypeBaoBiaoActivity 的 type_name 一致,图标取该类第一个报表的图标,没有报表的分类不显示
     */
    private List<MainRightBean> typeList() {
        // names and lists are matched by index, so both must keep the same length and order.
        // Example: if pf_bbList is empty, the second name is skipped and the grid shows four
        // tiles, with the later categories moved up one place.
        String[] names = {"采购报表", "批发报表", "零售报表", "仓库报表", "经营概况"};
        List<List<MainRightBean>> lists = new ArrayList<>();
        lists.add(App_ListManager.cg_bbList);
        lists.add(App_ListManager.pf_bbList);
        lists.add(App_ListManager.ls_bbList);
        lists.add(App_ListManager.ck_bbList);
        lists.add(App_ListManager.jyList);
        List<MainRightBean> types = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            if (lists.get(i).size() > 0) {
                // The tile icon is the file of the category's first report entry, which is why
                // empty lists cannot produce a tile.
                types.add(new MainRightBean(lists.get(i).get(0).file, names[i], "报表", false));
            }
        }
        return types;
    }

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
    protected void DestroyViewAndThing() {
        // bind stays null if initViewsAndEvents never ran, so the check avoids unbinding something
        // that was never bound.
        if (bind != null) {
            bind.unbind();
        }
    }
}
