// Stands in for AgentWeb's WebViewClient: the platform WebViewClient that AgentWeb hands to its WebView.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
