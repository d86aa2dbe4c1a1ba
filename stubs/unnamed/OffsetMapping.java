// Stand-in for Compose's OffsetMapping: offsets between the original and the shown text.
package unnamed;

public interface OffsetMapping {
    int toTransformed(int offset);

    int toOriginal(int offset);
}
