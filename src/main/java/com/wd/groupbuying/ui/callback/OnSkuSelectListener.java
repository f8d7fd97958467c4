/*
 * SkuAdapter reports the tapped index, and SkuDialog stores it as its selected sku.
 */
package com.wd.groupbuying.ui.callback;

/**
 * <p>描述：选中第几个规格</p>
 */
public interface OnSkuSelectListener {

    void onSelect(int index);
}
