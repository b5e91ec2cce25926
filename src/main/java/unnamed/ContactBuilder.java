package unnamed;

/** Collects the details of a result's action before they become {@link ActionDetails}. */
public final class ContactBuilder {
    public Object actionType;
    public Object engineType;
    public Object actionText;
    public Object title = Absent.INSTANCE;
    public Object composite = Absent.INSTANCE;
    public Object primary = Absent.INSTANCE;
    public Object secondary = Absent.INSTANCE;
    public Object header = Absent.INSTANCE;
    public Object coordinates = Absent.INSTANCE;
    public Object namePair = Absent.INSTANCE;
    public Object tagged = Absent.INSTANCE;

    public ContactBuilder(byte[] unused, byte[] unused2) {}

    public void setEngineType(EngineType engineType) {
        if (engineType == null) {
            throw new NullPointerException("Null engineType");
        }
        this.engineType = engineType;
    }
}
