/*
 * Shows a full-screen dialog that loads one order's payable details by its order number. The user
 * sets a purchase count, picks or adds a delivery address, chooses between Alipay and WeChat
 * payment, and then submits. requestDetailPay stores the fetched detail in orderDetailPayBean,
 * which onNumChanged, the pay paths and the result handlers all read afterwards. Payments go
 * through PayPImpl with the stepper count and the address id from address_ItemBean: gift orders
 * are claimed directly, WeChat requests go to the opensdk, and Alipay runs on a worker thread
 * whose result returns through AliPayHandler. Results post sticky OrderIdEvent or WaitPayEvent,
 * close the dialog and call the listener's refresh.
 */
package com.wd.groupbuying.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wd.groupbuying.R;
import com.wd.groupbuying.http.api.bean.Address_Bean;
import com.wd.groupbuying.http.api.bean.Address_CommonBean;
import com.wd.groupbuying.http.api.bean.Order_DetailPayBean;
import com.wd.groupbuying.http.api.bean.Pay_Bean;
import com.wd.groupbuying.http.api.bean.QueryOrder_Bean;
import com.wd.groupbuying.http.api.persenter.impl.AddressCommonPImpl;
import com.wd.groupbuying.http.api.persenter.impl.OrderDetailPayPImpl;
import com.wd.groupbuying.http.api.persenter.impl.PayPImpl;
import com.wd.groupbuying.http.api.persenter.impl.QueryOrderPImpl;
import com.wd.groupbuying.http.api.view.AddressCommonV;
import com.wd.groupbuying.http.api.view.OrderDetailPayV;
import com.wd.groupbuying.http.api.view.PayV;
import com.wd.groupbuying.http.api.view.QueryOrderV;
import com.wd.groupbuying.ui.activity.AddressActivity;
import com.wd.groupbuying.ui.activity.PayResultActivity;
import com.wd.groupbuying.ui.callback.OnAddSubTractorListener;
import com.wd.groupbuying.ui.callback.OnDialogListener;
import com.wd.groupbuying.ui.popup.AddressPopWindow;
import com.wd.groupbuying.ui.view.AddSubTractorView;
import com.wd.groupbuying.utils.eventbus.event.AddressEvent;
import com.wd.groupbuying.utils.eventbus.event.MakeOrderEvent;
import com.wd.groupbuying.utils.eventbus.event.OrderIdEvent;
import com.wd.groupbuying.utils.eventbus.event.WaitPayEvent;
import com.wd.groupbuying.utils.eventbus.event.WxPayEvent;
import com.wd.groupbuying.utils.glide.GlideManager;
import com.wd.groupbuying.utils.loadprogress.LoadProgressUtils;
import com.wd.groupbuying.utils.log.LogUtils;
import com.wd.groupbuying.utils.pay.PayResult;
import com.wd.groupbuying.utils.view.AntiShakeUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnAddSubTractorListener so the stepper can report count changes to onNumChanged once
 * initdata registers this dialog with it.
 */
public class Shop_PayDialog extends Dialog implements OnAddSubTractorListener {
    /**
     * aliPay and initPopWindow cast this to Activity, so the dialog must be built with an Activity
     * context.
     */
    private Context mContext;
    /**
     * Created and registered in regToWx; wxPay sends its request through it.
     */
    private IWXAPI api;
    private HintContentDialog mHintContentDialog;
    /**
     * Kept in a field so requestSaveData can dismiss the popup once the server has saved the
     * address.
     */
    private AddressPopWindow addressPopWindow;
    /**
     * Starts true and drives both showDeliveryAddress and initPopWindow. When true, the add button
     * is shown and the new-address popup opens; when false, the address text is shown and
     * AddressActivity opens.
     */
    private boolean isEmptyAddress = true;
    /**
     * Address sent with every payment; makeOrderToPay treats an id of 0 as no address. It is
     * replaced by initContent's copy, by a newly saved address or by an AddressEvent.
     */
    private Address_Bean address_ItemBean = new Address_Bean();
    /**
     * Null until requestDetailPay succeeds; onNumChanged returns early while it is null.
     */
    private Order_DetailPayBean orderDetailPayBean;
    /**
     * The default matches button_wx being selected in initdata, and payZFB and payWX keep both in
     * step. The value is sent to the server and picks the SDK branch in requestToPay's onSuccess.
     */
    private String mPayType = "wx_pay";
    /**
     * Taken from the order detail's obtainEnergy and shown by initUI after "进度+".
     */
    private int AddEnergy = 0;
    @BindView(R.id.tv_make_order_trade_pay_total_amount_title)
    TextView tv_make_order_trade_pay_total_amount_title;
    @BindView(R.id.tv_order_detail_user_name)
    TextView userNameAddressTv;
    @BindView(R.id.tv_user_mobile)
    TextView userMobileTv;
    @BindView(R.id.tv_user_address_info)
    TextView userAreaTv;
    @BindView(R.id.btn_make_order_add_address)
    Button addAddressBtn;
    @BindView(R.id.img_address_position)
    ImageView areaImg;
    @BindView(R.id.order_detail_user_position)
    ImageView addressImg;
    @BindView(R.id.txt_shop)
    TextView txt_shop;
    @BindView(R.id.txt_multhree)
    TextView txt_multhree;
    @BindView(R.id.txt_mulfive)
    TextView txt_mulfive;
    @BindView(R.id.txt_multen)
    TextView txt_multen;
    @BindView(R.id.txt_addenegy)
    TextView txt_addenegy;
    @BindView(R.id.txt_allenrty)
    TextView txt_allenrty;
    @BindView(R.id.txt_rareenrty)
    TextView txt_rareenrty;
    @BindView(R.id.layout_order_detail_address)
    ConstraintLayout addressLayout;
    @BindView(R.id.img_order_detail_icon)
    ImageView itemImg;
    /**
     * Same view as itemNum, which initdata finds again by the same id. requestToPay reads the
     * count from this field, while RoatePay and the WaitPayEvent posts read it from itemNum.
     */
    @BindView(R.id.tv_order_detail_trade_pay_total_amount)
    AddSubTractorView addSubTractorView;
    @BindView(R.id.tv_order_detail_goods_describe)
    TextView itemContent;
    @BindView(R.id.tv_order_detail_goods_fake_money)
    TextView itemFakeMoney;
    @BindView(R.id.tv_order_detail_goods_real_money)
    TextView itemRealMoney;
    @BindView(R.id.tv_order_detail_trade_pay_way)
    TextView itemTotalPrice;
    @BindView(R.id.tv_make_order_pay_real_amount_title)
    TextView totalMoneyTitle;
    @BindView(R.id.tv_order_detail_trade_pay_allowance)
    TextView itemSubsidyPrice;
    @BindView(R.id.tv_make_order_real_total_money)
    TextView itemActualPaymentPrice;
    @BindView(R.id.tv_make_order_trade_pay_real_amount)
    TextView itemAllPrice;
    @BindView(R.id.btn_1)
    ImageView button_zfb;
    @BindView(R.id.btn_2)
    ImageView button_wx;
    @BindView(R.id.btn_make_order_pay)
    Button btnPay;
    @BindView(R.id.order_detail_seller_status)
    TextView order_detail_seller_status;
    @BindView(R.id.order_detail_goods_count)
    TextView order_detail_goods_count;
    @BindView(R.id.order_detail_seller_name)
    TextView userName;
    @BindView(R.id.layout_4)
    LinearLayout layout_zfb;
    @BindView(R.id.layout_5)
    LinearLayout layout_wx;
    @BindView(R.id.line_mul)
    LinearLayout line_mul;
    @BindView(R.id.progree_conter)
    ProgressBar progree_conter;
    @BindView(R.id.order_detail_seller_zhuanpan)
    TextView userZhuanPan;
    private OnDialogListener mOnDialogListener;
    /**
     * Set by the constructor and replaced by a sticky MakeOrderEvent if one is delivered when
     * onCreate registers.
     */
    private String orderSn;
    private AddSubTractorView itemNum;

    /**
     * Only stores the arguments; views, network calls and EventBus registration all wait for
     * onCreate.
     */
    public Shop_PayDialog(Context context, String orderSn, OnDialogListener listener) {
        super(context, R.style.center_dialog);
        mContext = context;
        mOnDialogListener = listener;
        this.orderSn = orderSn;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_order_1);
        // ButterKnife must bind before registering, because sticky events are delivered during
        // registration and getAddress writes to bound views at once. Registering before regToWx
        // lets a sticky MakeOrderEvent replace orderSn before requestDetailPay sends it.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        regToWx();
        initWindow();
        initdata();
        initView();
        // Runs last, so the address views follow isEmptyAddress as it stands after any
        // AddressEvent. showAddressData runs again when the order detail arrives.
        initTitle();
    }

    /**
     * 关闭后不再接收支付结果和地址
     */
    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    private void initdata() {
        button_zfb.setSelected(false);
        button_wx.setSelected(true);
        // The stepper is looked up again by the id already bound to addSubTractorView, then this
        // dialog becomes its listener.
        itemNum = findViewById(R.id.tv_order_detail_trade_pay_total_amount);
        order_detail_goods_count.setVisibility(View.GONE);
        order_detail_seller_status.setVisibility(View.GONE);
        itemNum.setOnAddSubTractorListener(this);
    }

    private void initWindow() {
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);//上下左右居中
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Both dimensions match the parent, so the dialog covers the whole window.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
    }

    private void regToWx() {
        String wxAppId = mContext.getString(R.string.wx_appId);
        api = WXAPIFactory.createWXAPI(mContext, wxAppId, true); // 初始化微信api
        api.registerApp(wxAppId); // 注册到微信

        // Starts the order detail request; its callbacks fill in the prices and address when the
        // response arrives.
        requestDetailPay();
    }

    /**
     * 初始化界面
     */
    private void initView() {


    }

    private void initTitle() {
        showDeliveryAddress();
    }

    @OnClick({R.id.btn_make_order_pay})
    public void makeOrderToPay(View view) {
        // Returns when AntiShakeUtils reports the click as invalid, so that tap starts nothing.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        // An address id of 0 means none is set. The popup flow opens instead of paying: a
        // new-address form when isEmptyAddress is true, AddressActivity otherwise.
        if (address_ItemBean.getAddressId() == 0) {
            initPopWindow(isEmptyAddress);
        } else if (orderDetailPayBean.getData().isGift()) {
            //转盘奖品不用付钱，直接领取
            RoatePay();
        } else {
            // The TimerTask runs on the Timer's own background thread after 500 ms, so
            // requestToPay starts from that thread, not the main thread. The Timer is then
            // cancelled, which ends that thread.
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    requestToPay();
                    timer.cancel();
                }
            }, 500);

        }

    }

    private void requestToPay() {
        // Logs the four values about to be passed to onPay.
        Log.d("ceshi", "makeOrderToPay: " +
                orderSn +
                "//" + addSubTractorView.getCount() +
                "//" + address_ItemBean.getAddressId() +
                "//" + mPayType);
        // The loading, finish, relogin, network and verification callbacks do nothing; errors and
        // failures only show a toast.
        new PayPImpl(mContext, new PayV() {
            @Override
            public void onLoading() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onReLogin() {
            }

            @Override
            public void onNetworkDisable() {
            }

            @Override
            public void onVerification(String msg) {
            }

            @Override
            public void onSuccess(Pay_Bean bean) {
                LogUtils.d("gtt_tag", bean.toString());
                // Without pay parameters no SDK is launched; the user sees a toast and the dialog
                // stays open.
                if (bean.getData() == null) {
                    Toast.makeText(mContext, "支付参数未返回", Toast.LENGTH_SHORT).show();
                    return;
                }
                // mPayType is read when the response arrives; any value other than the two checked
                // here launches nothing.
                if (mPayType.equals("ali_pay")) {
                    aliPay(bean);
                } else if (mPayType.equals("wx_pay")) {
                    wxPay(bean);
                }

            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                Toast.makeText(mContext, errorCode + errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }
        }).onPay(orderSn, addSubTractorView.getCount(),
                address_ItemBean.getAddressId(), mPayType);
    }

    private void wxPay(Pay_Bean bean) {
        // Copies the seven fields of the server's pay data into the request unchanged.
        PayReq req = new PayReq();
        req.appId = bean.getData().getAppId();
        req.partnerId = bean.getData().getPartnerId();
        req.prepayId = bean.getData().getPrepayId();
        req.nonceStr = bean.getData().getNonceStr();
        req.timeStamp = bean.getData().getTimeStamp();
        req.packageValue = bean.getData().getPackageValue();
        req.sign = bean.getData().getSign();
        // The result is handled in getWxPayEvent when a WxPayEvent is posted.
        api.sendReq(req);
    }

    private void aliPay(Pay_Bean bean) {
        mHandler = new AliPayHandler();

        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // PayTask takes an Activity, hence the cast. payV2 waits for the payment to
                // finish, which is why it runs on payThread.
                PayTask alipay = new PayTask((Activity) mContext);
                Map<String, String> result = alipay.payV2(bean.getData().getOrderString(), true);
                Log.i("msp", result.toString());

                // The result map travels as msg.obj, tagged with SDK_PAY_FLAG, the only what value
                // AliPayHandler handles.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @OnClick({R.id.btn_1})
    public void payZFB(View view) {
        // Marks the Alipay image selected and the WeChat one not, and sets the pay type that
        // requestToPay sends.
        button_zfb.setSelected(true);
        button_wx.setSelected(false);
        mPayType = "ali_pay";
    }

    @OnClick({R.id.btn_2})
    public void payWX(View view) {
        button_zfb.setSelected(false);
        button_wx.setSelected(true);
        mPayType = "wx_pay";
    }

    @OnClick({R.id.btn_make_order_add_address, R.id.img_address_position})
    public void addAddress() {
        initPopWindow(isEmptyAddress);
    }

    /**
     * 是否展示收货地址数据
     */
    private void showDeliveryAddress() {
        // INVISIBLE rather than GONE keeps each hidden view's space, so the layout does not shift
        // when the address appears.
        if (isEmptyAddress) {
            userAreaTv.setVisibility(View.INVISIBLE);
            userMobileTv.setVisibility(View.INVISIBLE);
            userNameAddressTv.setVisibility(View.INVISIBLE);

            addressImg.setVisibility(View.INVISIBLE);
            addAddressBtn.setVisibility(View.VISIBLE);
            areaImg.setVisibility(View.VISIBLE);
        } else {
            userAreaTv.setVisibility(View.VISIBLE);
            userMobileTv.setVisibility(View.VISIBLE);
            userNameAddressTv.setVisibility(View.VISIBLE);
            addressImg.setVisibility(View.VISIBLE);
            addAddressBtn.setVisibility(View.INVISIBLE);
            areaImg.setVisibility(View.INVISIBLE);
        }


    }

    /**
     * 添加地址时显示对话框
     *
     * @param isEmpty
     */
    private void initPopWindow(boolean isEmpty) {
        // When true, an AddressPopWindow is built with 0 as its second argument. Only
        // saveNewAddress acts, passing the entered address to requestSaveData.
        if (isEmpty) {
            addressPopWindow = new AddressPopWindow((Activity) mContext, 0,
                    new AddressPopWindow.PopListener() {

                        @Override
                        public void saveNewAddress(Address_Bean address_bean) {
                            requestSaveData(address_bean);
                        }

                        @Override
                        public void editAddress(Address_Bean address_bean) {

                        }


                    });
            addressPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // The popup is shown at the bottom of the window that holds the pay button.
            addressPopWindow.showAtLocation((View) findViewById(R.id.btn_make_order_pay), Gravity.BOTTOM, 0, 0);
        } else {
            // Otherwise the user picks from AddressActivity with changeAddress set to true. An
            // AddressEvent reaching this dialog is handled by getAddress.
            Intent intent = new Intent(mContext, AddressActivity.class);
            intent.putExtra("changeAddress", true);
            mContext.startActivity(intent);
        }
    }

    /**
     * 填写订单请求数据
     */
    private void requestDetailPay() {

        // The loading, relogin, network and verification callbacks do nothing; onFinish only logs.
        new OrderDetailPayPImpl(mContext, new OrderDetailPayV() {
            @Override
            public void onLoading() {
            }

            @Override
            public void onFinish() {
                Log.e("niubi", "onFinish: ");
            }

            @Override
            public void onReLogin() {
            }

            @Override
            public void onNetworkDisable() {
            }

            @Override
            public void onVerification(String msg) {
            }

            @Override
            public void onSuccess(Order_DetailPayBean bean) {
                LogUtils.d("gtt_tag", "填写订单:" + bean.toString());
                // Stored before any other step, since initContent, initUI and onNumChanged all
                // read it.
                orderDetailPayBean = bean;
                AddEnergy = bean.getData().getObtainEnergy();
                // The server's address decides isEmptyAddress. A non-zero id is copied into
                // address_ItemBean by initContent, replacing any address set earlier.
                if (orderDetailPayBean.getData().getUserAddress().getAddressId() == 0) {
                    isEmptyAddress = true;
                } else {
                    isEmptyAddress = false;
                    initContent();
                }
                // initUI fills the labels first. The onNumChanged call after it overwrites the
                // total, payable and count labels for the order's own count, and showAddressData
                // then sets the address views.
                initUI();
                //步进器从订单的数量开始
                onNumChanged(bean.getData().getItemNum());
                showAddressData();
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // Both failure paths show two toasts and leave orderDetailPayBean null, so no
                // prices appear and later count changes are ignored.
                Toast.makeText(mContext, errorCode + errorMsg, Toast.LENGTH_SHORT).show();
                Toast.makeText(mContext, "展示错误界面", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                Toast.makeText(mContext, "展示错误界面", Toast.LENGTH_SHORT).show();
            }
        }).onQueryOrderDetailPay(orderSn);
    }

    private void initUI() {
        // Gift orders hide the seller name and show userZhuanPan instead.
        if (orderDetailPayBean.getData().isGift()) {
            userName.setVisibility(View.INVISIBLE);
            userZhuanPan.setVisibility(View.VISIBLE);
        } else {
            userZhuanPan.setVisibility(View.INVISIBLE);
            userName.setText(orderDetailPayBean.getData().getUserName());
        }
        GlideManager.getInstance().loadImgAnim(mContext, orderDetailPayBean.getData().getItemImg(), itemImg);
        txt_shop.setVisibility(View.VISIBLE);
        txt_shop.setText("抢赠品：" + orderDetailPayBean.getData().getGiftName());
        itemContent.setText(orderDetailPayBean.getData().getItemName());
        itemRealMoney.setText("¥" + orderDetailPayBean.getData().getSellPrice() + "起");
        // Draws the fake price struck through; its text is not set here.
        itemFakeMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        itemTotalPrice.setText("¥" + orderDetailPayBean.getData().getTotalPrice());
        itemSubsidyPrice.setText("包含：补贴/运费");
        itemActualPaymentPrice.setText("¥" + orderDetailPayBean.getData().getActualPaymentPrice());
        // Rounds totalPrice minus subsidyPrice to a whole number. With 9.9 and 0.9, sub gives 9.0
        // and DecimalFormat("0") gives "9". DecimalFormat rounds half-even by default, so 8.5
        // shows as 8 and 9.5 as 10.
        itemAllPrice.setText("" + Integer.parseInt(new DecimalFormat("0").format(
                sub(orderDetailPayBean.getData().getTotalPrice(),
                        orderDetailPayBean.getData().getSubsidyPrice()))));
        txt_addenegy.setText("进度+" + AddEnergy);
        // Each shortcut sets the count directly through onNumChanged, which also moves the stepper
        // and highlights that shortcut.
        txt_multhree.setOnClickListener(v -> {
            onNumChanged(3);
        });
        txt_mulfive.setOnClickListener(v -> {
            onNumChanged(5);
        });
        txt_multen.setOnClickListener(v -> {
            onNumChanged(10);
        });
    }

    private void clearStyle() {
        // Resets all three shortcuts to white text on info_unshop, so onNumChanged highlights at
        // most one.
        txt_multhree.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
        txt_multhree.setBackground(mContext.getResources().getDrawable(R.drawable.info_unshop));
        txt_mulfive.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
        txt_mulfive.setBackground(mContext.getResources().getDrawable(R.drawable.info_unshop));
        txt_multen.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
        txt_multen.setBackground(mContext.getResources().getDrawable(R.drawable.info_unshop));
    }

    private void initContent() {
        // Copies the ten address fields one by one into the dialog's own bean, so later setters on
        // address_ItemBean leave orderDetailPayBean's address untouched.
        address_ItemBean.setAddressId(orderDetailPayBean.getData().getUserAddress().getAddressId());
        address_ItemBean.setConsignee(orderDetailPayBean.getData().getUserAddress().getConsignee());
        address_ItemBean.setMobile(orderDetailPayBean.getData().getUserAddress().getMobile());
        address_ItemBean.setProvinceId(orderDetailPayBean.getData().getUserAddress().getProvinceId());
        address_ItemBean.setProvince(orderDetailPayBean.getData().getUserAddress().getProvince());
        address_ItemBean.setCityId(orderDetailPayBean.getData().getUserAddress().getCityId());
        address_ItemBean.setCity(orderDetailPayBean.getData().getUserAddress().getCity());
        address_ItemBean.setDistrictId(orderDetailPayBean.getData().getUserAddress().getDistrictId());
        address_ItemBean.setDistrict(orderDetailPayBean.getData().getUserAddress().getDistrict());
        address_ItemBean.setAddress(orderDetailPayBean.getData().getUserAddress().getAddress());

        // Shows the count-one value. With totalPrice 9.9 and subsidyPrice 0.9, mul(1, 9.9) is 9.9,
        // sub gives 9.0 and the title reads "抢购次数:X9". onNumChanged overwrites it right after,
        // inside requestDetailPay's onSuccess.
        Double total = mul(1, orderDetailPayBean.getData().getTotalPrice());
        Double subsidy = orderDetailPayBean.getData().getSubsidyPrice();
        tv_make_order_trade_pay_total_amount_title.setText("抢购次数:X"
                + Integer.parseInt(new DecimalFormat("0").format(sub(total,
                subsidy))));


    }

    /**
     * Pays with type "gift", using the stepper count and the address id of address_ItemBean. On
     * success it records the order id, closes the dialog and opens PayResultActivity with payflag
     * 1.
     */
    private void RoatePay() {
        // Only onSuccess and onError react. The other callbacks, onFailure included, do nothing,
        // and the dialog stays open.
        new PayPImpl(mContext, new PayV() {
            @Override
            public void onLoading() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onReLogin() {
            }

            @Override
            public void onNetworkDisable() {
            }

            @Override
            public void onVerification(String msg) {
            }

            @Override
            public void onSuccess(Pay_Bean bean) {
                // Posted sticky, so a subscriber that registers after the dialog closes still
                // receives the order id.
                EventBus.getDefault().postSticky(new OrderIdEvent(orderDetailPayBean.getData().getOrderId()));
                Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                dismiss();
                Intent intent = new Intent(mContext, PayResultActivity.class);
                intent.putExtra("payflag", 1);
                mContext.startActivity(intent);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                //奖品已领取等，服务器拒绝领取
                Toast.makeText(mContext, errorCode + errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String msg) {
            }
        }).onPay(orderSn, itemNum.getCount(),
                address_ItemBean.getAddressId(), "gift");
    }

    /**
     * 新增收货地址信息数据
     */
    private void requestSaveData(Address_Bean address_bean) {
        // Verification, error and failure replies all show a toast and leave the popup open for
        // another try.
        new AddressCommonPImpl(mContext, new AddressCommonV() {
            @Override
            public void onLoading() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onReLogin() {
            }

            @Override
            public void onNetworkDisable() {
            }

            @Override
            public void onVerification(String msg) {
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Address_CommonBean bean) {
                // The cached order detail and address_ItemBean both take the new id.
                orderDetailPayBean.getData().getUserAddress().setAddressId(bean.getData().getAddressId());
                address_bean.setAddressId(bean.getData().getAddressId());
                addressPopWindow.dismiss();
                // The saved bean, now carrying the server's id, becomes the payment address, so
                // the next pay tap passes the address check.
                address_ItemBean = address_bean;
                isEmptyAddress = false;
                showAddressData();
                Log.e("ceshi", "填写订单新增地址: " + address_ItemBean.toString());
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                Toast.makeText(mContext, errorCode + errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }
        }).onRequestAddData(address_bean);
    }

    /**
     * 展示收货地址信息
     */
    private void showAddressData() {
        // Visibility is set before the text. While isEmptyAddress is true the texts are still
        // filled but stay hidden. The four address parts are joined by single spaces.
        showDeliveryAddress();
        userNameAddressTv.setText(address_ItemBean.getConsignee());
        userMobileTv.setText(address_ItemBean.getMobile());
        userAreaTv.setText(address_ItemBean.getProvince() + " "
                + address_ItemBean.getCity() + " "
                + address_ItemBean.getDistrict() + " "
                + address_ItemBean.getAddress());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getMakeOrderEvent(MakeOrderEvent event) {
        // Sticky, so a MakeOrderEvent posted before the dialog opens is delivered during register
        // in onCreate. It is not removed, so later registrations for this event receive it again.
        orderSn = event.getOrderSn();
    }

    //选择收货地址后
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getAddress(AddressEvent event) {
        // Only the stored address and the texts change here; the views' visibility stays as it is
        // until showDeliveryAddress runs again.
        address_ItemBean = event.getItemBeans();
        isEmptyAddress = false;
        userNameAddressTv.setText(address_ItemBean.getConsignee());
        userMobileTv.setText(address_ItemBean.getMobile());
        userAreaTv.setText(address_ItemBean.getProvince() + " "
                + address_ItemBean.getCity() + " "
                + address_ItemBean.getDistrict() + " "
                + address_ItemBean.getAddress());
        //处理完后删除粘性事件
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * 微信支付结果回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWxPayEvent(WxPayEvent event) {
        // This event is not sticky, so it only arrives while the dialog is registered. Both
        // branches close the dialog and call refresh. On failure a sticky WaitPayEvent keeps the
        // count, the chosen address id, the pay type and the shown payable text, so the order can
        // be paid later.
        if (event.isSuccess()) {//支付成功
            EventBus.getDefault().postSticky(new OrderIdEvent(orderDetailPayBean.getData().getOrderId()));
            Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
            dismiss();
            mOnDialogListener.refresh();
        } else {//支付未完成
            LoadProgressUtils.cancelProgress();
            Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
            EventBus.getDefault().postSticky(new WaitPayEvent(orderSn, itemNum.getCount(),
                    address_ItemBean.getAddressId(), mPayType,
                    itemActualPaymentPrice.getText().toString(), orderDetailPayBean.getData().getOrderId()));
            dismiss();
            mOnDialogListener.refresh();
        }
    }

    /**
     * Recomputes every price label for a count. Example with totalPrice 9.9, subsidyPrice 0.9 and
     * num 3: total is 29.7 and sub(total, subsidy) is 28.8. The title reads "抢购次数:X29", itemAllPrice "29",
     * the payable amount "¥28.8" and the total "¥29.7". The subsidy is taken off once, whatever
     * the count.
     */
    @Override
    public void onNumChanged(int num) {
        // Without the order detail there are no prices yet; the stepper keeps its count.
        if (orderDetailPayBean == null) {
            return;
        }
        // The count label, itemAllPrice and the payable label all derive from sub(total, subsidy);
        // only the payable label keeps the decimals.
        Double total = mul(num, orderDetailPayBean.getData().getTotalPrice());
        Double subsidy = orderDetailPayBean.getData().getSubsidyPrice();
        tv_make_order_trade_pay_total_amount_title.setText("抢购次数:X"
                + Integer.parseInt(new DecimalFormat("0").format(sub(total,
                subsidy))));
        itemAllPrice.setText(Integer.parseInt(new DecimalFormat("0").format(sub(total,
                subsidy))) + "");
        // Keeps the stepper in step when the count comes from a shortcut or from the order detail.
        itemNum.setNumber(num);
        itemActualPaymentPrice.setText("¥" + sub(total,
                subsidy));

        itemTotalPrice.setText("¥" + mul(num, orderDetailPayBean.getData().getTotalPrice()));
        // Counts other than 3, 5 and 10 leave no shortcut highlighted.
        if (num == 3) {
            clearStyle();
            txt_multhree.setTextColor(mContext.getResources().getColor(R.color.black_2c2c2c));
            txt_multhree.setBackground(mContext.getResources().getDrawable(R.drawable.info_shop));

        } else if (num == 5) {
            clearStyle();
            txt_mulfive.setTextColor(mContext.getResources().getColor(R.color.black_2c2c2c));
            txt_mulfive.setBackground(mContext.getResources().getDrawable(R.drawable.info_shop));
        } else if (num == 10) {
            clearStyle();
            txt_multen.setTextColor(mContext.getResources().getColor(R.color.black_2c2c2c));
            txt_multen.setBackground(mContext.getResources().getDrawable(R.drawable.info_shop));
        } else {
            clearStyle();
        }
    }

    /**
     * Converts through Double.toString, so each operand's shortest decimal form is used rather
     * than its exact binary value; the result returns to double.
     */
    private static double sub(double v1, double v2) {
        BigDecimal minuend = new BigDecimal(Double.toString(v1));
        BigDecimal subtrahend = new BigDecimal(Double.toString(v2));
        return minuend.subtract(subtrahend).doubleValue();
    }

    /**
     * Uses the same conversion as sub: mul(3, 0.1) yields 0.3, where 3 * 0.1 in doubles yields
     * 0.30000000000000004.
     */
    private static double mul(double v1, double v2) {
        BigDecimal multiplicand = new BigDecimal(Double.toString(v1));
        BigDecimal multiplier = new BigDecimal(Double.toString(v2));
        return multiplicand.multiply(multiplier).doubleValue();
    }

    /**
     * Tags the message that carries the Alipay result; AliPayHandler acts on no other what value.
     */
    private static final int SDK_PAY_FLAG = 1;
    private AliPayHandler mHandler;

    @SuppressLint("HandlerLeak")
    class AliPayHandler extends android.os.Handler {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    // PayResult wraps the map returned by payV2; only resultStatus decides the
                    // branch.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        EventBus.getDefault().postSticky(new OrderIdEvent(orderDetailPayBean.getData().getOrderId()));
                        Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();

                        dismiss();
                        mOnDialogListener.refresh();
                    } else {
                        LoadProgressUtils.cancelProgress();
                        Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
                        EventBus.getDefault().postSticky(new WaitPayEvent(orderSn, itemNum.getCount(),
                                address_ItemBean.getAddressId(), mPayType,
                                itemActualPaymentPrice.getText().toString(), orderDetailPayBean.getData().getOrderId()));
                        dismiss();
                        mOnDialogListener.refresh();
                    }
                    break;
            }
        }
    }

    /**
     * Asks the server for orderSn's pay status, and every callback except onLoading and the other
     * silent ones cancels the load progress. Null data or any status other than 1 posts a sticky
     * WaitPayEvent, while status 1 posts an OrderIdEvent. Each success reply then closes the
     * dialog and calls refresh.
     */
    private void queryOrder() {
        new QueryOrderPImpl(mContext, new QueryOrderV() {
            @Override
            public void onLoading() {
            }

            @Override
            public void onFinish() {
                LoadProgressUtils.cancelProgress();
            }

            @Override
            public void onReLogin() {
            }

            @Override
            public void onNetworkDisable() {
            }

            @Override
            public void onVerification(String msg) {
            }

            @Override
            public void onSuccess(QueryOrder_Bean bean) {
                LoadProgressUtils.cancelProgress();

                if (bean.getData() == null) {
                    Toast.makeText(mContext, "支付查询返回参数异常", Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().postSticky(new WaitPayEvent(orderSn, itemNum.getCount(),
                            address_ItemBean.getAddressId(), mPayType,
                            itemActualPaymentPrice.getText().toString(), orderDetailPayBean.getData().getOrderId()));
                    dismiss();
                    mOnDialogListener.refresh();
                } else if (bean.getData().getPayStatus() == 1) {
                    EventBus.getDefault().postSticky(new OrderIdEvent(orderDetailPayBean.getData().getOrderId()));
                    Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                    dismiss();
                    mOnDialogListener.refresh();
                } else {
                    // Shows the returned status number as it is before the order is kept for later
                    // payment.
                    Toast.makeText(mContext, "订单支付状态：" + bean.getData().getPayStatus(), Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().postSticky(new WaitPayEvent(orderSn, itemNum.getCount(),
                            address_ItemBean.getAddressId(), mPayType,
                            itemActualPaymentPrice.getText().toString(), orderDetailPayBean.getData().getOrderId()));
                    dismiss();
                    mOnDialogListener.refresh();
                }

            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // Errors and failures only show a toast; the dialog stays open.
                Toast.makeText(mContext, errorCode + errorMsg, Toast.LENGTH_SHORT).show();
                LoadProgressUtils.cancelProgress();
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                LoadProgressUtils.cancelProgress();
            }
        }).onQueryOrder(orderSn);
    }
}
