package com.umeng.ad.app;

import android.content.Context;

/**
 * Init, start and post-data calls each take the host app's own appkey and channel, while
 * libEnableLog only switches logging.
 */
public interface LibInterFace {
	/**
	 * @param key
	 *            自己的原生代码的appkey
	 * @param channel
	 *            自己的原生代码的渠道号
	 * */
	public void libInit(Context context, String key, String channel);

	/**
	 * @param key
	 *            自己的原生代码的appkey
	 * @param channel
	 *            自己的原生代码的渠道号
	 * */
	public void libStart(Context context, String key, String channel);

	/**
	 * @param key
	 *            自己的原生代码的appkey
	 * @param channel
	 *            自己的原生代码的渠道号
	 * */
	public void libPostData(Context context, String key, String channel);

	/**
	 * 设置Log的开关
	 * 
	 * @param enable
	 *            log开关的开与关
	 * */
	public void libEnableLog(boolean enable);
}
