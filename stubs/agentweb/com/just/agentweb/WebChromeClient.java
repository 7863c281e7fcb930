// Stand-in for library AgentWeb (com.just.agentweb): the WebChromeClient type the app subclasses
// (getDefaultVideoPoster) and passes to setWebChromeClient, written from the app's calls. A plain
// android.webkit.WebChromeClient.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
