/*
 * Stand-in, not the real device-id SDK: what MdidSdkHelper hands its listener.
 */
package com.bun.supplier;

public interface IdSupplier {
    boolean isSupported();

    String getOAID();
}
