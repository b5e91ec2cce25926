package unnamed;

import android.opengl.GLES20;
import android.util.Log;

/**
 * Several small callbacks folded into one; {@code kind} picks the job. Kinds 0 and 1 are functions
 * that give back a fixed failure or value; kinds 3 to 5 are told when a GL resource of their owner
 * is made: 3 the render pool's format, 4 an encoder slot's texture, 5 a quad renderer's program.
 */
public final class Callback implements FutureCallback, ListenableResult {
    private final Object target;
    private final int kind;

    public Callback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Kind 1 gives back its value; kind 0 throws its failure. */
    @Override
    public Object apply(Object input) {
        if (kind == 0) {
            throw ExecutionFailure.wrap((Throwable) target);
        }
        return target;
    }

    @Override
    public void onSuccess(Object result) {
        switch (kind) {
            case 4:
                // The slot draws into the encoder's texture.
                ((EncoderSlot) target).surface = new GlName((GlTexture) result);
                return;
            case 5: {
                // The program's handles, by the attribute names of its vertex shader.
                QuadRenderer renderer = (QuadRenderer) target;
                int program = ((GlProgram) result).id;
                renderer.programHandle = program;
                renderer.positionHandle = GLES20.glGetAttribLocation(program, "position");
                renderer.texcoordHandle = GLES20.glGetAttribLocation(program, "texcoord");
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onFailure(Throwable t) {
        Log.e("GlResource", "Failed to make the GL resource of " + target.getClass().getSimpleName(), t);
    }
}
