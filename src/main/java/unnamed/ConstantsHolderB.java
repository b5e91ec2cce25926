package unnamed;

final class ConstantsHolderB
{
    /**
     * Created once, when the class is first initialized.
     */
    public static final ExecutorPool pool = new ExecutorPool(10);
}
