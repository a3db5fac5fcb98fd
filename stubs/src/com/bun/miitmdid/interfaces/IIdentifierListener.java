// Stand-in for the MSA OAID SDK's IIdentifierListener (served by no registry).
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void onSupport(IdSupplier supplier);
}
