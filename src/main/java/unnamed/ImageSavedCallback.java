/*
 * Saves a captured still image and announces it. The callback creates an internal IMG_*.jpg file,
 * logs a bundle event and a PhotoCaptureEvent, then writes the bitmap as JPEG. It adds Exif tags
 * from the frame's camera metadata and rewrites the file with an XMP APP1 section marking it as an
 * AR special type. The result is copied to public storage, and IMAGE_CAPTURE_NEW_MEDIA is
 * published with the saved file. A missing file, missing metadata, a compress or write failure, or
 * a failed storage copy ends in reportImageFailure, while Exif and XMP failures are only logged.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;

public final class ImageSavedCallback implements ResultCallback3 {
    public final CameraCaptureMixin mixin;

    public ImageSavedCallback(CameraCaptureMixin cameraCaptureMixin) {
        this.mixin = cameraCaptureMixin;
    }

    @Override // unnamed.ResultCallback3
    public final void onResult(Object obj) {
        boolean compress;
        CameraCaptureMixin cameraCaptureMixin = this.mixin;
        ImageCaptureData imageCaptureData = (ImageCaptureData) obj;
        // Null data is only logged; unlike the later failures it does not call reportImageFailure.
        if (imageCaptureData == null) {
            Log.e("Ornament.CamCntrlMixin", "Attempted to save null capture data");
            return;
        }
        // The result is an OptionalValue: e() tests for a value and b() returns the File.
        OptionalValue createInternalFile = cameraCaptureMixin.mediaStorage.createInternalFile("IMG_", ".jpg");
        if (!createInternalFile.e()) {
            Log.e("Ornament.CamCntrlMixin", "Failed to generate a new image file.");
            cameraCaptureMixin.reportImageFailure();
            return;
        }
        int width = imageCaptureData.imageBitmap.getWidth();
        int height = imageCaptureData.imageBitmap.getHeight();
        CameraDirection direction = CameraDirection.fromNumber(imageCaptureData.arFrame.cameraDirection);
        // A direction number with no matching CameraDirection maps to UNRECOGNIZED, which counts
        // as not inward.
        boolean isInward = (direction == null ? CameraDirection.UNRECOGNIZED : direction).equals(CameraDirection.INWARD);
        Bundle bundle = new Bundle();
        // Portrait means strictly taller than wide: 1080x1920 gives 1, and a square 1080x1080
        // gives 0.
        bundle.putLong("is_portrait", width < height ? 1L : 0L);
        bundle.putLong("inward_camera", true != isInward ? 0L : 1L);
        bundle.putInt("max_faces", imageCaptureData.arFrame.faces.size());
        cameraCaptureMixin.eventLogger.logEvent("still_image", bundle);
        cameraCaptureMixin.clearcutLogger.onReset();
        SurveyEventSink clearcutLogger = cameraCaptureMixin.clearcutLogger;
        ProtoBuilder eventBuilder = clearcutLogger.getEventBuilder();
        ProtoBuilder photoEventBuilder = PhotoCaptureEvent.DEFAULT_INSTANCE.newBuilder();
        // photoCount receives the orientation value, width the camera-direction index and height
        // the face count, as the assignments below show.
        int legacyValue = ServiceUtils.toLegacyValue(width < height ? 3 : 4);
        if (photoEventBuilder.isBuilt) {
            photoEventBuilder.copyOnWrite();
            photoEventBuilder.isBuilt = false;
        }
        ((PhotoCaptureEvent) photoEventBuilder.instance).photoCount = legacyValue;
        int legacyIndex = ServiceUtils.toLegacyIndex(true != isInward ? 4 : 3);
        ((PhotoCaptureEvent) photoEventBuilder.instance).width = legacyIndex;
        int size = imageCaptureData.arFrame.faces.size();
        if (photoEventBuilder.isBuilt) {
            photoEventBuilder.copyOnWrite();
            photoEventBuilder.isBuilt = false;
        }
        ((PhotoCaptureEvent) photoEventBuilder.instance).height = size;
        if (eventBuilder.isBuilt) {
            eventBuilder.copyOnWrite();
            eventBuilder.isBuilt = false;
        }
        OrnamentEvent ornamentEvent = (OrnamentEvent) eventBuilder.instance;
        PhotoCaptureEvent photoCaptureEvent = (PhotoCaptureEvent) photoEventBuilder.build();
        photoCaptureEvent.getClass();
        ornamentEvent.event = photoCaptureEvent;
        ornamentEvent.eventCase = 8;
        clearcutLogger.onEventStarted(eventBuilder, true != isInward ? 12 : 11);
        MediaUtil mediaUtil = cameraCaptureMixin.mediaStorage;
        File file = (File) createInternalFile.b();
        // The activity's locale formats the Exif timestamps below.
        Locale locale = cameraCaptureMixin.activity.getResources().getConfiguration().locale;
        cuk.y(!ThreadChecks.isMainThread());
        ArFrame arFrame = imageCaptureData.arFrame;
        // Without camera metadata nothing is written, and control drops straight to the failure
        // report at the end.
        if (arFrame.cameraMetadata != null) {
            try {
                // Opening, compressing and closing share one try, so an IOException from any of
                // them reports failure and returns before any Exif or XMP step.
                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file));
                try {
                    // JPEG at quality 90. compress returns false rather than throwing when
                    // encoding fails, and that case is handled after the stream is closed.
                    compress = imageCaptureData.imageBitmap.compress(Bitmap.CompressFormat.JPEG, 90, bufferedOutputStream);
                } catch (Throwable th) {
                    // A close error is attached to the original throwable as suppressed before
                    // rethrowing, the same effect as try-with-resources.
                    try {
                        bufferedOutputStream.close();
                    } catch (Throwable th2) {
                        Preconditions2.addSuppressed(th, th2);
                    }
                    throw th;
                }
                bufferedOutputStream.close();
            } catch (IOException e) {
                AssetIds.logError(mediaUtil.analytics, "save_image_failure");
                Log.e("Ornament.MediaUtil", String.format("Exception during saveImage (regular mode) for %s.", file), e);
                Log.e("Ornament.CamCntrlMixin", "Failed to save captured image file. ".concat(createInternalFile.b().toString()));
                cameraCaptureMixin.reportImageFailure();
                return;
            }
            if (compress) {
                try {
                    CameraMetadataProto captureMetadata = arFrame.cameraMetadata;
                    if (captureMetadata == null) {
                        captureMetadata = CameraMetadataProto.DEFAULT_INSTANCE;
                    }
                    if (captureMetadata != null) {
                        ExifInterface exifInterface = new ExifInterface(file.getAbsolutePath());
                        Date time = Calendar.getInstance().getTime();
                        // Colon-separated Exif date-time pattern, written to both DateTime and
                        // DateTimeOriginal.
                        String format = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", locale).format(time);
                        exifInterface.setAttribute("DateTime", format);
                        exifInterface.setAttribute("DateTimeOriginal", format);
                        // Make is "Google" when the brand is google in any letter case, and
                        // otherwise Build.BRAND unchanged.
                        exifInterface.setAttribute("Make", "google".equals(Build.BRAND.toLowerCase()) ? "Google" : Build.BRAND);
                        exifInterface.setAttribute("Model", Build.MODEL);
                        exifInterface.setAttribute("FNumber", String.format("", Float.valueOf(captureMetadata.aperture)));
                        // Focal length is scaled by 100 and truncated, so 4.38 becomes 438.
                        exifInterface.setAttribute("FocalLength", String.format("", Integer.valueOf((int) (captureMetadata.focalLength * 100.0f))));
                        exifInterface.setAttribute("ISOSpeedRatings", String.format("", Integer.valueOf(captureMetadata.sensitivity)));
                        long exposureTimeNanos = captureMetadata.exposureTime;
                        // Exposure time is held in nanoseconds and written in seconds: 8,333,333
                        // becomes 0.008333333.
                        exifInterface.setAttribute("ExposureTime", Double.toString(exposureTimeNanos / 1.0E9d));
                        exifInterface.setAttribute("Flash", "0");
                        exifInterface.setAttribute("LightSource", "0");
                        exifInterface.setAttribute("ExposureProgram", "2");
                        exifInterface.setAttribute("ExposureMode", "0");
                        exifInterface.setAttribute("ResolutionUnit", "2");
                        exifInterface.setAttribute("XResolution", "");
                        exifInterface.setAttribute("YResolution", "");
                        exifInterface.saveAttributes();
                    }
                } catch (IOException e2) {
                    AssetIds.logError(mediaUtil.analytics, "save_image_write_exif_failure");
                    Log.e("Ornament.MediaUtil", String.format("Exception writing Exif metadata for %s.", file));
                }
                // Declared outside the try so the stream can be closed after the XMP block,
                // whichever path it took.
                OutputStream outputStream = null;
                try {
                    String path = file.getPath();
                    adu xmpMeta = dcm.c(path);
                    byte[] serializedXmp = null;
                    try {
                        // A failure setting the special-type property becomes an IOException,
                        // caught below as an XMP failure.
                        xmpMeta.a("http://ns.google.com/photos/1.0/camera/", "GCamera:SpecialTypeID", "com.google.vr.apps.ornament.specialtype.SpecialType-AR", null);
                    } catch (adh e3) {
                        throw new IOException("Could not set GCamera:SpecialTypeID to com.google.vr.apps.ornament.specialtype.SpecialType-AR in meta data.", e3);
                    }
                    List sections;
                    InputStream inputStream = null;
                    try {
                        inputStream = new FileInputStream(path);
                    } catch (IOException e4) {
                        // An unreadable file is treated as one without sections.
                    }
                    // With no input the list is empty, so the rewritten file holds only the start
                    // marker and the new XMP section.
                    if (inputStream == null) {
                        sections = new ArrayList();
                    } else {
                        sections = dcm.b(inputStream, false);
                        try {
                            inputStream.close();
                        } catch (IOException e5) {
                        }
                    }
                    // A serialization failure is logged and leaves serializedXmp null, which skips
                    // the rewrite and leads to the "Could not write" IOException.
                    try {
                        aei serializeOptions = new aei();
                        serializeOptions.f(64, true);
                        serializeOptions.f(16, true);
                        serializedXmp = adj.d(xmpMeta, serializeOptions);
                    } catch (adh e6) {
                        dcm.a.logp(Level.INFO, "com.google.android.libraries.social.xmp.XmpUtil", "serializeMeta", "Serialize XMP failed", e6);
                    }
                    boolean written = false;
                    if (serializedXmp != null) {
                        // Matching APP1 sections are gathered first and removed after the loop,
                        // since removing inside the for-each would break its iterator.
                        ArrayList staleSections = new ArrayList();
                        for (Object sectionObj : sections) {
                            hhd section = (hhd) sectionObj;
                            if (section.a == 225 && dcm.a((byte[]) section.c, "")) {
                                staleSections.add(section);
                            }
                        }
                        sections.removeAll(staleSections);
                        // The section data is 29 bytes longer than the XMP. dcm.d copies the
                        // header bytes at offset 0 and then the XMP at the offset that call
                        // returns. The stored length adds 2 for the length field itself, so 1000
                        // bytes of XMP give 1029 data bytes and a length of 1031.
                        if (serializedXmp.length <= 65502) {
                            int length = serializedXmp.length + 29;
                            byte[] sectionData = new byte[length];
                            dcm.d(serializedXmp, sectionData, dcm.d("".getBytes(), sectionData, 0));
                            hhd xmpSection = new hhd();
                            xmpSection.a = 225;
                            xmpSection.b = length + 2;
                            xmpSection.c = sectionData;
                            // Replace the existing APP1 XMP section, or insert the new one after a leading APP1 section.
                            int i = 0;
                            while (true) {
                                if (i >= sections.size()) {
                                    // For example, sections [APP1, other] with no match put the
                                    // new section at index 1, and an empty list puts it at index
                                    // 0.
                                    i = (!sections.isEmpty() && ((hhd) sections.get(0)).a == 225) ? 1 : 0;
                                    sections.add(i, xmpSection);
                                    break;
                                }
                                if (((hhd) sections.get(i)).a == 225 && dcm.a((byte[]) ((hhd) sections.get(i)).c, "")) {
                                    sections.set(i, xmpSection);
                                    break;
                                }
                                i++;
                            }
                            if (i >= 0) {
                                try {
                                    outputStream = new FileOutputStream(path);
                                } catch (IOException e7) {
                                    dcm.a.logp(Level.INFO, "com.google.android.libraries.social.xmp.XmpUtil", "writeXMPMeta", "Write to stream failed", e7);
                                }
                                if (outputStream != null) {
                                    try {
                                        // JPEG start-of-image marker followed by every section.
                                        outputStream.write(255);
                                        outputStream.write(216);
                                        for (Object sectionObj : sections) {
                                            hhd section = (hhd) sectionObj;
                                            outputStream.write(255);
                                            outputStream.write(section.a);
                                            // The length goes out big-endian, and only when it is
                                            // positive: 1031 is written as 4 then 7.
                                            int sectionLength = section.b;
                                            if (sectionLength > 0) {
                                                outputStream.write(sectionLength >> 8);
                                                outputStream.write(sectionLength & 255);
                                            }
                                            outputStream.write((byte[]) section.c);
                                        }
                                    } catch (IOException e8) {
                                        dcm.a.logp(Level.INFO, "com.google.android.libraries.social.xmp.XmpUtil", "writeXMPMeta", "Write to stream failed", e8);
                                    }
                                    written = true;
                                }
                            }
                        } else {
                            dcm.a.logp(Level.SEVERE, "com.google.android.libraries.social.xmp.XmpUtil", "insertStandardXMPSection", "The standard XMP section cannot have a size larger than 65502 bytes.");
                        }
                    }
                    // written stays false when serialization failed, when the XMP was over the
                    // size limit, or when the output stream could not be opened.
                    if (!written) {
                        throw new IOException("Could not write Xmp meta data.");
                    }
                } catch (IOException e9) {
                    AssetIds.logError(mediaUtil.analytics, "save_image_write_xmp_failure");
                    Log.e("Ornament.MediaUtil", String.format("Exception writing Xmp metadata for %s.", file), e9);
                }
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e10) {
                    }
                }
                MediaUtil mediaUtil2 = cameraCaptureMixin.mediaStorage;
                File file2 = (File) createInternalFile.b();
                Context applicationContext = cameraCaptureMixin.activity.getApplicationContext();
                cuk.y(!ThreadChecks.isMainThread());
                // API 29 and later insert into MediaStore's external_primary image collection as
                // image/jpeg; older versions copy the file into the camera directory.
                OptionalValue savedFile = Build.VERSION.SDK_INT >= 29 ? mediaUtil2.saveToMediaStore(file2, MediaStore.Images.Media.getContentUri("external_primary"), "image/jpeg", applicationContext) : mediaUtil2.copyToCameraDirectory(file2, applicationContext);
                if (!savedFile.e()) {
                    Log.e("Ornament.CamCntrlMixin", "Failed to move captured image file to external storage. ".concat(String.valueOf(((File) createInternalFile.b()).getAbsolutePath())));
                    cameraCaptureMixin.reportImageFailure();
                    return;
                }
                ((File) savedFile.b()).getAbsolutePath();
                Bundle bundle2 = new Bundle();
                // Subscribers to IMAGE_CAPTURE_NEW_MEDIA find the saved File in the extras under
                // capture_media_file.
                bundle2.putSerializable("capture_media_file", (Serializable) savedFile.b());
                cameraCaptureMixin.eventBus.publishWithExtras(AppEvent.IMAGE_CAPTURE_NEW_MEDIA, bundle2);
                return;
            }
            // Reached only when compress returned false: the partly written file is deleted before
            // the shared failure report.
            AssetIds.logError(mediaUtil.analytics, "save_image_compress_failure");
            Log.e("Ornament.MediaUtil", String.format("Failed to compress image for %s.", file));
            file.delete();
        } else {
            Log.e("Ornament.MediaUtil", String.format("Failed to get camera metadata for %s.", file));
        }
        // Shared tail for missing metadata and failed compression.
        Log.e("Ornament.CamCntrlMixin", "Failed to save captured image file. ".concat(createInternalFile.b().toString()));
        cameraCaptureMixin.reportImageFailure();
    }
}
