/*
 * Ties a handler to an event on a message bus and keeps the bus as owner. unsubscribe removes this
 * subscription from the bus, and finalize calls it when the object is collected. The three byte
 * arrays are ignored.
 */
package unnamed;

  public final class EventSubscription{
    public final Event4 event;
    public final ResultCallback3 handler;

    public EventSubscription(
        MessageBus bus,
        Event4 event,
        ResultCallback3 handler,
        byte[] unused1,
        byte[] unused2,
        byte[] unused3) {
      this.owner = bus;
      cuk.n(event);
      this.event = event;
      cuk.n(handler);
      this.handler = handler;
    }

    public final void unsubscribe() {
      this.owner.remove(this);
    }

    @Override
    protected final void finalize() {
      unsubscribe();
    }

    final MessageBus owner;
  }
