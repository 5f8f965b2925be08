/*
 * Carries out the actions on one delivery order: loading its detail, cancelling an assignment or
 * the order itself, paying, sending the location or the order to a driver, listing drivers to
 * offer it to, and assigning it. All eight methods share one shape: build a new Retrofit instance
 * with the fixed base URL and Scalars then Gson converters, apply CommonUtil.addHeader before
 * build(), create a service proxy and enqueue one call. Payment alone goes through
 * PaymentApiService; the rest use ApiService. Nothing is cached between calls, so any ordering,
 * such as fetching drivers before orderAssigned, is up to the caller.
 */
package com.ixtano.cargo.activity.model;

import com.ixtano.cargo.activity.db.entity.DeliveryOrderListDetailEntity;
import com.ixtano.cargo.activity.db.entity.OrderAssignedEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.SendOfferDriverEntity;
import com.ixtano.cargo.activity.inter.ApiService;
import com.ixtano.cargo.activity.inter.PaymentApiService;
import com.ixtano.cargo.activity.model.impl.IDeliveryOrderDetailModel;
import com.ixtano.cargo.activity.util.CommonUtil;

import java.util.Map;

import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class DeliveryOrderDetailModel implements IDeliveryOrderDetailModel {
    @Override
    public void getOrderDetail(Map<String,String> map, Callback<ResponseEntity<DeliveryOrderListDetailEntity>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight-service.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());

      CommonUtil.addHeader(builder);

        Retrofit retrofit = builder.build();

        ApiService apiService = retrofit.create(ApiService.class);

        // The map is passed on unchanged; this method neither reads it nor adds entries.
        apiService.getOrderDetail(map).enqueue(callback);
    }

    @Override
    public void cancelAssignedOrder(String orderId, Callback<ResponseEntity> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight-service.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());

      CommonUtil.addHeader(builder);

        Retrofit retrofit = builder.build();

        ApiService apiService = retrofit.create(ApiService.class);



        // There are two cancel paths: this one calls cancelOrderAssigned, while ownerCancelOrder
        // below calls cancelOrder. Both take only the order id and return a raw ResponseEntity.
        apiService.cancelOrderAssigned(orderId).enqueue(callback);
    }

    @Override
    public void ownerCancelOrder(String orderId, Callback<ResponseEntity> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight-service.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());

      CommonUtil.addHeader(builder);

        Retrofit retrofit = builder.build();

        ApiService apiService = retrofit.create(ApiService.class);

        apiService.cancelOrder(orderId).enqueue(callback);
    }

    @Override
    public void orderPayment(String orderId, Callback<ResponseEntity> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight-service.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());

      CommonUtil.addHeader(builder);

        Retrofit retrofit = builder.build();

        PaymentApiService apiService = retrofit.create(PaymentApiService.class);

        // Unlike BulletinDetailModel.orderPayment, which calls bulletinPayment, this method calls
        // PaymentApiService.orderPayment.
        apiService.orderPayment(orderId).enqueue(callback);

    }

    @Override
    public void sendLocationToDriver(String orderId, Callback<ResponseEntity> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight-service.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());

      CommonUtil.addHeader(builder);

        Retrofit retrofit = builder.build();

        ApiService apiService = retrofit.create(ApiService.class);

        // Only the order id is sent; no location value is read or attached here.
        apiService.sendLocationToDriver(orderId).enqueue(callback);

    }

    @Override
    public void getDriverList(Callback<ResponseEntity<SendOfferDriverEntity>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight-service.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());

      CommonUtil.addHeader(builder);

        Retrofit retrofit = builder.build();

        ApiService apiService = retrofit.create(ApiService.class);

        // Although the method is named getDriverList, it calls getSendOfferDriverList, and the
        // result is a single SendOfferDriverEntity rather than a list wrapper.
        apiService.getSendOfferDriverList().enqueue(callback);
    }

    @Override
    public void orderAssigned(OrderAssignedEntity entity, Callback<ResponseEntity<OrderAssignedEntity>> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight-service.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());

      CommonUtil.addHeader(builder);

        Retrofit retrofit = builder.build();

        ApiService apiService = retrofit.create(ApiService.class);

        // The same OrderAssignedEntity type is sent and expected back, so Gson serializes the
        // request object and parses the reply into a new instance; the passed entity is not
        // updated by the reply.
        apiService.orderAssigned(entity).enqueue(callback);
    }

    @Override
    public void sendOrderToDriver(String orderId, Callback<ResponseEntity> callback) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.freight-service.example/owner/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());

        CommonUtil.addHeader(builder);

        Retrofit retrofit = builder.build();

        ApiService apiService = retrofit.create(ApiService.class);

        // This mirrors sendLocationToDriver and differs only in calling sendOrderToDriver.
        apiService.sendOrderToDriver(orderId).enqueue(callback);
    }
}
