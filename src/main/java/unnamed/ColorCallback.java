/*
 * Listener that is handed a color as a single long value through setColor.
 */
package unnamed;

public interface ColorCallback extends Listener {
    void setColor(long color);
}
