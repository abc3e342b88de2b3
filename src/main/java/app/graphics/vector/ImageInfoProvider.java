/*
 * Builds the metadata record for one detector frame. The first constructor stores the detector,
 * timestamp, frame size, two measurements and the frame input. buildImageInfo reads them back and
 * packs them into timing, config, measurement and format records. It works out the frame's byte
 * count from its format code before building the format record, then wraps everything in a
 * metadata request tagged thick or thin.
 */
package app.graphics.vector;

import app.batch.BatchSyncUseCase2;
import support.FormatInfo;
import support.FrameFormat;
import support.FrameSize;
import support.ImageDetails;
import support.ImageInfoSource;
import support.Measurement;
import support.ModelType;
import support.TimingInfo;
import app.util.Utils;

import android.graphics.Bitmap;
import android.media.Image;

import java.nio.ByteBuffer;

import com.google.android.gms.internal.measurement.o1_2;

import pipeline.ImageInfo;

import detector.ConfigMapper;
import detector.Detector;
import drawing.DrawState;
import frames.FrameInput;
import layout.Direction;
import requests.MetadataRequest;

public final class ImageInfoProvider implements ImageInfoSource {
    public long timestamp;
    /**
     * The fields are typed Object and cast back in buildImageInfo, so each must hold the type the
     * first constructor takes for those casts to succeed.
     */
    public final Object frameInput;
    public Object source;
    public Object frameSize;
    public Object exposure;
    public Object rotation;

    public ImageInfoProvider(Detector source, long timestamp, FrameSize frameSize, Measurement exposure, Measurement rotation, FrameInput frameInput) {
        this.source = source;
        this.timestamp = timestamp;
        this.frameSize = frameSize;
        this.exposure = exposure;
        this.rotation = rotation;
        this.frameInput = frameInput;
    }

    @Override
    public final ImageInfo buildImageInfo() {
        MetadataRequest request;
        FrameFormat imageFormat;
        Detector source = (Detector) this.source;
        long timestamp = this.timestamp;
        FrameSize frameSize = (FrameSize) this.frameSize;
        Measurement exposure = (Measurement) this.exposure;
        Measurement rotation = (Measurement) this.rotation;
        FrameInput frameInput = (FrameInput) this.frameInput;
        BatchSyncUseCase2 info = new BatchSyncUseCase2();
        BatchSyncUseCase2 timestampInfo = new BatchSyncUseCase2();
        // The mask clears the sign bit, so a timestamp of -1 is stored as Long.MAX_VALUE instead
        // of staying negative.
        timestampInfo.first = 0x7fffffffffffffffL & timestamp;
        timestampInfo.second = frameSize;
        timestampInfo.third = Detector.DEFAULT_MODE;
        timestampInfo.fifth = timestampInfo.fourth = Boolean.TRUE;
        info.first = new TimingInfo(timestampInfo);
        info.second = ConfigMapper.map(source.config);
        info.third = exposure.value();
        info.fourth = rotation.value();
        int format = frameInput.format;
        int byteCount;
        // Code -1 marks a bitmap frame, and its byte count is the bitmap's allocation size.
        if (format == -1) {
            Bitmap bitmap = frameInput.bitmap;
            Utils.requireNonNull(bitmap);
            byteCount = bitmap.getAllocationByteCount();
        } else if (format != 17 && format != 842094169) {
            // Format 35 reads only the first plane and scales it by 3/2, so a limit of 307200
            // gives 921600 / 2 = 460800. Every other unmatched code counts as 0 bytes, including
            // 16, which the switch below still names NV16.
            if (format != 35) {
                byteCount = 0;
            } else {
                Image.Plane[] planes = frameInput.getPlanes();
                Utils.requireNonNull(planes);
                byteCount = planes[0].getBuffer().limit() * 3 / 2;
            }
        } else {
            // NV21 and YV12 frames come as one buffer, so its size is the byte count.
            ByteBuffer buffer = frameInput.getByteBuffer();
            Utils.requireNonNull(buffer);
            byteCount = buffer.limit();
        }

        o1_2 formatBuilder = new o1_2(18, 0);
        // The same codes are mapped to format names here, and any code that is not listed becomes
        // UNKNOWN_FORMAT.
        switch (format) {
            case -1:
                imageFormat = FrameFormat.BITMAP;
                break;
            case 16:
                imageFormat = FrameFormat.NV16;
                break;
            case 17:
                imageFormat = FrameFormat.NV21;
                break;
            case 35:
                imageFormat = FrameFormat.YUV_420_888;
                break;
            case 842094169:
                imageFormat = FrameFormat.YV12;
                break;
            default:
                imageFormat = FrameFormat.UNKNOWN_FORMAT;
                break;
        }

        formatBuilder.X = imageFormat;
        // The mask clears the sign bit, so the stored count is never negative, even when limit() *
        // 3 has wrapped past the int range.
        formatBuilder.Y = byteCount & 0x7fffffff;
        info.fifth = new FormatInfo(formatBuilder);
        request = new MetadataRequest();
        // The model type follows the detector's thick flag.
        request.modelType = source.thick ? ModelType.TYPE_THICK : ModelType.TYPE_THIN;
        request.details = new ImageDetails(info);
        return new ImageInfo(request, 0);
    }

    /**
     * This constructor sets only rotation, timestamp and frameInput; source, frameSize and
     * exposure stay null.
     */
    public ImageInfoProvider() {
        this.rotation = Direction.Ltr;
        this.timestamp = 0L;
        this.frameInput = new DrawState();
    }
}
