// Stand-in for a holder of scoped content.
package unnamed;

public class ContentWrapper {
    public final ContentBlock content;

    public ContentWrapper(ContentBlock content) {
        this.content = content;
    }
}
