/*
 * Declares the app's HTTP API for Retrofit. Each method maps to one endpoint path, resolved
 * against the base URL of the Retrofit instance that builds the proxy, and returns a Call that
 * sends nothing until it is executed or enqueued. Most endpoints are POSTs with a JSON content
 * type. Their typed replies are wrapped in ResponseEntity, which NewMyCallback sorts by its code
 * field. Methods returning Call<String> or Call<JSONObject> leave parsing of the reply to the
 * caller. Paged endpoints take pageNumber and pageSize as query parameters alongside the request
 * body.
 */
package com.ixtano.cargo.activity.inter;

import com.alibaba.fastjson.JSONObject;
import com.ixtano.cargo.activity.db.entity.AccountListEntity;
import com.ixtano.cargo.activity.db.entity.BulletinDetailEntity;
import com.ixtano.cargo.activity.db.entity.BulletinOrderEntity;
import com.ixtano.cargo.activity.db.entity.CarTypeEntity;
import com.ixtano.cargo.activity.db.entity.CheckSignEntity;
import com.ixtano.cargo.activity.db.entity.CompanyEntity;
import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.db.entity.DemandBulletinEntity;
import com.ixtano.cargo.activity.db.entity.DemandDetailEntity;
import com.ixtano.cargo.activity.db.entity.DriverCarEntity;
import com.ixtano.cargo.activity.db.entity.FindOrderFilterEntity;
import com.ixtano.cargo.activity.db.entity.GalleryEntity;
import com.ixtano.cargo.activity.db.entity.HomeOrderEntity;
import com.ixtano.cargo.activity.db.entity.LatestMessageEntity;
import com.ixtano.cargo.activity.db.entity.LoginEntity;
import com.ixtano.cargo.activity.db.entity.NewUserOrderEntity;
import com.ixtano.cargo.activity.db.entity.OrderReceiptAddressEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.entity.UserBankCardEntity;
import com.ixtano.cargo.activity.db.entity.UserMessageCountEntitiy;
import com.ixtano.cargo.activity.db.entity.WalletEntity;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface NewApiService {

    @Headers("Content-Type: application/json")
    @POST(value = "user/wallet") //获取钱包数据
    Call<ResponseEntity<WalletEntity>> getWallet();

    /**
     * Hits the same endpoint as getMsgCount, but this one converts the reply into
     * UserMessageCountEntitiy, while getMsgCount hands back the raw text for the caller to parse.
     */
    @Headers("Content-Type: application/json")
    @POST(value = "message/count") //获取未读消息数
    Call<ResponseEntity<UserMessageCountEntitiy>> getMessageCount();

    @Headers("Content-Type: application/json")
    @POST(value = "message/count") //获取未读消息数
    Call<String> getMsgCount();

    /**
     * Paging goes in the query string and the filter goes in the body. For example, page 1 of size
     * 20 posts to order/list?pageNumber=1&pageSize=20.
     */
    @Headers("Content-Type: application/json")
    @POST(value = "order/list") //获取历史订单
    Call<ResponseEntity<ResponseListEntity<DeliveryOrderEntity>>> getOrderList(
            @Query("pageNumber") int pageNum,
            @Query("pageSize") int pageSize,
            @Body FindOrderFilterEntity entity
    );

    @Headers("Content-Type: application/json")
    @POST(value = "order/news") //获取最新资讯
    Call<String> getNews(@Query("pageNumber") int pageNum, @Query("pageSize") int pageSize);

    @Headers("Content-Type: application/json")
    @POST(value = "message/latestNews")
    Call<ResponseEntity<LatestMessageEntity>> getLatestNews(
    );

    @Headers("Content-Type: application/json")
    @POST(value = "account/vcode")
    Call<String> getVCode(
            @Body JSONObject body
    );

    @Headers("Content-Type: application/json")
    @POST(value = "account/login")
    Call<String> login(
            @Body LoginEntity body
    );

    @Streaming
    @GET Call<ResponseBody> downloadLatestFeature(
            @Url() String url
    );

    /**
     * name is URL-encoded into the path, so name "x" posts to system/content/get/x.json.
     * getContentValueBank posts to the same path but reads the payload as a UserBankCardEntity
     * instead of a String.
     */
    @Headers("Content-Type: application/json")
    @POST(value = "system/content/get/{name}.json")
    Call<ResponseEntity<String>> getContentValue(
            @Path(value = "name") String name
    );

    @Headers("Content-Type: application/json")
    @POST(value = "system/content/get/{name}.json")
    Call<ResponseEntity<UserBankCardEntity>> getContentValueBank(
            @Path(value = "name") String name
    );

    /**
     * Same naming scheme as getContentValue but under mapToList, with the payload read as a list
     * of CarTypeEntity.
     */
    @Headers("Content-Type: application/json")
    @POST(value = "system/content/mapToList/{name}.json")
    Call<ResponseEntity<List<CarTypeEntity>>> getEnums (
        @Path(value = "name") String name
    );

    @Headers("Content-Type: application/json")
    @POST(value = "member/bank/list")
    Call<ResponseEntity<ResponseListEntity<UserBankCardEntity>>> getBankCardList (
    );

    /**
     * The id is the entire request body, not a field inside a JSON object. How a bare String is
     * written out depends on the converter the Retrofit instance is built with, and this applies
     * to every String body here.
     */
    @Headers("Content-Type: application/json")
    @POST(value = "member/bank/del")
    Call<ResponseEntity<UserBankCardEntity>> deleteCard (
            @Body String id
    );

    /**
     * Retrofit places each argument by its annotation, not its position, so putting the body
     * before the paging parameters changes nothing in the request.
     */
    @Headers("Content-Type: application/json")
    @POST("account/list")
    Call<ResponseEntity<ResponseListEntity<AccountListEntity>>> getAccountList (
            @Body String str,
            @Query("pageNumber") int pageNum,
            @Query("pageSize") int pageSize
    );

    @Headers("Content-Type: application/json")
    @POST("order/form/mylist")
    Call<String> formList (
            @Body String str,
            @Query("pageNumber") int pageNum,
            @Query("pageSize") int pageSize
    );

    @Headers("Content-Type: application/json")
    @POST("order/confirm")
    Call<String> orderConfirm (
            @Body String id
    );

    @Headers("Content-Type: application/json")
    @POST("member/bank/bankTransfer")
    Call<ResponseEntity<UserBankCardEntity>> bankInfo (
    );

    @Headers("Content-Type: application/json")
    @POST("pay/prePay")
    Call<String> prePay (
            @Body String id
    );

    /**
     * Uses the raw ResponseEntity type, so any payload in the reply is left untyped.
     */
    @Headers("Content-Type: application/json")
    @POST("order/commonDelete")
    Call<ResponseEntity> commonDelete (
            @Body String id
    );

    @Headers("Content-Type: application/json")
    @POST("order/mylist")
    Call<String> getUserOrders (
            @Body String str,
            @Query("pageNumber") int pageNum,
            @Query("pageSize") int pageSize
    );

    @Headers("Content-Type: application/json")
    @POST("bulletinOrder/myKindsOrderNum")
    Call<ResponseEntity<UserMessageCountEntitiy>> getOrerCount (
    );

    /**
     * The map is written as the request body by the configured converter, so each entry is
     * expected to become one field of the JSON object.
     */
    @Headers("Content-Type: application/json")
    @POST("order/acceptance")
    Call<ResponseEntity<DeliveryOrderEntity>> orderacceptance (
            @Body Map<String, String> data
    );

    @Headers("Content-Type: application/json")
    @POST("pay/payWaybillPH")
    Call<String> payPH (
            @Body Map<String, String> data
    );

    @Headers("Content-Type: application/json")
    @POST("area/tree")
    Call<ResponseEntity<JSONObject>> getAreaStr (
    );

    /**
     * No Content-Type header is given here because multipart encoding sets its own header with the
     * boundary. The MultipartBody.Part already carries its form field name and file name.
     */
    @Multipart
    @POST(value = "system/upload/file")
    Call<ResponseEntity<GalleryEntity>> uploadImage(
            @Part MultipartBody.Part file
    );

    @Headers("Content-Type: application/json")
    @POST("enterprise/auth")
    Call<ResponseEntity> requestAuth(
            @Body String data
    );

    @Headers("Content-Type: application/json")
    @POST("enterprise/info")
    Call<ResponseEntity<CompanyEntity>> getCompanyDetailStr (
    );

    /**
     * pid travels as its own form part named "pid", next to the file part.
     */
    @POST("system/upload/cardDiscern")
    @Multipart
    Call<ResponseEntity<JSONObject>> orcImage(
            @Part("pid") RequestBody pid,
            @Part MultipartBody.Part file
    );

    /**
     * Each value is URL-encoded into its own segment, so a slash inside path becomes %2F rather
     * than adding segments.
     */
    @GET(value = "system/upload/cardDiscernUrl/{pid}/{path}/.do")
    @Headers("Content-Type: application/json")
    Call<ResponseEntity<JSONObject>> orcImageUrl(
            @Path(value = "pid") String pid,
            @Path(value = "path") String path
    );

    /**
     * The reply is a bare JSONObject, not a ResponseEntity, so NewMyCallback's type does not fit
     * this Call. The four values are appended as query parameters.
     */
    @GET(value = "sns/oauth2/access_token")
    @Headers("Content-Type: application/json")
    Call<JSONObject> getWxToken(@Query("appid") String appid, @Query("secret") String secret,
                                @Query("code") String code, @Query("grant_type") String grant_type);

    /**
     * Counterpart of getWxToken, with the same bare JSONObject reply and every value passed in the
     * query string.
     */
    @GET(value = "sns/oauth2/refresh_token")
    @Headers("Content-Type: application/json")
    Call<JSONObject> refreshWxToken(@Query("appid") String appid, @Query("grant_type") String grant_type, @Query("refresh_token") String refresh_token);

    /**
     * The login payload arrives already serialized as a String and is sent as the whole body.
     */
    @Headers("Content-Type: application/json")
    @POST(value = "account/wxAppLogin")
    Call<ResponseEntity<JSONObject>> wxAppLogin(@Body String body);

    /**
     * Unlike the other paged calls, the reply is a single NewUserOrderEntity rather than a
     * ResponseListEntity of items.
     */
    @Headers("Content-Type: application/json")
    @POST(value = "order/myOrderList") //获取历史订单
    Call<ResponseEntity<NewUserOrderEntity>> getUserOrderList(
            @Body Map<String, String> args,
            @Query("pageNumber") int pageNum,
            @Query("pageSize") int pageSize
    );

    @Headers("Content-Type: application/json")
    @POST(value = "order/receipt/address") //获取收货地址列表
    Call<ResponseEntity<ResponseListEntity<OrderReceiptAddressEntity>>> orderReceiptAddress(
    );

    @Headers("Content-Type: application/json")
    @POST(value = "driver/cars") //获取司机车辆列表
    Call<ResponseEntity<ResponseListEntity<DriverCarEntity>>> driverCars(
            @Body JSONObject json
    );

    @Headers("Content-Type: application/json")
    @POST(value = "driver/banklist") //获取司机银行卡列表
    Call<ResponseEntity<ResponseListEntity<UserBankCardEntity>>> driverCards(
            @Body JSONObject json
    );

    @Headers("Content-Type: application/json")
    @POST(value = "driver/acceptance") //司机接单
    Call<ResponseEntity<BulletinDetailEntity>> driverAccept(
            @Body JSONObject json
    );

    @Headers("Content-Type: application/json")
    @POST(value = "driver/detailsOrders") //获取司机运单列表
    Call<ResponseEntity<HomeOrderEntity>> driverOrderList(
            @Body JSONObject json,
            @Query("pageNumber") int pageNum,
            @Query("pageSize") int pageSize
    );

    /**
     * findList and homeDemandList send identical requests to the same endpoint with the same
     * types; only their parameter order differs, and Retrofit ignores that order.
     */
    @Headers("Content-Type: application/json")
    @POST(value = "bulletinOrder/list") //获取招单信息列表
    Call<ResponseEntity<ResponseListEntity<DemandBulletinEntity>>> findList(
            @Query("pageNumber") int pageNum,
            @Query("pageSize") int pageSize,
            @Body FindOrderFilterEntity body
    );

    @Headers("Content-Type: application/json")
    @POST(value = "bulletinOrder/list") //获取招单信息列表
    Call<ResponseEntity<ResponseListEntity<DemandBulletinEntity>>> homeDemandList(
            @Body FindOrderFilterEntity filter,
            @Query("pageNumber") int pageNum,
            @Query("pageSize") int pageSize
    );

    @Headers("Content-Type: application/json")
    @POST(value = "bulletinOrder/myDemandList") //获取我的招单列表
    Call<ResponseEntity<ResponseListEntity<DemandBulletinEntity>>> myDemandList(
            @Body String filter,
            @Query("pageNumber") int pageNum,
            @Query("pageSize") int pageSize
    );

    @Headers("Content-Type: application/json")
    @POST(value = "bulletinOrder/demandStop") //停止招单
    Call<ResponseEntity> demandStop(
            @Body String filter
    );

    @Headers("Content-Type: application/json")
    @POST(value = "bulletinOrder/demandRestart") //重新招单
    Call<ResponseEntity> demandRestart(
            @Body String filter
    );

    @Headers("Content-Type: application/json")
    @POST(value = "bulletinOrder/demandCancel") //取消招单
    Call<ResponseEntity> demandCancel(
            @Body String feature
    );

    @Headers("Content-Type: application/json")
    @POST(value = "bulletinOrder/demandDetail") //获取我的招单详情
    Call<ResponseEntity<DemandDetailEntity>> demandDetail(
            @Body String filter
    );

    @Headers("Content-Type: application/json")
    @POST(value = "bulletinOrder/demandDrivers") //获取某个招单的司机列表
    Call<ResponseEntity<ResponseListEntity<BulletinOrderEntity>>> myDriverList(
            @Body String filter,
            @Query("pageNumber") int pageNum,
            @Query("pageSize") int pageSize
    );

    /**
     * Takes the same bulletinOrderIds body as checkSign, so both calls can be driven from one
     * selection string.
     */
    @Headers("Content-Type: application/json")
    @POST(value = "bulletinOrder/sumAmount") //通过招单下的司机列表的勾选情况获取金额
    Call<ResponseEntity<CheckSignEntity>> sumAmount(
            @Body String bulletinOrderIds
    );

    @Headers("Content-Type: application/json")
    @POST(value = "bulletinOrder/confirmPay") //通过招单下的司机列表的勾选情况确认签约
    Call<ResponseEntity<BulletinOrderEntity>> checkSign(
            @Body String bulletinOrderIds
    );

    /**
     * Shares the HomeOrderEntity reply type with driverOrderList but posts to the bulletinOrder
     * endpoint.
     */
    @Headers("Content-Type: application/json")
    @POST(value = "bulletinOrder/myOrderList") //获取我的运单列表
    Call<ResponseEntity<HomeOrderEntity>> myOrderList(
            @Body JSONObject json,
            @Query("pageNumber") int pageNum,
            @Query("pageSize") int pageSize
    );

    @Headers("Content-Type: application/json")
    @POST(value = "pay/payBulletinWaybill") //支付招单运单
    Call<ResponseEntity> bulletinPayment(
            @Body String pids
    );

    /**
     * The address edit, delete and set-default calls return raw text, so the caller checks the
     * result code itself instead of going through NewMyCallback.
     */
    @Headers("Content-Type: application/json")
    @POST(value = "order/receipt/address/edit") //修改或添加收货地址
    Call<String> editAddress(
            @Body String pids
    );

    @Headers("Content-Type: application/json")
    @POST(value = "order/receipt/address/del") //删除收货地址
    Call<String> deleteAddress(
            @Body String pids
    );

    @Headers("Content-Type: application/json")
    @POST(value = "order/receipt/address/setDefault") //设置默认收货地址
    Call<String> setDefaultAddress(
            @Body String pids
    );

    /**
     * Posts to bulletinOrder/acceptance, a different endpoint from order/acceptance used by
     * orderacceptance.
     */
    @Headers("Content-Type: application/json")
    @POST(value = "bulletinOrder/acceptance")
    Call<ResponseEntity> acceptance(
            @Body String pids
    );

}
