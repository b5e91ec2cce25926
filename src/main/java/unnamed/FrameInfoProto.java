/*
 * Message type for frame details: crop, rotate and general modes, width, height, name and format.
 * Apart from name, its fields are public and mutable, and it also implements ProfileLimits. Its
 * dispatch matches the other message types, except that the objects array given to H carries
 * EnumVerifiers.FRAME_INFO.
 */
package unnamed;

public final class FrameInfoProto extends fkb implements fll, ProfileLimits {
	public int bitField0;
	public int cropMode;
	public int mode;
	public int rotateMode;
	public static final FrameInfoProto DEFAULT_INSTANCE = new FrameInfoProto();
	public int width;
	public int height;
	private String name = "";
	/**
	 * Instance field initializers run on every construction, so DEFAULT_INSTANCE and each new
	 * instance start with format 2, even though DEFAULT_INSTANCE is declared above this field.
	 */
	public int format = 2;
    private static volatile FlagSet PARSER;

	@Override
	protected final Object a(int method, Object arg) {
		switch (method - 1) {
			case 0:
				return (byte) 1;
			case 1:
			default:
				return null;
			case 2:
				Object[] objects = new Object[] {"", "", EnumVerifiers.FRAME_INFO, "", ""};
				return H(DEFAULT_INSTANCE, "", objects);
			case 3:
				return new FrameInfoProto();
			case 4:
				return new ProtoBuilder<>(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				FlagSet parser = PARSER;
				if (parser == null) {
					synchronized (FrameInfoProto.class) {
						parser = PARSER;
						if (parser == null) {
							parser = new DefaultParser(DEFAULT_INSTANCE);
							PARSER = parser;
						}
					}
				}

				return parser;
		}
	}

	static {
        I(FrameInfoProto.class, DEFAULT_INSTANCE);
	}

	private FrameInfoProto() {
	}
}
