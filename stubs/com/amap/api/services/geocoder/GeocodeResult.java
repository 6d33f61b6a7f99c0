package com.amap.api.services.geocoder;

/**
 * Stand-in for AMap's GeocodeResult (closed SDK): the answer of an address-to-point search, which
 * the app never asks for.
 */
public class GeocodeResult {
}
