package com.calreren.sdk.infra;

public final class SdkDelegateAccess {

    public static DelegateContext getDelegateContext() {
        return SdkDelegateAccess.getDelegate().delegateContext;
    }

    /**
     * A NullPointerException here is rethrown as a RuntimeException telling the caller to run
     * JGOSDKDelegate.onCreate first.
     */
    public static AppInfra getDelegate() {
        try {
            final AppInfra result = AppInfra.instance;
            ua.l_2.J(result);
            return result;
        } catch(final NullPointerException e) {
            throw new RuntimeException("You must first call JGOSDKDelegate.onCreate");
        }
    }

}
