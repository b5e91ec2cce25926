/*
 * Callable that runs one GL job chosen by kind. Kinds 0 and 2 create a canvas for a texture,
 * passing false and true respectively. Kind 1 runs a Runnable and returns Unit.INSTANCE. Any other
 * kind links a program from the shader list in a SampleBuffer. Each branch casts the payload, so
 * the payload's type must match the kind, and toString follows the same dispatch.
 */
package unnamed;

import android.opengl.GLES20;

import java.util.concurrent.Callable;

public final class GlTask implements Callable {
  private final int kind;
final Object payload;

  @Override
    public final Object call() throws GlLinkException {
      switch (this.kind) {
        case 0: {
          Owned handle = (Owned)this.payload;
          return Canvases.createCanvasForTexture(handle, false);
        }
        case 1: {
          Runnable runnable = (Runnable)this.payload;
          runnable.run();
          return Unit.INSTANCE;
        }
        case 2: {
          Owned handle = (Owned)this.payload;
          return Canvases.createCanvasForTexture(handle, true);
        }
      }
      // The program is created first so it can be released if anything below fails. It is closed
      // on any exception and the exception is rethrown, while the shader list is closed in every
      // case by the finally block.
      GlProgram result = new GlProgram(GLES20.glCreateProgram());
      try {
        for (Owned shaderOwned : (Iterable<Owned>) (ShaderList) ((SampleBuffer)this.payload).items) {
        ShaderHandle shader = (GlShader)((GlResource)shaderOwned.getOwned()).get();
        GLES20.glAttachShader(result.id, shader.id);
        }
        GLES20.glLinkProgram(result.id);
        // A zero status means the link failed, and the program's info log becomes the
        // GlLinkException message.
        int[] success = new int[1]; GLES20.glGetProgramiv(result.id, 35714, success, 0);
        if (success[0] == 0) {
          String errorMessage = GLES20.glGetProgramInfoLog(result.id);
          throw new GlLinkException(errorMessage);
        }
        // Shaders are detached only after a successful link, so the linked program no longer holds
        // the shader objects.
        for (Owned shaderOwned : (Iterable<Owned>) (ShaderList) ((SampleBuffer)this.payload).items) {
        ShaderHandle shader = (GlShader)((GlResource)shaderOwned.getOwned()).get();
        GLES20.glDetachShader(result.id, shader.id);
        }
      } catch (Exception lifecycleException) {
        result.close();
        throw lifecycleException;
      } finally {
        ((ResourceCloser)((SampleBuffer)this.payload).items).close();
      }
      return result;
    }
    
    @Override
    public final String toString() {
      StringBuilder s;
      switch (this.kind) {
        case 0: {
          s = (new StringBuilder(32)).append("createCanvasForTexture(");
          Owned texOwned = (Owned)this.payload;
          s.append(((VideoEncoder)texOwned.getOwned()).getSize());
          return s.append(")").toString();
        }
        case 1: {
          return this.payload.toString();
        }
        case 2: {
          s = (new StringBuilder(32)).append("createCanvasForTexture(");
          Owned texOwned = (Owned)this.payload;
          s.append(((VideoEncoder)texOwned.getOwned()).getSize());
          return s.append(")").toString();
        }
      }
      // Example: a list of three shaders gives linkProgram(n=3).
      StringBuilder sb = (new StringBuilder("linkProgram(")).append("n=");
      int size = ((ShaderList)((SampleBuffer)this.payload).items).size();
      return sb.append(size).append(")").toString();
    }
  public GlTask(SampleBuffer payload, int kind, byte[] unused, byte[] unused1, byte[] unused2, byte[] unused3) {
	  this.kind = kind;
	  this.payload = payload;
  }
  public GlTask(Owned payload, int kind) {
	  this.kind = kind;
	  this.payload = payload;
  }
  public GlTask(Runnable payload, int kind) {
	  this.kind = kind;
	  this.payload = payload;
  }
}
