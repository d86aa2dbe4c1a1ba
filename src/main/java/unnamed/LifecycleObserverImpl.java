/*
 * Runs an effect while a lifecycle is in a given state and undoes it when that state ends. kind
 * chooses the pair of events: 0 pairs ON_START with ON_STOP, and any other value pairs ON_RESUME
 * with ON_PAUSE. On the opening event, effect is applied to scope and its result is stored in
 * holder; on the closing event, the stored handle is run and holder is cleared. holder is the only
 * state carried from one event to the next.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.function.Function;

public final class LifecycleObserverImpl implements LifecycleEventObserver {
    public final int kind;
    public final LifecycleOwner scope;
    public final ValueHolder holder;
    public final Function effect;

    public LifecycleObserverImpl(LifecycleOwner scope, ValueHolder holder, Function effect, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.holder = holder;
        this.effect = effect;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (kind) {
            case 0: {
                // This cast runs on every event, not only on start and stop, so scope must be a
                // StartedScope whenever kind is 0.
                StartedScope startedScope = (StartedScope) scope;
                switch (event) {
                    case ON_START:
                        holder.value = effect.apply(startedScope);
                        break;

                    case ON_STOP: {
                        StopHandle stopHandle = (StopHandle) holder.value;
                        if (stopHandle != null) {
                            stopHandle.runOnStop();
                        }
                        // Because holder is cleared after the handle runs, a second ON_STOP finds
                        // null and runs nothing.
                        holder.value = null;
                        break;
                    }

                    default:
                        break;
                }

                return;
            }

            default: {
                ResumedScope resumedScope = (ResumedScope) scope;
                switch (event) {
                    case ON_RESUME:
                        holder.value = effect.apply(resumedScope);
                        break;

                    case ON_PAUSE: {
                        PauseHandle pauseHandle = (PauseHandle) holder.value;
                        if (pauseHandle != null) {
                            pauseHandle.runOnPause();
                        }
                        holder.value = null;
                        break;
                    }

                    default:
                        break;
                }

                return;
            }
        }
    }
}
