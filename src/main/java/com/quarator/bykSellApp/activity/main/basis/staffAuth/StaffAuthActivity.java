/*
 * Shows a three-level tree of staff categories fetched from the server, and lets the user select,
 * expand, add, edit, delete or open permission settings for a category. getData sends an ALL query
 * through postGysClassInfo, whose success callback passes the parsed ClsBodyBean to inClassData.
 * inClassData sorts the entries by cls_id length into three lists, links them by p_cls_id into
 * TreeNode objects and installs a new StaffTreeViewAdapter. The adapter listener keeps the cls_id
 * and cls_name fields pointing at the last tapped node and rewrites the sel flag across the whole
 * tree. Add and edit go through showDolagAddOrUpData, whose buttons send an ADD, EDIT or DEL bean
 * via postAddOrUpData and addOrUpDataMallFl, which refetches the tree on success.
 */
package com.quarator.bykSellApp.activity.main.basis.staffAuth;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.base.BaseActivity;
import com.quarator.bykSellApp.base.BaseApp;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.bean.bodyBean.ClsBodyBean;
import com.quarator.bykSellApp.bean.bodyBean.ClsDetialBodyBean;
import com.quarator.bykSellApp.bean.localBean.ClsDataBean;
import com.quarator.bykSellApp.bean.postBean.AddOrUpDataFlPostBean;
import com.quarator.bykSellApp.bean.postBean.GysInfoBean;
import com.quarator.bykSellApp.network.HttpUrlApi;
import com.quarator.bykSellApp.network.RetrofitUtils;
import com.quarator.bykSellApp.util.SPUtils;
import com.quarator.bykSellApp.util.SelectDloagManager;
import com.quarator.bykSellApp.view.seltreeview.TreeNode;
import com.quarator.bykSellApp.view.stafftreeview.StaffDir;
import com.quarator.bykSellApp.view.stafftreeview.StaffDirectoryNodeBinder;
import com.quarator.bykSellApp.view.stafftreeview.StaffFile;
import com.quarator.bykSellApp.view.stafftreeview.StaffFileNodeBinder;
import com.quarator.bykSellApp.view.stafftreeview.StaffTreeViewAdapter;
import com.google.gson.Gson;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 员工权限分类
 */
public class StaffAuthActivity extends BaseActivity {


    @BindView(R.id.refuts)
    SmartRefreshLayout refuts;
    @BindView(R.id.rec_xzfl)
    RecyclerView recXzfl;
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tx_title)
    TextView txTitle;

    private BaseCircleDialog showCiDialog;
    private String selectText;
    private int selectedIndex;
    private BaseCircleDialog showCls;
    /**
     * Top-level tree nodes, rebuilt by every inClassData call. The listener callbacks walk this
     * list down three levels (top node, its children, their children) to set selection flags.
     */
    private List<TreeNode> nodes;
    /**
     * Name of the last tapped node, set by every selecting callback together with cls_id.
     */
    private String cls_name;

    /**
     * Working lists filled by inClassData, one per tree level, and cleared at the start of each
     * rebuild. The first level holds the "00" entry and the 4-character ids, the second holds
     * 6-character ids and the third holds 8-character ids.
     */
    List<ClsDataBean> firstClass = new ArrayList<ClsDataBean>() {
    };
    List<ClsDataBean> twoClass = new ArrayList<ClsDataBean>() {
    };
    List<ClsDataBean> threeClass = new ArrayList<ClsDataBean>() {
    };

    /**
     * Replaced on every rebuild. The callbacks call notifyDataSetChanged on it after they change
     * sel flags, so the whole visible list redraws.
     */
    private StaffTreeViewAdapter treeViewAdapter;

    private PopupWindow popupWindow;
    private View contentView;
    /**
     * Id of the currently selected category. It starts at "00", is reset to "00" by each rebuild,
     * and is sent as cls_id in the ALL query, including the refetch after a save.
     */
    private String cls_id = "00";
    /**
     * The add/edit dialog that is currently open. It is assigned when showDolagAddOrUpData shows
     * the dialog and set back to null after each dismissal.
     */
    private Dialog dialog;
    private Dialog dialogsel;
    /**
     * When non-empty, the dialog title becomes 新增 or 修改 followed by this text, and the delete
     * button text depends on the mode.
     */
    private String inclsName = null;
    /**
     * Chooses which optional dialog sections become visible: 1 shows lin_vip, 5 shows lin_lsxs and
     * lin_xsmc, and any other value shows neither.
     */
    private int clsIn = 0;
    int page_size = HttpUrlApi.Page_Size;
    int no_page = HttpUrlApi.No_Page;
    private String selString = "";

    /**
     * Initial load. It asks for all categories starting from cls_id "00" with the progress dialog
     * shown; the response reaches inClassData only if it holds at least one entry.
     */
    @Override
    protected void getData() {
        postGysClassInfo(cls_id, true, HttpUrlApi.Get_User_Cls_Info);
    }

    /**
     * Rebuilds the whole tree from the server list. Entries are bucketed by cls_id: "00" and
     * 4-character ids go to the first level, 6-character ids to the second and 8-character ids to
     * the third; any other length is dropped. A child attaches under every parent whose cls_id
     * equals its p_cls_id, so an entry with no matching parent does not appear. Example: 0101,
     * 010101 with p_cls_id 0101, and 01010101 with p_cls_id 010101 become one directory holding
     * one subdirectory that holds one file.
     */
    private void inClassData(ClsBodyBean bodyBean) {
        // Each rebuild drops the previous selection and resets the id to the root value.
        cls_id = "00";
        nodes = new ArrayList<>();

        // Clearing first keeps a refetch from adding the new entries next to those from the
        // previous response.
        firstClass.clear();
        twoClass.clear();
        threeClass.clear();


        if (bodyBean != null && bodyBean.data.size() > 0) {
            for (int i = 0; i < bodyBean.data.size(); i++) {
                // The "00" entry is copied through string concatenation, so any null field becomes
                // the text "null". The length-based branches below copy values unchanged.
                if (bodyBean.data.get(i).cls_id.equals("00")) {
                    ClsDataBean clsDataBean = new ClsDataBean("" + bodyBean.data.get(i).cls_id,
                            "" + bodyBean.data.get(i).cls_name, "" + bodyBean.data.get(i).p_cls_id,
                            "" + bodyBean.data.get(i).s_cls_name);
                    firstClass.add(clsDataBean);
                }

                // "00" has length 2, so it matches none of these branches and is added only once,
                // by the check above.
                if (bodyBean.data.get(i).cls_id.length() == 4) {


                    ClsDataBean clsDataBean = new ClsDataBean(bodyBean.data.get(i).cls_id,
                            bodyBean.data.get(i).cls_name, bodyBean.data.get(i).p_cls_id,
                            bodyBean.data.get(i).s_cls_name);
                    firstClass.add(clsDataBean);

                } else if (bodyBean.data.get(i).cls_id.length() == 6) {


                    ClsDataBean clsDataBeanCL = new ClsDataBean(bodyBean.data.get(i).cls_id,
                            bodyBean.data.get(i).cls_name, bodyBean.data.get(i).p_cls_id,
                            bodyBean.data.get(i).s_cls_name);
                    twoClass.add(clsDataBeanCL);


                } else if (bodyBean.data.get(i).cls_id.length() == 8) {

                    ClsDataBean clsDataBeanT = new ClsDataBean(bodyBean.data.get(i).cls_id,
                            bodyBean.data.get(i).cls_name, bodyBean.data.get(i).p_cls_id,
                            bodyBean.data.get(i).s_cls_name);
                    threeClass.add(clsDataBeanT);

                }

            }
        }
        // Nested scan over the three lists. Each first-level entry becomes a StaffDir node, each
        // second-level entry whose p_cls_id matches becomes a StaffDir child, and each matching
        // third-level entry becomes a StaffFile node under that child.
        if (firstClass.size() > 0) {
            for (int i = 0; i < firstClass.size(); i++) {
                // The name is prefixed with "", so the text passed in is never null: a null
                // cls_name becomes "null".
                TreeNode<StaffDir> dirTreeNode1 = new TreeNode<>(new StaffDir("" + firstClass.get(i).cls_name, firstClass.get(i).cls_id));

                if (twoClass.size() > 0) {
                    for (int a = 0; a < twoClass.size(); a++) {
                        if (firstClass.get(i).cls_id.equals(twoClass.get(a).p_cls_id)) {
                            TreeNode<StaffDir> dirTwo = new TreeNode<>(new StaffDir("" + twoClass.get(a).cls_name, twoClass.get(a).cls_id));
                            if (threeClass.size() > 0) {
                                for (int b = 0; b < threeClass.size(); b++) {
                                    if (twoClass.get(a).cls_id.equals(threeClass.get(b).p_cls_id)) {
                                        dirTwo.addChild(new TreeNode<>(new StaffFile("" + threeClass.get(b).cls_name, threeClass.get(b).cls_id)));
                                    }
                                }
                            }

                            // The second-level node is attached only after its third-level
                            // children have been added, so each subdirectory is complete when it
                            // joins the tree.
                            dirTreeNode1.addChild(dirTwo);
                        }
                    }
                }
                nodes.add(dirTreeNode1);


            }
        }

        // Marks the first top-level node as selected on every rebuild. This needs at least one
        // first-level entry, because get(0) on an empty list throws IndexOutOfBoundsException.
        nodes.get(0).setSel(true);
        // A new vertical layout manager and a new adapter are installed on every rebuild,
        // replacing the ones from the previous response.
        recXzfl.setLayoutManager(new LinearLayoutManager(StaffAuthActivity.this, LinearLayoutManager.VERTICAL, false));
        // One binder is supplied for each content type built above: StaffFile for third-level
        // nodes and StaffDir for the two upper levels.
        treeViewAdapter = new StaffTreeViewAdapter(nodes, Arrays.asList(
                // 设置不同的NodeView，或者添加多种
                new StaffFileNodeBinder(), new StaffDirectoryNodeBinder()
        ));
        // Each callback that changes the selection first stores the tapped id and name in the
        // activity fields. It then rewrites the sel flag of every node so that only the matching
        // node stays marked, and finally refreshes the list.
        treeViewAdapter.setOnTreeNodeListener(new StaffTreeViewAdapter.OnTreeNodeListener() {
            @Override
            public boolean onClick(TreeNode node, RecyclerView.ViewHolder holder, String cls_name, String cls_id) {
                // Nodes that have children only go through onToggle. Childless nodes, including
                // second-level directories that have no files, take the selection branch.
                if (!node.isLeaf()) {
                    //Update and toggle the node.
                    onToggle(node.isExpand(), holder, cls_name, cls_id);
                } else {
                    StaffAuthActivity.this.cls_id = cls_id;
                    StaffAuthActivity.this.cls_name = cls_name;
                    // Selection is matched by display name, not by id. A top-level node whose
                    // dirName equals cls_name is marked and all its descendants are cleared.
                    // Otherwise the top node is cleared, each second-level child is marked only if
                    // its own name matches, and its files are always cleared. Two nodes that share
                    // a name both end up marked.
                    for (int p = 0; p < nodes.size(); p++) {
                        TreeNode cc = nodes.get(p);
                        // The cast holds because inClassData builds every top-level node with
                        // StaffDir content.
                        StaffDir c1 = (StaffDir) cc.getContent();
                        if (c1.dirName.equals(cls_name)) {
                            cc.setSel(true);
                            if (cc.getChildList().size() > 0) {
                                for (int a = 0; a < cc.getChildList().size(); a++) {
                                    TreeNode te = (TreeNode) cc.getChildList().get(a);
                                    te.setSel(false);
                                    if (te.getChildList().size() > 0) {
                                        for (int b = 0; b < te.getChildList().size(); b++) {
                                            TreeNode fd = (TreeNode) te.getChildList().get(b);
                                            fd.setSel(false);
                                        }
                                    }
                                }
                            }

                        } else {
                            cc.setSel(false);
                            if (cc.getChildList().size() > 0) {
                                for (int a = 0; a < cc.getChildList().size(); a++) {
                                    TreeNode te = (TreeNode) cc.getChildList().get(a);
                                    // Second-level nodes are always built with StaffDir content,
                                    // so this cast holds. Third-level nodes are only cleared in
                                    // this pass, never marked.
                                    StaffDir fileName = (StaffDir) te.getContent();
                                    if (fileName.dirName.equals(cls_name)) {
                                        te.setSel(true);
                                        if (te.getChildList().size() > 0) {
                                            for (int b = 0; b < te.getChildList().size(); b++) {
                                                TreeNode fd = (TreeNode) te.getChildList().get(b);
                                                fd.setSel(false);
                                            }
                                        }
                                    } else {
                                        te.setSel(false);
                                        if (te.getChildList().size() > 0) {
                                            for (int b = 0; b < te.getChildList().size(); b++) {
                                                TreeNode fd = (TreeNode) te.getChildList().get(b);
                                                fd.setSel(false);
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    }

                    treeViewAdapter.notifyDataSetChanged();//刷新视图
                }
                return false;
            }

            // Called for nodes that have children. It turns the arrow, then selects the node using
            // the same name-based pass as onClick.
            @Override
            public void onToggle(boolean isExpand, RecyclerView.ViewHolder holder, String cls_name, String cls_id) {
                // The cast assumes the holder was created by StaffDirectoryNodeBinder, which is
                // the binder for StaffDir nodes.
                StaffDirectoryNodeBinder.ViewHolder dirViewHolder =
                        (StaffDirectoryNodeBinder.ViewHolder) holder;
                ImageView ivArrow = dirViewHolder.getIvArrow();
                // rotationBy adds to the current angle: true adds 90 degrees and false subtracts
                // 90. For example, an expand followed by a collapse returns the arrow to its
                // starting angle.
                int rotateDegree = isExpand ? 90 : -90;
                ivArrow.animate().rotationBy(rotateDegree)
                        .start();

                StaffAuthActivity.this.cls_id = cls_id;
                StaffAuthActivity.this.cls_name = cls_name;
                for (int p = 0; p < nodes.size(); p++) {
                    TreeNode cc = nodes.get(p);
                    StaffDir c1 = (StaffDir) cc.getContent();
                    if (c1.dirName.equals(cls_name)) {
                        cc.setSel(true);
                        if (cc.getChildList().size() > 0) {
                            for (int a = 0; a < cc.getChildList().size(); a++) {
                                TreeNode te = (TreeNode) cc.getChildList().get(a);
                                te.setSel(false);
                                if (te.getChildList().size() > 0) {
                                    for (int b = 0; b < te.getChildList().size(); b++) {
                                        TreeNode fd = (TreeNode) te.getChildList().get(b);
                                        fd.setSel(false);
                                    }
                                }
                            }
                        }

                    } else {
                        cc.setSel(false);
                        if (cc.getChildList().size() > 0) {
                            for (int a = 0; a < cc.getChildList().size(); a++) {
                                TreeNode te = (TreeNode) cc.getChildList().get(a);
                                StaffDir fileName = (StaffDir) te.getContent();
                                if (fileName.dirName.equals(cls_name)) {
                                    te.setSel(true);
                                    if (te.getChildList().size() > 0) {
                                        for (int b = 0; b < te.getChildList().size(); b++) {
                                            TreeNode fd = (TreeNode) te.getChildList().get(b);
                                            fd.setSel(false);
                                        }
                                    }
                                } else {
                                    te.setSel(false);
                                    if (te.getChildList().size() > 0) {
                                        for (int b = 0; b < te.getChildList().size(); b++) {
                                            TreeNode fd = (TreeNode) te.getChildList().get(b);
                                            fd.setSel(false);
                                        }
                                    }
                                }
                            }
                        }
                    }

                }

                treeViewAdapter.notifyDataSetChanged();//刷新视图
            }

            // Same selection pass as onClick, keyed on the directory name in intent. isSel is not
            // consulted, so tapping a directory that is already selected keeps it selected.
            @Override
            public void onSelDer(boolean isSel, String intent, String cls_id) {
                StaffAuthActivity.this.cls_id = cls_id;
                StaffAuthActivity.this.cls_name = intent;
                for (int p = 0; p < nodes.size(); p++) {
                    TreeNode cc = nodes.get(p);
                    StaffDir c1 = (StaffDir) cc.getContent();
                    if (c1.dirName.equals(intent)) {
                        cc.setSel(true);
                        if (cc.getChildList().size() > 0) {
                            for (int a = 0; a < cc.getChildList().size(); a++) {
                                TreeNode te = (TreeNode) cc.getChildList().get(a);
                                te.setSel(false);
                                if (te.getChildList().size() > 0) {
                                    for (int b = 0; b < te.getChildList().size(); b++) {
                                        TreeNode fd = (TreeNode) te.getChildList().get(b);
                                        fd.setSel(false);
                                    }
                                }
                            }

                        }
                    } else {
                        cc.setSel(false);
                        if (cc.getChildList().size() > 0) {
                            for (int a = 0; a < cc.getChildList().size(); a++) {
                                TreeNode te = (TreeNode) cc.getChildList().get(a);
                                StaffDir fileName = (StaffDir) te.getContent();
                                if (fileName.dirName.equals(intent)) {
                                    te.setSel(true);
                                    if (te.getChildList().size() > 0) {
                                        for (int b = 0; b < te.getChildList().size(); b++) {
                                            TreeNode fd = (TreeNode) te.getChildList().get(b);
                                            fd.setSel(false);
                                        }
                                    }
                                } else {
                                    te.setSel(false);
                                    if (te.getChildList().size() > 0) {
                                        for (int b = 0; b < te.getChildList().size(); b++) {
                                            TreeNode fd = (TreeNode) te.getChildList().get(b);
                                            fd.setSel(false);
                                        }
                                    }
                                }
                            }
                        }
                    }

                }

                treeViewAdapter.notifyDataSetChanged();//刷新视图
            }

            // Clears every first- and second-level node and marks only the third-level files whose
            // fileName equals fileId. fileId carries a name, and that name is what gets stored in
            // cls_name.
            @Override
            public void onSelFile(boolean isSel, String fileId, String cls_id) {
                //选中文件，取消其他所有选中
                StaffAuthActivity.this.cls_id = cls_id;
                StaffAuthActivity.this.cls_name = fileId;

                for (int p = 0; p < nodes.size(); p++) {

                    TreeNode cc = nodes.get(p);
                    cc.setSel(false);
                    if (cc.getChildList().size() > 0) {
                        for (int a = 0; a < cc.getChildList().size(); a++) {

                            TreeNode te = (TreeNode) cc.getChildList().get(a);
                            te.setSel(false);
                            if (te.getChildList().size() > 0) {
                                for (int b = 0; b < te.getChildList().size(); b++) {

                                    TreeNode fd = (TreeNode) te.getChildList().get(b);
                                    // inClassData always builds third-level nodes with StaffFile
                                    // content, so this cast holds.
                                    StaffFile c1 = (StaffFile) fd.getContent();
                                    if (c1.fileName.equals(fileId)) {
                                        fd.setSel(true);
                                    } else {
                                        fd.setSel(false);
                                    }


                                }
                            }
                        }
                    }
                }

                treeViewAdapter.notifyDataSetChanged();//刷新视图
            }

            // Opens the dialog in add mode with no detail bean, so the form starts unfilled. The
            // tapped clsId later becomes both cls_id and pcls_id of the ADD request.
            @Override
            public void onClickAdd(String cls_id, String cls_name) {
                showDolagAddOrUpData(true, cls_id, cls_name, null);
            }

            // Editing first fetches the category's details. The dialog opens only from the success
            // callback, and only if the response holds at least one record.
            @Override
            public void onClickUpData(String cls_id, String cls_name) {
                postFlDeitalInfo(false, cls_id, true, HttpUrlApi.Get_User_Cls_Info);

            }

            /**
             * 权限管理
             * @param cls_id
             * @param cls_name
             */
            @Override
            public void onClickQxGl(String cls_id, String cls_name) {
                // Passes the tapped category to SettingAuthActivity and waits for a result under
                // QXGL10007. A null id or name arrives there as the text "null".
                Bundle bundle = new Bundle();
                bundle.putString("cls_id", "" + cls_id);
                bundle.putString("cls_name", "" + cls_name);
                readyGoForResult(SettingAuthActivity.class, BaseRequestCode.QXGL10007, bundle);
            }

        });
        // The adapter is attached only after its listener is set, so the first bind already has
        // the callbacks in place.
        recXzfl.setAdapter(treeViewAdapter);

    }

    /**
     * 去保存员工分类信息
     *
     * @param dataBean
     */
    private void postAddOrUpData(boolean b, AddOrUpDataFlPostBean dataBean) {
        // Every submission goes through addOrUpDataMallFl with the progress dialog shown and the
        // User_Cls_ManGer url, whatever the boolean argument is.
        addOrUpDataMallFl(true, dataBean, HttpUrlApi.User_Cls_ManGer);
    }

    /**
     * 获取详细信息
     */
    private void postFlDeitalInfo(boolean isAddOrUpData, String cls_id, boolean showDialog, String url) {

        // Builds a single-category query: oper CLS_ID, the mall_id saved in SPUtils and the
        // requested id. It is serialized to JSON and wrapped by BaseApp.setPost together with the
        // given url.
        GysInfoBean bean = new GysInfoBean();
        bean.oper = "CLS_ID";
        bean.mall_id = SPUtils.getString("mall_id", "");
        bean.cls_id = cls_id;

        Gson gson = new Gson();
        String json = gson.toJson(bean);

        String post = BaseApp.setPost(json, url);

        String host_url = SPUtils.getString("user_ip", "");
        // The address is joined as httpl + the host saved under user_ip + dk1800 +
        // bykSellQueryApi. If no host is saved, the address has no host part.
        String post_url = HttpUrlApi.httpl
                + host_url + HttpUrlApi.dk1800
                + HttpUrlApi.bykSellQueryApi;

        RetrofitUtils.setPost(post_url, post, this,
                showDialog, new RetrofitUtils.onSussceeOrError() {
                    @Override
                    public void Success(String data) {
                        // isAddOrUpData is passed through unchanged (false when called from
                        // onClickUpData). The dialog header takes the name from the server record,
                        // not from the tapped node.
                        ClsDetialBodyBean detialBodyBean = gson.fromJson(data, ClsDetialBodyBean.class);
                        if (detialBodyBean.data.size() > 0) {
                            showDolagAddOrUpData(isAddOrUpData,cls_id, detialBodyBean.data.get(0).cls_name ,detialBodyBean);
                        }
                    }

                    @Override
                    public void Error(String data) {
                        // Both failure paths only show the message as a toast, so no dialog opens.
                        showTostView(data);
                    }

                    @Override
                    public void ErrorNoNetWork(String data) {
                        showTostView(data);
                    }
                });


    }

    /**
     * 获取分类信息
     */
    private void postGysClassInfo(String cls_id, boolean showDialog, String url) {
        // Same request shape as postFlDeitalInfo, but with oper ALL and zc_yn Y so the full list
        // comes back. The cls_id sent is whatever the caller passes, which after a save is the
        // current selection.
        GysInfoBean bean = new GysInfoBean();
        bean.oper = "ALL";
        bean.mall_id = SPUtils.getString("mall_id", "");
        bean.cls_id = cls_id;
        bean.zc_yn = "Y";
        Gson gson = new Gson();
        String json = gson.toJson(bean);

        String post = BaseApp.setPost(json, url);


        String host_url = SPUtils.getString("user_ip", "");
        String post_url = HttpUrlApi.httpl
                + host_url + HttpUrlApi.dk1800
                + HttpUrlApi.bykSellQueryApi;

        RetrofitUtils.setPost(post_url, post, this,
                showDialog, new RetrofitUtils.onSussceeOrError() {
                    @Override
                    public void Success(String data) {
                        ClsBodyBean dataBody = gson.fromJson(data, ClsBodyBean.class);
                        // An empty data list leaves the current tree as it is instead of clearing
                        // it.
                        if (dataBody.data.size() > 0) {
                            inClassData(dataBody);
                        }
                    }

                    @Override
                    public void Error(String data) {
                        showTostView(data);
                    }

                    @Override
                    public void ErrorNoNetWork(String data) {
                        showTostView(data);
                    }
                });
    }

    /**
     * 修改/新增分类
     */
    private void showDolagAddOrUpData(boolean isAddOrUpData, String clsId, String cls_name,ClsDetialBodyBean detialBodyBean) {
        // A fresh view is inflated on every call, so values typed into an earlier dialog do not
        // carry over. The listeners below capture these local views and the method's parameters.
        contentView = LayoutInflater.from(this).inflate(R.layout.dloag_item_showcls, null, false);
        ImageView imgFinish = contentView.findViewById(R.id.img_finishDloag);
        TextView tx_title = contentView.findViewById(R.id.tx_title);
        TextView tx_sxfl = contentView.findViewById(R.id.tx_sxfl);
        RadioButton rad_sc = contentView.findViewById(R.id.rad_sc);
        RadioButton rad_zc = contentView.findViewById(R.id.rad_zc);
        CheckBox ck_lsxs = contentView.findViewById(R.id.ck_lsxs);
        CheckBox ck_xsxs = contentView.findViewById(R.id.ck_xsxs);

        TextView tx_zc = contentView.findViewById(R.id.tx_zc);
        TextView tx_sc = contentView.findViewById(R.id.tx_sc);
        TextView tx_lsxs = contentView.findViewById(R.id.tx_lsxs);
        TextView tx_xsxs = contentView.findViewById(R.id.tx_xsxs);

        EditText ed_bzxx = contentView.findViewById(R.id.ed_bzxx);
        EditText ed_xsmc = contentView.findViewById(R.id.ed_xsmc);
        EditText tx_flmc = contentView.findViewById(R.id.tx_flmc);
        EditText ed_xspx = contentView.findViewById(R.id.ed_xspx);

        LinearLayout lin_vip = contentView.findViewById(R.id.lin_vip);
        LinearLayout lin_xsmc = contentView.findViewById(R.id.lin_xsmc);
        LinearLayout lin_lsxs = contentView.findViewById(R.id.lin_lsxs);
        TextView ed_vooPrice = contentView.findViewById(R.id.ed_vipPrice);
        EditText ed_vipZk = contentView.findViewById(R.id.ed_vipZk);
        EditText ed_vipJf = contentView.findViewById(R.id.ed_vipJf);
        EditText ed_vipJfFk = contentView.findViewById(R.id.ed_vipJfFk);

        tx_sxfl.setText("新增分类");
        // The form is pre-filled only in edit mode with a detail record. state 正常 checks rad_zc
        // and any other value checks rad_sc; 是 checks the two display boxes. Each value is
        // prefixed with "", so a null appears as the text "null".
        if (!isAddOrUpData && detialBodyBean!=null) {
            ClsDetialBodyBean.DataBean dataBean = detialBodyBean.data.get(0);
            tx_sxfl.setText("修改分类");
            if ((""+dataBean.state).equals("正常")){
                rad_zc.setChecked(true);
                rad_sc.setChecked(false);
            }else {
                rad_sc.setChecked(true);
                rad_zc.setChecked(false);
            }

            if((""+dataBean.pos_show_yn).equals("是")){
                ck_lsxs.setChecked(true);
            }else {
                ck_lsxs.setChecked(false);
            }

            if((""+dataBean.online_show_yn).equals("是")){
                ck_xsxs.setChecked(true);
            }else {
                ck_xsxs.setChecked(false);
            }

            ed_xsmc.setText(""+dataBean.online_name);
            tx_flmc.setText(""+dataBean.cls_name);
            ed_xspx.setText(""+dataBean.asc_desc);
            ed_bzxx.setText(""+dataBean.user_memo);

            ed_vooPrice.setText(""+dataBean.price_way);
            ed_vipZk.setText(""+dataBean.zk_value);
            ed_vipJf.setText(""+dataBean.jf_way_money);
            ed_vipJfFk.setText(""+dataBean.jf_to_money_value);
        }

        // Sections that do not match clsIn keep whatever visibility the layout gives them.
        switch (clsIn) {
            case 1:

                lin_vip.setVisibility(View.VISIBLE);
                break;
            case 5:
                lin_lsxs.setVisibility(View.VISIBLE);
                lin_xsmc.setVisibility(View.VISIBLE);

                break;
        }

        // Tapping the VIP price field calls showDolagSelData with the VipJGList options and this
        // field as the target.
        ed_vooPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDolagSelData(SelectDloagManager.VipJGList,ed_vooPrice);

            }
        });

        TextView tx_baocun = contentView.findViewById(R.id.tx_baocun);
        TextView tx_delete = contentView.findViewById(R.id.tx_delete);
        // The title and delete-button text change only when inclsName is set. In edit mode the
        // name field is also overwritten with cls_name.
        if (!TextUtils.isEmpty(inclsName)) {
            if (isAddOrUpData){
                tx_title.setText("新增"+inclsName);
                tx_delete.setText("取消");
            }else {
                tx_flmc.setText(cls_name);
                tx_title.setText("修改"+inclsName);
                tx_delete.setText("删除");
            }

        }
        // This runs after every branch above, so the header always ends up showing cls_name,
        // replacing 新增分类 or 修改分类.
        tx_sxfl.setText(cls_name);

        // In add mode this button works as a cancel and closes the dialog. In edit mode it sends
        // the form with oper DEL, using the same field mapping as the EDIT request in the save
        // handler.
        tx_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAddOrUpData){
                    // dialog is assigned further down, after the listeners are set but before the
                    // dialog can receive any click.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                        dialog = null;
                    }
                }else {
                    AddOrUpDataFlPostBean dataBean = new AddOrUpDataFlPostBean();
                    dataBean.oper = "DEL";
                    dataBean.cls_id = clsId;
                    dataBean.cls_name = ""+tx_flmc.getText().toString();
                    // pcls_id carries the category's own id, as in the ADD and EDIT requests.
                    dataBean.pcls_id = clsId;
                    dataBean.asc_desc = ""+ed_xspx.getText().toString();
                    // Fields the form does not show are sent as fixed values: the two price fields
                    // as 0, jf_way 按总金额, use_fw 全部, an empty img_url and fixed 是/否 flags.
                    dataBean.dr_price_zk_value = "0";
                    dataBean.dc_price_way = "0";
                    dataBean.zk_value = ""+ed_vipZk.getText().toString();
                    dataBean.price_way = ""+ed_vooPrice.getText().toString();
                    dataBean.user_memo = ""+ed_bzxx.getText().toString();
                    dataBean.img_url = "";
                    dataBean.jf_way = "按总金额";
                    dataBean.jf_way_money = ""+ed_vipJf.getText().toString();
                    dataBean.jf_to_money_value = ""+ed_vipJfFk.getText().toString();
                    dataBean.tj_jf_yn = "是";
                    dataBean.jf_qz_yn = "是";
                    dataBean.auto_fk_yn = "是";
                    dataBean.cz_zkk_yn = "否";
                    dataBean.use_fw = "全部";
                    // The radio pair maps to state 正常 or 删除, and each checkbox maps to 是 or 否.
                    if (rad_zc.isChecked()){
                        dataBean.state = "正常";
                    }else {
                        dataBean.state = "删除";
                    }

                    if (ck_lsxs.isChecked()){
                        dataBean.pos_show_yn = "是";
                    }else {
                        dataBean.pos_show_yn = "否";
                    }

                    if (ck_xsxs.isChecked()){
                        dataBean.online_show_yn = "是";
                    }else {
                        dataBean.online_show_yn = "否";
                    }

                    // An empty online name falls back to the category name. It is written into the
                    // field first and then read back for the bean.
                    if (TextUtils.isEmpty(ed_xsmc.getText().toString())){
                        ed_xsmc.setText(tx_flmc.getText().toString());
                    }

                    dataBean.online_name  = ""+ed_xsmc.getText().toString();
                    // The changing user and the mall are read from SPUtils; a key that was never
                    // saved yields an empty string.
                    dataBean.chg_user_id = SPUtils.getString("user_id", "");
                    dataBean.mall_id = SPUtils.getString("mall_id", "");

                    postAddOrUpData(true, dataBean);
                }

            }
        });

        // Saves the form. Add mode sends oper ADD with clsId as both cls_id and pcls_id, and edit
        // mode sends EDIT. Both build the bean with the same mapping as the DEL request.
        tx_baocun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAddOrUpData){
                    AddOrUpDataFlPostBean dataBean = new AddOrUpDataFlPostBean();
                    dataBean.oper = "ADD";
                    dataBean.cls_id = clsId;
                    dataBean.cls_name = ""+tx_flmc.getText().toString();
                    dataBean.pcls_id = clsId;
                    dataBean.asc_desc = ""+ed_xspx.getText().toString();
                    dataBean.dr_price_zk_value = "0";
                    dataBean.dc_price_way = "0";
                    dataBean.zk_value = ""+ed_vipZk.getText().toString();
                    dataBean.price_way = ""+ed_vooPrice.getText().toString();
                    dataBean.user_memo = ""+ed_bzxx.getText().toString();
                    dataBean.jf_way = "按总金额";
                    dataBean.jf_way_money = ""+ed_vipJf.getText().toString();
                    dataBean.jf_to_money_value = ""+ed_vipJfFk.getText().toString();
                    dataBean.tj_jf_yn = "是";
                    dataBean.jf_qz_yn = "是";
                    dataBean.auto_fk_yn = "是";
                    dataBean.cz_zkk_yn = "否";
                    dataBean.use_fw = "全部";
                    dataBean.img_url = "";
                    if (rad_zc.isChecked()){
                        dataBean.state = "正常";
                    }else {
                        dataBean.state = "删除";
                    }

                    if (ck_lsxs.isChecked()){
                        dataBean.pos_show_yn = "是";
                    }else {
                        dataBean.pos_show_yn = "否";
                    }

                    if (ck_xsxs.isChecked()){
                        dataBean.online_show_yn = "是";
                    }else {
                        dataBean.online_show_yn = "否";
                    }

                    if (TextUtils.isEmpty(ed_xsmc.getText().toString())){
                        ed_xsmc.setText(tx_flmc.getText().toString());
                    }

                    dataBean.online_name  = ""+ed_xsmc.getText().toString();
                    dataBean.chg_user_id = SPUtils.getString("user_id", "");
                    dataBean.mall_id = SPUtils.getString("mall_id", "");

                    postAddOrUpData(true, dataBean);
                }else {
                    // The EDIT request differs from ADD only in its oper value. The result still
                    // comes back through addOrUpDataMallFl.
                    AddOrUpDataFlPostBean dataBean = new AddOrUpDataFlPostBean();
                    dataBean.oper = "EDIT";
                    dataBean.cls_id = clsId;
                    dataBean.cls_name = ""+tx_flmc.getText().toString();
                    dataBean.pcls_id = clsId;
                    dataBean.asc_desc = ""+ed_xspx.getText().toString();
                    dataBean.dr_price_zk_value = "0";
                    dataBean.dc_price_way = "0";
                    dataBean.user_memo = ""+ed_bzxx.getText().toString();
                    dataBean.zk_value = ""+ed_vipZk.getText().toString();
                    dataBean.price_way = ""+ed_vooPrice.getText().toString();
                    dataBean.jf_way = "按总金额";
                    dataBean.jf_way_money = ""+ed_vipJf.getText().toString();
                    dataBean.jf_to_money_value = ""+ed_vipJfFk.getText().toString();
                    dataBean.tj_jf_yn = "是";
                    dataBean.jf_qz_yn = "是";
                    dataBean.auto_fk_yn = "是";
                    dataBean.cz_zkk_yn = "否";
                    dataBean.use_fw = "全部";
                    dataBean.img_url = "";
                    if (rad_zc.isChecked()){
                        dataBean.state = "正常";
                    }else {
                        dataBean.state = "删除";
                    }

                    if (ck_lsxs.isChecked()){
                        dataBean.pos_show_yn = "是";
                    }else {
                        dataBean.pos_show_yn = "否";
                    }

                    if (ck_xsxs.isChecked()){
                        dataBean.online_show_yn = "是";
                    }else {
                        dataBean.online_show_yn = "否";
                    }

                    if (TextUtils.isEmpty(ed_xsmc.getText().toString())){
                        ed_xsmc.setText(tx_flmc.getText().toString());
                    }

                    dataBean.online_name  = ""+ed_xsmc.getText().toString();
                    dataBean.chg_user_id = SPUtils.getString("user_id", "");
                    dataBean.mall_id = SPUtils.getString("mall_id", "");

                    postAddOrUpData(true, dataBean);

                }
               

            }
        });

        // showDolag builds and shows the dialog around contentView. The close, delete and save
        // handlers all read this field.
        dialog = showDolag(this, contentView);

        imgFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed and the field cleared only while it is showing.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        });

        // Tapping the label text toggles its checkbox, so the whole row responds to a tap.
        tx_xsxs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ck_xsxs.setChecked(!ck_xsxs.isChecked());
            }
        });
        // Both radios are set explicitly, so exactly one stays checked whatever their grouping in
        // the layout.
        tx_zc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rad_zc.setChecked(true);
                rad_sc.setChecked(false);
            }
        });
        tx_sc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rad_zc.setChecked(false);
                rad_sc.setChecked(true);
            }
        });
        // Same toggle behaviour for the POS display row.
        tx_lsxs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ck_lsxs.setChecked(!ck_lsxs.isChecked());
            }
        });

    }

    /**
     * 提交操作
     */
    private void addOrUpDataMallFl(boolean showDialog, AddOrUpDataFlPostBean dataBean, String url) {
        // Serializes the bean and posts it to bykSellMangerApi at the saved host. On success it
        // shows a toast, closes the dialog if it is still open and refetches the tree with the
        // current cls_id. inClassData then rebuilds the tree and moves the selection back to the
        // first node.
        Gson gson = new Gson();
        String json = gson.toJson(dataBean);

        String post = BaseApp.setPost(json, url);
        String host_url = SPUtils.getString("user_ip", "");
        String post_url = HttpUrlApi.httpl
                + host_url + HttpUrlApi.dk1800
                + HttpUrlApi.bykSellMangerApi;
        RetrofitUtils.setPost(post_url, post, this, showDialog, new RetrofitUtils.onSussceeOrError() {
            @Override
            public void Success(String data) {
                showTostView("操作成功!");
                // The null check is needed because the user may already have closed the dialog,
                // which sets this field to null.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
                postGysClassInfo(cls_id, true, HttpUrlApi.Get_User_Cls_Info);
            }

            @Override
            public void Error(String data) {
                // On failure the dialog stays open with its values, so the user can try the
                // request again.
                showTostView(data);
            }

            @Override
            public void ErrorNoNetWork(String data) {
                showTostView(data);
            }
        });


    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_staff_auth;
    }

    /**
     * Only the back arrow is handled here, and it finishes the screen without setting a result.
     */
    @OnClick({R.id.img_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish: {
                finish();
                break;
            }

        }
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
    protected void getViewsClick() {

    }
}
