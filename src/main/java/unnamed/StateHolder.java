/*
 * Pairs a type tag with a loosely typed delegate that each constructor sets. Type 5 gets an empty
 * AtomicReference, the app constructor uses type 13 with the app's private time preferences, and
 * the shared constant is type 0 with nine matrix coefficients. toString names only type 0.
 */
package unnamed;

import android.os.Bundle;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import top.dewinerpunk.cutline.CutlineApp;

public class StateHolder {
    public static final StateHolder BradfordMatrix = new StateHolder(0, new float[]{0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f});
    public final int type;
    public Object delegate;

    /**
     * The flag is ignored and delegate stays null.
     */
    public StateHolder(int i, boolean z) {
        this.type = i;
    }

    public StateHolder(int i) {
        this.type = i;
        // Only type 5 gets a delegate here; any other type leaves it null.
        switch (i) {
            case 5:
                this.delegate = new AtomicReference((Object) null);
                return;
        }
    }

    public StateHolder(int i, Object obj) {
        this.type = i;
        this.delegate = obj;
    }

    public StateHolder(CutlineApp cutlineApp) {
        this.type = 13;
        this.delegate = cutlineApp.getSharedPreferences("time", 0);
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 0:
                return "Bradford";
            default:
                return super.toString();
        }
    }
}
