/*
 * Connects the fifteen views of the home list's header, HomeListAdapter.TOPViewHolder, to that
 * holder's fields and releases them again. The constructor finds each id within the inflated
 * header view, including the nested grid RecyclerView and the XBanner carousel, and writes the
 * cast view into the holder. unbind nulls the same fields so that the holder stops referencing the
 * views. A given instance supports one unbind; a second call throws.
 */
package com.wd.groupbuying.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stx.xhb.xbanner.XBanner;
import com.wd.groupbuying.R;

public class HomeListAdapter$TOPViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on this.
   */
  private HomeListAdapter.TOPViewHolder target;

  @UiThread
  public HomeListAdapter$TOPViewHolder_ViewBinding(HomeListAdapter.TOPViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class makes the lookup throw and
    // the holder is never fully built, so the header layout must keep all these ids and view
    // types.
    target.homeRecyclerTable = Utils.findRequiredViewAsType(source, R.id.home_recycler_table, "field 'homeRecyclerTable'", RecyclerView.class);
    // The field type is the library's XBanner, so the layout element with this id must be that
    // widget or a subclass of it.
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", XBanner.class);
    target.line_makedetails = Utils.findRequiredViewAsType(source, R.id.line_makedetails, "field 'line_makedetails'", RelativeLayout.class);
    target.rl_hot = Utils.findRequiredViewAsType(source, R.id.rl_hot, "field 'rl_hot'", RelativeLayout.class);
    target.rl_end = Utils.findRequiredViewAsType(source, R.id.rl_end, "field 'rl_end'", RelativeLayout.class);
    target.txt_left_hot = Utils.findRequiredViewAsType(source, R.id.txt_left_hot, "field 'txt_left_hot'", TextView.class);
    target.txt_right_hot = Utils.findRequiredViewAsType(source, R.id.txt_right_hot, "field 'txt_right_hot'", TextView.class);
    target.line_allstatus = Utils.findRequiredViewAsType(source, R.id.line_allstatus, "field 'line_allstatus'", LinearLayout.class);
    target.line_more = Utils.findRequiredViewAsType(source, R.id.line_more, "field 'line_more'", LinearLayout.class);
    target.img_send_1 = Utils.findRequiredViewAsType(source, R.id.img_send_1, "field 'img_send_1'", ImageView.class);
    target.img_send_2 = Utils.findRequiredViewAsType(source, R.id.img_send_2, "field 'img_send_2'", ImageView.class);
    target.img_send_3 = Utils.findRequiredViewAsType(source, R.id.img_send_3, "field 'img_send_3'", ImageView.class);
    target.recommand_1 = Utils.findRequiredViewAsType(source, R.id.recommand_1, "field 'recommand_1'", RelativeLayout.class);
    target.recommand_2 = Utils.findRequiredViewAsType(source, R.id.recommand_2, "field 'recommand_2'", RelativeLayout.class);
    target.recommand_3 = Utils.findRequiredViewAsType(source, R.id.recommand_3, "field 'recommand_3'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeListAdapter.TOPViewHolder target = this.target;
    // The IllegalStateException signals a repeated unbind instead of letting it pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields nulled here are the same set the constructor filled; a view added to the holder
    // needs a line in both places.
    target.homeRecyclerTable = null;
    target.homeBanner = null;
    target.line_makedetails = null;
    target.rl_hot = null;
    target.rl_end = null;
    target.txt_left_hot = null;
    target.txt_right_hot = null;
    target.line_allstatus = null;
    target.line_more = null;
    target.img_send_1 = null;
    target.img_send_2 = null;
    target.img_send_3 = null;
    target.recommand_1 = null;
    target.recommand_2 = null;
    target.recommand_3 = null;
  }
}
