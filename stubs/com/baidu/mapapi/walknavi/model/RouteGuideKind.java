package com.baidu.mapapi.walknavi.model;

/**
 * Stand-in for the Baidu walk navigation SDK's RouteGuideKind (the kind of the next manoeuvre). The
 * stand-in never guides along a route (see WalkNavigateHelper), so it names no kind.
 */
public enum RouteGuideKind {
}
