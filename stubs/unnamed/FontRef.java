// Stand-in for Compose's FontFamily: a system family by name (null is the default family).
package unnamed;

public final class FontRef {
    public final String familyName;

    public FontRef(String familyName) {
        this.familyName = familyName;
    }
}
