package standins;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for one request to the remote transcription service, run as a
 * suspend CoroutineScope.() -> String? block (the caption job runs it on Dispatchers.IO). It asks
 * the stand-in TranscriptionClient, which hands the chunk to the machine's speech recognizer.
 */
public final class TranscriptionRequest implements Function2<CoroutineScope, Continuation<? super String>, Object>, SuspendFunction {
    private final TranscriptionClient client;
    private final boolean persian;
    private final String token;
    private final byte[] audio;

    public TranscriptionRequest(TranscriptionClient client, boolean persian, String token, byte[] audio, Continuation<?> completion) {
        this.client = client;
        this.persian = persian;
        this.token = token;
        this.audio = audio;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super String> continuation) {
        return client.transcribe(persian, token, audio);
    }
}
