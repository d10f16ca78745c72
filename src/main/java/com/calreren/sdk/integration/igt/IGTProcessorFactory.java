/*
 * Interface with no members; IGTConnectionController casts its argument to
 * ConnectionManagerFactory.
 */
package com.calreren.sdk.integration.igt;

public interface IGTProcessorFactory {
}
