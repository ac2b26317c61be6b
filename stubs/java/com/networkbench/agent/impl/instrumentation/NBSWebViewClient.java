/* Stands in for the NetworkBench (Tingyun) APM agent, which no registry serves: its hooks do nothing. */
package com.networkbench.agent.impl.instrumentation;

import android.webkit.WebViewClient;

public class NBSWebViewClient extends WebViewClient {
}
