package unnamed;

final class ConstantsHolderA
{
    /**
     * Created once, when the class is first initialized.
     */
    public static final ExecutorPool pool = new ExecutorPool(9);
}
