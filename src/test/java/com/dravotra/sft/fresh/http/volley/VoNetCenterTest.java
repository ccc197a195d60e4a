/*
 * Sends each family of the app's requests through its network centres and checks the typed
 * responses. The send() helper from ServerTest returns a FreshResponse that carries the result
 * type, body and headers. The tests cover a cached paged GET, a device-create POST, an error reply
 * whose body must still arrive, the GBK-decoded product detail page, and a horoscope request sent
 * through PlayNetworkCenter. That last request reports back to a listener on its own schedule, so
 * its test polls with await.
 */
package com.dravotra.sft.fresh.http.volley;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.dravotra.ServerTest;
import com.dravotra.compass.http.PlayNetworkCenter;
import com.dravotra.compass.http.PlayRequestListener;
import com.dravotra.compass.http.PlayResponse;
import com.dravotra.compass.http.request.HoroscopeRequest;
import com.dravotra.compass.http.response.HoroscopeResponse;
import com.dravotra.sft.fresh.http.ArticlListResponse;
import com.dravotra.sft.fresh.http.ArticleListRequest;
import com.dravotra.sft.fresh.http.DeviceCreateRequest;
import com.dravotra.sft.fresh.http.DeviceCreateResponse;
import com.dravotra.sft.fresh.http.MembersCreateRequest;
import com.dravotra.sft.fresh.http.MembersCreateResponse;
import com.dravotra.sft.fresh.http.ProductWebDetailRequest;
import com.dravotra.sft.fresh.http.ProductWebDetailResponse;
import com.dravotra.sft.fresh.utils.IdUtils;

import org.junit.Test;

/** Each request family through the app's own network centres against the replacement server. */
public class VoNetCenterTest extends ServerTest {

    private final Context context = RuntimeEnvironment.getApplication();


    @Test
    public void cachedGetSendsParamsAndHandsOnHeaders() {
        // The two requests differ only in their page parameter and both allow caching. If the page
        // were not part of what is fetched or cached, the second would get page 1's articles back,
        // and the assertNotEquals below would fail.
        ArticleListRequest first = new ArticleListRequest();
        first.getParams().put("page", 1);
        first.getParams().put("per_page", 2);
        first.setShouldCache(true);
        ArticlListResponse one = (ArticlListResponse) send(first);
        ArticleListRequest second = new ArticleListRequest();
        second.getParams().put("page", 2);
        second.getParams().put("per_page", 2);
        second.setShouldCache(true);
        ArticlListResponse two = (ArticlListResponse) send(second);

        assertEquals(VoListener.ResultType.SUCCESS, one.getResultType());
        assertEquals(2, one.getArticles().size());
        assertNotEquals(one.getArticles().get(0).getId(), two.getArticles().get(0).getId());
        // Response headers are passed on to the response object. With per_page 2, more than one
        // page of articles means X-Total-Pages is at least 2.
        assertTrue(Integer.parseInt(one.getHeaders().get("X-Total-Pages")) >= 2);
    }

    @Test
    public void signedPostIsAccepted() {
        DeviceCreateRequest request = new DeviceCreateRequest();
        // The device id is set together with a Context.
        request.setDeviceId(context, "test-device");
        DeviceCreateResponse response = (DeviceCreateResponse) send(request);
        assertEquals(VoListener.ResultType.SUCCESS, response.getResultType());
        assertTrue(response.isSuccess());
    }

    @Test
    public void errorReplyBodyReachesListener() {
        // A nickname that is already taken makes the server answer with an error. The test checks
        // that the typed response keeps that raw body, even though the result type is not SUCCESS.
        MembersCreateRequest request = new MembersCreateRequest(context);
        request.setNickname("果园小编");
        request.setGender(true);
        request.setDevice_id("test-device");
        request.setPassword("secret");
        request.setAvatar("http://image.avatars.example/1.png");
        FreshResponse response = send(request);
        assertTrue(response instanceof MembersCreateResponse);
        assertNotEquals(VoListener.ResultType.SUCCESS, response.getResultType());
        assertTrue(response.getBody().contains("Nickname has already been taken"));
    }

    @Test
    public void pictureTextIsDecodedAsGbk() {
        ProductWebDetailRequest request = new ProductWebDetailRequest();
        // The detail page URL embeds the product id "1" in the form
        // IdUtils.encryptProductIdFromJNI produces.
        request.setUrl("http://api.shop.example/v2/products/" + IdUtils.encryptProductIdFromJNI("1") + "/detail");
        ProductWebDetailResponse response = (ProductWebDetailResponse) send(request);
        // The HTML code is also the assertion message, so a decoding failure shows the garbled
        // text.
        assertTrue(response.getHtmlCode(), response.getHtmlCode().contains("烟台栖霞果园现摘现发"));
    }

    @Test
    public void horoscopeFetchThroughPlayNetworkCenter() {
        HoroscopeRequest request = new HoroscopeRequest();
        request.setStarName("白羊座");
        request.getRequestParams().put("type", "today");
        // A final array lets the anonymous listener hand back the result type and response. await
        // polls the first slot.
        final Object[] got = new Object[2];
        PlayRequestListener listener = new PlayRequestListener() {
            @Override
            public void onRequestFinished(ResultType resultType, PlayResponse response) {
                got[0] = resultType;
                got[1] = response;
            }
        };
        // PlayNetworkCenter is used as a shared instance, and the star name set on the request is
        // expected back in the parsed horoscope.
        PlayNetworkCenter.getInstance().startRequest(request, listener);
        await(() -> got[0] != null);
        assertEquals(PlayRequestListener.ResultType.SUCCESS, got[0]);
        assertEquals("白羊座", ((HoroscopeResponse) got[1]).getHoroscope().getStar_name());
    }
}
