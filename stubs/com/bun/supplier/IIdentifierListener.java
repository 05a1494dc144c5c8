/*
 * Stand-in, not the real device-id SDK: hears the device id from MdidSdkHelper.
 */
package com.bun.supplier;

public interface IIdentifierListener {
    void OnSupport(boolean isSupported, IdSupplier supplier);
}
