/*
 * Parses a payment-log reply into a list of PayLog objects sorted newest first. The body is a JSON
 * object whose keys each hold an array of log entries. Every entry becomes a PayLog tagged with a
 * string resource chosen from its key, and the combined list is then reordered by notify time.
 * getPayLogs exposes that same list after parseResponseBody has run.
 */
package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.R;
import com.dravotra.sft.fresh.http.volley.FreshResponse;
import com.dravotra.sft.fresh.model.PayLog;
import com.dravotra.sft.fresh.utils.Logger;
import com.dravotra.sft.fresh.utils.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PayLogResponse extends FreshResponse {
    private final static String TAG = PayLogResponse.class.getSimpleName();

    /**
     * Cleared at the start of each non-empty parse; an empty body only logs a warning and leaves
     * earlier results in place.
     */
    private List<PayLog> payLogs = new ArrayList<PayLog>();
    @Override
    public void parseResponseBody() {
        if(TextUtils.isEmpty(getBody())){
            Logger.w(TAG,"parseResponseBody :: body is empty");
        }else {
            try {
                payLogs.clear();
                JSONObject rootJsonObject = new JSONObject(getBody());
                JSONArray arrays = null;
                Iterator<String> i = null;
                i = rootJsonObject.keys();
                String key="";
                while(i.hasNext()){
                    key = i.next();
                    arrays = rootJsonObject.optJSONArray(key);
                    if(arrays!=null && arrays.length()>0){
                        for (int j = 0; j < arrays.length(); j++) {
                            PayLog payLog = new PayLog(arrays.optJSONObject(j));
                            // Only the key alipay_quick gets the quick-pay label; any other key is
                            // labelled as wap.
                            payLog.setPay_type_res_id("alipay_quick".equals(key)?
                                    R.string.fresh_pay_log_paytype_alipay_quick:
                                    R.string.fresh_pay_log_paytype_alipay_wap);
                            payLogs.add(payLog);
                        }
                    }
                }

                // Order the logs by notify time, newest first
                int nextI=0;
                PayLog payLog=null;
                // Exchange sort: for each position j, every later log whose notify time compares
                // greater is swapped in, so j ends up holding the latest remaining entry. With
                // times t1<t3<t2, the order [t1,t2,t3] becomes [t2,t3,t1].
                for (int j = 0; j < payLogs.size(); j++) {
                    nextI=j;
                    for (int k = nextI; k < payLogs.size(); k++) {
                        if(payLogs.get(k).getNotify_time().
                                compareTo(payLogs.get(j).getNotify_time())>0){
                            // The displaced entry is rebuilt from its json, and its pay-type
                            // resource is copied over explicitly because that value was set after
                            // construction rather than read from the JSON.
                            payLog=new PayLog(new JSONObject(payLogs.get(j).json));
                            payLog.setPay_type_res_id(payLogs.get(j).getPay_type_res_id());
                            payLogs.set(j,payLogs.get(k));
                            payLogs.set(k,payLog);
                        }
                    }
                }
            }catch (JSONException e) {
                e.printStackTrace();
                Logger.e(TAG,"parseResponseBody :: JSONException Error => "+e.getMessage());
            }
        }
    }

    public List<PayLog> getPayLogs() {
        return payLogs;
    }
}
