/* Stands in for the NetworkBench (Tingyun) APM agent, which no registry serves: its hooks do nothing. */
package com.networkbench.agent.impl.instrumentation;

import android.view.ViewGroup;

/**
 * Instance hooks are reached through getInstance, which returns the one object created at class
 * load.
 */
public final class NBSFragmentSession {
    private static final NBSFragmentSession INSTANCE = new NBSFragmentSession();

    public static NBSFragmentSession getInstance() {
        return INSTANCE;
    }

    public void fragmentSessionStarted(String name, String base) {
    }

    public void fragmentSessionPause(String name, boolean visible) {
    }

    public static void fragmentOnCreateEnd(String name) {
    }

    public static void fragmentOnCreateViewBegin(String name, String base, ViewGroup container) {
    }

    public static void fragmentOnCreateViewEnd(String name, String base) {
    }

    public static void fragmentSessionResumeBegin(String name, String base) {
    }

    public static void fragmentSessionResumeEnd(String name, String base) {
    }

    public static void fragmentStartEnd(String name, String base) {
    }
}
