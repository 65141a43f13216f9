/*
 * Wraps the app's server requests behind static methods that take an optional page-level
 * INetListener, the request arguments and a typed OnNetListener callback. Most methods get the
 * IUrl interface from init(), build the request, and hand it to RetrofitManager.linkOnMainThread
 * with a success consumer from next() and a failure consumer from error(). The three pay-info
 * methods instead subscribe themselves and parse the raw body. next() sorts server replies by
 * code: 0 is success and first caches selected response types through save(), while any other code
 * becomes a failure message. Outside the listeners, state lives in static fields:
 * Constants.IS_LOGIN is read, Constants.PAY_JSON is written, and DataCacheUtils receives cached
 * responses.
 */
package com.cf.jimi.net;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.cf.jimi.base.log.BaseLog;
import com.cf.jimi.module.app.vo.OrderCreateVO;
import com.cf.jimi.module.login.vo.MemberLoginVO;
import com.cf.jimi.module.login.vo.MemberSmsLoginVO;
import com.cf.jimi.module.offline.vo.OfflineMerchantApplyVO;
import com.cf.jimi.module.offline.vo.OfflineOrderCommentVO;
import com.cf.jimi.module.offline.vo.OfflineOrderCreateVO;
import com.cf.jimi.module.user.vo.AccountInfoVO;
import com.cf.jimi.module.user.vo.FeedbackVO;
import com.cf.jimi.net.easynet.RetrofitManager;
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
import com.cf.jimi.net.response.RunConfigInfoResponse;
import com.cf.jimi.net.response.WechatAuthLoginResponse;
import com.cf.jimi.rxbus.RxBusUtils;
import com.cf.jimi.utils.Constants;
import com.cf.jimi.utils.DataCacheUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Map;

/**
 * Has only static members, so callers never create an instance. The INetListener given to each
 * request may be null, but onNetListener must not be, because next() and error() call it without a
 * null check.
 */
public class NetManager {

    /**
     * error() is the only place that logs with this tag; the other log calls here pass a single
     * message to BaseLog.e.
     */
    private final static String TAG = "NetManager";

    /**
     * Each request method calls this again, so the IUrl it gets is built against whatever
     * Constants.BASE_URL holds when the request is made.
     */
    private static IUrl init() {
        return RetrofitManager.create(Constants.BASE_URL, IUrl.class);
    }

    /**
     * The default used by most requests. It passes true, so the page-level INetListener also gets
     * onCompleted after a server reply. fileToken and accountInfo use the three-argument form
     * instead.
     */
    private static <R extends BaseResponse> Consumer<R> next(INetListener netListener, final OnNetListener<R> onNetListener) {
        return next(netListener, onNetListener, true);
    }

    /**
     * Builds the success-side consumer. isCompleted only decides whether netListener.onCompleted
     * runs after a reply. netListener.onFail still runs on a non-zero code whatever the flag is,
     * and onNetListener always gets onCompleted.
     */
    private static <R extends BaseResponse> Consumer<R> next(INetListener netListener, final OnNetListener<R> onNetListener, boolean isCompleted) {
        return response -> {
            // A null response skips both onSuccess and onFail, but the completion calls below
            // still run. Callers therefore cannot count on getting one of those two before
            // onCompleted.
            if (response != null) {
                // Code 0 is the only success value. Every other code, negative ones included,
                // takes the failure branch.
                if (response.getCode() == 0) {
                    // Caching runs before onSuccess, so a listener that reads DataCacheUtils
                    // inside onSuccess already sees the new token, config or member data.
                    save(response);
                    onNetListener.onSuccess(response);
                } else {
                    String msg;
                    // For code 20001, a fixed message replaces whatever msg the server sent. A
                    // logout event is posted only while Constants.IS_LOGIN is true, so this code
                    // does not post a second logout once that flag is false.
                    if (response.getCode() == 20001) {
                        if (Constants.IS_LOGIN) {
                            RxBusUtils.logOut(NetManager.class, true);
                        }
                        msg = "用户已退出";
                    } else {
                        msg = response.getMsg();
                        // TextUtils.isEmpty treats null and "" alike. For example, a reply with
                        // code 500 and an empty or missing msg yields "服务器错误：500".
                        if (TextUtils.isEmpty(msg))
                            msg = "服务器错误：" + response.getCode();
                    }
                    // The typed listener hears the failure first, then the optional page-level
                    // one; both get the same string.
                    onNetListener.onFail(msg);
                    if (netListener != null) {
                        netListener.onFail(msg);
                    }
                }
            }
            // Runs for every reply (success, failure or null) after the matching callback, so
            // onCompleted is the point to hide progress UI tied to onNetListener.
            onNetListener.onCompleted();
            // With isCompleted false, netListener is never completed on a server reply. error()
            // ignores this flag and always completes it.
            if (isCompleted && netListener != null) {
                netListener.onCompleted();
            }
        };
    }

    /**
     * Only FileTokenResponse, RunConfigInfoResponse and AccountInfoResponse are persisted; all
     * other types pass through untouched. The checks use instanceof, so subclasses of these three
     * types would be cached as well.
     */
    private static <R extends BaseResponse> void save(R response) {
        if (response instanceof FileTokenResponse) {
            BaseLog.e("保存阿里云token");
            DataCacheUtils.saveFileToken((FileTokenResponse) response);
        } else if (response instanceof RunConfigInfoResponse) {
            BaseLog.e("保存配置信息");
            DataCacheUtils.saveConfigInfo((RunConfigInfoResponse) response);
        } else if (response instanceof AccountInfoResponse) {
            BaseLog.e("保存用户信息");
            DataCacheUtils.saveMemberInfo((AccountInfoResponse) response);
        }
    }

    /**
     * Sends no arguments. AppVersionCheckResponse is not among the types save() handles, so the
     * result exists only in the onSuccess argument.
     */
    public static void appVersionCheck(INetListener netListener, OnNetListener<AppVersionCheckResponse> onNetListener) {
        RetrofitManager
                .linkOnMainThread(
                        init().appVersionCheck(),
                        next(netListener, onNetListener),
                        error(netListener, onNetListener));
    }

    /**
     * The LoginResponse goes straight to onSuccess. save() does not handle LoginResponse, so
     * storing any session data it carries is up to the caller.
     */
    public static void memberLogin(INetListener netListener, MemberLoginVO loginVO, OnNetListener<LoginResponse> onNetListener) {
        RetrofitManager
                .linkOnMainThread(
                        init().memberLogin(loginVO),
                        next(netListener, onNetListener),
                        error(netListener, onNetListener));
    }

    /**
     * The mobile string is forwarded with no local format check. The reply is a bare BaseResponse,
     * so only its code and msg affect the callbacks.
     */
    public static void memberLoginSendCode(INetListener netListener, String mobile, OnNetListener<BaseResponse> onNetListener) {
        RetrofitManager
                .linkOnMainThread(
                        init().memberLoginSendCode(mobile),
                        next(netListener, onNetListener),
                        error(netListener, onNetListener));
    }

    /**
     * Shares the LoginResponse result type with memberLogin and wechatAuthBinding, so one
     * onSuccess handler type serves all three.
     */
    public static void memberLoginSmsLogin(INetListener netListener, MemberSmsLoginVO smsLoginVO, OnNetListener<LoginResponse> onNetListener) {
        RetrofitManager
                .linkOnMainThread(
                        init().memberLoginSmsLogin(smsLoginVO),
                        next(netListener, onNetListener),
                        error(netListener, onNetListener));
    }

    /**
     * Returns WechatAuthLoginResponse rather than LoginResponse, so its onSuccess handler differs
     * from the other login flows. The code string is forwarded unchanged.
     */
    public static void wechatAuthLogin(INetListener netListener, String code, OnNetListener<WechatAuthLoginResponse> onNetListener) {
        RetrofitManager
                .linkOnMainThread(
                        init().wechatAuthLogin(code),
                        next(netListener, onNetListener),
                        error(netListener, onNetListener));
    }

    /**
     * Completes a WeChat login by binding the unionId to a mobile number verified by the SMS code.
     * Success returns the same LoginResponse type as the password and SMS logins.
     */
    public static void wechatAuthBinding(INetListener netListener, String code, String mobile, String unionId, OnNetListener<LoginResponse> onNetListener) {
        // The three strings reach IUrl in the order code, mobile, unionId. Because they share a
        // type, swapping them would still compile but send the wrong values.
        RetrofitManager
                .linkOnMainThread(
                        init().wechatAuthBinding(code, mobile, unionId),
                        next(netListener, onNetListener),
                        error(netListener, onNetListener));
    }

    /**
     * Same shape as memberLoginSendCode, but it calls the separate IUrl.wechatAuthSendCode method.
     */
    public static void wechatAuthSendCode(INetListener netListener, String mobile, OnNetListener<BaseResponse> onNetListener) {
        RetrofitManager
                .linkOnMainThread(
                        init().wechatAuthSendCode(mobile),
                        next(netListener, onNetListener),
                        error(netListener, onNetListener));
    }

    /**
     * The only request that lets the caller choose isCompleted. For example, passing false with a
     * code-0 reply runs save() (member info), then onSuccess and onNetListener.onCompleted, but
     * not netListener.onCompleted.
     */
    public static void accountInfo(INetListener netListener, boolean isCompleted, OnNetListener<AccountInfoResponse> onNetListener) {
        RetrofitManager
                .linkOnMainThread(
                        init().accountInfo(),
                        next(netListener, onNetListener, isCompleted),
                        error(netListener, onNetListener));
    }

    /**
     * AmountInfoResponse is not cached by save(), unlike the AccountInfoResponse from accountInfo,
     * so amounts must be taken from the onSuccess argument.
     */
    public static void accountAmountInfo(INetListener netListener, OnNetListener<AmountInfoResponse> onNetListener) {
        RetrofitManager
                .linkOnMainThread(
                        init().accountAmountInfo(),
                        next(netListener, onNetListener),
                        error(netListener, onNetListener));
    }

    /**
     * Forwards the code string. Success is signalled only by code 0 in the BaseResponse; no
     * payload is checked here.
     */
    public static void accountBindingWechat(INetListener netListener, String code, OnNetListener<BaseResponse> onNetListener) {
        RetrofitManager
                .linkOnMainThread(
                        init().accountBindingWechat(code),
                        next(netListener, onNetListener),
                        error(netListener, onNetListener));
    }

    /**
     * Sends the AccountInfoVO as given. The cached member info is not refreshed by this call
     * because save() ignores a plain BaseResponse; a later accountInfo call is what updates it.
     */
    public static void accountModify(INetListener netListener, AccountInfoVO infoVO, OnNetListener<BaseResponse> onNetListener) {
        RetrofitManager
                .linkOnMainThread(
                        init().accountModify(infoVO),
                        next(netListener, onNetListener),
                        error(netListener, onNetListener));
    }

    /**
     * Passes false for isCompleted. On a server reply, netListener gets onFail for a non-zero code
     * but never onCompleted. A code-0 reply is stored through DataCacheUtils.saveFileToken before
     * onSuccess. A transport error still completes netListener through error().
     */
    public static void fileToken(INetListener netListener, int type, OnNetListener<FileTokenResponse> onNetListener) {
        RetrofitManager
                .linkOnMainThread(
                        init().fileToken(type),
                        next(netListener, onNetListener, false),
                        error(netListener, onNetListener));
    }

    /**
     * The parameter map goes through unchanged; its keys and values are whatever the caller puts
     * in.
     */
    public static void districtList(INetListener netListener, Map<String, Object> parameter, OnNetListener<DistrictListResponse> onNetListener) {
        RetrofitManager.
                linkOnMainThread(
                        init().districtList(parameter),
                        next(netListener, onNetListener),
                        error(netListener, onNetListener));
    }

    /**
     * Takes no input and delivers a ProductCategoryTreeResponse.
     */
    public static void offlineCategoryTree(INetListener netListener, OnNetListener<ProductCategoryTreeResponse> onNetListener) {
        RetrofitManager.
                linkOnMainThread(
                        init().offlineCategoryTree(),
                        next(netListener, onNetListener),
                        error(netListener, onNetListener));
    }

    /**
     * Uses the same OfflineMerchantApplyVO type as offlineMerchantUpdate; only the method called
     * decides which IUrl request receives it.
     */
    public static void offlineMerchantApply(INetListener netListener, OfflineMerchantApplyVO applyVO, OnNetListener<BaseResponse> onNetListener) {
        RetrofitManager.
                linkOnMainThread(
                        init().offlineMerchantApply(applyVO),
                        next(netListener, onNetListener),
                        error(netListener, onNetListener));
    }

    /**
     * No id is passed apart from updateVO, so whatever identifies the merchant must already be set
     * on that object.
     */
    public static void offlineMerchantUpdate(INetListener netListener, OfflineMerchantApplyVO updateVO, OnNetListener<BaseResponse> onNetListener) {
        RetrofitManager.
                linkOnMainThread(
                        init().offlineMerchantUpdate(updateVO),
                        next(netListener, onNetListener),
                        error(netListener, onNetListener));
    }

    /**
     * The id is a long here, while the favorite-delete methods below take their ids as a string.
     */
    public static void offlineMerchantDelete(INetListener netListener, long id, OnNetListener<BaseResponse> onNetListener) {
        RetrofitManager.
                linkOnMainThread(
                        init().offlineMerchantDelete(id),
                        next(netListener, onNetListener),
                        error(netListener, onNetListener));
    }

    /**
     * Issues the same IUrl.offlineCategoryTree request, with the same response type, as
     * offlineCategoryTree.
     */
    public static void offlineProductCategory(INetListener netListener, OnNetListener<ProductCategoryTreeResponse> onNetListener) {
        RetrofitManager.
                linkOnMainThread(
                        init().offlineCategoryTree(),
                        next(netListener, onNetListener),
                        error(netListener, onNetListener));
    }

    /**
     * productId is forwarded as a long; the typed OfflineProductDetailResponse reaches onSuccess.
     */
    public static void offlineProductDetail(INetListener netListener, long productId, OnNetListener<OfflineProductDetailResponse> onNetListener) {
        RetrofitManager.
                linkOnMainThread(
                        init().offlineProductDetail(productId),
                        next(netListener, onNetListener),
                        error(netListener, onNetListener));
    }

    /**
     * Filters and paging come only from the caller's map; nothing is added here.
     */
    public static void offlineProductList(INetListener netListener, Map<String, Object> parameter, OnNetListener<OfflineProductListResponse> onNetListener) {
        RetrofitManager.
                linkOnMainThread(
                        init().offlineProductList(parameter),
                        next(netListener, onNetListener),
                        error(netListener, onNetListener));
    }

    /**
     * Shares OfflineProductListResponse with offlineProductList and offlineProductFavoriteList, so
     * one onSuccess handler type fits all three.
     */
    public static void offlineProductRedemptionList(INetListener netListener, Map<String, Object> parameter, OnNetListener<OfflineProductListResponse> onNetListener) {
        RetrofitManager.
                linkOnMainThread(
                        init().offlineProductRedemptionList(parameter),
                        next(netListener, onNetListener),
                        error(netListener, onNetListener));
    }

    /**
     * The reply carries nothing beyond code and msg. A caller that ignores the result can pass an
     * OnSimpleNetListener and implement only onSuccess.
     */
    public static void offlineProductRecordVisit(INetListener netListener, long productId, OnNetListener<BaseResponse> onNetListener) {
        RetrofitManager.
                linkOnMainThread(
                        init().offlineProductRecordVisit(productId),
                        next(netListener, onNetListener),
                        error(netListener, onNetListener));
    }

    /**
     * Adds one favorite by a long id. offlineProductFavoriteDelete takes its ids as a string, so
     * adding and removing use different id forms.
     */
    public static void offlineProductFavoriteAdd(INetListener netListener, long productId, OnNetListener<BaseResponse> onNetListener) {
        RetrofitManager.
                linkOnMainThread(
                        init().offlineProductFavoriteAdd(productId),
                        next(netListener, onNetListener),
                        error(netListener, onNetListener));
    }

    /**
     * ids is one string forwarded as it is. If several ids are meant, the caller must join them
     * before calling.
     */
    public static void offlineProductFavoriteDelete(INetListener netListener, String ids, OnNetListener<BaseResponse> onNetListener) {
        RetrofitManager.
                linkOnMainThread(
                        init().offlineProductFavoriteDelete(ids),
                        next(netListener, onNetListener),
                        error(netListener, onNetListener));
    }

    /**
     * page and size go straight to IUrl with no bounds check, so the values must already be ones
     * the server accepts.
     */
    public static void offlineProductFavoriteList(INetListener netListener, int page, int size, OnNetListener<OfflineProductListResponse> onNetListener) {
        RetrofitManager.
                linkOnMainThread(
                        init().offlineProductFavoriteList(page, size),
                        next(netListener, onNetListener),
                        error(netListener, onNetListener));
    }

    /**
     * Mirrors offlineProductFavoriteAdd for merchants, again with a single long id.
     */
    public static void offlineMerchantFavoriteAdd(INetListener netListener, long merchantId, OnNetListener<BaseResponse> onNetListener) {
        RetrofitManager.
                linkOnMainThread(
                        init().offlineMerchantFavoriteAdd(merchantId),
                        next(netListener, onNetListener),
                        error(netListener, onNetListener));
    }

    /**
     * Like the product variant, ids is one string that is not split or checked here.
     */
    public static void offlineMerchantFavoriteDelete(INetListener netListener, String ids, OnNetListener<BaseResponse> onNetListener) {
        RetrofitManager.
                linkOnMainThread(
                        init().offlineMerchantFavoriteDelete(ids),
                        next(netListener, onNetListener),
                        error(netListener, onNetListener));
    }

    /**
     * Delivers OfflineMerchantListResponse, the same type offlineMerchantList uses.
     */
    public static void offlineMerchantFavoriteList(INetListener netListener, int page, int size, OnNetListener<OfflineMerchantListResponse> onNetListener) {
        RetrofitManager.
                linkOnMainThread(
                        init().offlineMerchantFavoriteList(page, size),
                        next(netListener, onNetListener),
                        error(netListener, onNetListener));
    }

    /**
     * merchantId is forwarded as a long; the detail reaches onSuccess as
     * OfflineMerchantDetailResponse.
     */
    public static void offlineMerchantDetail(INetListener netListener, long merchantId, OnNetListener<OfflineMerchantDetailResponse> onNetListener) {
        RetrofitManager.
                linkOnMainThread(
                        init().offlineMerchantDetail(merchantId),
                        next(netListener, onNetListener),
                        error(netListener, onNetListener));
    }

    /**
     * The whole query comes from the caller's map.
     */
    public static void offlineMerchantList(INetListener netListener, Map<String, Object> parameter, OnNetListener<OfflineMerchantListResponse> onNetListener) {
        RetrofitManager.
                linkOnMainThread(
                        init().offlineMerchantList(parameter),
                        next(netListener, onNetListener),
                        error(netListener, onNetListener));
    }

    /**
     * The order is identified by sn as a long, while the pay-check methods take orderNo as a
     * String, so the two identifiers are passed in different forms.
     */
    public static void offlineOrderDetail(INetListener netListener, long sn, OnNetListener<OfflineOrderDetailResponse> onNetListener) {
        RetrofitManager.
                linkOnMainThread(
                        init().offlineOrderDetail(sn),
                        next(netListener, onNetListener),
                        error(netListener, onNetListener));
    }

    /**
     * The result is only a code and msg; a caller that needs the new state must call
     * offlineOrderDetail again.
     */
    public static void offlineOrderCancel(INetListener netListener, long sn, OnNetListener<BaseResponse> onNetListener) {
        RetrofitManager.
                linkOnMainThread(
                        init().offlineOrderCancel(sn),
                        next(netListener, onNetListener),
                        error(netListener, onNetListener));
    }

    /**
     * Takes orderId rather than sn and calls the separate IUrl.offlineConsumptionClose method.
     */
    public static void offlineConsumptionClose(INetListener netListener, long orderId, OnNetListener<BaseResponse> onNetListener) {
        RetrofitManager.
                linkOnMainThread(
                        init().offlineConsumptionClose(orderId),
                        next(netListener, onNetListener),
                        error(netListener, onNetListener));
    }
    /**
     * Same sn form and BaseResponse result as offlineOrderCancel.
     */
    public static void offlineOrderRefund(INetListener netListener, long sn, OnNetListener<BaseResponse> onNetListener) {
        RetrofitManager.
                linkOnMainThread(
                        init().offlineOrderRefund(sn),
                        next(netListener, onNetListener),
                        error(netListener, onNetListener));
    }

    /**
     * Even with code 0, whether payment succeeded has to be read from the
     * OfflineOrderCheckPaySuccessResponse itself, which this class never inspects.
     */
    public static void offlineOrderCheckPaySuccess(INetListener netListener, String orderNo, OnNetListener<OfflineOrderCheckPaySuccessResponse> onNetListener) {
        RetrofitManager.
                linkOnMainThread(
                        init().offlineOrderCheckPaySuccess(orderNo),
                        next(netListener, onNetListener),
                        error(netListener, onNetListener));
    }
    /**
     * Shares its response type with offlineOrderCheckPaySuccess but calls the consumption variant
     * in IUrl.
     */
    public static void offlineConsumptionCheckPaySuccess(INetListener netListener, String orderNo, OnNetListener<OfflineOrderCheckPaySuccessResponse> onNetListener) {
        RetrofitManager.
                linkOnMainThread(
                        init().offlineConsumptionCheckPaySuccess(orderNo),
                        next(netListener, onNetListener),
                        error(netListener, onNetListener));
    }

    /**
     * The created order comes back as OfflineOrderCreateResponse.
     */
    public static void offlineOrderCreate(INetListener netListener, OfflineOrderCreateVO createVO, OnNetListener<OfflineOrderCreateResponse> onNetListener) {
        RetrofitManager.
                linkOnMainThread(
                        init().offlineOrderCreate(createVO),
                        next(netListener, onNetListener),
                        error(netListener, onNetListener));
    }
    /**
     * Takes the same OfflineOrderCreateVO type as offlineOrderCreate, so one builder can serve
     * both; only the IUrl method differs.
     */
    public static void offlineConsumptionCreate(INetListener netListener, OfflineOrderCreateVO createVO, OnNetListener<OfflineOrderCreateResponse> onNetListener) {
        RetrofitManager.
                linkOnMainThread(
                        init().offlineConsumptionCreate(createVO),
                        next(netListener, onNetListener),
                        error(netListener, onNetListener));
    }

    /**
     * Shares OrderPaymentCalculateResponse with offlinePaymentCalculate and chargingOrderBuyNow.
     */
    public static void offlineOrderBuyNow(INetListener netListener, Map<String, Object> parameter, OnNetListener<OrderPaymentCalculateResponse> onNetListener) {
        RetrofitManager.
                linkOnMainThread(
                        init().offlineOrderBuyNow(parameter),
                        next(netListener, onNetListener),
                        error(netListener, onNetListener));
    }

    /**
     * All inputs come from the caller's map; the computed amounts reach onSuccess unchanged.
     */
    public static void offlinePaymentCalculate(INetListener netListener, Map<String, Object> parameter, OnNetListener<OrderPaymentCalculateResponse> onNetListener) {
        RetrofitManager.
                linkOnMainThread(
                        init().offlinePaymentCalculate(parameter),
                        next(netListener, onNetListener),
                        error(netListener, onNetListener));
    }

    /**
     * Paging and filter keys are taken from the map as given.
     */
    public static void offlineOrderList(INetListener netListener, Map<String, Object> parameter, OnNetListener<OfflineOrderListResponse> onNetListener) {
        RetrofitManager.
                linkOnMainThread(
                        init().offlineOrderList(parameter),
                        next(netListener, onNetListener),
                        error(netListener, onNetListener));
    }

    /**
     * Sets its own threads and reads the raw body instead of using linkOnMainThread.
     * subscribeOn(io) runs the request off the main thread. Because map follows
     * observeOn(mainThread), reading and parsing the body, and the callbacks, happen on the main
     * thread.
     */
    public static void offlineOrderPayInfo(INetListener netListener, long sn, String paymentPluginId, OnNetListener<BaseResponse> onNetListener) {
        init().offlineOrderPayInfo(sn, paymentPluginId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(responseBody -> {
                    // The body is read into one string so the same text can be both parsed and
                    // kept whole; an OkHttp ResponseBody can be consumed only once.
                    String json = responseBody.string();
                    // Parsed by fastjson into BaseResponse only, so fields BaseResponse does not
                    // declare are missing from the object passed on. The full payload survives
                    // only in Constants.PAY_JSON.
                    BaseResponse response = JSON.parseObject(json, BaseResponse.class);
                    // PAY_JSON is overwritten only on code 0. A reply with code 0 replaces it; a
                    // reply with code 1 leaves the previous value and then reaches onFail through
                    // next().
                    if (response.getCode() == 0) {
                        BaseLog.e("保存支付数据");
                        Constants.PAY_JSON = json;
                    }
                    // The parsed object then goes through next(), which checks the code again and
                    // drives the listeners. Body text that fastjson cannot turn into a response
                    // throws inside map and reaches error() as the generic busy message.
                    return response;
                })
                .subscribe(next(netListener, onNetListener), error(netListener, onNetListener));
    }

    /**
     * Same flow as offlineOrderPayInfo and writes the same Constants.PAY_JSON field, so whichever
     * pay-info call last succeeds decides what that field holds.
     */
    public static void offlineConsumptionPayInfo(INetListener netListener, long sn, String paymentPluginId, OnNetListener<BaseResponse> onNetListener) {
        init().offlineConsumptionPayInfo(sn, paymentPluginId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(responseBody -> {
                    // The raw text must be captured before parsing, since only this string is
                    // later stored.
                    String json = responseBody.string();
                    BaseResponse response = JSON.parseObject(json, BaseResponse.class);
                    // Failure codes leave PAY_JSON as it was.
                    if (response.getCode() == 0) {
                        BaseLog.e("保存支付数据");
                        Constants.PAY_JSON = json;
                    }
                    return response;
                })
                .subscribe(next(netListener, onNetListener), error(netListener, onNetListener));
    }

    /**
     * Takes the order sn; the available plugins come back as PaymentPaymentPluginsResponse.
     */
    public static void offlineOrderPaymentPlugins(INetListener netListener, long sn, OnNetListener<PaymentPaymentPluginsResponse> onNetListener) {
        RetrofitManager.
                linkOnMainThread(
                        init().offlineOrderPaymentPlugins(sn),
                        next(netListener, onNetListener),
                        error(netListener, onNetListener));
    }
    /**
     * Same response type as offlineOrderPaymentPlugins, but it is keyed by a consumption id.
     */
    public static void offlineConsumptionPaymentPlugins(INetListener netListener, long id, OnNetListener<PaymentPaymentPluginsResponse> onNetListener) {
        RetrofitManager.
                linkOnMainThread(
                        init().offlineConsumptionPaymentPlugins(id),
                        next(netListener, onNetListener),
                        error(netListener, onNetListener));
    }
    /**
     * Consumption logs come back as OfflineOrderListResponse, the type offlineOrderList also uses,
     * so list code can be shared.
     */
    public static void offlineConsumptionLogs(INetListener netListener, int page, int pageSize, OnNetListener<OfflineOrderListResponse> onNetListener) {
        RetrofitManager.
                linkOnMainThread(
                        init().offlineConsumptionLogs(page, pageSize),
                        next(netListener, onNetListener),
                        error(netListener, onNetListener));
    }
    /**
     * Delivers OfflineOrderDetailResponse, the type offlineOrderDetail and chargingOrderDetail
     * also deliver.
     */
    public static void offlineConsumptionDetail(INetListener netListener, long id, OnNetListener<OfflineOrderDetailResponse> onNetListener) {
        RetrofitManager.
                linkOnMainThread(
                        init().offlineConsumptionDetail(id),
                        next(netListener, onNetListener),
                        error(netListener, onNetListener));
    }
    /**
     * The comment object is sent as built; only code and msg come back.
     */
    public static void offlineCommentAdd(INetListener netListener, OfflineOrderCommentVO orderCommentVO, OnNetListener<BaseResponse> onNetListener) {
        RetrofitManager.
                linkOnMainThread(
                        init().offlineCommentAdd(orderCommentVO),
                        next(netListener, onNetListener),
                        error(netListener, onNetListener));
    }

    /**
     * Query keys such as the target and paging come only from the caller's map.
     */
    public static void offlineCommentList(INetListener netListener, Map<String, Object> parameter, OnNetListener<OfflineCommentListResponse> onNetListener) {
        RetrofitManager.
                linkOnMainThread(
                        init().offlineCommentList(parameter),
                        next(netListener, onNetListener),
                        error(netListener, onNetListener));
    }

    /**
     * branchId is forwarded as a long.
     */
    public static void deviceBranch(INetListener netListener, long branchId, OnNetListener<DeviceBranchResponse> onNetListener) {
        RetrofitManager
                .linkOnMainThread(
                        init().deviceBranch(branchId),
                        next(netListener, onNetListener),
                        error(netListener, onNetListener));
    }

    /**
     * Only the coordinates come from the caller. The last two IUrl arguments are fixed at 1 and
     * 20, so callers cannot change them.
     */
    public static void deviceBranchList(INetListener netListener, double latitude, double longitude, OnNetListener<DeviceBranchListResponse> onNetListener) {
        RetrofitManager
                .linkOnMainThread(
                        init().deviceBranchList(latitude, longitude, 1, 20),
                        next(netListener, onNetListener),
                        error(netListener, onNetListener));
    }

    /**
     * The imei is sent as a long, so any leading zeros a printed value might show are not kept.
     */
    public static void deviceImei(INetListener netListener, long imei, OnNetListener<DeviceImeiResponse> onNetListener) {
        RetrofitManager
                .linkOnMainThread(
                        init().deviceImei(imei),
                        next(netListener, onNetListener),
                        error(netListener, onNetListener));
    }

    /**
     * Looks a device up by a string code but delivers the same DeviceImeiResponse as deviceImei,
     * so both can share one handler.
     */
    public static void deviceDeskCode(INetListener netListener, String deskCode, OnNetListener<DeviceImeiResponse> onNetListener) {
        RetrofitManager
                .linkOnMainThread(
                        init().deviceDeskCode(deskCode),
                        next(netListener, onNetListener),
                        error(netListener, onNetListener));
    }

    /**
     * Only code and msg come back; device state after the call is not fetched here.
     */
    public static void devicePause(INetListener netListener, long imei, OnNetListener<BaseResponse> onNetListener) {
        RetrofitManager
                .linkOnMainThread(
                        init().devicePause(imei),
                        next(netListener, onNetListener),
                        error(netListener, onNetListener));
    }

    /**
     * Same imei form and BaseResponse result as devicePause.
     */
    public static void deviceExperience(INetListener netListener, long imei, OnNetListener<BaseResponse> onNetListener) {
        RetrofitManager
                .linkOnMainThread(
                        init().deviceExperience(imei),
                        next(netListener, onNetListener),
                        error(netListener, onNetListener));
    }

    /**
     * The packages for one branch come back as ChargeMealListResponse.
     */
    public static void chargingPackageList(INetListener netListener, long branchId, OnNetListener<ChargeMealListResponse> onNetListener) {
        RetrofitManager.
                linkOnMainThread(
                        init().chargingPackageList(branchId),
                        next(netListener, onNetListener),
                        error(netListener, onNetListener));
    }

    /**
     * Charging orders reuse OfflineOrderDetailResponse as their detail type.
     */
    public static void chargingOrderDetail(INetListener netListener, long sn, OnNetListener<OfflineOrderDetailResponse> onNetListener) {
        RetrofitManager.
                linkOnMainThread(
                        init().chargingOrderDetail(sn),
                        next(netListener, onNetListener),
                        error(netListener, onNetListener));
    }

    /**
     * Same sn form and BaseResponse result as offlineOrderCancel, but through the charging IUrl
     * method.
     */
    public static void chargingOrderCancel(INetListener netListener, long sn, OnNetListener<BaseResponse> onNetListener) {
        RetrofitManager.
                linkOnMainThread(
                        init().chargingOrderCancel(sn),
                        next(netListener, onNetListener),
                        error(netListener, onNetListener));
    }

    /**
     * Like chargingOrderCancel, the result is only a code and msg.
     */
    public static void chargingOrderRefund(INetListener netListener, long sn, OnNetListener<BaseResponse> onNetListener) {
        RetrofitManager.
                linkOnMainThread(
                        init().chargingOrderRefund(sn),
                        next(netListener, onNetListener),
                        error(netListener, onNetListener));
    }

    /**
     * Returns OrderCheckIsPaySuccessResponse, a different type from the offline pay checks, so the
     * handlers are not shared.
     */
    public static void chargingOrderCheckPaySuccess(INetListener netListener, String orderNo, OnNetListener<OrderCheckIsPaySuccessResponse> onNetListener) {
        RetrofitManager.
                linkOnMainThread(
                        init().chargingOrderCheckPaySuccess(orderNo),
                        next(netListener, onNetListener),
                        error(netListener, onNetListener));
    }

    /**
     * Takes OrderCreateVO rather than the offline create VO and delivers OrderCreateResponse.
     */
    public static void chargingOrderCreate(INetListener netListener, OrderCreateVO createVO, OnNetListener<OrderCreateResponse> onNetListener) {
        RetrofitManager.
                linkOnMainThread(
                        init().chargingOrderCreate(createVO),
                        next(netListener, onNetListener),
                        error(netListener, onNetListener));
    }

    /**
     * Inputs come from the caller's map; the result type matches offlineOrderBuyNow.
     */
    public static void chargingOrderBuyNow(INetListener netListener, Map<String, Object> parameter, OnNetListener<OrderPaymentCalculateResponse> onNetListener) {
        RetrofitManager.
                linkOnMainThread(
                        init().chargingOrderBuyNow(parameter),
                        next(netListener, onNetListener),
                        error(netListener, onNetListener));
    }

    /**
     * Delivers OrderListResponse, unlike the offline list methods.
     */
    public static void chargingOrderList(INetListener netListener, Map<String, Object> parameter, OnNetListener<OrderListResponse> onNetListener) {
        RetrofitManager.
                linkOnMainThread(
                        init().chargingOrderList(parameter),
                        next(netListener, onNetListener),
                        error(netListener, onNetListener));
    }

    /**
     * The third pay-info variant. It follows the same raw-body flow and writes the same
     * Constants.PAY_JSON field as the two offline ones.
     */
    public static void chargingOrderPayInfo(INetListener netListener, long sn, String paymentPluginId, OnNetListener<BaseResponse> onNetListener) {
        init().chargingOrderPayInfo(sn, paymentPluginId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(responseBody -> {
                    // Read once, as with the other pay-info methods.
                    String json = responseBody.string();
                    BaseResponse response = JSON.parseObject(json, BaseResponse.class);
                    // Only a code-0 reply replaces the stored payment JSON.
                    if (response.getCode() == 0) {
                        BaseLog.e("保存支付数据");
                        Constants.PAY_JSON = json;
                    }
                    return response;
                })
                .subscribe(next(netListener, onNetListener), error(netListener, onNetListener));
    }

    /**
     * Keyed by a long id; it delivers the same plugin response type as the offline variants.
     */
    public static void chargingOrderPaymentPlugins(INetListener netListener, long id, OnNetListener<PaymentPaymentPluginsResponse> onNetListener) {
        RetrofitManager.
                linkOnMainThread(
                        init().chargingOrderPaymentPlugins(id),
                        next(netListener, onNetListener),
                        error(netListener, onNetListener));
    }

    /**
     * The FeedbackVO is sent as built; only code and msg come back.
     */
    public static void feedback(INetListener netListener, FeedbackVO feedbackVO, OnNetListener<BaseResponse> onNetListener) {
        RetrofitManager
                .linkOnMainThread(
                        init().feedback(feedbackVO),
                        next(netListener, onNetListener),
                        error(netListener, onNetListener));
    }

    /**
     * feedbackId is forwarded as a long; the reply is typed as a bare BaseResponse.
     */
    public static void feedbackView(INetListener netListener, long feedbackId, OnNetListener<BaseResponse> onNetListener) {
        RetrofitManager
                .linkOnMainThread(
                        init().feedbackView(feedbackId),
                        next(netListener, onNetListener),
                        error(netListener, onNetListener));
    }

    /**
     * The result is typed only as BaseResponse, so onSuccess gets no list fields unless the caller
     * casts or asks for them another way.
     */
    public static void feedbackList(INetListener netListener, int page, int pageSize, OnNetListener<BaseResponse> onNetListener) {
        RetrofitManager
                .linkOnMainThread(
                        init().feedbackList(page, pageSize),
                        next(netListener, onNetListener),
                        error(netListener, onNetListener));
    }

    /**
     * Passes the device imei and a numeric position; the ads come back as AdResponse.
     */
    public static void adDevice(INetListener netListener, long deviceImei, int position, OnNetListener<AdResponse> onNetListener) {
        RetrofitManager
                .linkOnMainThread(
                        init().adDevice(deviceImei, position),
                        next(netListener, onNetListener),
                        error(netListener, onNetListener));
    }

    /**
     * Only code and msg come back.
     */
    public static void adView(INetListener netListener, long id, OnNetListener<BaseResponse> onNetListener) {
        RetrofitManager
                .linkOnMainThread(
                        init().adView(id),
                        next(netListener, onNetListener),
                        error(netListener, onNetListener));
    }

    /**
     * Builds the consumer for failures raised before or while the reply is processed, including
     * exceptions thrown inside the pay-info map steps. OnNetListener is taken as a raw type so one
     * consumer works for every response type.
     */
    private static Consumer<Throwable> error(INetListener netListener, OnNetListener onNetListener) {
        return throwable -> {
            // Logs the full throwable, so the stack trace is kept even though listeners get only a
            // short text.
            BaseLog.e(TAG, "net error: " + throwable.getMessage(), throwable);
            String msg;
            // UnknownHostException, ConnectException and SocketTimeoutException give the
            // connection-failed text. Anything else, such as a parse error, gives the busy text.
            if (throwable instanceof UnknownHostException || throwable instanceof ConnectException || throwable instanceof SocketTimeoutException) {
                msg = "网络连接失败！";
            } else {
                msg = "系统繁忙！";
            }
            // Both listeners always get onFail and then onCompleted here; the isCompleted flag
            // from next() plays no part on this path.
            onNetListener.onFail(msg);
            onNetListener.onCompleted();
            if (netListener != null) {
                netListener.onFail(msg);
                netListener.onCompleted();
            }
        };
    }

    /**
     * Typed callback for one request. onSuccess runs only for a code-0 reply, onFail gets a
     * display string, and onCompleted follows either of them.
     */
    public interface OnNetListener<R extends BaseResponse> {
        void onSuccess(R response);

        /**
         * Receives the server msg, the code-based fallback, or one of the fixed texts from next()
         * and error().
         */
        void onFail(String msg);

        /**
         * Called after onSuccess or onFail, and also after a null reply where neither of those
         * ran.
         */
        void onCompleted();

        void onError(Throwable t);
    }


    /**
     * Gives empty bodies for onFail, onCompleted and onError, so a subclass only has to write
     * onSuccess.
     */
    public static abstract class OnSimpleNetListener<R extends BaseResponse> implements OnNetListener<R> {

        @Override
        public void onFail(String msg) {
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable t) {
        }
    }

}
