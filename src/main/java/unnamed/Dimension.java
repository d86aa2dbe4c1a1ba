package unnamed;

/**
 * Enum with two constants, Width and Height.
 */
public enum Dimension {
    Width,
    Height;

    Dimension() {
    }
}
