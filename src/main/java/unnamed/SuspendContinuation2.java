/*
 * Keeps the locals of TextClassificationHelper.classifyText across suspension: the mutex, text,
 * offset, classified text and step label are saved here.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class SuspendContinuation2 extends ContinuationImpl {
    public final TextClassificationHelper stateMachine;
    public Mutex state;
    public CharSequence text;
    public Object result;
    public long offset;
    public Object classifiedText;
    public int label;

    public SuspendContinuation2(TextClassificationHelper textClassificationHelper, Continuation continuation2) {
        super(continuation2);
        this.stateMachine = textClassificationHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells classifyText it is resuming with this continuation,
        // so the placeholder arguments are ignored and the saved fields are used.
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.classifyText(null, 0L, null, this);
    }
}
