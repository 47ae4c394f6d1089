package unnamed;

import kotlin.jvm.functions.Function0;

/** The action that TaskAction kind 2 replaces. */
public final class ChildTask {
    public Function0 action;
}
