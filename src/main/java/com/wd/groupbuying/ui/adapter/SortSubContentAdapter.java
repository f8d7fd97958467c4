/*
 * Lists sort sub-category items, each with a name, sell price, struck-through market price, an
 * image and a participant strip. Row views are recycled through a holder stored in the view's tag,
 * and the image and participant strip are rebuilt only when their inputs differ from what the
 * recycled view last showed, tracked with per-view tags.
 */
package com.wd.groupbuying.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.wd.groupbuying.R;
import com.wd.groupbuying.http.api.bean.Sort_SubBean;
import com.wd.groupbuying.ui.view.MoveImageView;
import com.wd.groupbuying.utils.glide.GlideManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SortSubContentAdapter extends BaseAdapter {
    private Context context;
    private String[] strings = {};
    private Activity activity;
    private ArrayList<Sort_SubBean> itemList;

    /**
     * Holds the views of one row, found by id once when the row is inflated and reused on every
     * later bind.
     */
    public class SortHolder {
        TextView mainContentTv;
        ImageView itemImg;
        MoveImageView joinImg;
        TextView realMoneyTv;
        TextView fakeMoneyTv;
        public TextView hour;
        public TextView minute;
        public TextView second;
        public TextView userNameTv;
        TextView earnMoneyTv;
        ImageView useImg;
    }

    /**
     * The activity and context are stored separately; inflation and image loading both use the
     * context.
     */
    public SortSubContentAdapter(Activity activity, Context context, ArrayList<Sort_SubBean> itemList) {
        this.activity = activity;
        this.context = context;
        this.itemList = itemList;
    }

    public SortSubContentAdapter(Context context, String[] strings) {
        this.context = context;
        this.strings = strings;
    }

    @Override
    public int getCount() {
        // Count, items and views all read itemList, so it has to be set before the adapter is
        // attached.
        return itemList.size();
    }

    @Override
    public Sort_SubBean getItem(int position) {
        return itemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SortHolder holder = null;
        if (convertView == null) {
            holder = new SortHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.fragment_sort_content_list_item3, null);
            holder.mainContentTv = convertView
                    .findViewById(R.id.sort_content_goods_describe);
            holder.joinImg = convertView
                    .findViewById(R.id.sort_sub_img);
            holder.realMoneyTv = convertView
                    .findViewById(R.id.sort_content_goods_real_money);
            holder.fakeMoneyTv = convertView
                    .findViewById(R.id.sort_content_goods_fake_money);
            holder.itemImg = convertView.findViewById(R.id.sort_content_icon);
            convertView.setTag(holder);
        } else {
            holder = (SortHolder) convertView.getTag();
        }

        //利用position区别数据
        holder.mainContentTv.setText(itemList.get(position).getItemName());
        // Appending an empty string turns the price into text for setText.
        holder.realMoneyTv.setText(itemList.get(position).getSellPrice() + "");
        // The image URL last loaded into this ImageView is kept as a tag under
        // R.id.sort_content_icon; when a recycled view already shows the same URL, Glide is not
        // called again. The URL is dereferenced here, so each item needs a non-null image.
        if (!itemList.get(position).getItemImg().equals(holder.itemImg.getTag(R.id.sort_content_icon))) {
            GlideManager.getInstance().loadImgAnim(context, itemList.get(position).getItemImg(), holder.itemImg);
            holder.itemImg.setTag(R.id.sort_content_icon, itemList.get(position).getItemImg());
        }
        // The participant view is rebuilt only when this item's count and image list are not equal
        // to those last built into it. Both are stored together as a tag under R.id.sort_sub_img.
        List<Object> joinKey = Arrays.asList(itemList.get(position).getParticipateUserCount(), itemList.get(position).getParticipateUserImgList());
        // Arrays.asList compares element by element, so a new list holding an equal count and
        // equal URLs still counts as unchanged.
        if (!joinKey.equals(holder.joinImg.getTag(R.id.sort_sub_img))) {
            holder.joinImg.setMaxShowIcon(6)
                    .setUserCount(itemList.get(position).getParticipateUserCount())
                    .setHint(itemList.get(position).getParticipateUserCount() + "人已参与")
                    .setImageUrl(itemList.get(position).getParticipateUserImgList())
                    .build();
            holder.joinImg.setTag(R.id.sort_sub_img, joinKey);
        }
        // The market price is shown as plain text and struck through below; OR-ing the flag in on
        // every bind leaves the flags unchanged once it is set.
        holder.fakeMoneyTv.setText(itemList.get(position).getMarketPrice() + "");
        // Strike-through is added to the existing paint flags, so anti-aliasing stays on.
        holder.fakeMoneyTv.getPaint().setFlags(holder.fakeMoneyTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中間加橫線;
        return convertView;
    }
}
