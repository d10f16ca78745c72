/*
 * Lists a scene and all its descendants lazily, depth-first, with each parent before its children.
 */
package com.calreren.sdk.box

val Scene2.tree: Sequence<Scene2>
    get() = sequence {
        yield(this@tree)
        for (child in childScenes) {
            yieldAll((child as Scene2).tree)
        }
    }
