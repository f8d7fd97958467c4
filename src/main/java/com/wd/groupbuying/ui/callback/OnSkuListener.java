/*
 * SkuDialog calls onConfirm with itself, the chosen sku id and the quantity, without dismissing.
 */
package com.wd.groupbuying.ui.callback;

import android.app.Dialog;

/**
 * <p>描述：选择规格后确定：规格id、数量</p>
 */
public interface OnSkuListener {

    void onConfirm(Dialog dialog, int skuId, int skuSum);
}
