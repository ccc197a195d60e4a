// Plain stand-in for the Umeng update SDK's com.umeng.update.UmengDownloadListener.
package com.umeng.update;

public interface UmengDownloadListener {
    void OnDownloadStart();

    void OnDownloadUpdate(int progress);

    /** result: 0 failed, 1 succeeded. */
    void OnDownloadEnd(int result, String file);
}
