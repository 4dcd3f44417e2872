/*
 * Holds one long in a public field that callers can change in place.
 */
package app.model;

public class LongValue {
    public long value;

    public LongValue(long val) {
        this.value = val;
    }
}
