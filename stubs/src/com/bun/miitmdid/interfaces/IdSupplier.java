// Stand-in for the MSA OAID SDK's IdSupplier (served by no registry).
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();
}
