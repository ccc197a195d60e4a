package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshResponse;

/**
 * 上传设备推送信息（POST /device_infos）。
 * The body is not parsed; listeners see only the state FreshResponse holds.
 */
public class DeviceInfoCreateResponse extends FreshResponse {
}
