package unnamed;

import android.content.Context;

/**
 * The link engine's bindings that derive one value from one provider, picked by kind: 0 the
 * content file opener over the context, 1 the dialog and activity holder, 2 the pack download
 * helper, 3 the context, 4 the trace recorder's source, 5 the lens service client, 6 the engine's
 * stored flags and 7 the result logger.
 */
public final class LinkModuleProvider implements Provider2 {
    private final Provider2 source;
    private final int kind;

    public LinkModuleProvider(Provider2 source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return new ObjectHolder((Object) source);
            case 1:
                return new ActivityHolder(source.get());
            case 2:
                return new SuperpackHelper((PackCache) source.get());
            case 3:
                return context();
            case 4:
                return new ExecutorSource(source);
            case 5:
                return new Settings2();
            case 6:
                return context().getSharedPreferences("lenslite_flags", Context.MODE_PRIVATE);
            case 7:
                return new LensliteVeLogger((Settings2) source.get());
            default:
                throw new IllegalStateException("No binding for kind " + kind);
        }
    }

    private Context context() {
        return (Context) ((Holder6) source).value;
    }
}
