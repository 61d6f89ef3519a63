/*
 * Lets a user choose which permissions a staff group, identified by the "cls_id" extra, holds,
 * then saves the choice to the server. Two trees are shown on two tabs: a three-level backend tree
 * in recHtqx and a two-level retail tree in recLsqx, both built locally by PerMissClass. After the
 * adapters are set, getData asks the server for the group's saved permission names, and
 * postQxFzInfo ticks every node whose name matches. Adapter callbacks then cascade check state
 * through the trees and redraw. Saving flattens both trees into name/checked pairs, merges them
 * into the fetched clsQxInfoBody.data and posts the result, so a save does nothing until the query
 * has answered.
 */
package com.quarator.bykSellApp.activity.main.basis.staffAuth;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.basis.staffAuth.adapter.Cls_Ls_ListAdapter;
import com.quarator.bykSellApp.activity.main.basis.staffAuth.adapter.Cls_One_ListAdapter;
import com.quarator.bykSellApp.activity.main.basis.staffAuth.adapter.Cls_Three_ListAdapter;
import com.quarator.bykSellApp.activity.main.basis.staffAuth.adapter.Cls_Two_ListAdapter;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.bean.bodyBean.User_Cls_Qx_InfoBody;
import com.quarator.bykSellApp.bean.localBean.LsMissBean;
import com.quarator.bykSellApp.bean.localBean.PerMissBean;
import com.quarator.bykSellApp.bean.localBean.PerMissIdBean;
import com.quarator.bykSellApp.bean.localBean.YgQxSelBean;
import com.quarator.bykSellApp.bean.postBean.GysInfoBean;
import com.quarator.bykSellApp.bean.postBean.User_Cls_QxPostBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.DataUtils;
import com.quarator.bykSellApp.util.PerMissClass;
import com.quarator.bykSellApp.util.QxNameUtil;
import com.quarator.bykSellApp.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class SettingAuthActivity extends BaseActivity {

    /*
     * 权限列表设置
     * */

    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.tx_qxiao)
    TextView txQxiao;
    @BindView(R.id.tx_baocun)
    TextView txBaocun;
    @BindView(R.id.tab_top)
    TabLayout tabTop;
    @BindView(R.id.ck_selAll)
    CheckBox ckSelAll;
    @BindView(R.id.rec_htqx)
    RecyclerView recHtqx;
    @BindView(R.id.rec_lsqx)
    RecyclerView recLsqx;
    /**
     * Tab labels; index 0 is the backend tree and index 1 the retail tree, matching the positions
     * handled in onTabSelected.
     */
    private String[] titles = new String[]{"后台权限", "零售权限"};
    private Cls_Ls_ListAdapter cls_ls_listAdapter;
    /**
     * Read by the ck_selAll click handler to decide which tree the single select-all box applies
     * to.
     */
    private int dcOrTc = 0;//0表示后台权限,1表示零售权限
    private Cls_One_ListAdapter cls_one_listAdapter;
    /**
     * Backend tree: each PerMissBean has middle entries from getPerMiss1Beans, and each middle
     * entry has leaves from getPerMiss2Beans. Nodes are matched against server data by
     * getShop_name, not by id.
     */
    private List<PerMissBean> miss1Beans = new ArrayList<>();
    /**
     * Retail tree: each top entry has children from getLs1MissBeans.
     */
    private List<LsMissBean> ls1MissBeans = new ArrayList<>();
    /**
     * postIdmiss1 to postIdmiss3 collect id/name pairs for backend levels one to three, and
     * postIdmiss4 and postIdmiss5 do the same for the two retail levels. Entries are appended when
     * a node is checked and removed by id when it is unchecked. The save path builds its payload
     * from the bean check flags instead of these lists.
     */
    List<PerMissIdBean> postIdmiss1 = new ArrayList<PerMissIdBean>() {};
    List<PerMissIdBean> postIdmiss2 = new ArrayList<PerMissIdBean>() {};
    List<PerMissIdBean> postIdmiss3 = new ArrayList<PerMissIdBean>() {};
    List<PerMissIdBean> postIdmiss4 = new ArrayList<PerMissIdBean>() {};
    List<PerMissIdBean> postIdmiss5 = new ArrayList<PerMissIdBean>() {};
    /**
     * The two tabs share one select-all CheckBox, so each tab's box state is parked here while the
     * other tab is showing.
     */
    boolean checkHt = false;
    boolean checkLs = false;
    /**
     * Group id from the launching Intent; sent as user_cls_id in the query and written as cls_id
     * into every newly saved entry.
     */
    private String cls_id = "";
    /**
     * Server answer from postQueryQxInfo. It stays null until that request succeeds, and the save
     * branch returns early while it is null. Saving edits its data list in place before posting.
     */
    private User_Cls_Qx_InfoBody clsQxInfoBody;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_auth;
    }

    @Override
    protected void getData() {
        // Tabs are added in titles order so that tab positions 0 and 1 line up with the two
        // RecyclerViews.
        tabTop.addTab(tabTop.newTab().setText(titles[0]));
        tabTop.addTab(tabTop.newTab().setText(titles[1]));
        recHtqx.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recLsqx.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        Intent intent = getIntent();
        cls_id = intent.getStringExtra("cls_id");
        String cls_name = intent.getStringExtra("cls_name");
        // The group name from the Intent is shown quoted in the title.
        txTitle.setText("设置'" + cls_name + "'权限");
        //后台权限数据
        miss1Beans = PerMissClass.JcDan();
        cls_one_listAdapter = new Cls_One_ListAdapter(this);
        cls_one_listAdapter.setNewData(miss1Beans);
        recHtqx.setAdapter(cls_one_listAdapter);
        //零售权限数据
        ls1MissBeans = PerMissClass.LSQx();
        cls_ls_listAdapter = new Cls_Ls_ListAdapter(this);
        cls_ls_listAdapter.setNewData(ls1MissBeans);
        recLsqx.setAdapter(cls_ls_listAdapter);
        // Runs after both adapters exist, because its success path calls notifyDataSetChanged on
        // both adapters.
        postQueryQxInfo(cls_id, true);
    }

    @Override
    protected void getViewsClick() {
        // Switching tabs shows one RecyclerView, hides the other and swaps the select-all box
        // state.
        tabTop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        //后台权限
                        dcOrTc = 0;
                        recHtqx.setVisibility(View.VISIBLE);
                        recLsqx.setVisibility(View.GONE);
                        // The box state of the tab being left is stored, then the target tab's
                        // state is restored. Example: select-all is ticked on the backend tab,
                        // then retail is chosen, so checkHt becomes true and the box shows checkLs
                        // (false). Returning restores true. setChecked does not fire the @OnClick
                        // handler, so restoring the box never re-runs incheck or inLScheck.
                        checkLs = ckSelAll.isChecked();
                        ckSelAll.setChecked(checkHt);
                        break;
                    case 1:
                        //零售权限
                        checkHt = ckSelAll.isChecked();
                        ckSelAll.setChecked(checkLs);
                        dcOrTc = 1;
                        recHtqx.setVisibility(View.GONE);
                        recLsqx.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        //后台权限选择操作
        cls_one_listAdapter.setOnClickLins(new Cls_One_ListAdapter.onPer1ClickLins() {
            @Override
            public void onPer1Check(long perMissId, String name, boolean checked, Cls_Two_ListAdapter cls_two_listAdapter) {
                // Checking marks the top entry, all of its middle entries and all of their leaves,
                // and appends an id/name pair for each to the matching postIdmiss list.
                if (checked) {
                    for (int i = 0; i < miss1Beans.size(); i++) {
                        if (perMissId == miss1Beans.get(i).getId()) {
                            miss1Beans.get(i).setCheck(checked);
                            miss1Beans.get(i).vOrG = true;
                            postIdmiss1.add(new PerMissIdBean(miss1Beans.get(i).getId(), miss1Beans.get(i).getShop_name()));
                            for (int j = 0; j < miss1Beans.get(i).getPerMiss1Beans().size(); j++) {
                                miss1Beans.get(i).getPerMiss1Beans().get(j).setCheck(checked);
                                postIdmiss2.add(new PerMissIdBean(miss1Beans.get(i).getPerMiss1Beans().get(j).getId(), miss1Beans.get(i).getPerMiss1Beans().get(j).getShop_name()));
                                for (int k = 0; k < miss1Beans.get(i).getPerMiss1Beans().get(j).getPerMiss2Beans().size(); k++) {
                                    miss1Beans.get(i).getPerMiss1Beans().get(j).getPerMiss2Beans().get(k).setCheck(checked);
                                    postIdmiss3.add(new PerMissIdBean(miss1Beans.get(i).getPerMiss1Beans().get(j).getPerMiss2Beans().get(k).getId(), miss1Beans.get(i).getPerMiss1Beans().get(j).getPerMiss2Beans().get(k).getShop_name()));
                                }
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < miss1Beans.size(); i++) {
                        if (perMissId == miss1Beans.get(i).getId()) {
                            miss1Beans.get(i).setCheck(checked);
                            miss1Beans.get(i).vOrG = false;
                            if (postIdmiss1.size() > 0) {
                                for (int i1 = 0; i1 < postIdmiss1.size(); i1++) {
                                    if (postIdmiss1.get(i1).getId() == perMissId && postIdmiss1.get(i1).getName().equals(name)) {
                                        postIdmiss1.remove(postIdmiss1.get(i1));
                                    }
                                }
                            }
                            for (int j = 0; j < miss1Beans.get(i).getPerMiss1Beans().size(); j++) {
                                miss1Beans.get(i).getPerMiss1Beans().get(j).setCheck(checked);
                                if (postIdmiss2.size() > 0) {
                                    for (int i2 = 0; i2 < postIdmiss2.size(); i2++) {
                                        if (postIdmiss2.get(i2).getId() == miss1Beans.get(i).getPerMiss1Beans().get(j).getId()) {
                                            postIdmiss2.remove(postIdmiss2.get(i2));
                                        }
                                    }
                                }
                                for (int k = 0; k < miss1Beans.get(i).getPerMiss1Beans().get(j).getPerMiss2Beans().size(); k++) {
                                    miss1Beans.get(i).getPerMiss1Beans().get(j).getPerMiss2Beans().get(k).setCheck(checked);
                                    if (postIdmiss3.size() > 0) {
                                        for (int i3 = 0; i3 < postIdmiss3.size(); i3++) {
                                            if (postIdmiss3.get(i3).getId() == miss1Beans.get(i).getPerMiss1Beans().get(j).getPerMiss2Beans().get(k).getId()) {
                                                postIdmiss3.remove(postIdmiss3.get(i3));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // One redraw after all flags change, so nested rows reflect the cascade together.
                cls_one_listAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPer2Check(long per1MissId, long perMiss2Id, String name, boolean checked, Cls_Three_ListAdapter cls_three_listAdapter) {
                // Checking also checks the parent and every leaf under this middle entry, and
                // records each of them in the id lists. Sibling middle entries are left as they
                // are.
                if (checked) {
                    for (int i = 0; i < miss1Beans.size(); i++) {
                        if (per1MissId == miss1Beans.get(i).getId()) {
                            miss1Beans.get(i).setCheck(checked);
                            miss1Beans.get(i).vOrG = true;
                            postIdmiss1.add(new PerMissIdBean(miss1Beans.get(i).getId(), miss1Beans.get(i).getShop_name()));
                            for (int j = 0; j < miss1Beans.get(i).getPerMiss1Beans().size(); j++) {
                                if (perMiss2Id == miss1Beans.get(i).getPerMiss1Beans().get(j).getId()) {
                                    miss1Beans.get(i).getPerMiss1Beans().get(j).setCheck(checked);
                                    postIdmiss2.add(new PerMissIdBean(miss1Beans.get(i).getPerMiss1Beans().get(j).getId(), miss1Beans.get(i).getPerMiss1Beans().get(j).getShop_name()));
                                    for (int k = 0; k < miss1Beans.get(i).getPerMiss1Beans().get(j).getPerMiss2Beans().size(); k++) {
                                        miss1Beans.get(i).getPerMiss1Beans().get(j).getPerMiss2Beans().get(k).setCheck(checked);
                                        miss1Beans.get(i).getPerMiss1Beans().get(j).getPerMiss2Beans().get(k).vOrG = true;
                                        postIdmiss3.add(new PerMissIdBean(miss1Beans.get(i).getPerMiss1Beans().get(j).getPerMiss2Beans().get(k).getId(), miss1Beans.get(i).getPerMiss1Beans().get(j).getPerMiss2Beans().get(k).getShop_name()));
                                    }
                                }
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < miss1Beans.size(); i++) {
                        if (per1MissId == miss1Beans.get(i).getId()) {
                            // On uncheck, the parent stays checked only while another of its
                            // middle-level entries is still checked.
                            boolean otherChecked = false;
                            // Example: the parent has middle entries A and B, both checked.
                            // Unchecking A finds B still checked, so the parent stays checked. If
                            // only A was checked, the parent becomes unchecked.
                            for (int j = 0; j < miss1Beans.get(i).getPerMiss1Beans().size(); j++) {
                                if (miss1Beans.get(i).getPerMiss1Beans().get(j).getId() != perMiss2Id && miss1Beans.get(i).getPerMiss1Beans().get(j).isCheck()) {
                                    otherChecked = true;
                                }
                            }
                            miss1Beans.get(i).setCheck(otherChecked);
                            if (postIdmiss1.size() > 0) {
                                for (int i1 = 0; i1 < postIdmiss1.size(); i1++) {
                                    if (postIdmiss1.get(i1).getId() == miss1Beans.get(i).getId() && postIdmiss1.get(i1).getName().equals(name)) {
                                        postIdmiss1.remove(postIdmiss1.get(i1));
                                    }
                                }
                            }
                            // Only the matching middle entry and its own leaves are cleared, and
                            // their id pairs are dropped.
                            for (int j = 0; j < miss1Beans.get(i).getPerMiss1Beans().size(); j++) {
                                if (perMiss2Id == miss1Beans.get(i).getPerMiss1Beans().get(j).getId()) {
                                    miss1Beans.get(i).getPerMiss1Beans().get(j).setCheck(checked);
                                    if (postIdmiss2.size() > 0) {
                                        for (int i2 = 0; i2 < postIdmiss2.size(); i2++) {
                                            if (postIdmiss2.get(i2).getId() == miss1Beans.get(i).getPerMiss1Beans().get(j).getId()) {
                                                postIdmiss2.remove(postIdmiss2.get(i2));
                                            }
                                        }
                                    }
                                    for (int k = 0; k < miss1Beans.get(i).getPerMiss1Beans().get(j).getPerMiss2Beans().size(); k++) {
                                        miss1Beans.get(i).getPerMiss1Beans().get(j).getPerMiss2Beans().get(k).setCheck(checked);
                                        miss1Beans.get(i).getPerMiss1Beans().get(j).getPerMiss2Beans().get(k).vOrG = false;
                                        if (postIdmiss3.size() > 0) {
                                            for (int i3 = 0; i3 < postIdmiss3.size(); i3++) {
                                                if (postIdmiss3.get(i3).getId() == miss1Beans.get(i).getPerMiss1Beans().get(j).getPerMiss2Beans().get(k).getId()) {
                                                    postIdmiss3.remove(postIdmiss3.get(i3));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                cls_one_listAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPer3Check(long per2MissId, long per1MissId, long perMissId, String name, boolean checked) {
                // Checking a leaf also checks its middle entry and its top entry, recording all
                // three, so a checked leaf always has its ancestors checked.
                if (checked) {
                    for (int i = 0; i < miss1Beans.size(); i++) {
                        if (perMissId == miss1Beans.get(i).getId()) {
                            miss1Beans.get(i).setCheck(checked);
                            postIdmiss1.add(new PerMissIdBean(miss1Beans.get(i).getId(), miss1Beans.get(i).getShop_name()));
                            for (int j = 0; j < miss1Beans.get(i).getPerMiss1Beans().size(); j++) {
                                if (per1MissId == miss1Beans.get(i).getPerMiss1Beans().get(j).getId()) {
                                    miss1Beans.get(i).getPerMiss1Beans().get(j).setCheck(checked);
                                    postIdmiss2.add(new PerMissIdBean(miss1Beans.get(i).getPerMiss1Beans().get(j).getId(), miss1Beans.get(i).getPerMiss1Beans().get(j).getShop_name()));
                                    for (int k = 0; k < miss1Beans.get(i).getPerMiss1Beans().get(j).getPerMiss2Beans().size(); k++) {
                                        if (per2MissId == miss1Beans.get(i).getPerMiss1Beans().get(j).getPerMiss2Beans().get(k).getId()) {
                                            miss1Beans.get(i).getPerMiss1Beans().get(j).getPerMiss2Beans().get(k).setCheck(checked);
                                            postIdmiss3.add(new PerMissIdBean(miss1Beans.get(i).getPerMiss1Beans().get(j).getPerMiss2Beans().get(k).getId(), miss1Beans.get(i).getPerMiss1Beans().get(j).getPerMiss2Beans().get(k).getShop_name()));
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Unchecking drops the leaf's pair only when both id and name match, then
                    // clears just that leaf. The middle and top entries keep their state.
                    if (postIdmiss3.size() > 0) {
                        for (int s = 0; s < postIdmiss3.size(); s++) {
                            if (postIdmiss3.get(s).getId() == per2MissId && postIdmiss3.get(s).getName().equals(name)) {
                                postIdmiss3.remove(postIdmiss3.get(s));
                            }
                        }
                    }
                    for (int i = 0; i < miss1Beans.size(); i++) {
                        if (perMissId == miss1Beans.get(i).getId()) {
                            for (int j = 0; j < miss1Beans.get(i).getPerMiss1Beans().size(); j++) {
                                if (per1MissId == miss1Beans.get(i).getPerMiss1Beans().get(j).getId()) {
                                    if (postIdmiss2.size() > 0) {
                                        miss1Beans.get(i).getPerMiss1Beans().size();
                                    }
                                    for (int k = 0; k < miss1Beans.get(i).getPerMiss1Beans().get(j).getPerMiss2Beans().size(); k++) {
                                        if (per2MissId == miss1Beans.get(i).getPerMiss1Beans().get(j).getPerMiss2Beans().get(k).getId()) {
                                            miss1Beans.get(i).getPerMiss1Beans().get(j).getPerMiss2Beans().get(k).setCheck(checked);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                cls_one_listAdapter.notifyDataSetChanged();
            }
        });
        //零售权限的操作
        cls_ls_listAdapter.setOnClickLins(new Cls_Ls_ListAdapter.onCk3CheckedChang() {
            @Override
            public void onCk3CheckedChang(long id, String name, boolean checked) {
                // Checking marks the row and all of its children, and records each of them in
                // postIdmiss4 and postIdmiss5.
                if (checked) {
                    for (int i = 0; i < ls1MissBeans.size(); i++) {
                        if (id == ls1MissBeans.get(i).getId()) {
                            ls1MissBeans.get(i).setCheck(checked);
                            postIdmiss4.add(new PerMissIdBean(ls1MissBeans.get(i).getId(), ls1MissBeans.get(i).getShop_name()));
                            for (int j = 0; j < ls1MissBeans.get(i).getLs1MissBeans().size(); j++) {
                                ls1MissBeans.get(i).getLs1MissBeans().get(j).setCheck(checked);
                                postIdmiss5.add(new PerMissIdBean(ls1MissBeans.get(i).getLs1MissBeans().get(j).getId(), ls1MissBeans.get(i).getLs1MissBeans().get(j).getShop_name()));
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < ls1MissBeans.size(); i++) {
                        if (id == ls1MissBeans.get(i).getId()) {
                            ls1MissBeans.get(i).setCheck(checked);
                            if (postIdmiss4.size() > 0) {
                                for (int i1 = 0; i1 < postIdmiss4.size(); i1++) {
                                    if (postIdmiss4.get(i1).getId() == id && postIdmiss4.get(i1).getName().equals(name)) {
                                        postIdmiss4.remove(postIdmiss4.get(i1));
                                    }
                                }
                            }
                            for (int j = 0; j < ls1MissBeans.get(i).getLs1MissBeans().size(); j++) {
                                ls1MissBeans.get(i).getLs1MissBeans().get(j).setCheck(checked);
                                if (postIdmiss5.size() > 0) {
                                    for (int k = 0; k < postIdmiss5.size(); k++) {
                                        if (postIdmiss5.get(k).getId() == ls1MissBeans.get(i).getLs1MissBeans().get(j).getId()) {
                                            postIdmiss5.remove(postIdmiss5.get(k));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                cls_ls_listAdapter.notifyDataSetChanged();
            }
        });
    }

    /*
     * 控件点击事件
     * */
    @OnClick({R.id.img_finish, R.id.tx_baocun, R.id.tx_qxiao, R.id.ck_selAll})
    public void onClick(View view) {
        switch (view.getId()) {
            // The close icon and the cancel text share one branch and both close the page without
            // saving.
            case R.id.img_finish://退出页面
            case R.id.tx_qxiao://标题左侧返回和取消按钮
                finish();
                break;
            case R.id.tx_baocun://保存权限
                // Saving is gated by the current user's own save permission through
                // BaseApp.queryQx. Both early returns leave the page open and show nothing.
                if (!BaseApp.queryQx(QxNameUtil.qx_bao_cun)) {
                    return;
                }
                if (clsQxInfoBody == null) {
                    return;
                }
                // The trees are flattened in display order: each backend top entry, then its
                // middle entries, then their leaves, and after all of those the retail top-level
                // rows. Each pair keeps a node's name and its current check flag.
                List<YgQxSelBean> fs_resList = new ArrayList<>();
                List<User_Cls_QxPostBean> user_cls_qxPostBeans = new ArrayList<>();
                for (int i = 0; i < miss1Beans.size(); i++) {
                    fs_resList.add(new YgQxSelBean(miss1Beans.get(i).getShop_name(), miss1Beans.get(i).isCheck()));
                    for (int j = 0; j < miss1Beans.get(i).getPerMiss1Beans().size(); j++) {
                        fs_resList.add(new YgQxSelBean(miss1Beans.get(i).getPerMiss1Beans().get(j).getShop_name(), miss1Beans.get(i).getPerMiss1Beans().get(j).isCheck()));
                        for (int k = 0; k < miss1Beans.get(i).getPerMiss1Beans().get(j).getPerMiss2Beans().size(); k++) {
                            fs_resList.add(new YgQxSelBean(miss1Beans.get(i).getPerMiss1Beans().get(j).getPerMiss2Beans().get(k).getShop_name(), miss1Beans.get(i).getPerMiss1Beans().get(j).getPerMiss2Beans().get(k).isCheck()));
                        }
                    }
                }
                if (ls1MissBeans.size() > 0) {
                    for (int i = 0; i < ls1MissBeans.size(); i++) {
                        fs_resList.add(new YgQxSelBean(ls1MissBeans.get(i).getShop_name(), ls1MissBeans.get(i).isCheck()));
                    }
                }
                // Merge into the saved list by name. A saved entry whose name matches an unchecked
                // node is removed, and a checked node with no saved match is appended as a new
                // entry. Example: saved [A, B] with A checked, B unchecked and C checked gives [A,
                // C]. Saved names that match no node stay as they are.
                if (clsQxInfoBody.data.size() > 0) {
                    for (int i = 0; i < fs_resList.size(); i++) {
                        boolean zt = false;
                        for (int j = 0; j < clsQxInfoBody.data.size(); j++) {
                            if (fs_resList.get(i).qx_name.equals(clsQxInfoBody.data.get(j).getQx_name())) {
                                if (!fs_resList.get(i).checks) {
                                    clsQxInfoBody.data.remove(j);
                                }
                                zt = true;
                            }
                        }
                        if (!zt && fs_resList.get(i).checks) {
                            // New entries are stamped with the stored user id and name, the
                            // current time and HttpUrlApi.TFrom; memo and image URL are left
                            // empty.
                            User_Cls_Qx_InfoBody.User_Cls_Qx_Info user_cls_qx_info = new User_Cls_Qx_InfoBody.User_Cls_Qx_Info();
                            user_cls_qx_info.setCls_id(cls_id);
                            user_cls_qx_info.setQx_name(fs_resList.get(i).qx_name);
                            user_cls_qx_info.setUser_memo("");
                            user_cls_qx_info.setImg_url("");
                            user_cls_qx_info.setChg_user_id(SPUtils.getString("user_id", ""));
                            user_cls_qx_info.setChg_user_name(SPUtils.getString("user_name", ""));
                            user_cls_qx_info.setChg_time(DataUtils.getCurrentTime());
                            user_cls_qx_info.setT_from(HttpUrlApi.TFrom);
                            clsQxInfoBody.data.add(user_cls_qx_info);
                        }
                    }
                } else {
                    clsQxInfoBody.data = new ArrayList<>();
                    for (int i = 0; i < fs_resList.size(); i++) {
                        if (fs_resList.get(i).checks) {
                            User_Cls_Qx_InfoBody.User_Cls_Qx_Info user_cls_qx_info = new User_Cls_Qx_InfoBody.User_Cls_Qx_Info();
                            user_cls_qx_info.setCls_id(cls_id);
                            user_cls_qx_info.setQx_name(fs_resList.get(i).qx_name);
                            user_cls_qx_info.setUser_memo("");
                            user_cls_qx_info.setImg_url("");
                            user_cls_qx_info.setChg_user_id(SPUtils.getString("user_id", ""));
                            user_cls_qx_info.setChg_user_name(SPUtils.getString("user_name", ""));
                            user_cls_qx_info.setChg_time(DataUtils.getCurrentTime());
                            user_cls_qx_info.setT_from(HttpUrlApi.TFrom);
                            clsQxInfoBody.data.add(user_cls_qx_info);
                        }
                    }
                }
                // Every entry is copied field by field into a post bean, and the list is
                // serialized as a JSON array that becomes qx_detail. With no entries left, the
                // array is empty and is still posted.
                if (clsQxInfoBody.data.size() > 0) {
                    for (int i = 0; i < clsQxInfoBody.data.size(); i++) {
                        User_Cls_QxPostBean qxPostInfo = new User_Cls_QxPostBean();
                        qxPostInfo.setCls_id(clsQxInfoBody.data.get(i).getCls_id());
                        qxPostInfo.setQx_name(clsQxInfoBody.data.get(i).getQx_name());
                        qxPostInfo.setUser_memo(clsQxInfoBody.data.get(i).getUser_memo());
                        qxPostInfo.setImg_url(clsQxInfoBody.data.get(i).getImg_url());
                        qxPostInfo.setChg_user_id(clsQxInfoBody.data.get(i).getChg_user_id());
                        qxPostInfo.setChg_user_name(clsQxInfoBody.data.get(i).getChg_user_name());
                        qxPostInfo.setChg_time(clsQxInfoBody.data.get(i).getChg_time());
                        qxPostInfo.setT_from(clsQxInfoBody.data.get(i).getT_from());
                        user_cls_qxPostBeans.add(qxPostInfo);
                    }
                }
                String json = new Gson().toJson(user_cls_qxPostBeans);
                postYGQxInfo(cls_id, json, true);
                break;
            case R.id.ck_selAll:
                // Select-all acts only on the visible tab's tree, and the new box state is
                // remembered for that tab so onTabSelected can restore it.
                if (dcOrTc == 0) {
                    //后台权限
                    checkHt = ckSelAll.isChecked();
                    incheck(ckSelAll.isChecked());
                } else {
                    //零售权限
                    checkLs = ckSelAll.isChecked();
                    inLScheck(ckSelAll.isChecked());
                }
                break;
        }
    }

    /**
     * Sets every node of the backend tree to one state. The postIdmiss lists are not touched, but
     * saving reads only the check flags, so a following save still reflects this change.
     */
    private void incheck(boolean checked) {
        for (int i = 0; i < miss1Beans.size(); i++) {
            miss1Beans.get(i).setCheck(checked);
            for (int j = 0; j < miss1Beans.get(i).getPerMiss1Beans().size(); j++) {
                miss1Beans.get(i).getPerMiss1Beans().get(j).setCheck(checked);
                for (int k = 0; k < miss1Beans.get(i).getPerMiss1Beans().get(j).getPerMiss2Beans().size(); k++) {
                    miss1Beans.get(i).getPerMiss1Beans().get(j).getPerMiss2Beans().get(k).setCheck(checked);
                }
            }
        }
        cls_one_listAdapter.notifyDataSetChanged();
    }

    /**
     * Same as incheck for the retail tree: every top row and every child is set, then the list
     * redraws.
     */
    private void inLScheck(boolean checked) {
        for (int i = 0; i < ls1MissBeans.size(); i++) {
            ls1MissBeans.get(i).setCheck(checked);
            for (int j = 0; j < ls1MissBeans.get(i).getLs1MissBeans().size(); j++) {
                ls1MissBeans.get(i).getLs1MissBeans().get(j).setCheck(checked);
            }
        }
        cls_ls_listAdapter.notifyDataSetChanged();
    }

    /*
     * 保存员工权限信息
     * */
    private void postYGQxInfo(String cls_id, String qx_detail, boolean isMustConnet) {
        GysInfoBean gysInfoBean = new GysInfoBean();
        gysInfoBean.cls_id = cls_id;
        if (!TextUtils.isEmpty(SPUtils.getString("user_id", ""))) {
            gysInfoBean.chg_user_id = SPUtils.getString("user_id", "");
        }
        gysInfoBean.mall_id = SPUtils.getString("mall_id", "");
        gysInfoBean.qx_detail = qx_detail;
        String postStrName = new Gson().toJson(gysInfoBean);
        String postStr = BaseApp.setPost(postStrName, HttpUrlApi.Pl_Set_User_Menu_Qx);
        String user_ip = SPUtils.getString("user_ip", "");
        // The address is built from the stored user_ip and the HttpUrlApi pieces. Success closes
        // the page, while either error only shows a toast so the user can retry.
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellMangerApi, postStr, this, isMustConnet, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String succsess) {
                showTostView("保存成功!");
                finish();
            }

            @Override
            public void Error(String error) {
                showTostView(error);
            }

            @Override
            public void ErrorNoNetWork(String error) {
                showTostView(error);
            }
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


    /*
     * 查询分组权限是否已选中
     * */
    private void postQueryQxInfo(String user_cls_id, boolean isMustConnet) {
        final GysInfoBean infos = new GysInfoBean();
        if (!TextUtils.isEmpty(SPUtils.getString("mall_id", ""))) {
            infos.mall_id = SPUtils.getString("mall_id", "");
        }
        infos.oper = "QX_LIST";
        infos.user_cls_id = user_cls_id;
        infos.last_chg_time = "1990-08-08 00:00:01";
        infos.page_size = "1000";
        infos.now_page = "1";

        Gson gson = new Gson();
        String postStrName = gson.toJson(infos);
        String postStr = BaseApp.setPost(postStrName, HttpUrlApi.Get_User_Cls_Qxs);
        String user_ip = SPUtils.getString("user_ip", "");
        RetrofitUtils.setPost(HttpUrlApi.httpl + user_ip + HttpUrlApi.dk1800 + HttpUrlApi.bykSellQueryApi, postStr, this, isMustConnet, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String succsess) {
                // The parsed body is kept in the field because the save branch merges into it,
                // then it is applied to the trees.
                clsQxInfoBody = gson.fromJson(succsess, User_Cls_Qx_InfoBody.class);
                postQxFzInfo(clsQxInfoBody);
            }

            @Override
            public void Error(String error) {
                showTostView(error);
            }

            @Override
            public void ErrorNoNetWork(String error) {
                showTostView(error);
            }
        });
    }

    /**
     * Ticks tree nodes whose names appear in the saved list. If the list is empty, the trees keep
     * the default flags from PerMissClass.
     */
    private void postQxFzInfo(User_Cls_Qx_InfoBody clsQxInfoBody) {
        if (clsQxInfoBody.data.size() > 0) {
            // Every backend flag is cleared first so that only saved names end up checked. The
            // retail tree is not cleared here.
            for (int i = 0; i < miss1Beans.size(); i++) {
                miss1Beans.get(i).setCheck(false);
                for (int j = 0; j < miss1Beans.get(i).getPerMiss1Beans().size(); j++) {
                    miss1Beans.get(i).getPerMiss1Beans().get(j).setCheck(false);
                    for (int k = 0; k < miss1Beans.get(i).getPerMiss1Beans().get(j).getPerMiss2Beans().size(); k++) {
                        miss1Beans.get(i).getPerMiss1Beans().get(j).getPerMiss2Beans().get(k).setCheck(false);
                    }
                }
            }
            // For each saved name and each top entry, the name is tried against the top entry,
            // then against its middle entries, then against their leaves, and the search goes
            // deeper only where a level did not match. Example: a saved name equal to a middle
            // entry's name ticks that middle entry alone; its parent is ticked only if the
            // parent's name is also saved.
            for (int i = 0; i < clsQxInfoBody.data.size(); i++) {
                for (int j = 0; j < miss1Beans.size(); j++) {
                    if (clsQxInfoBody.data.get(i).getQx_name().equals(miss1Beans.get(j).getShop_name())) {
                        miss1Beans.get(j).setCheck(true);
                    } else {
                        for (int k = 0; k < miss1Beans.get(j).getPerMiss1Beans().size(); k++) {
                            if (clsQxInfoBody.data.get(i).getQx_name().equals(miss1Beans.get(j).getPerMiss1Beans().get(k).getShop_name())) {
                                miss1Beans.get(j).getPerMiss1Beans().get(k).setCheck(true);
                            } else {
                                for (int l = 0; l < miss1Beans.get(j).getPerMiss1Beans().get(k).getPerMiss2Beans().size(); l++) {
                                    if (clsQxInfoBody.data.get(i).getQx_name().equals(miss1Beans.get(j).getPerMiss1Beans().get(k).getPerMiss2Beans().get(l).getShop_name())) {
                                        miss1Beans.get(j).getPerMiss1Beans().get(k).getPerMiss2Beans().get(l).setCheck(true);
                                    }
                                }
                            }
                        }
                    }
                }
                // Retail matching looks at top-level rows only.
                for (int m = 0; m < ls1MissBeans.size(); m++) {
                    if (clsQxInfoBody.data.get(i).getQx_name().equals(ls1MissBeans.get(m).getShop_name())) {
                        ls1MissBeans.get(m).setCheck(true);
                    }
                }
            }
        }
        // The backend tree is handed back to its adapter before both lists are redrawn with the
        // restored flags.
        cls_one_listAdapter.setNewData(miss1Beans);
        cls_one_listAdapter.notifyDataSetChanged();
        cls_ls_listAdapter.notifyDataSetChanged();
    }
}
