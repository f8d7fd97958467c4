package com.wd.groupbuying.http.api.bean;

/**
 * <p>描述：关闭商品详情界面的事件</p>
 */
public class ClearActivity {
}
