/*
 * Supplies ColorValue.STANDARD as the shared default color for implementers.
 */
package unnamed;

public interface ColorConstants {
    ColorValue defaultColor = ColorValue.STANDARD;
}
