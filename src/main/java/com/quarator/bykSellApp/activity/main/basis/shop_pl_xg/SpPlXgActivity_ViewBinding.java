/*
 * Binds the views of an SpPlXgActivity layout to that activity's fields using Butter Knife, and
 * later releases them. The constructor finds each required view in the given root, casts it to the
 * type the field expects, and assigns it to the activity. Fifteen views also get a click listener
 * that forwards to the activity's single onClick method, and each of these is kept in a field of
 * this class. unbind clears the activity's fields and removes those listeners, and it may be
 * called only once per binding.
 */
package com.quarator.bykSellApp.activity.main.basis.shop_pl_xg;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarator.bykSellApp.R;

public class SpPlXgActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; it becomes null there, and unbind uses that to refuse a
   * second call.
   */
  private SpPlXgActivity target;

  /**
   * Each of the fifteen view fields keeps one clickable view so that unbind can remove its
   * listener later; views that only fill a field are not stored here.
   */
  private View view2131296354;

  private View view2131296902;

  private View view2131296900;

  private View view2131296908;

  private View view2131296906;

  private View view2131296904;

  private View view2131296912;

  private View view2131296910;

  private View view2131296855;

  private View view2131296915;

  private View view2131296913;

  private View view2131296921;

  private View view2131296919;

  private View view2131296917;

  private View view2131296361;

  /**
   * Binds against the activity window's decor view, so lookups search the whole window; call it
   * only after the content view is set, or the required lookups fail.
   */
  public SpPlXgActivity_ViewBinding(SpPlXgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every clickable view goes through the same four steps in order: find, cast into the activity
   * field, store here, attach the listener. A missing view or one of the wrong type throws during
   * construction, so no half-bound state is returned.
   */
  public SpPlXgActivity_ViewBinding(final SpPlXgActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message thrown when the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onClick'");
    // castView checks the found view against ImageView and throws with the field description if
    // the layout declares another type.
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    // Stored before the listener is attached, so that unbind can reach this exact view to detach
    // it.
    view2131296354 = view;
    // The debouncing listener drops a click that arrives while an earlier click is still pending,
    // so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same target.onClick with the clicked view, so that method must
        // tell the sources apart by the view it receives.
        target.onClick(p0);
      }
    });
    // A plain lookup and cast with no listener, so there is nothing to detach later and no
    // reference is kept in this class.
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.tx_title, "field 'txTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_spfl, "field 'txSpfl' and method 'onClick'");
    target.txSpfl = Utils.castView(view, R.id.tx_spfl, "field 'txSpfl'", TextView.class);
    view2131296902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The check boxes are bound only as fields here; their state changes are not wired to any
    // callback in this class.
    target.ckSpfl = Utils.findRequiredViewAsType(source, R.id.ck_spfl, "field 'ckSpfl'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tx_spfl2, "field 'txSpfl2' and method 'onClick'");
    target.txSpfl2 = Utils.castView(view, R.id.tx_spfl2, "field 'txSpfl2'", TextView.class);
    view2131296900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ckZgys = Utils.findRequiredViewAsType(source, R.id.ck_zgys, "field 'ckZgys'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tx_zgys, "field 'txZgys' and method 'onClick'");
    target.txZgys = Utils.castView(view, R.id.tx_zgys, "field 'txZgys'", TextView.class);
    view2131296908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ckSpsx = Utils.findRequiredViewAsType(source, R.id.ck_spsx, "field 'ckSpsx'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tx_spsx, "field 'txSpsx' and method 'onClick'");
    target.txSpsx = Utils.castView(view, R.id.tx_spsx, "field 'txSpsx'", TextView.class);
    view2131296906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ckJjfs = Utils.findRequiredViewAsType(source, R.id.ck_jjfs, "field 'ckJjfs'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tx_jjfs, "field 'txJjfs' and method 'onClick'");
    target.txJjfs = Utils.castView(view, R.id.tx_jjfs, "field 'txJjfs'", TextView.class);
    view2131296904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ckJffs = Utils.findRequiredViewAsType(source, R.id.ck_jffs, "field 'ckJffs'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tx_jffs, "field 'txJffs' and method 'onClick'");
    target.txJffs = Utils.castView(view, R.id.tx_jffs, "field 'txJffs'", TextView.class);
    view2131296912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ckJfsz = Utils.findRequiredViewAsType(source, R.id.ck_jfsz, "field 'ckJfsz'", CheckBox.class);
    // Requested as EditText, so the layout view for this id must be an EditText or a subclass of
    // it; a plain TextView would throw.
    target.txJfsz = Utils.findRequiredViewAsType(source, R.id.tx_jfsz, "field 'txJfsz'", EditText.class);
    target.ckTcfs = Utils.findRequiredViewAsType(source, R.id.ck_tcfs, "field 'ckTcfs'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tx_tcfs, "field 'txTcfs' and method 'onClick'");
    target.txTcfs = Utils.castView(view, R.id.tx_tcfs, "field 'txTcfs'", TextView.class);
    view2131296910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ckTcsz = Utils.findRequiredViewAsType(source, R.id.ck_tcsz, "field 'ckTcsz'", CheckBox.class);
    // Like txJfsz, this input is bound without a click listener, so it appears only in the field
    // clearing of unbind.
    target.txTcsz = Utils.findRequiredViewAsType(source, R.id.tx_tcsz, "field 'txTcsz'", EditText.class);
    target.ckGlkc = Utils.findRequiredViewAsType(source, R.id.ck_glkc, "field 'ckGlkc'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tx_glkc, "field 'txGlkc' and method 'onClick'");
    target.txGlkc = Utils.castView(view, R.id.tx_glkc, "field 'txGlkc'", TextView.class);
    view2131296855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ckYxxs = Utils.findRequiredViewAsType(source, R.id.ck_yxxs, "field 'ckYxxs'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tx_yxxs, "field 'txYxxs' and method 'onClick'");
    target.txYxxs = Utils.castView(view, R.id.tx_yxxs, "field 'txYxxs'", TextView.class);
    view2131296915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ckFdtj = Utils.findRequiredViewAsType(source, R.id.ck_fdtj, "field 'ckFdtj'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tx_fdtj, "field 'txFdtj' and method 'onClick'");
    target.txFdtj = Utils.castView(view, R.id.tx_fdtj, "field 'txFdtj'", TextView.class);
    view2131296913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ckYxgj = Utils.findRequiredViewAsType(source, R.id.ck_yxgj, "field 'ckYxgj'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tx_yxgj, "field 'txYxgj' and method 'onClick'");
    target.txYxgj = Utils.castView(view, R.id.tx_yxgj, "field 'txYxgj'", TextView.class);
    view2131296921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ckYxdz = Utils.findRequiredViewAsType(source, R.id.ck_yxdz, "field 'ckYxdz'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tx_yxdz, "field 'txYxdz' and method 'onClick'");
    target.txYxdz = Utils.castView(view, R.id.tx_yxdz, "field 'txYxdz'", TextView.class);
    view2131296919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ckSpzt = Utils.findRequiredViewAsType(source, R.id.ck_spzt, "field 'ckSpzt'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tx_spzt, "field 'txSpzt' and method 'onClick'");
    target.txSpzt = Utils.castView(view, R.id.tx_spzt, "field 'txSpzt'", TextView.class);
    view2131296917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This check box has no text partner bound next to it, unlike the earlier check box and text
    // pairs.
    target.ckXgqbmd = Utils.findRequiredViewAsType(source, R.id.ck_xgqbmd, "field 'ckXgqbmd'", CheckBox.class);
    // The last clickable view; after this step all fifteen stored views hold listeners that
    // capture the activity.
    view = Utils.findRequiredView(source, R.id.tx_buttom, "field 'txButtom' and method 'onClick'");
    target.txButtom = Utils.castView(view, R.id.tx_buttom, "field 'txButtom'", TextView.class);
    view2131296361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must run on the same thread that uses the views; it assumes the constructor finished, because
   * every stored view is dereferenced without a null check.
   */
  @Override
  public void unbind() {
    SpPlXgActivity target = this.target;
    // A second call finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining steps, so even if a later line throws, a repeated unbind is
    // still refused.
    this.target = null;

    // Nulls all 33 bound fields so that the activity no longer points at views from this layout
    // after unbinding.
    target.imgFinish = null;
    target.txTitle = null;
    target.txSpfl = null;
    target.ckSpfl = null;
    target.txSpfl2 = null;
    target.ckZgys = null;
    target.txZgys = null;
    target.ckSpsx = null;
    target.txSpsx = null;
    target.ckJjfs = null;
    target.txJjfs = null;
    target.ckJffs = null;
    target.txJffs = null;
    target.ckJfsz = null;
    target.txJfsz = null;
    target.ckTcfs = null;
    target.txTcfs = null;
    target.ckTcsz = null;
    target.txTcsz = null;
    target.ckGlkc = null;
    target.txGlkc = null;
    target.ckYxxs = null;
    target.txYxxs = null;
    target.ckFdtj = null;
    target.txFdtj = null;
    target.ckYxgj = null;
    target.txYxgj = null;
    target.ckYxdz = null;
    target.txYxdz = null;
    target.ckSpzt = null;
    target.txSpzt = null;
    target.ckXgqbmd = null;
    target.txButtom = null;

    // Each anonymous listener captures the activity, so a view that outlives it would keep it
    // reachable; setting the listener to null breaks that chain before the stored reference is
    // dropped.
    view2131296354.setOnClickListener(null);
    view2131296354 = null;
    view2131296902.setOnClickListener(null);
    view2131296902 = null;
    view2131296900.setOnClickListener(null);
    view2131296900 = null;
    view2131296908.setOnClickListener(null);
    view2131296908 = null;
    view2131296906.setOnClickListener(null);
    view2131296906 = null;
    view2131296904.setOnClickListener(null);
    view2131296904 = null;
    view2131296912.setOnClickListener(null);
    view2131296912 = null;
    view2131296910.setOnClickListener(null);
    view2131296910 = null;
    view2131296855.setOnClickListener(null);
    view2131296855 = null;
    view2131296915.setOnClickListener(null);
    view2131296915 = null;
    view2131296913.setOnClickListener(null);
    view2131296913 = null;
    view2131296921.setOnClickListener(null);
    view2131296921 = null;
    view2131296919.setOnClickListener(null);
    view2131296919 = null;
    view2131296917.setOnClickListener(null);
    view2131296917 = null;
    // The stored views are detached in the same order they were bound, which ends with the bottom
    // text view.
    view2131296361.setOnClickListener(null);
    view2131296361 = null;
  }
}
