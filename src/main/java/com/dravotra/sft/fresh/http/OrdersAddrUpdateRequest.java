/*
 * Sends a signed PUT that changes the shipping name, phone and address of one existing order.
 * getApi places the order id in the path. The body carries api_key and device_id at the root and
 * the address fields under order. setOrder_id, setDeviceId and setDeliveryAddress must all run
 * before getRequestBody, which signs those values together with the id.
 */
package com.dravotra.sft.fresh.http;

import android.content.Context;

import com.android.volley.Request;
import com.dravotra.sft.fresh.http.volley.FreshRequest;
import com.dravotra.sft.fresh.http.volley.VoHttpUtils;
import com.dravotra.sft.fresh.model.DeliveryAddress;
import com.dravotra.sft.fresh.utils.Logger;
import com.dravotra.sft.fresh.utils.MiscUtils;
import com.dravotra.sft.fresh.utils.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class OrdersAddrUpdateRequest extends FreshRequest<OrdersAddrUpdateResponse> {

	private final static String TAG=OrdersAddrUpdateRequest.class.getSimpleName();
	private Context context;
	
	public OrdersAddrUpdateRequest(Context context){
		this.context=context;
	}
	
	@Override
	public String getApi() {
		// order_id is formatted into the path, so an unset id yields /orders/null/update_address;
		// this same path is what gets signed.
		return String.format("/orders/%1$s/update_address", order_id);
	}
	@Override
	public int getMethod() {
		return Request.Method.PUT;
	}
	@Override
	public Class<OrdersAddrUpdateResponse> getResponseClass() {
		return OrdersAddrUpdateResponse.class;
	}

	private String order_id;

	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}
	
	private DeliveryAddress deliveryAddress;

	/**
	 * As with order creation, the given address's null or empty area fields are rewritten to empty
	 * strings on the caller's object itself.
	 */
	public void setDeliveryAddress(DeliveryAddress deliveryAddress) {
		this.deliveryAddress = deliveryAddress;
		if(deliveryAddress!=null){
			this.deliveryAddress.setArea(
					!TextUtils.isEmpty(deliveryAddress.getArea())?
							deliveryAddress.getArea():"");
			this.deliveryAddress.setAreaCity(
					!TextUtils.isEmpty(deliveryAddress.getAreaCity())?
							deliveryAddress.getAreaCity():"");
			this.deliveryAddress.setAreaDetail(
					!TextUtils.isEmpty(deliveryAddress.getAreaDetail())?
							deliveryAddress.getAreaDetail():"");
			this.deliveryAddress.setAreaDistrict(
					!TextUtils.isEmpty(deliveryAddress.getAreaDistrict())?
							deliveryAddress.getAreaDistrict():"");
			this.deliveryAddress.setAreaProvince(
					!TextUtils.isEmpty(deliveryAddress.getAreaProvince())?
							deliveryAddress.getAreaProvince():"");
		}
	}

	@Override
	public String getRequestBody() {
		// Any failure, such as a null deliveryAddress, is printed and leaves the body as the empty
		// string.
		String requestBody="";
		try {
			List<String> source=new ArrayList<String>();
			JSONObject orderjsonObj=new JSONObject();
			JSONObject rootJsonObj=new JSONObject();
			rootJsonObj.put("api_key", MiscUtils.getMetaValue(context,"aihuo_api_key"));
			rootJsonObj.put("device_id",deviceId);
			orderjsonObj.put("name",deliveryAddress.getUserName());
			orderjsonObj.put("phone", deliveryAddress.getUserPhone());
			orderjsonObj.put("shipping_province", deliveryAddress.getAreaProvince());
			orderjsonObj.put("shipping_city", deliveryAddress.getAreaCity());
			orderjsonObj.put("shipping_district", deliveryAddress.getAreaDistrict());
			orderjsonObj.put("shipping_address", deliveryAddress.getAreaDetail());
			rootJsonObj.put("order",orderjsonObj);

			// id is signed although it never appears in the JSON body; it reaches the server only
			// through the path.
			source.add("id="+order_id);
			source.add("api_key="+MiscUtils.getMetaValue(context,"aihuo_api_key"));
			source.add("device_id="+deviceId);
			source.add("name="+deliveryAddress.getUserName());
			source.add("phone="+deliveryAddress.getUserPhone());
			source.add("shipping_province="+deliveryAddress.getAreaProvince());
			source.add("shipping_city="+deliveryAddress.getAreaCity());
			source.add("shipping_district="+deliveryAddress.getAreaDistrict());
			source.add("shipping_address="+deliveryAddress.getAreaDetail());
			// The method name given here matches getMethod's PUT, and getApi supplies the path
			// with the order id already filled in.
			String signStr= VoHttpUtils.signature(context,"PUT",getApi(),source);
			Logger.d(TAG,"sign:"+signStr);
			rootJsonObj.put("sign", signStr);

			requestBody=rootJsonObj.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return requestBody;
	}

	private String deviceId;

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}
}
