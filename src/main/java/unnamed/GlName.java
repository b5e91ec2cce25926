/*
 * The texture constructor takes the texture's id and passes a GL_TEXTURE_2D target comparison to
 * cuk.o. The forBuffer, forProgram and forTexture factories pass a null array typed only to choose
 * a constructor overload. Both of those overloads store the value unchanged.
 */
package unnamed;

import android.opengl.GLES20;

/** Wraps the integer name of a GL object. */
public final class GlName {
  public final int value;

  public GlName(GlTexture texture) {
    this.value = texture.id;
    cuk.o(texture.target == GLES20.GL_TEXTURE_2D);
  }

  public GlName(int ignored) {
    this.value = 9;
  }

  public GlName(int value, byte[] unused) {
    this.value = value;
  }

  public GlName(int value, char[] unused) {
    this.value = value;
  }

  public static GlName forBuffer(int value) {
    return new GlName(value, (char[])null);
  }

    public static GlName forProgram(int value) {
      return new GlName(value, (char[])null);
    }

    public static GlName forTexture(int value) {
      return new GlName(value, (byte[])null);
  }
}
