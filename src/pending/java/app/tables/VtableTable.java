/*
 * Binds a table to a buffer position and locates its vtable, so the float and int getters can find
 * their field offsets.
 */
package app.tables;

import buffers.BaseTable;
import java.nio.ByteBuffer;

public final class VtableTable extends BaseTable {
  public VtableTable wrap(int pos, ByteBuffer bb) {
    initialize(pos, bb);
    return this;
  }
  public void initialize(int pos, ByteBuffer bb) {
    this.position = pos;
    this.bb = bb;
    // the table starts with a signed offset back to its vtable
    this.vtable = position - bb.getInt(pos);
    this.vtableLength = bb.getShort(vtable);
  }

  public float getFloat4() { int offset = offset(4); return offset != 0 ? bb.getFloat(offset + position) : 0; }
  public int getInt6() { int offset = offset(6); return offset != 0 ? bb.getInt(offset + position) : 0; }

}
