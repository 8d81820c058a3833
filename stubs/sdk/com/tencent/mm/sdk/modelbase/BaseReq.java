/*
 * Stand-in for the WeChat SDK (not served by any registry): a request the app sends.
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
    public String transaction;

    public abstract int getType();
}
