// Stand-in for Kotlin's closeFinally and Compose's modifier factories.
package unnamed;

import java.io.Closeable;
import java.util.function.Function;

public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static UiModifier withAction(UiModifier modifier, Function action) {
        return new UiModifier(modifier, action);
    }

    /** Closes the stream; a close failure is added to the cause that is being thrown. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }
}
