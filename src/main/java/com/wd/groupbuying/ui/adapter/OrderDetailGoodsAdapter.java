/*
 * ListView adapter that shows an array of strings, one per row, each drawn with a strike-through.
 * Rows are recycled through a tag holder, so each inflated view is looked up only once. The
 * selected position can be stored through its setter.
 */
package com.wd.groupbuying.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wd.groupbuying.R;

public class OrderDetailGoodsAdapter extends BaseAdapter {

    private String[] strings;
    private Context context;
    /**
     * Defaults to 0 until setSelectedPosition is called.
     */
    private int selectdPosition;

    public OrderDetailGoodsAdapter(Context context, String[] strings){
        this.context = context;
        this.strings = strings;
    }

    public void setSelectedPosition(int selectdPosition){
        this.selectdPosition = selectdPosition;
    }
    @Override
    public int getCount() {
        return strings.length;
    }

    @Override
    public String getItem(int position) {
        return strings[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        SortHolder holder = null;
        // A null convertView means a new row must be inflated. Otherwise the holder saved in the
        // view's tag is reused.
        if (convertView == null) {
            holder = new SortHolder();
            // Inflated without a parent, so the root view's layout params from the XML are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_order_detail_new_list_item,null);
            holder.mainContentTv = convertView.findViewById(R.id.tv_order_detail_goods_fake_money);
            convertView.setTag(holder);
        }else{
            holder = (SortHolder) convertView.getTag();
        }

        // The text is set on every call because a recycled row still shows its previous string.
        // OR-ing in the strike flag again on a recycled row leaves the flags unchanged.
        holder.mainContentTv.setText(strings[position]);
        // strike through the crossed-out price
        holder.mainContentTv.getPaint().setFlags(holder.mainContentTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        return convertView;
    }


    /**
     * Caches the row's TextView so that findViewById runs only when a row is first inflated.
     */
    private class SortHolder{
        TextView mainContentTv;
    }
}
