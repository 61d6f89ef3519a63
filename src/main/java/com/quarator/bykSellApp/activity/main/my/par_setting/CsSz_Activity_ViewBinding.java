/*
 * Connects CsSz_Activity's annotated fields and click handler to the views in its layout. The
 * constructor looks up each view by id, casts it to the field's type and assigns it, and gives the
 * back and save views listeners that call target.onClick. unbind undoes all of this. A view
 * missing from the layout or of the wrong type makes the constructor throw with the field's
 * description in the message.
 */
package com.quarator.bykSellApp.activity.main.my.par_setting;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;
import com.google.android.material.tabs.TabLayout;

public class CsSz_Activity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses a null value here to detect that it has
   * already run.
   */
  private CsSz_Activity target;

  /**
   * Kept so that unbind can detach the click listener after the activity's own field has been
   * cleared.
   */
  private View imgFinishView;

  private View txBaocunView;

  public CsSz_Activity_ViewBinding(CsSz_Activity target) {
    // Uses the window's decor view as the search root, so it can find any view in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public CsSz_Activity_ViewBinding(final CsSz_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and it uses the description string in that
    // error.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishView = view;
    // DebouncingOnClickListener filters out rapid repeated taps before forwarding the click to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast for fields that need no listener.
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    target.tabTop = Utils.findRequiredViewAsType(source, R.id.tab_top, "field 'tabTop'", TabLayout.class);
    target.ckFkcTh = Utils.findRequiredViewAsType(source, R.id.ck_fkc_th, "field 'ckFkcTh'", CheckBox.class);
    target.ckFkcPfxs = Utils.findRequiredViewAsType(source, R.id.ck_fkc_pfxs, "field 'ckFkcPfxs'", CheckBox.class);
    target.ckFkcLskd = Utils.findRequiredViewAsType(source, R.id.ck_fkc_lskd, "field 'ckFkcLskd'", CheckBox.class);
    target.ckLskdZij = Utils.findRequiredViewAsType(source, R.id.ck_lskd_zij, "field 'ckLskdZij'", CheckBox.class);
    target.ckPfxsZij = Utils.findRequiredViewAsType(source, R.id.ck_pfxs_zij, "field 'ckPfxsZij'", CheckBox.class);
    target.ckCgjhCsxrk = Utils.findRequiredViewAsType(source, R.id.ck_cgjh_csxrk, "field 'ckCgjhCsxrk'", CheckBox.class);
    target.ckPfxsCsxck = Utils.findRequiredViewAsType(source, R.id.ck_pfxs_csxck, "field 'ckPfxsCsxck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tx_baocun, "field 'txBaocun' and method 'onClick'");
    target.txBaocun = Utils.castView(view, R.id.tx_baocun, "field 'txBaocun'", TextView.class);
    txBaocunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.noneJbcs = Utils.findRequiredViewAsType(source, R.id.none_jbcs, "field 'noneJbcs'", NestedScrollView.class);
    target.ckQyys = Utils.findRequiredViewAsType(source, R.id.ck_qyys, "field 'ckQyys'", CheckBox.class);
    target.ckQycm = Utils.findRequiredViewAsType(source, R.id.ck_qycm, "field 'ckQycm'", CheckBox.class);
    target.ckMdJgty = Utils.findRequiredViewAsType(source, R.id.ck_md_jgty, "field 'ckMdJgty'", RadioButton.class);
    target.ckMdZbxgYqgai = Utils.findRequiredViewAsType(source, R.id.ck_md_zbxg_yqgai, "field 'ckMdZbxgYqgai'", RadioButton.class);
    target.ckMdZjxg = Utils.findRequiredViewAsType(source, R.id.ck_md_zjxg, "field 'ckMdZjxg'", RadioButton.class);
    target.ckXsspXqgl = Utils.findRequiredViewAsType(source, R.id.ck_xssp_xqgl, "field 'ckXsspXqgl'", CheckBox.class);
    target.ckGdwsQz = Utils.findRequiredViewAsType(source, R.id.ck_gdws_qz, "field 'ckGdwsQz'", RadioButton.class);
    target.edBmws = Utils.findRequiredViewAsType(source, R.id.ed_bmws, "field 'edBmws'", EditText.class);
    target.ckSzspLb = Utils.findRequiredViewAsType(source, R.id.ck_szsp_lb, "field 'ckSzspLb'", RadioButton.class);
    target.ckSptmZnsz = Utils.findRequiredViewAsType(source, R.id.ck_sptm_znsz, "field 'ckSptmZnsz'", CheckBox.class);
    target.none_jxcs = Utils.findRequiredViewAsType(source, R.id.none_jxcs, "field 'none_jxcs'", NestedScrollView.class);
    target.ckYybb = Utils.findRequiredViewAsType(source, R.id.ck_yybb, "field 'ckYybb'", CheckBox.class);
    target.edTmqz = Utils.findRequiredViewAsType(source, R.id.ed_tmqz, "field 'edTmqz'", EditText.class);
    target.ckQzlm = Utils.findRequiredViewAsType(source, R.id.ck_qzlm, "field 'ckQzlm'", CheckBox.class);
    target.ckJzcgTc = Utils.findRequiredViewAsType(source, R.id.ck_jzcg_tc, "field 'ckJzcgTc'", CheckBox.class);
  }

  @Override
  public void unbind() {
    CsSz_Activity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinish = null;
    target.txTitle = null;
    target.tabTop = null;
    target.ckFkcTh = null;
    target.ckFkcPfxs = null;
    target.ckFkcLskd = null;
    target.ckLskdZij = null;
    target.ckPfxsZij = null;
    target.ckCgjhCsxrk = null;
    target.ckPfxsCsxck = null;
    target.txBaocun = null;
    target.noneJbcs = null;
    target.ckQyys = null;
    target.ckQycm = null;
    target.ckMdJgty = null;
    target.ckMdZbxgYqgai = null;
    target.ckMdZjxg = null;
    target.ckXsspXqgl = null;
    target.ckGdwsQz = null;
    target.edBmws = null;
    target.ckSzspLb = null;
    target.ckSptmZnsz = null;
    target.none_jxcs = null;
    target.ckYybb = null;
    target.edTmqz = null;
    target.ckQzlm = null;
    target.ckJzcgTc = null;

    // Clearing the listeners stops these views from holding the anonymous listeners, which
    // reference the activity.
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    txBaocunView.setOnClickListener(null);
    txBaocunView = null;
  }
}
