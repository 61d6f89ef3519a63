/*
 * Finds each view of the print settings screen under a root view and stores it in the matching
 * field of the activity. Five of these views also get a click listener that passes the click to
 * the activity's onClick. The constructor does all of the binding in one pass. unbind undoes it:
 * it nulls every field it set, then removes the five listeners and drops the references kept here.
 * A lookup that finds no view, or a view of the wrong type, throws at once, and unbind may run
 * only once.
 */
package com.quarator.bykSellApp.activity.main.my.print_setting;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;

public class Xp_PringSettingActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; a null value here marks the bindings as
   * already cleared.
   */
  private Xp_PringSettingActivity target;

  /**
   * This field and the four below hold the clickable views, so unbind can remove their listeners
   * without looking them up again.
   */
  private View view7f0901da;

  private View view7f09048d;

  private View view7f09048f;

  private View view7f0906f5;

  private View view7f09041d;

  /**
   * Searches the window's decor view, so the activity's layout must already be set; otherwise the
   * required lookups below throw.
   */
  public Xp_PringSettingActivity_ViewBinding(Xp_PringSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can capture it.
   */
  public Xp_PringSettingActivity_ViewBinding(final Xp_PringSettingActivity target, View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists under source; the text names the field and method in
    // that error message.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    // Checks that the found view is an ImageView and throws with the field name if it is not.
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    view7f0901da = view;
    // The debouncing listener drops a click that arrives before the previous one has finished
    // being handled, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call this same onClick, so it has to tell the views apart by the id
        // of p0.
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and type-checked in one call, because no listener
    // reference has to be kept for them.
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_dyjlx, "field 'txDyjlx' and method 'onClick'");
    target.txDyjlx = Utils.castView(view, R.id.tx_dyjlx, "field 'txDyjlx'", TextView.class);
    view7f09048f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_zzkd, "field 'txZzkd' and method 'onClick'");
    target.txZzkd = Utils.castView(view, R.id.tx_zzkd, "field 'txZzkd'", TextView.class);
    view7f0906f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here to txEwmBt every field must be an EditText in the layout, or binding fails for the
    // whole screen.
    target.txJgxcd = Utils.findRequiredViewAsType(source, R.id.tx_jgxcd, "field 'txJgxcd'", EditText.class);
    target.txPt = Utils.findRequiredViewAsType(source, R.id.tx_pt, "field 'txPt'", EditText.class);
    target.txPw1 = Utils.findRequiredViewAsType(source, R.id.tx_pw1, "field 'txPw1'", EditText.class);
    target.txPw2 = Utils.findRequiredViewAsType(source, R.id.tx_pw2, "field 'txPw2'", EditText.class);
    target.txPw3 = Utils.findRequiredViewAsType(source, R.id.tx_pw3, "field 'txPw3'", EditText.class);
    target.txPw4 = Utils.findRequiredViewAsType(source, R.id.tx_pw4, "field 'txPw4'", EditText.class);
    target.txPw5 = Utils.findRequiredViewAsType(source, R.id.tx_pw5, "field 'txPw5'", EditText.class);
    target.txPw6 = Utils.findRequiredViewAsType(source, R.id.tx_pw6, "field 'txPw6'", EditText.class);
    target.txPmTwz = Utils.findRequiredViewAsType(source, R.id.tx_pm_twz, "field 'txPmTwz'", EditText.class);
    target.txDjTwz = Utils.findRequiredViewAsType(source, R.id.tx_dj_twz, "field 'txDjTwz'", EditText.class);
    target.txSlTwz = Utils.findRequiredViewAsType(source, R.id.tx_sl_twz, "field 'txSlTwz'", EditText.class);
    target.txXjTwz = Utils.findRequiredViewAsType(source, R.id.tx_xj_twz, "field 'txXjTwz'", EditText.class);
    target.txPmWz = Utils.findRequiredViewAsType(source, R.id.tx_pm_wz, "field 'txPmWz'", EditText.class);
    target.txDjWz = Utils.findRequiredViewAsType(source, R.id.tx_dj_wz, "field 'txDjWz'", EditText.class);
    target.txSlWz = Utils.findRequiredViewAsType(source, R.id.tx_sl_wz, "field 'txSlWz'", EditText.class);
    target.txXjWz = Utils.findRequiredViewAsType(source, R.id.tx_xj_wz, "field 'txXjWz'", EditText.class);
    target.txEwmSc = Utils.findRequiredViewAsType(source, R.id.tx_ewm_sc, "field 'txEwmSc'", EditText.class);
    target.txEwmBt = Utils.findRequiredViewAsType(source, R.id.tx_ewm_bt, "field 'txEwmBt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_dycs, "field 'txDycs' and method 'onClick'");
    target.txDycs = Utils.castView(view, R.id.tx_dycs, "field 'txDycs'", TextView.class);
    view7f09048d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_bcsz, "field 'txBcsz' and method 'onClick'");
    target.txBcsz = Utils.castView(view, R.id.tx_bcsz, "field 'txBcsz'", TextView.class);
    view7f09041d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txPwkh = Utils.findRequiredViewAsType(source, R.id.tx_pwkh, "field 'txPwkh'", EditText.class);
    target.ckVipName = Utils.findRequiredViewAsType(source, R.id.ck_vipName, "field 'ckVipName'", CheckBox.class);
    target.ckVipId = Utils.findRequiredViewAsType(source, R.id.ck_vipId, "field 'ckVipId'", CheckBox.class);
    target.ckVipPrice = Utils.findRequiredViewAsType(source, R.id.ck_vipPrice, "field 'ckVipPrice'", CheckBox.class);
    target.ckVipJf = Utils.findRequiredViewAsType(source, R.id.ck_vipJf, "field 'ckVipJf'", CheckBox.class);
    target.edLsjzDyfs = Utils.findRequiredViewAsType(source, R.id.ed_lsjz_dyfs, "field 'edLsjzDyfs'", EditText.class);
    target.ckLsjzDy = Utils.findRequiredViewAsType(source, R.id.ck_lsjz_dy, "field 'ckLsjzDy'", CheckBox.class);
    target.ckPFjzDy = Utils.findRequiredViewAsType(source, R.id.ck_pfjz_dy, "field 'ckPFjzDy'", CheckBox.class);
    target.ckCgjzDy = Utils.findRequiredViewAsType(source, R.id.ck_cgjz_dy, "field 'ckCgjzDy'", CheckBox.class);
    // Despite its prefix, txErweim is checked as a LinearLayout, so the layout view with this id
    // must be one.
    target.txErweim = Utils.findRequiredViewAsType(source, R.id.tx_erweim, "field 'txErweim'", LinearLayout.class);
    target.lin_titlepm = Utils.findRequiredViewAsType(source, R.id.lin_titlepm, "field 'lin_titlepm'", LinearLayout.class);
    target.lin_zhkg = Utils.findRequiredViewAsType(source, R.id.lin_zhkg, "field 'lin_zhkg'", LinearLayout.class);
    target.tx_xpZf = Utils.findRequiredViewAsType(source, R.id.tx_xpZf, "field 'tx_xpZf'", EditText.class);
  }

  @Override
  public void unbind() {
    Xp_PringSettingActivity target = this.target;
    // A second call to unbind fails here instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared first, so a failure later in this method still leaves unbind
    // marked as done.
    this.target = null;

    // After this point the activity's view fields are null, so any code that still uses them
    // throws NullPointerException.
    target.imgFinish = null;
    target.txTitle = null;
    target.txDyjlx = null;
    target.txZzkd = null;
    target.txJgxcd = null;
    target.txPt = null;
    target.txPw1 = null;
    target.txPw2 = null;
    target.txPw3 = null;
    target.txPw4 = null;
    target.txPw5 = null;
    target.txPw6 = null;
    target.txPmTwz = null;
    target.txDjTwz = null;
    target.txSlTwz = null;
    target.txXjTwz = null;
    target.txPmWz = null;
    target.txDjWz = null;
    target.txSlWz = null;
    target.txXjWz = null;
    target.txEwmSc = null;
    target.txEwmBt = null;
    target.txDycs = null;
    target.txBcsz = null;
    target.txPwkh = null;
    target.ckVipName = null;
    target.ckVipId = null;
    target.ckVipPrice = null;
    target.ckVipJf = null;
    target.edLsjzDyfs = null;
    target.ckLsjzDy = null;
    target.ckPFjzDy = null;
    target.ckCgjzDy = null;
    target.txErweim = null;
    target.lin_titlepm = null;
    target.lin_zhkg = null;
    target.tx_xpZf = null;

    // Each listener captures target, so it is removed here; otherwise a clickable view would keep
    // the activity reachable after unbind.
    view7f0901da.setOnClickListener(null);
    view7f0901da = null;
    view7f09048f.setOnClickListener(null);
    view7f09048f = null;
    view7f0906f5.setOnClickListener(null);
    view7f0906f5 = null;
    view7f09048d.setOnClickListener(null);
    view7f09048d = null;
    view7f09041d.setOnClickListener(null);
    view7f09041d = null;
  }
}
