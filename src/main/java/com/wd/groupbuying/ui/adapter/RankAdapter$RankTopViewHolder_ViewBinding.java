/*
 * Fills the holder's three podium containers (left, center and right) from the inflated header
 * view, and clears them again on unbind. Like the row binding, unbind works once and then throws.
 */
package com.wd.groupbuying.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.groupbuying.R;

public class RankAdapter$RankTopViewHolder_ViewBinding implements Unbinder {
  private RankAdapter.RankTopViewHolder target;

  @UiThread
  public RankAdapter$RankTopViewHolder_ViewBinding(RankAdapter.RankTopViewHolder target,
      View source) {
    this.target = target;

    // Only the three containers are bound here; the icon, name and money views inside them are
    // found by the holder's own constructor.
    target.rankTopLeft = Utils.findRequiredViewAsType(source, R.id.rank_top_left, "field 'rankTopLeft'", LinearLayout.class);
    target.rankTopCenter = Utils.findRequiredViewAsType(source, R.id.rank_top_center, "field 'rankTopCenter'", LinearLayout.class);
    target.rankTopRight = Utils.findRequiredViewAsType(source, R.id.rank_top_right, "field 'rankTopRight'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankAdapter.RankTopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated call fail at the check above.
    this.target = null;

    target.rankTopLeft = null;
    target.rankTopCenter = null;
    target.rankTopRight = null;
  }
}
