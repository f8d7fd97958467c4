/*
 * Links the views of a review row holder to the inflated row: the icon, name, text, picture list,
 * star bar and five star images. Each lookup requires its id to exist with the stated type. unbind
 * resets every field and the kept holder, and a second unbind throws.
 */
package com.wd.groupbuying.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.groupbuying.R;

public class ShopEnertyListAdapter$TableViewHolder_ViewBinding implements Unbinder {
  private ShopEnertyListAdapter.TableViewHolder target;

  @UiThread
  public ShopEnertyListAdapter$TableViewHolder_ViewBinding(ShopEnertyListAdapter.TableViewHolder target, View source) {
    this.target = target;

    target.evaIcon = Utils.findRequiredViewAsType(source, R.id.user_eva_list_icon, "field 'evaIcon'", ImageView.class);
    target.evaName = Utils.findRequiredViewAsType(source, R.id.user_eva_list_name, "field 'evaName'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.user_eva_list_text, "field 'content'", TextView.class);
    // evaList is the nested list that the adapter fills with a review's pictures.
    target.evaList = Utils.findRequiredViewAsType(source, R.id.user_eva_list_pic_list, "field 'evaList'", RecyclerView.class);
    target.line_start = Utils.findRequiredViewAsType(source, R.id.line_start, "field 'line_start'", LinearLayout.class);
    // The five star views are gathered in order, start1 to start5, into one list that the adapter
    // indexes to light the first N stars. listFilteringNull drops any null entries from that list.
    target.starts = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.start1, "field 'starts'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.start2, "field 'starts'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.start3, "field 'starts'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.start4, "field 'starts'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.start5, "field 'starts'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopEnertyListAdapter.TableViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.evaIcon = null;
    target.evaName = null;
    target.content = null;
    target.evaList = null;
    target.line_start = null;
    target.starts = null;
  }
}
