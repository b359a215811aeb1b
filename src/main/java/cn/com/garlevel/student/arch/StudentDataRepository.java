/*
 * Singleton repository that fetches the student home index from StudentAPI and delivers it as
 * LiveData. requestStudentIndex sends the request with an empty parameter map. It hands the call,
 * a JSON parser and a fresh MediatorLiveData to the inherited defaultSubscribeWithLiveData. It
 * then returns that LiveData right away, and callers observe the result when it arrives.
 */
package cn.com.garlevel.student.arch;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import cn.com.garlevel.common.arch.ArchReturnData;
import cn.com.garlevel.common.arch.LLDataRepository;
import cn.com.garlevel.common.http.APIManager;
import cn.com.garlevel.common.utils.bizunit.Result;
import cn.com.garlevel.common.utils.rxjava.AbstractJsonToResult;
import cn.com.garlevel.student.http.StudentAPI;
import cn.com.garlevel.student.http.bean.StudentIndexLatest;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.util.HashMap;

public class StudentDataRepository implements LLDataRepository {
    private static StudentDataRepository sInstance;

    private StudentDataRepository() {}

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each creating one.
     */
    public static StudentDataRepository getInstance()  {
        if (sInstance == null) {
            synchronized (StudentDataRepository.class) {
                if (sInstance == null) {
                    sInstance = new StudentDataRepository();
                }
            }
        }
        return sInstance;
    }

    public LiveData<ArchReturnData<StudentIndexLatest>> requestStudentIndex() {
        // A new LiveData is made per call, so each request's result reaches only whoever holds
        // this return value.
        MediatorLiveData<ArchReturnData<StudentIndexLatest>> mRepoData = new MediatorLiveData<>();
        HashMap<String, Object> map = new HashMap<>(1);
        defaultSubscribeWithLiveData(
                APIManager.getAPI(StudentAPI.class).homeStudentIndexLatest(map),
                new AbstractJsonToResult<StudentIndexLatest>() {
                    @Override
                    public Result<StudentIndexLatest> parseData4JsonObject(JsonObject parseObject) {
                        try {
                            // Gson maps the whole response object onto StudentIndexLatest, and on
                            // success the bean is wrapped in a plain Result.
                            StudentIndexLatest levelResult = new Gson().fromJson(parseObject, StudentIndexLatest.class);
                            return new Result<>(levelResult);
                        } catch (JsonSyntaxException | NullPointerException e) {
                            e.printStackTrace();
                            // Parse failures are not rethrown. Instead the stack trace is printed
                            // and a Result built with true and a fixed prefix plus the exception
                            // message is returned.
                            return new Result<>(true, "数据解析失败" + e.getMessage());
                        }
                    }
                },
                mRepoData);
        return mRepoData;
    }
}
