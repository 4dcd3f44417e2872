/*
 * Mutable holder of two flags and a count; the fields are public, so the getters return whatever
 * was last written to them directly.
 */
package app.model2;

public class ToggleState {
    public boolean active;
    public boolean visible;
    public int count;

    public ToggleState(boolean active, boolean visible, int count) {
        this.active = active;
        this.visible = visible;
        this.count = count;
    }

    public int getCount() {
        return this.count;
    }

    public boolean getVisible() {
        return this.visible;
    }

    public boolean getActive() {
        return this.active;
    }
}
