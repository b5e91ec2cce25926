package unnamed;

import android.graphics.Point;

import com.google.android.libraries.barhopper.Barcode;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns barcodes into entities: Wi-Fi, SMS, geo and calendar payloads by their kind; other text
 * through the text annotators (whole text first, then links, then phone numbers) when one of them
 * covers most of it; product codes as products; anything else as barcode text.
 */
public final class DetectionConverter {
    /** The share of a barcode's text an annotator's entity must cover. */
    private static final float MIN_COVERAGE = 0.8f;

    public List convertBarcodes(Barcode[] barcodes, int imageWidth, int imageHeight,
            OptionalValue textProcessor, OptionalValue phoneProcessor, OptionalValue linkProcessor) {
        List entities = new ArrayList();
        for (Barcode barcode : barcodes) {
            entities.add(convert(barcode, textProcessor, phoneProcessor, linkProcessor));
        }
        return entities;
    }

    public List toEntities(Barcode[] barcodes, int imageWidth, int imageHeight,
            OptionalValue textProcessor, OptionalValue phoneProcessor, OptionalValue linkProcessor) {
        return convertBarcodes(barcodes, imageWidth, imageHeight, textProcessor, phoneProcessor, linkProcessor);
    }

    private static Entity convert(Barcode barcode, OptionalValue textProcessor, OptionalValue phoneProcessor,
            OptionalValue linkProcessor) {
        EntityBuilder builder;
        if (barcode.wifi != null) {
            builder = Entity.newBuilder(EntityText.of(barcode.wifi.ssid), EntityType.QR_WIFI);
            builder.setWifi(barcode.wifi);
        } else if (barcode.sms != null) {
            builder = Entity.newBuilder(EntityText.of(barcode.sms.phoneNumber), EntityType.SMS);
        } else if (barcode.geoPoint != null) {
            builder = Entity.newBuilder(
                EntityText.of(barcode.geoPoint.lat + "," + barcode.geoPoint.lng), EntityType.QR_GEO);
        } else if (barcode.calendarEvent != null) {
            String summary = barcode.calendarEvent.summary == null ? barcode.rawValue : barcode.calendarEvent.summary;
            builder = Entity.newBuilder(EntityText.of(summary), EntityType.CALENDAR_ENTRY);
        } else if (barcode.valueFormat == Barcode.URL) {
            builder = Entity.newBuilder(EntityText.of(barcode.rawValue), EntityType.URL);
        } else {
            Entity found = find(textProcessor, barcode.rawValue);
            if (found == null) {
                found = find(linkProcessor, barcode.rawValue);
            }
            if (found == null) {
                found = find(phoneProcessor, barcode.rawValue);
            }
            if (found != null) {
                builder = found.toBuilder();
            } else if (barcode.rawValue.matches("\\d{8}|\\d{12,13}")) {
                builder = Entity.newBuilder(EntityText.of(barcode.rawValue), EntityType.PRODUCT_UPC);
            } else {
                builder = Entity.newBuilder(EntityText.of(barcode.rawValue), EntityType.QR_TEXT);
            }
        }
        builder.setEngineType(LinkEngineType.BARHOPPER);
        builder.score = 1.0f;
        builder.setShapes(ImmutableList.of(shape(barcode.cornerPoints)));
        return builder.build();
    }

    private static Entity find(OptionalValue processor, String text) {
        if (processor == null || !processor.isPresent() || text.isEmpty()) {
            return null;
        }
        Optional found = ((ResultsProcessor) processor.get()).findEntity(text, MIN_COVERAGE);
        return found.isPresent() ? (Entity) found.get() : null;
    }

    private static Polygon shape(Point[] corners) {
        float[] coordinates = new float[corners.length * 2];
        for (int i = 0; i < corners.length; i++) {
            coordinates[2 * i] = corners[i].x;
            coordinates[2 * i + 1] = corners[i].y;
        }
        return new Polygon(coordinates);
    }
}
