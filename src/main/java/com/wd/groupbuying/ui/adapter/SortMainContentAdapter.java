/*
 * Backs a list of main sort categories, drawing each category name and highlighting the row whose
 * index matches the stored selection. Rows are recycled through a holder kept in each view's tag,
 * so lookups by id run only when a row view is first inflated.
 */
package com.wd.groupbuying.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wd.groupbuying.R;
import com.wd.groupbuying.http.api.bean.Sort_MainBean;
import com.wd.groupbuying.utils.color.ColorUtils;

import java.util.List;

public class SortMainContentAdapter extends BaseAdapter {
    private Context context;
    private String[] strings;
    private int selectdPosition;// 选中的位置
    private List<Sort_MainBean.SortMainContent> sort_mainBean;

    public SortMainContentAdapter(Context context, List<Sort_MainBean.SortMainContent> sort_mainBean) {
        this.context = context;
        this.sort_mainBean = sort_mainBean;
    }

    /**
     * Only stores the index; rows repaint when the list next calls getView, so callers need
     * notifyDataSetChanged for the change to show. The field defaults to 0, so the first row
     * starts highlighted.
     */
    public void setSelectedPosition(int position) {
        selectdPosition = position;
    }

    @Override
    public int getCount() {
        // The list is read directly, so it must be non-null; every accessor indexes it by
        // position.
        return sort_mainBean.size();
    }

    @Override
    public Sort_MainBean.SortMainContent getItem(int position) {
        return sort_mainBean.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SortHolder sortHolder;
        if (convertView == null) {
            sortHolder = new SortHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.fragment_sort_list_main_content_item, null);
            sortHolder.mainContentLayout = convertView
                    .findViewById(R.id.layout_main_content);
            sortHolder.mainContentTv = convertView
                    .findViewById(R.id.sort_content_title);

            convertView.setTag(sortHolder);

        }
        else {
            sortHolder = (SortHolder) convertView.getTag();
        }

        // Both branches set text, color, size and background, so a recycled view never keeps the
        // highlighted look of its previous row; the selected row uses 14sp text on a gray
        // background, others 13sp on white.
        if (position == selectdPosition ) {
            sortHolder.mainContentTv.setText(sort_mainBean.get(position).getName());
            sortHolder.mainContentTv.setTextColor(context.getResources().getColor(R.color.sort_main_content_click_ff0f0f0f));
            sortHolder.mainContentTv.setTextSize(14);
            sortHolder.mainContentLayout.setBackgroundColor(ColorUtils.GRAY_F6F6F7);

        } else {
            sortHolder.mainContentTv.setText(sort_mainBean.get(position).getName());
            sortHolder.mainContentTv.setTextColor(context.getResources().getColor(R.color.sort_main_content_unclick_ff746b65));
            sortHolder.mainContentTv.setTextSize(13);
            sortHolder.mainContentLayout.setBackgroundColor(ColorUtils.WHITE);
        }
        return convertView;
    }

    private class SortHolder {
        LinearLayout mainContentLayout;
        TextView mainContentTv;
    }
}
