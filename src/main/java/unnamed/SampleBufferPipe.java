/*
 * Passes sample buffers from a producer to a consumer through two concurrent queues. The producer
 * takes a buffer from c and commits it with d, which either sets endOfStream or shifts p and
 * queues the buffer on pendingBuffers. The consumer peeks with k and recycles the head into
 * freeBuffers with p.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicLong;

public final class SampleBufferPipe extends SampleSource implements SampleSink {
    public static final ByteBuffer EMPTY_BUFFER; static { EMPTY_BUFFER=ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder()); }
    public volatile boolean endOfStream; public long bytesAtLastSample; public boolean bufferFull;
    public long bufferedBytes; public i70 currentBuffer;
    public final ot0 source; public final long rendererOffsetUs;
    public final AtomicLong bytesWritten; public final ConcurrentLinkedQueue freeBuffers;
    public final ConcurrentLinkedQueue pendingBuffers;

    public SampleBufferPipe(ot0 source, r13 rendererIndex, rs1 sampleStream, di mediaClock, long rendererOffsetUs) {
        super(source,sampleStream); this.source=source; this.rendererOffsetUs=rendererOffsetUs; bytesWritten=new AtomicLong();
        freeBuffers=new ConcurrentLinkedQueue(); pendingBuffers=new ConcurrentLinkedQueue();
        mediaClock.r(rendererIndex); }

    @Override
    public final void a(xh0 rendererConfiguration, long offsetUs, ot0 headerData, boolean isKeyframe) {
        // bytesAtLastSample keeps the counter from before this call's addition; d later adds it to
        // each committed buffer's p.
        bytesAtLastSample=bytesWritten.get(); bytesWritten.addAndGet(offsetUs); }

    @Override
    public final i70 c() {
        if(currentBuffer==null){ currentBuffer=(i70)freeBuffers.poll();
            // Once bufferFull is set no buffer is allocated, so c returns null when freeBuffers is
            // empty.
            if(!bufferFull){ if(currentBuffer==null){ currentBuffer=new i70(2); currentBuffer.n=EMPTY_BUFFER; } else { bufferedBytes-=currentBuffer.n.capacity(); } } } return currentBuffer; }

    @Override
    public final boolean d() { var buf=currentBuffer; currentBuffer=null;
        if(buf.d(4)){ endOfStream=true; } else { buf.p=bytesAtLastSample+rendererOffsetUs+buf.p; pendingBuffers.add(buf); }
        // Stop handing out buffers once enough are queued, by count or by total size
        if(!bufferFull){ int total=freeBuffers.size()+pendingBuffers.size(); bufferedBytes+=buf.n.capacity(); bufferFull=total>=10&&(total>=200||bufferedBytes>=2097152L); } return true; }

    @Override
    public final SampleSink j(xh0 rendererConfiguration, ot0 headerData, int trackIndex) { return this; }

    @Override
    public final i70 k() { return (i70)pendingBuffers.peek(); }

    @Override
    public final ot0 l() { return source; }

    @Override
    public final boolean m() { return endOfStream&&pendingBuffers.isEmpty(); }

    @Override
    public final void o() {}

    @Override
    public final void p() {
        // remove() throws NoSuchElementException when nothing is pending.
        var buf=(i70)pendingBuffers.remove(); buf.e(); buf.p=0L; freeBuffers.add(buf); } }
