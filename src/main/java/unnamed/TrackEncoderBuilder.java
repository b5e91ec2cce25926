/*
 * Collects one track encoder's settings (format, sink, optional handler, listener and enabled
 * flag) and builds it through an EncoderFactory, returning a SurfaceSource. build runs under lock.
 * It wraps the current listener in a SinkedTrackListener bound to the sink and turns any failure
 * into IllegalStateException.
 */
package unnamed;

import android.media.MediaFormat;
import android.os.Handler;

public final class TrackEncoderBuilder {

    private final MediaFormat format;
    public Handler handler;
    private ValueHolder listener;
    private final SampleSink sink;
    public final Object lock = new Object();
    public boolean enabled;
    /**
     * Defaults to DefaultEncoderFactory.INSTANCE. The field is public so it can be swapped before
     * build.
     */
    public EncoderFactory factory = DefaultEncoderFactory.INSTANCE;

    public TrackEncoderBuilder(MediaFormat format,SampleSink sink){
        this.format = format;
        this.handler = null;
        this.sink = sink;
        this.listener = new ValueHolder(TrackListener.NONE);
        this.enabled = false;
    }

    // always fails
    public TrackEncoderBuilder(){
        throw null;
    }

    public final void setListener(TrackListener listener){
        this.listener = new ValueHolder(listener);
    }

    public final SurfaceSource build(){
        try{
            synchronized (this.lock){
                EncoderFactory factory = this.factory;
                TrackEncoder encoder;
                try{
                    ValueHolder holder = this.listener;
                    // The wrapped listener is stored back into the holder. Calling build again
                    // without setListener therefore wraps the previous wrapper once more.
                    holder.value = new SinkedTrackListener((TrackListener) holder.value,this.sink);
                    encoder = new TrackEncoder(this.format,this.sink,(TrackListener) holder.value,this.handler,this.enabled);
                }catch (Throwable e) {
                    // A construction failure becomes an inner IllegalStateException, which the
                    // outer catch wraps again.
                    throw new IllegalStateException("Could not build track encoder", e);
                }
                // A factory failure is wrapped only once, by the outer catch.
                return (SurfaceSource) factory.create(encoder);
            }
        }catch (Throwable e){
            throw new IllegalStateException("Could not build instance.", e);
        }
    }
}
