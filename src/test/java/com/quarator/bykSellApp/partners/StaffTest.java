/*
 * Exercises staff records, staff groups and group permissions through the staff screens, then
 * signs in as the staff it creates to see the changes take effect. `LIST` and `GROUPS` name the
 * recycler views searched by row text, and `groupDialog` picks the group dialog out of the shown
 * dialogs so that `addGroup` and the rename and delete steps can type into it. `signInAs` waits
 * until the saved `qxBody` holds the expected group id before it returns, and `refused` checks
 * that a menu label is turned down without starting anything. The seeded shop has admin 1001 张店长
 * in group 0001 管理员 under the root "全部分组", and the first group added gets code 0002.
 */
package com.quarator.bykSellApp.partners;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quarator.bykSellApp.R;
import com.quarator.bykSellApp.activity.main.basis.staffAuth.SettingAuthActivity;
import com.quarator.bykSellApp.activity.main.basis.staffAuth.StaffAuthActivity;
import com.quarator.bykSellApp.activity.main.basis.staff_manage.StaffUpDataActivity;
import com.quarator.bykSellApp.activity.main.basis.staff_manage.Staff_ManageActivity;
import com.quarator.bykSellApp.activity.main2.Main2Activity;
import com.quarator.bykSellApp.base.BaseFragment;
import com.quarator.bykSellApp.base.BaseRequestCode;
import com.quarator.bykSellApp.util.SPUtils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Staff list and picker, add / edit / delete staff, staff groups, a group's permissions. */
public class StaffTest extends PartnersTest {

    /**
     * Staff rows read "name|工号:id", e.g. "张店长|工号:1001".
     */
    private static final int LIST = R.id.rc_flDetial_list;
    private static final int GROUPS = R.id.rec_xzfl;

    /** Signs in as another staff member (the shop is already set); the main shell holds his group's permissions. */
    private static Main2Activity signInAs(String user, String psw, String cls) {
        // Waits until `qxBody` names this group, e.g. "\"cls_id\":\"0002\"", so the menu checks
        // that follow use this user's permissions and not the previous user's.
        Main2Activity main = next(login(user, psw), Main2Activity.class);
        waitFor(() -> SPUtils.getString("qxBody", "").contains("\"cls_id\":\"" + cls + "\""));
        return main;
    }

    /** The menu label is refused with the permission message and opens nothing. */
    private static void refused(Main2Activity main, String label, String qx) {
        // Clears old toasts so the awaited message comes from this attempt.
        forgetToasts();
        // Opens the label on the first `BaseFragment` in the shell, as a menu tap would; the
        // `break` makes only one fragment try.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseFragment) {
                ((BaseFragment) f).startActivity(label);
                break;
            }
        }
        waitToast("您没有【" + qx + "】权限");
        // Nothing may have been started.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** Adds a group under the root in the staff-group screen. */
    private static void addGroup(StaffAuthActivity sa, String name) {
        // `tv_add` on the root row adds a child group, which is why new groups have parent 00.
        clickInRow(sa, GROUPS, waitRow(sa, GROUPS, "全部分组"), R.id.tv_add);
        View d = groupDialog();
        ((TextView) d.findViewById(R.id.tx_flmc)).setText(name);
        d.findViewById(R.id.tx_baocun).performClick();
        waitRow(sa, GROUPS, name);
    }

    /** The group dialog shown last (not the loading dialog of a request). */
    private static View groupDialog() {
        // An array, so the lambda can hand back the view it finds.
        final View[] found = new View[1];
        waitFor(() -> {
            // Scans every shown dialog without stopping, so the last one still showing that has
            // `tx_flmc` wins, and others such as a loading dialog are skipped.
            for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(R.id.tx_flmc) != null) {
                    found[0] = d.getWindow().getDecorView();
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void staffListAndPicker() {
        Staff_ManageActivity s = open(signIn(), "员工档案", Staff_ManageActivity.class);
        // The seeded admin is listed, and 管理员 appears in the group tree.
        waitRow(s, LIST, "张店长|工号:1001");
        waitRow(s, R.id.rc_tree_list, "管理员");
        // 门店负责人 2 以 selUser + selYg "2" 打开: 返回 YGFZ1116
        Staff_ManageActivity pick = startWith(Staff_ManageActivity.class, "selUser", "选择员工", "selYg", "2");
        // In picker mode, the row's `tx_updata` returns the staff member instead of opening the
        // editor.
        clickInRow(pick, LIST, waitRow(pick, LIST, "工号:1001"), R.id.tx_updata);
        Intent got = result(pick, BaseRequestCode.YGFZ1116);
        assertEquals("1001", got.getStringExtra("ygId"));
        assertEquals("张店长", got.getStringExtra("ygName"));
    }

    @Test
    public void addEditDeleteStaffWhoCanSignIn() {
        Main2Activity main = signIn();
        Staff_ManageActivity s = open(main, "员工档案", Staff_ManageActivity.class);
        // Choosing 管理员 in the tree makes the add form open with that group filled in.
        node(s, R.id.rc_tree_list, "管理员");
        click(s, R.id.tx_addData);
        StaffUpDataActivity add = next(s, StaffUpDataActivity.class);
        assertEquals("管理员", text(add, R.id.tx_ygfz));
        // `tx_bmsc` generates the next staff number, 1002 after the seeded 1001.
        click(add, R.id.tx_bmsc);
        waitFor(() -> text(add, R.id.tx_yggh).equals("1002"));
        type(add, R.id.tx_ygxm, "小李");
        type(add, R.id.tx_dlmm, "8888");
        type(add, R.id.ed_zdzk, "90");
        click(add, R.id.tx_mrxs);
        wheel("零售收银");
        click(add, R.id.ed_dqzt);
        wheel("正常");
        click(add, R.id.tx_baocun);
        deliver(s, add);
        waitRow(s, LIST, "小李|工号:1002");

        clickInRow(s, LIST, waitRow(s, LIST, "工号:1002"), R.id.tx_updata);
        StaffUpDataActivity edit = next(s, StaffUpDataActivity.class);
        waitFor(() -> text(edit, R.id.tx_ygxm).equals("小李"));
        // The password is loaded back as typed, 8888.
        assertEquals("8888", text(edit, R.id.tx_dlmm));
        type(edit, R.id.tx_ygxm, "李明");
        click(edit, R.id.tx_baocun);
        deliver(s, edit);
        waitRow(s, LIST, "李明|工号:1002");

        // 新员工用自己的工号和密码登录
        Main2Activity his = signInAs("1002", "8888", "0001");
        // After sign-in, `SPUtils` holds the new user's number and his edited name.
        assertEquals("1002", SPUtils.getString("user_id", ""));
        assertEquals("李明", SPUtils.getString("user_name", ""));
        // His shell is closed before the admin signs in again.
        his.finish();

        // 回到管理员删除他
        Main2Activity back = signInAs("1001", "123456", "0001");
        Staff_ManageActivity s2 = open(back, "员工档案", Staff_ManageActivity.class);
        clickInRow(s2, LIST, waitRow(s2, LIST, "工号:1002"), R.id.tx_updata);
        StaffUpDataActivity del = next(s2, StaffUpDataActivity.class);
        waitFor(() -> text(del, R.id.tx_ygxm).equals("李明"));
        click(del, R.id.tx_clear);
        clickDialog(del, "确定");
        deliver(s2, del);
        // The record is gone from `user`, and signing in with the old number is refused.
        assertNull(stored("user", "user_id", "1002"));
        login("1002", "8888");
        waitToast("工号 1002 不存在");
    }

    @Test
    public void staffChecks() {
        Staff_ManageActivity s = open(signIn(), "员工档案", Staff_ManageActivity.class);
        waitRow(s, LIST, "工号:1001");
        click(s, R.id.tx_addData);
        StaffUpDataActivity add = next(s, StaffUpDataActivity.class);
        // The name is checked first.
        click(add, R.id.tx_baocun);
        waitToast("请输入员工姓名");
        type(add, R.id.tx_ygxm, "小王");
        // Every field except the group is filled in; the selected tree node is the root, which is
        // no group.
        type(add, R.id.tx_yggh, "1003");
        type(add, R.id.tx_dlmm, "1");
        type(add, R.id.ed_zdzk, "100");
        type(add, R.id.tx_mrxs, "零售收银");
        type(add, R.id.ed_dqzt, "正常");
        // 没选分组 (全部分类是根, 不是分组)
        click(add, R.id.tx_baocun);
        waitToast("请选择员工分组");
        // 管理员不能删除, 工号不能重复
        clickInRow(s, LIST, waitRow(s, LIST, "工号:1001"), R.id.tx_updata);
        StaffUpDataActivity admin = next(s, StaffUpDataActivity.class);
        waitFor(() -> text(admin, R.id.tx_ygxm).equals("张店长"));
        // Deleting the system admin is refused.
        click(admin, R.id.tx_clear);
        clickDialog(admin, "确定");
        waitToast("系统管理员 1001 不能删除");
        // A direct add with the existing number 1001 is refused; `call` answers the reply even
        // when it is refused, so its `msg` can be read.
        assertEquals("员工编号 1001 已存在", call("User_ManGer", "OPER", "ADD", "USER_ID", "1001", "USER_NAME", "小王",
                "USER_PSW", "1", "CLS_ID", "0001", "MALL_ID", MALL).get("msg").getAsString());
        // 供应商的业务员不能删除
        call("User_ManGer", "OPER", "ADD", "USER_ID", "1003", "USER_NAME", "小王", "USER_PSW", "1", "CLS_ID", "0001",
                "MALL_ID", MALL);
        // Supplier G001 names 1003 as its `YW_USER_ID`.
        call("Gys_Info_Mancer", "OPER", "ADD", "GYS_ID", "G001", "GYS_NAME", "鲜果供应", "CLS_ID", "00",
                "GYS_MALL_ID", MALL, "YW_USER_ID", "1003");
        // `tx_ss` is clicked so the list shows 1003, who was added by a direct call.
        click(s, R.id.tx_ss);
        clickInRow(s, LIST, waitRow(s, LIST, "工号:1003"), R.id.tx_updata);
        StaffUpDataActivity used = next(s, StaffUpDataActivity.class);
        waitFor(() -> text(used, R.id.tx_ygxm).equals("小王"));
        click(used, R.id.tx_clear);
        clickDialog(used, "确定");
        // 1003 cannot be deleted while a supplier uses him.
        waitToast("员工 1003 已被供应商使用, 不能删除");
    }

    @Test
    public void staffGroups() {
        StaffAuthActivity sa = open(signIn(), "员工权限", StaffAuthActivity.class);
        addGroup(sa, "收银组");
        // The new group gets code 0002 with state 正常.
        assertEquals("收银组", stored("user_cls", "cls_id", "0002").get("cls_name").getAsString());
        assertEquals("正常", stored("user_cls", "cls_id", "0002").get("state").getAsString());
        // 改名
        clickInRow(sa, GROUPS, waitRow(sa, GROUPS, "收银组"), R.id.tv_updata);
        // Waits until the dialog has loaded the current name before overwriting it.
        waitFor(() -> ((TextView) groupDialog().findViewById(R.id.tx_flmc)).getText().toString().equals("收银组"));
        View d = groupDialog();
        ((TextView) d.findViewById(R.id.tx_flmc)).setText("前台组");
        d.findViewById(R.id.tx_baocun).performClick();
        waitRow(sa, GROUPS, "前台组");
        // Renaming keeps the group under parent 00.
        assertEquals("00", stored("user_cls", "cls_id", "0002").get("p_cls_id").getAsString());
        // 有员工的组不能删除, 空组可以
        clickInRow(sa, GROUPS, waitRow(sa, GROUPS, "管理员"), R.id.tv_updata);
        waitFor(() -> ((TextView) groupDialog().findViewById(R.id.tx_flmc)).getText().toString().equals("管理员"));
        // 管理员 (0001) holds staff, so its deletion is refused.
        groupDialog().findViewById(R.id.tx_delete).performClick();
        waitToast("分类 0001 已被员工使用, 不能删除");
        clickInRow(sa, GROUPS, waitRow(sa, GROUPS, "前台组"), R.id.tv_updata);
        waitFor(() -> ((TextView) groupDialog().findViewById(R.id.tx_flmc)).getText().toString().equals("前台组"));
        groupDialog().findViewById(R.id.tx_delete).performClick();
        // The empty group is deleted.
        waitFor(() -> stored("user_cls", "cls_id", "0002") == null);
    }

    @Test
    public void groupPermissionsAreWhatItsStaffMayDo() {
        Main2Activity main = signIn();
        StaffAuthActivity sa = open(main, "员工权限", StaffAuthActivity.class);
        addGroup(sa, "收银组");
        // `tv_qx` opens the permission settings for that group, titled with its name.
        clickInRow(sa, GROUPS, waitRow(sa, GROUPS, "收银组"), R.id.tv_qx);
        SettingAuthActivity set = next(sa, SettingAuthActivity.class);
        assertEquals("设置'收银组'权限", text(set, R.id.tx_title));
        // 展开 "基础档案", 只勾 "员工档案" (连同它下面的增删改)
        int base = waitRow(set, R.id.rec_htqx, "基础档案");
        // The arrow expands 基础档案, and `idle` lets its child rows appear before 员工档案 is clicked.
        row(set, R.id.rec_htqx, base).findViewById(R.id.img_arrow).performClick();
        idle();
        clickText(row(set, R.id.rec_htqx, base), "员工档案");
        click(set, R.id.tx_baocun);
        waitToast("保存成功!");
        // A successful save closes the settings screen.
        assertTrue(set.isFinishing());
        // Checking 员工档案 also stored its sub-right 增加员工, while 供应商档案 stayed off.
        assertTrue(qx("0002").contains("员工档案"));
        assertTrue(qx("0002").contains("增加员工"));
        assertTrue(!qx("0002").contains("供应商档案"));

        // 这个组的员工: 能开员工档案, 不能开供应商档案
        ok("User_ManGer", "OPER", "ADD", "USER_ID", "2001", "USER_NAME", "小收",
                "USER_PSW", "2001", "CLS_ID", "0002", "MALL_ID", MALL, "STATE", "正常");
        // 2001 belongs to group 0002, so he gets exactly the rights just saved.
        Main2Activity his = signInAs("2001", "2001", "0002");
        open(his, "员工档案", Staff_ManageActivity.class);
        refused(his, "供应商档案", "供应商档案");
        // The 员工权限 menu is refused under the permission name 保存权限, not under its own label.
        refused(his, "员工权限", "保存权限");
    }

    /** The permission names stored for a group. */
    private static String qx(String cls) {
        // Joins the `qx_name` of every `user_cls_qx` row with this `cls_id`, each followed by a
        // comma, e.g. "员工档案,增加员工,", and callers test it with `contains`.
        StringBuilder b = new StringBuilder();
        for (com.google.gson.JsonObject q : table("user_cls_qx")) {
            if (q.get("cls_id").getAsString().equals(cls)) {
                b.append(q.get("qx_name").getAsString()).append(',');
            }
        }
        return b.toString();
    }
}
