/*
 * Message type holding a Response buffer, width, height and an ImageBundle, with the common
 * numbered dispatch. The objects array handed to H includes EnumVerifiers.IMAGE_OPTIONS.
 */
package unnamed;

public final class ImageOptionsProto extends fkb implements fll {
	public static final ImageOptionsProto DEFAULT_INSTANCE = new ImageOptionsProto();
	private Response buffer;
	private int width;
	private int height;
	private ImageBundle format;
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
				Object[] objects = new Object[] {"", "", EnumVerifiers.IMAGE_OPTIONS, "", ""};
				return H(DEFAULT_INSTANCE, "", objects);
			case 3:
				return new ImageOptionsProto();
			case 4:
				// Each case 4 request makes a new ProtoBuilder around the shared default instance,
				// whereas case 3 makes a bare new instance.
				return new ProtoBuilder<>(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				FlagSet parser = PARSER;
				if (parser == null) {
					synchronized (ImageOptionsProto.class) {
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
        I(ImageOptionsProto.class, DEFAULT_INSTANCE);
	}

	private ImageOptionsProto() {
	}
}
