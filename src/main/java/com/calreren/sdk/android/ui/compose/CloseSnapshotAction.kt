/*
 * Closes the captured disk cache snapshot when invoked as a callback.
 */
package com.calreren.sdk.android.ui.compose

import coil.disk.DiskCache

internal class CloseSnapshotAction(
  private val snapshot: DiskCache.Snapshot,
) : () -> Unit {
  override fun invoke() = snapshot.close()
}
