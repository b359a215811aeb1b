/*
 * Holds the single required isFromChooseRole argument of the web result screen and converts it to
 * and from a Bundle. The fragment reads it through fromBundle, which rejects a bundle that lacks
 * the key. The Builder makes a new instance either from a value or by copying another instance's
 * map.
 */
package org.galrodex.app.lib.ui.course.role_play;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CourseRolePlayWebResultFragmentArgs implements NavArgs {
  /**
   * Map keyed by argument name; both constructors are private, so fromBundle and Builder.build are
   * the only ways to fill it.
   */
  private final HashMap arguments = new HashMap();

  private CourseRolePlayWebResultFragmentArgs() {
  }    

  private CourseRolePlayWebResultFragmentArgs(HashMap argumentsMap) {   
    this.arguments.putAll(argumentsMap);        
  }      

  @SuppressWarnings("unchecked")      
  @NonNull 
  public static CourseRolePlayWebResultFragmentArgs fromBundle(@NonNull Bundle bundle) {     
    CourseRolePlayWebResultFragmentArgs __result = new CourseRolePlayWebResultFragmentArgs();      
    bundle.setClassLoader(CourseRolePlayWebResultFragmentArgs.class.getClassLoader());        
    if (bundle.containsKey("isFromChooseRole")) {     
      boolean isFromChooseRole = bundle.getBoolean("isFromChooseRole");   
      __result.arguments.put("isFromChooseRole", isFromChooseRole);      
    } else {        
      // The argument has no default, so a missing key fails here instead of turning up later as a
      // silent false.
      throw new IllegalArgumentException("Required argument \"isFromChooseRole\" is missing and does not have an android:defaultValue");  
    }          
    return __result;        
  }    

  @SuppressWarnings("unchecked")  
  public boolean getIsFromChooseRole() {   
    return (boolean) arguments.get("isFromChooseRole");    
  }    

  @SuppressWarnings("unchecked")  
  @NonNull   
  public Bundle toBundle() {      
    Bundle __result = new Bundle();      
    // A key is written only when present, so the bundle holds exactly what was set.
    if (arguments.containsKey("isFromChooseRole")) {       
      boolean isFromChooseRole = (boolean) arguments.get("isFromChooseRole");   
      __result.putBoolean("isFromChooseRole", isFromChooseRole);    
    }          
    return __result;    
  }    

  @Override   
  public boolean equals(Object object) {       
    if (this == object) {         
        return true;  
    }         
    if (object == null || getClass() != object.getClass()) {        
        return false;      
    }     
    CourseRolePlayWebResultFragmentArgs that = (CourseRolePlayWebResultFragmentArgs) object;    
    // Both presence and value are compared, so an instance that has the key never equals one that
    // lacks it.
    if (arguments.containsKey("isFromChooseRole") != that.arguments.containsKey("isFromChooseRole")) {    
      return false;       
    }      
    if (getIsFromChooseRole() != that.getIsFromChooseRole()) {     
      return false;      
    }       
    return true;     
  }   

  @Override      
  public int hashCode() {   
    int result = 1;        
    // Gives 32 for true and 31 for false.
    result = 31 * result + (getIsFromChooseRole() ? 1 : 0);     
    return result;      
  }      

  @Override
  public String toString() {
    return "CourseRolePlayWebResultFragmentArgs{" +        
        "isFromChooseRole=" + getIsFromChooseRole() +      
        "}";      
  }

  /**
   * Keeps its own map; build copies it into the new instance, so setter calls made after build do
   * not change an instance already built.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();    

    public Builder(CourseRolePlayWebResultFragmentArgs original) {
      // Copies the original's entries, so the builder can change values without touching the
      // original.
      this.arguments.putAll(original.arguments);    
    }

    public Builder(boolean isFromChooseRole) {
      this.arguments.put("isFromChooseRole", isFromChooseRole);    
    }

    @NonNull     
    public CourseRolePlayWebResultFragmentArgs build() {       
      CourseRolePlayWebResultFragmentArgs result = new CourseRolePlayWebResultFragmentArgs(arguments);   
      return result;    
    }

    @NonNull
    public Builder setIsFromChooseRole(boolean isFromChooseRole) {       
      this.arguments.put("isFromChooseRole", isFromChooseRole);  
      return this;   
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromChooseRole() {     
      return (boolean) arguments.get("isFromChooseRole");    
    }     
  }
}
