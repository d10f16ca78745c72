/*
 * Returns the value unchanged and ignores the key argument.
 */
package com.calreren.sdk.infra

object SceneJsonValueOne : (String, String) -> String {
    override fun invoke(key: String, v: String): String = v
}
