/*
 * Defines a message type holding one ProtoList field, items, and answering numbered requests
 * through dispatch like the other plain message types, with a fixed initialized byte of 1.
 */
package unnamed;

public final class ItemList extends AbstractMessage implements MessageLiteOrBuilder {
    private static volatile FlagSet parser;
    public static final ItemList defaultInstance = new ItemList();

    private ProtoList items;

    static {
        AbstractMessage.registerDefaultInstance(ItemList.class, defaultInstance);
    }


    private ItemList() {
	    // Starts from the shared EmptyList instance, so no new ItemList, including the default
	    // one, has a null items list.
	    this.items = EmptyList.INSTANCE;
    }


    @Override
    protected final Object dispatch(int i, Object obj) {
	    switch (i - 1) {
		    case 0:
			    return (byte) 1;
		    case 2:
			    Object[] objArr = new Object[1];
			    objArr[0] = "";
			    return newMessageInfo(defaultInstance, "", objArr);
		    case 3:
			    return new ItemList();
		    case 4:
			    return new ProtoBuilder(defaultInstance);
		    case 5:
			    return defaultInstance;
		    case 6:
			    FlagSet el = parser;
			    if (el == null) {
				    synchronized (ItemList.class) {
					    el = parser;
					    if (el == null) {
						    el = new DefaultParser(defaultInstance);
						    parser = el;
					    }
				    }
			    }
			    return el;
		    default:
			    return null;
	    }
    }
}
