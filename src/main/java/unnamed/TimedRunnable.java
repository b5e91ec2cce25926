package unnamed;

public final class TimedRunnable implements Runnable
{
    public final CardViewDelegate owner;
    public final long startTime;
    public final long endTime;


    /**
     * Does no work here; it reposts itself, with its time window, to the view's executor.
     */
    @Override
    public final void run()
    {
        ((BaseComponent)owner.view).getExecutor().post(new RunnableAction(this, 18));
    }

    public TimedRunnable(CardViewDelegate owner, long startTime, long endTime)
    {
        this.owner = owner;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
