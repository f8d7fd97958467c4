/*
 * Screen that lists the user's saved shipping addresses and lets them add one. initData styles the
 * title bar, builds the list adapter and then requests the addresses. The list presenter's
 * onSuccess refills the shared list and refreshes the adapter. The add button opens a bottom
 * popup. Its save callback sends the new address, and on success the popup closes and the whole
 * list is reloaded. Row taps only act when the screen was opened for choosing an address.
 */
package com.wd.groupbuying.ui.activity;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.wd.groupbuying.R;
import com.wd.groupbuying.http.api.bean.Address_Bean;
import com.wd.groupbuying.http.api.bean.Address_CommonBean;
import com.wd.groupbuying.http.api.bean.Address_ListBean;
import com.wd.groupbuying.http.api.persenter.impl.AddressCommonPImpl;
import com.wd.groupbuying.http.api.persenter.impl.AddressListPImpl;
import com.wd.groupbuying.http.api.view.AddressCommonV;
import com.wd.groupbuying.http.api.view.AddressListV;
import com.wd.groupbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.groupbuying.ui.popup.AddressPopWindow;
import com.wd.groupbuying.utils.color.ColorUtils;
import com.wd.groupbuying.utils.eventbus.event.AddressEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：收货地址列表与新增地址；从填写订单页（changeAddress）打开时，选择一个地址后以粘性事件 AddressEvent 带回并关闭</p>
 */
public class AddressActivity extends BaseAppCompatActivity {
    @BindView(R.id.rv_write_address_content)
    RecyclerView recyclerView;
    @BindView(R.id.btn_address_add_new)
    Button btnAddAddress;
    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;

    /**
     * Backing data for the adapter. It is cleared and refilled in place on each load, so the
     * adapter always reads this same list object.
     */
    private List<Address_Bean> list = new ArrayList<>();

    /**
     * Kept in a field so the save callback can dismiss the popup that started the save. Each tap
     * on the add button replaces it.
     */
    private AddressPopWindow addressPopWindow;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    protected void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);
        titleRoot.setBackgroundColor(ColorUtils.WHITE);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleText.setTextColor(ColorUtils.BLACK_333333);
        titleText.setText("收货地址");
        // The adapter must exist before the request, because onSuccess calls notifyDataSetChanged
        // on getAdapter(), which would be null otherwise.
        initList();
        requestAddressList();
    }

    private void initList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // An anonymous subclass, because RecyclerView.ViewHolder is abstract. Rows look up
                // their TextViews by id on every bind.
                return new RecyclerView.ViewHolder(LayoutInflater.from(AddressActivity.this).inflate(R.layout.address_item, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // The click listener below captures this bean. When a recycled row is rebound, it
                // gets a fresh listener for its current item.
                Address_Bean bean = list.get(position);
                ((TextView) holder.itemView.findViewById(R.id.address_item_name)).setText(bean.getConsignee() + "  " + bean.getMobile());
                ((TextView) holder.itemView.findViewById(R.id.address_item_info)).setText(bean.getProvince() + " "
                        + bean.getCity() + " " + bean.getDistrict() + " " + bean.getAddress());
                //选择地址：带回填写订单页（从我的页面打开时只是查看）
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The extra is read at click time. Without it (default false), a tap does
                        // nothing, so the list is view-only.
                        if (getIntent().getBooleanExtra("changeAddress", false)) {
                            // Sticky, so a subscriber that registers after this post still
                            // receives the chosen address once it registers.
                            EventBus.getDefault().postSticky(new AddressEvent(bean));
                            finish();
                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        });
    }

    private void requestAddressList() {
        // A new presenter object is created for every load, including the reload after a
        // successful save.
        new AddressListPImpl(this, new AddressListV() {
            @Override
            public void onSuccess(Address_ListBean bean) {
                // Clears before adding, so a reload replaces the rows instead of duplicating them.
                // An empty result leaves an empty list.
                list.clear();
                list.addAll(bean.getData());
                recyclerView.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onNetworkDisable() {
                // During loading only the offline case reaches the user. Validation, errors and
                // failures are dropped silently.
                Toast.makeText(AddressActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onVerification(String message) {
            }

            @Override
            public void onLoading() {
            }

            @Override
            public void onReLogin() {
            }

            @Override
            public void onError(String code, String message) {
            }

            @Override
            public void onFailure(String message) {
            }

            @Override
            public void onFinish() {
            }
        }).onQueryAddressList();
    }

    /**
     * 新增收货地址：弹窗填写，保存后刷新列表
     */
    @OnClick(R.id.btn_address_add_new)
    public void addAddress(View view) {
        // Only saveNewAddress is handled. editAddress is left empty, so the popup's edit path has
        // no effect on this screen.
        addressPopWindow = new AddressPopWindow(this, 0,
                new AddressPopWindow.PopListener() {

                    @Override
                    public void saveNewAddress(Address_Bean address_bean) {
                        requestSaveData(address_bean);
                    }

                    @Override
                    public void editAddress(Address_Bean address_bean) {

                    }
                });
        // Resizes the window when the soft keyboard opens, so the popup's input fields stay
        // reachable.
        addressPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The button only supplies the window to attach to. Gravity.BOTTOM with zero offsets
        // places the popup at the bottom of the screen.
        addressPopWindow.showAtLocation(btnAddAddress, Gravity.BOTTOM, 0, 0);
    }

    private void requestSaveData(Address_Bean address_bean) {
        new AddressCommonPImpl(this, new AddressCommonV() {
            @Override
            public void onSuccess(Address_CommonBean bean) {
                // Dismissed only on success, so after a validation message, an error or a failure
                // the popup stays open with the user's input.
                addressPopWindow.dismiss();
                // Reloads the full list from the server instead of inserting the returned address
                // locally.
                requestAddressList();
            }

            @Override
            public void onNetworkDisable() {
                Toast.makeText(AddressActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onVerification(String message) {
                Toast.makeText(AddressActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoading() {
            }

            @Override
            public void onReLogin() {
            }

            @Override
            public void onError(String code, String message) {
                // Code and message are joined with no separator. For example, code "E1" and
                // message "bad" show as "E1bad".
                Toast.makeText(AddressActivity.this, code + message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(AddressActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
            }
        }).onRequestAddData(address_bean);
    }

    /**
     * Bound to the title's back button. This overload takes the View the click binding supplies
     * and delegates to Activity.finish().
     */
    @OnClick(R.id.title_cancel)
    public void finish(View view) {
        finish();
    }
}
