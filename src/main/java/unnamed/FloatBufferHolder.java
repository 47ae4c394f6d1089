/*
 * Holds a FloatBuffer with its component count and a mutable position; the constructor sets only
 * the count.
 */
package unnamed;

import java.nio.FloatBuffer;

public final class FloatBufferHolder {
    public final int componentCount;
    public FloatBuffer buffer;
    public int position;

    public FloatBufferHolder(int componentCount, String label) {
        this.componentCount = componentCount;
    }
}
