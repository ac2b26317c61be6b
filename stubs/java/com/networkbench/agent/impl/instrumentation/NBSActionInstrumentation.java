/* Stands in for the NetworkBench (Tingyun) APM agent, which no registry serves: its hooks do nothing. */
package com.networkbench.agent.impl.instrumentation;

import android.view.View;

public final class NBSActionInstrumentation {
    public static void onClickEventEnter(View view, Object owner) {
    }

    public static void onClickEventExit() {
    }

    public static void onLongClickEventEnter(View view, Object owner) {
    }

    public static void onLongClickEventExit() {
    }

    public static void onItemClickEnter(View view, int position, Object owner) {
    }

    public static void onItemClickExit() {
    }

    public static void onPageSelectedEnter(int position, Object owner) {
    }

    public static void onPageSelectedExit() {
    }

    public static void onKeyDownAction(int keyCode, String name) {
    }
}
