// Stand-in for library AgentWeb (com.just.agentweb): lets the app veto a page's permission request,
// written from the app's use (getPermissionInterceptor, which returns null; setPermissionInterceptor).
// Return true to deny.
package com.just.agentweb;

public interface PermissionInterceptor {

    boolean intercept(String url, String[] permissions, String action);
}
