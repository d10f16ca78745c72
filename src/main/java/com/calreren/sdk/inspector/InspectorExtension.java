package com.calreren.sdk.inspector;

import com.calreren.sdk.infra.ActionHost;

/**
 * An extension that is an inspector (the remote inspector loaded by JGOAndroidExtensions).
 * AppComponents hands the first registered one to JGOLaunchUriHandler, which answers an
 * "inspect" deep-link parameter only when there is one.
 */
public interface InspectorExtension extends ActionHost {
}
