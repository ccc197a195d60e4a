/*
 * Forwards analytics calls to the Umeng MobclickAgent SDK through one lazily created instance that
 * holds no state of its own. Callers get the instance from getAgentImpl and call its pass-through
 * methods. Each method hands its arguments unchanged to the same-named static MobclickAgent call.
 */
package com.dravotra.sft.fresh.umeng.impl;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.Map;

/**
 * The app's one entry to Umeng analytics: every call goes on to MobclickAgent.
 */
public class AgentImpl {

    private static AgentImpl agentImpl;

    private AgentImpl() {
    }

    /** Called once by FreshApplication.onCreate. */
    public static synchronized void init() {
        if (agentImpl == null) {
            agentImpl = new AgentImpl();
        }
    }

    /**
     * Runs init on every call, so the instance exists even when init was never called first;
     * because init is synchronized, two threads cannot create two instances.
     */
    public static AgentImpl getAgentImpl() {
        init();
        return agentImpl;
    }

    public void onResume(Context context) {
        MobclickAgent.onResume(context);
    }

    public void onPause(Context context) {
        MobclickAgent.onPause(context);
    }

    public void onPageStart(String page) {
        MobclickAgent.onPageStart(page);
    }

    public void onPageEnd(String page) {
        MobclickAgent.onPageEnd(page);
    }

    public void onEvent(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }

    public void onEvent(Context context, String eventId, Map<String, String> map) {
        MobclickAgent.onEvent(context, eventId, map);
    }

    public void openActivityDurationTrack(boolean track) {
        MobclickAgent.openActivityDurationTrack(track);
    }

    public void setDebugMode(boolean debug) {
        MobclickAgent.setDebugMode(debug);
    }
}
