/*
 * GL buffer whose creation is submitted as a StaticBufferCreator task on the owning context.
 * toString reads the created BufferName through the inherited getValue.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class GLBuffer extends Pipelines {
  protected GLBuffer(GlContext owner, TaskFuture future) {
    super(owner, future);
  }

  public static GLBuffer create(GlContext owner, int usageHint, ByteBuffer data) {
    TaskFuture future = submit(owner, new StaticBufferCreator(owner, usageHint, data));
    return new GLBuffer(owner, future);
  }

  @Override
  public final String toString() {
    BufferName buffer = (BufferName)getValue();
    return new StringBuilder("GLBuffer{")
    	.append(buffer.toString())
    	.append("}")
    	.toString();
  }
}
