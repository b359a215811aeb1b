/*
 * Singleton that launches activities, creates fragments and starts or stops services by the string
 * ids declared in the component config asset. init must be called with the Application before the
 * other methods. It parses common_components/config.xml through ComponentConfig and keeps the
 * three id-to-component maps. Each launch method looks the id up and returns silently if the id is
 * empty or unknown. Otherwise it builds an explicit Intent or a Fragment from the stored full
 * class name and copies caller parameters of a few supported types into extras or arguments.
 */
package cn.com.garlevel.common.component;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import cn.com.garlevel.common.utils.ToastAlone;

import java.io.Serializable;
import java.util.HashMap;

public class ComponentManager {
    /**
     * Created when the class loads, so getInstance never returns null; the maps stay null until
     * init runs, which makes every lookup return early.
     */
    private static ComponentManager ourInstance = new ComponentManager();
    private HashMap<String, Component> activityMap;
    private HashMap<String, Component> fragmentMap;
    private HashMap<String, Component> serviceMap;
    /**
     * Set together with the maps in init; it supplies the package name of every explicit Intent
     * and the context for Fragment.instantiate.
     */
    private Application application;

    public static ComponentManager getInstance() {
        return ourInstance;
    }

    private ComponentManager() {
    }

    public void init(Application app) {
        this.application = app;
        // The path is relative to the assets folder; if the file can't be opened, parserConfig
        // throws NullPointerException out of init.
        ComponentConfig config = new ComponentConfig(app, "common_components/config.xml");
        config.parserConfig();
        activityMap = config.loadActivity();
        fragmentMap = config.loadFragment();
        serviceMap = config.loadService();
    }

    /**
     * 启动无值传递的Activity
     */
    public void startActivity(Activity act,String activityId){
        // Delegates with null parameters and the Integer.MIN_VALUE flag sentinel, so no extras and
        // no flags are added.
        startActivity(act, activityId,null);
    }


    /**
     * 加载Fragment
     */
    public Fragment loadFragment(String activityId){
       return  loadFragment(activityId, null);
    }

    public Fragment loadFragment(String activityId,HashMap<String, Object> parames){
        if (TextUtils.isEmpty(activityId)) {
            return null;
        }
        // Despite the parameter name, the id is looked up in fragmentMap.
        if (fragmentMap == null || !fragmentMap.containsKey(activityId)) {
            return null;
        }
        Component component = fragmentMap.get(activityId);
        // Fragment.instantiate creates the class by name through its no-argument constructor; its
        // failure is not caught here, so a wrong full_name throws to the caller.
        Fragment mFragment= Fragment.instantiate(application, component.fullName);
        // An empty Bundle is attached even when parames is null, so the fragment's arguments are
        // never null.
        Bundle bundle = new Bundle();
        if (parames != null) {
            for (String key : parames.keySet()) {
                Object obj = parames.get(key);
                // The checks are separate ifs, not else-if. Integer, String and Boolean also
                // implement Serializable, so such values reach putSerializable too, which runs
                // last and replaces the earlier entry under that key. Other types that are not
                // Serializable are skipped.
                if (obj instanceof Integer) {
                    bundle.putInt(key, (int) obj);
                }
                if (obj instanceof String) {
                    bundle.putString(key, (String) obj);
                }
                if (obj instanceof Boolean) {
                    bundle.putBoolean(key, (boolean) obj);
                }
                if (obj instanceof Serializable) {
                    bundle.putSerializable(key, (Serializable) obj);
                }

            }
        }
        mFragment.setArguments(bundle);
        return mFragment;
    }

    /**
     * 启动无返回值的activity
     */
    public void startActivity(Activity act, String activityId, HashMap<String, Object> parames){
        // Integer.MIN_VALUE is the sentinel for "no flags" and is never added to the Intent.
        startActivity(act,activityId,parames,Integer.MIN_VALUE);
    }

    /**
     * 启动无返回值的activity
     */
    public void startActivity(Activity act, String activityId, HashMap<String, Object> parames, int flag) {
        if (TextUtils.isEmpty(activityId)) {
            return;
        }
        if (activityMap == null || !activityMap.containsKey(activityId)) {
            return;
        }
        Component component = activityMap.get(activityId);
        Intent in = new Intent();
        // The target class is resolved in this application's own package, not in the caller's.
        in.setClassName(application.getPackageName(), component.fullName);
        if (parames != null) {
            for (String key : parames.keySet()) {
                Object obj = parames.get(key);
                // Only Integer, String, Boolean and Long values become extras; for example a map
                // entry "id" -> 7L is put as a long extra, while a List value is dropped.
                if (obj instanceof Integer) {
                    in.putExtra(key, (int) obj);
                }
                if (obj instanceof String) {
                    in.putExtra(key, (String) obj);
                }
                if (obj instanceof Boolean) {
                    in.putExtra(key, (boolean) obj);
                }
                if (obj instanceof Long) {
                    in.putExtra(key, (Long) obj);
                }

            }
        }
        // Any other flag value is OR-ed into the Intent's flags.
        if(Integer.MIN_VALUE!=flag){
            in.addFlags(flag);
        }
        // A launch failure, such as ActivityNotFoundException for a class missing from the
        // manifest, is caught and a short toast shown instead of crashing.
        try {
            act.startActivity(in);
        }catch (Exception e){
            e.printStackTrace();
            ToastAlone.showShort("未找到此模块");
        }


    }

    /**
     * 启动有返回值的Activity
     */
    public void startActivityForResult(Fragment fragment, String activityId, HashMap<String, Object> parames, int flag, int requestCode) {
        if (TextUtils.isEmpty(activityId)) {
            return;
        }
        if (activityMap == null || !activityMap.containsKey(activityId)) {
            return;
        }
        Component component = activityMap.get(activityId);
        Intent in = new Intent();
        in.setClassName(application.getPackageName(), component.fullName);
        if (parames != null) {
            for (String key : parames.keySet()) {
                Object obj = parames.get(key);
                // Only Integer, String, Boolean and Long are copied here, as in startActivity.
                // The launch is not wrapped in try/catch, so its exceptions
                // reach the caller.
                if (obj instanceof Integer) {
                    in.putExtra(key, (int) obj);
                }
                if (obj instanceof String) {
                    in.putExtra(key, (String) obj);
                }
                if (obj instanceof Boolean) {
                    in.putExtra(key, (boolean) obj);
                }
                if (obj instanceof Long) {
                    in.putExtra(key, (long) obj);
                }

            }
        }
        if (Integer.MIN_VALUE != flag) {
            in.addFlags(flag);
        }
        // The result comes back to this fragment's onActivityResult with the given requestCode.
        fragment.startActivityForResult(in, requestCode);
    }

    /**
     * 启动Service
     */
    public void startService(Context ctx,String serviceId){
        // Services take no parameters; the lookup and early returns match the activity methods.
        if (TextUtils.isEmpty(serviceId)) {
            return;
        }
        if (serviceMap == null || !serviceMap.containsKey(serviceId)) {
            return;
        }
        Component component = serviceMap.get(serviceId);
        Intent in = new Intent();
        in.setClassName(application.getPackageName(),component.fullName);
        // Started through the caller's context, but the component is resolved in the application's
        // package.
        ctx.startService(in);
    }

    public void stopService(Context ctx,String serviceId){
        if (TextUtils.isEmpty(serviceId)) {
            return;
        }
        if (serviceMap == null || !serviceMap.containsKey(serviceId)) {
            return;
        }
        Component component = serviceMap.get(serviceId);
        Intent in = new Intent();
        in.setClassName(application.getPackageName(),component.fullName);
        // Builds the same explicit Intent as startService so that it refers to the same service
        // component.
        ctx.stopService(in);

    }


}
