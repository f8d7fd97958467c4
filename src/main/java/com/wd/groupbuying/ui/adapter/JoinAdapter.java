/*
 * Feeds a RecyclerView with a list of Order_ItemBean records and draws each record as a row. The
 * row's content and click actions depend on one type string that is fixed when the adapter is
 * built. getItemCount and getItemViewType decide whether a position is an item row, a trailing
 * load-more footer (when the inherited mHasFootView flag is set) or the no-order placeholder.
 * onCreateViewHolder inflates one layout per view type, and onBindViewHolder fills item rows from
 * the list. Clicks move to other screens by posting EventBus events, some of them sticky before
 * ShopDetailsActivity or MakeOrderActivity starts, or by calling the Sign callback with a red bag
 * id. The list is held by reference, so the caller's list is what the adapter reads.
 */
package com.wd.groupbuying.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.groupbuying.R;
import com.wd.groupbuying.http.api.bean.Order_ItemBean;
import com.wd.groupbuying.ui.activity.MakeOrderActivity;
import com.wd.groupbuying.ui.activity.ShopDetailsActivity;
import com.wd.groupbuying.ui.callback.OnDialogListener;
import com.wd.groupbuying.ui.dialog.AuthUserDialog;
import com.wd.groupbuying.ui.view.MoveImageView;
import com.wd.groupbuying.utils.eventbus.event.MainIndexEvent;
import com.wd.groupbuying.utils.eventbus.event.MakeOrderEvent;
import com.wd.groupbuying.utils.eventbus.event.QueryShopDetailEvent;
import com.wd.groupbuying.utils.glide.GlideManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class JoinAdapter extends BaseRecyclerViewAdapter {
    /**
     * View type of the placeholder row. getItemViewType returns it when the list is null or empty,
     * and onCreateViewHolder matches on it to inflate the no-order layout.
     */
    private final int NO_ORDER = 0;     /**没有订单数据**/

    /**
     * Used to inflate rows, load images, read strings and colours, show dialogs and start
     * activities.
     */
    private Context mContext;
    private List<Order_ItemBean> mOrderBeans;
    /**
     * Chooses the branch in onBindViewHolder. Only the constructors set it, so every row of one
     * adapter takes the same branch. A value that matches none of the four case labels gets only
     * the common fields.
     */
    private String mMakeMoneyOrderType;

    /**
     * Receives the red bag id when a withdrawable bag is tapped. Only the four-argument
     * constructor sets it.
     */
    Sign mSign;

    /**
     * Leaves mSign null. The red bag type's clicks call mSign, so that type needs the other
     * constructor.
     */
    public JoinAdapter(Context mContext, List<Order_ItemBean> list, String type) {
        this.mContext =mContext;
        this.mOrderBeans = list;
        this.mMakeMoneyOrderType = type;
    }
    public JoinAdapter(Context mContext, List<Order_ItemBean> list, String type, Sign sign) {
        this.mContext =mContext;
        this.mOrderBeans = list;
        this.mMakeMoneyOrderType = type;
        this.mSign = sign;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // 546 must stay equal to the value getItemViewType returns for the footer. NO_ORDER
            // gets the placeholder, and every other value (1, from getItemViewType) gets the item
            // layout.
            if (viewType == 546) {
                return new DefaultFootViewHolder(LayoutInflater.from(mContext).inflate(R.layout.foot_loadmore, parent, false));
            }else if(viewType == NO_ORDER){
                return new NoOrderViewHolder(LayoutInflater.from(mContext).inflate(R.layout.center_no_order_foot, parent, false));
            }else{
                return  new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.join_item, parent, false));
            }

    }


    /**
     * Implemented by the host. getSign receives the id of the red bag whose area or button was
     * tapped.
     */
    public interface Sign{
        void getSign(int redBagId);
    }

    /**
     * Fills an item row in two steps. First come the common fields: image, name, struck-through
     * market price and an enabled confirm button. Then comes the branch for mMakeMoneyOrderType.
     * Placeholder rows need no data, and the base class binds the footer. Any exception thrown
     * while binding is caught and dropped, so the row keeps whatever was set before the failing
     * call.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            //商品订单列表
            if (holder instanceof ItemViewHolder) {
                // Item positions index the list directly. This works because the footer, when
                // present, is always the last position and never has an ItemViewHolder.
                Order_ItemBean orderBean = mOrderBeans.get(position);
                // GlideManager loads the item image into the product icon, replacing whatever a
                // recycled row showed before.
                GlideManager.getInstance().loadImgAnim(mContext,orderBean.getItemImg(),((ItemViewHolder) holder).product_icon);
                ((ItemViewHolder) holder).title.setText(orderBean.getItemName());//名称
                ((ItemViewHolder) holder).money_invalid.setText("¥"+orderBean.getMarketPrice());
                ((ItemViewHolder) holder).money_invalid.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                ((ItemViewHolder) holder).confirm.setEnabled(true);

                // All four branches set the visibility of money_layout and redBagLayout
                // themselves, because a recycled holder can carry the other layout's state. A null
                // type makes the string switch throw NullPointerException, which the catch
                // swallows, so such a row keeps only the common fields.
                switch (mMakeMoneyOrderType){
                    //去参与

                    case "my_join_order":  {

                            ((ItemViewHolder) holder).money_layout.setVisibility(View.VISIBLE);
                            ((ItemViewHolder) holder).redBagLayout.setVisibility(View.GONE);
                            ((ItemViewHolder) holder).txt_send.setVisibility(View.VISIBLE);
                            ((ItemViewHolder) holder).txt_send.setText("抢赠品:" + orderBean.getGiftName());
                            ((ItemViewHolder) holder).txt_makemoney.setVisibility(View.VISIBLE);
                            ((ItemViewHolder) holder).txt_makemoney.setText("抢购数量:+" + orderBean.getMeBuyNum());
                            ((ItemViewHolder) holder).money.setText("共需:" + orderBean.getAllEnergy() + "次(1元1次)");
                            ((ItemViewHolder) holder).timer_layout.setVisibility(View.GONE);
                            ((ItemViewHolder) holder).txt_joinstatus.setVisibility(View.VISIBLE);
                            // An ObtainGift of 0 hides the success image, and any other value
                            // shows it. Both paths set the visibility, so a recycled row never
                            // keeps the previous record's image.
                            if(orderBean.getObtainGift() == 0){
                                ((ItemViewHolder) holder).img_shopsuccesful.setVisibility(View.GONE);
                            }else {
                                ((ItemViewHolder) holder).img_shopsuccesful.setVisibility(View.VISIBLE);
                            }

                                // Participate 1 means the sale is still running. Otherwise a
                                // positive red bag price only shows the count line, and anything
                                // else fills in the winner details and marks the sale ended. A
                                // reused row starts without the winner line and status first.
                                ((ItemViewHolder) holder).line_info.setVisibility(View.GONE);
                                ((ItemViewHolder) holder).txt_joinstatus.setText("");
                                if(orderBean.getParticipate() == 1)
                                    ((ItemViewHolder) holder).txt_joinstatus.setText("抢购:未结束");
                                else{
                                    if(orderBean.getRedBagPrice()>0)
                                        ((ItemViewHolder) holder).txt_makemoney.setVisibility(View.VISIBLE);
                                    else{
                                        ((ItemViewHolder) holder).txt_giftuser.setText(orderBean.getWinerName());
                                        ((ItemViewHolder) holder).txt_giftenerty.setText(orderBean.getWinerEnergyNumber());
                                        ((ItemViewHolder) holder).txt_giftcounter.setText(orderBean.getWinerBuyNum());
                                        ((ItemViewHolder) holder).txt_endtimer.setText(orderBean.getCommanderEndTime());
                                        ((ItemViewHolder) holder).line_info.setVisibility(View.VISIBLE);
                                        ((ItemViewHolder) holder).txt_joinstatus.setText("抢购:已结束");
                                    }
                                }

                            ((ItemViewHolder) holder).product_mask.setVisibility(View.GONE);
                            ((ItemViewHolder) holder).money.setVisibility(View.VISIBLE);
                            ((ItemViewHolder) holder).money_invalid.setVisibility(View.GONE);
                            ((ItemViewHolder) holder).make_money_hint.setVisibility(View.GONE);
                            ((ItemViewHolder) holder).confirm.setVisibility(View.GONE);
                            ((ItemViewHolder) holder).confirm.setText(mContext.getString(R.string.join_again));
                            ((ItemViewHolder) holder).confirm.setEnabled(true);
                            ((ItemViewHolder) holder).product_mask.setVisibility(View.GONE);

                            ((ItemViewHolder) holder).money_layout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Posted sticky before the activity starts, so
                                    // ShopDetailsActivity can still receive the item id, commander
                                    // id and source tag when it subscribes later. The hidetimer
                                    // extra is passed as 1.
                                    EventBus.getDefault().postSticky(new QueryShopDetailEvent(orderBean.getItemId(), orderBean.getCommanderId(),"join_make_money"));
                                    Intent intent = new Intent(mContext, ShopDetailsActivity.class);
                                    intent.putExtra("hidetimer",1);
                                    mContext.startActivity(intent);
                                }
                            });


                            ((ItemViewHolder) holder).confirm.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Same event, extra and activity as a tap on the row area
                                    // above, built from the bean captured at this bind.
                                    EventBus.getDefault().postSticky(new QueryShopDetailEvent(orderBean.getItemId(), orderBean.getCommanderId(),"join_make_money"));
                                    Intent intent = new Intent(mContext, ShopDetailsActivity.class);
                                    intent.putExtra("hidetimer",1);
                                    mContext.startActivity(intent);
                                }
                            });




                        break;
                    }
                    //领取
                    case "my_join_red_bag":
                        ((ItemViewHolder) holder).redBagMoney.setText(orderBean.getMoney() + "元现金");
                        ((ItemViewHolder) holder).money_layout.setVisibility(View.GONE);
                        ((ItemViewHolder) holder).redBagLayout.setVisibility(View.VISIBLE);
                        // Type 0 means the bag can still be withdrawn, and both the bag area and
                        // its button call the Sign callback with the bag id. Any other type
                        // disables the button, turns it grey and clears the bag area's click.
                        if (orderBean.getType() == 0) {
                            ((ItemViewHolder) holder).make_money_red_bag_confirm.setClickable(true);
                            ((ItemViewHolder) holder).make_money_red_bag_confirm.setEnabled(true);
                            ((ItemViewHolder) holder).make_money_red_bag_confirm.setText(mContext.getString(R.string.go_with_draw));
                            ((ItemViewHolder) holder).make_money_red_bag_confirm.setBackgroundColor(mContext.getResources().getColor(R.color.orange_fc6637));
                            ((ItemViewHolder) holder).redBagLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Reads the id from the bean captured at bind time, so a tap
                                    // reports the record this row showed when it was last bound.
                                    // Clickable, enabled, text and colour are all set again in
                                    // this branch because a recycled row may last have shown a
                                    // withdrawn bag.
                                    mSign.getSign(orderBean.getRedBagId());
                                }
                            });
                            ((ItemViewHolder) holder).make_money_red_bag_confirm.setOnClickListener(view -> {
                                // The other branch leaves this listener on the button, but Android
                                // does not deliver clicks to a disabled view, so only the cleared
                                // area listener needs resetting there.
                                mSign.getSign(orderBean.getRedBagId());
                            });

                        } else {
                            ((ItemViewHolder) holder).make_money_red_bag_confirm.setEnabled(false);
                            ((ItemViewHolder) holder).make_money_red_bag_confirm.setText(mContext.getString(R.string.with_draw_already));
                            ((ItemViewHolder) holder).make_money_red_bag_confirm.setBackgroundColor(mContext.getResources().getColor(R.color.gray_8D8D8D));
                            ((ItemViewHolder) holder).redBagLayout.setOnClickListener(null);
                        }
                        break;


                    //去抽奖
                    case "my_join_rotate_pan":
                        ((ItemViewHolder) holder).money_layout.setVisibility(View.VISIBLE);
                        ((ItemViewHolder) holder).redBagLayout.setVisibility(View.GONE);
                        ((ItemViewHolder) holder).timer_layout.setVisibility(View.GONE);
                        ((ItemViewHolder) holder).product_mask.setVisibility(View.GONE);
                        ((ItemViewHolder) holder).money.setVisibility(View.GONE);
                        ((ItemViewHolder) holder).money_invalid.setVisibility(View.GONE);
                        ((ItemViewHolder) holder).make_money_hint.setVisibility(View.GONE);
                        ((ItemViewHolder) holder).joinView.setVisibility(View.GONE);
                        // isGet false offers the go_get button with a click action. True disables
                        // the button and shows get_already, with no new listener.
                        if (!orderBean.isGet()) {
                            ((ItemViewHolder) holder).confirm.setEnabled(true);
                            ((ItemViewHolder) holder).confirm.setText(mContext.getString(R.string.go_get));
                            ((ItemViewHolder) holder).confirm.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Qualified users go straight to MakeOrderActivity. The order
                                    // number is posted sticky first so the new screen can read it,
                                    // and the item id plus RotePay 1 travel as extras. Users
                                    // without the qualification get AuthUserDialog instead.
                                    if (orderBean.isQualification()) {
                                        EventBus.getDefault().postSticky(new MakeOrderEvent(orderBean.getOrderSn()));
                                        Intent intent = new Intent(mContext, MakeOrderActivity.class);
                                        intent.putExtra("itemid", orderBean.getItemId());
                                        intent.putExtra("RotePay", 1);
                                        mContext.startActivity(intent);
                                    } else {
                                        // The dialog is built with the literal "2". Only
                                        // confirming does anything: it posts a non-sticky
                                        // MainIndexEvent(0). Cancel and refresh are empty.
                                        new AuthUserDialog(mContext, new OnDialogListener() {
                                            @Override
                                            public void onConfirm() {
                                                EventBus.getDefault().post(new MainIndexEvent(0));
                                            }

                                            @Override
                                            public void onCancel() {

                                            }

                                            @Override
                                            public void refresh() {

                                            }
                                        }, "2").show();

                                    }
                                }
                            });
                        } else {
                            ((ItemViewHolder) holder).confirm.setEnabled(false);
                            ((ItemViewHolder) holder).confirm.setText(mContext.getString(R.string.get_already));
                        }
                        break;
                    //赠品
                    case "sendshop":
                        ((ItemViewHolder) holder).money_layout.setVisibility(View.VISIBLE);
                        ((ItemViewHolder) holder).redBagLayout.setVisibility(View.GONE);
                        ((ItemViewHolder) holder).timer_layout.setVisibility(View.GONE);
                        ((ItemViewHolder) holder).product_mask.setVisibility(View.GONE);
                        ((ItemViewHolder) holder).money.setVisibility(View.GONE);
                        ((ItemViewHolder) holder).money_invalid.setVisibility(View.GONE);
                        ((ItemViewHolder) holder).make_money_hint.setVisibility(View.GONE);
                        ((ItemViewHolder) holder).joinView.setVisibility(View.GONE);
                        // Same layout and isGet handling as the draw branch, but the click never
                        // checks qualification, so every tap opens AuthUserDialog.
                        if (!orderBean.isGet()) {
                            ((ItemViewHolder) holder).confirm.setEnabled(true);
                            ((ItemViewHolder) holder).confirm.setText(mContext.getString(R.string.go_get));
                            ((ItemViewHolder) holder).confirm.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Same dialog arguments and confirm action as the unqualified
                                    // path of the draw branch.
                                    new AuthUserDialog(mContext, new OnDialogListener() {
                                        @Override
                                        public void onConfirm() {
                                            EventBus.getDefault().post(new MainIndexEvent(0));
                                        }

                                        @Override
                                        public void onCancel() {

                                        }

                                        @Override
                                        public void refresh() {

                                        }
                                    }, "2").show();
                                }
                            });
                        } else {
                            ((ItemViewHolder) holder).confirm.setEnabled(false);
                            ((ItemViewHolder) holder).confirm.setText(mContext.getString(R.string.get_already));
                        }
                        break;

                }
            } else if (holder instanceof NoOrderViewHolder) {

            } else if (holder instanceof DefaultFootViewHolder) {
                // The footer's content is bound by BaseRecyclerViewAdapter. The placeholder branch
                // above is empty because its layout is static.
                super.onBindViewHolder(holder, position);
            }
        }catch (Exception e){}
    }



    @Override
    public int getItemViewType(int position) {
        int count = mOrderBeans != null ? mOrderBeans.size() : 0;
        // With no records the result is NO_ORDER. Otherwise the last position is the footer (546)
        // when mHasFootView is set, and every other position is an item (1). Example: 3 records
        // with a footer give getItemCount 4, so position 3 is 546 and positions 0 to 2 are 1. An
        // empty list with a footer gives one row, and that row is NO_ORDER, not the footer.
        return count > 0 ? mHasFootView && position == getItemCount() - 1 ? 546 : 1 : NO_ORDER;
    }

    @Override
    public int getItemCount() {
        // With a footer the count is 1 plus the record count. A null or empty list gives 1 row,
        // which getItemViewType turns into the placeholder.
        if (mHasFootView) {
            int size = 1;
            if (mOrderBeans != null && mOrderBeans.size() > 0) {
                size += mOrderBeans.size();
            }
            return size;
        }
        // Without a footer, a null list still gives one placeholder row. An empty non-null list
        // gives 0 rows, so nothing is shown.
        return mOrderBeans != null ? mOrderBeans.size() : 1;
    }


    /**
     * 有满足条件的订单
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * The generated binding class fills these fields from the same ids, so they must stay
         * non-private and keep the view types the layout declares.
         */
        @BindView(R.id.timer_layout)
        ConstraintLayout timer;
        @BindView(R.id.money_list_confirm)
        Button confirm;


        @BindView(R.id.money_item_layout)
        ConstraintLayout money_layout;
        @BindView(R.id.money_list_join_title)
        ConstraintLayout join_title;
        @BindView(R.id.money_list_timer_layout)
        ConstraintLayout timer_layout;

        @BindView(R.id.home_list_join_title_zp)
        TextView title_zp;
        @BindView(R.id.home_list_join_title_icon)
        ImageView title_user_icon;
        @BindView(R.id.home_list_join_title_name)
        TextView title_nick_name;


        @BindView(R.id.txt_sumprice)
        TextView txt_sumprice;


        @BindView(R.id.money_list_icon)
        ImageView product_icon;
        @BindView(R.id.money_list_mask)
        TextView product_mask;
        @BindView(R.id.money_list_title)
        TextView title;
        @BindView(R.id.money_list_money)
        TextView money;
        @BindView(R.id.money_list_money_invalid)
        TextView money_invalid;
        @BindView(R.id.money_list_already_money)
        TextView make_money_hint;
        @BindView(R.id.money_list_join_view)
        MoveImageView joinView;
        @BindView(R.id.txt_status_join)
        TextView txt_status_join;
        @BindView(R.id.txt_joinstatus)
        TextView txt_joinstatus;
        @BindView(R.id.txt_makemoney)
        TextView txt_makemoney;
        @BindView(R.id.img_shopsuccesful)
        ImageView img_shopsuccesful;


        @BindView(R.id.make_money_red_bag_layout)
        ConstraintLayout redBagLayout;
        @BindView(R.id.make_money_red_bag_money)
        TextView redBagMoney;
        @BindView(R.id.make_money_red_bag_confirm)
        Button make_money_red_bag_confirm;


        @BindView(R.id.txt_send)
        TextView txt_send;
        @BindView(R.id.txt_giftuser)
        TextView txt_giftuser;
        @BindView(R.id.txt_giftenerty)
        TextView txt_giftenerty;
        @BindView(R.id.txt_giftcounter)
        TextView txt_giftcounter;
        @BindView(R.id.txt_endtimer)
        TextView txt_endtimer;
        @BindView(R.id.line_info)
        LinearLayout line_info;


        /**
         * Built only by onCreateViewHolder for item view types, with the inflated join_item layout
         * as itemView.
         */
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds all annotated fields once at creation, so onBindViewHolder can use them on
            // every reuse of this holder.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 没有符合条件订单的显示View
     */
    class NoOrderViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds only the inflated placeholder layout. onBindViewHolder leaves it unchanged.
         */
        public NoOrderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
