/*
 * Describes a model with name, labels, license, quantization flag, sizes and three tensor lists,
 * and its field table refers to ModelMetadata; clearLabel is the one setter, and a handles the
 * numbered requests.
 */
package unnamed;

public final class ModelInfo2 extends fkb implements fll {
    public static final ModelInfo2 DEFAULT_INSTANCE = new ModelInfo2();
    private static volatile flq PARSER;
    private fkm opTensors;
    private int presenceBits;
    private String labels;
    private fkm outputTensors;
    private int outputCount;
    private String license;
    private String model;
    private boolean quantized;
    private fkm inputTensors;
    private int inputSize;

    private ModelInfo2() {
        this.model = "";
        this.labels = "";
        this.license = "";
        // All three tensor lists start as the same flt.b reference, assigned through this chain.
        this.inputTensors = flt.b;
        this.outputTensors = this.inputTensors;
        this.opTensors = this.outputTensors;
    }

    @Override
    protected final Object a(int methodToInvoke, Object argument) {
        switch(methodToInvoke - 1) {
        case 0:
            return Byte.valueOf(((byte)1));
        case 2:
            // ModelMetadata.class is the only class reference in this table.
            Object[] objects = {"", "", "", "", "", ModelMetadata.class, "", "", "", "", ""};
            return H(ModelInfo2.DEFAULT_INSTANCE, "", objects);
        case 3:
            return new ModelInfo2();
        case 4:
            return new fjw<>(ModelInfo2.DEFAULT_INSTANCE);
        case 5:
            return ModelInfo2.DEFAULT_INSTANCE;
        case 6: {
            flq parser = ModelInfo2.PARSER;
            if(parser == null) {
                synchronized(ModelInfo2.class) {
                    parser = ModelInfo2.PARSER;
                    if(parser == null) {
                        parser = new fjx(ModelInfo2.DEFAULT_INSTANCE);
                        ModelInfo2.PARSER = parser;
                    }
                }
            }

            return parser;
        }
        }

        return null;
    }

    /**
     * Despite the name, this stores an empty string and still ORs bit 4 into presenceBits: a
     * presenceBits of 1 becomes 5, and bits already set stay set.
     */
    public static void clearLabel(ModelInfo2 modelInfo) {
        modelInfo.labels = "";
        modelInfo.presenceBits |= 4;
    }

    static {
        fkb.I(ModelInfo2.class, ModelInfo2.DEFAULT_INSTANCE);
    }
}
