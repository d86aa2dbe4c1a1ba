// Stand-in for Compose's FontWeight: 1..1000, 400 normal, 700 bold.
package unnamed;

public final class FontWeightRef {
    public final int weight;

    public FontWeightRef(int weight) {
        // No range check here; Compose's FontWeight rejects weights outside 1..1000.
        this.weight = weight;
    }
}
