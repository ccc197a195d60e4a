/*
 * Runs one PlayRequest synchronously and returns a filled response object, or null. execute builds
 * the URL from a fixed base plus the API method name, then picks doGet, doPost or doPostJson by
 * method type. Each of these creates the response reflectively, calls the matching WebUtils
 * method, copies body and status into the response and lets it parse itself. execute writes the
 * requestUrl field and the helpers read it, so calls on one instance share it.
 */
package com.dravotra.compass.http;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class DefaultPlayClient implements PlayClient{
    private static final String TAG = DefaultPlayClient.class.getSimpleName();
    private String requestUrl = "";

    @Override
    public <T extends PlayResponse> T execute(PlayRequest<T> request) {

        // 获取请求url
        requestUrl = "http://api.example/enter.php/Api";
        // The name is appended as is, so any separator has to come from getApiMethodName.
        requestUrl += request.getApiMethodName();

        T t;
        // DELETE matches none of the branches and returns null without a network call.
        if (request.getHttpMethodType() == PlayRequest.HttpMethodType.GET)
            t = doGet(request);
        else if (request.getHttpMethodType() == PlayRequest.HttpMethodType.POST)
            t = doPost(request);
        else if (request.getHttpMethodType() == PlayRequest.HttpMethodType.POST_JSON)
            t = doPostJson(request);
        else
            t = null;
        return t;
    }


    /**
     * 执行GET请求
     */
    private <T extends PlayResponse> T doGet(PlayRequest<T> request) {
        // The request parameters are copied into a new map; a null map sends no parameters.
        Map<String, Object> requestParam = new HashMap<String, Object>();

        Map<String, Object> temp = request.getRequestParams();
        if (temp != null)
            requestParam.putAll(request.getRequestParams());

        T t = null;
        try {
            // Needs a public no-argument constructor; if this fails, t stays null and the first
            // setter below throws into the catch, so null is returned.
            t = request.getResponseClass().newInstance();
        } catch (Exception e) {
            Log.e(TAG, "doGet exception1 e == " + e.toString());
        }

        HashMap<String, String> headerMap = new HashMap<String, String>();
        // device_id is the only header sent on GET.
        headerMap.put("device_id", "android");

        try {
            // The result map carries "body" and "status_code", and the status is parsed as an
            // integer. Failures here are logged and null is returned, which is reported as
            // SERVER_ERROR.
            HashMap<String, String> responseMap = WebUtils.doGet(requestUrl, headerMap, requestParam);
            t.setBodyContent(responseMap.get("body"));
            t.setStatusCode(Integer.valueOf(responseMap.get("status_code")));
            t.parseResonseData();
        } catch (Exception e) {
            Log.e(TAG, "doGet exception2 e == " + e.toString());
            t = null;
            e.printStackTrace();
        }

        Log.d(TAG, "doGet before exit, response == " + t);
        return t;
    }

    /**
     * 执行POST请求，键值对
     */
    private <T extends PlayResponse> T doPost(PlayRequest<T> request) {
        Map<String, Object> requestParam = new HashMap<String, Object>();
        Map<String, Object> temp = request.getRequestParams();
        if (temp != null)
            requestParam.putAll(request.getRequestParams());

        T t = null;
        try {
            t = request.getResponseClass().newInstance();
        } catch (Exception e) {
            Log.e(TAG, "doPost1:" + e.getMessage());
            e.printStackTrace();
        }

        // POST sends no headers; only GET and the JSON variant add device_id.
        HashMap<String, String> headerMap = new HashMap<String, String>();
        try {
            HashMap<String, String> temp1 = WebUtils.doPost(requestUrl, headerMap, requestParam);
            t.setBodyContent(temp1.get("body"));
            // A missing or non-numeric status makes Integer.valueOf throw, which also ends in
            // null.
            t.setStatusCode(Integer.valueOf(temp1.get("status_code")));
            t.parseResonseData();
        } catch (Exception e) {
            Log.e(TAG, "doPost2:" + e.getMessage());
            t = null;
            e.printStackTrace();
        }
        return t;
    }

    /**
     * 执行POST请求，json交互格式
     */
    private <T extends PlayResponse> T doPostJson(PlayRequest<T> request) {
        // The body comes from getJsonParams; this path does not read the parameter map.
        T t = null;
        try {
            t = request.getResponseClass().newInstance();
        } catch (Exception e) {
            Log.e(TAG, "doPostJson1:" + e.getMessage());
        }

        HashMap<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("Accept", "application/json");
        headerMap.put("Content-type", "application/json");
        headerMap.put("device_id", "android");
        try {
            HashMap<String, String> temp = WebUtils.doPostJson(requestUrl, headerMap, request.getJsonParams());
            t.setBodyContent(temp.get("body"));
            t.setStatusCode(Integer.valueOf(temp.get("status_code")));
            t.parseResonseData();
        } catch (Exception e) {
            Log.e(TAG, "doPostJson2:" + e.getMessage());
            t = null;
            e.printStackTrace();
        }
        return t;
    }


}
