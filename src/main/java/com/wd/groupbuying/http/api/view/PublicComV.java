/*
 * View callbacks: onSuccess receives a Shop_PublicBean, and onPublicCom carries a qualification
 * id, an item id and a subsidy string.
 */
package com.wd.groupbuying.http.api.view;

import com.wd.groupbuying.http.api.bean.Shop_PublicBean;
import com.wd.groupbuying.http.api.view.base.BaseV;

/**
 * <p>描述：发起团长补贴接口的V层回调</p>
 */
public interface PublicComV extends BaseV {

    void onSuccess(Shop_PublicBean bean);

    void onPublicCom(int qualificationId, int itemId, String subsidy);
}
