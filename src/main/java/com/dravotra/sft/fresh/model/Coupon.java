/*
 * Represents one order discount coupon: id, title, pay type, validity window, discount amount,
 * category, use condition and threshold, plus flags for availability and for being kept apart from
 * the order. initParamWithJsonAndKey reads one key per call and turns the numeric category and
 * condition codes into the nested enums. isEnabled combines three of these, so the stored enabled
 * flag counts only for order-total or shipping discounts with a price-threshold condition.
 * minusMoney and ok2Use are never read from JSON and change only through their setters.
 */
package com.dravotra.sft.fresh.model;

import com.dravotra.sft.fresh.http.OrderCreateRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 优惠卷信息
 *
 */
public class Coupon extends FreshObject {

	private static final long serialVersionUID = 1L;

	private String id;
	private String title;
	/**
	 * Defaults to the HDFK pay type constant from OrderCreateRequest until a "pay_type" key
	 * overrides it.
	 */
	private int pay_type = OrderCreateRequest.PayType.HDFK.value;
	private String start_time;
	private String end_time;
	private float money; // 优惠减免的钱
	// 优惠卷的类型
	private CouponCategory category;
	// 优惠卷的使用条件
	private CouponCondition condition;
	// 额外条件的值(如：订单总价满减中的多少钱)
	private int additional_condition;

	// 优惠卷是否可用
	private boolean enabled;
	// 优惠卷和订单是独立的还是合并在一起
	private boolean separate;

	private float minusMoney; // 优惠减的钱

	private boolean ok2Use = true; // 如果是不说用的优惠卷也要显示出来

	public Coupon() {
	}

	public Coupon(JSONObject json) {
		super.initWithJson(json);
	}

	public boolean isOk2Use() {
		return ok2Use;
	}

	public void setOk2Use(boolean ok2Use) {
		this.ok2Use = ok2Use;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getStart_time() {
		return start_time;
	}

	public int getPay_type() {
		return pay_type;
	}

	public void setPay_type(int pay_type) {
		this.pay_type = pay_type;
	}

	public void setStart_time(String start_time) {
		this.start_time = start_time;
	}

	public String getEnd_time() {
		return end_time;
	}

	public float getMinusMoney() {
		return minusMoney;
	}

	public void setMinusMoney(float minusMoney) {
		this.minusMoney = minusMoney;
	}

	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}

	public float getMoney() {
		return money;
	}

	public void setMoney(float money) {
		this.money = money;
	}

	public CouponCategory getCategory() {
		return category;
	}

	public void setCategory(CouponCategory category) {
		this.category = category;
	}

	public CouponCondition getCondition() {
		return condition;
	}

	public void setCondition(CouponCondition condition) {
		this.condition = condition;
	}

	public int getAdditional_condition() {
		return additional_condition;
	}

	public void setAdditional_condition(int additional_condition) {
		this.additional_condition = additional_condition;
	}

	/**
	 * Returns the stored flag only when the category is YUNFEI, TOTAL_JIANMIAN or TOTAL_ZHEKOU and
	 * the condition is EXCEED. Every other combination gives false, including a null category or
	 * condition from an unknown code. For example, a DANPIN_ZHEKOU coupon with enabled true still
	 * reports false.
	 */
	public boolean isEnabled() {
		if ((this.category == CouponCategory.YUNFEI
				|| this.category == CouponCategory.TOTAL_JIANMIAN || this.category == CouponCategory.TOTAL_ZHEKOU)
				&& this.condition == CouponCondition.EXCEED) {
			return enabled;
		}
		return false;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isSeparate() {
		return separate;
	}

	public void setSeparate(boolean separate) {
		this.separate = separate;
	}

	@Override
	public void initParamWithJsonAndKey(JSONObject json, String key)
			throws JSONException {
		// All four conversions run before any key is checked. optInt and optBoolean fall back to 0
		// and false, and optDouble to NaN, so a non-numeric "money" stores NaN.
		String stringVal = json.optString(key);
		int intVal = json.optInt(key);
		boolean boolVal = json.optBoolean(key);
		float floatVal = (float) json.optDouble(key);

		// The keys are all different, so at most one of these independent if blocks assigns a
		// field per call.
		if ("id".equals(key)) {
			id = stringVal;
		}

		if ("title".equals(key)) {
			title = stringVal;
		}

		if ("category".equals(key)) {
			// Unknown codes map to null rather than throwing, e.g. 0 or 10 leaves category null.
			this.category = CouponCategory.getCategory(intVal);
		}

		if ("enabled".equals(key)) {
			this.enabled = boolVal;
		}

		if ("separate".equals(key)) {
			this.separate = boolVal;
		}

		if ("money".equals(key)) {
			this.money = floatVal;
		}

		if ("pay_type".equals(key)) {
			this.pay_type = intVal;
		}

		if ("condition".equals(key)) {
			this.condition = CouponCondition.getCondition(intVal);
		}

		if ("additional_condition".equals(key)) {
			this.additional_condition = intVal;
		}

		if ("start_time".equals(key)) {
			start_time = stringVal;
		}

		if ("end_time".equals(key)) {
			end_time = stringVal;
		}
	}

	/* 订单优惠卷的类型 */
	public enum CouponCategory {
		YUNFEI(1, "运费减%1$s元"), // 运费减免
		DANPIN_ZHEKOU(2, "单品%1$s折"), // 单品打折
		DANPIN_JIANMIAN(3, "单品减%1$s元"), // 单品减免
		TAOCAN_ZHEKOU(4, "套餐%1$s折"), // 套餐打折
		TAOCAN_JIANMIAN(5, "套餐减%1$s元"), // 套餐减免
		DANKUAN_ZHEKOU(6, "单款%1$s折"), // 单品的每个产品
		DANKUAN_JIANMIAN(7, "单款减%1$s元"), // 单品的每个产品
		TOTAL_ZHEKOU(8, "总价%1$s折"), // 订单总价折扣
		TOTAL_JIANMIAN(9, "总价减%1$s元"); // 订单总价减免

		public final int value;
		/**
		 * desc is a format pattern with one positional argument, e.g. String.format(YUNFEI.desc,
		 * 5) inserts 5 at %1$s.
		 */
		public final String desc;

		private CouponCategory(int value, String desc) {
			this.value = value;
			this.desc = desc;
		}

		/**
		 * Returns the constant whose value matches the code, and null for any code outside 1 to 9.
		 */
		static CouponCategory getCategory(int value) {
			switch (value) {
			case 1:
				return YUNFEI;

			case 2:
				return DANPIN_ZHEKOU;

			case 3:
				return DANPIN_JIANMIAN;

			case 4:
				return TAOCAN_ZHEKOU;

			case 5:
				return TAOCAN_JIANMIAN;

			case 6:
				return DANKUAN_ZHEKOU;

			case 7:
				return DANKUAN_JIANMIAN;

			case 8:
				return TOTAL_ZHEKOU;

			case 9:
				return TOTAL_JIANMIAN;

			default:
				break;
			}
			return null;
		}

	};

	/* 订单优惠卷的条件 */
	public enum CouponCondition {
		ONLY(1, ""), // 只可购买
		EXCEPT(2, ""), // 不可购买
		INCLUDE(3, ""), // 包含
		EXCEED(4, "商品总价满%1$s元"); // 商品总价满多少钱

		public final int value;
		/**
		 * Only EXCEED has a pattern to fill with the threshold amount; the other three
		 * descriptions are empty.
		 */
		public final String desc;

		private CouponCondition(int value, String desc) {
			this.value = value;
			this.desc = desc;
		}

		/**
		 * Works like the category lookup: codes 1 to 4 map to constants and any other code returns
		 * null.
		 */
		static CouponCondition getCondition(int value) {
			switch (value) {
			case 1:
				return ONLY;

			case 2:
				return EXCEPT;

			case 3:
				return INCLUDE;

			case 4:
				return EXCEED;

			default:
				break;
			}
			return null;
		}
	}
}
