/*
 * Answers only whether the device upload succeeded, by asking ResponseJson.isSuccess about this
 * response; the body is never read.
 */
package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshResponse;

/**
 * 上传设备信息（POST /devices）。Only the status counts; the body is not read.
 */
public class DeviceCreateResponse extends FreshResponse {

    /** True when the server accepted the device (any 2xx status). */
    public boolean isSuccess() {
        return ResponseJson.isSuccess(this);
    }
}
