/*
 * Builds the signed JSON body for posting a new message to /messages. Callers set the message,
 * device id and optional category before getRequestBody is called. The JSON and the list passed to
 * VoHttpUtils.signature are filled from the same fields under the same emptiness checks. The
 * resulting sign is added at the root, next to device_id and message.
 */
package com.dravotra.sft.fresh.http;

import android.content.Context;

import com.android.volley.Request;
import com.dravotra.sft.fresh.http.volley.FreshRequest;
import com.dravotra.sft.fresh.http.volley.VoHttpUtils;
import com.dravotra.sft.fresh.model.Message;
import com.dravotra.sft.fresh.utils.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MessageCreateRequest extends FreshRequest<MessageCreateResponse> {
    private Message message;
    private String deviceId;

    private Context context;

    public MessageCreateRequest(Context context){
        this.context=context;
    }
    @Override
    public String getApi() {
        return "/messages";
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }

    /**
     * Optional; when null or empty it is left out of both the body and the signed list.
     */
    private String category;

    public void setCategory(String category) {
        this.category = category;
    }

    @Override
    public Class<MessageCreateResponse> getResponseClass() {
        return MessageCreateResponse.class;
    }

    @Override
    public String getRequestBody() {
        // Any exception is caught and printed, and the method then returns the empty string
        // instead of a partial body. This includes the NullPointerException thrown when setMessage
        // was never called.
        String requestBody="";
        try {
            List<String> source=new ArrayList<String>();
            JSONObject rootJsonObj=new JSONObject();
            rootJsonObj.put("device_id",deviceId);
            JSONObject messageJsonObj=new JSONObject();
            messageJsonObj.put("body",message.getBody());
            // parent_id and object_id are sent only when non-empty, so a top-level message with
            // neither carries just body inside message.
            if(!TextUtils.isEmpty(message.getParent_id())){
                messageJsonObj.put("parent_id",message.getParent_id());
            }
            if(!TextUtils.isEmpty(message.getObject_id())){
                messageJsonObj.put("object_id",message.getObject_id());
            }
            if(!TextUtils.isEmpty(category)){
                messageJsonObj.put("category",category);
            }
            rootJsonObj.put("message",messageJsonObj);

            // The signed list mirrors the body as key=value strings. A field added to the JSON
            // must be added here under the same condition, because the sign is computed only from
            // this list.
            source.add("device_id="+deviceId);
            source.add("body="+message.getBody());
            if(!TextUtils.isEmpty(message.getParent_id())){
                source.add("parent_id="+message.getParent_id());
            }
            if(!TextUtils.isEmpty(message.getObject_id())){
                source.add("object_id="+message.getObject_id());
            }
            if(!TextUtils.isEmpty(category)){
                source.add("category="+category);
            }

            String signStr= VoHttpUtils.signature(context,"POST",getApi(),source);
            rootJsonObj.put("sign", signStr);

            requestBody=rootJsonObj.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return requestBody;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setMessage(Message message) {
        this.message = message;
    }
}
