/*
 * Builds the signed POST body that creates an order at /orders from a list of products, a delivery
 * address and an optional coupon, comment and shipping charge. Setters fill the fields, and
 * getRequestBody reads them all at once. Each product becomes an entry under
 * order.line_items_attributes, buyer and shipping fields go under order, and api_key, device_id
 * and coupon sit at the root. Every value put into the JSON is also appended as key=value to a
 * list that VoHttpUtils.signature turns into the sign field, so products and deliveryAddress must
 * be set before the body is requested.
 */
package com.dravotra.sft.fresh.http;

import android.content.Context;

import com.android.volley.Request;
import com.dravotra.sft.fresh.http.volley.FreshRequest;
import com.dravotra.sft.fresh.http.volley.VoHttpUtils;
import com.dravotra.sft.fresh.model.DeliveryAddress;
import com.dravotra.sft.fresh.model.Product;
import com.dravotra.sft.fresh.utils.MiscUtils;
import com.dravotra.sft.fresh.utils.NumUtils;
import com.dravotra.sft.fresh.utils.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class OrderCreateRequest extends FreshRequest<OrderCreateResponse> {
	
	/**
	 * Payment kinds, each carrying the integer code sent as pay_type. getPayType maps a code back
	 * to its kind and returns null for anything other than 0, 1 or 2.
	 */
	public static enum PayType {

		HDFK(1),

		ZXZF(0),
		
		HK(2);
		
		public int value;

		PayType(int value) {
			this.value = value;
		}
		
		public static PayType getPayType(int value){
			PayType payType=null;
			switch (value){
			case 0:
				payType=PayType.ZXZF;
				break;
			case 1:
				payType=PayType.HDFK;
				break;
			case 2:
				payType=PayType.HK;
				break;
			}
			return payType;
		}
	}
	private Context context;

	public OrderCreateRequest(Context context){
		this.context=context;
	}

	@Override
	public int getMethod() {
		return Request.Method.POST;
	}

    @Override
    public String getApi() {
        return "/orders";
    }
	private String deviceId;

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}
    @Override
    public Class<OrderCreateResponse> getResponseClass() {
        return OrderCreateResponse.class;
    }
    private List<Product> products;
    
    private DeliveryAddress deliveryAddress;
    
    private String coupon;
    
    /**
     * Public and defaulted to HDFK, so an order is sent with pay_type 1 unless a caller replaces
     * it.
     */
    public PayType payType = PayType.HDFK;
    
    private String comment;
    
    private String shipping_charge;

	public void setComment(String comment) {
		this.comment = comment;
	}

	public void setShipping_charge(String shipping_charge) {
		this.shipping_charge = shipping_charge;
	}

	public void setProducts(List<Product> products) {
		this.products = products;
	}

	public void setCoupon(String coupon) {
		this.coupon = coupon;
	}

	/**
	 * Stores the caller's own address object and rewrites its five area fields in place, turning
	 * null or empty values into empty strings. The change is visible to anyone else holding that
	 * object, and the signed list later gets an empty value rather than the text null.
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
		String requestBody="";
		try {
			List<String> source=new ArrayList<String>();
			JSONObject orderjsonObj=new JSONObject();
			JSONObject line_items_attributesJsonObj = new JSONObject();
			for(int i=0;i<products.size();i++){
				Product product=products.get(i);
				JSONObject attributesJsonObj=new JSONObject();
				String strSalePrice = "";
				// Whole prices are sent without a decimal part: a retail price of 25.0 becomes
				// "25", while 25.5 stays "25.5". The same string goes into both the body and the
				// signed list.
				if (product.getSku().getRetail_price() == (int)product.getSku().getRetail_price()){
                    strSalePrice = "" + (int)product.getSku().getRetail_price();
                } else {
                    strSalePrice = "" + product.getSku().getRetail_price();
                }
				attributesJsonObj.put("product_id",product.getId());
				attributesJsonObj.put("product_prop_id", product.getSku().getId());
                attributesJsonObj.put("sale_price", strSalePrice);
				attributesJsonObj.put("quantity",product.getSku().getQuantity());

				source.add("product_id="+product.getId());
				source.add("product_prop_id="+product.getSku().getId());
				source.add("sale_price="+strSalePrice);
				source.add("quantity="+product.getSku().getQuantity());

				// Line items are keyed by NumUtils.genRandomNum(13) rather than by index; a
				// repeated key would make the later item replace the earlier one in this object.
				line_items_attributesJsonObj.put(NumUtils.genRandomNum(13), attributesJsonObj);
			}
			orderjsonObj.put("line_items_attributes",line_items_attributesJsonObj);
			
			JSONObject rootJsonObj=new JSONObject();
			rootJsonObj.put("api_key", MiscUtils.getMetaValue(context,"aihuo_api_key"));
			rootJsonObj.put("device_id",deviceId);
			// coupon goes at the root and comment inside order, each only when non-empty, and the
			// signed list repeats exactly those conditions.
			if(!TextUtils.isEmpty(coupon)){
				rootJsonObj.put("coupon",!TextUtils.isEmpty(coupon)?coupon:"");
			}
			if(!TextUtils.isEmpty(comment)){
				orderjsonObj.put("comment",!TextUtils.isEmpty(comment)?comment:"");
			}
			orderjsonObj.put("name",""+deliveryAddress.getUserName());
			orderjsonObj.put("pay_type",payType.value);
			orderjsonObj.put("phone", deliveryAddress.getUserPhone());
			orderjsonObj.put("shipping_province", deliveryAddress.getAreaProvince());
			orderjsonObj.put("shipping_city", deliveryAddress.getAreaCity());
			orderjsonObj.put("shipping_district", deliveryAddress.getAreaDistrict());
			orderjsonObj.put("shipping_address", deliveryAddress.getAreaDetail());
			// When no shipping charge is set, the string "20" is sent and signed instead.
			orderjsonObj.put("shipping_charge",!TextUtils.isEmpty(shipping_charge)?
					shipping_charge:"20");
			rootJsonObj.put("order",orderjsonObj);

			// Root and order pairs are appended after all product pairs. A null products list or
			// deliveryAddress throws inside the try, and the method then returns the empty string.
			source.add("api_key="+MiscUtils.getMetaValue(context,"aihuo_api_key"));
			source.add("device_id="+deviceId);
			if(!TextUtils.isEmpty(coupon)){
				source.add("coupon="+(!TextUtils.isEmpty(coupon)?coupon:""));
			}
			if(!TextUtils.isEmpty(comment)){
				source.add("comment="+(!TextUtils.isEmpty(comment)?comment:""));
			}
			source.add("name="+deliveryAddress.getUserName());
			source.add("pay_type="+payType.value);
			source.add("phone="+deliveryAddress.getUserPhone());
			source.add("shipping_province="+deliveryAddress.getAreaProvince());
			source.add("shipping_city="+deliveryAddress.getAreaCity());
			source.add("shipping_district="+deliveryAddress.getAreaDistrict());
			source.add("shipping_address="+deliveryAddress.getAreaDetail());
			source.add("shipping_charge="+(!TextUtils.isEmpty(shipping_charge)?
					shipping_charge:"20"));

			String signStr= VoHttpUtils.signature(context,"POST",getApi(),source);
			rootJsonObj.put("sign", signStr);

			requestBody=rootJsonObj.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return requestBody;
	}

}
