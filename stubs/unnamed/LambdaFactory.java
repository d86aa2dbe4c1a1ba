// Stand-in for Compose's composableLambda.
package unnamed;

public final class LambdaFactory {
    private LambdaFactory() {
    }

    /**
     * Ignores the composer and key and makes a new block on every call; Compose remembers it under
     * the key.
     */
    public static Object composableLambda(int key, Object block, ComposerRef composer) {
        return new ComposableBlock(key, block, true);
    }
}
