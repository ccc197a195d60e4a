/*
 * Posts a new private message to /private_messages as a signed JSON body. The caller sets the
 * sender credentials, receiver and text through the setters. getRequestBody nests body and
 * receiver_id under private_message, puts member_id and password at the root, and signs all four
 * as key=value strings through VoHttpUtils.signature.
 */
package com.dravotra.sft.fresh.http;

import android.content.Context;

import com.android.volley.Request;
import com.dravotra.sft.fresh.http.volley.FreshRequest;
import com.dravotra.sft.fresh.http.volley.VoHttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PrivateMsgSendRequest extends FreshRequest<PrivateMsgSendResponse> {
    private String member_id;
    private String password;
    private String receiver_id;
    private String body;

    private Context context;

    public PrivateMsgSendRequest(Context context){
        this.context=context;
    }

    @Override
    public String getApi() {
        return "/private_messages";
    }
    @Override
    public int getMethod() {
        return Request.Method.POST;
    }
    @Override
    public String getRequestBody() {
        String requestBody="";
        try {
            List<String> source=new ArrayList<String>();
            JSONObject rootJsonObj=new JSONObject();
            JSONObject private_msg=new JSONObject();
            private_msg.put("body",body);
            private_msg.put("receiver_id",receiver_id);
            rootJsonObj.put("private_message",private_msg);
            rootJsonObj.put("member_id",member_id);
            rootJsonObj.put("password", password);

            // The signed list holds the same four values as the body, in flat form. An unset field
            // is concatenated here as the text null, while JSONObject.put with a null value leaves
            // that key out of the body.
            source.add("body="+body);
            source.add("receiver_id="+receiver_id);
            source.add("member_id="+member_id);
            source.add("password="+password);

            String signStr= VoHttpUtils.signature(context,"POST",getApi(),source);
            rootJsonObj.put("sign", signStr);

            requestBody=rootJsonObj.toString();
        } catch (Exception e) {
            // Errors are printed, and the empty string is returned in place of a body.
            e.printStackTrace();
        }
        return requestBody;
    }
    @Override
    public Class<PrivateMsgSendResponse> getResponseClass() {
        return PrivateMsgSendResponse.class;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setReceiver_id(String receiver_id) {
        this.receiver_id = receiver_id;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
