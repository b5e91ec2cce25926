/*
 * Runs a block as a two-step resumable computation. The first call to b checks the block's shape
 * and invokes it with the stored receiver and this object. The second call returns whatever result
 * it was resumed with. The state field counts the steps, and any later call throws
 * IllegalStateException.
 */
package unnamed;

public final class CoroutineStarter extends hop {
    final hpg block;
    final Object receiver;
    private int state;

    @Override
    protected final Object b(Object result) {
        switch (state) {
            case 0:
                // The state advances before any work, so the next call takes the second branch
                // even if this one throws.
                state = 1;
                hnm.a(result);
                hpg block = this.block;

                if (block instanceof hps) {
                    // An hps block must report an f() of 2, and hor or hpc blocks are rejected
                    // outright; these cases throw a ClassCastException passed through hpt.h with
                    // the hpw class name.
                    if (((hps)block).f() != 2) {
                        String blockClassName = block.getClass().getName();
                        ClassCastException exception =  new ClassCastException(blockClassName + " cannot be cast to kotlin.jvm.functions.Function2");
                        hpt.h(exception, hpw.class.getName());
                        throw exception;
                    }
                } else if (block instanceof hor || block instanceof hpc) {
                    String blockClassName = block.getClass().getName();
                    ClassCastException exception =  new ClassCastException(blockClassName + " cannot be cast to kotlin.jvm.functions.Function2");
                    hpt.h(exception, hpw.class.getName());
                    throw exception;
                }
                
                return block.a(receiver, this);
            case 1:
                state = 2;
                hnm.a(result);
                return result;
            default:
                throw new IllegalStateException("This coroutine had already completed");
        }
    }

    public CoroutineStarter(Continuation continuation, hpg block, Object receiver) {
        super(continuation);
        this.block = block;
        this.receiver = receiver;
    }
}
