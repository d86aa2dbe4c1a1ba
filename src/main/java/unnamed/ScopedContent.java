/*
 * Wraps a ContentBlock in a ContentWrapper and adds no behavior.
 */
package unnamed;

public final class ScopedContent extends ContentWrapper {
    public ScopedContent(ContentBlock content) {
        super(content);
    }
}
