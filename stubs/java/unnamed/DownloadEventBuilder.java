// Stand-in for the link engine's download event builder.
package unnamed;

import java.util.Locale;

public final class DownloadEventBuilder {
    /** A built download event. */
    public static final class DownloadEvent {
        public final String name;
        public final int eventType;
        public final long detail;
        public final Locale locale;

        DownloadEvent(String name, int eventType, long detail, Locale locale) {
            this.name = name;
            this.eventType = eventType;
            this.detail = detail;
            this.locale = locale;
        }
    }

    private String name;
    private int eventType;
    private long detail;
    public Locale locale;

    public DownloadEventBuilder setSuperpackName(String name) {
        this.name = name;
        return this;
    }

    public DownloadEventBuilder setModelName(String name) {
        return setSuperpackName(name);
    }

    public DownloadEventBuilder setEventType(int eventType) {
        this.eventType = eventType;
        return this;
    }

    public DownloadEventBuilder setStatus(int status) {
        return setEventType(status);
    }

    public DownloadEventBuilder setDetail(long detail) {
        this.detail = detail;
        return this;
    }

    public DownloadEventBuilder setErrorCode(int code) {
        return setDetail(code);
    }

    public DownloadEvent build() {
        return new DownloadEvent(name, eventType, detail, locale);
    }
}
