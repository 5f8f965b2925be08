/*
 * Declares the HTTP endpoints the cargo client calls, covering accounts and SMS codes, user
 * profile and balances, delivery orders and receipt addresses, shops and products, payments and
 * withdrawals, enterprise accounts, drivers, dictionaries, uploads and messages. Each method only
 * describes a request: Retrofit builds the implementation, and the caller enqueues or executes the
 * returned Call. Every method except uploadImage and downloadPdf is a POST carrying a fixed
 * Content-Type: application/json header. The body is either an entity object for the converter to
 * serialize or a JSON string the caller has already built. Methods typed as
 * Call<ResponseEntity<T>> fit MyCallback or MyListCallback, while Call<String> methods leave
 * parsing of the raw reply to the caller.
 */
package com.ixtano.cargo.activity.inter;

import com.ixtano.cargo.activity.db.entity.AccountListEntity;
import com.ixtano.cargo.activity.db.entity.BuyInsuranceEntity;
import com.ixtano.cargo.activity.db.entity.CarLengthEntity;
import com.ixtano.cargo.activity.db.entity.CarTypeEntity;
import com.ixtano.cargo.activity.db.entity.CompanyEntity;
import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.db.entity.DeliveryOrderListDetailEntity;
import com.ixtano.cargo.activity.db.entity.DriverDetailEntity;
import com.ixtano.cargo.activity.db.entity.FindOrderFilterEntity;
import com.ixtano.cargo.activity.db.entity.GalleryEntity;
import com.ixtano.cargo.activity.db.entity.LoginEntity;
import com.ixtano.cargo.activity.db.entity.NotificationEntity;
import com.ixtano.cargo.activity.db.entity.OrderAssignedEntity;
import com.ixtano.cargo.activity.db.entity.OrderComplaintEntity;
import com.ixtano.cargo.activity.db.entity.OrderReceiptAddressEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.entity.SendOfferDriverEntity;
import com.ixtano.cargo.activity.db.entity.ShopDetailEntity;
import com.ixtano.cargo.activity.db.entity.ShopFilterEntity;
import com.ixtano.cargo.activity.db.entity.ShopProductEntity;
import com.ixtano.cargo.activity.db.entity.UpdatePwdEntity;
import com.ixtano.cargo.activity.db.entity.UserAccountEntity;
import com.ixtano.cargo.activity.db.entity.UserBankCardEntity;
import com.ixtano.cargo.activity.db.entity.UserDetailEntity;
import com.ixtano.cargo.activity.db.entity.UserDriverEntity;
import com.ixtano.cargo.activity.db.entity.UserEntity;
import com.ixtano.cargo.activity.db.entity.UserMessageCountEntitiy;
import com.ixtano.cargo.activity.db.entity.UserOrderEntity;
import com.ixtano.cargo.activity.db.entity.VerifyBankCardEntity;
import com.ixtano.cargo.activity.db.entity.WechatPaymentEntity;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * Returns the raw reply text rather than a ResponseEntity, so MyCallback cannot be attached
     * and the caller must parse the result itself.
     */
    @Headers("Content-Type: application/json")
    @POST("account/login")
    Call<String> login(@Body LoginEntity entity);

    /**
     * 账号注销
     *
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("account/logout")
    Call<ResponseEntity> logout();

    /**
     * Like many methods below, this one takes the body as a String, so the caller builds the JSON
     * payload itself and the fixed header declares that payload as JSON.
     */
    @Headers("Content-Type: application/json")
    @POST("sms/send/code")
    Call<ResponseEntity<String>> sendVCode(@Body String body);

    /**
     * Reuses LoginEntity as the request body, and the untyped ResponseEntity gives the caller only
     * the server code and message, with no typed data.
     */
    @Headers("Content-Type: application/json")
    @POST("account/rest/pwd")
    Call<ResponseEntity> resetPwd(@Body LoginEntity body);

    /**
     * Has no parameters, so the POST sends an empty body and the request names no user in its
     * payload.
     */
    @Headers("Content-Type: application/json")
    @POST("user/detail")
    Call<ResponseEntity<UserDetailEntity>> getUserProfile();

    /**
     * 获取账户金额
     *
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("user/total")
    Call<ResponseEntity<UserAccountEntity>> getUserTotal();

    /**
     * The reply data is parsed as a UserEntity, so the caller receives the profile as the server
     * returns it after the update.
     */
    @Headers("Content-Type: application/json")
    @POST("user/update")
    Call<ResponseEntity<UserEntity>> updateUserProfile(@Body String body);

    /**
     * 加载订单列表
     *
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("order/list")
    Call<ResponseEntity<ResponseListEntity<DeliveryOrderEntity>>> getOrderList(@Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize, @Body FindOrderFilterEntity body);

    /**
     * 获取账号当前参加活动兑换积分
     *
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("system/content/get/point-transfer.json")
    Call<ResponseEntity> getTransferPoint();

    /**
     * 添加银行卡
     *
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("member/bank/save")
    Call<ResponseEntity> addBankCard(@Body String body);

    /**
     * 获取银行卡列表
     *
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("member/bank/list")
    Call<ResponseEntity<ResponseListEntity<UserBankCardEntity>>> getBankCardList();

    /**
     * 验证银行卡
     *
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("system/bank/verify")
    Call<ResponseEntity<VerifyBankCardEntity>> verifyBankCard(@Body String body);

    /**
     * Fetches the receipt addresses as a typed list, while the edit, delete and set-default calls
     * on the same path prefix below return raw strings.
     */
    @Headers("Content-Type: application/json")
    @POST("order/receipt/address")
    Call<ResponseEntity<ResponseListEntity<OrderReceiptAddressEntity>>> orderReceiptAddress();

    /**
     * 修改当前账号所绑定的手机号
     *
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("account/update/phone")
    Call<ResponseEntity> updatePhone(@Body String body);

    /**
     * 修改密码
     *
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("account/update/pwd")
    Call<ResponseEntity> updatePwd(@Body UpdatePwdEntity body);

    /**
     * The complaint is sent as an entity, which the converter serializes, instead of as a JSON
     * string built by hand.
     */
    @Headers("Content-Type: application/json")
    @POST("order/complaints")
    Call<ResponseEntity> orderComplaints(@Body OrderComplaintEntity entity);

    /**
     * 订单转分
     *
     * @param body
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("order/sendTo")
    Call<ResponseEntity> sendLocationToDriver(@Body String body);

    /**
     * The paging values go into the URL and the filter goes into the body; for example pageNumber
     * 2 and pageSize 20 yield order/mylist?pageNumber=2&pageSize=20. getUserOrders posts to the
     * same path but returns the raw text.
     */
    @Headers("Content-Type: application/json")
    @POST("order/mylist")
    Call<ResponseEntity<UserOrderEntity>> getUserOrderList(@Body String body, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    /**
     * 获取地区树
     *
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("area/tree")
    Call<String> getAreaStr();

    /**
     * This call and the two after it return the reply unparsed, so the caller must read the server
     * code from the text itself.
     */
    @Headers("Content-Type: application/json")
    @POST("order/receipt/address/edit")
    Call<String> editAddress(@Body String body);

    /**
     * The body is a JSON string built by the caller, and the reply comes back as unparsed text.
     */
    @Headers("Content-Type: application/json")
    @POST("order/receipt/address/del")
    Call<String> deleteAddress(@Body String body);

    /**
     * Returns unparsed text, like the other address calls on this path prefix.
     */
    @Headers("Content-Type: application/json")
    @POST("order/receipt/address/setDefault")
    Call<String> setDefaultAddress(@Body String body);

    /**
     * Reads a JSON content file through the system/content/get path, with the data typed only as a
     * String.
     */
    @Headers("Content-Type: application/json")
    @POST("system/content/get/shop_index_scroll.json")
    Call<ResponseEntity<String>> getScrollviewImage();

    /**
     * Longitude and latitude travel as HTTP headers rather than in the body; Retrofit turns each
     * double into text, so 116.4 is sent as the header value "116.4".
     */
    @Headers("Content-Type: application/json")
    @POST("shop/list")
    Call<ResponseEntity<ResponseListEntity<ShopDetailEntity>>> getShopList(@Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize, @Body ShopFilterEntity body, @Header("longitude") double longitude, @Header("latitude") double latitude);

    /**
     * Has no paging parameters, so any filter or paging the server expects must be inside the JSON
     * string body.
     */
    @Headers("Content-Type: application/json")
    @POST("product/list")
    Call<ResponseEntity<ResponseListEntity<ShopProductEntity>>> getProductList(@Body String body);

    /**
     * 加载订单列表
     *
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("order/form/mylist")
    Call<String> formList(@Body String json, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);


    /**
     * Shares its name with the orderConfirm that takes an OrderAssignedEntity but posts to a
     * different path; Java picks the overload by argument type, so a String argument reaches
     * order/confirm and returns raw text.
     */
    @Headers("Content-Type: application/json")
    @POST("order/confirm")
    Call<String> orderConfirm(@Body String json);

    /**
     * Returns the reply unparsed, like payPH below, so the caller extracts the payment data
     * itself.
     */
    @Headers("Content-Type: application/json")
    @POST("pay/prePay")
    Call<String> prePay(@Body String json);

    /**
     * Takes a caller-built JSON string and returns raw text.
     */
    @Headers("Content-Type: application/json")
    @POST("pay/payWaybillPH")
    Call<String> payPH(@Body String json);


    /**
     * 企业账户审核
     *
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("enterprise/auth")
    Call<ResponseEntity> requestAuth(@Body String body);

    /**
     * 获取请求Auth后状态
     *
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("enterprise/info")
    Call<ResponseEntity<CompanyEntity>> getCompanyDetail();

    /**
     * Posts to the same enterprise/info path as getCompanyDetail and getCompany; this form returns
     * unparsed text instead of a typed CompanyEntity.
     */
    @Headers("Content-Type: application/json")
    @POST("enterprise/info")
    Call<String> getCompanyDetailStr();

    /**
     * 获取车型列表
     *
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("system/content/mapToList/carShape.json")
    Call<ResponseEntity<List<CarTypeEntity>>> getCarTypeList();

    /**
     * 获取车长列表
     *
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("system/content/mapToList/carLength.json")
    Call<ResponseEntity<List<CarLengthEntity>>> getCarLengthList();

    /**
     * 获取招车货单列表
     *
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("order/mylist")
    Call<String> getUserOrders(@Body String json, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    /**
     * 获取企业信息
     *
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("enterprise/info")
    Call<String> getCompany();

    /**
     * 预约货单法者加载
     *
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("order/news")
    Call<String> getNews(@Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    /**
     * 获取货物详情
     *
     * @param map
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("order/detail")
    Call<ResponseEntity<DeliveryOrderListDetailEntity>> getOrderDetail(@Body Map<String, String> map);

    /**
     * 关注司机
     *
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("driver/follow")
    Call<ResponseEntity> followDriver(@Body String body);

    /**
     * 绑定司机
     *
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("driver/bind")
    Call<ResponseEntity> bindDriver(@Body String body);

    /**
     * 获取驾驶证列表
     *
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("driver/mylist")
    Call<ResponseEntity<UserDriverEntity>> getMyDriverList(@Body String body);


    /**
     * 可选司机列表
     *
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("driver/list")
    Call<ResponseEntity<SendOfferDriverEntity>> getSendOfferDriverList();

    /**
     * 车辆检索
     *
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("driver/all")
    Call<ResponseEntity<ResponseListEntity<DriverDetailEntity>>> getDriverList(@Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize, @Body FindOrderFilterEntity body);

    /**
     * 输入手机号查询司机
     *
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("driver/search")
    Call<ResponseEntity<ResponseListEntity<DriverDetailEntity>>> searchDriverByPhone(@Body String body);

    /**
     * 选择司机发送司机订单
     *
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("order/send")
    Call<ResponseEntity> sendOrderToDriver(@Body String body);

    /**
     * Uses the same order/send path as sendOrderToDriver, but it serializes an OrderAssignedEntity
     * and parses the reply data back into one, whereas sendOrderToDriver returns an untyped
     * result.
     */
    @Headers("Content-Type: application/json")
    @POST("order/send")
    Call<ResponseEntity<OrderAssignedEntity>> orderAssigned(@Body OrderAssignedEntity entity);

    /**
     * 创建某货单Offer列表
     *
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("order/create")
    Call<ResponseEntity<DeliveryOrderEntity>> createOrder(@Body String body);

    /**
     * 获取字典表
     *
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("system/content/mapToList/{name}.json")
    Call<ResponseEntity<List<CarTypeEntity>>> getEnums(@Path("name") String name);

    /**
     * 获取常发货单列表
     *
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("order/commonly")
    Call<ResponseEntity<ResponseListEntity<DeliveryOrderEntity>>> getCommenlyOrder(@Body String body);

    /**
     * 获取常发货单列表
     *
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("order/commonly")
    Call<ResponseEntity<ResponseListEntity<DeliveryOrderEntity>>> getCommenlyOrderPage(@Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize, @Body DeliveryOrderEntity body);

    /**
     * 获取字典表
     *
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("system/content/mapToList/{url}")
    Call<ResponseEntity<List<CarTypeEntity>>> getSelection(@Path("url") String url);

    /**
     * 招车货单确认
     *
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("order/sendOrder")
    Call<ResponseEntity<OrderAssignedEntity>> orderConfirm(@Body OrderAssignedEntity entity);

    /**
     * 获取可提现记录
     *
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("account/list")
    Call<ResponseEntity<ResponseListEntity<AccountListEntity>>> getAccountList(@Body String body);

    /**
     * 货物验收
     *
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("order/acceptance")
    Call<ResponseEntity> sign(@Body String body);


    /**
     * 货物验收
     *
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("order/acceptance")
    Call<String> acceptance(@Body String body);


    /**
     * 上传图片
     *
     * @return
     */
    @Multipart
    @POST("system/upload/file")
    Call<ResponseEntity<GalleryEntity>> uploadImage(@Part("description") RequestBody description, @Part MultipartBody.Part file);

    /**
     * 取消驾驭货单信息
     *
     * @param body
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("order/cancel")
    Call<ResponseEntity> cancelOrder(@Body String body);

    /**
     * 取消招车货
     *
     * @param body
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("order/assigned/cancel")
    Call<ResponseEntity> cancelOrderAssigned(@Body String body);

    /**
     * 微信支付
     *
     * @param body
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("pay/create")
    Call<ResponseEntity<WechatPaymentEntity>> wxPayCreate(@Body String body);

    /**
     * 支付宝支付
     *
     * @param body
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("pay/create")
    Call<ResponseEntity<String>> aliPayCreate(@Body String body);

    /**
     * 余额提现
     *
     * @param body
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("pay/withdraw")
    Call<ResponseEntity> withDraw(@Body String body);


    /**
     * 驾驭货单购买保险
     *
     * @param body
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("insurance/create")
    Call<ResponseEntity> buyInsurance(@Body BuyInsuranceEntity body);

    /**
     * 下载pdf
     *
     * @param pdfUrl
     * @return
     */
    @GET
    @Streaming
    Call<ResponseBody> downloadPdf(@Url String pdfUrl);

    /**
     * 电子合同下单
     *
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("ele/order/create")
    Call<ResponseEntity<String>> eleOrderCreate(@Body String body);

    /**
     * 账户收益
     *
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("user/signed")
    Call<ResponseEntity<UserAccountEntity>> userSigned();

    /**
     * 查询未读消息数量
     *
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("message/count")
    Call<ResponseEntity<UserMessageCountEntitiy>> getMessageCount();

    /**
     * Same endpoint as getMessageCount but returns raw text, so the caller parses the counts
     * itself.
     */
    @Headers("Content-Type: application/json")
    @POST("message/count")
    Call<String> getMsgCount();

    /**
     * 分页查询我的推送列表
     *
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("message/list")
    Call<ResponseEntity<ResponseListEntity<NotificationEntity>>> getNotificationList(@Body String body, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    /**
     * 意见反馈
     *
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("system/feedback/add")
    Call<ResponseEntity> feedback(@Body String body);


    /**
     * 预约货单法者加载
     *
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("order/news")
    Call<ResponseEntity<UserOrderEntity>> getNewsOrderList(@Body String json, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    /**
     * Returns an untyped ResponseEntity, so the caller sees only whether the server code signals
     * success.
     */
    @Headers("Content-Type: application/json")
    @POST("pay/scanPay")
    Call<ResponseEntity> payTransfer(@Body String json);

    /**
     * The reply is read as a byte array, so it is not wrapped in a ResponseEntity and cannot be
     * handled by MyCallback or MyListCallback.
     */
    @Headers("Content-Type: application/json")
    @POST("pay/receipt")
    Call<byte[]> payReceipt(@Body String json);

    /**
     * 获取企业账户收益列表
     *
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("bulletinOrder/subAccount")
    Call<ResponseEntity<ResponseListEntity<CompanyEntity>>> getSubAccount();
}
