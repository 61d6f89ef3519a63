/*
 * Connects GoodsUpDataActivity's view fields to the views in its layout, and sends clicks on
 * twenty-two of those views to the activity's single onClick(View) method. The constructor looks
 * up each ID under a root view and assigns the result to the matching activity field after a type
 * check. For each clickable view it also keeps its own reference and installs a debouncing click
 * listener. unbind() reverses this: it nulls every activity field, then detaches each stored
 * listener and drops the stored view. Binding must run after the activity's content is set, and
 * unbind may run only once per instance.
 */
package com.quarator.bykSellApp.activity.main.basis.goods_manage;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;
import com.google.android.material.tabs.TabLayout;

public class GoodsUpDataActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as the sign that bindings
   * were already cleared.
   */
  private GoodsUpDataActivity target;

  /**
   * Each of these twenty-two fields keeps a view that got a click listener. unbind needs them to
   * remove those listeners, because by then it has already nulled the activity's own field for
   * each view.
   */
  private View imgFinishView;
  private View imgSpsmView;
  private View edSsflView;
  private View edZgysView;
  private View txScView;
  private View txYkView;
  private View txDwxzView;
  private View edSpztView;
  private View linGoneView;
  private View txZkgdView;
  private View ckGvView;
  private View txTcfsView;
  private View txSfjfView;
  private View edSjztView;
  private View txClearView;
  private View txBaocunView;
  private View txSpsxView;
  private View txJjfsView;
  private View txBmscView;
  private View icScView;
  private View txScrqView;
  private View txBzdqView;

  /**
   * Uses the window's decor view as the search root, so any ID in the activity's whole window can
   * be found. Call this only after the content view is set, or the first required lookup throws.
   */
  public GoodsUpDataActivity_ViewBinding(GoodsUpDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in source order, so the first missing or mistyped view aborts with an
   * IllegalStateException. Later fields then stay unassigned, and fields already set stay on the
   * activity with no Unbinder returned to clear them.
   */
  public GoodsUpDataActivity_ViewBinding(final GoodsUpDataActivity target, View source) {
    this.target = target;

    // Reused scratch variable: for each clickable view it holds the found view while it is cast,
    // stored and given a listener.
    View view;
    // findRequiredView throws IllegalStateException when the ID is absent under source; the quoted
    // text names the field and method so that error says which binding failed.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    // castView throws IllegalStateException if the view is not an ImageView, so changing the
    // layout to another widget type fails here rather than at first use.
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishView = view;
    // DebouncingOnClickListener drops clicks that arrive before its reset, which is posted to the
    // main thread, has run; a fast double tap here calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor forwards to the same target.onClick, so that method
        // must tell views apart by ID. The anonymous class also holds the activity until unbind
        // removes the listener.
        target.onClick(p0);
      }
    });
    // Views without a click method use findRequiredViewAsType, which does lookup and type check in
    // one call. They are not stored here, since unbind has no listener to remove from them.
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    target.tabTop = Utils.findRequiredViewAsType(source, R.id.tab_top, "field 'tabTop'", TabLayout.class);
    target.txSptm = Utils.findRequiredViewAsType(source, R.id.tx_sptm, "field 'txSptm'", EditText.class);
    // Same four steps as img_finish: find, cast, remember the view, attach a debounced listener;
    // every clickable binding below repeats them.
    view = Utils.findRequiredView(source, R.id.img_spsm, "field 'imgSpsm' and method 'onClick'");
    target.imgSpsm = Utils.castView(view, R.id.img_spsm, "field 'imgSpsm'", ImageView.class);
    imgSpsmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txSpmc = Utils.findRequiredViewAsType(source, R.id.tx_spmc, "field 'txSpmc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ed_ssfl, "field 'edSsfl' and method 'onClick'");
    // castView accepts the named class or any subclass, so ed_ssfl may be a TextView or an
    // EditText in the layout even though it is bound as TextView.
    target.edSsfl = Utils.castView(view, R.id.ed_ssfl, "field 'edSsfl'", TextView.class);
    edSsflView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_zgys, "field 'edZgys' and method 'onClick'");
    target.edZgys = Utils.castView(view, R.id.ed_zgys, "field 'edZgys'", TextView.class);
    edZgysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgAddMall = Utils.findRequiredViewAsType(source, R.id.img_addMall, "field 'imgAddMall'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tx_sc, "field 'txSc' and method 'onClick'");
    target.txSc = Utils.castView(view, R.id.tx_sc, "field 'txSc'", TextView.class);
    txScView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tx_sc and tx_yk have separate listeners but end in the same onClick. The library's debounce
    // flag is shared by all its listeners, so a click on one also blocks an immediate click on the
    // other.
    view = Utils.findRequiredView(source, R.id.tx_yk, "field 'txYk' and method 'onClick'");
    target.txYk = Utils.castView(view, R.id.tx_yk, "field 'txYk'", TextView.class);
    txYkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txJbdw = Utils.findRequiredViewAsType(source, R.id.tx_jbdw, "field 'txJbdw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_dwxz, "field 'txDwxz' and method 'onClick'");
    target.txDwxz = Utils.castView(view, R.id.tx_dwxz, "field 'txDwxz'", TextView.class);
    txDwxzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txDdw = Utils.findRequiredViewAsType(source, R.id.tx_ddw, "field 'txDdw'", TextView.class);
    // The EditText fields from ed_jhjg down to ed_sppp get no listener here, so typing in them
    // never reaches onClick.
    target.edJhjg = Utils.findRequiredViewAsType(source, R.id.ed_jhjg, "field 'edJhjg'", EditText.class);
    target.edKc = Utils.findRequiredViewAsType(source, R.id.ed_kc, "field 'edKc'", EditText.class);
    target.edLsjg = Utils.findRequiredViewAsType(source, R.id.ed_lsjg, "field 'edLsjg'", EditText.class);
    target.edLsmlv = Utils.findRequiredViewAsType(source, R.id.ed_lsmlv, "field 'edLsmlv'", EditText.class);
    target.edHyjg = Utils.findRequiredViewAsType(source, R.id.ed_hyjg, "field 'edHyjg'", EditText.class);
    target.edZdsj = Utils.findRequiredViewAsType(source, R.id.ed_zdsj, "field 'edZdsj'", EditText.class);
    target.edPfjg = Utils.findRequiredViewAsType(source, R.id.ed_pfjg, "field 'edPfjg'", EditText.class);
    target.edPfmlv = Utils.findRequiredViewAsType(source, R.id.ed_pfmlv, "field 'edPfmlv'", EditText.class);
    target.edDbjg = Utils.findRequiredViewAsType(source, R.id.ed_dbjg, "field 'edDbjg'", EditText.class);
    target.edTjsj = Utils.findRequiredViewAsType(source, R.id.ed_tjsj, "field 'edTjsj'", EditText.class);
    target.txZdym = Utils.findRequiredViewAsType(source, R.id.tx_zdym, "field 'txZdym'", EditText.class);
    target.edZdkc = Utils.findRequiredViewAsType(source, R.id.ed_zdkc, "field 'edZdkc'", EditText.class);
    target.edZgkc = Utils.findRequiredViewAsType(source, R.id.ed_zgkc, "field 'edZgkc'", EditText.class);
    target.edSpgg = Utils.findRequiredViewAsType(source, R.id.ed_spgg, "field 'edSpgg'", EditText.class);
    target.edSpcd = Utils.findRequiredViewAsType(source, R.id.ed_spcd, "field 'edSpcd'", EditText.class);
    target.edBzq = Utils.findRequiredViewAsType(source, R.id.ed_bzq, "field 'edBzq'", EditText.class);
    target.edSppp = Utils.findRequiredViewAsType(source, R.id.ed_sppp, "field 'edSppp'", EditText.class);
    // Bound as TextView like ed_ssfl and ed_zgys, so any TextView subclass passes the cast; its
    // clicks go to onClick.
    view = Utils.findRequiredView(source, R.id.ed_spzt, "field 'edSpzt' and method 'onClick'");
    target.edSpzt = Utils.castView(view, R.id.ed_spzt, "field 'edSpzt'", TextView.class);
    edSpztView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edXspx = Utils.findRequiredViewAsType(source, R.id.ed_xspx, "field 'edXspx'", EditText.class);
    // setOnClickListener also makes a LinearLayout clickable, so taps inside it that no child
    // consumes reach onClick.
    view = Utils.findRequiredView(source, R.id.lin_gone, "field 'linGone' and method 'onClick'");
    target.linGone = Utils.castView(view, R.id.lin_gone, "field 'linGone'", LinearLayout.class);
    linGoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_zkgd, "field 'txZkgd' and method 'onClick'");
    target.txZkgd = Utils.castView(view, R.id.tx_zkgd, "field 'txZkgd'", TextView.class);
    txZkgdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ckGv is a CheckBox with a click listener; Android toggles its checked state before the
    // listener runs, so onClick already sees the new state.
    view = Utils.findRequiredView(source, R.id.ck_gv, "field 'ckGv' and method 'onClick'");
    target.ckGv = Utils.castView(view, R.id.ck_gv, "field 'ckGv'", CheckBox.class);
    ckGvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_tcfs, "field 'txTcfs' and method 'onClick'");
    target.txTcfs = Utils.castView(view, R.id.tx_tcfs, "field 'txTcfs'", TextView.class);
    txTcfsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txTcz = Utils.findRequiredViewAsType(source, R.id.tx_tcz, "field 'txTcz'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_sfjf, "field 'txSfjf' and method 'onClick'");
    target.txSfjf = Utils.castView(view, R.id.tx_sfjf, "field 'txSfjf'", TextView.class);
    txSfjfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txJfz = Utils.findRequiredViewAsType(source, R.id.tx_jfz, "field 'txJfz'", EditText.class);
    // These five CheckBoxes get no click listener, so toggling them does not call onClick.
    target.ckGlkc = Utils.findRequiredViewAsType(source, R.id.ck_glkc, "field 'ckGlkc'", CheckBox.class);
    target.ckFdtj = Utils.findRequiredViewAsType(source, R.id.ck_fdtj, "field 'ckFdtj'", CheckBox.class);
    target.ckYxxs = Utils.findRequiredViewAsType(source, R.id.ck_yxxs, "field 'ckYxxs'", CheckBox.class);
    target.ckYxdz = Utils.findRequiredViewAsType(source, R.id.ck_yxdz, "field 'ckYxdz'", CheckBox.class);
    target.ckYxgj = Utils.findRequiredViewAsType(source, R.id.ck_yxgj, "field 'ckYxgj'", CheckBox.class);
    target.nesBase = Utils.findRequiredViewAsType(source, R.id.nes_base, "field 'nesBase'", NestedScrollView.class);
    target.edXsmc = Utils.findRequiredViewAsType(source, R.id.ed_xsmc, "field 'edXsmc'", EditText.class);
    target.edSpms = Utils.findRequiredViewAsType(source, R.id.ed_spms, "field 'edSpms'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ed_sjzt, "field 'edSjzt' and method 'onClick'");
    target.edSjzt = Utils.castView(view, R.id.ed_sjzt, "field 'edSjzt'", TextView.class);
    edSjztView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edXssj = Utils.findRequiredViewAsType(source, R.id.ed_xssj, "field 'edXssj'", EditText.class);
    // The four img_lbt and eight img_xqt views are bound as plain fields with no click routing.
    target.imgLbt1 = Utils.findRequiredViewAsType(source, R.id.img_lbt1, "field 'imgLbt1'", ImageView.class);
    target.imgLbt2 = Utils.findRequiredViewAsType(source, R.id.img_lbt2, "field 'imgLbt2'", ImageView.class);
    target.imgLbt3 = Utils.findRequiredViewAsType(source, R.id.img_lbt3, "field 'imgLbt3'", ImageView.class);
    target.imgLbt4 = Utils.findRequiredViewAsType(source, R.id.img_lbt4, "field 'imgLbt4'", ImageView.class);
    target.imgXqt1 = Utils.findRequiredViewAsType(source, R.id.img_xqt1, "field 'imgXqt1'", ImageView.class);
    target.imgXqt2 = Utils.findRequiredViewAsType(source, R.id.img_xqt2, "field 'imgXqt2'", ImageView.class);
    target.imgXqt3 = Utils.findRequiredViewAsType(source, R.id.img_xqt3, "field 'imgXqt3'", ImageView.class);
    target.imgXqt4 = Utils.findRequiredViewAsType(source, R.id.img_xqt4, "field 'imgXqt4'", ImageView.class);
    target.imgXqt5 = Utils.findRequiredViewAsType(source, R.id.img_xqt5, "field 'imgXqt5'", ImageView.class);
    target.imgXqt6 = Utils.findRequiredViewAsType(source, R.id.img_xqt6, "field 'imgXqt6'", ImageView.class);
    target.imgXqt7 = Utils.findRequiredViewAsType(source, R.id.img_xqt7, "field 'imgXqt7'", ImageView.class);
    target.imgXqt8 = Utils.findRequiredViewAsType(source, R.id.img_xqt8, "field 'imgXqt8'", ImageView.class);
    target.nesOnle = Utils.findRequiredViewAsType(source, R.id.nes_onle, "field 'nesOnle'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tx_clear, "field 'txClear' and method 'onClick'");
    target.txClear = Utils.castView(view, R.id.tx_clear, "field 'txClear'", TextView.class);
    txClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_baocun, "field 'txBaocun' and method 'onClick'");
    target.txBaocun = Utils.castView(view, R.id.tx_baocun, "field 'txBaocun'", TextView.class);
    txBaocunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_spsx, "field 'txSpsx' and method 'onClick'");
    target.txSpsx = Utils.castView(view, R.id.tx_spsx, "field 'txSpsx'", TextView.class);
    txSpsxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_jjfs, "field 'txJjfs' and method 'onClick'");
    target.txJjfs = Utils.castView(view, R.id.tx_jjfs, "field 'txJjfs'", TextView.class);
    txJjfsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txBzxx = Utils.findRequiredViewAsType(source, R.id.tx_bzxx, "field 'txBzxx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_bmsc, "field 'txBmsc' and method 'onClick'");
    target.txBmsc = Utils.castView(view, R.id.tx_bmsc, "field 'txBmsc'", TextView.class);
    txBmscView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_sc, "field 'icSc' and method 'onClick'");
    target.icSc = Utils.castView(view, R.id.ic_sc, "field 'icSc'", ImageView.class);
    icScView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_scrq, "field 'txScrq' and method 'onClick'");
    target.txScrq = Utils.castView(view, R.id.tx_scrq, "field 'txScrq'", TextView.class);
    txScrqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last binding; reaching the end of the constructor means all seventy-two activity fields and
    // all twenty-two listeners are in place.
    view = Utils.findRequiredView(source, R.id.tx_bzdq, "field 'txBzdq' and method 'onClick'");
    target.txBzdq = Utils.castView(view, R.id.tx_bzdq, "field 'txBzdq'", TextView.class);
    txBzdqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases everything the constructor bound: first the activity's view fields, then each stored
   * listener. After this the view tree no longer reaches the activity through these listeners.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the work below.
    GoodsUpDataActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must call it exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the order they were bound; any later use of them in the activity raises
    // NullPointerException.
    target.imgFinish = null;
    target.txTitle = null;
    target.tabTop = null;
    target.txSptm = null;
    target.imgSpsm = null;
    target.txSpmc = null;
    target.edSsfl = null;
    target.edZgys = null;
    target.imgAddMall = null;
    target.txSc = null;
    target.txYk = null;
    target.txJbdw = null;
    target.txDwxz = null;
    target.txDdw = null;
    target.edJhjg = null;
    target.edKc = null;
    target.edLsjg = null;
    target.edLsmlv = null;
    target.edHyjg = null;
    target.edZdsj = null;
    target.edPfjg = null;
    target.edPfmlv = null;
    target.edDbjg = null;
    target.edTjsj = null;
    target.txZdym = null;
    target.edZdkc = null;
    target.edZgkc = null;
    target.edSpgg = null;
    target.edSpcd = null;
    target.edBzq = null;
    target.edSppp = null;
    target.edSpzt = null;
    target.edXspx = null;
    target.linGone = null;
    target.txZkgd = null;
    target.ckGv = null;
    target.txTcfs = null;
    target.txTcz = null;
    target.txSfjf = null;
    target.txJfz = null;
    target.ckGlkc = null;
    target.ckFdtj = null;
    target.ckYxxs = null;
    target.ckYxdz = null;
    target.ckYxgj = null;
    target.nesBase = null;
    target.edXsmc = null;
    target.edSpms = null;
    target.edSjzt = null;
    target.edXssj = null;
    target.imgLbt1 = null;
    target.imgLbt2 = null;
    target.imgLbt3 = null;
    target.imgLbt4 = null;
    target.imgXqt1 = null;
    target.imgXqt2 = null;
    target.imgXqt3 = null;
    target.imgXqt4 = null;
    target.imgXqt5 = null;
    target.imgXqt6 = null;
    target.imgXqt7 = null;
    target.imgXqt8 = null;
    target.nesOnle = null;
    target.txClear = null;
    target.txBaocun = null;
    target.txSpsx = null;
    target.txJjfs = null;
    target.txBzxx = null;
    target.txBmsc = null;
    target.icSc = null;
    target.txScrq = null;
    target.txBzdq = null;

    // Listeners are removed through the saved views because the activity fields pointing at them
    // are already null; dropping each listener drops the anonymous class holding the activity.
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    imgSpsmView.setOnClickListener(null);
    imgSpsmView = null;
    edSsflView.setOnClickListener(null);
    edSsflView = null;
    edZgysView.setOnClickListener(null);
    edZgysView = null;
    txScView.setOnClickListener(null);
    txScView = null;
    txYkView.setOnClickListener(null);
    txYkView = null;
    txDwxzView.setOnClickListener(null);
    txDwxzView = null;
    edSpztView.setOnClickListener(null);
    edSpztView = null;
    linGoneView.setOnClickListener(null);
    linGoneView = null;
    txZkgdView.setOnClickListener(null);
    txZkgdView = null;
    ckGvView.setOnClickListener(null);
    ckGvView = null;
    txTcfsView.setOnClickListener(null);
    txTcfsView = null;
    txSfjfView.setOnClickListener(null);
    txSfjfView = null;
    edSjztView.setOnClickListener(null);
    edSjztView = null;
    txClearView.setOnClickListener(null);
    txClearView = null;
    txBaocunView.setOnClickListener(null);
    txBaocunView = null;
    txSpsxView.setOnClickListener(null);
    txSpsxView = null;
    txJjfsView.setOnClickListener(null);
    txJjfsView = null;
    txBmscView.setOnClickListener(null);
    txBmscView = null;
    icScView.setOnClickListener(null);
    icScView = null;
    txScrqView.setOnClickListener(null);
    txScrqView = null;
    // Last of the twenty-two views; the binding now holds nothing and can only be discarded, not
    // rebound.
    txBzdqView.setOnClickListener(null);
    txBzdqView = null;
  }
}
