// Stand-in for library AgentWeb (com.just.agentweb): the WebViewClient type the app's builders pass
// (setWebViewClient), written from the app's calls. A plain android.webkit.WebViewClient.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
