// Stand-in for AndroidX's FullyDrawnReporter: reports once, through the executor.
package unnamed;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public final class DrawReporter {
    public final Executor executor;
    public final Supplier reportFullyDrawn;
    public boolean reported;

    public DrawReporter(Object executor, Supplier reportFullyDrawn) {
        this.executor = (Executor) executor;
        this.reportFullyDrawn = reportFullyDrawn;
    }

    public void fullyDrawnReported() {
        if (!this.reported) {
            this.reported = true;
            this.executor.execute(this.reportFullyDrawn::get);
        }
    }
}
