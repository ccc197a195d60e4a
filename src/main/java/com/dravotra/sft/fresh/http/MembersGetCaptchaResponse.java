package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshResponse;

/**
 * 获取验证码（PUT /members/{id}/send_captcha）。
 * The body is not parsed; listeners see only the state FreshResponse holds.
 */
public class MembersGetCaptchaResponse extends FreshResponse {
}
