package com.wd.groupbuying.ui.dialog;

/**
 * <p>描述：提示内容弹窗（填写订单页保留的字段，暂未使用）</p>
 */
public class HintContentDialog {
}
