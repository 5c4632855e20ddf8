// Stand-in for the MSA OAID SDK (com.bun.miitmdid): the device identifier service, which this
// machine does not have. Only what the app calls.
package com.bun.miitmdid.supplier;

public interface IdSupplier {
    String getOAID();

    void shutDown();
}
