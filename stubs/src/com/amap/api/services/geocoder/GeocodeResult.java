// Stand-in for the AMap search SDK's GeocodeResult (named by the listener only; the app makes no forward geocode).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
