// Stand-in for the image loader (Glide-like): Glide.with(context) gives a request manager, whose requests load a
// model (a path, asset, file, Uri, URL, drawable or a model with a registered loader) and decode it into an
// ImageView or a Target. Local sources load at once; URLs load on a background thread. App modules named in the
// manifest (meta-data value "GlideModule") register their model loaders when the loader starts.
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.rastermill.FrameSequence;
import android.support.rastermill.FrameSequenceDrawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ajv {
    private static final String TAG = "ImageLoader";
    private static volatile ajv instance;

    final Context context;
    final aug retriever;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService network = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "image-loader");
        thread.setDaemon(true);
        return thread;
    });
    private final List<Object[]> loaders = new ArrayList<>();
    private final Map<Object, akm> running = new WeakHashMap<>();

    protected ajv(Context context) {
        this.context = context;
        this.retriever = new aug(this);
    }

    /** get: the loader, started on first use (and again for a new application, as a test host makes one per test). */
    public static ajv b(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        ajv glide = instance;
        if (glide == null || glide.context != app) {
            synchronized (ajv.class) {
                glide = instance;
                if (glide == null || glide.context != app) {
                    glide = new ajv(app);
                    for (BaseGlideModule module : manifestModules(app)) {
                        module.registerComponents(app, glide);
                    }
                    instance = glide;
                }
            }
        }
        return glide;
    }

    private static List<BaseGlideModule> manifestModules(Context context) {
        List<BaseGlideModule> modules = new ArrayList<>();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null) {
                for (String key : metaData.keySet()) {
                    if ("GlideModule".equals(String.valueOf(metaData.get(key)))) {
                        Class<?> type;
                        try {
                            type = Class.forName(key);
                        } catch (ClassNotFoundException e) {
                            Log.w(TAG, "Module " + key + " named in the manifest is not in the build; its loaders are missing");
                            continue;
                        }
                        modules.add((BaseGlideModule) type.getDeclaredConstructor().newInstance());
                    }
                }
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("Unable to load the image loader's modules", e);
        }
        return modules;
    }

    /** getRetriever. */
    public static aug d(Context context) {
        return b(context).retriever;
    }

    /** with. */
    public static ako c(Context context) {
        return d(context).d(context);
    }

    public static ako with(Context context) {
        return c(context);
    }

    public static ako with(View view) {
        return c(view.getContext());
    }

    public static ako forView(View view) {
        return c(view.getContext());
    }

    /** Registers a loader for models of a class, before the ones already registered. */
    public final void prepend(Class<?> modelClass, aqg loader) {
        loaders.add(0, new Object[] {modelClass, loader});
    }

    /** Stops delivery to a target. */
    final void clear(Object target) {
        akm previous;
        synchronized (running) {
            previous = running.remove(target);
        }
        if (previous != null && target instanceof avr) {
            ((avr) target).onLoadCleared();
        }
    }

    /** Starts a request for a target (an ImageView or an avr). */
    final void start(akm request, Object target) {
        synchronized (running) {
            running.put(target, request);
        }
        if (target instanceof ImageView) {
            ((ImageView) target).setImageDrawable(request.options.getPlaceholder(context));
        }
        Runnable job = () -> {
            Object result = null;
            Exception error = null;
            try {
                result = load(request.model, request.transcode);
            } catch (Exception e) {
                error = e;
            }
            Object loaded = result;
            Exception failure = error;
            if (Looper.myLooper() == Looper.getMainLooper()) {
                deliver(request, target, loaded, failure);
            } else {
                mainHandler.post(() -> deliver(request, target, loaded, failure));
            }
        };
        if (isRemote(request.model)) {
            network.execute(job);
        } else {
            job.run();
        }
    }

    private void deliver(akm request, Object target, Object result, Exception error) {
        synchronized (running) {
            if (running.get(target) != request) {
                return;
            }
            running.remove(target);
        }
        if (error != null) {
            Log.w(TAG, "Load failed for " + request.model, error);
            if (target instanceof avr) {
                ((avr) target).onLoadFailed(error);
            }
            return;
        }
        if (target instanceof ImageView) {
            ImageView view = (ImageView) target;
            if (result instanceof Bitmap) {
                view.setImageBitmap((Bitmap) result);
            } else if (result instanceof Drawable) {
                view.setImageDrawable((Drawable) result);
                if (result instanceof Animatable) {
                    ((Animatable) result).start();
                }
            }
        } else if (target instanceof avr) {
            ((avr) target).onResourceReady(result);
        }
    }

    private static boolean isRemote(Object model) {
        String text = model instanceof Uri || model instanceof String ? model.toString() : "";
        return text.startsWith("http://") || text.startsWith("https://");
    }

    /** Fetches and decodes a model as the given class (a Drawable kind, Bitmap or File). */
    final Object load(Object model, Class<?> as) throws IOException {
        if (model == null) {
            throw new IOException("No model to load");
        }
        for (Object[] entry : loaders) {
            aqg loader = (aqg) entry[1];
            if (((Class<?>) entry[0]).isInstance(model) && loader.a(model)) {
                hxv data = loader.b(model, 0, 0, new alp());
                try {
                    return decode(data.b.loadData(), as, model);
                } finally {
                    data.b.cleanup();
                }
            }
        }
        if (model instanceof Integer) {
            return decode(context.getDrawable((Integer) model), as, model);
        }
        if (model instanceof String) {
            String path = (String) model;
            if (isRemote(path)) {
                return decode(open(Uri.parse(path)), as, model);
            }
            if (path.startsWith("/")) {
                return decode(new File(path), as, model);
            }
            if (path.contains("://")) {
                return decode(open(Uri.parse(path)), as, model);
            }
            return decode(context.getAssets().open(path), as, model);
        }
        if (model instanceof Uri) {
            return decode(open((Uri) model), as, model);
        }
        return decode(model, as, model);
    }

    private InputStream open(Uri uri) throws IOException {
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + uri);
            }
            return connection.getInputStream();
        }
        if (ContentResolver.SCHEME_FILE.equals(scheme) && uri.getPath() != null
                && uri.getPath().startsWith("/android_asset/")) {
            return context.getAssets().open(uri.getPath().substring("/android_asset/".length()));
        }
        InputStream stream = context.getContentResolver().openInputStream(uri);
        if (stream == null) {
            throw new IOException("Unable to open " + uri);
        }
        return stream;
    }

    private Object decode(Object data, Class<?> as, Object model) throws IOException {
        if (data instanceof File) {
            if (as == File.class) {
                return data;
            }
            return decode(new FileInputStream((File) data), as, model);
        }
        if (data instanceof InputStream) {
            try (InputStream stream = (InputStream) data) {
                if (as == File.class) {
                    File file = File.createTempFile("image", null, context.getCacheDir());
                    try (OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = stream.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                    return file;
                }
                if (FrameSequenceDrawable.class.isAssignableFrom(as)) {
                    FrameSequence sequence = FrameSequence.decodeStream(stream);
                    if (sequence == null) {
                        throw new IOException("Cannot decode " + model);
                    }
                    return new FrameSequenceDrawable(sequence);
                }
                Bitmap bitmap = BitmapFactory.decodeStream(stream);
                if (bitmap == null) {
                    throw new IOException("Cannot decode " + model);
                }
                return as == Bitmap.class ? bitmap : new BitmapDrawable(context.getResources(), bitmap);
            }
        }
        if (data instanceof Bitmap) {
            return as == Bitmap.class ? data : new BitmapDrawable(context.getResources(), (Bitmap) data);
        }
        if (data instanceof Drawable) {
            return data;
        }
        throw new IOException("No loader for " + model);
    }
}
