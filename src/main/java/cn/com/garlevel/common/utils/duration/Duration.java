package cn.com.garlevel.common.utils.duration;

import android.os.SystemClock;

import androidx.core.util.Pair;

import cn.com.garlevel.common.db.room.MstRoomDatabase;
import cn.com.garlevel.common.db.room.dao.KeyDurDao;
import cn.com.garlevel.common.db.room.entity.KeyDurEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Study time by key: start begins timing a key, remove adds the milliseconds since then to the
 * dur of the key's keyDur rows. remove uses the database, so call it off the main thread.
 */
public final class Duration {
    private static final Duration INSTANCE = new Duration();
    private final ConcurrentHashMap<String, Long> started = new ConcurrentHashMap<>();

    private Duration() {
    }

    public static Duration getInstance() {
        return INSTANCE;
    }

    /**
     * Now, as epoch milliseconds and as "yyyy-MM-dd HH:mm:ss".
     */
    public Pair<Long, String> nowTime() {
        long now = System.currentTimeMillis();
        return new Pair<>(now, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(now)));
    }

    /**
     * A key already being timed keeps its start.
     */
    public void start(String key) {
        started.putIfAbsent(key, SystemClock.elapsedRealtime());
    }

    /**
     * Stops timing the key and stores the time; nothing happens for a key not being timed.
     */
    public void remove(String key) {
        Long start = started.remove(key);
        if (start == null) {
            return;
        }
        long elapsed = SystemClock.elapsedRealtime() - start;
        Pair<Long, String> now = nowTime();
        KeyDurDao dao = MstRoomDatabase.INSTANCE.keyDurDao();
        for (KeyDurEntity entity : dao.selectByDurKey(key)) {
            entity.dur += elapsed;
            entity.updateTime = now.first;
            entity.updateAt = now.second;
            dao.update(entity);
        }
    }
}
