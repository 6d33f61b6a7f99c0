/*
 * Declares a final type implementing the navigation SDK's through-node click listener interface,
 * with an empty body.
 */
package app.baidu;

import com.baidu.navisdk.adapter.IBNRouteResultManager;

public final class ThroughNodeClickListener implements IBNRouteResultManager.IThroughNodeClickedListener {

}
