/*
 * Retrofit calls for the product catalog, attributes and details, placing orders, shipping info
 * and cost, and order status, all form-encoded POSTs to one path. productCatalog, shippingInfoOld
 * and shippingInfo send nothing but the map, so only its entries tell those requests apart.
 */
package com.zalnovia.appold.network.products;

import com.zalnovia.appold.domain.products.AttributeItem;
import com.zalnovia.appold.domain.products.OrderResultMessage;
import com.zalnovia.appold.domain.products.OrderStatusMessage;
import com.zalnovia.appold.domain.products.ProductItem;
import com.zalnovia.appold.domain.products.ShippingCost;
import com.zalnovia.appold.domain.products.ShippingInfoItem;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SellingProductsInterface {

    /**
     * Command name for shipping-info requests; no method here sends it on its own, so it can reach
     * the server only as a map entry.
     */
    String COMMAND_SHIPPING_INFO = "ShippingInfo";

    @POST("/web/diva.asp")
    @FormUrlEncoded
    ProductItem.List productCatalog(@FieldMap Map<String, String> params);

    @POST("/web/diva.asp")
    @FormUrlEncoded
    AttributeItem.List productAttribute(@Field("attr_id") String attr_id, @FieldMap Map<String, String> params);

    @POST("/web/diva.asp")
    @FormUrlEncoded
    ProductItem.List productDetail(@Field("product_id") String product_id, @FieldMap Map<String, String> params);

    @POST("/web/diva.asp")
    @FormUrlEncoded
    OrderResultMessage order(@Field("orderdata") String orderdata, @FieldMap Map<String, String> params);

    /**
     * Builds the same request as shippingInfo below, but returns ShippingInfoItem.List directly
     * instead of a Single.
     */
    @POST("/web/diva.asp")
    @FormUrlEncoded
    ShippingInfoItem.List shippingInfoOld(@FieldMap Map<String, String> params);

    @POST("/web/diva.asp")
    @FormUrlEncoded
    Single<List<ShippingInfoItem>> shippingInfo(@FieldMap Map<String, String> params);

    /**
     * A null weight is left out of the form, and a non-null one is sent as its decimal text.
     */
    @POST("/web/diva.asp")
    @FormUrlEncoded
    ShippingCost shippingCost(
            @Field("courier") String courier,
            @Field("country") String country,
            @Field("state") String state,
            @Field("city") String city,
            @Field("weight") Integer weight,
            @FieldMap Map<String, String> params
    );


    @POST("/web/diva.asp")
    @FormUrlEncoded
    OrderStatusMessage orderStatus(@Field("order_id") String order_id, @FieldMap Map<String, String> params);

}
