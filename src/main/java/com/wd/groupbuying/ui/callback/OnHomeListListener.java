package com.wd.groupbuying.ui.callback;

/**
 * <p>描述：首页商品列表的点击回调</p>
 */
public interface OnHomeListListener {

    /**
     * 点击商品
     */
    void onItemClick(int position);

    /**
     * 点击参与
     */
    void onJoin(int position);

    /**
     * 打开转盘
     */
    void onLuckPan();

    /**
     * 切换排序：1 最热，2 即将结束
     */
    void ChangeHomeListType(int type);
}
