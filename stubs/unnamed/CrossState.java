// Stand-in for Compose's selection cross status: whether the start comes after the end.
package unnamed;

public enum CrossState {
    CROSSED,
    NOT_CROSSED,
    COLLAPSED
}
