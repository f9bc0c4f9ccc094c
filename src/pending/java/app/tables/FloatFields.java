/*
 * Reads four float fields of a table in a byte buffer, each found through its slot offset from the
 * table position.
 */
package app.tables;

import buffers.BaseTable;

public final class FloatFields extends BaseTable {

  /**
   * A zero offset makes the getter return 0 without reading the buffer.
   */
  public float getFloat4() { int offset = offset(4); return offset != 0 ? bb.getFloat(offset + position) : 0; }
  public float getFloat6() { int offset = offset(6); return offset != 0 ? bb.getFloat(offset + position) : 0; }
  public float getFloat8() { int offset = offset(8); return offset != 0 ? bb.getFloat(offset + position) : 0; }
  public float getFloat10() { int offset = offset(10); return offset != 0 ? bb.getFloat(offset + position) : 0; }
}
