/*
 * Describes the channel-blacklist check for VoNetCenter: the path under the API base, plus the
 * response class that deliver creates by reflection to parse the reply.
 */
package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshRequest;

/**
 * 渠道黑名单检查。The caller sets the headers (apikey, channel, versioncode, versionname,
 * deviceid) and turns caching off.
 */
public class RankConfigHomeRequest extends FreshRequest<RankConfigHomeResponse> {

    @Override
    public String getApi() {
        // No method override, so the base class GET applies.
        return "/rank_config/home";
    }

    @Override
    public Class<RankConfigHomeResponse> getResponseClass() {
        return RankConfigHomeResponse.class;
    }
}
