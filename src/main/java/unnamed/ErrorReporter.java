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

/**
 * Moved out of StateHolder (lines unchanged): posts a summary of an error to the error model held in delegate.
 */
public class ErrorReporter {
    public final int type;
    public Object delegate;

    public ErrorReporter(int i, Object obj) {
        this.type = i;
        this.delegate = obj;
    }

    public void reportError(Throwable th) {
        ((ErrorModel) this.delegate).errors.postValue(ErrorText.summarize(th, 2000));
    }
}
