/*
 * Static access to the process-wide AppInfra.instance and its components. A NullPointerException
 * raised while fetching the instance is rethrown as a RuntimeException telling the caller to call
 * JGOSDKDelegate.onCreate first.
 */
package com.calreren.sdk.infra;

public final class SdkDelegateAccess {

    public static AppComponents getDelegateContext() {
        return SdkDelegateAccess.getDelegate().getComponents();
    }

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
