/*
 * The index-based constructor looks up the named attribute in the given program;
 * glGetAttribLocation yields -1 for a name that is not an active attribute. It takes stride as
 * that attribute's component count. The offset is 4 bytes per float times the components of every
 * earlier attribute, so index 1 after a two-component attribute gets offset 8. enableAttribute
 * binds two floats per vertex at that stride and offset.
 */
package unnamed;

import android.opengl.GLES20;

/** Location, stride and offset of one vertex attribute. */
public final class VertexAttribute {
  public final int location;
  public final int offset;
  public final int stride;

    public VertexAttribute(int value, int offset, int stride) {
    this.location = value;
    this.offset = offset;
    this.stride = stride;
  }

    public VertexAttribute(int shader, String vertexUniform, VertexBuffer vertexBuffer, int index) {
      int location = GLES20.glGetAttribLocation(shader, vertexUniform);

      int stride = vertexBuffer.getComponents(index);
      int offset = 0;
      for (int i = 0; i < index; i++) {
        offset += vertexBuffer.getComponents(i) * 4;
      }

      this.location = location;
      this.stride = stride;
      this.offset = offset;
  }

  public final void disableAttribute() {
    GLES20.glDisableVertexAttribArray(this.location);
  }

  public final void enableAttribute() {
    GLES20.glEnableVertexAttribArray(this.location);
    GLES20.glVertexAttribPointer(
        this.location, 2, GLES20.GL_FLOAT, false, this.stride, this.offset);
  }
}
