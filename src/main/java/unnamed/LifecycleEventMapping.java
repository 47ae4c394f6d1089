package unnamed;

import androidx.lifecycle.Lifecycle.Event;

// Maps LifecycleEvent ordinals to the case numbers used by switch statements over the events.
public abstract class LifecycleEventMapping {
    public static final int[] $SwitchMap$unnamed$LifecycleEvent;

    static {
        // The array is sized from values(), so every ordinal has a slot. Events not listed stay 0,
        // which matches no case.
        int[] is = new int[Event.values().length];
        // Each catch keeps class init from failing if a constant is missing from LifecycleEvent at
        // run time.
        try {
            is[Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Event.ON_DESTROY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LifecycleEvent = is;
    }
}
