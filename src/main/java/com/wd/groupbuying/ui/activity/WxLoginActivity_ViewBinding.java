/*
 * Wires WxLoginActivity's annotated fields and click methods to views found under a root view, and
 * undoes that wiring on unbind. Views that carry listeners are kept in fields so unbind can detach
 * their listeners, and the two bound activity fields are nulled there too.
 */
package com.wd.groupbuying.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wd.groupbuying.R;

public class WxLoginActivity_ViewBinding implements Unbinder {
  private WxLoginActivity target;

  private View wxLoginServiceHintView;

  private View wxLoginView;

  private View wxPhoneIconView;

  @UiThread
  public WxLoginActivity_ViewBinding(WxLoginActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WxLoginActivity_ViewBinding(final WxLoginActivity target, View source) {
    this.target = target;

    View view;
    // A required view: the lookup throws if the id is missing, rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.wx_login_service_hint, "field 'wxLoginServiceHint' and method 'service'");
    target.wxLoginServiceHint = Utils.castView(view, R.id.wx_login_service_hint, "field 'wxLoginServiceHint'", TextView.class);
    wxLoginServiceHintView = view;
    // A debouncing listener, so rapid repeated clicks do not call service again at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.service(p0);
      }
    });
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.wx_login, "method 'wxLogin'");
    wxLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wxLogin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_phone_icon, "method 'phoneLogin'");
    wxPhoneIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.phoneLogin(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WxLoginActivity target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wxLoginServiceHint = null;
    target.checkbox = null;

    wxLoginServiceHintView.setOnClickListener(null);
    wxLoginServiceHintView = null;
    wxLoginView.setOnClickListener(null);
    wxLoginView = null;
    wxPhoneIconView.setOnClickListener(null);
    wxPhoneIconView = null;
  }
}
