package com.wd.groupbuying.http.api.service;

import com.wd.groupbuying.http.api.bean.Login_WxBean;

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

    /**
     * 首页数据：轮播图、九宫格导航、标签栏
     */
    @GET("api/appMain")
    Observable<com.wd.groupbuying.http.api.bean.Home_Bean> appMain();

    /**
     * 分享图片和App最新版本
     */
    @GET("api/shareImg")
    Observable<com.wd.groupbuying.http.api.bean.Share_ImgBean> shareImg();

    /**
     * 用户转盘弹窗状态
     */
    @GET("api/luckUser")
    Observable<com.wd.groupbuying.http.api.bean.Luck_UserBean> luckUser();

    /**
     * 首页跑马灯
     */
    @GET("api/runMain")
    Observable<com.wd.groupbuying.http.api.bean.Run_MainBean> runMain();

    /**
     * 首页新人赠品
     */
    @GET("api/NewSend")
    Observable<com.wd.groupbuying.http.api.bean.NewSend_Bean> NewSend();

    /**
     * 一级分类
     */
    @GET("api/sortMain")
    Observable<com.wd.groupbuying.http.api.bean.Sort_MainBean> sortMain();

    /**
     * 分类商品：level1、level2、sort（""最热，"endTime"即将结束）、page
     */
    @POST("api/sortSub")
    Observable<com.wd.groupbuying.http.api.bean.Sort_SubItemBean> sortSub(@Body HashMap<String, Object> map);

    /**
     * 赚钱排行榜（分页）
     */
    @GET("api/queryRankList")
    Observable<com.wd.groupbuying.http.api.bean.Rank_Bean> queryRankList(@Query("page") int page);

    /**
     * 排行用户参与的商品
     */
    @GET("api/queryRankInfo")
    Observable<com.wd.groupbuying.http.api.bean.Rank_InfoBean> queryRankInfo(@Query("id") int id);

    // ==== 商品详情、下单、支付、地址 ====

    /**
     * 商品详情：itemId、commanderId、type
     */
    @POST("api/queryShopDetail")
    Observable<com.wd.groupbuying.http.api.bean.Detail_ShopBean> queryShopDetail(@Body HashMap<String, Object> map);

    /**
     * 商品的参与记录：type 1 参与记录、2 幸运号码（分页）
     */
    @GET("api/queryShopRecommend")
    Observable<com.wd.groupbuying.http.api.bean.CenterEnertyBean> queryShopRecommend(@Query("commanderId") int commanderId, @Query("itemId") int itemId, @Query("page") int page, @Query("type") int type);

    /**
     * 商品评论（分页）
     */
    @GET("api/queryEvaluation")
    Observable<com.wd.groupbuying.http.api.bean.Evaluation_Bean> queryEvaluation(@Query("itemId") int itemId, @Query("page") int page);

    /**
     * 修改团长补贴：commanderId、itemId、subsidy
     */
    @POST("api/editCom")
    Observable<com.wd.groupbuying.http.api.bean.base.BaseBean> editCom(@Body HashMap<String, Object> map);

    /**
     * 发起团长补贴：qualificationId、itemId、subsidy、commanderId
     */
    @POST("api/publicCom")
    Observable<com.wd.groupbuying.http.api.bean.Shop_PublicBean> publicCom(@Body HashMap<String, Object> map);

    /**
     * 抢购下单：skuId、itemId、num、type（1 礼包 2 普通）、commanderId
     */
    @POST("api/makeMoneySave")
    Observable<com.wd.groupbuying.http.api.bean.MakeMoney_SaveBean> makeMoneySave(@Body HashMap<String, Object> map);

    /**
     * 填写订单：订单的支付详情
     */
    @GET("api/queryOrderDetailPay")
    Observable<com.wd.groupbuying.http.api.bean.Order_DetailPayBean> queryOrderDetailPay(@Query("orderSn") String orderSn);

    /**
     * 订单支付：返回微信或支付宝的支付参数
     */
    @POST("api/payOrder")
    Observable<com.wd.groupbuying.http.api.bean.Pay_Bean> payOrder(@Body com.wd.groupbuying.http.api.bean.post.Pay_Param param);

    /**
     * 订单支付状态
     */
    @GET("api/queryOrder")
    Observable<com.wd.groupbuying.http.api.bean.QueryOrder_Bean> queryOrder(@Query("orderSn") String orderSn);

    /**
     * 新增收货地址
     */
    @POST("api/addAddress")
    Observable<com.wd.groupbuying.http.api.bean.Address_CommonBean> addAddress(@Body com.wd.groupbuying.http.api.bean.Address_Bean address);

    /**
     * 收货地址列表
     */
    @GET("api/queryAddressList")
    Observable<com.wd.groupbuying.http.api.bean.Address_ListBean> queryAddressList();

    // ==== 登录、我的参与、抽奖、钱包提现 ====

    /**
     * 微信登录：用微信授权的code换登录token
     */
    @POST("api/wxLogin")
    Observable<Login_WxBean> wxLogin(@Body HashMap<String, Object> map);

    /**
     * 我的参与：参与的商品（分页）
     */
    @GET("api/queryUsJoinOrderList")
    Observable<com.wd.groupbuying.http.api.bean.MakeMoney_OrderBean> queryUsJoinOrderList(@Query("page") int page, @Query("count") int count);

    /**
     * 我的参与：转盘奖品（分页）
     */
    @GET("api/queryUsJoinRotatePanList")
    Observable<com.wd.groupbuying.http.api.bean.MakeMoney_OrderBean> queryUsJoinRotatePanList(@Query("page") int page);

    /**
     * 我的参与：红包（分页）
     */
    @GET("api/queryUsJoinRedBagList")
    Observable<com.wd.groupbuying.http.api.bean.MakeMoney_OrderBean> queryUsJoinRedBagList(@Query("page") int page);

    /**
     * 赚钱订单（分页）
     */
    @GET("api/queryToMoneyOrderList")
    Observable<com.wd.groupbuying.http.api.bean.MakeMoney_OrderBean> queryToMoneyOrderList(@Query("page") int page);

    /**
     * 进行中的订单（分页）
     */
    @GET("api/queryDoingOrderList")
    Observable<com.wd.groupbuying.http.api.bean.MakeMoney_OrderBean> queryDoingOrderList(@Query("page") int page);

    /**
     * 已完成的订单（分页）
     */
    @GET("api/queryFinishOrderList")
    Observable<com.wd.groupbuying.http.api.bean.MakeMoney_OrderBean> queryFinishOrderList(@Query("page") int page);

    /**
     * 拆红包
     */
    @POST("api/openRedBag")
    Observable<com.wd.groupbuying.http.api.bean.RedBag_InfoBean> openRedBag(@Body HashMap<String, Object> map);

    /**
     * 转盘：剩余抽奖机会、是否分享、助力人头像
     */
    @GET("api/queryLuckDetail")
    Observable<com.wd.groupbuying.http.api.bean.Luck_PanDetailBean> queryLuckDetail();

    /**
     * 转盘抽奖：抽中的位置，用掉一次机会
     */
    @POST("api/luckPanLottery")
    Observable<com.wd.groupbuying.http.api.bean.Luck_PanLotteryBean> luckPanLottery();

    /**
     * 转盘分享：得到分享id，增加一次抽奖机会
     */
    @POST("api/luckShare")
    Observable<com.wd.groupbuying.http.api.bean.Luck_ShareBean> luckShare();

    /**
     * 领取转盘抽中的奖品
     */
    @POST("api/getLuck")
    Observable<com.wd.groupbuying.http.api.bean.base.BaseBean> getLuck();

    /**
     * 提现金额：累计收入、在路上、可提现
     */
    @GET("api/queryWithdrawMoney")
    Observable<com.wd.groupbuying.http.api.bean.Withdraw_MoneyBean> queryWithdrawMoney();

    /**
     * 提现：money、accountName、accountNumber
     */
    @POST("api/withdraw")
    Observable<com.wd.groupbuying.http.api.bean.base.BaseBean> withdraw(@Body HashMap<String, Object> map);

    /**
     * 提现记录
     */
    @GET("api/queryHistoryWithdraw")
    Observable<com.wd.groupbuying.http.api.bean.Withdraw_HistoryBean> queryHistoryWithdraw();

    /**
     * 提现记录详情
     */
    @GET("api/queryWithdrawInfo")
    Observable<com.wd.groupbuying.http.api.bean.Withdraw_InfoBean> queryWithdrawInfo(@Query("incomeId") int incomeId);

    /**
     * 提现页订单：type 0 全部、2 可提现、3 提现中、1 已完成（分页）
     */
    @GET("api/queryWithdrawOrderList")
    Observable<com.wd.groupbuying.http.api.bean.Withdraw_OrderBean> queryWithdrawOrderList(@Query("type") int type, @Query("page") int page);

    // ==== 我的、订单列表、评价、图片上传 ====

    /**
     * 我的信息：头像、昵称、收益、ID
     */
    @GET("api/queryUserInfo")
    Observable<com.wd.groupbuying.http.api.bean.Info_Bean> queryUserInfo();

    /**
     * 推荐商品（分页）
     */
    @GET("api/queryRecommendList")
    Observable<com.wd.groupbuying.http.api.bean.Recommend_Bean> queryRecommendList(@Query("page") int page);

    /**
     * 我的订单：type 为 delivered 待发货、received 待收货、completed 已完成、evaluation 待评价，空为全部（分页）
     */
    @GET("api/queryOrderList")
    Observable<com.wd.groupbuying.http.api.bean.MakeMoney_OrderBean> queryOrderList(@Query("type") String type, @Query("page") int page);

    /**
     * 发表评价
     */
    @POST("api/evaSave")
    Observable<com.wd.groupbuying.http.api.bean.base.BaseBean> evaSave(@Body com.wd.groupbuying.http.api.bean.post.Order_EvaluationSaveParam param);

    /**
     * 我的评价：value 为订单id，空为全部
     */
    @GET("api/queryMyEva")
    Observable<com.wd.groupbuying.http.api.bean.My_EvaBean> queryMyEva(@Query("value") String value);

    /**
     * 图片上传
     */
    @retrofit2.http.Multipart
    @POST("api/uploadPic")
    Observable<com.wd.groupbuying.http.api.bean.Pic_UploadBean> uploadPic(@retrofit2.http.Part okhttp3.MultipartBody.Part file);

    /**
     * 团长记录
     */
    @POST("api/CommandHistory")
    Observable<com.wd.groupbuying.http.api.bean.CommanderHistoryBean> CommandHistory(@Body HashMap<String, Object> map);
}
