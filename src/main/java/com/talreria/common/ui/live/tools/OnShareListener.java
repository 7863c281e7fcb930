/*
 * Callbacks a share dialog fires for sharing, posters, link copying, poster saving and reporting;
 * ShareManager implements them.
 */
package com.talreria.common.ui.live.tools;

import com.talreria.common.utils.third.ShareInfo;

public interface OnShareListener {

    void onShare(ShareInfo shareInfo);

    void onSharePoster(ShareInfo shareInfo);

    void onCopyLink(ShareInfo shareInfo);

    void onSavePoster(String path);

    void onReport(ShareInfo shareInfo);

}
