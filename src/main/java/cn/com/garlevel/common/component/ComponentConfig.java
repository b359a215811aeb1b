/*
 * Reads a component XML file from the app's assets and sorts its component entries into three maps
 * keyed by id, one each for the types activity, fragment and service. The constructor opens the
 * asset stream, and parserConfig must run before the load methods, which only return the maps
 * built during parsing. Attributes are copied at each component start tag, and the finished
 * component is filed into a map only at its matching end tag. A map stays null when no entry of
 * its type was found, so the load methods can return null.
 */
package cn.com.garlevel.common.component;

import android.app.Application;
import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Objects;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ComponentConfig {

    //<editor-fold desc="属性">
    private InputStream configInputStream;
    /**
     * Each map is created on the first entry of its type; a later entry with the same id replaces
     * the earlier one through HashMap.put.
     */
    private HashMap<String, Component> activityMap;
    private HashMap<String, Component> fragmentMap;
    private HashMap<String, Component> serviceMap;
    /**
     * Created here already, so the null check in parserConfig only recreates it if the field was
     * cleared.
     */
    private XmlPullParser parser = Xml.newPullParser();
    //</editor-fold>

    public ComponentConfig(Application application, String relativityPath) {
        // If the asset can't be opened the exception is only printed and the stream stays null,
        // which makes parserConfig throw NullPointerException from requireNonNull.
        try {
            configInputStream = application.getAssets().open(relativityPath);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 解析组件化配置文件
     */
    public void parserConfig(){
        Objects.requireNonNull(configInputStream, "配置文件没有读取到");
        if (parser == null) {
            parser = Xml.newPullParser();
        }
        try {
            // A failure to set the input is only printed, and parsing still goes on afterwards.
            parser.setInput(configInputStream, "UTF-8");
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        }
        try {
            int eventType = parser.getEventType();
            // Holds the entry being built between its start and end tag; null means no component
            // is open.
            Component component = null;
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        // Attributes other than type, id and full_name are ignored, and a missing
                        // one leaves its field null. For example, an empty component element with
                        // type "activity", id "main" and full_name "a.b.MainActivity" gives a
                        // START_TAG followed by an END_TAG and ends up in activityMap under
                        // "main".
                        if ("component".equals(parser.getName())) {
                            component = new Component();
                            for (int index = 0; index < parser.getAttributeCount(); index++) {
                                String attributeName = parser.getAttributeName(index);
                                if ("type".equals(attributeName)) {
                                    component.type = parser.getAttributeValue(index);
                                }
                                if ("id".equals(attributeName)) {
                                    component.id = parser.getAttributeValue(index);
                                }
                                if ("full_name".equals(attributeName)) {
                                    component.fullName = parser.getAttributeValue(index);
                                }
                            }
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        // An end tag seen while no component is open is skipped, and parsing
                        // goes on to later entries.
                        if (component==null){
                            break;
                        }
                        if ("component".equals(parser.getName())) {
                            // The type comparisons are case-sensitive, and a component whose type
                            // matches none of the three strings is dropped.
                            if ("activity".equals(component.type)){
                                if (activityMap==null){
                                    activityMap=new HashMap<>();
                                }
                                // A component without an id attribute is stored under the null
                                // key, which HashMap allows.
                                activityMap.put(component.id,component);
                            }
                            if ("fragment".equals(component.type)){
                                if (fragmentMap==null){
                                    fragmentMap=new HashMap<>();
                                }
                                fragmentMap.put(component.id,component);
                            }
                            if ("service".equals(component.type)){
                                if (serviceMap==null){
                                    serviceMap=new HashMap<>();
                                }
                                serviceMap.put(component.id,component);
                            }
                            // Reset so that a later end tag cannot file the same component a
                            // second time.
                            component = null;
                        }
                        break;
                }
                eventType = parser.next();
            }

        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载Activity组件
     */
    public HashMap<String, Component> loadActivity(){
       // Returns the map itself, or null if no activity entry was parsed or parserConfig was not
       // called.
       return activityMap;
    }

    /**
     * 加载service
     */
    public HashMap<String, Component> loadService(){
        return serviceMap;
    }

    /**
     * 加载Fragment
     */
    public HashMap<String, Component> loadFragment(){
        return fragmentMap;
    }

}
