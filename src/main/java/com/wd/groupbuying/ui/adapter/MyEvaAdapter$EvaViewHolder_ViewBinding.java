/*
 * Connects an EvaViewHolder's name, rating, content and picture-list fields to the matching views
 * in its row, and sets all four to null on unbind.
 */
package com.wd.groupbuying.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.groupbuying.R;

/**
 * Binds the views of one evaluation row.
 */
public class MyEvaAdapter$EvaViewHolder_ViewBinding implements Unbinder {
  private MyEvaAdapter.EvaViewHolder target;

  @UiThread
  public MyEvaAdapter$EvaViewHolder_ViewBinding(MyEvaAdapter.EvaViewHolder target, View source) {
    this.target = target;
    // Each lookup throws if its id is missing from the row or the view has another type, and names
    // the field in the message.
    target.name = Utils.findRequiredViewAsType(source, R.id.my_eva_name, "field 'name'", TextView.class);
    target.star = Utils.findRequiredViewAsType(source, R.id.my_eva_star, "field 'star'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.my_eva_content, "field 'content'", TextView.class);
    target.picList = Utils.findRequiredViewAsType(source, R.id.my_eva_pic_list, "field 'picList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyEvaAdapter.EvaViewHolder target = this.target;
    // Calling unbind a second time throws instead of passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.star = null;
    target.content = null;
    target.picList = null;
  }
}
