/*
 * Holds one order parsed from server JSON: the JSON constructor passes the object to the inherited
 * initWithJson, and initParamWithJsonAndKey copies one key at a time into the fields. Nested data
 * becomes other model objects along the way. Each entry of line_items becomes a Product carrying a
 * ProductProp as its sku, and the consignee object fills the DeliveryAddress that every Order
 * creates up front. getExpressType works out the carrier from the length of express_number on each
 * call.
 */
package com.dravotra.sft.fresh.model;

import com.dravotra.sft.fresh.http.OrderCreateRequest;
import com.dravotra.sft.fresh.utils.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Order extends FreshObject {

	private static final long serialVersionUID = 1L;

	private String id;
	private String name;
	private String number;
	private String state;
	private String created_at;
	private String payment_state;
	/**
	 * Starts as the HDFK value of OrderCreateRequest.PayType and keeps it unless a pay_type key is
	 * parsed.
	 */
	private int pay_type = OrderCreateRequest.PayType.HDFK.value;// 付款类型
	private String msg_0;

	private float total; // 总计

	private float payment_total; // 应付总额

	private String express_number; // 快递号

	private ExpressType expressType;
	/**
	 * Starts empty; parsed line items are appended to it and it is never cleared here.
	 */
	private List<Product> line_items = new ArrayList<Product>(); // 细目

	/**
	 * Created with the order so the consignee branch can write into it directly.
	 */
	private DeliveryAddress address = new DeliveryAddress();

	/**
	 * Taken from operation_code in the JSON; the ORDER_* constants below label the values 0, 1 and
	 * 2.
	 */
	private int operation_code;

	public final static int ORDER_CONNOT_CHANGE = 0; //该单不能取消又不能删除
	public final static int ORDER_CANCLE_ABLE = 1;//该订单可以取消
	public final static int ORDER_DELETE_ABLE = 2;//该订单可以删除

	public Order() {
	}

	public Order(JSONObject json) {
		super.initWithJson(json);
	}
	
	public String getExpress_number() {
		return express_number;
	}

	/**
	 * Chooses the carrier by the length of the tracking number. A 10-character number gives
	 * YUAN_TONG and a 12-character one gives SHUN_FENG. An empty number, or one of any other
	 * length such as 11, also falls back to SHUN_FENG.
	 */
	public ExpressType getExpressType() {
		if (!TextUtils.isEmpty(express_number)) {
			if (express_number.length() == 10) { // 圆通的快递单号为10
				return ExpressType.YUAN_TONG;
			} else if (express_number.length() == 12) { // 顺丰的快递单号为12
				return ExpressType.SHUN_FENG;
			}
		}

		return ExpressType.SHUN_FENG;
	}

	public List<Product> getLine_items() {
		return line_items;
	}

	public String getId() {
		return id;
	}
	
	public String getMsg_0()
	{
		return msg_0;
	}
	
	public void setMsg_0(String msg_0)
	{
		this.msg_0 = msg_0;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getOperation_code() {
		return operation_code;
	}

	public void setOperation_code(int operation_code) {
		this.operation_code = operation_code;
	}
	
	public int getPay_type() {
		return pay_type;
	}

	public void setPay_type(int pay_type) {
		this.pay_type = pay_type;
	}

	public float getTotal() {
		return total;
	}

	public void setTotal(float total) {
		this.total = total;
	}

	public void setAddress(DeliveryAddress address) {
		this.address = address;
	}

	public String getPayment_state() {
		return payment_state;
	}

	public void setPayment_state(String payment_state) {
		this.payment_state = payment_state;
	}

	public float getPayment_total() {
		return payment_total;
	}

	public void setPayment_total(float payment_total) {
		this.payment_total = payment_total;
	}

	public DeliveryAddress getAddress() {
		return address;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getCreated_at() {
		return created_at;
	}

	public void setCreated_at(String created_at) {
		this.created_at = created_at;
	}

	@Override
	public String toString() {
		return "Order [id=" + id + ", number=" + number + ", name=" + name + ", pay_type=" + pay_type + ", total="
				+ total + ", state=" + state + ", created_at=" + created_at + ", payment_state=" + payment_state
				+ ", payment_total=" + payment_total + ", express_number=" + express_number + ", expressType="
				+ expressType + ", line_items=" + line_items + ", address=" + address + ", operation_code = " + operation_code + "]";
	}

	@Override
	public void initParamWithJsonAndKey(JSONObject json, String key) throws JSONException {
		// Every typed read is done up front for whichever key is passed, and only the branch
		// matching the key uses its value; opt* reads give defaults instead of throwing on a type
		// mismatch.
		String strValue = json.optString(key);
		int intVal = json.optInt(key);
		// Because of the explicit default, a missing or non-numeric total or payment_total becomes
		// 0 rather than NaN.
		float floatVal = (float) json.optDouble(key, 0);

		JSONArray jsonArray = json.optJSONArray(key);
		JSONObject jsonObj = json.optJSONObject(key);

		if ("id".equals(key)) {
			id = strValue;
		} else if ("number".equals(key)) {
			number = strValue;
		} else if ("name".equals(key)) {
			name = strValue;
		} else if ("zero_msg".equals(key))
		{
			msg_0 = strValue;
		}
		else if ("pay_type".equals(key)) {
			pay_type = intVal;
		} else if ("total".equals(key)) {
			total = floatVal;
		} else if ("payment_total".equals(key)) {
			payment_total = floatVal;
		} else if ("payment_state".equals(key)) {
			payment_state = strValue;
		} else if ("state".equals(key)) {
			state = strValue;
		} else if ("created_at".equals(key)) {
			created_at = strValue;
		} else if ("express_number".equals(key)) {
			express_number = strValue;
		} else if ("line_items".equals(key)) {
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject obj = jsonArray.getJSONObject(i);

				// The same item object is parsed twice: first with id set to product_id to build
				// the Product, then with id overwritten by product_prop_id to build its
				// ProductProp. The Product must therefore be built before the second put, and both
				// puts change the item inside the source JSON array.
				obj.put("id", obj.optString("product_id"));
				Product product = new Product(obj);

				obj.put("id", obj.optString("product_prop_id"));
				ProductProp prop = new ProductProp(obj);
				product.setSku(prop);

				line_items.add(product);
			}
		} else if ("consignee".equals(key)) {
			// Only name, phone and address are copied from the consignee object into the existing
			// DeliveryAddress.
			address.setUserName(jsonObj.optString("name"));
			address.setUserPhone(jsonObj.optString("phone"));
			address.setAreaDetail(jsonObj.optString("address"));
		} else if ("operation_code".equals(key)) {
			operation_code = intVal;
		}
	}

	/**
	 * Each constant's name field holds a lowercase carrier string, for example "shunfeng" for
	 * SHUN_FENG, separate from the enum's built-in name().
	 */
	public static enum ExpressType {
		YUAN_TONG("yuantong"), SHUN_FENG("shunfeng");

		public final String name;

		ExpressType(String name) {
			this.name = name;
		}
	}
}
