/*
 * Thin wrapper over an Android Handler. The send, post and remove calls forward directly to it.
 * The obtain methods take a PooledMessage holder from a shared static pool, or create one, and
 * fill it with a Message from the handler without sending it.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;

public final class HandlerMessenger {

    /**
     * Static, so every instance shares one pool. Access goes through the pool's own monitor, and
     * 50 is only the starting capacity.
     */
    public static final ArrayList pool = new ArrayList(50);
    public final Handler handler;

    public HandlerMessenger(Handler handler) {
        this.handler = handler;
    }

    public static PooledMessage obtain() {
        ArrayList arrayList = pool;
        synchronized (arrayList) {
            if (!arrayList.isEmpty()) {
                return (PooledMessage) arrayList.remove(arrayList.size() - 1);
            }
            return new PooledMessage();
        }
    }

    public final PooledMessage obtainMessage(int i, Object obj) {
        PooledMessage obtain = obtain();
        obtain.message = this.handler.obtainMessage(i, obj);
        return obtain;
    }

    public final PooledMessage obtainMessageWithArgs(Object obj, int i2, int i3, int i4) {
        PooledMessage obtain = obtain();
        obtain.message = this.handler.obtainMessage(i2, i3, i4, obj);
        return obtain;
    }


    public final void post(Runnable runnable) {
        this.handler.post(runnable);
    }

    public final void removeMessages(int i) {
        CodecSets.checkState(i != 0);
        this.handler.removeMessages(i);
    }

    public final void sendEmptyMessage(int i) {
        this.handler.sendEmptyMessage(i);
    }

    public final void sendEmptyMessageDelayed(int i, int i2) {
        this.handler.sendEmptyMessageDelayed(i, i2);
    }
}
