/*
 * Lets the user choose and order the shortcut entries of an app menu and saves that choice to a
 * server. A drag-sortable grid (DragSortGridView) at the top shows the chosen entries from
 * dragList. Below it are twelve four-column grids, each showing one category list taken from
 * App_ListManager, where a check flag on each item marks it as chosen. On start, getData wires
 * every grid to its list and postInfo fetches the saved menu, which setDragDelete(MenuBodyBean)
 * turns into fresh flags and a rebuilt top list. Taps keep flags and dragList in step through
 * setDragList and setDragDelete(String, String), and the save button sends dragList through
 * postInfoSet.
 */
package com.quarator.bykSellApp.activity.main2.gzt;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main2.bean.MainRightBean;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.bean.bodyBean.MenuBodyBean;
import com.quarator.bykSellApp.bean.postBean.EditDragBody;
import com.quarator.bykSellApp.bean.postBean.MenuBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.App_ListManager;
import com.quarator.bykSellApp.util.DataUtils;
import com.quarator.bykSellApp.util.SPUtils;
import com.quarator.bykSellApp.view.drag.DragSortGridView;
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

import java.util.ArrayList;
import java.util.List;

//编辑应用
public class EditDragActivity extends BaseActivity {
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.tx_addData)
    TextView txAddData;


    /**
     * Adapter of the top grid, built on dragList; every method that changes dragList in place
     * calls notifyDataSetChanged on it afterwards so the grid redraws.
     */
    private MyAdapter dragAdapter;
    @BindView(R.id.dragSort1)
    DragSortGridView dragSort1;

    /**
     * One adapter for each of the first seven category grids, bound in getData to jcList, cgList,
     * pfList, lsList, ckList, cwList and xtList in that order; each is refreshed after its list's
     * check flags change.
     */
    private EditDragAdapter editDragAdapter, editDragAdapter1, editDragAdapter2, editDragAdapter3,
            editDragAdapter4, editDragAdapter5, editDragAdapter6;

    /**
     * Adapters for the other five grids, bound to cg_bbList, pf_bbList, ls_bbList, ck_bbList and
     * jyList in that order, so editBbDragAdapter5 goes with jyList.
     */
    private EditDragAdapter editBbDragAdapter1, editBbDragAdapter2, editBbDragAdapter3,
            editBbDragAdapter4, editBbDragAdapter5;

    /**
     * Twelve category grids, one per list field below; getData gives each a four-column
     * GridLayoutManager and its own EditDragAdapter.
     */
    @BindView(R.id.rec_jcList)
    RecyclerView recJcList;
    @BindView(R.id.rec_cglist)
    RecyclerView recCglist;
    @BindView(R.id.rec_pflist)
    RecyclerView recPflist;
    @BindView(R.id.rec_lslist)
    RecyclerView recLslist;
    @BindView(R.id.rec_cklist)
    RecyclerView recCklist;
    @BindView(R.id.rec_cwlist)
    RecyclerView recCwlist;
    @BindView(R.id.rec_xtlist)
    RecyclerView recXtlist;
    @BindView(R.id.rec_cgbaobiao)
    RecyclerView recCgbaobiao;
    @BindView(R.id.rec_pfbaobiao)
    RecyclerView recPfbaobiao;
    @BindView(R.id.rec_lsbaobiao)
    RecyclerView recLsbaobiao;
    @BindView(R.id.rec_ckbaobiao)
    RecyclerView recCkbaobiao;
    @BindView(R.id.rec_jygkList)
    RecyclerView recJygkList;

    /**
     * Entries shown in the top grid, in display and save order. It holds the same objects as the
     * category lists, so an entry's check flag and its presence here are meant to change together.
     * setDragList, both setDragDelete methods and the drag callback in getViewsClick all change
     * it.
     */
    List<MainRightBean> dragList = new ArrayList<>();
    /**
     * The empty list created here is replaced in getData by the App_ListManager list of the same
     * name.
     */
    List<MainRightBean> jcList = new ArrayList<>();
    List<MainRightBean> cgList = new ArrayList<>();
    List<MainRightBean> pfList = new ArrayList<>();
    List<MainRightBean> lsList = new ArrayList<>();
    List<MainRightBean> ckList = new ArrayList<>();
    List<MainRightBean> cwList = new ArrayList<>();
    List<MainRightBean> xtList = new ArrayList<>();

    /**
     * Like the lists above, these five are replaced in getData by App_ListManager's lists.
     */
    List<MainRightBean> cg_bbList = new ArrayList<>();
    List<MainRightBean> pf_bbList = new ArrayList<>();
    List<MainRightBean> ls_bbList = new ArrayList<>();
    List<MainRightBean> ck_bbList = new ArrayList<>();
    List<MainRightBean> jyList = new ArrayList<>();

    /**
     * Last parsed query reply; setDragDelete(MenuBodyBean) uses its contents right away, and
     * nothing else in this class reads the field.
     */
    private MenuBodyBean menuBodyBean;
    /**
     * Kept so dloagZxLoging can refuse to open a second dialog while one is visible, and so the
     * dialog's back button can dismiss it.
     */
    private BaseCircleDialog showdrag;

    /**
     * Binds every grid to its list and then starts the server query. All thirteen adapters are
     * created here. getViewsClick and both setDragDelete methods call them, so this must run
     * before any of those, or they would reach null fields.
     */
    @Override
    protected void getData() {
        // These are reference assignments, not copies: the fields point at App_ListManager's own
        // lists, so the check flags flipped on this screen stay on the objects those lists hold
        // after the activity is gone.
        jcList = App_ListManager.jcList;
        cgList = App_ListManager.cgList;
        pfList = App_ListManager.pfList;
        lsList = App_ListManager.lsList;
        ckList = App_ListManager.ckList;
        cwList = App_ListManager.cwList;
        xtList = App_ListManager.xtList;

        cg_bbList = App_ListManager.cg_bbList;
        pf_bbList = App_ListManager.pf_bbList;
        ls_bbList = App_ListManager.ls_bbList;
        ck_bbList = App_ListManager.ck_bbList;
        jyList = App_ListManager.jyList;

        // The top grid uses the DRAG_BY_LONG_CLICK drag model and four columns. Its adapter is
        // built on the still empty dragList, so it shows nothing until the query reply fills the
        // list.
        dragSort1.setDragModel(DragSortGridView.DRAG_BY_LONG_CLICK);
        dragAdapter = new MyAdapter(this, dragList);
        dragSort1.setNumColumns(4);
        dragSort1.setAdapter(dragAdapter);

        // Only this first category grid keeps the default GridLayoutManager and can still scroll
        // vertically. Every grid after it overrides canScrollVertically to return false.
        recJcList.setLayoutManager(new GridLayoutManager(this, 4));
        editDragAdapter = new EditDragAdapter(this);
        editDragAdapter.setNewData(jcList);
        recJcList.setAdapter(editDragAdapter);

        // Returning false from canScrollVertically stops this RecyclerView from scrolling its own
        // content vertically; the same override is repeated for each grid below.
        recCglist.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        editDragAdapter1 = new EditDragAdapter(this);
        editDragAdapter1.setNewData(cgList);
        recCglist.setAdapter(editDragAdapter1);


        recPflist.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        editDragAdapter2 = new EditDragAdapter(this);
        editDragAdapter2.setNewData(pfList);
        recPflist.setAdapter(editDragAdapter2);


        recLslist.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        editDragAdapter3 = new EditDragAdapter(this);
        editDragAdapter3.setNewData(lsList);
        recLslist.setAdapter(editDragAdapter3);


        recCklist.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        editDragAdapter4 = new EditDragAdapter(this);
        editDragAdapter4.setNewData(ckList);
        recCklist.setAdapter(editDragAdapter4);


        recCwlist.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        editDragAdapter5 = new EditDragAdapter(this);
        editDragAdapter5.setNewData(cwList);
        recCwlist.setAdapter(editDragAdapter5);


        recXtlist.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        editDragAdapter6 = new EditDragAdapter(this);
        editDragAdapter6.setNewData(xtList);
        recXtlist.setAdapter(editDragAdapter6);


        recCgbaobiao.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        editBbDragAdapter1 = new EditDragAdapter(this);
        editBbDragAdapter1.setNewData(cg_bbList);
        recCgbaobiao.setAdapter(editBbDragAdapter1);


        recPfbaobiao.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        editBbDragAdapter2 = new EditDragAdapter(this);
        editBbDragAdapter2.setNewData(pf_bbList);
        recPfbaobiao.setAdapter(editBbDragAdapter2);


        recLsbaobiao.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        editBbDragAdapter3 = new EditDragAdapter(this);
        editBbDragAdapter3.setNewData(ls_bbList);
        recLsbaobiao.setAdapter(editBbDragAdapter3);


        recCkbaobiao.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        editBbDragAdapter4 = new EditDragAdapter(this);
        editBbDragAdapter4.setNewData(ck_bbList);
        recCkbaobiao.setAdapter(editBbDragAdapter4);

        recJygkList.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        editBbDragAdapter5 = new EditDragAdapter(this);
        editBbDragAdapter5.setNewData(jyList);
        recJygkList.setAdapter(editBbDragAdapter5);

        // Runs the query with dlog true. The top grid and the check flags stay as set above until
        // the reply arrives and setDragDelete(MenuBodyBean) fills them.
        postInfo(true);
    }

    /**
     * Registers the tap handlers. Every category handler does the same three steps: flip the
     * tapped item's check flag, redraw that grid, then call setDragList to add the item to the top
     * list or remove it. It relies on getData having built all the adapters.
     */
    @Override
    protected void getViewsClick() {
        dragAdapter.setOnDragList(new MyAdapter.onSelList() {

            // Adopts the list the drag adapter hands back, so later adds and removes, the reply
            // rebuild and the save in postInfoSet all work on that list and its order.
            @Override
            public void setOnList(List<MainRightBean> dragList) {
                EditDragActivity.this.dragList = dragList;
            }

            // Tap on a top entry: removes the entry and clears its check flag in the category grid
            // named by its topName.
            @Override
            public void setOnClickList(int position) {
                // The size check prevents a get on an empty list; position is used directly as an
                // index into dragList.
                if (dragList.size() > 0) {
                    // appName and topName are read before the remove on the next line. After the
                    // removal, position would point at the following entry, or past the end if
                    // this was the last one.
                    setDragDelete(dragList.get(position).appName, dragList.get(position).topName);
                    dragList.remove(position);
                    dragAdapter.notifyDataSetChanged();
                }
            }
        });


        // Example: tapping an unchecked jcList item sets check to true. No dragList entry has its
        // appName, so setDragList appends it to the end of the top grid. Tapping it again sets
        // check to false, and setDragList finds and removes it.
        editDragAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                jcList.get(position).check = !jcList.get(position).check;
                editDragAdapter.notifyDataSetChanged();
                // Passes the list and the position rather than the item, so setDragList reads the
                // same element whose flag was just flipped.
                setDragList(position, jcList);
            }
        });

        editDragAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                cgList.get(position).check = !cgList.get(position).check;
                editDragAdapter1.notifyDataSetChanged();
                setDragList(position, cgList);
            }
        });

        editDragAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                pfList.get(position).check = !pfList.get(position).check;
                editDragAdapter2.notifyDataSetChanged();

                setDragList(position, pfList);
            }
        });
        editDragAdapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                lsList.get(position).check = !lsList.get(position).check;
                editDragAdapter3.notifyDataSetChanged();
                setDragList(position, lsList);


            }
        });
        editDragAdapter4.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ckList.get(position).check = !ckList.get(position).check;
                editDragAdapter4.notifyDataSetChanged();
                setDragList(position, ckList);


            }
        });
        editDragAdapter5.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                cwList.get(position).check = !cwList.get(position).check;
                editDragAdapter5.notifyDataSetChanged();
                setDragList(position, cwList);


            }
        });
        editDragAdapter6.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                xtList.get(position).check = !xtList.get(position).check;
                editDragAdapter6.notifyDataSetChanged();

                setDragList(position, xtList);

            }
        });


        // The five remaining grids repeat the same toggle-and-sync steps, each with its own list
        // and adapter.
        editBbDragAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                cg_bbList.get(position).check = !cg_bbList.get(position).check;
                editBbDragAdapter1.notifyDataSetChanged();
                setDragList(position, cg_bbList);
            }
        });

        editBbDragAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                pf_bbList.get(position).check = !pf_bbList.get(position).check;
                editBbDragAdapter2.notifyDataSetChanged();
                setDragList(position, pf_bbList);
            }
        });

        editBbDragAdapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ls_bbList.get(position).check = !ls_bbList.get(position).check;
                editBbDragAdapter3.notifyDataSetChanged();
                setDragList(position, ls_bbList);
            }
        });

        editBbDragAdapter4.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ck_bbList.get(position).check = !ck_bbList.get(position).check;

                editBbDragAdapter4.notifyDataSetChanged();
                setDragList(position, ck_bbList);
            }
        });

        editBbDragAdapter5.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                jyList.get(position).check = !jyList.get(position).check;
                editBbDragAdapter5.notifyDataSetChanged();
                setDragList(position, jyList);
            }
        });
    }


    /**
     * Keeps dragList in step with a tap. If an entry has the tapped item's appName, that entry is
     * removed; otherwise the tapped item is appended. The choice rests only on appName matches in
     * dragList, not on the check flag and not on topName. An entry from another category with the
     * same appName therefore counts as a match and is removed instead.
     */
    private void setDragList(int position, List<MainRightBean> mainRightBeans) {

        //判断数据是否存在
        boolean isData = false;
        // With an empty dragList the loop is skipped and isData stays false, so a tap on an empty
        // top grid always appends.
        if (dragList.size() > 0) {
            for (int i = 0; i < dragList.size(); i++) {
                // equals is called on the tapped item's appName, so that name must not be null or
                // this throws NullPointerException.
                if (mainRightBeans.get(position).appName.equals(dragList.get(i).appName)) {
                    dragList.remove(i);
                    isData = true;
                }
            }
        }
        // New picks go to the end, so they show last in the top grid and get the highest index
        // when postInfoSet saves.
        if (!isData) {
            dragList.add(mainRightBeans.get(position));
        }
        // Only the top grid is redrawn here; each caller has already redrawn its own category
        // grid.
        dragAdapter.notifyDataSetChanged();
    }

    //删除选中的标记
    private void setDragDelete(String appName, String topName) {
        // Clears the check flag of each item named appName in the category chosen by topName, then
        // redraws that grid. There are twelve category labels, each tied to one list and adapter.
        // Any other topName, or an appName with no match, changes nothing. topName must not be
        // null, because a switch on a null String throws. appName is trimmed but the list names
        // are not, so "X " still matches an item named "X".
        switch (topName) {
            case "采购管理":
                for (int i = 0; i < cgList.size(); i++) {
                    // The loop runs over the whole list instead of stopping at the first match, so
                    // every item with that name is unchecked.
                    if (appName.trim().equals(cgList.get(i).appName)) {
                        cgList.get(i).check = false;
                    }
                }
                editDragAdapter1.notifyDataSetChanged();
                break;
            case "采购报表":
                for (int i = 0; i < cg_bbList.size(); i++) {
                    if (appName.trim().equals(cg_bbList.get(i).appName)) {
                        cg_bbList.get(i).check = false;
                    }
                }
                editBbDragAdapter1.notifyDataSetChanged();
                break;
            case "批发管理":
                for (int i = 0; i < pfList.size(); i++) {

                    if (appName.trim().equals(pfList.get(i).appName)) {
                        pfList.get(i).check = false;
                    }
                }
                editDragAdapter2.notifyDataSetChanged();
                break;
            case "批发报表":
                for (int i = 0; i < pf_bbList.size(); i++) {

                    if (appName.trim().equals(pf_bbList.get(i).appName)) {
                        pf_bbList.get(i).check = false;
                    }
                }
                editBbDragAdapter2.notifyDataSetChanged();
                break;
            case "零售管理":
                for (int i = 0; i < lsList.size(); i++) {

                    if (appName.trim().equals(lsList.get(i).appName)) {
                        lsList.get(i).check = false;
                    }
                }
                editDragAdapter3.notifyDataSetChanged();
                break;
            case "零售报表":
                for (int i = 0; i < ls_bbList.size(); i++) {

                    if (appName.trim().equals(ls_bbList.get(i).appName)) {
                        ls_bbList.get(i).check = false;
                    }
                }
                editBbDragAdapter3.notifyDataSetChanged();
                break;

            case "基础资料":
                for (int i = 0; i < jcList.size(); i++) {
                    if (appName.trim().equals(jcList.get(i).appName)) {
                        jcList.get(i).check = false;
                    }
                }
                editDragAdapter.notifyDataSetChanged();
                break;
            case "仓库连锁":
                for (int i = 0; i < ckList.size(); i++) {
                    if (appName.trim().equals(ckList.get(i).appName)) {
                        ckList.get(i).check = false;
                    }
                }
                editDragAdapter4.notifyDataSetChanged();
                break;

            case "财务管理":
                for (int i = 0; i < cwList.size(); i++) {
                    if (appName.trim().equals(cwList.get(i).appName)) {
                        cwList.get(i).check = false;
                    }
                }
                editDragAdapter5.notifyDataSetChanged();
                break;
            case "经营概况":
                for (int i = 0; i < jyList.size(); i++) {
                    if (appName.trim().equals(jyList.get(i).appName)) {
                        jyList.get(i).check = false;
                    }
                }
                editBbDragAdapter5.notifyDataSetChanged();
                break;
            case "仓库报表":
                for (int i = 0; i < ck_bbList.size(); i++) {
                    if (appName.trim().equals(ck_bbList.get(i).appName)) {
                        ck_bbList.get(i).check = false;
                    }
                }
                editBbDragAdapter4.notifyDataSetChanged();
                break;


            case "系统设置":
                for (int i = 0; i < xtList.size(); i++) {
                    if (appName.trim().equals(xtList.get(i).appName)) {
                        xtList.get(i).check = false;
                    }
                }
                editDragAdapter6.notifyDataSetChanged();
                break;



        }


    }


    /**
     * The back icon closes the screen without saving. The save text sends the current top list
     * through postInfoSet, which closes the screen only after the server reports success.
     */
    @OnClick({R.id.img_finish, R.id.tx_addData})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.tx_addData:
                postInfoSet(true);

                break;
        }
    }

    //查询编辑默认选中列表
    private void postInfo(boolean dlog) {
        // Asks the server for the user's saved app menu. A MenuBean with OPER QUERY and MENU_TYPE
        // app is turned into JSON by Gson and passed through BaseApp.setPost together with
        // HttpUrlApi.User_Menu. dlog is handed to RetrofitUtils unchanged.
        Gson gson = new Gson();
        MenuBean menuBody = new MenuBean();
        menuBody.OPER = "QUERY";
        menuBody.MENU_TYPE = "app";
        // The default passed to SPUtils is an empty string. If no user_id has been stored, that
        // default becomes USER_ID.
        menuBody.USER_ID = "" + SPUtils.getString("user_id", "");
        String s = BaseApp.setPost(gson.toJson(menuBody), HttpUrlApi.User_Menu);
        String user_ip = SPUtils.getString("user_ip", "");

        // The endpoint joins httpl, the user_ip stored in SPUtils, dk1800 and bykSellMinApi, so
        // the host comes from what was saved for this user. postInfoSet posts to the same URL.
        RetrofitUtils.setPost(HttpUrlApi.httpl +user_ip+ HttpUrlApi.dk1800+HttpUrlApi.bykSellMinApi, s, this, dlog, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String data) {

                // The parsed reply is stored and passed on at once. Error and ErrorNoNetWork have
                // empty bodies, so after a failed query the check flags and the top list stay as
                // they were.
                menuBodyBean = gson.fromJson(data, MenuBodyBean.class);
                setDragDelete(menuBodyBean);
            }

            @Override
            public void Error(String data) {

            }

            @Override
            public void ErrorNoNetWork(String data) {

            }
        });
    }

    /**
     * Rebuilds the whole selection from a query reply. All check flags in the twelve lists are set
     * to false and dragList is cleared. Then each reply entry with a non-empty icon_name is
     * matched to a category by that name, and to items by comparing menu_name with appName. Each
     * match is appended to dragList and checked, so the top grid follows the order of the reply.
     * Finally all thirteen adapters are redrawn.
     */
    private void setDragDelete(MenuBodyBean menuBodyBean) {

        // Clearing first means an item that was checked before but is missing from the reply ends
        // up unchecked.
        for (int i = 0; i < jcList.size(); i++) {
            jcList.get(i).check = false;
        }
        for (int i = 0; i < cgList.size(); i++) {
            cgList.get(i).check = false;
        }
        for (int i = 0; i < pfList.size(); i++) {
            pfList.get(i).check = false;
        }
        for (int i = 0; i < lsList.size(); i++) {
            lsList.get(i).check = false;
        }
        for (int i = 0; i < ckList.size(); i++) {
            ckList.get(i).check = false;
        }
        for (int i = 0; i < cwList.size(); i++) {
            cwList.get(i).check = false;
        }
        for (int i = 0; i < xtList.size(); i++) {
            xtList.get(i).check = false;
        }
        for (int i = 0; i < cg_bbList.size(); i++) {
            cg_bbList.get(i).check = false;
        }
        for (int i = 0; i < pf_bbList.size(); i++) {
            pf_bbList.get(i).check = false;
        }
        for (int i = 0; i < ls_bbList.size(); i++) {
            ls_bbList.get(i).check = false;
        }
        for (int i = 0; i < ck_bbList.size(); i++) {
            ck_bbList.get(i).check = false;
        }
        for (int i = 0; i < jyList.size(); i++) {
            jyList.get(i).check = false;
        }
        // dragList is cleared in place rather than replaced, so the same list object is refilled
        // below.
        dragList.clear();
        // A null reply, or one without a data list, leaves every flag cleared and the top grid
        // empty.
        if (menuBodyBean != null && menuBodyBean.data != null && menuBodyBean.data.size() > 0) {
            // Example: a reply whose first entry has icon_name 零售管理 and a menu_name equal to
            // lsList.get(3).appName, and whose second entry has icon_name 基础资料 and matches
            // jcList.get(1), gives dragList = [lsList.get(3), jcList.get(1)], with both items
            // checked.
            for (int j = 0; j < menuBodyBean.data.size(); j++) {
                // Entries with a null or empty icon_name are skipped, and so is an icon_name that
                // matches none of the twelve cases. Inside a matched case, menu_name is the
                // receiver of equals, so it must not be null.
                if (!TextUtils.isEmpty(menuBodyBean.data.get(j).icon_name)) {
                    switch (menuBodyBean.data.get(j).icon_name) {
                        case "基础资料":
                            for (int i = 0; i < jcList.size(); i++) {
                                // Every item of the list is compared. A menu_name shared by two
                                // items adds both, and the same menu_name sent twice in the reply
                                // adds the same item twice.
                                if (menuBodyBean.data.get(j).menu_name.equals(jcList.get(i).appName)) {
                                    dragList.add(jcList.get(i));
                                    jcList.get(i).check = true;
                                }
                            }
                            break;
                        case "仓库连锁":
                            for (int i = 0; i < ckList.size(); i++) {
                                if (menuBodyBean.data.get(j).menu_name.equals(ckList.get(i).appName)) {
                                    dragList.add(ckList.get(i));
                                    ckList.get(i).check = true;
                                }
                            }
                            break;
                        case "经营概况":
                            for (int i = 0; i < jyList.size(); i++) {
                                if (menuBodyBean.data.get(j).menu_name.equals(jyList.get(i).appName)) {
                                    dragList.add(jyList.get(i));
                                    jyList.get(i).check = true;
                                }
                            }
                            break;
                        case "采购管理":
                            for (int i = 0; i < cgList.size(); i++) {
                                if (menuBodyBean.data.get(j).menu_name.equals(cgList.get(i).appName)) {
                                    dragList.add(cgList.get(i));
                                    cgList.get(i).check = true;
                                }
                            }
                            break;
                        case "批发管理":
                            for (int i = 0; i < pfList.size(); i++) {
                                if (menuBodyBean.data.get(j).menu_name.equals(pfList.get(i).appName)) {
                                    dragList.add(pfList.get(i));
                                    pfList.get(i).check = true;
                                }
                            }
                            break;
                        case "零售管理":
                            for (int i = 0; i < lsList.size(); i++) {
                                if (menuBodyBean.data.get(j).menu_name.equals(lsList.get(i).appName)) {
                                    dragList.add(lsList.get(i));
                                    lsList.get(i).check = true;
                                }
                            }
                            break;
                        case "财务管理":
                            for (int i = 0; i < cwList.size(); i++) {
                                if (menuBodyBean.data.get(j).menu_name.equals(cwList.get(i).appName)) {
                                    dragList.add(cwList.get(i));
                                    cwList.get(i).check = true;
                                }
                            }
                            break;

                        case "系统设置":
                            for (int i = 0; i < xtList.size(); i++) {
                                if (menuBodyBean.data.get(j).menu_name.equals(xtList.get(i).appName)) {
                                    dragList.add(xtList.get(i));
                                    xtList.get(i).check = true;
                                }
                            }
                            break;
                        case "采购报表":
                            for (int i = 0; i < cg_bbList.size(); i++) {
                                if (menuBodyBean.data.get(j).menu_name.equals(cg_bbList.get(i).appName)) {
                                    dragList.add(cg_bbList.get(i));
                                    cg_bbList.get(i).check = true;
                                }
                            }
                            break;
                        case "批发报表":
                            for (int i = 0; i < pf_bbList.size(); i++) {
                                if (menuBodyBean.data.get(j).menu_name.equals(pf_bbList.get(i).appName)) {
                                    dragList.add(pf_bbList.get(i));
                                    pf_bbList.get(i).check = true;
                                }
                            }
                            break;
                        case "零售报表":
                            for (int i = 0; i < ls_bbList.size(); i++) {
                                if (menuBodyBean.data.get(j).menu_name.equals(ls_bbList.get(i).appName)) {
                                    dragList.add(ls_bbList.get(i));
                                    ls_bbList.get(i).check = true;
                                }
                            }
                            break;
                        case "仓库报表":
                            for (int i = 0; i < ck_bbList.size(); i++) {
                                if (menuBodyBean.data.get(j).menu_name.equals(ck_bbList.get(i).appName)) {
                                    dragList.add(ck_bbList.get(i));
                                    ck_bbList.get(i).check = true;
                                }
                            }
                            break;

                    }
                }
            }
        }

        // Every grid is redrawn, not just those named in the reply, because the clearing step
        // above may have changed flags in any list.
        dragAdapter.notifyDataSetChanged();
        editDragAdapter.notifyDataSetChanged();
        editDragAdapter1.notifyDataSetChanged();
        editDragAdapter2.notifyDataSetChanged();
        editDragAdapter3.notifyDataSetChanged();
        editDragAdapter4.notifyDataSetChanged();
        editDragAdapter5.notifyDataSetChanged();
        editDragAdapter6.notifyDataSetChanged();

        editBbDragAdapter1.notifyDataSetChanged();
        editBbDragAdapter2.notifyDataSetChanged();
        editBbDragAdapter3.notifyDataSetChanged();
        editBbDragAdapter4.notifyDataSetChanged();
        editBbDragAdapter5.notifyDataSetChanged();

    }

    /**
     * Saves the top list as the user's app menu and closes the screen when the server reports
     * success. Each dragList entry becomes one EditDragBody whose last argument is its index as
     * text, so the entry's position is sent as its order: the third entry goes out with "2". An
     * empty top list is never sent as empty; eight fixed items are sent instead.
     */
    private void postInfoSet(boolean dlog) {

        Gson gson = new Gson();
        List<EditDragBody> editDragBodie = new ArrayList<>();
        if (dragList.size() > 0) {
            for (int i = 0; i < dragList.size(); i++) {
                // Arguments in order: appName, the stored user id, "app", an empty string,
                // DataUtils.getCurrentTime(), topName, an empty string, "Y", and the index i.
                editDragBodie.add(new EditDragBody(dragList.get(i).appName, "" + SPUtils.getString("user_id", ""), "app", "", "" + DataUtils.getCurrentTime(), "" + dragList.get(i).topName, "", "Y", "" + i));
            }
        } else {
            // Fallback set, in order 0 to 7: lsList items 0, 6, 2, jcList item 1, lsList item 3,
            // cgList item 0, ckList item 2 and ls_bbList item 2. The indices are fixed, so lsList
            // must hold at least seven items and the others enough for the index used, or get
            // throws IndexOutOfBoundsException. These items are read from App_ListManager
            // directly, and their check flags are not changed.
            editDragBodie.add(new EditDragBody(App_ListManager.lsList.get(0).appName, "" + SPUtils.getString("user_id", ""), "app", "", "" + DataUtils.getCurrentTime(), "" + App_ListManager.lsList.get(0).topName, "", "Y", "0"));
            editDragBodie.add(new EditDragBody(App_ListManager.lsList.get(6).appName, "" + SPUtils.getString("user_id", ""), "app", "", "" + DataUtils.getCurrentTime(), "" + App_ListManager.lsList.get(6).topName, "", "Y", "1"));
            editDragBodie.add(new EditDragBody(App_ListManager.lsList.get(2).appName, "" + SPUtils.getString("user_id", ""), "app", "", "" + DataUtils.getCurrentTime(), "" + App_ListManager.lsList.get(2).topName, "", "Y", "2"));
            editDragBodie.add(new EditDragBody(App_ListManager.jcList.get(1).appName, "" + SPUtils.getString("user_id", ""), "app", "", "" + DataUtils.getCurrentTime(), "" + App_ListManager.jcList.get(1).topName, "", "Y", "3"));
            editDragBodie.add(new EditDragBody(App_ListManager.lsList.get(3).appName, "" + SPUtils.getString("user_id", ""), "app", "", "" + DataUtils.getCurrentTime(), "" + App_ListManager.lsList.get(3).topName, "", "Y", "4"));
            editDragBodie.add(new EditDragBody(App_ListManager.cgList.get(0).appName, "" + SPUtils.getString("user_id", ""), "app", "", "" + DataUtils.getCurrentTime(), "" + App_ListManager.cgList.get(0).topName, "", "Y", "5"));
            editDragBodie.add(new EditDragBody(App_ListManager.ckList.get(2).appName, "" + SPUtils.getString("user_id", ""), "app", "", "" + DataUtils.getCurrentTime(), "" + App_ListManager.ckList.get(2).topName, "", "Y", "6"));
            editDragBodie.add(new EditDragBody(App_ListManager.ls_bbList.get(2).appName, "" + SPUtils.getString("user_id", ""), "app", "", "" + DataUtils.getCurrentTime(), "" + App_ListManager.ls_bbList.get(2).topName, "", "Y", "7"));
        }
        // The menu list is turned into a JSON string first and stored in MENU_LIST. The outer
        // MenuBean JSON therefore carries it as one string field, not as a nested array.
        String s = gson.toJson(editDragBodie);
        MenuBean menuBody = new MenuBean();
        menuBody.OPER = "EDIT";
        menuBody.MENU_LIST = "" + s;
        menuBody.MENU_TYPE = "app";
        menuBody.USER_ID = "" + SPUtils.getString("user_id", "");
        // Wrapped with BaseApp.setPost and User_Menu as in postInfo, but with OPER EDIT and the
        // menu list added.
        String s1 = BaseApp.setPost(gson.toJson(menuBody), HttpUrlApi.User_Menu);

        String user_ip = SPUtils.getString("user_ip", "");

        // Same URL as postInfo. Only Success reacts, by closing the screen. On Error or
        // ErrorNoNetWork the screen stays open with the edits in place, so save can be tapped
        // again.
        RetrofitUtils.setPost(HttpUrlApi.httpl +user_ip+ HttpUrlApi.dk1800+HttpUrlApi.bykSellMinApi, s1, this, dlog, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String data) {

                finish();

            }

            @Override
            public void Error(String data) {

            }

            @Override
            public void ErrorNoNetWork(String data) {

            }
        });

    }


    //弹出编辑
    private void dloagZxLoging() {
        // Shows a centred dialog saying the save succeeded and asking whether to keep editing. The
        // early return stops a second dialog from opening while showdrag is still visible; before
        // the first call showdrag is null, so the check passes.
        if (showdrag != null && showdrag.isVisible()) {
            return;
        }
        // Touching outside does not close the dialog. The title is 16 and bold, the body text 14
        // with height 150, and both buttons 15 with height 120.
        showdrag = new CircleDialog.Builder()
                .setGravity(Gravity.CENTER)
                .setRadius(8)
                .setTitle("提示")
                .setCanceledOnTouchOutside(false)
                .setTitleColor(Color.parseColor("#242424"))
                .configTitle(new ConfigTitle() {
                    @Override
                    public void onConfig(TitleParams params) {
                        params.textSize = 16;
                        params.styleText = Typeface.BOLD;
                    }
                })
                .setText("保存成功，是否继续编辑!")
                .setTextColor(Color.parseColor("#656668"))
                .configText(new ConfigText() {
                    @Override
                    public void onConfig(TextParams params) {
                        params.textSize = 14;
                        params.height = 150;

                    }
                })
                .setPositive("继续编辑", new View.OnClickListener() {
                    // The continue-editing listener has an empty body, so the screen and the
                    // current selection are left as they are.
                    @Override
                    public void onClick(View v) {

                    }
                })
                .configPositive(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = Color.parseColor("#2E74EE");
                        params.textSize = 15;
                        params.height = 120;
                    }
                })
                .setNegative("返回", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // showdrag is read inside this listener; the builder's show call has
                        // already assigned it before any button can be tapped.
                        showdrag.dialogDismiss();
                        finish();
                    }
                }).configNegative(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = Color.parseColor("#808080");
                        params.textSize = 15;
                        params.height = 120;
                    }
                })
                .show(getSupportFragmentManager());

    }


    /**
     * Drops this activity's references to the category lists after the base teardown. Only these
     * fields are cleared. App_ListManager keeps its lists and any check flags set here, and
     * dragList, the adapters and menuBodyBean are left untouched.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        jcList = null;
        cgList = null;
        pfList = null;
        lsList = null;
        ckList = null;
        cwList = null;
        xtList = null;
        cg_bbList = null;
        pf_bbList = null;
        ls_bbList = null;
        ck_bbList = null;
        jyList = null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_drag;
    }


    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }
}
