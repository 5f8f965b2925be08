/*
 * Declares the HTTP endpoints for bulletin orders and demands. They cover listing, creating,
 * stopping, restarting, cancelling and viewing demands, listing the drivers and orders under them,
 * accepting, signing off and cancelling orders, creating the electronic contract and summing
 * amounts. Every method is a POST with a fixed JSON Content-Type header that returns a
 * ResponseEntity, so each one can be handed to MyCallback or MyListCallback. Paged lists put
 * pageNumber and pageSize in the query string and carry the filter in the body.
 */
package com.ixtano.cargo.activity.inter;

import com.ixtano.cargo.activity.db.entity.BulletinDetailEntity;
import com.ixtano.cargo.activity.db.entity.BulletinOrderEntity;
import com.ixtano.cargo.activity.db.entity.CheckSignEntity;
import com.ixtano.cargo.activity.db.entity.DemandBulletinEntity;
import com.ixtano.cargo.activity.db.entity.DemandDetailEntity;
import com.ixtano.cargo.activity.db.entity.FindOrderFilterEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Most paths sit under bulletinOrder/, but eleOrderCreate and commonDelete use other prefixes; all
 * of them resolve against the same Retrofit base URL.
 */
public interface BulletinApiService {

    /**
     * 获取需求列表
     *
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("bulletinOrder/list")
    Call<ResponseEntity<ResponseListEntity<DemandBulletinEntity>>> findList(@Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize, @Body FindOrderFilterEntity body);

    /**
     * 获得历史需求
     *
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("bulletinOrder/commonly")
    Call<ResponseEntity<ResponseListEntity<DemandBulletinEntity>>> commonlyList(@Body String body);

    /**
     * 创建报名单
     *
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("bulletinOrder/create")
    Call<ResponseEntity<DemandBulletinEntity>> createOrder(@Body String body);

    /**
     * 公告货单查看接口
     *
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("bulletinOrder/orderDetail")
    Call<ResponseEntity<BulletinDetailEntity>> orderDetail(@Body String body);

    /**
     * 查询需求司机列表
     *
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("bulletinOrder/demandDrivers")
    Call<ResponseEntity<ResponseListEntity<BulletinOrderEntity>>> myDriverList(@Body String body, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    /**
     * 获取司机需求列表
     *
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("bulletinOrder/myDemandList")
    Call<ResponseEntity<ResponseListEntity<DemandBulletinEntity>>> myDemandList(@Body String body, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    /**
     * 中止需求
     *
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("bulletinOrder/demandStop")
    Call<ResponseEntity> demandStop(@Body String body);

    /**
     * 开始需求
     *
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("bulletinOrder/demandRestart")
    Call<ResponseEntity> demandRestart(@Body String body);

    /**
     * 查询需求详情
     *
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("bulletinOrder/demandDetail")
    Call<ResponseEntity<DemandDetailEntity>> demandDetail(@Body String body);

    /**
     * The result is an untyped ResponseEntity, like demandStop and demandRestart, so the caller
     * gets only the server code and message.
     */
    @Headers("Content-Type: application/json")
    @POST("bulletinOrder/demandCancel")
    Call<ResponseEntity> demandCancel(@Body String body);

    /**
     * 分页查询主将订单
     *
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("bulletinOrder/myOrderList")
    Call<ResponseEntity<ResponseListEntity<BulletinOrderEntity>>> myOrderList(@Body String body, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    /**
     * 货物验收
     *
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("bulletinOrder/checkSign")
    Call<ResponseEntity> checkSign(@Body String body);

    /**
     * 接单接口
     *
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("bulletinOrder/acceptance")
    Call<ResponseEntity> acceptance(@Body String body);

    /**
     * The caller learns only whether the server code signals success; no order data comes back.
     */
    @Headers("Content-Type: application/json")
    @POST("bulletinOrder/orderCancel")
    Call<ResponseEntity> orderCancel(@Body String body);

    /**
     * Posts to ele/order/bulletinCreate, not to the ele/order/create path used by the ApiService
     * method of the same name, and the reply data is typed as a String.
     */
    @Headers("Content-Type: application/json")
    @POST("ele/order/bulletinCreate")
    Call<ResponseEntity<String>> eleOrderCreate(@Body String body);

    /**
     * The totals come back parsed as a CheckSignEntity, from a request body the caller builds as a
     * JSON string.
     */
    @Headers("Content-Type: application/json")
    @POST("bulletinOrder/sumAmount")
    Call<ResponseEntity<CheckSignEntity>> sumAmount(@Body String body);

    /**
     * 删除常用货单
     *
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("order/commonDelete")
    Call<ResponseEntity> commonDelete(@Body String body);
}
