/*
 * Looks up each view AddressActivity needs by id under a root view, casts it to the field's widget
 * type and stores it on the activity, then wires two click handlers. Every lookup is required, so
 * the constructor can only succeed once the activity's layout holds all five ids. unbind is the
 * only way back, and it works once.
 */
package com.wd.groupbuying.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wd.groupbuying.R;

/**
 * Binds AddressActivity's views and routes title_cancel clicks to its finish(View) and
 * btn_address_add_new clicks to its addAddress(View). unbind() reverses every step.
 */
public class AddressActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared marker.
   */
  private AddressActivity target;

  /**
   * Kept so unbind can detach the click listener, because it nulls the activity's field first.
   */
  private View titleCancelView;

  private View btnAddAddressView;

  @UiThread
  public AddressActivity_ViewBinding(AddressActivity target) {
    // Uses the decor view as the root, so the search covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_write_address_content, "field 'recyclerView'", RecyclerView.class);
    // One lookup serves both the cast into btnAddAddress and the click listener, which is why the
    // message names both.
    view = Utils.findRequiredView(source, R.id.btn_address_add_new, "field 'btnAddAddress' and method 'addAddress'");
    target.btnAddAddress = Utils.castView(view, R.id.btn_address_add_new, "field 'btnAddAddress'", Button.class);
    btnAddAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addAddress(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_cancel, "field 'titleCancel' and method 'finish'");
    target.titleCancel = Utils.castView(view, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    titleCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressActivity target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btnAddAddress = null;
    target.titleCancel = null;
    target.titleText = null;
    target.titleRoot = null;

    titleCancelView.setOnClickListener(null);
    titleCancelView = null;
    btnAddAddressView.setOnClickListener(null);
    btnAddAddressView = null;
  }
}
