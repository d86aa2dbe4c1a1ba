// Stand-in for Compose's FontSynthesis: bit 1 weight, bit 2 style may be faked.
package unnamed;

public final class FontSynthesisRef {
    public final int value;

    public FontSynthesisRef(int value) {
        this.value = value;
    }
}
