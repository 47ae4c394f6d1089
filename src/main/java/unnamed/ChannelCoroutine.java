/*
 * A coroutine job that owns a BackingChannel and passes every send, receive and iteration call
 * straight to it, so callers can use the job as the channel. Cancellation, failure and success of
 * the job each end in closeOrCancel on the channel. Only the cancel path passes true as the second
 * argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.util.concurrent.CancellationException;

public final class ChannelCoroutine extends BaseCoroutine implements ChannelSender, Key {
   public final BackingChannel channel;

   public ChannelCoroutine(ContextMap parentContext, BackingChannel channel) {
      super(parentContext, true);
      this.channel = channel;
   }

   @Override
   public final void cancel(CancellationException cause) {
      // If the job has already completed with an exception or is already cancelling, return at
      // once, so a repeated cancel neither closes the channel again nor replaces the first cause.
      Object state = currentState();
      if (state instanceof ThrowableHolder || state instanceof IncompleteState && ((IncompleteState)state).isCancelling()) {
         return;
      }

      // A null cause gets a default exception built from this job's cancellation message, with
      // this job attached.
      if (cause == null) {
         cause = new JobCancelledException(cancellationMessage(), null, this);
      }

      this.onCancellation(cause);
   }

   @Override
   public final void onCancellation(CancellationException cause) {
      // The channel is cancelled before the job itself, and both receive the same cause.
      this.channel.closeOrCancel(cause, true);
      this.cancelCoroutine(cause);
   }

   @Override
   public final Object receiveValue() {
      return this.channel.tryReceive();
   }

   @Override
   public final Object receiveSuspend(Continuation continuation) {
      return this.channel.receive(continuation);
   }

   @Override
   public final void handleFailure(Throwable cause, boolean handled) {
      // The cause goes to the context's exception reporter only when closeOrCancel returns false
      // and the caller says the failure was not already handled.
      if (!this.channel.closeOrCancel(cause, false) && !handled) {
         ExceptionReporter.report(this.context, cause);
      }
   }

   @Override
   public final Object offerValue(Object value) {
      return this.channel.trySend(value);
   }

   @Override
   public final Object selectOffer(Continuation continuation, Object value) {
      return this.channel.send(continuation, value);
   }

   @Override
   public final void handleSuccess(Object value) {
      // Normal completion closes the channel with no cause.
      this.channel.closeOrCancel(null, false);
   }

   @Override
   public final BufferIterator iterator() {
      BackingChannel channel = this.channel;
      // Throws NullPointerException here if channel is null, before any iterator is built.
      channel.getClass();
      return new BufferIterator(channel);
   }
}
