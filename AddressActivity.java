package com.wd.groupbuying.ui.activity;
public class AddressActivity extends com.wd.groupbuying.ui.activity.base.BaseAppCompatActivity {
  androidx.recyclerview.widget.RecyclerView recyclerView; android.widget.Button btnAddAddress; android.widget.ImageButton titleCancel; android.widget.TextView titleText; android.widget.RelativeLayout titleRoot;
  protected int getLayoutId() { return 0; }
  public void finish(android.view.View v) {}
}
