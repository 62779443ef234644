package com.fsn.cauly;

/**
 * Stand-in for Cauly's CaulyAdInfo: the app's ad code.
 */
public class CaulyAdInfo {
    public final String appCode;

    CaulyAdInfo(String appCode) {
        this.appCode = appCode;
    }
}
