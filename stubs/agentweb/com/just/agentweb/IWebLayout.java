// Stand-in for library AgentWeb (com.just.agentweb): a custom layout holding the WebView, written from
// the app's use (getWebLayout, which returns null; setWebLayout). When given, AgentWeb puts its layout
// into the parent and uses its WebView.
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

public interface IWebLayout {

    ViewGroup getLayout();

    WebView getWebView();
}
