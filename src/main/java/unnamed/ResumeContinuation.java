/*
 * Holds the paused state of JobManager.runJob: the last result, a label and two saved values.
 * Resuming stores the incoming result and calls runJob again with this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public final JobManager this$0;
    public Object result;
    public int label;
    public TaskRequest L$0;
    public String tag;

    public ResumeContinuation(JobManager jobManager, Continuation completion) {
        super(completion);
        this.this$0 = jobManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label and leaves the lower bits unchanged before runJob is entered
        // again.
        this.label |= 0x80000000;
        return this.this$0.runJob(null, null, this);
    }
}
