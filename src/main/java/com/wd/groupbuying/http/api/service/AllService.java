package com.wd.groupbuying.http.api.service;

import java.util.HashMap;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * <p>描述：服务器的全部接口，路径都是 api/接口名</p>
 */
public interface AllService {

    // ==== 首页、分类、排行、版本 ====

    // ==== 商品详情、下单、支付、地址 ====

    // ==== 登录、我的参与、抽奖、钱包提现 ====

    // ==== 我的、订单列表、评价、图片上传 ====
}
