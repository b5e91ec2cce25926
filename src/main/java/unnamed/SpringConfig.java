/*
 * Message type made of tuning numbers, a Curve and a bit field, whose numeric defaults are all set
 * in the private constructor. It shares the shifted-code dynamicMethod dispatch of the other
 * messages. It returns a fixed initialization byte of 1, the message info, new instances,
 * ProtoBuilder builders, the default instance, or a lazily created shared parser.
 */
package unnamed;

public final class SpringConfig extends AbstractMessage implements MessageLiteOrBuilder {
    public static final SpringConfig DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    private int bits;
    private Curve ranges;
    private long timeoutNanos;
    private float dampingRatio;
    private float springStiffness;
    private float friction;
    private float restThreshold;
    private int iterations;
    private float minAngle;
    private float minOffset;
    private int maxSteps;
    private float maxVelocity;
    private float threshold;
    private float scale;
    private float tolerance;
    private float sensitivity;
    private float slop;
    private float maxSpeed;
    private float maxDistance;
    private int minFrames;
    private int maxFrames;
    private float weight;

    private SpringConfig() {
        // 20 of the 22 fields get a non-zero default here; only bits and ranges keep Java defaults
        // (0 and null). 1,000,000,000 ns is one second.
        this.timeoutNanos = 1000000000L;
        this.dampingRatio = 0.2f;
        this.springStiffness = 0.6f;
        this.friction = 0.6f;
        this.restThreshold = 0.5f;
        this.iterations = 3;
        // minAngle and minOffset are the only negative defaults, both -0.5.
        this.minAngle = -0.5f;
        this.minOffset = -0.5f;
        // maxSteps defaults to 1,000,000, while minFrames and maxFrames both default to 5.
        this.maxSteps = 1000000;
        this.maxVelocity = 10.0f;
        this.threshold = 0.8f;
        this.scale = 1.5f;
        this.tolerance = 0.15f;
        this.sensitivity = 0.5f;
        this.slop = 0.3f;
        this.maxSpeed = 3.0f;
        this.maxDistance = 3.0f;
        this.minFrames = 5;
        this.maxFrames = 5;
        this.weight = 0.5f;
    }

    @Override
    protected final Object dynamicMethod(final int i, final Object obj) {
        // Code 1 returns 1, 3 the message info, 4 a new instance, 5 a builder, 6 the default
        // instance and 7 the parser; everything else yields null.
        switch (i - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                final Object[] objArr = new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
                return newMessageInfo(SpringConfig.DEFAULT_INSTANCE, "", objArr);
            }
            case 3: {
                return new SpringConfig();
            }
            case 4: {
                return new ProtoBuilder(SpringConfig.DEFAULT_INSTANCE);
            }
            case 5: {
                return SpringConfig.DEFAULT_INSTANCE;
            }
            case 6: {
                FlagSet springForceMessageLiteParser;
                // The unlocked read of the volatile PARSER is the fast path; the re-check under
                // the lock stops two threads from each building a parser.
                if ((springForceMessageLiteParser = SpringConfig.PARSER) == null) {
                    synchronized (SpringConfig.class) {
                        if ((springForceMessageLiteParser = SpringConfig.PARSER) == null) {
                            DefaultParser newParser = new DefaultParser(SpringConfig.DEFAULT_INSTANCE);
                            springForceMessageLiteParser = newParser;
                            SpringConfig.PARSER = newParser;
                        }
                    }
                }
                return springForceMessageLiteParser;
            }
            default: {
                return null;
            }
        }
    }

    static {
        // DEFAULT_INSTANCE is assigned before registration, so the registered object is the one
        // that code 6 returns.
        DEFAULT_INSTANCE = new SpringConfig();
        AbstractMessage.registerDefaultInstance(SpringConfig.class, SpringConfig.DEFAULT_INSTANCE);
    }
}
