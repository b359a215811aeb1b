/*
 * Describes the navTime2Study move away from the study-time screen for the navigation library,
 * with one optional boolean argument. Callers get an instance from navTime2Study() and may chain
 * setIsNeedChangeRole. The NavController then reads getActionId and getArguments when it
 * navigates.
 */
package org.galrodex.app.lib.ui.course.role_play;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import org.galrodex.app.lib.R;

public class CourseRolePlayStudyTimeFragmentDirections {
  private CourseRolePlayStudyTimeFragmentDirections() {
  }    

  public static NavTime2Study navTime2Study() {    
    return new NavTime2Study();     
  }

  public static class NavTime2Study implements NavDirections {
    /**
     * Map keyed by argument name; a key exists only after its setter has run, which is how
     * getArguments tells a set value from an unset one.
     */
    private final HashMap arguments = new HashMap();

    private NavTime2Study() {     
    }    

    @NonNull     
    public NavTime2Study setIsNeedChangeRole(boolean isNeedChangeRole) {    
      this.arguments.put("isNeedChangeRole", isNeedChangeRole);     
      return this;       
    }

    @Override
    @SuppressWarnings("unchecked")       
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();       
      // An unset argument falls back to false, so the bundle always carries the key.
      if (arguments.containsKey("isNeedChangeRole")) {       
        boolean isNeedChangeRole = (boolean) arguments.get("isNeedChangeRole");     
        __result.putBoolean("isNeedChangeRole", isNeedChangeRole); 
      } else {
        __result.putBoolean("isNeedChangeRole", false);          
      }     
      return __result;      
    }    

    @Override 
    public int getActionId() {     
      return R.id.navTime2Study;    
    }    

    @SuppressWarnings("unchecked")   
    public boolean getIsNeedChangeRole() {    
      return (boolean) arguments.get("isNeedChangeRole");    
    }    

    @Override
    public boolean equals(Object object) {      
      if (this == object) {        
          return true;     
      }        
      if (object == null || getClass() != object.getClass()) {        
          return false;        
      }    
      NavTime2Study that = (NavTime2Study) object;     
      // Two instances differ when only one has the argument set, even though getArguments would
      // give both of them false.
      if (arguments.containsKey("isNeedChangeRole") != that.arguments.containsKey("isNeedChangeRole")) {     
        return false;       
      }       
      if (getIsNeedChangeRole() != that.getIsNeedChangeRole()) {      
        return false;       
      }     
      if (getActionId() != that.getActionId()) {         
        return false;      
      }        
      return true;    
    }     

    @Override       
    public int hashCode() {       
        int result = 1;       
        // Mixes the argument and the action id with a multiplier of 31; for example, true with an
        // action id of 5 gives (31*1+1)*31+5 = 997.
        result = 31 * result + (getIsNeedChangeRole() ? 1 : 0);       
        result = 31 * result + getActionId();     
        return result;    
    }         

    @Override    
    public String toString() {    
      return "NavTime2Study(actionId=" + getActionId() + "){"
          + "isNeedChangeRole=" + getIsNeedChangeRole()
          + "}";  
    }
  }
}
