package com.fsn.cauly;

/**
 * Stand-in for Cauly's CaulyAdInfoBuilder.
 */
public class CaulyAdInfoBuilder {
    private final String appCode;

    public CaulyAdInfoBuilder(String appCode) {
        this.appCode = appCode;
    }

    public CaulyAdInfo build() {
        return new CaulyAdInfo(appCode);
    }
}
