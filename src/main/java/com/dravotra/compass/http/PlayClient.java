/*
 * Declares the one blocking call that turns a PlayRequest into its typed response.
 */
package com.dravotra.compass.http;

/**
 * Sends one request synchronously and returns its response.
 */
public interface PlayClient {
    public <T extends PlayResponse> T execute(PlayRequest<T> request);
}
