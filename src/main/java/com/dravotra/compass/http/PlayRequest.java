/*
 * Describes one request for DefaultPlayClient: the API name appended to the base URL, the method
 * type that picks the transport, the parameters or a JSON body, and the response class to
 * instantiate.
 */
package com.dravotra.compass.http;

import java.util.Map;

/**
 * <p>Description: 定义网络请求的结构</p>
 */
public interface PlayRequest<T extends PlayResponse> {
    public static enum HttpMethodType {
        POST("POST"), POST_JSON("POST_JSON"), GET("GET"), DELETE("DELETE");

        public final String nativeString;

        HttpMethodType(String nativeString) {
            this.nativeString = nativeString;
        }
    }

    /**
     * 返回请求的API名称(不包含网络连接)
     */
    public String getApiMethodName();

    public void setRequestParams(Map<String, Object> requestParams);

    public Map<String,Object> getRequestParams();

    public Map<String,String> getRequestHeaders();

    /**
     * 获取请求的类型
     */
    public HttpMethodType getHttpMethodType();

    /**
     * Instantiated with newInstance, so the class needs a public no-argument constructor.
     */
    Class<T> getResponseClass();

    public String getJsonParams();
}
