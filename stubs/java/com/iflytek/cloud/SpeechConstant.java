// Stand-in for the iFlytek MSC SDK (com.iflytek.cloud): parameter keys and values the code sets.
package com.iflytek.cloud;

public final class SpeechConstant {
    public static final String APPID = "appid";
    public static final String AUDIO_FORMAT = "audio_format";
    public static final String VOICE_NAME = "voice_name";
    public static final String ENGINE_TYPE = "engine_type";
    public static final String TYPE_CLOUD = "cloud";
    public static final String VOLUME = "volume";
    public static final String STREAM_TYPE = "stream_type";
    public static final String LANGUAGE = "language";
    public static final String ISE_CATEGORY = "category";
    public static final String TEXT_ENCODING = "text_encoding";
    /** Milliseconds of silence at the start after which an evaluation gives up (error 10118). */
    public static final String VAD_BOS = "vad_bos";
    /** Milliseconds of silence after speech after which the recording ends by itself. */
    public static final String VAD_EOS = "vad_eos";
    public static final String RESULT_LEVEL = "result_level";
    /** File the evaluator saves its recording to, as a 16 kHz mono 16-bit WAV. */
    public static final String ISE_AUDIO_PATH = "ise_audio_path";

    private SpeechConstant() {
    }
}
