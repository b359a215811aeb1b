/*
 * Tracks one active data id on a single shared instance. start makes sure an unsubmitted
 * MstClassDataTable row exists for the id, then runs a repeating five-second timer. The current
 * id, the timer observable and its disposables are shared fields. stopRun resets them at the
 * beginning of every start, so a new start ends the previous timer.
 */
package cn.com.garlevel.common.db.mstclassdata;

import androidx.appcompat.app.AppCompatActivity;

import cn.com.garlevel.common.ext.ThreadExtByRxJava;
import cn.com.garlevel.common.utils.fun.Func0;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MstClassDataManager {

    private MstClassDataManager() {
    }

    private static final MstClassDataManager ourInstance = new MstClassDataManager();

    static MstClassDataManager getInstance() {
        return ourInstance;
    }

    private MstClassDataDb dataDb = MstClassDataDb.getInstance();
    private String currentDataId;
    private WeakReference<AppCompatActivity> actWeak;
    private Observable<Long> observable;
    private CompositeDisposable disposable;

    public void start(String dataId, Func0 func0) {
        // stopRun and the lookup run in the first lambda; afterwards the data id is recorded,
        // the timer is started and func0 is called.
        ThreadExtByRxJava.thread4Result(() -> {
            // Clears the previous id and timer first, so the earlier timer stops before a new one
            // is made.
            stopRun();
            List<MstClassData> list = dataDb.findDataByDataIdUnSubmit(dataId);
            // With no unsubmitted row, a new zeroed row is saved and read back.
            if (null == list) {
                MstClassData.genNewData(dataId).toTable().save();
                return dataDb.findDataByDataIdUnSubmit(dataId);
            }
            if (list.size() == 0) {
                MstClassData.genNewData(dataId).toTable().save();
                return dataDb.findDataByDataIdUnSubmit(dataId);
            }
            // A row already exists; the callback ignores the returned value.
            return new MstClassData();
        }, o -> {
            currentDataId = dataId;
            startRun();
            func0.call();
        });
    }

    private void startRun() {
        // The first tick fires at once, then every 5000 ms. Ticks are produced on the computation
        // scheduler and handled on the main thread.
        observable = Observable.interval(0, 5000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
        Disposable solver = observable.subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                addDur();
            }
        });
        // stopRun sets the composite to null after disposing it, because a disposed
        // CompositeDisposable would at once dispose anything added later. A fresh one is therefore
        // made here.
        if (null == disposable) {
            disposable = new CompositeDisposable();
        }
        disposable.add(solver);
    }

    private void addDur(){

    }

    private void stopRun() {
        currentDataId = "";
        if (null != actWeak) {
            actWeak.clear();
            actWeak = null;
        }
        if (null != disposable) {
            disposable.dispose();
            disposable = null;
        }
        if (null != observable) {
            observable = null;
        }
    }

}
