/*
 * Callable that generates one GL buffer name, binds it to the target given as usage, uploads the
 * stored bytes with a fixed usage constant, and returns the BufferName. It needs a current GL
 * context on the calling thread.
 */
package unnamed;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.util.concurrent.Callable;

final class StaticBufferCreator implements Callable {
  @Override
  public final Object call() {
    GlContext ctx = this.owner;
    int dataHint = this.usage;
    ctx.getEglContext();
    int[] arrayOfInt = new int[1]; GLES20.glGenBuffers(1, arrayOfInt, 0);
    BufferName buffer = new BufferName(arrayOfInt[0], dataHint);
    ByteBuffer data = this.data;
    // The upload size is data.limit(), while toString reports data.remaining(); the two agree only
    // when the position is zero.
    GLES20.glBindBuffer(buffer.usage, buffer.name); int bufLen = data.limit(); GLES20.glBufferData(buffer.usage, bufLen, data, 35044);
    return buffer;
  }

  @Override
  public final String toString() {
    StringBuilder append = (new StringBuilder()).append("createBufferWithStaticData(").append(this.usage).append(",").append(this.data.remaining());
    return append.append(")").toString();
  }

	final GlContext owner;

	final int usage;

	final ByteBuffer data;

	public StaticBufferCreator(GlContext owner, int usage, ByteBuffer data) {
		this.owner = owner;
		this.usage = usage;
		this.data = data;
	}
}
