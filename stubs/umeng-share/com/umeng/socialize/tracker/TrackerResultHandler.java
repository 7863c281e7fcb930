/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize): answer to a tracker-code request
 * (utils/third/AuthShareUtils implements it).
 */
package com.umeng.socialize.tracker;

public interface TrackerResultHandler {
    void codeGenerateSuccess(String code);

    void codeGenerateFailed(Throwable throwable);
}
