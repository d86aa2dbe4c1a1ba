// Stand-in for Compose's Composer.Empty: the value of a slot that was never written.
package unnamed;

public final class ComposerConstants {
    public static final EmptyValue EMPTY = new EmptyValue();

    private ComposerConstants() {
    }
}
