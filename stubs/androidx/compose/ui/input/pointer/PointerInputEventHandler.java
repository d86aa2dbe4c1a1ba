// Stand-in for Compose's PointerInputEventHandler: runs the gesture code for a pointer scope.
package androidx.compose.ui.input.pointer;

import unnamed.CoroutineContinuation;
import unnamed.PointerScope;

public interface PointerInputEventHandler {
    Object invoke(PointerScope scope, CoroutineContinuation continuation);
}
