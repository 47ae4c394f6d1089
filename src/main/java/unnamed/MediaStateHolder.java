/*
 * Keeps a type code and a delegate whose class depends on that code. Each interface method casts
 * the delegate: createSlotTable expects a TypedHolder, while createTypeface and getItem expect a
 * ResourceStore. Calling a method on a holder whose delegate has another class throws
 * ClassCastException.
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

/**
 * Moved out of StateHolder (lines unchanged): the HTTP data source factory, resource store and DRM-scheme members, by type.
 */
public class MediaStateHolder implements SlotTableSource, TypefaceSource, ItemSource {
    public final int type;
    public Object delegate;

    public MediaStateHolder(int i, Object obj) {
        this.type = i;
        this.delegate = obj;
    }

    public MediaStateHolder(int i) {
        this.type = i;
        // Types other than 14 and 16 leave delegate null, so any interface method then fails.
        switch (i) {
            case 14:
                this.delegate = new TypedHolder(23);
                return;
            case 16:
                this.delegate = new ResourceStore();
                return;
        }
    }

    public static final Lock sharedCache = new Lock(16);

    public MediaStateHolder(Publisher publisher, Receiver receiver, Dispatcher dispatcher) {
        this.type = 1;
        // Calling getClass() throws NullPointerException for a null receiver or dispatcher before
        // any Subscription is built.
        receiver.getClass();
        dispatcher.getClass();
        Subscription subscription = new Subscription(publisher, receiver, dispatcher);
        this.delegate = subscription;
    }

    @Override
    public SlotTableHandle createSlotTable() {
        return new HolderSlotTable((TypedHolder) this.delegate);
    }

    @Override
    public TypefaceHandle createTypeface(String str) throws TypefaceException {
        return new TypefaceWrapper(((ResourceStore) this.delegate).typeface(str));
    }

    /**
     * Returns the same values whatever the type.
     */
    public UUID getUuid() {
        return KnownUuids.DEFAULT;
    }

    public int getVersion() {
        return 1;
    }

    @Override
    public ResourceItem getItem(int i) {
        return ((ResourceStore) this.delegate).item(i);
    }
}
