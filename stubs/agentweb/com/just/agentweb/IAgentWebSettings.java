// Stand-in for library AgentWeb (com.just.agentweb): settings of AgentWeb's WebView, written from the
// app's calls (getWebSettings, AgentWebSettingsImpl.getInstance passed to setAgentWebWebSettings).
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public interface IAgentWebSettings {

    /** Applies the settings to the WebView. */
    IAgentWebSettings toSetting(WebView webView);

    WebSettings getWebSettings();
}
