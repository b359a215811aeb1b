/*
 * convertFile and concat each wrap their work in a Job and hand it to run, which starts a new
 * thread and posts the Job's file or exception to the main looper. Both decode their input with
 * read, which folds every frame's channels into one averaged 16-bit sample. Both encode their
 * output with write, which puts a 44-byte header before the samples. The shared instance has no
 * fields, so calls share only the files they touch.
 */
package cn.com.garlevel.ffmpeg;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;

/**
 * 录音文件的转换与拼接。评测录音是 16 位 PCM 的 WAV 文件：{@link #convertFile} 把它转成单声道的 WAV，
 * {@link #concat} 把多个录音按顺序接成一个文件（内容为 WAV，文件名由调用方决定）。
 * 转换在后台线程进行，结果在主线程回调。
 */
public final class FFmpegUtil {
    private static final FFmpegUtil INSTANCE = new FFmpegUtil();

    private FFmpegUtil() {
    }

    public static FFmpegUtil getInstance() {
        return INSTANCE;
    }

    /**
     * 转换后的文件与原文件同目录，名为“原文件名_convert.wav”
     */
    public void convertFile(Context context, File file, IConvertCallback callback) {
        run(callback, () -> {
            Pcm pcm = read(file);
            // Strips only the last extension: "take.1.wav" gives "take.1", so the output is
            // take.1_convert.wav beside the input; a name without a dot is kept whole.
            String name = file.getName().replaceFirst("\\.[^.]*$", "");
            File target = new File(file.getAbsoluteFile().getParentFile(), name + "_convert.wav");
            write(target, pcm.sampleRate, pcm.mono);
            return target;
        });
    }

    /**
     * 按列表顺序拼接，各文件的采样率须相同；列表为空或有文件读不了时回调失败
     */
    public void concat(Context context, List<File> files, File target, IConvertCallback callback) {
        run(callback, () -> {
            if (files.isEmpty()) {
                throw new IOException("没有要拼接的音频");
            }
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            int sampleRate = 0;
            for (File file : files) {
                Pcm pcm = read(file);
                // Zero means no file has been read yet, so the first file sets the rate and every
                // later one must match it; 16000 followed by 44100 fails the whole job.
                if (sampleRate != 0 && pcm.sampleRate != sampleRate) {
                    throw new IOException(file + " 的采样率 " + pcm.sampleRate + " 与 " + sampleRate + " 不同");
                }
                sampleRate = pcm.sampleRate;
                data.write(pcm.mono);
            }
            write(target, sampleRate, data.toByteArray());
            return target;
        });
    }

    private interface Job {
        File run() throws IOException;
    }

    private static void run(IConvertCallback callback, Job job) {
        // Each job gets its own thread, and only IOException and RuntimeException are turned into
        // onFailure.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                File file = job.run();
                main.post(() -> callback.onSuccess(file));
            } catch (IOException | RuntimeException e) {
                main.post(() -> callback.onFailure(e));
            }
        }, "audio-convert").start();
    }

    /**
     * 单声道 16 位 PCM 及其采样率
     */
    private static final class Pcm {
        int sampleRate;
        byte[] mono;
    }

    /**
     * 读 WAV 文件的 fmt 与 data 块，多声道取各声道平均值
     */
    private static Pcm read(File file) throws IOException {
        byte[] bytes = new byte[(int) file.length()];
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            in.readFully(bytes);
        }
        ByteBuffer buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        // The words at offsets 0 and 8 must match the WAV container markers; anything shorter than
        // 12 bytes is rejected before they are read.
        if (buffer.remaining() < 12 || buffer.getInt(0) != 0x46464952 || buffer.getInt(8) != 0x45564157) {
            throw new IOException(file + " 不是 WAV 文件");
        }
        Pcm pcm = new Pcm();
        int channels = 0;
        buffer.position(12);
        while (buffer.remaining() >= 8) {
            int id = buffer.getInt();
            // The declared size is capped at the bytes left, so a truncated file reads only what
            // is actually there.
            int size = Math.min(buffer.getInt(), buffer.remaining());
            int start = buffer.position();
            if (id == 0x20746d66) { // "fmt "
                short format = buffer.getShort();
                channels = buffer.getShort();
                pcm.sampleRate = buffer.getInt();
                // Skips the 4-byte byte rate and the 2-byte block align to reach bits per sample;
                // a format other than 1, a width other than 16 or no channels fails.
                buffer.position(buffer.position() + 6);
                if (format != 1 || buffer.getShort() != 16 || channels < 1) {
                    throw new IOException(file + " 不是 16 位 PCM 音频");
                }
            } else if (id == 0x61746164 && channels > 0) { // "data"
                int frames = size / 2 / channels;
                pcm.mono = new byte[frames * 2];
                for (int i = 0; i < frames; i++) {
                    int sum = 0;
                    for (int c = 0; c < channels; c++) {
                        sum += buffer.getShort(start + (i * channels + c) * 2);
                    }
                    short sample = (short) (sum / channels);
                    pcm.mono[2 * i] = (byte) sample;
                    pcm.mono[2 * i + 1] = (byte) (sample >> 8);
                }
                return pcm;
            }
            // Chunks are padded to an even length, so a chunk of size 5 moves the position 6 bytes
            // on.
            buffer.position(Math.min(buffer.limit(), start + size + (size & 1)));
        }
        throw new IOException(file + " 没有音频数据");
    }

    private static void write(File file, int sampleRate, byte[] mono) throws IOException {
        File dir = file.getAbsoluteFile().getParentFile();
        // Missing parent directories are created first, and failing to create them fails the job.
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("无法创建目录 " + dir);
        }
        // Mono 16-bit layout: the overall size is 36 header bytes plus the data, the byte rate is
        // sampleRate × 2 (16000 Hz gives 32000) and the block align is 2.
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
                .putInt(0x46464952).putInt(36 + mono.length).putInt(0x45564157)
                .putInt(0x20746d66).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(sampleRate).putInt(sampleRate * 2).putShort((short) 2).putShort((short) 16)
                .putInt(0x61746164).putInt(mono.length);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(header.array());
            out.write(mono);
        }
    }
}
