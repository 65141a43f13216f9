package com.cf.jimi.net;

import com.cf.jimi.module.app.vo.OrderCreateVO;
import com.cf.jimi.module.login.vo.MemberLoginVO;
import com.cf.jimi.module.login.vo.MemberSmsLoginVO;
import com.cf.jimi.module.offline.vo.OfflineMerchantApplyVO;
import com.cf.jimi.module.offline.vo.OfflineOrderCommentVO;
import com.cf.jimi.module.offline.vo.OfflineOrderCreateVO;
import com.cf.jimi.module.user.vo.AccountInfoVO;
import com.cf.jimi.module.user.vo.FeedbackVO;
import com.cf.jimi.net.response.AccountInfoResponse;
import com.cf.jimi.net.response.AdResponse;
import com.cf.jimi.net.response.AmountInfoResponse;
import com.cf.jimi.net.response.AppVersionCheckResponse;
import com.cf.jimi.net.response.BaseResponse;
import com.cf.jimi.net.response.ChargeMealListResponse;
import com.cf.jimi.net.response.DeviceBranchListResponse;
import com.cf.jimi.net.response.DeviceBranchResponse;
import com.cf.jimi.net.response.DeviceImeiResponse;
import com.cf.jimi.net.response.DistrictListResponse;
import com.cf.jimi.net.response.FileTokenResponse;
import com.cf.jimi.net.response.LoginResponse;
import com.cf.jimi.net.response.OfflineCommentListResponse;
import com.cf.jimi.net.response.OfflineMerchantDetailResponse;
import com.cf.jimi.net.response.OfflineMerchantListResponse;
import com.cf.jimi.net.response.OfflineOrderCheckPaySuccessResponse;
import com.cf.jimi.net.response.OfflineOrderCreateResponse;
import com.cf.jimi.net.response.OfflineOrderDetailResponse;
import com.cf.jimi.net.response.OfflineOrderListResponse;
import com.cf.jimi.net.response.OfflineProductDetailResponse;
import com.cf.jimi.net.response.OfflineProductListResponse;
import com.cf.jimi.net.response.OrderCheckIsPaySuccessResponse;
import com.cf.jimi.net.response.OrderCreateResponse;
import com.cf.jimi.net.response.OrderListResponse;
import com.cf.jimi.net.response.OrderPaymentCalculateResponse;
import com.cf.jimi.net.response.PaymentPaymentPluginsResponse;
import com.cf.jimi.net.response.ProductCategoryTreeResponse;
import com.cf.jimi.net.response.WechatAuthLoginResponse;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * <p>Title: 请求</p>
 */
public interface IUrl {


    //------App相关-----

    /**
     * App-版本-检测
     */
    @GET("app/version/v2/check")
    Observable<AppVersionCheckResponse> appVersionCheck();


    //-----活跃账户（广告）相关---

    /**
     * 活跃账户-广告-设备广告
     */
    @GET("ad/ad/device")
    Observable<AdResponse> adDevice(@Query("deviceId") long deviceId,
                                    @Query("count") int count);

    /**
     * 活跃账户-广告-查看
     *
     * @param id 广告ID
     */
    @GET("ad/ad/view/{id}")
    Observable<BaseResponse> adView(@Path("id") long id);


    //-----会员管理（登录注册）相关---

    /**
     * 会员-登录
     */
    @POST("member/login")
    Observable<LoginResponse> memberLogin(@Body MemberLoginVO vo);

    /**
     * 会员-登录-短信验证码
     */
    @POST("member/login/send-code/{mobile}")
    Observable<BaseResponse> memberLoginSendCode(@Path("mobile") String mobile);

    /**
     * 会员-短信登录
     */
    @POST("member/login/sms-login")
    Observable<LoginResponse> memberLoginSmsLogin(@Body MemberSmsLoginVO vo);


    //-----文件管理相关---

    /**
     * 文件-服务器-签名
     *
     * @param fileType 文件类型
     */
    @GET("member/file/token/{fileType}")
    Observable<FileTokenResponse> fileToken(@Path("fileType") int fileType);


    //-----会员管理（账户）相关---

    /**
     * 会员-账户-基本信息
     *
     * @return
     */
    @GET("member/account/info")
    Observable<AccountInfoResponse> accountInfo();

    /**
     * 会员-账户-资产
     *
     * @return
     */
    @GET("member/account/amount-info")
    Observable<AmountInfoResponse> accountAmountInfo();

    /**
     * 会员-账户-修改
     *
     * @param vo
     * @return
     */
    @PUT("member/account/modify")
    Observable<BaseResponse> accountModify(@Body AccountInfoVO vo);

    /**
     * 会员-账户-绑定微信
     *
     * @param code 微信授权码
     */
    @POST("member/account/binding-wechat/{code}")
    Observable<BaseResponse> accountBindingWechat(@Path("code") String code);


    //-----公用（区域）相关---

    @GET("district/district/list")
    Observable<DistrictListResponse> districtList(@QueryMap Map<String, Object> params);


    //-----门店设备相关---

    /**
     * 门店-设备-列表
     */
    @GET("member/device-branch/list")
    Observable<DeviceBranchListResponse> deviceBranchList(@Query("lat") double lat,
                                                          @Query("lng") double lng,
                                                          @Query("pageNumber") int pageNumber,
                                                          @Query("pageSize") int pageSize);

    /**
     * 门店-设备-详情
     *
     * @param id 门店ID
     */
    @GET("member/device-branch/{id}")
    Observable<DeviceBranchResponse> deviceBranch(@Path("id") long id);

    /**
     * 门店-设备-电柜-详情
     *
     * @param imei 设备串号
     */
    @GET("member/device/imei/{imei}")
    Observable<DeviceImeiResponse> deviceImei(@Path("imei") long imei);

    /**
     * 门店-设备-电柜-详情（桌号）
     *
     * @param deskCode 设备桌号
     */
    @GET("/member/device/desk-code/{deskCode}")
    Observable<DeviceImeiResponse> deviceDeskCode(@Path("deskCode") String deskCode);

    /**
     * 门店-设备-电柜-暂停使用
     *
     * @param id
     * @return
     */
    @GET("member/device/pause/{id}")
    Observable<BaseResponse> devicePause(@Path("id") long id);

    /**
     * 门店-设备-电柜-体验
     *
     * @param id 体验设备ID
     */
    @GET("/member/device/experience/{id}")
    Observable<BaseResponse> deviceExperience(@Path("id") long id);


    //-----门店套餐相关---

    /**
     * 门店套餐-列表
     *
     * @param branchId
     * @return
     */
    @GET("member/charging-package/list")
    Observable<ChargeMealListResponse> chargingPackageList(@Query("branchId") long branchId);


    //-----充电订单相关---

    /**
     * 充电订单-只试算购买
     *
     * @param params
     * @return
     */
    @GET("member/charging-order/create-payment-calculate")
    Observable<OrderPaymentCalculateResponse> chargingOrderBuyNow(@QueryMap Map<String, Object> params);

    /**
     * 充电订单-创建
     *
     * @param vo
     * @return
     */
    @POST("member/charging-order/create")
    Observable<OrderCreateResponse> chargingOrderCreate(@Body OrderCreateVO vo);

    /**
     * 充电订单-取消
     *
     * @param id 充电订单ID
     */
    @POST("member/charging-order/cancel/{id}")
    Observable<BaseResponse> chargingOrderCancel(@Path("id") long id);

    /**
     * 充电订单-退款
     *
     * @param id 充电订单ID
     */
    @POST("member/charging-order/{id}")
    Observable<BaseResponse> chargingOrderRefund(@Path("id") long id);

    /**
     * 充电订单-检测是否支付成功
     *
     * @param paymentTransactionSn 支付流水号
     * @return
     */
    @GET("member/charging-order/check-is-pay-success/{paymentTransactionSn}")
    Observable<OrderCheckIsPaySuccessResponse> chargingOrderCheckPaySuccess(@Path("paymentTransactionSn") String paymentTransactionSn);

    /**
     * 充电订单-列表
     *
     * @return
     */
    @GET("member/charging-order/list")
    Observable<OrderListResponse> chargingOrderList(@QueryMap Map<String, Object> params);

    /**
     * 充电订单-详情
     *
     * @param id 充电订单ID
     */
    @GET("member/charging-order/{id}")
    Observable<OfflineOrderDetailResponse> chargingOrderDetail(@Path("id") long id);

    /**
     * 充电订单-支付方式列表
     *
     * @param id
     * @return
     */
    @GET("member/charging-order/payment-plugins/{id}")
    Observable<PaymentPaymentPluginsResponse> chargingOrderPaymentPlugins(@Path("id") long id);

    /**
     * 充电订单-支付
     *
     * @param id              充电订单ID
     * @param paymentPluginId 支付插件Id
     * @return
     */
    @GET("member/charging-order/pay/{id}/{paymentPluginId}")
    Observable<ResponseBody> chargingOrderPayInfo(@Path("id") long id, @Path("paymentPluginId") String paymentPluginId);


    //-----商城相关---

    /**
     * 商城-分类-树形列表
     *
     * @return
     */
    @GET("offline/category/tree")
    Observable<ProductCategoryTreeResponse> offlineCategoryTree();

    /**
     * 商城-商户-列表
     *
     * @return
     */
    @GET("offline/merchant/list")
    Observable<OfflineMerchantListResponse> offlineMerchantList(@QueryMap Map<String, Object> params);

    /**
     * 商城-商户-详情
     *
     * @param id 商户ID
     * @return
     */
    @GET("offline/merchant/{id}")
    Observable<OfflineMerchantDetailResponse> offlineMerchantDetail(@Path("id") long id);

    /**
     * 商城-商品-列表
     *
     * @return
     */
    @GET("offline/product/list")
    Observable<OfflineProductListResponse> offlineProductList(@QueryMap Map<String, Object> params);

    /**
     * 商城-商品-兑换券列表
     *
     * @return
     */
    @GET("offline/product/redemption-list")
    Observable<OfflineProductListResponse> offlineProductRedemptionList(@QueryMap Map<String, Object> params);

    /**
     * 商城-商品-详情
     *
     * @param id 商品ID
     * @return
     */
    @GET("offline/product/{id}")
    Observable<OfflineProductDetailResponse> offlineProductDetail(@Path("id") long id);

    /**
     * 商城-商品-记录访问
     *
     * @param id 商品ID
     * @return
     */
    @POST("offline/product/record-visit/{id}")
    Observable<BaseResponse> offlineProductRecordVisit(@Path("id") long id);

    /**
     * 商城-订单-试算
     *
     * @return
     */
    @GET("offline/order/create-payment-calculate")
    Observable<OrderPaymentCalculateResponse> offlineOrderBuyNow(@QueryMap Map<String, Object> params);

    /**
     * 商城-买单-试算
     *
     * @return
     */
    @GET("offline/consumption/payment-calculate")
    Observable<OrderPaymentCalculateResponse> offlinePaymentCalculate(@QueryMap Map<String, Object> params);

    /**
     * 商城-订单-创建
     *
     * @param vo
     * @return
     */
    @POST("offline/order/create")
    Observable<OfflineOrderCreateResponse> offlineOrderCreate(@Body OfflineOrderCreateVO vo);

    /**
     * 商城-买单-创建
     *
     * @param vo
     * @return
     */
    @POST("offline/consumption/create")
    Observable<OfflineOrderCreateResponse> offlineConsumptionCreate(@Body OfflineOrderCreateVO vo);

    /**
     * 商城-买单-关闭
     *
     * @param id 买单订单ID
     */
    @POST("offline/consumption/close/{id}")
    Observable<BaseResponse> offlineConsumptionClose(@Path("id") long id);

    /**
     * 商城-买单-流水记录
     *
     * @return
     */
    @GET("offline/consumption/logs")
    Observable<OfflineOrderListResponse> offlineConsumptionLogs(@Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    /**
     * 商城-买单-支付方式列表
     *
     * @param id
     * @return
     */
    @GET("offline/consumption/payment-plugins/{id}")
    Observable<PaymentPaymentPluginsResponse> offlineConsumptionPaymentPlugins(@Path("id") long id);

    /**
     * 商城-买单-支付
     *
     * @param id              买单订单ID
     * @param paymentPluginId 支付插件ID
     * @return
     */
    @GET("offline/consumption/pay/{id}/{paymentPluginId}")
    Observable<ResponseBody> offlineConsumptionPayInfo(@Path("id") long id, @Path("paymentPluginId") String paymentPluginId);

    /**
     * 商城-买单-检测是否支付成功
     *
     * @param paymentTransactionSn 支付流水号
     * @return
     */
    @GET("offline/consumption/check-is-pay-success/{paymentTransactionSn}")
    Observable<OfflineOrderCheckPaySuccessResponse> offlineConsumptionCheckPaySuccess(@Path("paymentTransactionSn") String paymentTransactionSn);

    /**
     * 商城-买单-详情
     *
     * @param id 买单订单ID
     * @return
     */
    @GET("offline/consumption/{id}")
    Observable<OfflineOrderDetailResponse> offlineConsumptionDetail(@Path("id") long id);

    /**
     * 商城-订单-列表
     *
     * @return
     */
    @GET("offline/order/list")
    Observable<OfflineOrderListResponse> offlineOrderList(@QueryMap Map<String, Object> params);

    /**
     * 商城-订单-详情
     *
     * @param id
     * @return
     */
    @GET("offline/order/{id}")
    Observable<OfflineOrderDetailResponse> offlineOrderDetail(@Path("id") long id);

    /**
     * 商城-订单-支付方式列表
     *
     * @param id
     * @return
     */
    @GET("offline/order/payment-plugins/{id}")
    Observable<PaymentPaymentPluginsResponse> offlineOrderPaymentPlugins(@Path("id") long id);

    /**
     * 商城-订单-支付
     *
     * @param id              商城订单ID
     * @param paymentPluginId 支付插件ID
     * @return
     */
    @GET("offline/order/pay/{id}/{paymentPluginId}")
    Observable<ResponseBody> offlineOrderPayInfo(@Path("id") long id, @Path("paymentPluginId") String paymentPluginId);

    /**
     * 商城-订单-检测是否支付成功
     *
     * @param paymentTransactionSn 支付流水号
     * @return
     */
    @GET("offline/order/check-is-pay-success/{paymentTransactionSn}")
    Observable<OfflineOrderCheckPaySuccessResponse> offlineOrderCheckPaySuccess(@Path("paymentTransactionSn") String paymentTransactionSn);

    /**
     * 商城-订单-取消
     *
     * @param id 订单ID
     */
    @POST("offline/order/cancel/{id}")
    Observable<BaseResponse> offlineOrderCancel(@Path("id") long id);

    /**
     * 商城-订单-退款
     *
     * @param id 订单ID
     */
    @POST("offline/order/refund/{id}")
    Observable<BaseResponse> offlineOrderRefund(@Path("id") long id);

    /**
     * 商城-评论-添加
     *
     * @param vo
     */
    @POST("offline/comment")
    Observable<BaseResponse> offlineCommentAdd(@Body OfflineOrderCommentVO vo);

    /**
     * 商城-评论-列表
     *
     * @return
     */
    @GET("offline/comment/list")
    Observable<OfflineCommentListResponse> offlineCommentList(@QueryMap Map<String, Object> params);

    /**
     * 商城-商户-申请
     *
     * @param vo
     * @return
     */
    @POST("offline-merchant/apply")
    Observable<BaseResponse> offlineMerchantApply(@Body OfflineMerchantApplyVO vo);

    /**
     * 商城-商户-申请-更新
     *
     * @param vo
     * @return
     */
    @PUT("offline-merchant/apply")
    Observable<BaseResponse> offlineMerchantUpdate(@Body OfflineMerchantApplyVO vo);

    /**
     * 商家-商户-申请-关闭
     *
     * @param id 申请ID
     * @return
     */
    @DELETE("offline-merchant/apply/close/{id}")
    Observable<BaseResponse> offlineMerchantDelete(@Path("id") long id);


    //-----商城商户相关---

    /**
     * 商家-收藏-添加
     *
     * @param id 商户ID
     * @return
     */
    @POST("offline/merchant-favorite/favorite/{id}")
    Observable<BaseResponse> offlineMerchantFavoriteAdd(@Path("id") long id);

    /**
     * 商家-收藏-列表
     *
     * @return
     */
    @GET("offline/merchant-favorite/list")
    Observable<OfflineMerchantListResponse> offlineMerchantFavoriteList(@Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    /**
     * 商家-收藏-删除
     *
     * @param id 商户ID
     * @return
     */
    @DELETE("offline/merchant-favorite/{id}")
    Observable<BaseResponse> offlineMerchantFavoriteDelete(@Path("id") String id);


    //-----商城商品相关---

    /**
     * 商品-收藏-添加
     *
     * @param productId 商品ID
     * @return
     */
    @POST("offline/product-favorite/{productId}")
    Observable<BaseResponse> offlineProductFavoriteAdd(@Path("productId") long productId);

    /**
     * 商品-收藏-列表
     *
     * @return
     */
    @GET("offline/product-favorite/list")
    Observable<OfflineProductListResponse> offlineProductFavoriteList(@Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    /**
     * 商品-收藏-删除
     *
     * @param productId 商品ID
     * @return
     */
    @DELETE("offline/product-favorite/{productId}")
    Observable<BaseResponse> offlineProductFavoriteDelete(@Path("productId") String productId);


    //-----反馈相关---

    /**
     * 会员-反馈-发起
     *
     * @param vo
     * @return
     */
    @POST("member/feedback")
    Observable<BaseResponse> feedback(@Body FeedbackVO vo);

    /**
     * 会员-反馈-列表
     *
     * @return
     */
    @GET("member/feedback/list")
    Observable<BaseResponse> feedbackList(@Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    /**
     * 会员-反馈-查看
     *
     * @param id 反馈ID
     * @return
     */
    @GET("member/feedback/{id}")
    Observable<BaseResponse> feedbackView(@Path("id") long id);


    //-----会员消息相关---

    /**
     * 会员-消息-查看
     *
     * @param id 消息ID
     * @return
     */
    @GET("member/member-message/{id}")
    Observable<BaseResponse> memberMessageDetail(@Path("id") long id);

    /**
     * 会员-消息-阅读
     *
     * @param id 消息ID
     * @return
     */
    @POST("member/member-message/{id}")
    Observable<BaseResponse> memberMessageRead(@Path("id") long id);


    //-----会员提现相关---

    /**
     * 会员-提现-发送短信
     *
     * @return
     */
    @POST("member/member-cash-out/send-code")
    Observable<BaseResponse> memberCashOutSendCode();


    //-----微信认证相关---

    /**
     * 微信-认证-发起登录.
     *
     * @param code 微信授权码
     * @return
     */
    @POST("member/wechat-auth/auth-login/{code}")
    Observable<WechatAuthLoginResponse> wechatAuthLogin(@Path("code") String code);


    /**
     * 微信-认证-绑定登录.
     */
    @POST("member/wechat-auth/binding-login/{unionId}/{mobile}/{code}")
    Observable<LoginResponse> wechatAuthBinding(@Path("code") String code, @Path("mobile") String mobile, @Path("unionId") String unionId);

    /**
     * 微信-认证-发送验证码.
     */
    @POST("member/wechat-auth/send-code/{mobile}")
    Observable<BaseResponse> wechatAuthSendCode(@Path("mobile") String mobile);
}
