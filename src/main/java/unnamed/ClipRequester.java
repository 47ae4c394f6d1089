package unnamed;

import kotlin.jvm.functions.Function0;

/** Asked by TextFieldActionLambda opcode 14 for a clip that isn't loaded yet; then opens it. */
public interface ClipRequester {
    void request(ClipSegment clip, Function0 then);
}
