/*
 * Builds a quad renderer from three parts. It links pass-through vertex and fragment shaders into
 * one program resource. It uploads six draw indices to an element buffer. It packs positions and
 * texture coordinates into one vertex buffer. The constructor registers a kind-5 callback on the
 * program.
 */
package unnamed;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

/** Renders a textured quadrilateral. */
public final class QuadRenderer {
  /** Full screen quad in normalized space. */
  public static final float[] fullQuadVertices =
      new float[] {
          -1, 1,
          1, 1,
          1, -1,
          -1, -1,
      };

  /**
   * Listed in the same corner order as fullQuadVertices, so texture v = 1 maps to the top edge and
   * v = 0 to the bottom.
   */
  private static final float[] texCoords =
      new float[] {
          0, 1,
          1, 1,
          1, 0,
          0, 0
      };

    /**
     * Two triangles, (0,1,2) and (0,2,3), share the diagonal from vertex 0 to vertex 2 and
     * together cover all four corners.
     */
    private static final short[] drawOrder = { 0, 1, 2, 0, 2, 3 };

  public final GlResource program;
  public int vertexCount;

  /** Vertex positions. */
  public VertexAttribute positionAttr;
  public int positionHandle;

  public final VertexBuffer vertexBuffer;

  public final IndexBuffer indexBuffer;

  /** Texture coordinates. */
  public VertexAttribute texcoordAttr;
  public int texcoordHandle;
  public int programHandle;
    private QuadRenderer(GlResource program, IndexBuffer indexBuffer, VertexBuffer vertexBuffer, byte[] ignored) {
      this.program = program;
      this.indexBuffer = indexBuffer;
      this.vertexBuffer = vertexBuffer;
      cuk.o(true);
      program.addCallback(
              new Callback(this, 5));
    }

  public static synchronized QuadRenderer create(
        GlContext glContext,
      float[] vertices) {
      cuk.y(true);
      // The vertex shader copies the 2D position and texcoord through unchanged, so vertices must
      // already be in normalized device coordinates.
      GlResource vertexShader = GlResource.compileShader(
              glContext,
              GLES20.GL_VERTEX_SHADER,
              "attribute vec2 position;\n"
                      + "attribute vec2 texcoord;\n"
                      + "varying vec2 vTexcoord;\n"
                      + "void main() {\n"
                      + "  vTexcoord = texcoord;\n"
                      + "  gl_Position = vec4(position, 0.0, 1.0);\n"
                      + "}");
      GlResource fragmentShader = GlResource.compileShader(glContext, GLES20.GL_FRAGMENT_SHADER,
              "precision mediump float;\n" +
                      "uniform sampler2D texture;\n" +
                      "varying vec2 vTexcoord;\n" +
                      "void main() {\n" +
                      "  gl_FragColor = texture2D(texture, vTexcoord); \n" +
                      "}"
              );

      SampleBuffer shader = new SampleBuffer(glContext);
      shader.attach(DiagnosticsUtil.wrapFutureSource(vertexShader));
      shader.attach(DiagnosticsUtil.wrapFutureSource(fragmentShader));
      // Both shaders are attached before the program resource is built, so the program task sees
      // the vertex and fragment stages together.
      GlResource program = new GlResource((GlContext) shader.context, Pipelines.create((GlContext) shader.context, new GlTask(shader, 3, null, null, null, null)), null);

      short[] indices = drawOrder;
      // Six shorts at 2 bytes each gives 12 bytes. Writing through the ShortBuffer view advances
      // only the view's position, so backingArray still starts at byte 0 for the upload.
      ByteBuffer backingArray = ByteBuffer.allocate(indices.length * 2 /* sizeof(short) */).order(ByteOrder.nativeOrder());
      ShortBuffer buffer =  backingArray.asShortBuffer();
      buffer.put(indices);
      IndexBuffer indexBuffer = new IndexBuffer(GLBuffer.create(glContext, GLES20.GL_ELEMENT_ARRAY_BUFFER, backingArray));

        Attribute[] attributes = new Attribute[2];
        attributes[0] = Attribute.of(vertices);
        attributes[1] = Attribute.of(QuadRenderer.texCoords);

        int bitCount = 0;
        int componentCount = 2;
        VertexAttr[] attrs = new VertexAttr[2];
        int[] componentCounts = new int[2];
        int attributeIndex = 0;
        while (attributeIndex < 2) {
          // Each pass adds 32 × 2 × 4 = 256 bits, so two attributes give 512 bits, or 64 bytes for
          // 16 floats. Components and vertex count are fixed, so vertices must hold at least 8
          // floats.
          bitCount += 32 /* bits per float */ * componentCount * 4 /* vertices */;
          attrs[attributeIndex] = attributes[attributeIndex].descriptor;
          componentCounts[attributeIndex] = componentCount;
          attributeIndex++;
        }

        ByteBuffer backingArrayBytes = ByteBuffer.allocateDirect(bitCount / Byte.SIZE)
                .order(ByteOrder.nativeOrder());
        attributeIndex = 0;
        // Writes attribute by attribute, giving a planar layout: bytes 0–31 hold the four
        // positions and bytes 32–63 the four texture coordinates.
        while (attributeIndex < attributes.length) {
          Attribute attribute = attributes[attributeIndex];
          int vertexIndex = 0;
          while (vertexIndex < 4) {
            int componentIndex = 0;
            while (componentIndex < componentCount) {
              float value = attribute.data[(vertexIndex * componentCount) + componentIndex];
              backingArrayBytes.putFloat(value);
              componentIndex++;
            }
            vertexIndex++;
          }
          attributeIndex++;
        }
        // putFloat left the position at 64; rewinding makes the buffer creation read from byte 0.
        backingArrayBytes.rewind();

        VertexBuffer buffer2 = new VertexBuffer(GLBuffer.create(
                glContext, GLES20.GL_ARRAY_BUFFER, backingArrayBytes), attrs, componentCounts);

        return new QuadRenderer(program, indexBuffer, buffer2, null);
  }
}
