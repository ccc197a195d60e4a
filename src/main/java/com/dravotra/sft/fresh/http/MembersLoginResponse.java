package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshResponse;

/**
 * 用户登陆（GET /members/login）。The listener reads "result" or "error" from getBody() itself.
 * The body is not parsed; listeners see only the state FreshResponse holds.
 */
public class MembersLoginResponse extends FreshResponse {
}
