/*
 * Looks up the five views of a rank list row by resource ID and stores them in the holder's
 * fields. unbind clears those fields and the held holder reference, and it works only once.
 */
package com.wd.groupbuying.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.groupbuying.R;

public class RankAdapter$RankItemViewHolder_ViewBinding implements Unbinder {
  private RankAdapter.RankItemViewHolder target;

  @UiThread
  public RankAdapter$RankItemViewHolder_ViewBinding(RankAdapter.RankItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the ID is not found under source or the view is not of the
    // given class, and the quoted field name goes into that error message.
    target.root = Utils.findRequiredViewAsType(source, R.id.list_root, "field 'root'", ConstraintLayout.class);
    target.index = Utils.findRequiredViewAsType(source, R.id.rank_item_index, "field 'index'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.rank_item_icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.rank_item_name, "field 'name'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.rank_item_money, "field 'money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankAdapter.RankItemViewHolder target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.index = null;
    target.icon = null;
    target.name = null;
    target.money = null;
  }
}
