// Stand-in for the MSA OAID SDK's IdSupplierImpl (served by no registry): the empty supplier
// the SDK hands out when the device has no identifier service.
package com.bun.miitmdid.pojo;

import com.bun.miitmdid.interfaces.IdSupplier;

public class IdSupplierImpl implements IdSupplier {
    @Override
    public String getOAID() {
        return "";
    }
}
