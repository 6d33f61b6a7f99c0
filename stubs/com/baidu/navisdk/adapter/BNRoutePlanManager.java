package com.baidu.navisdk.adapter;

import android.os.Bundle;
import android.os.Handler;

import java.util.List;

/**
 * Stand-in for the Baidu navigation SDK's route plan manager. A car route is planned from the
 * nodes in order (straight legs, at least two nodes) and reported to the handler: 1000 when
 * planning starts, then 1002 when the route is ready or 1003 when it cannot be planned.
 */
public final class BNRoutePlanManager {
    private static final int MSG_START = 1000;
    private static final int MSG_SUCCESS = 1002;
    private static final int MSG_FAILED = 1003;

    BNRoutePlanManager() {
    }

    public boolean routePlan(List<BNRoutePlanNode> nodes, int prefer, Bundle extras, Handler handler) {
        if (handler == null) {
            return false;
        }
        handler.sendEmptyMessage(MSG_START);
        if (nodes == null || nodes.size() < 2) {
            handler.sendEmptyMessage(MSG_FAILED);
            return false;
        }
        NaviSession.plan(nodes, prefer);
        handler.sendEmptyMessage(MSG_SUCCESS);
        return true;
    }

    /** Drops the reports still on their way to this handler. */
    public void removeRequestByHandler(Handler handler) {
        if (handler != null) {
            handler.removeMessages(MSG_START);
            handler.removeMessages(MSG_SUCCESS);
            handler.removeMessages(MSG_FAILED);
        }
    }
}
