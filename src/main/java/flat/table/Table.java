/*
 * Base for tables read from a ByteBuffer. init finds a table's offset block by subtracting the int
 * stored at the table position. getField then reads two-byte entries from that block and returns 0
 * past the block's recorded size.
 */
package flat.table;

import androidx.appcompat.widget.q_2;

import com.calreren.sdk.network.NetworkUtils;

import factory.DefaultFactory;

import java.nio.ByteBuffer;

public abstract class Table {
	public Object buffer;
	public int offset;
	public int vtableOffset;
	public int fieldCount;

	public Table(int t) {
		// Any argument other than 1 skips the buffer setup and reuses one lazily created lock
		// object.
		if (t != 1) {
			// shared lazily created instance
			if (q_2.L == null) {
				q_2.L = new q_2();
			}
			lock = q_2.L;
			return;
		}
		buffer = new int[4];
		this.offset = -1;
		this.vtableOffset = -1;
		lock = NetworkUtils.create(DefaultFactory.INSTANCE);
	}

	public final void init(int i, ByteBuffer byteBuffer) {
		buffer = byteBuffer;
		if (byteBuffer != null) {
			this.offset = i;
			// For example, position 100 holding 12 puts the offset block at 88, and the short
			// stored at 88 becomes fieldCount.
			int start = i - byteBuffer.getInt(i);
			this.vtableOffset = start;
			this.fieldCount = ((ByteBuffer) this.buffer).getShort(start);
		}
		else {
			this.offset = 0;
			this.vtableOffset = 0;
			this.fieldCount = 0;
		}
	}

	public final int getField(int i) {
		// i is a byte offset into the block. After init with a null buffer, fieldCount is 0, so
		// any non-negative i returns 0.
		return i < this.fieldCount ? ((ByteBuffer) this.buffer).getShort(this.vtableOffset + i) : 0;
	}

	public final Object lock;
}
