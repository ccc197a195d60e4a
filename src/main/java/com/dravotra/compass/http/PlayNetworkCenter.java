/*
 * Runs PlayRequests on a background thread through AsyncTask and hands the result back on the UI
 * thread. startRequest builds a NetworkTask that holds either a listener or a handler.
 * doInBackground runs a new DefaultPlayClient. onPostExecute then either classifies the status
 * code into a ResultType for the listener or posts the raw response to the handler. Both targets
 * are held weakly, so nothing is delivered if the caller has been collected or the task was
 * cancelled.
 */
package com.dravotra.compass.http;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.dravotra.compass.NewPlayApplication;
import com.dravotra.compass.utils.MiscUtils;

import java.lang.ref.WeakReference;

public class PlayNetworkCenter {
    private static final String TAG = PlayNetworkCenter.class.getSimpleName();
    /**
     * Lazy singleton created without locking; it holds no state, so a duplicate instance would
     * behave the same.
     */
    private static PlayNetworkCenter playNetworkCenter;
    /**
     * Value of Message.what on handler deliveries.
     */
    public static final int CALLBACK_CODE = 0x1111;

    private PlayNetworkCenter() {

    }

    public static PlayNetworkCenter getInstance() {
        if (playNetworkCenter == null) {
            playNetworkCenter = new PlayNetworkCenter();
        }
        return playNetworkCenter;
    }

    /**
     * 开始请求
     */
    public NetworkTask startRequest(PlayRequest<? extends PlayResponse> request, PlayRequestListener listener) {
        NetworkTask task = new NetworkTask(listener, null);
        task.execute(request);
        return task;
    }

    public NetworkTask startRequest(PlayRequest<? extends PlayResponse> request, Handler handler) {
        // Unlike the listener variant, a null handler starts nothing and returns null.
        if (handler == null)
            return null;
        NetworkTask task = new NetworkTask(null, handler);
        task.execute(request);
        return task;
    }

    /**
     * <p>Description: 异步任务,开启网络连接(请求)</p>
     */
    public class NetworkTask extends AsyncTask<PlayRequest<? extends PlayResponse>, Void, PlayResponse> {

        /**
         * These references are set in the constructor and are never null, so the null checks on
         * them below always pass; only get() can come back null.
         */
        private final WeakReference<PlayRequestListener> listenerReference;
        private final WeakReference<Handler> handlerReference;

        public NetworkTask(PlayRequestListener listener, Handler handler) {
            this.listenerReference = new WeakReference<PlayRequestListener>(listener);
            this.handlerReference = new WeakReference<Handler>(handler);
        }

        @Override
        protected PlayResponse doInBackground(PlayRequest<? extends PlayResponse>... params) {
            PlayClient client = new DefaultPlayClient();
            // Only the first request is run; its response, or null on failure, goes to
            // onPostExecute.
            PlayResponse playResponse = client.execute(params[0]);
            return playResponse;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected void onPostExecute(PlayResponse response) {
            Log.d(TAG, "onPostExecute response == " + response);
            if (!isCancelled() && this.listenerReference != null) {
                PlayRequestListener playRequestListener = listenerReference.get();
                Log.d(TAG, "onPostExecute  listenerReference == " + listenerReference);
                Log.d(TAG, "onPostExecute  listener == " + playRequestListener);
                if (playRequestListener != null) {
                    // The order of the checks matters: success codes first, then 401, then a
                    // connectivity check, then 408 and the 4xx and 5xx groups. So 401 gives
                    // NO_PERMISSION even when offline, an offline 503 gives NO_NETWORK, and an
                    // online 500 matches no branch and stays UNKNOWN_ERROR.
                    PlayRequestListener.ResultType resultType = PlayRequestListener.ResultType.UNKNOWN_ERROR;
                    if (response == null) {
                        // A null response means creation, the request or parsing failed; it is
                        // reported as SERVER_ERROR without checking the network.
                        resultType = PlayRequestListener.ResultType.SERVER_ERROR;
                    } else {
                        // 请求成功的状态码
                        if (response.getStatusCode() == 200 ||
                                response.getStatusCode() == 202 || response.getStatusCode() == 201 ||
                                response.getStatusCode() == 206) {
                            resultType = PlayRequestListener.ResultType.SUCCESS;
                        } //  没有权限
                        else if (response.getStatusCode() == 401) {
                            resultType = PlayRequestListener.ResultType.NO_PERMISSION;
                        } // 手机没有网络
                        else if (!MiscUtils.checkNet(NewPlayApplication.context)) {
                            resultType = PlayRequestListener.ResultType.NO_NETWORK;
                        } // 连接服务器超时
                        else if (response.getStatusCode() == 408) {
                            resultType = PlayRequestListener.ResultType.TIME_OUT;
                        }// 服务器返回的请求失败，请求错误
                        else if (response.getStatusCode() == 403 || response.getStatusCode() == 404 ||
                                response.getStatusCode() == 406 || response.getStatusCode() == 400) {
                            resultType = PlayRequestListener.ResultType.REQUES_ERROR;
                        } // 服务器错误
                        else if (response.getStatusCode() == 504 || response.getStatusCode() == 503 ||
                                response.getStatusCode() == 502 || response.getStatusCode() == 505 ||
                                response.getStatusCode() == 501) {
                            resultType = PlayRequestListener.ResultType.SERVER_ERROR;
                        }

                    }

                    Log.d(TAG, "onPostExecute  resultType == " + resultType);
                    // 将包含的数据丢给监听器
                    if (playRequestListener != null && playRequestListener instanceof Fragment) {
                        if (((Fragment) playRequestListener).isAdded()) {
                            playRequestListener.onRequestFinished(resultType, response);
                        }
                    } else if (playRequestListener != null) {
                        playRequestListener.onRequestFinished(resultType, response);
                    }
                }
                Log.d(TAG, "onPostExecute exit");
            }
            // Handler callers get the response unclassified, and it may be null.
            if (!isCancelled() && this.handlerReference != null) {
                Handler handler = handlerReference.get();
                if (handler != null) {
                    Message message = new Message();
                    message.what = CALLBACK_CODE;
                    message.obj = response;
                    handler.sendMessage(message);
                }
            }
        }
    }
}
