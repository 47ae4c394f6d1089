/*
 * Callback that receives an int index with an Object value and returns nothing.
 */
package unnamed;

public interface ValueSink {
    void invoke(int index, Object value);
}
