package unnamed;

public class ComponentBase extends BaseComponent implements ComponentHost
{

    protected final AppContext app;

    /**
     * The base class receives app.context; these getters forward to the shared app, and
     * getSessionTracker reads its field directly.
     */
    public ComponentBase(AppContext app)
    {
        super(app.context);
        this.app = app;
    }


    public final AppContext.Apps getAnalytics(){return app.getAnalytics();}
    public final ConfigStore getConfigStore(){return app.getConfigStore();}
    public final ClientDispatch getClientDispatch(){return app.getClientDispatch();}
    public final SessionTracker getSessionTracker(){return app.sessionTracker;}


}
