// Stand-in for the AMap search SDK's RegeocodeAddress, as the stub server at app.gateway.url answers it.
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    String formatAddress, province, city, district, township;

    public String getFormatAddress() { return formatAddress; }

    public String getProvince() { return province; }

    public String getCity() { return city; }

    public String getDistrict() { return district; }

    public String getTownship() { return township; }
}
