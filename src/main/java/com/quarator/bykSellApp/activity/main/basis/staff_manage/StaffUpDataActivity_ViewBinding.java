/*
 * Binds the views of a staff edit screen in ButterKnife's style. The constructor looks up each
 * required view under a root, casts it, and stores it into a field of the activity. It also wires
 * ten of those views to the activity's single onClick handler through debounced listeners that
 * capture the activity. unbind reverses every assignment, nulling the activity's fields and
 * detaching the listeners. Binding must happen after the layout is attached, and unbind works only
 * once per instance.
 */
package com.quarator.bykSellApp.activity.main.basis.staff_manage;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;

public class StaffUpDataActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null; a null value marks the bindings as already cleared and makes a
   * second unbind throw.
   */
  private StaffUpDataActivity target;

  /**
   * This and the nine view fields below each keep their own reference to one clickable view, so
   * unbind can remove that view's listener after the activity's field for it has already been
   * nulled.
   */
  private View view689;

  private View view683;

  private View view661;

  private View view622;

  private View view605;

  private View view650;

  private View view608;

  private View view669;

  private View view651;

  private View view652;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view is set; otherwise a required view is missing and the lookup throws.
   */
  public StaffUpDataActivity_ViewBinding(StaffUpDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up views under source. If an id is absent, findRequiredView throws an exception that
   * names the field from the description string, and castView throws if the view found is not of
   * the stated class.
   */
  public StaffUpDataActivity_ViewBinding(final StaffUpDataActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    view689 = view;
    // Every clickable view here routes to the same target.onClick, so the activity has to tell the
    // views apart by v's id; the debouncing listener drops a click that arrives while an earlier
    // debounced click is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler are found and cast in a single call.
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_ygfz, "field 'txYgfz' and method 'onClick'");
    target.txYgfz = Utils.castView(view, R.id.tx_ygfz, "field 'txYgfz'", TextView.class);
    view683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_ssmd, "field 'txSsmd' and method 'onClick'");
    target.txSsmd = Utils.castView(view, R.id.tx_ssmd, "field 'txSsmd'", TextView.class);
    view661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three are bound as EditText, so the layout must define them as EditText or a subclass,
    // or the cast check fails.
    target.txYggh = Utils.findRequiredViewAsType(source, R.id.tx_yggh, "field 'txYggh'", EditText.class);
    target.txYgxm = Utils.findRequiredViewAsType(source, R.id.tx_ygxm, "field 'txYgxm'", EditText.class);
    target.txDlmm = Utils.findRequiredViewAsType(source, R.id.tx_dlmm, "field 'txDlmm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ed_dqzt, "field 'edDqzt' and method 'onClick'");
    target.edDqzt = Utils.castView(view, R.id.ed_dqzt, "field 'edDqzt'", TextView.class);
    view622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.edZdzk = Utils.findRequiredViewAsType(source, R.id.ed_zdzk, "field 'edZdzk'", EditText.class);
    target.txSjhm = Utils.findRequiredViewAsType(source, R.id.tx_sjhm, "field 'txSjhm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_ygsr, "field 'txYgsr' and method 'onClick'");
    target.txYgsr = Utils.castView(view, R.id.tx_ygsr, "field 'txYgsr'", TextView.class);
    view605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txSfzh = Utils.findRequiredViewAsType(source, R.id.tx_sfzh, "field 'txSfzh'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_mrxs, "field 'txMrxs' and method 'onClick'");
    target.txMrxs = Utils.castView(view, R.id.tx_mrxs, "field 'txMrxs'", TextView.class);
    view650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_ygxb, "field 'txYgxb' and method 'onClick'");
    target.txYgxb = Utils.castView(view, R.id.tx_ygxb, "field 'txYgxb'", TextView.class);
    view608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txZgxl = Utils.findRequiredViewAsType(source, R.id.tx_zgxl, "field 'txZgxl'", EditText.class);
    target.txHjdz = Utils.findRequiredViewAsType(source, R.id.tx_hjdz, "field 'txHjdz'", EditText.class);
    target.txXzdz = Utils.findRequiredViewAsType(source, R.id.tx_xzdz, "field 'txXzdz'", EditText.class);
    target.txBzxx = Utils.findRequiredViewAsType(source, R.id.tx_bzxx, "field 'txBzxx'", EditText.class);
    // The seven CheckBox fields get no listener in this class, so unbind only nulls them and has
    // no listener of theirs to remove.
    target.ckByxtsdl = Utils.findRequiredViewAsType(source, R.id.ck_byxtsdl, "field 'ckByxtsdl'", CheckBox.class);
    target.ckXtzdqhmd = Utils.findRequiredViewAsType(source, R.id.ck_xtzdqhmd, "field 'ckXtzdqhmd'", CheckBox.class);
    target.ckCkjj = Utils.findRequiredViewAsType(source, R.id.ck_ckjj, "field 'ckCkjj'", CheckBox.class);
    target.ckCkgys = Utils.findRequiredViewAsType(source, R.id.ck_ckgys, "field 'ckCkgys'", CheckBox.class);
    target.ckJxdqmdgys = Utils.findRequiredViewAsType(source, R.id.ck_jxdqmdgys, "field 'ckJxdqmdgys'", CheckBox.class);
    target.ckJxdqmdkh = Utils.findRequiredViewAsType(source, R.id.ck_jxdqmdkh, "field 'ckJxdqmdkh'", CheckBox.class);
    target.ckCkqbmdsj = Utils.findRequiredViewAsType(source, R.id.ck_ckqbmdsj, "field 'ckCkqbmdsj'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tx_clear, "field 'txClear' and method 'onClick'");
    target.txClear = Utils.castView(view, R.id.tx_clear, "field 'txClear'", TextView.class);
    view669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_baocun, "field 'txBaocun' and method 'onClick'");
    target.txBaocun = Utils.castView(view, R.id.tx_baocun, "field 'txBaocun'", TextView.class);
    view651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_bmsc, "field 'txBmsc' and method 'onClick'");
    target.txBmsc = Utils.castView(view, R.id.tx_bmsc, "field 'txBmsc'", TextView.class);
    view652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears everything the constructor set, so that neither this object nor the bound views keep
   * referencing the activity.
   */
  @Override
  public void unbind() {
    StaffUpDataActivity target = this.target;
    // A second call finds target null and throws, so each binding can be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so if a later step throws, the binding
    // already counts as unbound and a retry throws.
    this.target = null;

    // All 28 bound fields are nulled, including those that had no listener.
    target.imgFinish = null;
    target.txTitle = null;
    target.txYgfz = null;
    target.txSsmd = null;
    target.txYggh = null;
    target.txYgxm = null;
    target.txDlmm = null;
    target.edDqzt = null;
    target.edZdzk = null;
    target.txSjhm = null;
    target.txYgsr = null;
    target.txSfzh = null;
    target.txMrxs = null;
    target.txYgxb = null;
    target.txZgxl = null;
    target.txHjdz = null;
    target.txXzdz = null;
    target.txBzxx = null;
    target.ckByxtsdl = null;
    target.ckXtzdqhmd = null;
    target.ckCkjj = null;
    target.ckCkgys = null;
    target.ckJxdqmdgys = null;
    target.ckJxdqmdkh = null;
    target.ckCkqbmdsj = null;
    target.txClear = null;
    target.txBaocun = null;
    target.txBmsc = null;

    // Removing each listener breaks the path from the view back to the activity through the
    // listener's captured target, and then the view reference held here is dropped too.
    view689.setOnClickListener(null);
    view689 = null;
    view683.setOnClickListener(null);
    view683 = null;
    view661.setOnClickListener(null);
    view661 = null;
    view622.setOnClickListener(null);
    view622 = null;
    view605.setOnClickListener(null);
    view605 = null;
    view650.setOnClickListener(null);
    view650 = null;
    view608.setOnClickListener(null);
    view608 = null;
    view669.setOnClickListener(null);
    view669 = null;
    view651.setOnClickListener(null);
    view651 = null;
    view652.setOnClickListener(null);
    view652 = null;
  }
}
